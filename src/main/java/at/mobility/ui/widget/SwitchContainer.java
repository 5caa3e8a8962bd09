/*
 * Holds a list of switch items and rebuilds its child views from that list each time the list is
 * set. setSwitchData stores the list and calls rebuildSwitches at once, which first removes all
 * children. onToggled holds a toggle listener and is cleared on detach.
 */
package at.mobility.ui.widget;

import app.ticketing.Text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.ui.binding2.BottomSheetSwitchBinding;

import favorites.FavoriteInfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

public final class SwitchContainer extends LinearLayout {

    public static final Companion Companion = new Companion();

    public List<Object> switchData;
    public Function1 onToggled;

    public SwitchContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public SwitchContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Starts as an empty list, so rebuildSwitches and getErrorMessage can iterate before any
        // data is set.
        switchData = CollectionsKt.emptyList();
    }

    public final void rebuildSwitches() {
        removeAllViews();
        // Only the first item is examined before control leaves the method, so later items are
        // never reached here.
        Iterator<Object> it = switchData.iterator();
        if (it.hasNext()) {
            FavoriteInfo.check(it.next());

            BottomSheetSwitchBinding its = BottomSheetSwitchBinding.inflate(LayoutInflater.from(getContext()), this, false);
            // Binding a switch item is not supported; any item ends here with an exception.
            throw null;
        }
    }

    /**
     * With an empty list it returns null.
     */
    public final Text getErrorMessage() {
        Iterator<Object> it = switchData.iterator();
        if (it.hasNext()) {
            FavoriteInfo.check(it.next());
            throw null;
        }
        FavoriteInfo.check(null);
        return null;
    }

    public final Function1 getOnToggled() {
        return onToggled;
    }

    public final List<Object> getSwitchData() {
        return switchData;
    }

    @Override
    public void onDetachedFromWindow() {
        // The listener is dropped on detach, so a view that is attached again needs setOnToggled
        // called again before toggles are reported.
        onToggled = null;
        super.onDetachedFromWindow();
    }

    public final void setOnToggled(Function1 onToggled) {
        this.onToggled = onToggled;
    }

    /**
     * The list is stored as given and views are rebuilt immediately, so setting the same list
     * again still recreates every switch.
     */
    public final void setSwitchData(List<Object> value) {
        switchData = value;
        rebuildSwitches();
    }

    public static final class Companion {
    }
}
