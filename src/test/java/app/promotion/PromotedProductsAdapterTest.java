/*
 * Decodes PromotedProductsAdapter input with the app's Json. A single JSON object yields a
 * one-element list holding a PromotedProducts, and an array of two objects yields a list of two.
 */
package app.promotion;

import static org.junit.Assert.assertEquals;

import app.ticketing.JsonUtil;

import java.util.List;

import org.junit.Test;

public class PromotedProductsAdapterTest {
    @Test
    public void aSingleGroupOrAListOfGroupsBothDecodeAsAList() {
        List<?> single = (List<?>) JsonUtil.instance.getJson().decodeFromString(PromotedProductsAdapter.INSTANCE, "{\"title\":\"Tickets\",\"show_all_id\":\"all\"}");
        assertEquals(1, single.size());
        assertEquals("all", ((PromotedProducts) single.get(0)).getShowAllId());
        List<?> two = (List<?>) JsonUtil.instance.getJson().decodeFromString(PromotedProductsAdapter.INSTANCE, "[{\"title\":\"A\"},{\"title\":\"B\"}]");
        assertEquals(2, two.size());
    }
}
