/*
 * Base for snack bar controllers, with three event subjects and a bind, update and dismiss
 * lifecycle. Both onShown and refresh simply call update.
 */
package app.snackbar;

import io.reactivex.subjects.PublishSubject;

public abstract class BaseSnackBarController {

    public final PublishSubject dismissSubject = PublishSubject.create();

    public final PublishSubject secondarySubject = PublishSubject.create();

    public final PublishSubject primarySubject = PublishSubject.create();

    public final PublishSubject getSecondarySubject() {
        return this.secondarySubject;
    }

    public final PublishSubject getPrimarySubject() {
        // Returns dismissSubject, so events sent through this getter reach dismissSubject
        // subscribers.
        return dismissSubject;
    }

    public final PublishSubject getTertiarySubject() {
        // Returns the field named primarySubject.
        return primarySubject;
    }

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
