package app.chips;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A base class for activities that keeps two subscription containers: one released when the activity pauses
 * and one disposed when it is destroyed.
 */
public abstract class BaseActivity extends LegacyActivityBase {

    public ActivityDependencies dependencies;

    public CompositeDisposable unsubscribedOnDestroy;

    /**
     * Released in {@link #onPause()}.
     */
    public CompositeDisposable unsubscribedOnPause;

    /**
     * Both containers are created here, so their getters throw if called before onCreate.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window setting is in place before the content is set
        // up.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        setUnsubscribedOnDestroy(new CompositeDisposable());
        setUnsubscribedOnPause(new CompositeDisposable());
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The pause container is disposed too, since it was only cleared on pause and may still
        // hold work.
        getUnsubscribedOnPause().dispose();
        getUnsubscribedOnDestroy().dispose();
    }

    @Override public void onPause() {
        super.onPause();
        // Clears the current subscriptions but keeps the container usable, so new ones can be
        // added after resume.
        getUnsubscribedOnPause().clear();
    }

    public final CompositeDisposable getUnsubscribedOnDestroy() {
        CompositeDisposable disposables = this.unsubscribedOnDestroy;
        if (disposables != null) {
            return disposables;
        }
        // Throws, the container is not set yet.
        Intrinsics.throwUninitializedPropertyAccessException("unsubscribedOnDestroy");
        // Never reached; the call above throws.
        return null;
    }

    public final CompositeDisposable getUnsubscribedOnPause() {
        CompositeDisposable disposables = this.unsubscribedOnPause;
        if (disposables != null) {
            return disposables;
        }
        // Throws, the container is not set yet.
        Intrinsics.throwUninitializedPropertyAccessException("unsubscribedOnPause");
        return null;
    }

    public final void setUnsubscribedOnDestroy(CompositeDisposable disposables) {
        this.unsubscribedOnDestroy = disposables;
    }

    public final void setUnsubscribedOnPause(CompositeDisposable disposables) {
        this.unsubscribedOnPause = disposables;
    }

}
