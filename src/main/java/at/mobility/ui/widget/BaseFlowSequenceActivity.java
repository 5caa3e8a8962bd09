/*
 * Base activity that injects itself once its context is available. The constructor registers a
 * listener that calls inject(), which fetches the generated component as a FlowSequenceListener
 * and passes this activity to onFlowSequenceAvailable.
 */
package at.mobility.ui.widget;

import app.chips.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseFlowSequenceActivity extends BaseActivity {
    public boolean injected = false;

    public BaseFlowSequenceActivity() {
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseFlowSequenceActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes a repeated context callback do nothing. The cast assumes a
        // FlowSequenceActivity instance.
        if (!injected) {
            injected = true;
            ((FlowSequenceListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .onFlowSequenceAvailable((FlowSequenceActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
