package app.tracking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Screen identified by name, with an optional title and its event info. Equality and hashing cover
 * all three.
 */
public final class Screen {
    public final EventInfo info;
    public final String name;
    public final String title;

    /**
     * Binds one screen to one analytics instance. It keeps no state, so every call to track is
     * forwarded again.
     */
    public static final class ScreenTracker {
        public final Analytics analytics;
        public final Screen screen;

        public ScreenTracker(Analytics analytics, Screen screen) {
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(screen, "screen");
            this.analytics = analytics;
            this.screen = screen;
        }

        public final Screen getScreen() {
            return this.screen;
        }

        public final void track() {
            this.analytics.trackScreen(this.screen);
        }
    }

    public Screen(String str, String str2, EventInfo eventInfo) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(eventInfo, "info");
        this.name = str;
        this.title = str2;
        this.info = eventInfo;
    }

    // Bits of i select defaults: 2 title, 4 info.
    public Screen(String str, String str2, EventInfo eventInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is never tested because name has no default. The default info is built with mask
        // 7, giving each screen its own "-" category and empty map.
        this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? new EventInfo((String) null, (Map) null, (Float) null, 7, (DefaultConstructorMarker) null) : eventInfo);
    }

    public final EventInfo getInfo() {
        return this.info;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public String toString() {
        String str = this.name;
        String str2 = this.title;
        EventInfo eventInfo = this.info;
        return "TrackingScreen(name=" + str + ", title=" + str2 + ", info=" + eventInfo + ")";
    }

    public int hashCode() {
        int hashCode = this.name.hashCode();
        String str = this.title;
        // The hash is ((31 * name hash + title hash) * 31) + info hash, where a null title
        // contributes 0.
        return (((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.info.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Screen)) {
            return false;
        }
        Screen screen = (Screen) obj;
        return Intrinsics.areEqual(this.name, screen.name) && Intrinsics.areEqual(this.title, screen.title) && Intrinsics.areEqual(this.info, screen.info);
    }

    /** The category of the screen's event info. */
    public final String getCategory() {
        return this.info.getCategory();
    }

    /** A screen known only by its name (the settings menu's). */
    public Screen(String name) {
        this(name, null, null, 6, null);
    }

    /** The name, under which the settings menu reports the screen. */
    public final String getId() {
        return this.name;
    }

    /** The name, under which the app preferences report the steps they open. */
    public final String getScreenName() {
        return this.name;
    }

    /** The name, as the origin the discount search's feedback step is sent from. */
    public final String getSettingsAddress() {
        return this.name;
    }
}
