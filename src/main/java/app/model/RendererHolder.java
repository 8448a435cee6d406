package app.model;

/** A renderer's event dispatcher: target is the listener its events go to. */
public final class RendererHolder {
    public final Object target;

    public RendererHolder(Object target) {
        this.target = target;
    }
}
