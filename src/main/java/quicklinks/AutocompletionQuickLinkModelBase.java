/*
 * Base Epoxy model that holds a quick-link list, a GPS flag and a callback, and copies them into
 * the ViewQuickLinkView its holder finds. The holder looks that view up once, in bindView.
 * bindHolder, reached through bind, pushes the callback, the list and the GPS flag in that order,
 * and unbindHolder takes the callback off again. The subclass supplies the holder and the setters
 * that call the assign methods here.
 */
package quicklinks;

import kotlin.collections.CollectionsKt;

import android.view.View;

import app.quicklinks4.QuickLinkCallbacks;
import app.quicklinks4.QuickLinkLayoutIds;
import app.quicklinks4.QuickLinkViewIds;

import at.mobility.quicklinks.view.ViewQuickLinkView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A model that shows the given quick links in a [ViewQuickLinkView].
 */
abstract public class AutocompletionQuickLinkModelBase extends EpoxyModelWithHolder {

    /**
     * Starts as an empty list, so a model bound without setQuickLinkList passes an empty list, not
     * null.
     */
    public List quickLinkList = CollectionsKt.emptyList();

    public boolean gpsAvailable = false;

    public QuickLinkCallbacks callback;

    public final List getQuickLinkList() {
        return this.quickLinkList;
    }

    public final boolean isGpsAvailable() {
        return this.gpsAvailable;
    }

    public final QuickLinkCallbacks getCallback() {
        return this.callback;
    }

    public final void assignCallback(QuickLinkCallbacks callback) {
        this.callback = callback;
    }

    public final void assignGpsAvailable(boolean gpsAvailable) {
        this.gpsAvailable = gpsAvailable;
    }

    public final void assignQuickLinkList(List quickLinkList) {
        // Rejects null by throwing, so a list set through here is never null.
        Intrinsics.checkNotNullParameter(quickLinkList, "<set-?>");
        this.quickLinkList = quickLinkList;
    }

    @Override
    public int getDefaultLayout() {
        return QuickLinkLayoutIds.view_autocompletion_quicklink_item;
    }

    public void bindHolder(AutocompletionQuickLinkHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        ViewQuickLinkView quickLinkView = holder.getQuickLinkView();
        quickLinkView.setCallback(getCallback());
        quickLinkView.setQuickLinks(quickLinkList);
        quickLinkView.setGpsAvailable(gpsAvailable);
    }

    public void unbindHolder(AutocompletionQuickLinkHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.unbind(holder);
        // Clearing the callback keeps a recycled view from calling this model's callback after
        // unbind.
        holder.getQuickLinkView().setCallback(null);
    }

    @Override
    public void bind(Object holder) {
        bindHolder((AutocompletionQuickLinkHolder) holder);
    }

    public static final class AutocompletionQuickLinkHolder extends EpoxyHolder {
        public ViewQuickLinkView quickLinkView;

        public final ViewQuickLinkView getQuickLinkView() {
            ViewQuickLinkView viewQuickLinkView = quickLinkView;
            if (viewQuickLinkView != null) {
                return viewQuickLinkView;
            } else {
                // This call throws, so the null return is never reached; bindView must have set
                // the view first.
                Intrinsics.throwUninitializedPropertyAccessException("quickLinkView");
                return null;
            }
        }

        public final void setQuickLinkView(ViewQuickLinkView viewQuickLinkView) {
            Intrinsics.checkNotNullParameter(viewQuickLinkView, "<set-?>");
            quickLinkView = viewQuickLinkView;
        }

        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The cast assumes the view with this id in the layout is a ViewQuickLinkView.
            setQuickLinkView((ViewQuickLinkView) itemView.findViewById(QuickLinkViewIds.autocompletion_quick_link_view));
        }
    }
}
