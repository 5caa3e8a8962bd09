/*
 * Binds one SectionJson transfer into the two text views of a route detail transfer row. bind
 * casts its argument to TransferHolder and calls bindTransfer. That method writes the duration,
 * then chooses between a transfer label with a distance and a waiting-time label. TransferHolder
 * gets its TransferBinding from bindView, which must run before any view getter is used.
 */
package app.chips;

import app.device.util.DistanceFormatter;
import app.device.util.TimeFormats;
import app.resources2.StringResourceIds;
import app.route.SectionJson;
import app.ui.binding2.TransferBinding;

import android.content.Context;
import android.view.View;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class TransferModelBase extends EpoxyModelWithHolder {
    public SectionJson transfer;

    public int getDefaultLayout() {
        return LayoutIds.view_route_detail_transfer_item;
    }

    public void bindTransfer(TransferHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);

        // A null transfer shows whatever formatMinutes gives for 0, so the view is always written.
        holder.getDateTimeTextView().setText(TimeFormats.formatMinutes(transfer != null ? transfer.getDurationInMinutes() : 0));
        // The distance decides the label. For example, 250 metres gives the transfer label, a
        // space and the formatted distance, while 0, a negative value or a null transfer gives the
        // waiting-time label with no distance.
        if ((transfer != null ? transfer.getDistanceInMeters() : 0) > 0) {
            // The context comes from the text view, so the strings resolve through that view's
            // resources.
            Context context = holder.getTransferTextView().getContext();
            String transferLabel = context != null ? context.getString(StringResourceIds.route_detail_transfer) : null;
            holder.getTransferTextView().setText(transferLabel + " " + DistanceFormatter.formatDistanceOrFallback$default(DistanceFormatter.INSTANCE, transfer != null ? Integer.valueOf(transfer.getDistanceInMeters()) : null, null, 2, null));
        } else {
            Context context = holder.getTransferTextView().getContext();
            holder.getTransferTextView().setText(context != null ? context.getString(StringResourceIds.route_detail_waiting_time) : null);
        }
    }


    public final SectionJson getTransfer() {
        return transfer;
    }

    public final void setTransfer(SectionJson transfer) {
        this.transfer = transfer;
    }

    public void bind(Object obj) {
        bindTransfer((TransferHolder) obj);
    }

    /**
     * Epoxy holder that keeps the row's binding once bindView has run for the item view.
     */
    public static final class TransferHolder extends EpoxyHolder {
        public TransferBinding binding;

        public void bindView(View view) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            setBinding(TransferBinding.bind(view));
        }

        /**
         * Throws UninitializedPropertyAccessException if read before bindView; the return after
         * that call is never reached.
         */
        public final TransferBinding getBinding() {
            TransferBinding transferBinding = this.binding;
            if (transferBinding != null) {
                return transferBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        public final void setBinding(TransferBinding transferBinding) {
            // Rejects null, so any value set through this method is non-null.
            Intrinsics.checkNotNullParameter(transferBinding, "<set-?>");
            this.binding = transferBinding;
        }

        /**
         * Both view getters read through getBinding, so they share its uninitialized check, and
         * they fail fast if the layout lacks the view.
         */
        public final A11yTextView getTransferTextView() {
            A11yTextView a11yTextView = getBinding().routeDetailTransferTextViewTransfer;
            Intrinsics.checkNotNullExpressionValue(a11yTextView, "routeDetailTransferTextViewTransfer");
            return a11yTextView;
        }

        public final A11yTextView getDateTimeTextView() {
            A11yTextView a11yTextView = getBinding().routeDetailTransferTextViewDateTime;
            Intrinsics.checkNotNullExpressionValue(a11yTextView, "routeDetailTransferTextViewDateTime");
            return a11yTextView;
        }


    }
}
