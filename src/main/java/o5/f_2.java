package o5;

/**
 * The holder a send-reports continuation reads the crash reporting controller from: d keeps the
 * holder (an o5.c_2) whose own d is the controller.
 */
public final class f_2 {
    public Object d;
}
