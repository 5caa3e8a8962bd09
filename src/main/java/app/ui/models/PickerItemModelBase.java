/*
 * Binds one selectable row: the title text, a radio button checked from isSelected, and a click on
 * the whole row that runs onClickListener when one is set. The holder turns the row view into its
 * binding through a static Binder function shared by every holder.
 */
package app.ui.models;

import android.view.View;

import app.chips.LayoutIds;
import app.ticketing.ViewBindingHolder;

import app.ui.binding2.PickerItemBinding;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class PickerItemModelBase extends EpoxyModelWithHolder<PickerItemModelBase.Holder> {

    /**
     * A null action makes the click do nothing, so a row without a listener stays clickable but
     * inert.
     */
    public static final void onItemClick(PickerItemModelBase model, View v) {
        Function0<Unit> action = model.getOnClickListener();
        if (action != null) action.invoke();
    }

    /**
     * The title starts as an empty string and setTitle rejects null, so bind gets no null title
     * through that setter.
     */
    public String title = "";
    public boolean selected = false;

    public Function0<Unit> onClickListener;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_dialog_picker_item;
    }

    @Override
    public void bind(Holder holder) {
        PickerItemBinding binding = holder.getBinding();
        PickerItemModelBase self = this;
        // The listener is set on every bind and reads the model's action only at click time.
        binding.getRoot().setOnClickListener(v -> onItemClick(self, v));
        binding.title.setText(this.title);
        binding.radioButton.setChecked(isSelected());
    }

    public final Function0<Unit> getOnClickListener() {
        return this.onClickListener;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean isSelected() {
        return selected;
    }

    public final void setOnClickListener(Function0<Unit> action) {
        this.onClickListener = action;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setTitle(String data) {
        Intrinsics.checkNotNullParameter((Object) data, "<set-?>");
        this.title = data;
    }

    public static final class Holder extends ViewBindingHolder<PickerItemBinding> {
        public Holder() {
            super(Binder.INSTANCE);
        }

        /**
         * Acts as a one-argument function from View to PickerItemBinding; the untyped invoke casts
         * its argument and forwards to the typed one.
         */
        public static final class Binder extends FunctionReferenceImpl implements Function1 {
            public static final Binder INSTANCE = new Binder();

            public Binder() {
                super(1, PickerItemBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewDialogPickerItemBinding;", 0);
            }

            @Override
            public Object invoke(Object p0) {
                return invoke((View) p0);
            }

            public final PickerItemBinding invoke(View p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return PickerItemBinding.bind(p0);
            }
        }
    }
}
