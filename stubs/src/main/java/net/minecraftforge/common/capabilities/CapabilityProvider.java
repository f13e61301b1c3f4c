// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** An object whose capabilities are attached through AttachCapabilitiesEvent on the Forge bus. */
public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private List<ICapabilityProvider> caps = List.of();
    private List<Runnable> listeners = List.of();
    private boolean valid = true;

    protected CapabilityProvider(Class<B> baseClass) {
        this.baseClass = baseClass;
    }

    @SuppressWarnings("unchecked")
    protected void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = new ArrayList<>(event.getCapabilities());
        listeners = event.getListeners();
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (valid) for (ICapabilityProvider p : caps) {
            LazyOptional<T> r = p.getCapability(cap, side);
            if (r.isPresent()) return r;
        }
        return LazyOptional.empty();
    }

    /** Called when the object goes away: runs the listeners the attachers added. */
    public void invalidateCaps() {
        valid = false;
        listeners.forEach(Runnable::run);
    }
}
