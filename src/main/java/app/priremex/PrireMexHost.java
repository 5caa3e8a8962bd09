/*
 * Describes a step host that supplies a binding, a navigation message, tracking data and event
 * text. The nested helpers derive its fragment and title from ComposeStepHost's defaults, and
 * three default getters return the same objects under other names.
 */
package app.priremex;

import app.model.PrireMex;
import app.model.Message;
import app.steps.ComposeStepHost;
import app.ticketing.Text;
import app.tracking.TrackingData;

import androidx.fragment.app.Fragment;

public interface PrireMexHost extends ComposeStepHost {
    PrireMex getBinding();

    Message getNavigation();

    TrackingData getStore();

    Text getEvents();

    public static abstract class PrireMexHostDefaults {
        /**
         * Both helpers take the host explicitly and only forward it to ComposeStepHost's shared
         * defaults.
         */
        public static Fragment getFragment(PrireMexHost prireMexHost) {
            return ComposeStepHost.ComposeStepHostDefaults.createFragment(prireMexHost);
        }

        public static String getTitle(PrireMexHost prireMexHost) {
            return ComposeStepHost.ComposeStepHostDefaults.defaultTag(prireMexHost);
        }
    }

    /** The host's parts under the names the departure sheet reads them by (PrireMexScreenKt, its footer and option list). */
    default TrackingData getSheetState() {
        return getStore();
    }

    default Message getLoadingMessage() {
        return getNavigation();
    }

    default Text getConfirmText() {
        return getEvents();
    }
}
