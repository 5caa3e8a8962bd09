package app.ui.models;

import app.account.ui.FontFamily;
import app.ticketing.Text;
import kotlin.jvm.functions.Function0;

/**
 * The special action row under the generated name the damages step adds it by: a {@link BottomSheetSpecialActionModel}
 * with the setters named as that step calls them.
 */
public class SpecialActionModel_ extends BottomSheetSpecialActionModel {

    public SpecialActionModel_ title(Text title) {
        label(title);
        return this;
    }

    /** The row always spans the list's width (its layout matches the parent); only full width is asked for. */
    public SpecialActionModel_ fullWidth(boolean fullWidth) {
        return this;
    }

    public SpecialActionModel_ iconResId(int iconResId) {
        imageRes(iconResId);
        return this;
    }

    public SpecialActionModel_ iconTint(int iconTint) {
        imageTintColor(iconTint);
        return this;
    }

    public SpecialActionModel_ fontFamily(FontFamily fontFamily) {
        fontType(fontFamily);
        return this;
    }

    public SpecialActionModel_ onClick(Function0 onClick) {
        clickAction(onClick);
        return this;
    }
}
