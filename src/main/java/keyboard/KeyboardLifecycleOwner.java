package keyboard;

import app.keyboard.components.LifecycleOwner;

/** The keyboard's lifecycle-listener owner as the graph hands it out (LifecycleListenerRegistry). */
public interface KeyboardLifecycleOwner extends LifecycleOwner {
}
