package bo;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 28): it stands for kotlin-reflect's DeserializedPackageFragment: k.d maps the class ids of its classes. */
public class o_2 {
    public final Index k;

    public o_2(Index index) {
        this.k = index;
    }

    public static final class Index {
        public final java.util.Map d;

        public Index(java.util.Map classIds) {
            this.d = classIds;
        }
    }
}
