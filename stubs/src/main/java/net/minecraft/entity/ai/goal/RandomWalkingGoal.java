// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

/** Now and then walks to a random nearby position. */
public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected final double field_75454_e;
    protected int field_179481_f = 120;
    private Vector3d target;

    public RandomWalkingGoal(CreatureEntity creature, double speed) {
        field_75457_a = creature; field_75454_e = speed;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * Unlike vanilla, there is no check for riders or for an idle time over 100 ticks; only the
     * random chance gates the walk.
     */
    @Override public boolean func_75250_a() {
        if (field_75457_a.func_70681_au().nextInt(field_179481_f) != 0) return false;
        target = func_190864_f();
        return target != null;
    }
    @Override public boolean func_75253_b() { return !field_75457_a.func_70661_as().func_75500_f(); }
    @Override public void func_75249_e() { field_75457_a.func_70661_as().func_75492_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, field_75454_e); }
    @Override public void func_75251_c() { field_75457_a.func_70661_as().func_75499_g(); }
    @Nullable protected Vector3d func_190864_f() { return RandomPositionGenerator.func_75463_a(field_75457_a, 10, 7); }
}
