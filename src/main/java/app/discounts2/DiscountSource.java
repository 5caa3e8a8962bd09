package app.discounts2;

import java.util.List;

import og.m_2;

/**
 * Common contract for the local, remote and combined discount providers.
 */
public interface DiscountSource {
    public m_2 observeDiscounts();

    public void storeDiscounts(List list);
}
