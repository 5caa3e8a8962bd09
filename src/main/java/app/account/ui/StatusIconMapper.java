/*
 * Chooses a tint colour for a label type from the shared Colors palette, boxed through
 * ColorBridge. A null type gets null back, and so do UNKNOWN, IN_APP_PURCHASE, TEXT and QR, so
 * those labels get no colour from here.
 */
package app.account.ui;

import androidx.compose.ui.graphics.Color;

import kotlin.NoWhenBranchMatchedException;
import app.model.LabelType;
import ui.style.Colors;

public abstract class StatusIconMapper {
    /**
     * A null labelType is accepted and yields null.
     */
    public static final Color colorFor(LabelType labelType) {
        Color tint;
        if(labelType == null) {
            tint = null;
        }
        else {
            // Mapped cases return straight away; only the untinted cases fall through to the final
            // return of tint.
            switch(labelType) {
                case UNKNOWN:
                case IN_APP_PURCHASE:
                case TEXT:
                case QR: {
                    tint = null;
                    break;
                }
                // Types share colours: ERROR and UNAVAILABLE use error, NEW and
                // CLICK_ACTION_PRIMARY use primary, and PUBLIC_TRANSPORT, WALK, REGULAR and ARROW
                // use neutral.
                case ERROR:
                case UNAVAILABLE: {
                    return app.compose.bridge.ColorBridge.box(Colors.instance.getError());
                }
                case PROMOTION: {
                    return app.compose.bridge.ColorBridge.box(Colors.instance.getPromotion());
                }
                case NEW: {
                    return app.compose.bridge.ColorBridge.box(Colors.instance.getPrimary());
                }
                case PUBLIC_TRANSPORT: {
                    return app.compose.bridge.ColorBridge.box(Colors.instance.getNeutral());
                }
                case WALK: {
                    return app.compose.bridge.ColorBridge.box(Colors.instance.getNeutral());
                }
                case DISRUPTION_INFO: {
                    return app.compose.bridge.ColorBridge.box(Colors.instance.getWarning());
                }
                case REGULAR: {
                    return app.compose.bridge.ColorBridge.box(Colors.instance.getNeutral());
                }
                case CLICK_ACTION_SECONDARY: {
                    return app.compose.bridge.ColorBridge.box(Colors.instance.getSecondary());
                }
                case CLICK_ACTION_PRIMARY: {
                    return app.compose.bridge.ColorBridge.box(Colors.instance.getPrimary());
                }
                case ARROW: {
                    return app.compose.bridge.ColorBridge.box(Colors.instance.getNeutral());
                }
                // Reached only by a LabelType constant missing from the cases above, which throws
                // rather than returning null.
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return tint;
    }
}
