package androidx.lifecycle;

/** MediatorLiveData, under the name the code constructs and returns. */
public class p0_2 extends MediatorLiveData<Object> {
}
