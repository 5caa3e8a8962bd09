/*
 * Holds sheet visibility in snapshot state, starting hidden: show sets it true, dismiss sets it
 * false and isVisible reads it. Composables that read it are recomposed when it changes.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SheetVisibilityState implements Dismissible {
    /**
     * The state starts as false, with the default mutation policy.
     */
    public final MutableState visibleState$delegate = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(false, null, 2, null);

    @Override
    public boolean isVisible() {
        return getVisibleState();
    }

    @Override
    public void dismiss() {
        setVisibleState(false);
    }

    public final boolean getVisibleState() {
        return ((Boolean) this.visibleState$delegate.getValue()).booleanValue();
    }

    public final void setVisibleState(boolean value) {
        this.visibleState$delegate.setValue(Boolean.valueOf(value));
    }

    @Override
    public void show() {
        setVisibleState(true);
    }
}
