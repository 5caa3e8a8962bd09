/*
 * Handles swipes on Epoxy list rows whose models are SwipeDeletable. It asks each model whether
 * swiping is on, calls the model's callback when a swipe finishes, and paints a colored strip with
 * a delete label while the row moves. Colors, margin and text size are read from resources once in
 * the constructor and reused for every frame.
 */
package app.ticketing;

import androidx.core.content.ContextCompat;

import app.resources.ColorRes;
import app.resources.DimenRes;

import app.resources2.StringResourceIds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyTouchHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeDeleteDrawer extends EpoxyTouchHelper.SwipeCallbacks {
    public final Context context;
    public Drawable background;
    public int margin;
    public Paint textPaint;
    public final float textSize;

    public SwipeDeleteDrawer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.background = new ColorDrawable(ContextCompat.getColor(context, ColorRes.colorPrimary));
        this.margin = (int) context.getResources().getDimension(DimenRes.space_border_8);
        this.textPaint = new Paint();
        this.textSize = context.getResources().getDimension(DimenRes.swipe_action_description_text_size);
    }

    @Override
    public boolean isSwipeEnabledForModel(EpoxyModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Every model passed here is cast to SwipeDeletable, so attaching this callback to rows of
        // any other model type throws ClassCastException.
        return ((SwipeDeletable) model).isSwipeEnabled();
    }

    @Override
    public void onSwipeCompleted(EpoxyModel model, View view, int position, int direction) {
        Intrinsics.checkNotNullParameter(model, "model");
        SwipeDeletable swipeDeletable = (SwipeDeletable) model;
        Function1<Unit, Unit> swipeCallback = swipeDeletable.getSwipeCallback();
        // A model may return no callback, in which case the swipe completes without any action.
        if (swipeCallback != null) {
            swipeCallback.invoke(Unit.INSTANCE);
        }
    }

    // Paints the area uncovered by the swipe and a right-aligned delete label in it.
    @Override
    public void onSwipeProgressChanged(EpoxyModel model, View itemView, float swipeProgress, Canvas canvas) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onSwipeProgressChanged(model, itemView, swipeProgress, canvas);
        // At zero progress nothing has moved, so only the superclass work is done.
        if (swipeProgress == 0.0f) {
            return;
        }
        // The strip's left edge is the item's right plus width times progress, so a negative
        // progress reaches into the row. With right 1000, width 1000 and progress -0.3, the strip
        // runs from 700 to 1000.
        this.background.setBounds(itemView.getRight() + ((int) (itemView.getWidth() * swipeProgress)), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        this.background.draw(canvas);
        // -1 is opaque white as an Android color int.
        this.textPaint.setColor(-1);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setTextAlign(Paint.Align.RIGHT);
        Rect rect = new Rect();
        String string = this.context.getResources().getString(StringResourceIds.action_delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.textPaint.getTextBounds(string, 0, string.length(), rect);
        // The baseline sits half of the item height plus the text height below the top, which
        // centers the label vertically. With top 0, bottom 100 and text height 20, the baseline is
        // at 60.
        canvas.drawText(string, itemView.getRight() - this.margin, itemView.getTop() + (((itemView.getBottom() - itemView.getTop()) + rect.height()) * 0.5f), this.textPaint);
    }
}
