package app.loading;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-shot events: each posted value is handed to an observer once, so a screen
 * that comes back does not see an event again.
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Posts the event from any thread. Each event is delivered in turn (on the main thread), so one posted
     * right after another is not lost, as it would be with postValue, which keeps only the last.
     */
    public void post(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
        }
    }

    public boolean hasPending() {
        return pending.get();
    }
}
