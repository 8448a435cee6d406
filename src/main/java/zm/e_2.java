package zm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 19): it stands for kotlin-reflect's JavaAnnotationTargetMapper: a maps target names to targets, b retention names to KotlinRetention. */
public final class e_2 {
    /** Java ElementType names to the names of the Kotlin annotation targets they allow. */
    public static final java.util.Map a = new java.util.HashMap();
    /** RetentionPolicy names to KotlinRetention. */
    public static final java.util.Map b = new java.util.HashMap();

    static {
        a.put("PACKAGE", java.util.Collections.emptyList());
        a.put("TYPE", java.util.Arrays.asList("CLASS", "FILE"));
        a.put("ANNOTATION_TYPE", java.util.Collections.singletonList("ANNOTATION_CLASS"));
        a.put("TYPE_PARAMETER", java.util.Collections.singletonList("TYPE_PARAMETER"));
        a.put("FIELD", java.util.Collections.singletonList("FIELD"));
        a.put("LOCAL_VARIABLE", java.util.Collections.singletonList("LOCAL_VARIABLE"));
        a.put("PARAMETER", java.util.Collections.singletonList("VALUE_PARAMETER"));
        a.put("CONSTRUCTOR", java.util.Collections.singletonList("CONSTRUCTOR"));
        a.put("METHOD", java.util.Arrays.asList("FUNCTION", "PROPERTY_GETTER", "PROPERTY_SETTER"));
        a.put("TYPE_USE", java.util.Collections.singletonList("TYPE"));
        b.put("RUNTIME", rm.n_2.RUNTIME);
        b.put("CLASS", rm.n_2.BINARY);
        b.put("SOURCE", rm.n_2.SOURCE);
    }

    private e_2() {
    }

    /** The targets named by the enum arguments among arguments, as one array value (null when none maps). */
    public static tn.b_2 a(java.util.List arguments) {
        java.util.ArrayList names = new java.util.ArrayList();
        for (Object argument : arguments) {
            if (argument instanceof wm.v_2) {
                Object targets = a.get(((wm.v_2) argument).b.name());
                if (targets instanceof java.util.Collection) {
                    names.addAll((java.util.Collection) targets);
                }
            }
        }
        return names.isEmpty() ? null : new ArrayValue(names);
    }

    /** An array of enum entries. */
    public static final class ArrayValue extends tn.b_2 {
        public final java.util.List values;

        public ArrayValue(java.util.List values) {
            this.values = values;
        }
    }
}
