/*
 * Fans menu callbacks out to a list of MenuProvider objects, in the order they were added, for a
 * host that owns the menu. Adding or removing a provider runs the callback given to the
 * constructor so that the host can rebuild its menu.
 */
package app.viewtree;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final Runnable invalidateMenuCallback;
    /**
     * A copy-on-write list means each loop walks a snapshot, so a provider that adds or removes
     * providers during a callback does not break iteration.
     */
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    public final Map providerToLifecycle = new HashMap();

    public MenuHostHelper(Runnable runnable) {
        this.invalidateMenuCallback = runnable;
    }

    public void addMenuProvider(MenuProvider menuProvider) {
        this.menuProviders.add(menuProvider);
        this.invalidateMenuCallback.run();
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Iterator it = this.menuProviders.iterator();
        while (it.hasNext()) {
            ((MenuProvider) it.next()).onCreateMenu(menu, menuInflater);
        }
    }

    public void onPrepareMenu(Menu menu) {
        Iterator it = this.menuProviders.iterator();
        while (it.hasNext()) {
            ((MenuProvider) it.next()).onPrepareMenu(menu);
        }
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        Iterator it = this.menuProviders.iterator();
        while (it.hasNext()) {
            // The first provider that returns true consumes the selection, and later providers are
            // not asked.
            if (((MenuProvider) it.next()).onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public void onMenuClosed(Menu menu) {
        Iterator it = this.menuProviders.iterator();
        while (it.hasNext()) {
            ((MenuProvider) it.next()).onMenuClosed(menu);
        }
    }

    public void removeMenuProvider(MenuProvider menuProvider) {
        // Removes only the first occurrence, since the list allows a provider to be added twice.
        this.menuProviders.remove(menuProvider);
        Object removed = this.providerToLifecycle.remove(menuProvider);
        lifecycle.ObserverHelper.removeObserver(removed);
        this.invalidateMenuCallback.run();
    }
}
