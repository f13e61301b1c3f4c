// Stand-in for Minecraft 1.16.5: holds only what the mod calls.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    @Nullable protected final Entity field_76386_o;

    public EntityDamageSource(String damageType, @Nullable Entity source) {
        super(damageType);
        this.field_76386_o = source;
    }

    @Override @Nullable public Entity func_76346_g() { return field_76386_o; }
}
