package androidx.lifecycle;

/** LifecycleOwner, under the name the code implements and passes. */
public interface f0_2 extends LifecycleOwner {
}
