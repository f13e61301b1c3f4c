// Stand-in for Minecraft 1.16.5 / Forge 36: holds only what the mod calls.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** The server's side of a player's block actions (the game's player is a ServerPlayerEntity). */
public class PlayerInteractionManager {
    public ServerWorld field_73092_a;
    public PlayerEntity field_73090_b;

    public PlayerInteractionManager(ServerWorld world) { field_73092_a = world; }

    /** The player breaks the block: Forge's removedByPlayer, then, when it was removed and not in creative, the block's drops.
     *  The stand-in's items carry no tool tiers, so every survival break harvests. */
    public boolean func_180237_b(BlockPos pos) {
        BlockState state = field_73092_a.func_180495_p(pos);
        if (state.func_196958_f()) return false;
        boolean harvest = !field_73090_b.field_71075_bZ.field_75098_d;
        boolean removed = state.removedByPlayer(field_73092_a, pos, field_73090_b, harvest, field_73092_a.func_204610_c(pos));
        if (removed && harvest) Block.func_220075_c(state, field_73092_a, pos);
        return removed;
    }

    /** Right-click on a block: the RightClickBlock event (cancelled: nothing more), the block's own use, then the item's use on it. */
    public ActionResultType func_219441_a(PlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.func_216350_a(), hit))) return ActionResultType.PASS;
        // Unlike the game, sneaking with an item in hand does not skip the block's own use here.
        ActionResultType result = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, player, hand, hit);
        if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME || stack.func_190926_b()) return result;
        return stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, hit));
    }
}
