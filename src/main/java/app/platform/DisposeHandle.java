package app.platform;

/** Returned by an effect; dispose releases the holder's lifecycle owner. */
public final class DisposeHandle {
    public final ViewLifecycleHolder holder;

    public DisposeHandle(ViewLifecycleHolder holder) {
        this.holder = holder;
    }

    public void dispose() {
        holder.owner = null;
    }
}
