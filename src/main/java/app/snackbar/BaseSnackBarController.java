package app.snackbar;

import Pg.b_2;

/**
 * Exposes three subjects that subclasses emit user actions on. The getter names do not match the
 * field names, so check which subject each getter returns.
 */
public abstract class BaseSnackBarController {

    public final b_2 dismissSubject = b_2.x1();

    public final b_2 secondarySubject = b_2.x1();

    public final b_2 primarySubject = b_2.x1();

    public final b_2 getSecondarySubject() {
        return this.secondarySubject;
    }

    public final b_2 getPrimarySubject() {
        return dismissSubject;
    }

    public final b_2 getTertiarySubject() {
        return primarySubject;
    }

    /**
     * By default, showing and refreshing both just call update.
     */
    public void onShown() {
        update();
    }

    public abstract void dismiss();

    public abstract void bind();

    public abstract void update();

    public void refresh() {
        update();
    }
}
