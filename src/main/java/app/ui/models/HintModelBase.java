/*
 * Binds a hint row. The text always comes from hint, and a retry button with the retry label and
 * listener is shown only while onRetryClick is set; otherwise the button is hidden. The holder
 * creates its view binding once in bindView and later calls read it back, and unbind drops the
 * button's listener.
 */
package app.ui.models;

import android.view.View;

import app.chips.LayoutIds;
import app.resources2.StringResourceIds;

import app.ui.binding2.HintBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class HintModelBase extends EpoxyModelWithHolder<HintModelBase.Holder> {

    public View.OnClickListener onRetryClick;

    public String hint;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_hint_item;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        HintBinding binding = holder.getBinding();

        binding.hintText.setText(hint);

        // Visibility is set on both branches because a recycled view may still carry the button
        // state of the row bound before it.
        if (onRetryClick != null) {
            binding.hintButton.setVisibility(View.VISIBLE);
            binding.hintButton.setOnClickListener(onRetryClick);
            binding.hintButton.setText(StringResourceIds.route_results_retry_search);
        } else {
            binding.hintButton.setVisibility(View.GONE);
        }
    }

    public final String getHint() {
        return this.hint;
    }

    public final View.OnClickListener getOnRetryClick() {
        return this.onRetryClick;
    }

    public final void setHint(String str) {
        this.hint = str;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        // Clearing the listener releases the model's callback from the view once the row is
        // unbound.
        holder.getBinding().hintButton.setOnClickListener(null);
    }

    public static final class Holder extends EpoxyHolder {

        public HintBinding binding;

        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            setBinding(HintBinding.bind(itemView));
        }

        /**
         * Reading the binding before bindView has run throws UninitializedPropertyAccessException;
         * the return null after that call is never reached.
         */
        public final HintBinding getBinding() {
            HintBinding hintBinding = this.binding;
            if (hintBinding != null) {
                return hintBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException(
                    "binding");
            return null;
        }

        public final void setBinding(HintBinding hintBinding) {
            Intrinsics.checkNotNullParameter(
                    hintBinding,
                    "<set-?>"
            );
            this.binding = hintBinding;
        }
    }
}
