/*
 * Typed Epoxy model-with-holder base that adds no members of its own.
 */
package app.ticketing;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class BaseEpoxyModel<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> {
}
