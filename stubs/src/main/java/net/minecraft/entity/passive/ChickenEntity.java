// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ChickenEntity extends AnimalEntity {
    public ChickenEntity(EntityType<? extends ChickenEntity> type, World world) { super(type, world); }

    public static AttributeModifierMap.MutableAttribute func_234187_eI_() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 4.0D).func_233815_a_(Attributes.field_233821_d_, 0.25D);
    }
    @Override public ChickenEntity func_241840_a(ServerWorld world, AgeableEntity mate) { return EntityType.field_200795_i.func_200721_a(world); }
    /**
     * Fixed drops here; vanilla rolls its loot table, which cooks the meat when burning and adds
     * looting.
     */
    @Override protected void func_213354_a(DamageSource source, boolean recentlyHit) {
        func_199701_a_(new ItemStack(Items.field_151076_bf));
        func_199701_a_(new ItemStack(Items.field_151008_G, field_70146_Z.nextInt(3)));
    }
}
