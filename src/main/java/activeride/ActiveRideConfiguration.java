/*
 * Holds three settings for an active ride: whether stashing is allowed, an optional title, and a
 * refresh interval stored as a kotlin.time.Duration packed into a long. Instances are immutable,
 * and merge combines two of them into a new one. Equals, hashCode and toString all cover the same
 * three fields. DEFAULT and MIN_REFRESH_INTERVAL are reached through the Companion object.
 */
package activeride;

import app.ticketing.Text;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActiveRideConfiguration {

    public final boolean stashingAllowed;
    @Nullable
    public final Text customTitle;
    /**
     * Raw long form of a kotlin.time.Duration, so equals, hashCode and toString pass it through
     * DurationBridge rather than treating it as a plain number.
     */
    public final long refreshInterval;

    public ActiveRideConfiguration(boolean stashingAllowed, Text customTitle, long refreshInterval) {
        this.stashingAllowed = stashingAllowed;
        this.customTitle = customTitle;
        this.refreshInterval = refreshInterval;
    }

    public static final long MIN_REFRESH_INTERVAL = kotlin.time.DurationKt.toDuration(5, kotlin.time.DurationUnit.SECONDS);

    public static final long DEFAULT_REFRESH_INTERVAL = kotlin.time.DurationKt.toDuration(15, kotlin.time.DurationUnit.SECONDS);

    /**
     * Stashing on, no custom title and the fifteen-second refresh interval; callers reach it
     * through Companion.getDefault().
     */
    public static final ActiveRideConfiguration DEFAULT = new ActiveRideConfiguration(true, null, DEFAULT_REFRESH_INTERVAL);

    public static final ActiveRideConfiguration.Companion Companion = new ActiveRideConfiguration.Companion((DefaultConstructorMarker) null);

    public final boolean isStashingAllowed() {
        return this.stashingAllowed;
    }

    @Nullable
    public final Text getCustomTitle() {
        return this.customTitle;
    }

    public final long getRefreshInterval() {
        return this.refreshInterval;
    }

    @NotNull
    public final ActiveRideConfiguration merge(@NotNull ActiveRideConfiguration other) {
        return new ActiveRideConfiguration(this.stashingAllowed && other.stashingAllowed, other.customTitle == null ? this.customTitle : other.customTitle, app.compose.bridge.DurationBridge.minOf(this.refreshInterval, other.refreshInterval), (DefaultConstructorMarker) null);
    }

    /**
     * Combines the same fields that equals compares, in the same order, so equal configurations
     * hash equally; a null title adds zero.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.stashingAllowed);
        result = result * 31 + (this.customTitle == null ? 0 : this.customTitle.hashCode());
        result = result * 31 + app.compose.bridge.DurationBridge.hashCode(this.refreshInterval);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActiveRideConfiguration)) {
            return false;
        } else {
            ActiveRideConfiguration that = (ActiveRideConfiguration)other;
            if (this.stashingAllowed != that.stashingAllowed) {
                return false;
            } else if (!Intrinsics.areEqual(this.customTitle, that.customTitle)) {
                return false;
            } else {
                return app.compose.bridge.DurationBridge.equals(this.refreshInterval, that.refreshInterval);
            }
        }
    }

    @NotNull
    public String toString() {
        boolean stashingAllowed = this.stashingAllowed;
        Text customTitle = this.customTitle;
        long refreshInterval = this.refreshInterval;
        return "ActiveRideConfiguration(isStashingAllowed=" + stashingAllowed + ", customTitle=" + customTitle + ", refreshInterval=" + app.compose.bridge.DurationBridge.toString(refreshInterval) + ")";
    }

    /**
     * Delegates to the three-argument constructor; merge calls this overload with a null marker.
     */
    public ActiveRideConfiguration(boolean stashingAllowed, Text customTitle, long refreshInterval, DefaultConstructorMarker constructorMarker) {
        this(stashingAllowed, customTitle, refreshInterval);
    }

    public static final class Companion {
        @NotNull
        public final ActiveRideConfiguration getDefault() {
            return ActiveRideConfiguration.DEFAULT;
        }

        public final long getMinRefreshInterval() {
            return ActiveRideConfiguration.MIN_REFRESH_INTERVAL;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
