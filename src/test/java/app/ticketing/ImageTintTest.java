/*
 * Loads resource images into plain ImageViews through loadInto and checks only whether a tint list
 * was set, covering the AUTO tint mode and plain resource images with and without a color.
 */
package app.ticketing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.ImageView;

import app.resources.ColorRes;
import app.resources2.DrawableIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A resource image takes its tint by its mode and by the tints its drawable is marked with. */
@RunWith(RobolectricTestRunner.class)
public class ImageTintTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call uses a fresh view, so a tint from an earlier image cannot carry over.
     */
    private ImageView shown(UIImage image) {
        ImageView view = new ImageView(context);
        ImageExtensionsKt.loadInto(view, image, null);
        return view;
    }

    @Test
    public void autoTintsOnlyDrawablesMarkedTint() {
        // Under AUTO, the info-price drawable gets the blue tint while the discount drawable does
        // not.
        assertNotNull(shown(ImageExtensionsKt.tintedResourceImage(DrawableIds.tertiary_info_price, ColorRes.blue, UIImage.TintMode.AUTO)).getImageTintList());
        assertNull(shown(ImageExtensionsKt.tintedResourceImage(DrawableIds.tertiary_discount, ColorRes.blue, UIImage.TintMode.AUTO)).getImageTintList());
    }

    @Test
    public void plainResourceImagesTintAllButDrawablesMarkedNoTint() {
        // A plain resource image tints the same discount drawable that AUTO leaves alone, skips
        // the star drawable, and sets no tint when the color is 0.
        assertNotNull(shown(ImageExtensionsKt.resourceImage(DrawableIds.tertiary_discount, ColorRes.blue)).getImageTintList());
        assertNull(shown(ImageExtensionsKt.resourceImage(DrawableIds.tertiary_star, ColorRes.blue)).getImageTintList());
        assertNull(shown(ImageExtensionsKt.resourceImage(DrawableIds.tertiary_discount, 0)).getImageTintList());
    }
}
