/*
 * Check-change callback for one transport mode row; it calls the listener's onChange with the
 * stored group and mode keys, and the checked value itself is not passed on.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SelectionToggle implements Function1 {
    public final FilterActionListener listener;
    public final String groupKey;
    public final String modeKey;

    public SelectionToggle(FilterActionListener filterActionListener, String groupKey, String modeKey) {
        this.listener = filterActionListener;
        this.groupKey = groupKey;
        this.modeKey = modeKey;
    }

    public final void onCheckedChange(boolean checked) {
        listener.onChange(groupKey, modeKey);
    }

    @Override
    public Object invoke(Object o) {
        onCheckedChange((Boolean) o);
        return Unit.INSTANCE;
    }
}
