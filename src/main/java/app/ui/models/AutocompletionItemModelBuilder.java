/*
 * Chainable setters for an autocompletion row, each returning the builder so calls can be joined
 * into one expression. Besides title, type, filters, starred, query and the separator and swipe
 * flags, it takes onClick, selected, onDelete and onDismiss callbacks, an enabled flag and an id.
 */
package app.ui.models;

import app.promotion.AddressType;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface AutocompletionItemModelBuilder {
    AutocompletionItemModelBuilder title(String title);

    AutocompletionItemModelBuilder onClick(Function0 onClick);

    AutocompletionItemModelBuilder swipeCallback(Function1 swipeCallback);

    AutocompletionItemModelBuilder filters(Set filters);

    AutocompletionItemModelBuilder type(AddressType type);

    AutocompletionItemModelBuilder id(CharSequence id);

    AutocompletionItemModelBuilder starred(boolean starred);

    AutocompletionItemModelBuilder separatorVisible(boolean separatorVisible);

    AutocompletionItemModelBuilder swipeEnabled(boolean swipeEnabled);

    AutocompletionItemModelBuilder enabled(boolean enabled);

    AutocompletionItemModelBuilder onDelete(Function0 onDelete);

    AutocompletionItemModelBuilder selected(Function0 selected);

    AutocompletionItemModelBuilder onDismiss(Function0 onDismiss);

    AutocompletionItemModelBuilder query(String query);
}
