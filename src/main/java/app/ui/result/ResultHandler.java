/*
 * Strategy for each kind of result: handleResult shows UI for an input under a request key, and
 * readResult extracts the answer from a bundle.
 */
package app.ui.result;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import at.mobility.ui.widget.FlowStepProvider;

public abstract class ResultHandler {

    public abstract void handleResult(FragmentManager fragmentManager, FlowStepProvider.FlowStepCreator flowStepCreator, Object input, String requestKey);

    public abstract Object readResult(Bundle bundle);
}
