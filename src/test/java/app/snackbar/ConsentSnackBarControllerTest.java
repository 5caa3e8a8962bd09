/*
 * Checks ConsentSnackBarController against a host that keeps the views attached to it in a list.
 * The primary and secondary subjects are observed before bind, so no click emission is missed. The
 * test then binds, clicks the close button and the description, and dismisses. The tertiary
 * subject is observed only after the clicks and must hold nothing.
 */
package app.snackbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.consent.remote.Consent;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consent snack bar that ConsentStore shows: its text, its two clicks and its removal from the host. */
@RunWith(RobolectricTestRunner.class)
public class ConsentSnackBarControllerTest {
    @Test
    public void boundSnackBarShowsTheConsentReportsItsClicksAndLeavesTheHostOnDismiss() {
        Application context = RuntimeEnvironment.getApplication();
        List<View> attached = new ArrayList<>();
        ConsentSnackBarController.SnackBarHost host = new ConsentSnackBarController.SnackBarHost() {
            @Override
            public void attachSnackBar(View view) {
                attached.add(view);
            }

            @Override
            public void detachSnackBar(View view) {
                attached.remove(view);
            }
        };
        // The consent's text, We updated our terms, is what the description must show.
        Consent consent = new Consent("terms", 2, "Terms", null, Consent.Type.BOOLEAN, false, true, false,
                "We updated our terms", Consent.Value.DENIED, null, null);
        ConsentSnackBarController controller = new ConsentSnackBarController(context, consent, host);
        // Test observers are attached before any click, so the clicks' emissions land in them.
        TestObserver<Object> closed = controller.getPrimarySubject().test();
        TestObserver<Object> actions = controller.getSecondarySubject().test();

        controller.bind();
        assertEquals(1, attached.size());
        // The view handed to the host is the controller's own snackBarView instance.
        assertSame(controller.snackBarView, attached.get(0));
        TextView description = controller.snackBarView.getDescription();
        assertEquals("We updated our terms", description.getText().toString());

        // performClick returns true only when a click listener ran. The close click emits true on
        // the primary subject.
        assertTrue(controller.snackBarView.getCloseButton().performClick());
        closed.assertValue(true);
        // The description itself is clickable and emits exactly one value on the secondary
        // subject.
        assertTrue(description.performClick());
        actions.assertValueCount(1);
        controller.getTertiarySubject().test().assertNoValues();

        // Dismissing detaches that same view from the host, which leaves the list empty.
        controller.dismiss();
        assertTrue(attached.isEmpty());
    }
}
