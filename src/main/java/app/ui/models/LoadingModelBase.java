/*
 * Holds an optional message for the loading row, set through setMessage and written into the
 * holder's text view on each bind; the holder finds that view when its item view is bound, before
 * bind runs.
 */
package app.ui.models;

import android.view.View;
import android.widget.TextView;

import app.resources.IdResources;
import app.resources.LayoutResources;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * The loading row that LoadingModel fills in: a message under the loading layout, hidden when there
 * is none.
 */
public abstract class LoadingModelBase extends EpoxyModelWithHolder {
    public Text message;

    @Override
    public int getDefaultLayout() {
        return LayoutResources.view_loading_item;
    }

    @Override
    public void bind(Object holder) {
        super.bind(holder);
        // Casts to LoadingHolder, whose message view was found in bindView, and shows the current
        // message there.
        TextViewKt.setTextOrHide(((LoadingHolder) holder).message, message);
    }

    public final Text getMessage() {
        return message;
    }

    public final void setMessage(Text message) {
        this.message = message;
    }

    public static final class LoadingHolder extends EpoxyHolder {
        public TextView message;

        @Override
        protected void bindView(View itemView) {
            // Looked up once per item view, so each bind reuses the found view instead of
            // searching again.
            message = itemView.findViewById(IdResources.loading_message);
        }
    }
}
