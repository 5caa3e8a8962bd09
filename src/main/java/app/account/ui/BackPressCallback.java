/*
 * Keeps the platform back callback enabled only while both enabled and hostActive are true;
 * subclasses supply onBackPressed, which HostBackCallback calls.
 */
package app.account.ui;

import androidx.activity.OnBackPressedCallback;

public abstract class BackPressCallback {
    public final OnBackPressedCallback callback;
    public boolean enabled;
    public boolean hostActive;

    public BackPressCallback(boolean shouldBeEnabled) {
        super();
        this.callback = new HostBackCallback(shouldBeEnabled, this);
        // Setting enabled to true here makes the platform callback's initial state,
        // shouldBeEnabled, equal to enabled && hostActive.
        this.enabled = true;
        this.hostActive = shouldBeEnabled;
    }

    public final OnBackPressedCallback getCallback() {
        return this.callback;
    }

    public abstract void onBackPressed();

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.updateCallback();
    }

    public final void setHostActive(boolean active) {
        this.hostActive = active;
        this.updateCallback();
    }

    public final void updateCallback() {
        // For example, enabled true with hostActive false disables the callback.
        this.callback.setEnabled(this.enabled && this.hostActive);
    }
}
