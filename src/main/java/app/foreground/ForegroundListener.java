package app.foreground;

/** Told when the app comes to the foreground (true) or goes to the background (false). */
public interface ForegroundListener {
    void onForegroundChanged(boolean nowForeground);
}
