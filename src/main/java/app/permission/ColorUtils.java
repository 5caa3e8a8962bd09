/*
 * Static helpers that hand each lookup straight to ContextCompat, so callers need no API-level
 * checks of their own. getColor and resolveColor do the same thing, as do getDrawable and
 * loadDrawable. Only resolveAttrColor adds logic of its own, by reading a theme attribute first.
 */
package app.permission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Colours, drawables and receivers looked up through the context, on every API level.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The colour that the context's theme gives the attribute.
     */
    public static int resolveAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, an attribute that points to a colour resource ends with that
        // resource's id. A literal colour leaves resourceId at 0 and keeps the colour in data, so
        // both kinds of theme value come out as a colour int.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable loadDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // ContextCompat requires flags to include one of its RECEIVER_EXPORTED or
        // RECEIVER_NOT_EXPORTED values, and throws otherwise.
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
