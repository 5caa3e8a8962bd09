/*
 * Contract for hosts that let MenuProvider objects be added and removed.
 */
package app.viewtree;

import androidx.core.view.MenuProvider;

public interface MenuHostListener {
     void addMenuProvider(MenuProvider menuProvider);

    void removeMenuProvider(MenuProvider menuProvider);
}
