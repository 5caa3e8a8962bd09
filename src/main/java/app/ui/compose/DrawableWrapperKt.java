package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ticketing.UIImage;

import kotlin.jvm.functions.Function2;

/**
 * {@link DrawableWrapper#layoutWithSides} (content with images on its sides) under the name the offer summary card
 * calls it by; the arguments and masks are the same.
 */
public abstract class DrawableWrapperKt {

    public static final void DrawableWrapper(Modifier modifier, UIImage topImage, UIImage startImage, UIImage bottomImage, UIImage endImage, float padding, Function2 content, Composer composer, int changed, int defaults) {
        DrawableWrapper.layoutWithSides(modifier, topImage, startImage, bottomImage, endImage, padding, content, composer, changed, defaults);
    }
}
