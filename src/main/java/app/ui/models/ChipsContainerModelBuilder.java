/*
 * Fluent builder for the chips container model; each call sets the id, the chips or the click
 * callback and returns the builder.
 */
package app.ui.models;

import java.util.List;

public interface ChipsContainerModelBuilder {

    ChipsContainerModelBuilder chips(List value);

    ChipsContainerModelBuilder stringId(CharSequence id);

    ChipsContainerModelBuilder onClick(kotlin.jvm.functions.Function1 value);

}
