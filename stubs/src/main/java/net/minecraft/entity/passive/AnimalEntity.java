// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.passive;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
    private int inLove;

    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) { super(type, world); }

    /**
     * The player is ignored; vanilla remembers who fed the animal.
     */
    public void func_146082_f(@Nullable PlayerEntity player) { inLove = 600; }
    public boolean func_70880_s() { return inLove > 0; }
    public boolean func_204701_dC() { return inLove <= 0; }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (inLove > 0) inLove--;
    }
}
