/*
 * Installs a Factory2 on a LayoutInflater by calling the platform setFactory2 directly.
 */
package app.viewtree;

import android.view.LayoutInflater;

public abstract class LayoutInflaterCompat {
   public static void setFactory(LayoutInflater layoutInflater, LayoutInflater.Factory2 factory2) {
        layoutInflater.setFactory2(factory2);
    }
}
