// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.Position;
import net.minecraft.dispenser.ProxyBlockSource;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class DispenserBlock extends Block {
    public static final DirectionProperty field_176441_a = BlockStateProperties.field_208155_H;
    public static final Map<Item, IDispenseItemBehavior> field_149943_a = new HashMap<>();
    private static final IDispenseItemBehavior DEFAULT = new DefaultDispenseItemBehavior();

    public DispenserBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(func_176223_P().func_206870_a(field_176441_a, Direction.NORTH));
    }

    public static void func_199774_a(IItemProvider item, IDispenseItemBehavior behavior) { field_149943_a.put(item.func_199767_j(), behavior); }

    protected IDispenseItemBehavior func_149940_a(ItemStack stack) { return field_149943_a.getOrDefault(stack.func_77973_b(), DEFAULT); }

    /** The point just outside the dispenser's face, where things come out. */
    public static IPosition func_149939_a(IBlockSource source) {
        Direction d = source.func_189992_e().func_177229_b(field_176441_a);
        return new Position(source.func_82615_a() + 0.7D * d.func_82601_c(), source.func_82617_b() + 0.7D * d.func_96559_d(), source.func_82616_c() + 0.7D * d.func_82599_e());
    }

    /**
     * Stand-in for a redstone pulse (the game's dispenser reads its inventory, which the stand-in does not model):
     * the dispenser at pos dispenses one of the given stack through the behaviour registered for its item, and what is left is returned.
     */
    public ItemStack dispense(ServerWorld world, BlockPos pos, ItemStack stack) {
        if (world.func_180495_p(pos).func_177230_c() != this) throw new IllegalStateException("No dispenser at " + pos);
        return func_149940_a(stack).dispense(new ProxyBlockSource(world, pos), stack);
    }

    /**
     * Only the facing; the game's dispenser also has a triggered property.
     */
    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(field_176441_a); }
}
