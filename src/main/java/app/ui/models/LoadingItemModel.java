/*
 * Epoxy model for a loading row with an optional message. bind passes text and the holder's
 * message view to setTextOrHide. The holder finds that view in bindView, and getMessage throws if
 * the view was never set.
 */
package app.ui.models;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.resources.IdResources;
import app.resources.LayoutResources;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadingItemModel extends EpoxyModelWithHolder {
    public Text text;

    @Override
    public int getDefaultLayout() {
        return LayoutResources.view_loading_item;
    }

    public void bind(LoadingItemHolder holder) {
        super.bind(holder);
        TextViewKt.setTextOrHide(holder.getMessage(), text);
    }

    public final Text getText() {
        return text;
    }

    public final void setText(Text text) {
        this.text = text;
    }

    /**
     * Untyped entry point. The cast requires a LoadingItemHolder.
     */
    @Override
    public void bind(Object object) {
        bind((LoadingItemHolder) object);
    }

    public static final class LoadingItemHolder extends com.airbnb.epoxy.EpoxyHolder {
        public TextView message;

        @Override
        public void bindView(View itemView) {
            setMessage((TextView) itemView.findViewById(IdResources.loading_message));
        }

        public final TextView getMessage() {
            TextView message = this.message;
            if (message != null) {
                return message;
            }
            Intrinsics.throwUninitializedPropertyAccessException("message");
            return null;
        }

        public final void setMessage(TextView message) {
            this.message = message;
        }
    }
}
