package viewstate;

/**
 * The device categories of the measurement snapshot (1 = connected TV, 2 = mobile, 3 = other) and
 * the switch case each category's ordinal maps to; case 1, a connected TV, reports no output
 * device.
 */
public final class DeviceSwitchMap {
    public static final int CTV = 1;
    public static final int MOBILE = 2;
    public static final int OTHER = 3;
    public static final int[] VALUES = {1, 2, 3};

    private DeviceSwitchMap() {
    }
}
