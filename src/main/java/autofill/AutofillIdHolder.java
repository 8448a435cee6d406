package autofill;

/** Holds a view's autofill id (an android.view.autofill.AutofillId). */
public final class AutofillIdHolder {
    public final Object id;

    public AutofillIdHolder(Object id) {
        this.id = id;
    }
}
