/*
 * Epoxy row model that shows one passenger in a list. Its fields hold the traveller, title texts,
 * discount text, checkbox flags, separator flag and click listener. bind writes these into the
 * ListItemBinding taken from the Holder. A click on the row root goes through a debounced listener
 * that passes the current traveller to onClickListener. The title is the joined titles unless the
 * traveller gives a passenger label, and checkable mode swaps the edit icon for the checkbox.
 */
package app.passenger;

import app.ui.binding.ListItemBinding;

import app.product.Traveller;

import ticketing.flow.ui.LayoutIds;
import ticketing.flow.ui.SummaryMappersKt;

import app.ticketing.ButtonStyler;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewBindingHolder;
import app.ticketing.ViewClickListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class PassengerModel extends EpoxyModelWithHolder<PassengerModel.Holder> {

      /**
       * The holder has no constructor arguments, so createNewHolder can build it directly; the
       * shared binder converts the row view when it is attached.
       */
      public static final class Holder extends ViewBindingHolder {
  public Holder() {
            super(HolderBinder.BINDER);
        }
      }

      public Traveller traveller;
      public List titles;
      public Text discountNames;
      public boolean checkableModeEnabled;
      public boolean checked;
      public Function1 onClickListener;
      /**
       * Defaults to true, so a row draws its divider unless told otherwise; the presenter turns it
       * off for the last traveller.
       */
      public boolean showSeparator = true;

      @Override
      public int getDefaultLayout() {
        return LayoutIds.view_passengers_summary_passenger_list_item;
      }

      @Override
      public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This cast holds because HolderBinder always produces a ListItemBinding.
        final ListItemBinding binding = (ListItemBinding) holder.getBinding();
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The listener and the traveller are read when the click happens, not at bind time; if the
        // listener is null, the click does nothing.
        ButtonStyler.setDebouncedClickListener(root, new ViewClickListener() {
          @Override
          public final void onViewClicked() {
            Function1 listener = getOnClickListener();
            if (listener != null) {
              listener.invoke(getTraveller());
            }
          }

          @Override
          public void onClick(View view) {
            ViewClickListener.ClickDefaults.onClick(this, view);
          }
        });
        // The title is built from the title texts unless a traveller label replaces it.
        String title = null;
        // With null titles, the title stays null unless a passenger label is found below, which
        // leaves the view empty.
        if (titles != null) {
          // Joins the titles with ", " and no prefix or suffix; the limit of -1 means no
          // truncation, so "..." never appears. Each Text is resolved with the root's context, for
          // example two titles "Adult" and "Bike" become "Adult, Bike".
          title = CollectionsKt.joinToString(titles, ", ", "", "", -1, "...", text -> resolveTitle(binding, (Text) text));
        }
        // The header shows only for the traveller marked as the user; with no traveller it stays
        // hidden.
        binding.tvHeader.setVisibility((traveller != null && traveller.isMe()) ? View.VISIBLE : View.GONE);
        binding.checkBox.setChecked(isChecked());
        binding.checkBox.setVisibility(checkableModeEnabled ? View.VISIBLE : View.GONE);
        TextView tvTitle = binding.tvTitle;
        if (traveller != null) {
          Context context = binding.getRoot().getContext();
          Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
          String label = SummaryMappersKt.passengerLabel(traveller, context);
          // A non-null label replaces the joined titles; a null label keeps them.
          if (label != null) {
            title = label;
          }
        }
        tvTitle.setText(title);
        // The edit icon is the inverse of the checkbox, so exactly one of the two is shown.
        binding.ivEdit.setVisibility(checkableModeEnabled ? View.GONE : View.VISIBLE);
        A11yTextView tvSubTitle1 = binding.tvSubTitle;
        Intrinsics.checkNotNullExpressionValue(tvSubTitle1, "tvSubTitle");
        TextViewKt.setTextWithLinks(tvSubTitle1, discountNames);
        // The subtitle is hidden when there is no traveller, even if discountNames is set.
        binding.tvSubTitle.setVisibility(traveller != null ? View.VISIBLE : View.GONE);
        binding.separator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
      }

      /**
       * Resolves one title Text to display text using the binding root's context; a null resource
       * fails the not-null check.
       */
      public static final CharSequence resolveTitle(ListItemBinding binding, Text resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return resource.toCharSequence(context);
      }

      public final boolean getCheckableModeEnabled() {
        return checkableModeEnabled;
      }

      public final Text getDiscountNames() {
        return discountNames;
      }

      public final Function1 getOnClickListener() {
        return onClickListener;
      }

      public final boolean isShowSeparator() {
        return showSeparator;
      }

      public final List getTitles() {
        return titles;
      }

      public final Traveller getTraveller() {
        return traveller;
      }

      public boolean isChecked() {
        return checked;
      }

      public final void setCheckableModeEnabled(boolean checkableModeEnabled) {
        this.checkableModeEnabled = checkableModeEnabled;
      }

      public void setChecked(boolean checked) {
        this.checked = checked;
      }

      public final void setDiscountNames(Text discountNames) {
        this.discountNames = discountNames;
      }

      public final void setOnClickListener(Function1 onClickListener) {
        this.onClickListener = onClickListener;
      }

      public final void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
      }

      public final void setTitles(List titles) {
        this.titles = titles;
      }

      public final void setTraveller(Traveller traveller) {
        this.traveller = traveller;
      }
}
