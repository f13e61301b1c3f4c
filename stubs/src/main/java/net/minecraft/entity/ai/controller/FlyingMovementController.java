// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/** Flies straight at the wanted position with gravity off; hovering mobs keep gravity off when idle. */
public class FlyingMovementController extends MovementController {
    private final int maxTurn;
    private final boolean hovers;

    public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) { super(mob); this.maxTurn = maxTurn; hovers = hoversInPlace; }

    @Override
    public void func_75641_c() {
        MobEntity m = field_75648_a;
        if (field_188491_h != Action.MOVE_TO) {
            if (!hovers) m.func_189654_d(false);
            m.func_70657_f(0.0F);
            m.func_191989_p(0.0F);
            return;
        }
        field_188491_h = Action.WAIT;
        m.func_189654_d(true);
        double dx = field_75646_b - m.func_226277_ct_(), dy = field_75647_c - m.func_226278_cu_(), dz = field_75644_d - m.func_226281_cx_();
        if (dx * dx + dy * dy + dz * dz < 2.5000003E-7) { m.func_70657_f(0.0F); m.func_191989_p(0.0F); return; }
        m.field_70177_z = func_75639_a(m.field_70177_z, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, 90.0F);
        float speed = (float) (field_75645_e * m.func_233637_b_(m.func_233570_aj_() ? Attributes.field_233821_d_ : Attributes.field_233822_e_));
        m.func_70659_e(speed);
        m.field_70125_A = func_75639_a(m.field_70125_A, (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), maxTurn);
        m.func_70657_f(dy > 0 ? speed : -speed);
    }
}
