/*
 * Shows a bottom sheet of action buttons. show builds a themed BottomSheetDialog, inflates the
 * additional-actions layout, empties its actions container and adds one ActionButtonView for each
 * Item in iteration order. Each button shows the Item's description and optional image, is marked
 * inactive when the Item is disabled, and shows an error indicator when asked. A click runs the
 * Item's action and then dismisses the sheet. Item is a value holder whose equality covers all
 * five of its fields.
 */
package app.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.resources.IdResources;
import app.resources.StyleResources;
import app.ticketing.UIImage;
import app.ticketing.Text;
import app.ticketing.ViewClickListener;

import at.mobility.ui.widget.ActionButtonView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import view.binding.AdditionalActionsBinding;

public final class SelectionOption {

    /**
     * Image may be null, while description and action must be non-null. When built through the
     * bitmask constructor, enabled defaults to true and the error indicator to false.
     */
    public static final class Item {
        public final Text description;
        public final boolean enabled;
        public final UIImage image;
        public final Function0 onClickListener;
        public final boolean withErrorIndicator;

        public Item(Text description, UIImage image, Function0 onClickListener, boolean enabled, boolean withErrorIndicator) {
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
            this.description = description;
            this.image = image;
            this.onClickListener = onClickListener;
            this.enabled = enabled;
            this.withErrorIndicator = withErrorIndicator;
        }

        public final Text getDescription() {
            return this.description;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final UIImage getImage() {
            return this.image;
        }

        public final Function0 getOnClickListener() {
            return this.onClickListener;
        }

        public final boolean hasErrorIndicator() {
            return this.withErrorIndicator;
        }

        /**
         * Each set bit in mask replaces its argument with a default: bit 2 gives a null image, bit
         * 8 sets enabled to true and bit 16 turns off the error indicator. Description and action
         * are always taken as passed, so mask 26 (2+8+16) keeps only text and clickAction.
         */
        public /* synthetic */ Item(Text text, UIImage image, Function0 clickAction, boolean enabled, boolean withErrorIndicator, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(text, (mask & 2) != 0 ? null : image, clickAction, (mask & 8) != 0 ? true : enabled, (mask & 16) != 0 ? false : withErrorIndicator);
        }


        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }

            Item menuAction = (Item) obj;
            if (!Intrinsics.areEqual(this.description, menuAction.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, menuAction.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onClickListener, menuAction.onClickListener)) {
                return false;
            }
            if (this.enabled != menuAction.enabled) {
                return false;
            }
            return this.withErrorIndicator == menuAction.withErrorIndicator;
        }
        /**
         * Combines the fields in equals order with times-31 chaining; a null image contributes 0,
         * so two items without an image still hash alike.
         */
        public int hashCode() {
            int hashCode = this.description.hashCode() * 31;
            UIImage image = this.image;
            int hashCode2 = (this.onClickListener.hashCode() + ((hashCode + (image == null ? 0 : image.hashCode())) * 31)) * 31;
            return ((hashCode2 + Boolean.hashCode(this.enabled)) * 31) + Boolean.hashCode(this.withErrorIndicator);
        }
        public String toString() {
            Text text = this.description;
            UIImage image = this.image;
            Function0 clickAction = this.onClickListener;
            boolean enabled = this.enabled;
            boolean withErrorIndicator = this.withErrorIndicator;
            StringBuilder sb = new StringBuilder();
            sb.append("MenuAction(description=");
            sb.append(text);
            sb.append(", image=");
            sb.append(image);
            sb.append(", onClickListener=");
            sb.append(clickAction);
            sb.append(", enabled=");
            sb.append(enabled);
            sb.append(", withErrorIndicator=");
            sb.append(withErrorIndicator);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final SelectionOption instance = new SelectionOption();

    public static void show(Iterable<Item> actions, Context context) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(context, "context");
        final BottomSheetDialog dialog = new BottomSheetDialog(context, StyleResources.AppTheme_BottomSheetMenuDialog);
        AdditionalActionsBinding binding = AdditionalActionsBinding.inflate(LayoutInflater.from(context));
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewGroup viewGroup = (LinearLayout) root.findViewById(IdResources.actions_container);
        Intrinsics.checkNotNullExpressionValue(viewGroup, "findViewById(...)");
        // Views already in the container are removed first, so the sheet shows only the given
        // actions.
        viewGroup.removeAllViews();
        for (final Item menuAction : actions) {
            ActionButtonView actionButtonView = new ActionButtonView(context, null, 0, 0, 14, null);
            actionButtonView.setDescription(menuAction.getDescription());
            actionButtonView.setImage(menuAction.getImage());
            actionButtonView.setAction(new ViewClickListener() { 
                // Raw view clicks are handed to the shared ViewClickListener helper together with
                // this listener; this item's own work is in onViewClicked.
                public void onClick(View view) {
                    ViewClickListener.ScreenViewModelFactory.onClick(this, view);
                }
                public final void onViewClicked() {
                    // The action runs before the sheet is dismissed.
                    menuAction.getOnClickListener().invoke();
                    dialog.dismiss();
                }
            });
            // Disabled items are still added to the sheet; setInactive is applied after the action
            // has been attached.
            if (!menuAction.isEnabled()) {
                actionButtonView.setInactive();
            }
            // Set on every button, true or false, so the indicator follows the item directly.
            actionButtonView.setErrorIndicator(menuAction.hasErrorIndicator());
            viewGroup.addView(actionButtonView);
        }
        // The content is set only after all buttons are added, and then the sheet is shown.
        dialog.setContentView(root);
        dialog.show();
    }
}
