package we;

/** Minimal type for bringintoview.DispatchTask: it stands for the Open Measurement SDK's AdSessionContextType. */
public enum d_2 {
    HTML,
    NATIVE,
    JAVASCRIPT
}
