/*
 * Fluent builder for the three-lines row. Each call sets one value, such as the id, headline,
 * subline, label, icon, leading chip, items, features action or click listener, and returns the
 * builder for chaining.
 */
package app.ui.models;

import action.LinkAction;

import app.model.Label;

import app.ticketing.Text;
import app.ticketing.UIImage;

import android.view.View;

import java.util.List;

public interface ThreeLinesModelBuilder {

    ThreeLinesModelBuilder features(LinkAction value);

    ThreeLinesModelBuilder items(List value);

    ThreeLinesModelBuilder stringId(CharSequence id);

    ThreeLinesModelBuilder icon(UIImage value);

    ThreeLinesModelBuilder label(Label value);

    ThreeLinesModelBuilder clickListener(View.OnClickListener value);

    ThreeLinesModelBuilder headline(Text value);

    ThreeLinesModelBuilder headLineChipItemLeft(ChipItem value);

    ThreeLinesModelBuilder subline(Text value);

}
