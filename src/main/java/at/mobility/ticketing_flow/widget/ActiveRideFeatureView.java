package at.mobility.ticketing_flow.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.binding.ActiveRideFeatureViewBinding;

import ticketing.flow.ui.ActiveRideFeatureStyleable;

/**
 * One active-ride feature row: the icon and text given by the featureIcon and featureText
 * attributes, shown through the view_active_ride_feature layout. Written for this app from its
 * layouts and styleable.
 */
public class ActiveRideFeatureView extends FrameLayout {

    public final ActiveRideFeatureViewBinding binding;

    public ActiveRideFeatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ActiveRideFeatureViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, ActiveRideFeatureStyleable.ActiveRideFeatureView);
        try {
            int icon = a.getResourceId(ActiveRideFeatureStyleable.ActiveRideFeatureView_featureIcon, 0);
            if (icon != 0) {
                binding.icon.setImageResource(icon);
            }
            binding.text.setText(a.getString(ActiveRideFeatureStyleable.ActiveRideFeatureView_featureText));
        } finally {
            a.recycle();
        }
    }
}
