package androidx.lifecycle;

/** ViewModel, with onCleared under the name the code overrides. */
public abstract class n1_2 extends ViewModel {

    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
