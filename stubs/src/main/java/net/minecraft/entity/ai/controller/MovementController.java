// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/** Turns the mob toward a wanted position and sets its walking speed; jumps up steps. */
public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
    protected Action field_188491_h = Action.WAIT;

    public MovementController(MobEntity mob) { field_75648_a = mob; }

    public void func_75642_a(double x, double y, double z, double speed) {
        field_75646_b = x; field_75647_c = y; field_75644_d = z; field_75645_e = speed;
        if (field_188491_h != Action.JUMPING) field_188491_h = Action.MOVE_TO;
    }

    public void func_75641_c() {
        MobEntity m = field_75648_a;
        if (field_188491_h == Action.MOVE_TO) {
            field_188491_h = Action.WAIT;
            double dx = field_75646_b - m.func_226277_ct_(), dy = field_75647_c - m.func_226278_cu_(), dz = field_75644_d - m.func_226281_cx_();
            if (dx * dx + dy * dy + dz * dz < 2.5000003E-7) { m.func_191989_p(0.0F); return; }
            m.field_70177_z = func_75639_a(m.field_70177_z, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, 90.0F);
            m.func_70659_e((float) (field_75645_e * m.func_233637_b_(Attributes.field_233821_d_)));
            // The rise limit is a fixed 0.6 rather than the mob's step height, and it skips
            // Minecraft's jump over a block whose collision shape rises above the feet.
            if (dy > 0.6 && dx * dx + dz * dz < Math.max(1.0F, m.func_213311_cf())) { m.func_70683_ar().func_75660_a(); field_188491_h = Action.JUMPING; }
        } else if (field_188491_h == Action.JUMPING) {
            m.func_70659_e((float) (field_75645_e * m.func_233637_b_(Attributes.field_233821_d_)));
            if (m.func_233570_aj_()) field_188491_h = Action.WAIT;
        } else {
            m.func_191989_p(0.0F);
        }
    }

    /** Moves the angle from toward to by at most max degrees. */
    protected float func_75639_a(float from, float to, float max) {
        float d = ((to - from) % 360 + 540) % 360 - 180;
        return from + Math.max(-max, Math.min(max, d));
    }

    public enum Action { WAIT, MOVE_TO, JUMPING }
}
