/*
 * Names the two modes of the shop, products or subscriptions; getEntries returns them in
 * declaration order.
 */
package at.mobility.routing.shopProducts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShopMode {
    SHOP_PRODUCTS,
    SUBSCRIPTIONS;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
