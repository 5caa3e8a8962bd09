/*
 * Maps a LabelType to display resources: a color resource id, an optional drawable id, and a
 * tinted icon that combines both. It also picks the first label of a list. getColorRes and
 * getIconRes both translate the enum through WhenMappings.$EnumSwitchMapping$0 into case numbers 1
 * to 15, with -1 standing for a null type. getIcon calls getIconRes first and asks getColorRes for
 * the tint only when an icon exists. A constant whose mapping slot stayed 0 matches no case and
 * throws NoWhenBranchMatchedException.
 */
package app.model;

import app.resources.ColorRes;
import app.resources.DrawableResources;
import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.UIImage;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class LabelMapper {
    /**
     * Returns 0 for null, UNKNOWN, IN_APP_PURCHASE, TEXT and QR, and a ColorRes id otherwise. For
     * example, PROMOTION has slot 3 and yields ColorRes.confirmed, while ERROR and UNAVAILABLE
     * (slots 1 and 2) share ColorRes.error.
     */
    public static final int getColorRes(LabelType labelType) {
        switch (labelType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[labelType.ordinal()]) {
            case -1:
            case 12:
            case 13:
            case 14:
            case 15:
                return 0;
            case 1:
            case 2:
                return ColorRes.error;
            case 3:
                return ColorRes.confirmed;
            case 4:
                return ColorRes.colorPrimary;
            case 5:
                return ColorRes.grey_2;
            case 6:
                return ColorRes.grey_2;
            case 7:
                return ColorRes.black;
            case 8:
                return ColorRes.medium;
            case 9:
                return ColorRes.colorAction;
            case 10:
                return ColorRes.colorPrimary;
            case 11:
                return ColorRes.grey_2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a drawable id only for PROMOTION, PUBLIC_TRANSPORT, WALK, DISRUPTION_INFO and ARROW;
     * every other type, and null, gives null.
     */
    public static final Integer getIconRes(LabelType labelType) {
        switch (labelType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[labelType.ordinal()]) {
            case -1:
            case 1:
            case 2:
            case 4:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
                return null;
            case 3:
                return Integer.valueOf(DrawableIds.directly_bookable);
            case 5:
                return Integer.valueOf(DrawableResources.ic_public);
            case 6:
                return Integer.valueOf(DrawableIds.car_list_walk);
            case 7:
                return Integer.valueOf(DrawableIds.tertiary_info_warning_info);
            case 11:
                return Integer.valueOf(DrawableIds.accessory_arrow);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The icon is tinted with the same type's color, so PROMOTION gives directly_bookable tinted
     * with ColorRes.confirmed. NEW has a color but no icon, so it yields null.
     */
    public static final UIImage getIcon(LabelType labelType) {
        Integer iconRes;
        if (labelType == null || (iconRes = getIconRes(labelType)) == null) {
            return null;
        }
        return ImageExtensionsKt.tintedResourceImage(iconRes.intValue(), getColorRes(labelType), UIImage.TintMode.TINT);
    }

    /**
     * With includeNew true, the first element is returned. With false, NEW labels are skipped, so
     * [NEW, ERROR] gives the ERROR label. A null or empty list gives null, as does a list holding
     * only NEW labels when includeNew is false.
     */
    public static final Label findFirstLabel(List<Label> list, boolean includeNew) {
        Object obj;
        if (list == null) {
            return null;
        }
        Iterator<Label> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Label) obj).getType() != LabelType.NEW || includeNew) {
                break;
            }
        }
        return (Label) obj;
    }

    // Maps LabelType ordinals to the case numbers used by the switches above.
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the enum's constant count at run time; any ordinal not assigned below keeps
            // 0, which neither switch handles.
            int[] mapping = new int[LabelType.values().length];
            try {
                // Each assignment is guarded, so a constant absent from LabelType at run time is
                // skipped through NoSuchFieldError instead of failing class initialization.
                mapping[LabelType.ERROR.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.UNAVAILABLE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.PROMOTION.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.NEW.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.PUBLIC_TRANSPORT.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.WALK.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.DISRUPTION_INFO.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.REGULAR.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.CLICK_ACTION_SECONDARY.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.CLICK_ACTION_PRIMARY.ordinal()] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.ARROW.ordinal()] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.UNKNOWN.ordinal()] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.IN_APP_PURCHASE.ordinal()] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.TEXT.ordinal()] = 14;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[LabelType.QR.ordinal()] = 15;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
