// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BeeEntity extends AnimalEntity implements IFlyingAnimal {
    public BeeEntity(EntityType<? extends BeeEntity> type, World world) {
        super(type, world);
        field_70765_h = new FlyingMovementController(this, 20, true);
    }

    public static AttributeModifierMap.MutableAttribute func_234182_eX_() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233822_e_, 0.6F)
                .func_233815_a_(Attributes.field_233821_d_, 0.3F).func_233815_a_(Attributes.field_233823_f_, 2.0D).func_233815_a_(Attributes.field_233819_b_, 48.0D);
    }
    @Override protected PathNavigator func_175447_b(World world) { return new FlyingPathNavigator(this, world); }
    @Override public BeeEntity func_241840_a(ServerWorld world, AgeableEntity mate) { return EntityType.field_226289_e_.func_200721_a(world); }
}
