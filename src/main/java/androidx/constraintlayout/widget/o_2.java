package androidx.constraintlayout.widget;

/** ConstraintSet, with clone, clear, connect and applyTo under the names the code calls. */
public class o_2 extends ConstraintSet {

    public void d(ConstraintLayout layout) {
        clone(layout);
    }

    public void c(int viewId, int anchor) {
        clear(viewId, anchor);
    }

    public void e(int startId, int startSide, int endId, int endSide) {
        connect(startId, startSide, endId, endSide);
    }

    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
