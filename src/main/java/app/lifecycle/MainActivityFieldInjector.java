/*
 * Static setters that store each injected dependency directly into a MainActivity field. The
 * setters are independent of each other and can be called in any order. Each one overwrites its
 * field without any check, so a null argument is stored as given. Field names and parameter types
 * differ in places, for example carRentalManager holds a PairCallback and keyValueDao holds an
 * AppPreferences.
 */
package app.lifecycle;

import app.callback.PairCallback;
import app.deeplink.DeeplinkHandler;
import app.flow2.FlowSettings;
import app.listener.SelectionListener;
import app.prefs.AppPreferences;
import stash.StashedFlow;
import app.tracking.Analytics;

import at.mobility.imobility.ui.screens.MainActivity;

public abstract class MainActivityFieldInjector {
    public static void setAnalytics(MainActivity mainActivity, Analytics analytics) {
        mainActivity.analytics = analytics;
    }

    public static void setBuildConfiguration(MainActivity mainActivity, FlowSettings flowSettings) {
        mainActivity.buildConfiguration = flowSettings;
    }

    public static void setCarRentalManager(MainActivity mainActivity, PairCallback pairCallback) {
        mainActivity.carRentalManager = pairCallback;
    }

    public static void setDeeplinkHandler(MainActivity mainActivity, DeeplinkHandler deeplinkHandler) {
        mainActivity.deeplinkHandler = deeplinkHandler;
    }

    public static void setFlowManager(MainActivity mainActivity, SelectionListener selectionListener) {
        mainActivity.flowManager = selectionListener;
    }

    public static void setKeyValueDao(MainActivity mainActivity, AppPreferences appPreferences) {
        mainActivity.keyValueDao = appPreferences;
    }

    public static void setStashedFlowManager(MainActivity mainActivity, StashedFlow stashedFlow) {
        mainActivity.stashedFlowManager = stashedFlow;
    }
}
