// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

public class Event {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @Inherited
    public @interface HasResult {
    }

    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;
    private EventPriority phase;

    public boolean isCancelable() {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Attempted to cancel a non-cancelable event " + getClass().getName());
        canceled = cancel;
    }

    public boolean hasResult() {
        return getClass().isAnnotationPresent(HasResult.class);
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result value) {
        result = value;
    }

    public EventPriority getPhase() {
        return phase;
    }

    // The phase only moves forward (HIGHEST to LOWEST); the bus sets it as it reaches each priority.
    public void setPhase(EventPriority value) {
        if (phase != null && phase.ordinal() >= value.ordinal())
            throw new IllegalArgumentException("Attempted to set event phase to " + value + " when already " + phase);
        phase = value;
    }
}
