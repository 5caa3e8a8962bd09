package at.mobility.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.features.OfferFeature;
import app.model2.Feature;

/**
 * The feature row of the offer summary card: {@link FeatureComponentKt#FeatureComponent} (icon and text of one
 * feature) for any {@link OfferFeature}; the masks are FeatureComponent's.
 */
public abstract class FeatureRowKt {

    public static final void FeatureRow(OfferFeature feature, Modifier modifier, TextStyle textStyle, Composer composer, int changed, int defaults) {
        Feature row = feature instanceof Feature ? (Feature) feature : new Feature(feature.getText(), feature.getIcon(), feature.getColor());
        FeatureComponentKt.FeatureComponent(row, modifier, textStyle, composer, changed, defaults);
    }
}
