/*
 * Shows a list of PickerItem parcelables as Epoxy rows in a dialog and reports the tapped item
 * back. Factory.newInstance stores the items under items_arg_key. onCreateView reads them, builds
 * one row per item, scrolls to the first selected one and adds vertical dividers. A tap sets a
 * fragment result under address_flow_step_fragment_tag, carrying the item under
 * picker_dialog_fragment_result_key, then dismisses the dialog.
 */
package app.picker;

import android.view.Gravity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;
import kotlin.Unit;
import kotlin.TuplesKt;
import androidx.core.os.BundleKt;
import app.ui.binding4.DialogListPickerBinding;
import app.ui.models.PickerItemModel;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyController;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PickerDialogFragment extends DialogFragment {
    public static final Factory FACTORY = new Factory(null);

    /**
     * Runs inside withModels; each row's id is its position, such as item_0 and item_1, so ids are
     * unique but tied to order rather than to content.
     */
    public static final Unit buildModels(ArrayList list, PickerDialogFragment pickerDialogFragment, EpoxyController controller) {
        Intrinsics.checkNotNullParameter(controller, "$this$withModels");
        int index = 0;
        for (Object item : list) {
            int i = index + 1;
            if (index < 0) {
                // Guards the position counter against int overflow, as Kotlin's indexed loops do.
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            final PickerItem item2 = (PickerItem) item;
            final PickerItemModel pickerItemModel = new PickerItemModel();
            pickerItemModel.id("item_" + index);
            pickerItemModel.title(item2.getLabel());
            pickerItemModel.selected(item2.isSelected());
            // The listener captures this row's item, so each tap reports the item the row was
            // built from.
            pickerItemModel.onClickListener(() -> onItemClicked(pickerDialogFragment, item2));
            controller.add(pickerItemModel);
            index = i;
        }
        return Unit.INSTANCE;
    }

    public static final Unit onItemClicked(PickerDialogFragment fragment, PickerItem selectedItem) {
        // Listeners must register for address_flow_step_fragment_tag to receive the result, and
        // dismissing right after allows one pick per dialog.
        FragmentKt.setFragmentResult(fragment, "address_flow_step_fragment_tag", BundleKt.bundleOf(TuplesKt.to("picker_dialog_fragment_result_key", selectedItem)));
        fragment.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT: full width, content
                // height, centered.
                window.setLayout(-1, -2);
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater rather than the inflater parameter,
        // and attaches nothing to container.
        DialogListPickerBinding inflate = DialogListPickerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ArrayList parcelableArrayList = requireArguments().getParcelableArrayList("items_arg_key");
        // Throws if the arguments lack items_arg_key, so the dialog has to be created with that
        // key, as Factory.newInstance does.
        Intrinsics.checkNotNull(parcelableArrayList);
        EpoxyRecyclerView rc = inflate.list;
        rc.withModels(models -> buildModels(parcelableArrayList, this, (EpoxyController) models));
        // Position of the first selected item, or -1 when none is selected
        Iterator it = parcelableArrayList.iterator();
        // For example, items that are unselected, selected, selected yield 1.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (((PickerItem) it.next()).isSelected()) {
                break;
            } else {
                i++;
            }
        }
        rc.scrollToPosition(i);
        rc.addItemDecoration(new DividerItemDecoration(rc.getContext(), DividerItemDecoration.VERTICAL));
        EpoxyRecyclerView root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final PickerDialogFragment newInstance(List items) {
            Intrinsics.checkNotNullParameter(items, "items");
            PickerDialogFragment pickerDialogFragment = new PickerDialogFragment();
            // Items go into the arguments so they survive recreation; onCreateView reads them back
            // as a parcelable ArrayList.
            pickerDialogFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("items_arg_key", items)));
            return pickerDialogFragment;
        }
    }

}
