/*
 * Maps each quicklink IconType to a small drawable resource id, with one case per constant, so the
 * enum's ten values cover every branch of the switch.
 */
package app.quicklink;

import app.resources2.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class QuicklinkIconsKt {
  public static final int iconResourceFor(IconType iconType) {
    int iIcons_quicklinks_small_person_redesign;
    // The parameter acts as an extension receiver, hence the "<this>" name; a null icon type is
    // rejected here, before the switch would fail on it.
    Intrinsics.checkNotNullParameter(iconType, "<this>");
    switch (iconType) {
      case POI:
        iIcons_quicklinks_small_person_redesign = DrawableIds.icons_quicklinks_small_poi_redesign;
        break;
      case HOME:
        iIcons_quicklinks_small_person_redesign = DrawableIds.icons_quicklinks_small_home_redesign;
        break;
      case WORK:
        iIcons_quicklinks_small_person_redesign = DrawableIds.icons_quicklinks_small_work_redesign;
        break;
      case NATURE:
        iIcons_quicklinks_small_person_redesign = DrawableIds.icons_quicklinks_small_nature_redesign;
        break;
      case LOVE:
        iIcons_quicklinks_small_person_redesign = DrawableIds.icons_quicklinks_small_love_redesign;
        break;
      case PLACE:
        iIcons_quicklinks_small_person_redesign = DrawableIds.icons_quicklinks_small_place_redesign;
        break;
      case SHOP:
        iIcons_quicklinks_small_person_redesign = DrawableIds.icons_quicklinks_small_shop_redesign;
        break;
      case PERSON:
        iIcons_quicklinks_small_person_redesign = DrawableIds.icons_quicklinks_small_person_redesign;
        break;
      // STUDY and OUTDOOR map to the school and outside drawables rather than to ones named after
      // the constant.
      case STUDY:
        iIcons_quicklinks_small_person_redesign = DrawableIds.icons_quicklinks_small_school_redesign;
        break;
      case OUTDOOR:
        iIcons_quicklinks_small_person_redesign = DrawableIds.icons_quicklinks_small_outside_redesign;
        break;
      // Reached only if IconType gains a constant not listed here; each new constant needs its own
      // case or lookups for it throw.
      default:
        throw new NoWhenBranchMatchedException();
    }
    return iIcons_quicklinks_small_person_redesign;
  }
}
