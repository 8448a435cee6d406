package nm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 24): it stands for kotlin-reflect's PrimitiveType. */
public enum l_2 {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE
}
