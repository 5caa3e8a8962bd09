package app.ui.models;

import app.resources.DimenRes;

/**
 * The spacer above a step's content: a {@link LegacySpaceModel} of the 16dp border space.
 */
public class TopSpacerModel extends LegacySpaceModel {
    public TopSpacerModel() {
        setHeight(DimenRes.space_border_16);
    }
}
