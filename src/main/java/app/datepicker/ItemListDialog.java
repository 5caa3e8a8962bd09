/*
 * Shows a modal list of clickable text rows. show inflates the item-chooser layout, sets an
 * optional title and message plus one button, then adds a TextView for each Item to the items
 * container. A row click runs that Item's action through onItemClicked and then closes the dialog;
 * the button only closes it. Item pairs a Text label with a no-argument action.
 */
package app.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.account.ui.ReportAction;
import app.permission.ColorUtils;
import app.resources.ColorRes;
import app.ticketing.DimensionUtils;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ui.binding2.DialogItemChooserBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemListDialog {

    public static final class Item {
        public final Text label;
        public final Function0 onClickListener;

        public Item(Text label, Function0 onClickListener) {
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
            this.label = label;
            this.onClickListener = onClickListener;
        }

        public final Text getLabel() { return label; }

        public final Function0 getOnClickListener() { return onClickListener; }


        /**
         * Two items are equal when both label and action compare equal; hashCode mixes the same
         * two fields, so equality and hashing stay consistent.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }

            Item item = (Item) obj;
            if (!Intrinsics.areEqual(label, item.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(onClickListener, item.onClickListener)) {
                return false;
            }
            return true;
        }
        public int hashCode() {
            return onClickListener.hashCode() + (label.hashCode() * 31);
        }
        public String toString() {
            Text text = label;
            Function0 clickAction = onClickListener;
            StringBuilder sb = new StringBuilder();
            sb.append("Item(label=");
            sb.append(text);
            sb.append(", onClickListener=");
            sb.append(clickAction);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final ItemListDialog instance = new ItemListDialog();

    public final void show(Context context, final List<Item> items, Text title, Text message, Text buttonText) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        final DialogItemChooserBinding binding = DialogItemChooserBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The button's listener does nothing, so pressing it only closes the dialog through the
        // AlertDialog default behaviour; setCancelable(true) also lets the back key close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(binding.getRoot()).setPositiveButton(buttonText.toPlainString(context), (dialogInterface, which) -> noOpClick(dialogInterface, which)).setCancelable(true);
        if (title != null) {
            builder.setTitle(title.toPlainString(context));
        }
        // A null message hides the message view with GONE, so it takes no space; a non-null
        // message is set with link handling.
        if (message != null) {
            TextView tvMessage = binding.message;
            Intrinsics.checkNotNullExpressionValue(tvMessage, "tvMessage");
            TextViewKt.setTextWithLinks(tvMessage, message);
        } else {
            binding.message.setVisibility(View.GONE);
        }
        // The dialog is created before the rows are built because each row's click listener must
        // hold a reference to it in order to dismiss it.
        final AlertDialog dialog = builder.create();
        // An empty list leaves the container empty, giving a dialog with only title, message and
        // button.
        for (final Item item : items) {
            TextView textView = new TextView(context);
            TextViewKt.setTextWithLinks(textView, item.getLabel());
            textView.setClickable(true);
            textView.setFocusable(true);
            textView.setGravity(Gravity.END);
            // Padding is 0 on the left, 16dp on the right and 8dp above and below, which fits the
            // end gravity set just before.
            textView.setPadding(0, DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(8));
            textView.setTextColor(ColorUtils.resolveColor(context, ColorRes.colorPrimary));
            textView.setOnClickListener(new View.OnClickListener() { 
                public final void onClick(View view) {
                    ItemListDialog.onItemClicked(item, dialog, view);
                }
            });
            ReportAction.report(textView);
            binding.itemsContainer.addView(textView);
        }
        dialog.show();
    }

    public static final void noOpClick(DialogInterface dialogInterface, int which) {
    }

    public static final void onItemClicked(Item item, AlertDialog alertDialog, View view) {
        // The item's action runs first and the dialog is dismissed after it, so the action runs
        // while the dialog is still showing.
        item.getOnClickListener().invoke();
        alertDialog.dismiss();
    }
}
