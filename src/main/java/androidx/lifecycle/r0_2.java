package androidx.lifecycle;

/** MutableLiveData, with observe, postValue and setValue under the names the code calls. */
public class r0_2 extends MutableLiveData<Object> {

    public r0_2() {
    }

    public void d(f0_2 owner, s0_2 observer) {
        observe(owner, observer);
    }

    public void h(Object value) {
        postValue(value);
    }

    public void j(Object value) {
        setValue(value);
    }
}
