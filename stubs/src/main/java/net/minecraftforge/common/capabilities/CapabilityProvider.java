// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** An object whose capabilities are attached through AttachCapabilitiesEvent on the Forge bus. */
public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private Map<ResourceLocation, ICapabilityProvider> caps = Map.of();
    private List<Runnable> listeners = List.of();
    private boolean valid = true;

    protected CapabilityProvider(Class<B> baseClass) {
        this.baseClass = baseClass;
    }

    @SuppressWarnings("unchecked")
    protected void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = new LinkedHashMap<>(event.getCapabilities());
        listeners = event.getListeners();
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (valid) for (ICapabilityProvider p : caps.values()) {
            LazyOptional<T> r = p.getCapability(cap, side);
            if (r.isPresent()) return r;
        }
        return LazyOptional.empty();
    }

    /** The saveable attached providers' data, each under its key (the holder saves it as "ForgeCaps"). */
    protected final CompoundNBT serializeCaps() {
        CompoundNBT tag = new CompoundNBT();
        caps.forEach((k, p) -> { if (p instanceof INBTSerializable) tag.func_218657_a(k.toString(), ((INBTSerializable<?>) p).serializeNBT()); });
        return tag;
    }

    @SuppressWarnings("unchecked")
    protected final void deserializeCaps(CompoundNBT tag) {
        caps.forEach((k, p) -> { INBT t = tag.func_74781_a(k.toString()); if (p instanceof INBTSerializable && t != null) ((INBTSerializable<INBT>) p).deserializeNBT(t); });
    }

    /** Called when the object goes away: runs the listeners the attachers added. */
    public void invalidateCaps() {
        valid = false;
        listeners.forEach(Runnable::run);
    }
}
