/*
 * Renders a list of chips inside a chips container view and forwards a click callback to it. The
 * model holds the chips list and the click function. Epoxy calls bind with a ChipsHolder, and that
 * holder must already have run bindView on the inflated layout so that getBinding can return the
 * view binding. Each bind pushes the current chips and callback into the container again.
 */
package app.ui.models;

import app.chips.LayoutIds;

import app.ui.binding2.ProviderChipsBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ChipsContainerBaseModel extends EpoxyModelWithHolder {
    /**
     * Starts as an empty list, and setChips rejects null, so it is not null. It is handed to the
     * container unchanged on every bind.
     */
    public List chips;

    /**
     * May stay null, because setOnClick accepts null and the container receives whatever value is
     * current.
     */
    public kotlin.jvm.functions.Function1 onClick;

    public ChipsContainerBaseModel() {
        List empty = kotlin.collections.CollectionsKt.emptyList();
        this.chips = empty;
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_chips_container;
    }

    /**
     * Runs the base bind before touching any views. getBinding throws if the holder's view was
     * never bound.
     */
    public void bindChips(ChipsHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        holder.getBinding().chipsContainer.setData(chips);
        holder.getBinding().chipsContainer.setOnClickListener(onClick);
    }

    public final List getChips() {
        return chips;
    }

    public final kotlin.jvm.functions.Function1 getOnClick() {
        return onClick;
    }


    public final void setChips(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.chips = list;
    }

    public final void setOnClick(kotlin.jvm.functions.Function1 function1) {
        this.onClick = function1;
    }

    @Override
    public void bind(Object o) {
        // Epoxy passes the holder as Object, so a holder that is not a ChipsHolder fails here with
        // a cast error.
        bindChips((ChipsHolder) o);
    }


    public static final class ChipsHolder extends com.airbnb.epoxy.EpoxyHolder {
        public ProviderChipsBinding binding;

        @Override
        public void bindView(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            setBinding(ProviderChipsBinding.bind(view));
        }

        public final ProviderChipsBinding getBinding() {
            ProviderChipsBinding providerChipsBinding = binding;
            if (providerChipsBinding != null) {
                return providerChipsBinding;
            }
            // This call always throws, so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        public final void setBinding(ProviderChipsBinding providerChipsBinding) {
            Intrinsics.checkNotNullParameter(providerChipsBinding, "<set-?>");
            binding = providerChipsBinding;
        }
    }
}
