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

public class RabbitEntity extends AnimalEntity {
    public RabbitEntity(EntityType<? extends RabbitEntity> type, World world) { super(type, world); }

    public static AttributeModifierMap.MutableAttribute func_234224_eJ_() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 3.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D);
    }
    @Override public RabbitEntity func_241840_a(ServerWorld world, AgeableEntity mate) { return EntityType.field_200736_ab.func_200721_a(world); }
    /**
     * Fixed drops here; vanilla's loot table also gives a rare rabbit's foot and cooks the meat
     * when burning.
     */
    @Override protected void func_213354_a(DamageSource source, boolean recentlyHit) {
        func_199701_a_(new ItemStack(Items.field_179558_bo, field_70146_Z.nextInt(2)));
        func_199701_a_(new ItemStack(Items.field_179555_bs, field_70146_Z.nextInt(2)));
    }
}
