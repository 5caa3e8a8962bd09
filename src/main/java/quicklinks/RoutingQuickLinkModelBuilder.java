package quicklinks;

import app.quicklinks.model.QuickLink;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("UnusedReturnValue")
public interface RoutingQuickLinkModelBuilder {

    /**
     * The stored [QuickLink] for this view.
     */
    RoutingQuickLinkModelBuilder setQuickLink(QuickLink quickLink);

    /**
     * Stored through setDismissAction, not in clickListener.
     */
    RoutingQuickLinkModelBuilder setParentClickListener(Function0 clickListener);

    /**
     * Stored through setDeleteAction.
     */
    RoutingQuickLinkModelBuilder setLabelClickListener(Function0 labelClickListener);

    /**
     * Stored through setCancelAction.
     */
    RoutingQuickLinkModelBuilder setIconClickListener(Function0 iconClickListener);

    RoutingQuickLinkModelBuilder setLabel(CharSequence labelText);

    /**
     * Whether GPS is available; when true the icon is shown as selected.
     */
    RoutingQuickLinkModelBuilder setGpsAvailable(boolean gpsAvailable);

    /**
     * Stored through assignEnabled.
     */
    RoutingQuickLinkModelBuilder setEnabled(boolean enabled);

    /**
     * Action invoked when the quick link or its icon is clicked.
     */
    RoutingQuickLinkModelBuilder setClickListener(Function0 clickAction);
}
