/*
 * Immutable value carrying whether push notifications are granted. Equality, hashCode and toString
 * all come from that one flag, so two events compare equal exactly when their flags match.
 */
package app.consent2;

public final class PushNotificationSettingEvent {
    public final boolean isGranted;

    public PushNotificationSettingEvent(boolean isGranted) {
        this.isGranted = isGranted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNotificationSettingEvent)) {
            return false;
        }
        // Null and any other type fail the instanceof check and are unequal.
        return this.isGranted == ((PushNotificationSettingEvent) other).isGranted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isGranted);
    }

    @Override
    public String toString() {
        return "PushNotificationSettingEvent(isGranted=" + this.isGranted + ")";
    }
}
