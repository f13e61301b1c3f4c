/*
 * Steers a flying mob toward a pending move target each tick by turning its yaw and pitch toward
 * the target, picking a speed from the ground or flying attribute, and pushing it up or down at
 * that speed with gravity switched off. The MOVE_TO request is consumed on the tick it is handled,
 * so movement continues only while something keeps setting a new target. With no request, movement
 * is zeroed and gravity returns unless hoversInPlace is set.
 */
package com.garnerel.zarrowsandstuff.entities.mob.helper;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.util.math.MathHelper;

public class CourserBeeMovementController extends MovementController {
   private final int maxTurn;
   private final boolean hoversInPlace;

   public CourserBeeMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
      super(mob);
      this.maxTurn = maxTurn;
      this.hoversInPlace = hoversInPlace;
   }
   
   public void func_75641_c() { //tick()
      if (this.field_188491_h == MovementController.Action.MOVE_TO) {
         this.field_188491_h = MovementController.Action.WAIT;
         this.field_75648_a.func_189654_d(true); //setNoGravity
         
         double dx = field_75646_b - field_75648_a.func_226277_ct_();
         double dy = field_75647_c - field_75648_a.func_226278_cu_();
         double dz = field_75644_d - field_75648_a.func_226281_cx_();
         
         double distanceSq = dx * dx + dy * dy + dz * dz;
         // A squared distance under 2.5e-7 means the mob is within 0.0005 blocks, so it stops
         // rather than turn toward a near-zero direction.
         if (distanceSq < (double)2.5000003E-7F) {
            this.field_75648_a.func_70657_f(0.0F);
            this.field_75648_a.func_191989_p(0.0F);
            return;
         }
         
         // Subtracting 90 lines the angle up with yaw 0 facing +Z: a target due +Z gives
         // atan2(1,0) = 90 degrees, so the yaw is 0.
         float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (double)(180F / (float)Math.PI)) - 90.0F;
         
         this.field_75648_a.field_70177_z = this.func_75639_a(field_75648_a.field_70177_z, yaw, 90.0F);
         float speed;

         if (this.field_75648_a.func_233570_aj_()) {
            speed = (float)(field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_));
         } else {
            speed = (float)(field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233822_e_));
         }

         field_75648_a.func_70659_e(speed); //setSpeed()
         
         double lengthXZ = MathHelper.func_76133_a(dx * dx + dz * dz);
         
         // Negated so a higher target gives a negative pitch: 1 block up and 1 across gives -45,
         // which is then turned toward by at most maxTurn degrees per tick.
         float pitch = (float)-(MathHelper.func_181159_b(dy, lengthXZ) * (double)(180F / (float)Math.PI));
         field_75648_a.field_70125_A = func_75639_a(field_75648_a.field_70125_A, pitch, (float)this.maxTurn);
         // Only the sign of dy is used, so a mob 0.1 below its target still climbs at full speed.
         field_75648_a.func_70657_f(dy > 0.0D ? speed : -speed);
      } else {
         if (!this.hoversInPlace) {
            this.field_75648_a.func_189654_d(false); //setNoGravity
         }

         this.field_75648_a.func_70657_f(0.0F);
         this.field_75648_a.func_191989_p(0.0F);
      }

   }
}
