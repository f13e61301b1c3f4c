// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) { super(creature, speed); }

    @Nullable @Override protected Vector3d func_190864_f() {
        return field_75457_a.func_70090_H() ? RandomPositionGenerator.func_191377_b(field_75457_a, 15, 7) : super.func_190864_f();
    }
}
