/*
 * Base activity that injects dependencies into the PDF viewer once. A listener registered in the
 * constructor runs inject as soon as a context is available; inject casts the Hilt component to
 * PdfViewInjector and passes itself as a PDFViewActivity.
 */
package at.mobility.shared_screens.screens.pdf;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.pdf.viewer.PdfViewInjector;

public abstract class PdfViewInjectingActivity extends BaseActivity {
    public boolean injected = false;

    public PdfViewInjectingActivity() {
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
            // Raising the flag first makes later calls no-ops. A subclass other than
            // PDFViewActivity fails the cast with ClassCastException.
            injected = true;
            ((PdfViewInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PDFViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
