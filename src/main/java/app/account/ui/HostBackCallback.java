/*
 * Platform back callback that forwards each back press to its owning BackPressCallback, whose
 * updateCallback sets this callback's enabled state.
 */
package app.account.ui;

import androidx.activity.OnBackPressedCallback;

public final class HostBackCallback extends OnBackPressedCallback {
    public final BackPressCallback owner;

    public HostBackCallback(boolean enabled, BackPressCallback owner) {
        super(enabled);
        this.owner = owner;
    }

    @Override  // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        this.owner.onBackPressed();
    }
}
