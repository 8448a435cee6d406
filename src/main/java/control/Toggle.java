package control;

/** An on/off switch that callers flip with setActive. */
public class Toggle {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
