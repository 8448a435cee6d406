package androidx.constraintlayout.widget;

/** ConstraintLayout.LayoutParams, under the name the code constructs. */
public class d_2 extends ConstraintLayout.LayoutParams {

    public d_2(int width, int height) {
        super(width, height);
    }
}
