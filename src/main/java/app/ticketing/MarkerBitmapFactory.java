/*
 * Builds map marker bitmaps and marker icons: pin bubbles with an optional icon and badge, round
 * dots, and stacked region ovals. Bitmaps are memoised in static LinkedHashMaps keyed by small
 * value classes, so every factory instance shares them. Each create method builds its key first,
 * returns the cached bitmap on a hit, and on a miss sets up drawables and hands a drawing lambda
 * to MarkerRenderer.renderBitmap. That method allocates the bitmap, and the lambda paints layers
 * in a fixed back-to-front order. Returned bitmaps are shared instances, so callers see the same
 * object on later hits.
 */
package app.ticketing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import app.resources.BadgeType;
import app.resources.ColorRes;
import app.resources.DrawableResources;
import app.resources2.DrawableIds;
import assets.RouteInformation;
import assets.AssetRepository;
import remotemodel.TransportAssets;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerBitmapFactory {
    /**
     * The single renderer that static helpers and instance methods use to allocate and paint
     * bitmaps.
     */
    public static final MarkerRenderer Companion = new MarkerRenderer(null);
    public static final int $stable;
    /**
     * Pin-bubble bitmaps keyed by CacheProperties. Within this file, entries are removed only by
     * MarkerRenderer.clear.
     */
    public static final Map bubbleCache;
    /**
     * Dot bitmaps keyed by DotMarkerProperties. Within this file, createDotMarker reads it and
     * MarkerRenderer.clear empties it.
     */
    public static final Map dotCache;
    /**
     * Region bitmaps keyed by RegionCacheProperties. MarkerRenderer.clear does not empty this map.
     */
    public static final Map regionCache;
    /**
     * Used for every colour and drawable resource lookup.
     */
    public final Context context;

    static {
        $stable = 8;
        bubbleCache = new LinkedHashMap<>();
        dotCache = new LinkedHashMap<>();
        regionCache = new LinkedHashMap<>();
    }

    public MarkerBitmapFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final Map getBubbleCache() {
        return bubbleCache;
    }

    public static final Map getDotCache() {
        return dotCache;
    }

    /**
     * Bits in mask pick defaults: 4 means not selected, 8 means AVAILABLE, and 0x10 means no
     * badge. For example, mask 0x18 keeps the given selected flag but uses AVAILABLE and a null
     * badge.
     */
    public static Bitmap createMarkerBitmap$default(MarkerBitmapFactory factory, int color, Drawable icon,
            boolean selected, Availability availability, BadgeType badge, int mask, Object marker) {
        return factory.createMarkerBitmap(color, icon, (mask & 4) != 0 ? false : selected,
                (mask & 8) != 0 ? Availability.AVAILABLE : availability, (mask & 0x10) != 0 ? null : badge);
    }

    /**
     * Draws shadow, then pin, then icon, then badge, so each layer covers the one before. Bounds
     * must already be set on every drawable passed in.
     */
    public static final Unit drawMarkerLayers(Drawable shadow, Drawable pin, Drawable icon, Drawable badge,
            Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "$this$create");
        shadow.draw(canvas);
        pin.draw(canvas);
        if (icon != null) {
            icon.draw(canvas);
        }
        if (badge != null) {
            badge.draw(canvas);
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit 2 of mask replaces destination with RouteInformation.INDICATOR.
     */
    public static Drawable createStarsIcon$default(MarkerBitmapFactory factory, List modes, RouteInformation destination,
            int mask, Object marker) {
        return factory.createStarsIcon(modes, (mask & 2) != 0 ? RouteInformation.INDICATOR : destination);
    }

    /**
     * A stackSize of 1 picks the single layout and 2 picks the pair. Every other value, including
     * 0, negative values and values above 3, draws the three-oval layout. When not available, the
     * passed colour is replaced by the unavailable colour. The bitmap is a square with the
     * layout's side length.
     */
    public static final Bitmap createRegionBitmap(int stackSize, boolean available, int color,
            MarkerBitmapFactory factory, Drawable icon) {
        List elements = stackSize != 1
                ? stackSize != 2 ? RegionLayouts.INSTANCE.getTriple() : RegionLayouts.INSTANCE.getPair()
                : RegionLayouts.INSTANCE.getSingle();
        int fillColor = !available ? ContextCompat.getColor(factory.context, ColorRes.unavailable_blip) : color;
        MarkerRenderer renderer = Companion;
        RegionLayouts layouts = RegionLayouts.INSTANCE;
        return renderer.renderBitmap(layouts.getSize(), layouts.getSize(),
                canvas -> drawRegionElements(elements, factory, fillColor, icon, (Canvas) canvas));
    }

    /**
     * index counts elements already drawn, and the shade step count is size minus index plus one.
     * For a three-element list, the last element is drawn first with 2 steps, the middle one gets
     * 1, and the first element gets 0 steps, so it keeps the original colour and lands on top.
     */
    public static final Unit drawRegionElements(List elements, MarkerBitmapFactory factory, int color, Drawable icon,
            Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "$this$create");
        int index = 0;
        // Elements further back are drawn first and shaded darker.
        for (Object item : CollectionsKt.reversed((Iterable) elements)) {
            int next = index + 1;
            if (index < 0) {
                // Throws only if the counter wraps past the largest int.
                CollectionsKt.throwIndexOverflow();
            }
            RegionLayouts.Element element = (RegionLayouts.Element) item;
            Paint paint = new Paint();
            paint.setColor(factory.shadeColor(color, ((Collection) elements).size() - next));
            canvas.drawOval(element.getRectF(), paint);
            if (element.getWithIcon()) {
                // One drawable is shared by every icon-bearing oval, so it is re-bounded and drawn
                // immediately each time. Changing that order would draw every copy at the last
                // bounds.
                if (icon != null) {
                    icon.setBounds(iconBounds(element.getRectF()));
                }
                if (icon != null) {
                    icon.draw(canvas);
                }
            }
            index = next;
        }
        return Unit.INSTANCE;
    }

    /**
     * Shrinks rect by the icon inset on all four sides and truncates each edge to int. For
     * example, a 2..32 rect with an inset of 4 gives 6..28.
     */
    public static final Rect iconBounds(RectF rect) {
        RegionLayouts layouts = RegionLayouts.INSTANCE;
        return new Rect((int) (rect.left + layouts.getIconInset()), (int) (rect.top + layouts.getIconInset()),
                (int) (rect.right - layouts.getIconInset()), (int) (rect.bottom - layouts.getIconInset()));
    }

    /**
     * NOT_BOOKABLE forces the unavailable colour and tints the given icon white, if there is one.
     * UNAVAILABLE keeps the colour but swaps in the disabled provider drawable tinted white. It
     * becomes null if that resource is missing. AVAILABLE leaves both unchanged.
     */
    public final Bitmap createMarkerBitmap(int color, Drawable icon, boolean selected, Availability availability,
            BadgeType badge) {
        Intrinsics.checkNotNullParameter(availability, "availability");
        switch (availability) {
            case NOT_BOOKABLE:
                color = ContextCompat.getColor(this.context, ColorRes.unavailable_blip);
                break;
            default:
                break;
        }
        Drawable badgeDrawable = null;
        switch (availability) {
            case NOT_BOOKABLE:
                if (icon != null) {
                    DrawableExtensionsKt.tintDrawable(icon, ContextCompat.getColor(this.context, ColorRes.white));
                    break;
                }
                icon = null;
                break;
            case UNAVAILABLE:
                icon = AppCompatResources.getDrawable(this.context, DrawableIds.blip_provider___disabled_dark);
                if (icon != null) {
                    DrawableExtensionsKt.tintDrawable(icon, ContextCompat.getColor(this.context, ColorRes.white));
                    break;
                }
                icon = null;
                break;
            case AVAILABLE:
                break;
            default:
                // Any Availability value other than the three handled above throws here.
                throw new NoWhenBranchMatchedException();
        }
        // The key is built after those substitutions. Two NOT_BOOKABLE calls with different colors
        // but the same icon object therefore share one cached bitmap. Keys hold the icon object
        // itself, so a hit needs an equal Drawable. UNAVAILABLE always draws the same disabled
        // icon, so its key leaves the icon out.
        CacheProperties cacheProperties = new CacheProperties(color,
                availability == Availability.UNAVAILABLE ? null : icon, selected, availability, badge);
        Map map = bubbleCache;
        Bitmap cached = (Bitmap) map.get(cacheProperties);
        if (cached != null) {
            return cached;
        }
        int pinRes;
        int shadowRes;
        int iconInset;
        int badgeSize;
        // A selected marker uses the larger pin and shadow, a 10dp icon inset and a 20dp badge.
        // Unselected markers use the small pin, a 5dp inset and a 10dp badge.
        if (selected) {
            pinRes = DrawableIds.blip_android;
            shadowRes = DrawableIds.blip_android_shadow;
            iconInset = DimensionUtils.dpToPx(10);
            badgeSize = DimensionUtils.dpToPx(20);
        } else {
            pinRes = DrawableIds.blip_small_pin;
            shadowRes = DrawableIds.blip_small_pin_shadow;
            iconInset = DimensionUtils.dpToPx(5);
            badgeSize = DimensionUtils.dpToPx(10);
        }
        Drawable pin = AppCompatResources.getDrawable(this.context, pinRes);
        Intrinsics.checkNotNull(pin);
        // SRC_ATOP paints the colour only where the pin already has pixels, so the pin keeps its
        // shape and transparency.
        pin.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        pin.setBounds(0, 0, pin.getIntrinsicWidth(), pin.getIntrinsicHeight());
        Drawable shadow = AppCompatResources.getDrawable(this.context, shadowRes);
        Intrinsics.checkNotNull(shadow);
        // The shadow is stretched to the pin's intrinsic size rather than its own, so both layers
        // line up in the bitmap.
        shadow.setBounds(0, 0, pin.getIntrinsicWidth(), pin.getIntrinsicHeight());
        // The icon is a square centred horizontally by the inset. For a 100px-wide pin with a 10px
        // inset, iconSize is 80 and the bounds are 10..90 on both axes. The height comes from the
        // width too.
        int iconSize = pin.getIntrinsicWidth() - iconInset * 2;
        if (icon != null) {
            int iconEnd = iconSize + iconInset;
            icon.setBounds(iconInset, iconInset, iconEnd, iconEnd);
        } else {
            icon = null;
        }
        // The badge sits in the top-right corner as a badgeSize square. If the badge has no
        // resource id, or the resource fails to load, nothing is drawn, but the cache key still
        // holds the badge.
        if (badge != null && badge.getResId() != null) {
            Drawable badgeIcon = AppCompatResources.getDrawable(this.context, badge.getResId());
            if (badgeIcon != null) {
                badgeIcon.setBounds(pin.getIntrinsicWidth() - badgeSize, 0, pin.getIntrinsicWidth(), badgeSize);
                badgeDrawable = badgeIcon;
            }
        }
        // Copied into locals that are never reassigned, so the lambda below can capture them.
        Drawable iconLayer = icon;
        Drawable badgeLayer = badgeDrawable;
        // The bitmap takes the pin's intrinsic size, set as its bounds above.
        Bitmap bitmap = Companion.renderBitmap(pin.getBounds().width(), pin.getBounds().height(),
                canvas -> drawMarkerLayers(shadow, pin, iconLayer, badgeLayer, (Canvas) canvas));
        // Stored under the key built before the miss, so the next identical request returns this
        // same Bitmap object.
        map.put(cacheProperties, bitmap);
        return bitmap;
    }

    /**
     * Each step blends 20% toward opaque black, so the effect compounds. A red channel of 200
     * becomes 160 after one step and 128 after two, while alpha moves toward 255. A times value of
     * zero or less returns the colour unchanged.
     */
    public final int shadeColor(int color, int times) {
        if (times == 0) {
            return color;
        }
        for (int i = 0; i < times; i++) {
            color = ColorUtils.blendARGB(color, -16777216, 0.2F);
        }
        return color;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns null when modes is null or no mode is found. Otherwise it returns the repository
     * image for the first mode and the given destination, which may itself be null.
     */
    public final Drawable createStarsIcon(List modes, RouteInformation destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (modes != null) {
            TransportAssets mode = TravelModeKt.findFirstMode(modes);
            if (mode != null) {
                return AssetRepository.instance.getImage(mode, destination);
            }
        }
        return null;
    }

    /**
     * The key holds the raw stackSize and available flag. So stack sizes 3 and 4 draw identical
     * triples under separate entries, as do unavailable markers whose passed colours differ.
     */
    public final Bitmap createRegionMarker(int color, Drawable icon, int stackSize, boolean available) {
        RegionCacheProperties regionCacheProperties = new RegionCacheProperties(color, icon, stackSize, available);
        Map map = regionCache;
        Bitmap bitmap = (Bitmap) map.get(regionCacheProperties);
        if (bitmap != null) {
            return bitmap;
        }
        Bitmap created = createRegionBitmap(stackSize, available, color, this, icon);
        map.put(regionCacheProperties, created);
        return created;
    }

    /**
     * A favourite gets the star tinted white, or null if the star is missing. Otherwise the
     * lowest-rank mode's NEARBY image is used. When modes is null, no mode is found, or the image
     * is null, it falls back to the generic transport drawable.
     */
    public final Drawable createFavoriteIcon(Set modes, boolean favorite) {
        Drawable drawable;
        if (favorite) {
            Drawable star = AppCompatResources.getDrawable(this.context, DrawableIds.tertiary_star);
            if (star != null) {
                drawable = DrawableExtensionsKt.tintDrawable(star, -1);
            } else {
                drawable = null;
            }
        } else {
            if (modes != null) {
                TransportAssets mode = TravelModeKt.findLowestRankMode(modes);
                if (mode != null) {
                    drawable = AssetRepository.instance.getImage(mode, RouteInformation.NEARBY);
                    if (drawable != null) {
                        return drawable;
                    }
                }
            }
            drawable = AppCompatResources.getDrawable(this.context, DrawableResources.ic_transp_generic);
        }
        return drawable;
    }

    /**
     * The cache key for pin bubbles. equals compares the icon with equals and the badge by
     * reference, and hashCode folds the same five fields with multiplier 31. This keeps equal keys
     * hashing alike.
     */
    public static final class CacheProperties {
        public final int color;
        public final Drawable icon;
        public final boolean selected;
        public final Availability availability;
        public final BadgeType badge;

        public CacheProperties(int color, Drawable icon, boolean selected, Availability availability,
                BadgeType badge) {
            Intrinsics.checkNotNullParameter(availability, "availability");
            this.color = color;
            this.icon = icon;
            this.selected = selected;
            this.availability = availability;
            this.badge = badge;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CacheProperties)) {
                return false;
            }
            CacheProperties other = (CacheProperties) o;
            if (color != other.color) {
                return false;
            }
            if (!Intrinsics.areEqual(icon, other.icon)) {
                return false;
            }
            if (selected != other.selected) {
                return false;
            }
            if (availability != other.availability) {
                return false;
            }
            return badge == other.badge;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(color) * 31;
            Drawable iconValue = icon;
            int combined = (((result + (iconValue == null ? 0 : iconValue.hashCode())) * 31 + Boolean.hashCode(selected))
                    * 31 + availability.hashCode()) * 31;
            BadgeType badgeValue = badge;
            return combined + (badgeValue != null ? badgeValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            int colorValue = color;
            Drawable iconValue = icon;
            boolean selectedValue = selected;
            Availability availabilityValue = availability;
            BadgeType badgeValue = badge;
            return "BubbleMarkerProperties(color=" + colorValue + ", icon=" + iconValue + ", selected=" + selectedValue
                    + ", availability=" + availabilityValue + ", badge=" + badgeValue + ")";
        }
    }

    /**
     * Holds no state; it only allocates and paints bitmaps and clears two of the static caches.
     */
    public static final class MarkerRenderer {
        public MarkerRenderer() {}

        public MarkerRenderer(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bits in mask pick defaults: 2 means white fill (-1), 4 means no outline, and 8 means
         * content that draws nothing.
         */
        public static Bitmap createDotBitmap$default(MarkerRenderer renderer, int radius, int color, Outline outline,
                Function1 content, int mask, Object marker) {
            return renderer.createDotBitmap(radius, (mask & 2) != 0 ? -1 : color, (mask & 4) != 0 ? null : outline,
                    (mask & 8) != 0 ? (canvas -> drawNothing((Canvas) canvas)) : content);
        }

        public static final Unit drawNothing(Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "<this>");
            return Unit.INSTANCE;
        }

        /**
         * Fills the circle, then strokes the outline if there is one, then runs content, so
         * content always ends up on top.
         */
        public static final Unit drawDot(int radius, int color, Outline outline, Function1 content, Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "$this$create");
            DrawableExtensionsKt.drawFilledCircle(canvas, radius, color);
            if (outline != null) {
                DrawableExtensionsKt.drawCircleOutline(canvas, radius, outline.getColor(), outline.getWidth());
            }
            content.invoke(canvas);
            return Unit.INSTANCE;
        }

        /**
         * The lookup key is only iconColor and size, so outlineColor does not affect which cached
         * bitmap matches. size is in dp: a size of 6 gives a radius of dpToPx(6) and a bitmap side
         * of twice that. The outline is 2dp wide.
         */
        public final Bitmap createDotMarker(int iconColor, int size, int outlineColor) {
            DotMarkerProperties dotMarkerProperties = new DotMarkerProperties(iconColor, size);
            Bitmap bitmap = (Bitmap) MarkerBitmapFactory.getDotCache().get(dotMarkerProperties);
            if (bitmap != null) {
                return bitmap;
            }
            int radius = DimensionUtils.dpToPx(size);
            int outlineWidth = DimensionUtils.dpToPx(2);
            // Mask 8 keeps the given colour and outline and uses the no-op content.
            return createDotBitmap$default(this, radius, iconColor, new Outline(outlineWidth, outlineColor), null, 8,
                    null);
        }

        /**
         * The bitmap side is radius times two, so a radius of 12 gives a 24x24 bitmap.
         */
        public final Bitmap createDotBitmap(int radius, int color, Outline outline, Function1 content) {
            Intrinsics.checkNotNullParameter(content, "content");
            int size = radius * 2;
            return renderBitmap(size, size, canvas -> drawDot(radius, color, outline, content, (Canvas) canvas));
        }

        /**
         * Only the bubble and dot caches are emptied; region bitmaps stay cached.
         */
        public final void clear() {
            MarkerBitmapFactory.getBubbleCache().clear();
            MarkerBitmapFactory.getDotCache().clear();
        }

        /**
         * Allocates an ARGB_8888 bitmap, which throws for a width or height of zero or less. The
         * draw filter clears no paint flags and adds Paint.ANTI_ALIAS_FLAG to every draw, and
         * render then paints onto the canvas.
         */
        public final Bitmap renderBitmap(int width, int height, Function1 render) {
            Intrinsics.checkNotNullParameter(render, "render");
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 1));
            render.invoke(canvas);
            return bitmap;
        }
    }

    /**
     * Value key for dot bitmaps, compared and hashed on iconColor and size only.
     */
    public static final class DotMarkerProperties {
        public final int iconColor;
        public final int size;

        public DotMarkerProperties(int iconColor, int size) {
            this.iconColor = iconColor;
            this.size = size;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DotMarkerProperties)) {
                return false;
            }
            DotMarkerProperties other = (DotMarkerProperties) o;
            if (iconColor != other.iconColor) {
                return false;
            }
            return size == other.size;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(iconColor) * 31 + Integer.hashCode(size);
        }

        @Override
        public String toString() {
            return "DotMarkerProperties(iconColor=" + iconColor + ", size=" + size + ")";
        }
    }

    /**
     * Fixed pixel geometry for region markers, converted from dp once when the class loads. Every
     * oval sits inside a square with a 35dp side.
     */
    public static final class RegionLayouts {
        public static final RegionLayouts INSTANCE = new RegionLayouts();
        public static final int size = DimensionUtils.dpToPx(35);
        public static final int iconInset = DimensionUtils.dpToPx(4);
        /**
         * One oval inset 2dp on each side; the mask value 2 gives it an icon.
         */
        public static final List single = CollectionsKt.listOf(new Element(new RectF(DimensionUtils.dpToPx(2),
                DimensionUtils.dpToPx(2), DimensionUtils.dpToPx(32), DimensionUtils.dpToPx(32)), false, 2, null));
        public static final List pair;
        public static final List triple;
        public static final int $stable;

        static {
            Element[] pairElements = new Element[2];
            // This is subtracted after dp conversion, so it trims 2 pixels, not 2dp, from the
            // bottom of the lower-left ovals.
            float bottomInset = 2;
            // In the pair, the lower-left oval is listed first and so is drawn last and unshaded.
            // The upper-right oval is drawn first and shaded one step.
            pairElements[0] = new Element(new RectF(0.0F, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(25),
                    DimensionUtils.dpToPx(35) - bottomInset), false, 2, null);
            pairElements[1] = new Element(new RectF(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(2),
                    DimensionUtils.dpToPx(30), DimensionUtils.dpToPx(22)), false, 2, null);
            pair = CollectionsKt.listOf(pairElements);
            // In the triple, the third oval is the only one built without the mask, so it carries
            // no icon.
            triple = CollectionsKt.listOf(new Element[]{
                    new Element(new RectF(0.0F, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(25),
                            DimensionUtils.dpToPx(35) - bottomInset), false, 2, null),
                    new Element(new RectF(DimensionUtils.dpToPx(10), 0.0F, DimensionUtils.dpToPx(30),
                            DimensionUtils.dpToPx(20)), false, 2, null),
                    new Element(new RectF(0.0F, DimensionUtils.dpToPx(2), DimensionUtils.dpToPx(20),
                            DimensionUtils.dpToPx(22)), false)});
            $stable = 8;
        }

        public final int getSize() {
            return size;
        }

        public final int getIconInset() {
            return iconInset;
        }

        public final List getTriple() {
            return triple;
        }

        public final List getSingle() {
            return single;
        }

        public final List getPair() {
            return pair;
        }

        /**
         * One oval of a region layout and whether the shared icon is drawn inside it.
         */
        public static final class Element {
            public final RectF rectF;
            public final boolean withIcon;

            public Element(RectF rectF, boolean withIcon) {
                Intrinsics.checkNotNullParameter(rectF, "rectF");
                this.rectF = rectF;
                this.withIcon = withIcon;
            }

            /**
             * Bit 2 of mask forces withIcon to true whatever value is passed.
             */
            public Element(RectF rectF, boolean withIcon, int mask, DefaultConstructorMarker marker) {
                this(rectF, (mask & 2) != 0 ? true : withIcon);
            }

            public final RectF getRectF() {
                return rectF;
            }

            public final boolean getWithIcon() {
                return withIcon;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Element)) {
                    return false;
                }
                Element other = (Element) o;
                if (!Intrinsics.areEqual(rectF, other.rectF)) {
                    return false;
                }
                return withIcon == other.withIcon;
            }

            @Override
            public int hashCode() {
                return rectF.hashCode() * 31 + Boolean.hashCode(withIcon);
            }

            @Override
            public String toString() {
                RectF rectValue = rectF;
                boolean withIconValue = withIcon;
                return "Element(rectF=" + rectValue + ", withIcon=" + withIconValue + ")";
            }
        }
    }

    /**
     * Cache key for region bitmaps. equals and hashCode cover colour, icon, stackSize and
     * available, and the icon is compared with equals.
     */
    public static final class RegionCacheProperties {
        public final int color;
        public final Drawable icon;
        public final int stackSize;
        public final boolean available;

        public RegionCacheProperties(int color, Drawable icon, int stackSize, boolean available) {
            this.color = color;
            this.icon = icon;
            this.stackSize = stackSize;
            this.available = available;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegionCacheProperties)) {
                return false;
            }
            RegionCacheProperties other = (RegionCacheProperties) o;
            if (color != other.color) {
                return false;
            }
            if (!Intrinsics.areEqual(icon, other.icon)) {
                return false;
            }
            if (stackSize != other.stackSize) {
                return false;
            }
            return available == other.available;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(color) * 31;
            Drawable iconValue = icon;
            return ((result + (iconValue == null ? 0 : iconValue.hashCode())) * 31 + Integer.hashCode(stackSize)) * 31
                    + Boolean.hashCode(available);
        }

        @Override
        public String toString() {
            int colorValue = color;
            Drawable iconValue = icon;
            int stackSizeValue = stackSize;
            boolean availableValue = available;
            return "RegionMarkerProperties(color=" + colorValue + ", icon=" + iconValue + ", stackSize="
                    + stackSizeValue + ", available=" + availableValue + ")";
        }
    }

    /**
     * Stroke width in pixels and colour for a dot's ring.
     */
    public static final class Outline {
        public final int width;
        public final int color;

        public Outline(int width, int color) {
            this.width = width;
            this.color = color;
        }

        public final int getColor() {
            return color;
        }

        public final int getWidth() {
            return width;
        }
    }
}
