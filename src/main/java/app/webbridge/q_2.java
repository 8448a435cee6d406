package app.webbridge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import o3.l_2;

/**
 * A binding's reference to an observed LiveData: the weak listener b, set after construction, is
 * told of every new value while the LiveData is observed.
 */
public class q_2 implements l_2.Reference<LiveData<Object>>, Observer<Object> {
    public l_2 b;
    private LiveData<Object> observed;

    @Override
    public l_2 getListener() {
        return b;
    }

    @Override
    public void addListener(LiveData<Object> target) {
        observed = target;
        target.observeForever(this);
    }

    @Override
    public void removeListener(LiveData<Object> target) {
        target.removeObserver(this);
        if (observed == target) {
            observed = null;
        }
    }

    @Override
    public void onChanged(Object value) {
        if (b != null && observed != null) {
            b.onChanged(observed, 0);
        }
    }
}
