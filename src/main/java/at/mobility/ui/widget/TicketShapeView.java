/*
 * Abstract ConstraintLayout that paints a ticket outline behind a content container holding a
 * header and a body, each inflated once by the subclass on first access. On each draw it adds the
 * header and body to the container if they are absent. When any container child has a positive
 * measured height, it builds the outline from its own measured size and the header's bottom edge,
 * then paints a shadow, fill, border, dashed perforation line and, for a non-blank tag, a banner
 * with its text. The geometry fields written by buildShapePath and measureBannerText are read by
 * the later drawing steps, so the order of steps in onDraw matters.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources.ColorRes;

import app.ticketing.DimensionUtils;
import app.ticketing.ViewClickListener;

public abstract class TicketShapeView extends ConstraintLayout {

  /**
   * Text of the banner; null or blank means no banner is drawn.
   */
  public @Nullable String tagText;

  @NotNull
  public Paint backgroundPaint;

  @NotNull
  public Path shapePath;
  /**
   * Radius of the outer corners and of the banner's left corners, 10dp.
   */
  public final float cornerRadius;
  /**
   * Radius of the two side notches and of the banner's bottom-right corner, 5dp.
   */
  public final float smallCornerRadius;
  /**
   * Space kept left and right of the outline; the banner overhangs the right edge by this amount.
   */
  public final float notchInset;
  /**
   * Distance the shadow copy is shifted right and down; it is also taken off the outline's width
   * and height.
   */
  public final float shadowOffset;
  /**
   * Scratch rectangle reused for every arc, so each set call must come right before its arcTo.
   */
  @NotNull
  public final RectF arcRect;

  public LinearLayout contentContainer;

  @NotNull
  public Paint bannerPaint;
  @NotNull
  public Paint bannerTextPaint;
  @NotNull
  public Path bannerPath;
  @NotNull
  public Paint bannerShadowPaint;
  @NotNull
  public Path bannerShadowPath;
  public ViewClickListener containerClickListener;
  /**
   * Set by measureBannerText and read when building the banner paths and placing the banner text.
   */
  public float bannerTextWidth;
  public float bannerTextHeight;
  /**
   * Computed in buildShapePath before any later drawing step reads them.
   */
  public float headerBottom;
  public float shapeRight;
  public float shapeBottom;

  /**
   * Inflated on the first getHeader or getBody call, with contentContainer passed as parent.
   */
  public final Lazy header;
  public final Lazy body;

  public TicketShapeView(
      @NotNull Context context, @Nullable final AttributeSet attributeSet, final int defStyleAttr, final int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);

    backgroundPaint = new Paint();
    shapePath = new Path();
    cornerRadius = DimensionUtils.dpToPx(10);
    smallCornerRadius = DimensionUtils.dpToPx(5);
    shadowOffset = DimensionUtils.dpToPx(1);
    arcRect = new RectF();
    notchInset = DimensionUtils.dpToPx(3);
    bannerPaint = new Paint();
    bannerTextPaint = new Paint();
    bannerPath = new Path();
    bannerShadowPaint = new Paint();
    bannerShadowPath = new Path();

    LayoutInflater.from(context).inflate(LayoutIds.view_ticket_shape, this, true);
    // Must be found before the header or body is first read, since their inflaters use it as
    // parent.
    contentContainer = findViewById(ViewIds.ticket_shape_container);

    // ViewGroups skip onDraw by default; clearing this flag lets the ticket shape be painted.
    this.setWillNotDraw(false);

    header = LazyKt.lazy(() -> {
      LayoutInflater layoutInflater = LayoutInflater.from(context);
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
      return this.inflateHeader(layoutInflater, contentContainer);
    });

    body = LazyKt.lazy(() -> {
      LayoutInflater layoutInflater = LayoutInflater.from(context);
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
      return this.inflateBody(layoutInflater, contentContainer);
    });

  }

  @NotNull
  public abstract View inflateBody(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup);

  @NotNull
  public abstract View inflateHeader(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup);

  public final void attachHeader() {
    // Checking the container first keeps repeated calls from adding the same view again.
    if (contentContainer.indexOfChild(getHeader()) == -1) {
      contentContainer.addView(getHeader());
    }
  }

  public final void attachBody() {
    if (contentContainer.indexOfChild(getBody()) == -1) {
      contentContainer.addView(getBody());
    }
  }

  @NotNull
  public final View getBody() {
    return (View)body.getValue();
  }

  @NotNull
  public final View getHeader() {
    return (View)header.getValue();
  }


  @Nullable
  public final ViewClickListener getOnContainerClick() {
    return this.containerClickListener;
  }

  /**
   * Only stores the listener; setOnShapeClickListener also installs it on the container.
   */
  public final void setOnContainerClick(@Nullable ViewClickListener listener) {
    this.containerClickListener = listener;
  }

  @Nullable
  public final String getTagText() {
    return this.tagText;
  }

  public final void setTag(@Nullable String label) {
    this.tagText = label;
    // Requests a redraw so the banner reflects the new text.
    this.invalidate();
  }

  public final void setOnShapeClickListener(@Nullable ViewClickListener listener) {
    this.containerClickListener = listener;
    this.contentContainer.setOnClickListener(listener);
  }

  @Override
  public void onDraw(@NotNull Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    // Views added during a draw have no measured height yet, so the shape may first appear after
    // the next layout pass.
    this.attachHeader();
    this.attachBody();
    if (this.hasVisibleChildren()) {
      this.buildShapePath();
      this.drawShadow(canvas);
      this.drawBackground(canvas);
      this.drawPerforationLine(canvas);
      this.drawBanner(canvas);
    }

    super.onDraw(canvas);
  }

  // Draws the outline shifted by the shadow offset, then moves it back
  public final void drawShadow(Canvas canvas) {
    this.backgroundPaint.setStyle(Paint.Style.FILL);
    this.backgroundPaint.setColor(ContextCompat.getColor(this.getContext(), ColorRes.ticket_shape_shadow));
    // Shifting the shared path in place avoids a copy, and the reverse shift below restores it for
    // drawBackground. Example: with a 3px offset, the shadow shows 3px past the right and bottom
    // edges once the fill is drawn over it.
    this.shapePath.offset(this.shadowOffset, this.shadowOffset);
    if (canvas != null) {
      canvas.drawPath(this.shapePath, this.backgroundPaint);
    }

    this.shapePath.offset(-this.shadowOffset, -this.shadowOffset);
  }

  public final void drawBackground(Canvas canvas) {
    // backgroundPaint is shared by the shadow, fill and border, so its style and color are set
    // again for each pass.
    this.backgroundPaint.setStyle(Paint.Style.FILL);
    this.backgroundPaint.setColor(ContextCompat.getColor(this.getContext(), ColorRes.ticket_shape_background));
    if (canvas != null) {
      canvas.drawPath(this.shapePath, this.backgroundPaint);
    }

    this.backgroundPaint.setStyle(Paint.Style.STROKE);
    // The 2px border stroke straddles the outline, half inside and half outside.
    this.backgroundPaint.setStrokeWidth(2.0F);
    this.backgroundPaint.setColor(ContextCompat.getColor(this.getContext(), ColorRes.ticket_shape_border));
    if (canvas != null) {
      canvas.drawPath(this.shapePath, this.backgroundPaint);
    }
  }

  // Dashed line between the two notches below the header
  public final void drawPerforationLine(Canvas canvas) {
    Path linePath = new Path();
    // The line runs at headerBottom plus the notch radius, the vertical center of both notches,
    // and stops two notch radii from each side.
    linePath.moveTo(this.smallCornerRadius * (float)2, this.headerBottom + this.smallCornerRadius);
    linePath.lineTo(this.shapeRight - this.smallCornerRadius * (float)2, this.headerBottom + this.smallCornerRadius);
    Paint dashPaint = new Paint();
    dashPaint.setColor(ContextCompat.getColor(this.getContext(), ColorRes.ticket_shape_border));
    dashPaint.setStyle(Paint.Style.STROKE);
    // Dashes are 9px long with 18px gaps, given in pixels and not scaled by density.
    dashPaint.setPathEffect(new DashPathEffect(new float[]{9.0F, 18.0F}, 0.0F));
    dashPaint.setStrokeWidth(8.0F);
    if (canvas != null) {
      canvas.drawPath(linePath, dashPaint);
    }

  }

  // Small triangle under the banner's right end, past the outline
  public final void buildBannerShadowPath() {
    this.bannerShadowPath.reset();
    // All three points lie between the outline's right edge and the banner's right edge, running
    // from the banner's top edge up to 5dp above it.
    this.bannerShadowPath.moveTo(this.shapeRight + this.notchInset, this.headerBottom - this.bannerTextHeight / (float)2);
    this.bannerShadowPath.lineTo(this.shapeRight, this.headerBottom - this.bannerTextHeight / (float)2 - DimensionUtils.dpToPx(5));
    this.bannerShadowPath.lineTo(this.shapeRight, this.headerBottom - this.bannerTextHeight / (float)2);
    this.bannerShadowPath.lineTo(this.shapeRight + this.notchInset, this.headerBottom - this.bannerTextHeight / (float)2);
  }

  // Banner around the header's bottom edge, sized to the measured tag text
  public final void buildBannerPath() {
    this.bannerPath.reset();
    // Example: shapeRight 288, text width 76, notchInset 9, headerBottom 100, text height 24 and
    // notch radius 15 give left 212, right 297, top 88 and bottom 142.
    float bannerLeft = this.shapeRight - this.bannerTextWidth;
    float bannerRight = this.shapeRight + this.notchInset;
    float bannerTop = this.headerBottom - this.bannerTextHeight / (float)2;
    float bannerBottom = this.headerBottom + this.bannerTextHeight / (float)2 + this.smallCornerRadius * (float)2;
    this.bannerPath.moveTo(bannerRight, bannerTop);
    this.bannerPath.lineTo(bannerRight, bannerBottom - this.smallCornerRadius);
    this.arcRect.set(bannerRight - (float)2 * this.smallCornerRadius, bannerBottom - this.smallCornerRadius * (float)2, bannerRight, bannerBottom);
    // Each arcTo first draws a line from the current point to the arc's start; angles start at 3
    // o'clock and grow clockwise.
    this.bannerPath.arcTo(this.arcRect, 0.0F, 90.0F);
    this.bannerPath.lineTo(bannerLeft, bannerBottom);
    this.arcRect.set(bannerLeft - this.cornerRadius, bannerBottom - (float)2 * this.cornerRadius, this.cornerRadius + bannerLeft, bannerBottom);
    this.bannerPath.arcTo(this.arcRect, 90.0F, 90.0F);
    this.bannerPath.lineTo(bannerLeft - this.cornerRadius, this.cornerRadius * (float)2 + bannerTop);
    this.arcRect.set(bannerLeft - this.cornerRadius, bannerTop, bannerLeft + this.cornerRadius, (float)2 * this.cornerRadius + bannerTop);
    // The path is left open, and filling closes it back to the start along the top edge.
    this.bannerPath.arcTo(this.arcRect, 180.0F, 90.0F);
  }

  // Rounded ticket outline with a notch on each side at the header's bottom edge
  public final void buildShapePath() {
    // Example: measured width 300, shadow 3 and notch inset 9 give shapeRight 288, leaving room
    // for the shadow and for the banner's overhang.
    this.shapeRight = this.getMeasuredWidth() - this.shadowOffset - this.notchInset;
    this.shapeBottom = this.getMeasuredHeight() - this.shadowOffset;
    // getY is relative to the header's parent, the content container.
    this.headerBottom = this.getHeader().getY() + this.getHeader().getHeight();
    // A non-empty path from an earlier draw is replaced rather than added to, so every build
    // starts from a blank path.
    if (!this.shapePath.isEmpty()) {
      this.shapePath = new Path();
    }

    float topLeftDips  = 0.0F;
    this.shapePath.moveTo(this.notchInset + this.cornerRadius, topLeftDips);
    this.shapePath.lineTo(this.shapeRight - this.cornerRadius, topLeftDips);
    this.arcRect.set(this.shapeRight - 2 * this.cornerRadius, topLeftDips, this.shapeRight, 2 * this.cornerRadius);
    this.shapePath.arcTo(this.arcRect, 270.0F, 90.0F);
    this.shapePath.lineTo(this.shapeRight, this.getHeader().getHeight());
    this.arcRect.set(this.shapeRight - this.smallCornerRadius, this.headerBottom, this.shapeRight + this.smallCornerRadius, this.headerBottom + this.smallCornerRadius * 2);
    // A negative sweep from the top of the notch circle runs counterclockwise through its leftmost
    // point, cutting a half circle into the right edge centered at headerBottom plus the notch
    // radius.
    this.shapePath.arcTo(this.arcRect, 270.0F, -180.0F);
    this.shapePath.lineTo(this.shapeRight, this.shapeBottom - this.cornerRadius);
    this.arcRect.set(this.shapeRight - 2 * this.cornerRadius, this.shapeBottom - 2 * this.cornerRadius, this.shapeRight, this.shapeBottom);
    this.shapePath.arcTo(this.arcRect, 0.0F, 90.0F);
    this.shapePath.lineTo(this.cornerRadius, this.shapeBottom);
    this.arcRect.set(this.notchInset, this.shapeBottom - 2 * this.cornerRadius, this.notchInset + 2 * this.cornerRadius, this.shapeBottom);
    this.shapePath.arcTo(this.arcRect, 90.0F, 90.0F);
    this.shapePath.lineTo(this.notchInset, this.headerBottom + 2 * this.cornerRadius);
    this.arcRect.set(this.notchInset - this.smallCornerRadius, this.headerBottom, this.notchInset + this.smallCornerRadius, this.headerBottom + this.smallCornerRadius * 2);
    // Starting at the bottom of the left notch circle and sweeping back through its rightmost
    // point cuts the matching notch into the left edge.
    this.shapePath.arcTo(this.arcRect, 90.0F, -180.0F);
    this.shapePath.lineTo(this.notchInset, this.cornerRadius);
    this.arcRect.set(this.notchInset, topLeftDips, this.notchInset + 2 * this.cornerRadius, 2 * this.cornerRadius);
    this.shapePath.arcTo(this.arcRect, 180.0F, 90.0F);
    // Closing joins the last corner arc to the start point on the top edge.
    this.shapePath.close();
  }

  public final void drawBanner(Canvas canvas) {
    if (this.tagText != null && !StringsKt.isBlank((CharSequence)this.tagText)) {
      // Measuring comes first because it sets the text size and the banner sizes that both path
      // builders and the text position use.
      measureBannerText();
      this.buildBannerPath();
      this.buildBannerShadowPath();
      this.bannerPaint.setColor(ContextCompat.getColor(this.getContext(), ColorRes.ticket_shape_banner));
      this.bannerPaint.setAntiAlias(true);
      this.bannerPaint.setStyle(Paint.Style.FILL);
      if (canvas != null) {
        canvas.drawPath(this.bannerPath, this.bannerPaint);
      }

      this.bannerShadowPaint.setColor(ContextCompat.getColor(this.getContext(), ColorRes.ticket_shape_banner_shadow));
      this.bannerShadowPaint.setStyle(Paint.Style.FILL);
      if (canvas != null) {
        canvas.drawPath(this.bannerShadowPath, this.bannerShadowPaint);
      }

      this.bannerTextPaint.setColor(ContextCompat.getColor(this.getContext(), ColorRes.white));
      this.bannerTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
      if (canvas != null) {
        String text = this.tagText;
        Intrinsics.checkNotNull(text);
        // Subtracting half of descent plus ascent centers the text vertically on headerBottom plus
        // the notch radius, the banner's middle; the text starts at the banner's left edge.
        canvas.drawText(text, this.shapeRight - this.bannerTextWidth, this.headerBottom + this.smallCornerRadius - (this.bannerTextPaint.descent() + this.bannerTextPaint.ascent()) / (float)2, this.bannerTextPaint);
      }
    }

  }

  public final boolean hasVisibleChildren() {
    int childCount = this.contentContainer.getChildCount();
    int visibleCount = 0;

    for(int i = 0; i < childCount; ++i) {
      // A child counts when its measured height is positive, whatever its visibility flag.
      if (this.contentContainer.getChildAt(i).getMeasuredHeight() > 0) {
        ++visibleCount;
      }
    }

    // With no qualifying child, including an empty container, this is false and onDraw paints no
    // shape.
    return visibleCount > 0;
  }

  public final void measureBannerText() {
    // The 12dp size is set on every call, before the bounds are measured.
    bannerTextPaint.setTextSize(DimensionUtils.dpToPx(12));
    Rect bounds = new Rect();
    Paint textPaint = this.bannerTextPaint;
    String text = this.tagText;
    Intrinsics.checkNotNull(text);
    String currentText = this.tagText;
    // getTextBounds gives the tight box around the glyphs. Example: bounds 60px wide at density 2
    // give a width of 60 + 16 = 76.
    textPaint.getTextBounds(text, 0, currentText != null ? currentText.length() : 0, bounds);
    this.bannerTextWidth = (float)(bounds.right - bounds.left) + DimensionUtils.dpToPx(8);
    // The height is the glyph box alone, with no padding.
    this.bannerTextHeight = (float)(bounds.bottom - bounds.top);
  }
}
