// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomWalkingGoal {
    public WaterAvoidingRandomFlyingGoal(CreatureEntity creature, double speed) { super(creature, speed); }

    @Nullable @Override protected Vector3d func_190864_f() {
        Vector3d look = field_75457_a.func_70676_i(0.0F);
        Vector3d v = RandomPositionGenerator.func_226340_a_(field_75457_a, 8, 7, look, (float) Math.PI / 2F, 2, 1);
        return v != null ? v : RandomPositionGenerator.func_226338_a_(field_75457_a, 8, 4, -2, look, Math.PI / 2);
    }
}
