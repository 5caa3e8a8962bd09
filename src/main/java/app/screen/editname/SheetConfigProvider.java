/*
 * Exposes one accessor, getConfig, returning a UserSessionApi configuration object.
 */
package app.screen.editname;

import app.session.UserSessionApi;

public interface SheetConfigProvider {
    UserSessionApi getConfig();
}
