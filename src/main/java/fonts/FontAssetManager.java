/*
 * Resolves Lottie font descriptions to Android typefaces through two caches. A family's base
 * typeface is loaded from assets once and kept by family name, while the styled result is kept by
 * family and style together. Assets come from the context of the View passed as the drawable
 * callback.
 */
package fonts;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
   public final AssetManager assets;
   public final MutablePair fontKey;
   public final Map<MutablePair, Typeface> fontKeyCache;
   public final Map<String, Typeface> familyCache;
   /**
    * Appended to the family name to build the asset path; defaults to .ttf.
    */
   public String extension;

   public FontAssetManager(Drawable.Callback cb, ImageAssetDelegate delegate) {
      this.fontKey = new MutablePair();
      this.fontKeyCache = new HashMap();
      this.familyCache = new HashMap();
      this.extension = ".ttf";
      if (!(cb instanceof View)) {
         Logger.warning("LottieDrawable must be inside of a view for images to work.");
         this.assets = null;
      } else {
         this.assets = ((View)cb).getContext().getAssets();
      }
   }

   public final Typeface getTypefaceForFamily(Font font) {
      String family = font.getFamily();
      // A cached family skips both the font's own typeface and the asset load.
      Typeface cached = (Typeface)this.familyCache.get(family);
      if (cached != null) {
         return cached;
      } else {
         font.getStyle();
         font.getName();
         // A typeface already on the font is returned without being cached.
         if (font.getTypeface() != null) {
            return font.getTypeface();
         } else {
            // Example: family Roboto with the default extension loads fonts/Roboto.ttf.
            String path = "fonts/" + family + this.extension;
            Typeface typeface = Typeface.createFromAsset(this.assets, path);
            this.familyCache.put(family, typeface);
            return typeface;
         }
      }
   }

   public Typeface getTypeface(Font font) {
      // The shared key is mutated for lookup; a separate pair is stored as the map key on a miss.
      this.fontKey.set(font.getFamily(), font.getStyle());
      Typeface typefaceCache = (Typeface)this.fontKeyCache.get(this.fontKey);
      if (typefaceCache != null) {
         return typefaceCache;
      } else {
         Typeface typeface = this.applyStyle(this.getTypefaceForFamily(font), font.getStyle());
         // A new pair is stored because fontKey is overwritten on the next lookup and would change
         // a key already in the map.
         MutablePair key = new MutablePair();
         key.set(font.getFamily(), font.getStyle());
         this.fontKeyCache.put(key, typeface);
         return typeface;
      }
   }

   /**
    * Only affects families that are not yet in the family cache.
    */
   public void setExtension(String extension) {
      this.extension = extension;
   }

   public void setImageAssetDelegate(ImageAssetDelegate assetDelegate) {
   }

   /**
    * The flags follow Typeface's values: 0 normal, 1 bold, 2 italic, 3 both. The match is
    * case-sensitive, so "Bold Italic" gives 3 but "bold" gives 0.
    */
   public final Typeface applyStyle(Typeface typeface, String style) {
      boolean isItalic = style.contains("Italic");
      boolean isBold = style.contains("Bold");
      int styleFlags;
      if (isItalic && isBold) {
         styleFlags = 3;
      } else if (isItalic) {
         styleFlags = 2;
      } else if (isBold) {
         styleFlags = 1;
      } else {
         styleFlags = 0;
      }

      // A typeface that already has the wanted style is reused instead of deriving a new one.
      if (typeface.getStyle() == styleFlags) {
         return typeface;
      }
      return Typeface.create(typeface, styleFlags);
   }
}
