/*
 * Static helpers for setting menu item properties. Each setter checks whether the item implements
 * the support library's SupportMenuItem and, if so, calls that item's own method; otherwise it
 * falls back to the nested MenuItemApi, which calls the same-named platform MenuItem method. The
 * action provider is the exception: it has no platform fallback, so a plain item is logged and
 * left unchanged.
 */
package app.viewtree;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.view.ActionProvider;

public abstract class MenuItemCompat {
    public static MenuItem setActionProvider(MenuItem menuItem, ActionProvider actionProvider) {
        // Only SupportMenuItem accepts the support ActionProvider type, and its setter's return
        // value is passed back to the caller.
        if (menuItem instanceof androidx.core.internal.view.SupportMenuItem) {
            return ((androidx.core.internal.view.SupportMenuItem) menuItem).setSupportActionProvider(actionProvider);
        }
        // A platform item cannot take this provider, so a warning is logged and the item is
        // returned as it was, letting call chains continue.
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return menuItem;
    }

    public static void setAlphabeticShortcut2(MenuItem menuItem, char alphaChar, int modifiers) {
        // Both branches pass the same character and modifier mask; only the receiving object
        // differs.
        if (menuItem instanceof androidx.core.internal.view.SupportMenuItem) {
            ((androidx.core.internal.view.SupportMenuItem) menuItem).setAlphabeticShortcut(alphaChar, modifiers);
        } else {
            // Plain platform items go through MenuItemApi, whose return value is dropped here
            // since this method returns void.
            MenuItemApi.setAlphabeticShortcut3(menuItem, alphaChar, modifiers);
        }
    }

    public static void setContentDescription2(MenuItem menuItem, CharSequence charSequence) {
        if (menuItem instanceof androidx.core.internal.view.SupportMenuItem) {
            ((androidx.core.internal.view.SupportMenuItem) menuItem).setContentDescription(charSequence);
        } else {
            MenuItemApi.setContentDescription3(menuItem, charSequence);
        }
    }

    /**
     * A null ColorStateList is passed on unchanged, and what it means is up to the receiving item.
     */
    public static void setIconTintList2(MenuItem menuItem, ColorStateList colorStateList) {
        if (menuItem instanceof androidx.core.internal.view.SupportMenuItem) {
            ((androidx.core.internal.view.SupportMenuItem) menuItem).setIconTintList(colorStateList);
        } else {
            MenuItemApi.setIconTintList3(menuItem, colorStateList);
        }
    }

    public static void setIconTintMode2(MenuItem menuItem, PorterDuff.Mode mode) {
        if (menuItem instanceof androidx.core.internal.view.SupportMenuItem) {
            ((androidx.core.internal.view.SupportMenuItem) menuItem).setIconTintMode(mode);
        } else {
            MenuItemApi.setIconTintMode3(menuItem, mode);
        }
    }

    /**
     * Numeric shortcuts follow the same split as alphabetic ones, with the character and modifiers
     * passed unchanged.
     */
    public static void setNumericShortcut2(MenuItem menuItem, char numericChar, int modifiers) {
        if (menuItem instanceof androidx.core.internal.view.SupportMenuItem) {
            ((androidx.core.internal.view.SupportMenuItem) menuItem).setNumericShortcut(numericChar, modifiers);
        } else {
            MenuItemApi.setNumericShortcut3(menuItem, numericChar, modifiers);
        }
    }

    /**
     * Tooltip and content description texts are passed through without checks, so null reaches the
     * receiving item as it is.
     */
    public static void setTooltipText2(MenuItem menuItem, CharSequence charSequence) {
        if (menuItem instanceof androidx.core.internal.view.SupportMenuItem) {
            ((androidx.core.internal.view.SupportMenuItem) menuItem).setTooltipText(charSequence);
        } else {
            MenuItemApi.setTooltipText3(menuItem, charSequence);
        }
    }

    /**
     * One-line pass-throughs to platform MenuItem methods with no version checks; each setter
     * returns whatever the platform setter returns, normally the item itself for chaining.
     */
    public abstract static class MenuItemApi {
        public static int getAlphabeticModifiers(MenuItem menuItem) {
            return menuItem.getAlphabeticModifiers();
        }

        public static CharSequence getContentDescription(MenuItem menuItem) {
            return menuItem.getContentDescription();
        }

        public static ColorStateList getIconTintList(MenuItem menuItem) {
            return menuItem.getIconTintList();
        }

        public static PorterDuff.Mode getIconTintMode(MenuItem menuItem) {
            return menuItem.getIconTintMode();
        }

        public static int getNumericModifiers(MenuItem menuItem) {
            return menuItem.getNumericModifiers();
        }

        public static CharSequence getTooltipText(MenuItem menuItem) {
            return menuItem.getTooltipText();
        }

        public static MenuItem setAlphabeticShortcut3(MenuItem menuItem, char alphaChar, int modifiers) {
            return menuItem.setAlphabeticShortcut(alphaChar, modifiers);
        }

        public static MenuItem setContentDescription3(MenuItem menuItem, CharSequence charSequence) {
            return menuItem.setContentDescription(charSequence);
        }

        public static MenuItem setIconTintList3(MenuItem menuItem, ColorStateList colorStateList) {
            return menuItem.setIconTintList(colorStateList);
        }

        public static MenuItem setIconTintMode3(MenuItem menuItem, PorterDuff.Mode mode) {
            return menuItem.setIconTintMode(mode);
        }

        public static MenuItem setNumericShortcut3(MenuItem menuItem, char numericChar, int modifiers) {
            return menuItem.setNumericShortcut(numericChar, modifiers);
        }

        /**
         * Sets both shortcuts in one call, each with its own modifier mask.
         */
        public static MenuItem setShortcut(MenuItem menuItem, char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
            return menuItem.setShortcut(numericChar, alphaChar, numericModifiers, alphaModifiers);
        }

        public static MenuItem setTooltipText3(MenuItem menuItem, CharSequence charSequence) {
            return menuItem.setTooltipText(charSequence);
        }
    }
}
