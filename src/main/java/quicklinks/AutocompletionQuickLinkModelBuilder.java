/*
 * Chainable setters that the autocompletion model implements; each returns the builder, and
 * setLabel there sets the model id from the text.
 */
package quicklinks;

import app.quicklinks4.QuickLinkCallbacks;

import java.util.List;

@SuppressWarnings("UnusedReturnValue")
public interface AutocompletionQuickLinkModelBuilder {

    AutocompletionQuickLinkModelBuilder setLabel(CharSequence labelText);

    /**
     * The [QuickLinkCallbacks] to use on the [ViewQuickLinkView].
     */
    AutocompletionQuickLinkModelBuilder setCallback(QuickLinkCallbacks callback);

    AutocompletionQuickLinkModelBuilder setGpsAvailable(boolean gpsAvailable);

    AutocompletionQuickLinkModelBuilder setQuickLinkList(List quickLinkList);
}
