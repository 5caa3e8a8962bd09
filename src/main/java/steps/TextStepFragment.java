package steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.payment.route.TextRoute;

/**
 * Flow step that shows the text of its TextRoute.
 */
public final class TextStepFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextRoute route = requireArguments().getParcelable("KEY_FLOW_STEP");
        TextView view = new TextView(inflater.getContext());
        view.setText(route.text);
        return view;
    }
}
