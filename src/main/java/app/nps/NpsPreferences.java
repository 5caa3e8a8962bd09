/*
 * Keeps a small set of survey-related values in one SharedPreferences file, fetched once from the
 * manager in the constructor and shared by every accessor. Each value is a getter and setter pair
 * on a fixed key. Setters write through apply(), so reads on the same instance see the new value
 * at once while the disk write is queued.
 */
package app.nps;

import android.content.SharedPreferences;

import app.prefs.PreferenceFile;
import app.prefs.SharedPreferencesManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NpsPreferences {

    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    public final SharedPreferences prefs;

    public NpsPreferences(SharedPreferencesManager sharedPreferencesManager) {
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        SharedPreferences preferences = sharedPreferencesManager.getPreferences(PreferenceFile.NPS_VALUES);
        this.prefs = preferences;
    }

    public final boolean isNotInterested() {
        return prefs.getBoolean("nps_not_interested", false);
    }

    public final void setNotInterested(boolean notInterested) {
        prefs.edit().putBoolean("nps_not_interested", notInterested).apply();
    }

    /**
     * Reads 0 until setStartCount has written a value.
     */
    public final int getStartCount() {
        return prefs.getInt("nps_start_count", 0);
    }

    public final void setStartCount(int startCount) {
        prefs.edit().putInt("nps_start_count", startCount).apply();
    }

    /**
     * Returns -1 when nothing has been stored, so an explicitly stored -1 cannot be told apart
     * from never having been set.
     */
    public final int getRatedValue() {
        return prefs.getInt("nps_rated", -1);
    }

    public final void setRatedValue(int ratedValue) {
        prefs.edit().putInt("nps_rated", ratedValue).apply();
    }

    /**
     * Has no members; the constructor taking a marker ignores it and delegates to the no-argument
     * one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
