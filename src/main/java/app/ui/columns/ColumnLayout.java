/*
 * Lays out children left to right in a grid of equal-width columns, wrapping to a new row when the
 * current row lacks free columns. Each visible child takes as many whole columns as its measured
 * width needs, capped at the column count. onMeasure and onLayout repeat the same column
 * arithmetic: the first sums row heights into the view's height, and the second places each child
 * in its cell. Children marked GONE are skipped in both passes.
 */
package app.ui.columns;

import app.resources.StyleableResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ColumnLayout extends ViewGroup {

	/**
	 * Defaults to 3 and can be overridden by the maxColumns styleable attribute. Both passes
	 * divide the width by it, so a value of zero throws ArithmeticException.
	 */
	public int columnCount = 3;

	public ColumnLayout(@NonNull Context context) {
		this(context, null, 0);
	}

	public ColumnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.ColumnLayout);

			columnCount = a.getInteger(StyleableResources.ColumnLayout_maxColumns, columnCount);

			a.recycle();
		}
	}

	@Override
	public void onLayout(boolean _changed, int left, int top, int right, int bottom) {
		int childCount = getChildCount();
		// Example: a measured width of 300 with 3 columns gives cells 100 wide. A child 150 wide
		// needs ceil(1.5) = 2 columns and gets a slot 200 wide.
		int cellWidth = getMeasuredWidth() / columnCount;
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int usableWidth = getMeasuredWidth() - getPaddingRight() - paddingLeft;
		int usableHeight = getMeasuredHeight() - getPaddingBottom() - paddingTop;
		int maxChildWidth = getMeasuredWidth();

		int x = 0;
		int y = 0;
		int rowHeight = 0;
		int columnsUsed = 0;

		for (int index = 0; index < childCount; index++) {
			View child = getChildAt(index);

			if (child.getVisibility() == GONE) {
				continue;
			}

			// Children are measured again here with AT_MOST specs of the padded space. The widths
			// used for placement therefore come from this pass, not from onMeasure.
			child.measure(
					MeasureSpec.makeMeasureSpec(usableWidth, MeasureSpec.AT_MOST),
					MeasureSpec.makeMeasureSpec(usableHeight, MeasureSpec.AT_MOST)
			);

			int actualChildWidth = Math.min(maxChildWidth, child.getMeasuredWidth());
			int columnsNeeded = Math.min(columnCount, (int) Math.ceil((float) actualChildWidth / (float) cellWidth));
			int cellAreaWidth = cellWidth * columnsNeeded;

			// Start a new row when the child does not fit into the remaining columns
			if (columnsUsed + columnsNeeded > columnCount) {
				// A row is as tall as its tallest child, so the next row starts below that child.
				y += rowHeight;
				columnsUsed = 0;
				rowHeight = 0;
				x = 0;
			}

			child.layout(x, y, x + cellAreaWidth, y + child.getMeasuredHeight());

			x += cellAreaWidth;
			columnsUsed += columnsNeeded;
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int childCount = getChildCount();
		int maxChildWidth = MeasureSpec.getSize(widthMeasureSpec);
		int cellWidth = maxChildWidth / columnCount;
		int columnsUsed = 0;
		int rowHeight = 0;
		int rowHeights = 0;
		int childState = 0;

		for (int index = 0; index < childCount; index++) {
			View child = getChildAt(index);

			if (child.getVisibility() == GONE) {
				continue;
			}

			measureChild(child, widthMeasureSpec, heightMeasureSpec);

			int actualWidth = Math.min(maxChildWidth, child.getMeasuredWidth());
			// The column count comes from the same ceil rule as in onLayout, so rows break at the
			// same children in both passes as long as the children measure to the same widths.
			int columnsNeeded = Math.min(columnCount, (int) Math.ceil((float) actualWidth / (float) cellWidth));

			if (columnsUsed + columnsNeeded > columnCount) {
				columnsUsed = 0;
				rowHeights += rowHeight;
				rowHeight = 0;
			}

			columnsUsed += columnsNeeded;
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
			childState = ViewGroup.combineMeasuredStates(childState, child.getMeasuredState());
		}

		// The last row is never closed inside the loop, so its height is added here. With no
		// visible children, the height falls back to the suggested minimum.
		int measuredHeight = Math.max(rowHeights + rowHeight, getSuggestedMinimumHeight());

		setMeasuredDimension(
				View.resolveSizeAndState(maxChildWidth, widthMeasureSpec, childState),
				View.resolveSizeAndState(measuredHeight, heightMeasureSpec, childState << View.MEASURED_HEIGHT_STATE_SHIFT)
		);
	}
}
