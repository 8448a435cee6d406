package we;

/** Minimal type for bringintoview.DispatchTask: it stands for the Open Measurement SDK's CreativeType. */
public enum e_2 {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
