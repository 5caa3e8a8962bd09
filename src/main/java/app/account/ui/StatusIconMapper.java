package app.account.ui;

import androidx.compose.ui.graphics.Color;

import kotlin.NoWhenBranchMatchedException;
import app.model.LabelType;
import ui.style.Colors;

public abstract class StatusIconMapper {
    /**
     * Returns a tint, or null for null labels and for UNKNOWN, IN_APP_PURCHASE, TEXT and QR.
     */
    public static final Color iconFor(LabelType labelType) {
        Color tint;
        if(labelType == null) {
            tint = null;
        }
        else {
            switch(labelType) {
                case UNKNOWN:
                case IN_APP_PURCHASE:
                case TEXT:
                case QR: {
                    tint = null;
                    break;
                }
                case ERROR:
                case UNAVAILABLE: {
                    // ERROR and UNAVAILABLE share the error color.
                    return Color.h(Colors.instance.getError());
                }
                case PROMOTION: {
                    return Color.h(Colors.instance.getPromotion());
                }
                case NEW: {
                    return Color.h(Colors.instance.getPrimary());
                }
                // PUBLIC_TRANSPORT, WALK, REGULAR and ARROW all use the neutral color.
                case PUBLIC_TRANSPORT: {
                    return Color.h(Colors.instance.getNeutral());
                }
                case WALK: {
                    return Color.h(Colors.instance.getNeutral());
                }
                case DISRUPTION_INFO: {
                    return Color.h(Colors.instance.getWarning());
                }
                case REGULAR: {
                    return Color.h(Colors.instance.getNeutral());
                }
                case CLICK_ACTION_SECONDARY: {
                    return Color.h(Colors.instance.getSecondary());
                }
                case CLICK_ACTION_PRIMARY: {
                    return Color.h(Colors.instance.getPrimary());
                }
                case ARROW: {
                    return Color.h(Colors.instance.getNeutral());
                }
                default: {
                    // Reached only for a LabelType constant added without a branch here.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return tint;
    }
}
