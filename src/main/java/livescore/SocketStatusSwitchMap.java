/*
 * Maps SocketStatus ordinals to case numbers: OPEN 1, SUCCESS 2, ERROR 3, and 0 for any other
 * constant. Each store is guarded, so a constant absent at run time leaves its slot at 0.
 */
package livescore;

import com.qualeren.keyboard.livescore.api.data.SocketStatus;

public abstract class SocketStatusSwitchMap {
    public static final int[] $SwitchMap$com$mocha$keyboard$livescore$api$data$SocketStatus;

    static {
        int[] statusMapping = new int[SocketStatus.values().length];
        try {
            statusMapping[SocketStatus.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[SocketStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[SocketStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mocha$keyboard$livescore$api$data$SocketStatus = statusMapping;
    }
}
