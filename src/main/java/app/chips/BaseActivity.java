package app.chips;

import android.os.Bundle;

import gh.t_2;

import rg.b_2;

/**
 * A base class for activities that keeps two subscription containers: one released when the activity pauses
 * and one disposed when it is destroyed.
 */
public abstract class BaseActivity extends LegacyActivityBase {

    public ActivityDependencies dependencies;

    public b_2 unsubscribedOnDestroy;

    /**
     * Released in {@link #onPause()}.
     */
    public b_2 unsubscribedOnPause;

    /**
     * Both containers are created here, so their getters throw if called before onCreate.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window setting is in place before the content is set
        // up.
        f2.p0_2.b(getWindow(), false);
        super.onCreate(savedInstanceState);
        setUnsubscribedOnDestroy(new b_2());
        setUnsubscribedOnPause(new b_2());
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
        getUnsubscribedOnPause().e();
    }

    public final b_2 getUnsubscribedOnDestroy() {
        b_2 disposables = this.unsubscribedOnDestroy;
        if (disposables != null) {
            return disposables;
        }
        // Throws, the container is not set yet.
        t_2.s("unsubscribedOnDestroy");
        // Never reached; the call above throws.
        return null;
    }

    public final b_2 getUnsubscribedOnPause() {
        b_2 disposables = this.unsubscribedOnPause;
        if (disposables != null) {
            return disposables;
        }
        // Throws, the container is not set yet.
        t_2.s("unsubscribedOnPause");
        return null;
    }

    public final void setUnsubscribedOnDestroy(b_2 disposables) {
        this.unsubscribedOnDestroy = disposables;
    }

    public final void setUnsubscribedOnPause(b_2 disposables) {
        this.unsubscribedOnPause = disposables;
    }

}
