/*
 * Builds the editable Email for the edit-email screen from a User, preferring an address still
 * awaiting validation over the current one.
 */
package app.model;

import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.user.model.User;
import app.device.util.ResourceHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditEmailFactory {
    public static final Email fromSource(User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        String email = user.getEmailPendingValidation();
        if (email == null) {
            email = user.getEmail();
        }
        return createEmail(email, true);
    }

    public static final Email createEmail(String str, boolean editable) {
        // Whitespace is stripped from a non-null address; mask 8 makes the Email constructor drop
        // the subline argument, so subLine is null.
        return new Email(str != null ? ResourceHelpersKt.removeWhitespace(str) : null, editable, new Text.ResourceTitle(StringResourceIds.edit_email_top_bar, null, 2, null), null, 8, null);
    }
}
