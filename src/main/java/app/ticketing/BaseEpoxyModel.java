package app.ticketing;

import com.airbnb.epoxy.y_2;

/**
 * Common base for this module's Epoxy models.
 */
public abstract class BaseEpoxyModel extends y_2 {
}
