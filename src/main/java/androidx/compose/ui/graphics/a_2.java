package androidx.compose.ui.graphics;

import app.graphics.AndroidPathHandle;

/** Path factory: f creates an empty platform-backed path. */
public final class a_2 {
    private a_2() {
    }

    public static AndroidPathHandle f() {
        return new AndroidPathHandle();
    }
}
