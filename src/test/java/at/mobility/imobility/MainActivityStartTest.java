/*
 * Starts the app from the launcher intent found in the manifest and checks the first screen. The
 * root fragment is a resumed MapFragment whose sheet has been created, is resumed and has a view,
 * and the back button is hidden.
 */
package at.mobility.imobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.locationsearch.presenter.MapFragment;

import at.mobility.imobility.ui.screens.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start (README's start command): the launcher intent opens MainActivity, which shows the map home and its sheet. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @Test
    public void launcherOpensTheMapHomeWithItsSheet() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher intent must point at MainActivity; if it pointed anywhere else,
        // the rest of the test would be launching the wrong activity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs the posted fragment transactions so that the root fragment and its sheet are added
        // and resumed.
        ShadowLooper.idleMainLooper();

        Fragment root = activity.getSupportFragmentManager().findFragmentByTag("root");
        assertTrue(String.valueOf(root), root instanceof MapFragment);
        assertTrue(root.isResumed());
        MapFragment map = (MapFragment) root;
        assertNotNull(map.getSheet());
        assertTrue(map.getSheet().isResumed());
        assertNotNull(map.getSheet().getView());
        // The root sheet has nothing to go back to: no back button over it
        assertEquals(android.view.View.GONE, map.requireView().findViewById(at.mobility.mapkit.R.id.back_button).getVisibility());
    }
}
