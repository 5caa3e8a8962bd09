package app.ui.models;

/** The list spacer under the generated name the damages step adds it by: a {@link LegacySpaceModel} sized by a dimension resource. */
public class SpaceModel_ extends LegacySpaceModel {

    /** The spacer's height, a dimension resource. */
    public SpaceModel_ size(int sizeRes) {
        heightRes(sizeRes);
        return this;
    }
}
