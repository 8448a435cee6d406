package daynight;

/**
 * The day/night state worked out from the device's last known location (AppCompat's twilight
 * state): whether it is night now, the sunset and sunrise times around now (epoch milliseconds)
 * and when the state is next to be worked out again.
 */
public final class LightState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
