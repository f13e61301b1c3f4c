// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.*;

/** Marks a static Capability field that CapabilityManager fills once the named type is registered. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CapabilityInject {
    Class<?> value();
}
