/*
 * Click listener for a discount row in the grouped list; it passes its bound discount to the
 * presenter's handleSelection, while onClick defers to the ViewClickListener default
 * implementation.
 */
package app.discounts;

import android.view.View;

import app.ticketing.ViewClickListener;

import discounts.model.Discount;

public final class GroupItemClickListener implements ViewClickListener {
    public final DiscountSelectionPresenter presenter;
    public final Discount discount;
    
    public GroupItemClickListener(DiscountSelectionPresenter presenter, Discount discount) {
        this.presenter = presenter;
        this.discount = discount;
    }    
    
    @Override
    public final void onViewClicked() {
        this.presenter.handleSelection(discount);
    }

    @Override
    public void onClick(View view) {
        ViewClickListener.DefaultImpls.onClick(this, view);
    }
}
