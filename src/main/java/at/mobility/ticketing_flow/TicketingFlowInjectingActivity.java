/*
 * Base activity that binds the ticketing-flow container to its Hilt component once. The
 * constructor registers a listener, and on the first available context inject fetches the
 * component, casts it to TicketingFlowContainerHook, and passes itself as a
 * TicketingFlowContainerActivity to bind.
 */
package at.mobility.ticketing_flow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.flow5.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ticketing.flow.ui.TicketingFlowContainerHook;

public abstract class TicketingFlowInjectingActivity extends BaseActivity {
    public boolean injected = false;

    public TicketingFlowInjectingActivity() {
        super();

        setupInjection();
    }

    // Injects dependencies as soon as a context is available.
    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before bind, so repeat calls skip the work. A subclass that is not a
            // TicketingFlowContainerActivity fails the cast with ClassCastException.
            injected = true;
            ((TicketingFlowContainerHook) ((GeneratedComponentManager) (UnsafeCasts.unsafeCast(this))).generatedComponent()).bind((TicketingFlowContainerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
