/*
 * Epoxy row showing one clickable text label, whose string resource, text color resource and click
 * action are model fields. The Holder finds the label view by id once in bindView. bind then sets
 * the text, the click handler and the color on each bind.
 */
package app.ui.models;

import app.chips.LayoutIds;
import app.chips.ViewIds;
import app.resources.ColorRes;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class LabelModelBase extends EpoxyModelWithHolder<LabelModelBase.Holder> {

    public static final class Holder extends EpoxyHolder {

        @Override
        public void bindView(final View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The cast assumes the view with this id is a TextView; if the layout lacks it,
            // findViewById gives null and setLabel throws.
            setLabel((TextView) itemView.findViewById(ViewIds.label_button));
        }

        public TextView label;

        public final TextView getLabel() {
            final TextView it = this.label;
            if (it != null) {
                return it;
            }
            Intrinsics.throwUninitializedPropertyAccessException("label");
            return null;
        }

        public final void setLabel(final TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.label = textView;
        }


    }

    public int textRes;
    /**
     * Defaults to an action that does nothing, so the click handler never has to check for null.
     */
    public Function0<Unit> onClick = () -> Unit.INSTANCE;
    /**
     * Text is black unless a caller sets another color resource.
     */
    public int textColorRes = ColorRes.black;

    public final int getTextRes() {
        return this.textRes;
    }

    public final void setTextRes(final int n) {
        this.textRes = n;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final void setOnClick(final Function0<Unit> clickAction) {
        Intrinsics.checkNotNullParameter(clickAction, "<set-?>");
        this.onClick = clickAction;
    }

    public final int getTextColorRes() {
        return this.textColorRes;
    }

    public final void setTextColorRes(final int n) {
        this.textColorRes = n;
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_label;
    }

    @Override
    public void bind(final Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        final TextView it = holder.getLabel();
        it.setText(this.textRes);
        // The field is read at click time, so setting onClick after binding still changes what a
        // click does.
        it.setOnClickListener(view -> LabelModelBase.this.onClick.invoke());
        // ContextCompat.getColor turns the resource id into a color int using the label's context.
        it.setTextColor(ContextCompat.getColor(it.getContext(), textColorRes));
    }
}
