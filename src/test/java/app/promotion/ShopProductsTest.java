/*
 * Checks ShopProducts with both the app's Json and Json.Default, and carries a decoded value
 * through PromotedTicketsRoute.ProductsRoute and a Parcel. The first test decodes a value, encodes
 * it and decodes it again to show the round trip keeps it equal. It then writes the route into a
 * Parcel, rewinds it and rebuilds the route through CREATOR. The second test shows how an absent
 * groups key decodes and encodes.
 */
package app.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.route.ui.PromotedTicketsRoute;
import app.ticketing.JsonUtil;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop's answer decodes with the app's Json (its groups read from whatever objects the server
 * sends, a missing groups key as an empty list) and travels to the promoted tickets step in a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopProductsTest {

    /**
     * One serializer from the generated companion serves both tests and both Json instances.
     */
    private static final KSerializer<ShopProducts> SERIALIZER = ShopProducts.Companion.serializer();

    @Test
    public void shopAnswerDecodesAndReachesTheProductsRoute() {
        Json json = JsonUtil.instance.getJson();
        ShopProducts products = json.decodeFromString(SERIALIZER,
                "{\"promoted\":[{\"show_all_id\":\"all\"}],\"groups\":[{\"name\":\"Day tickets\"},{}]}");
        assertEquals("all", products.getPromoted().get(0).showAllId);
        assertEquals(2, products.getGroups().size());
        assertNull(products.getTitle());
        assertEquals(products, json.decodeFromString(SERIALIZER, json.encodeToString(SERIALIZER, products)));

        PromotedTicketsRoute.ProductsRoute route = new PromotedTicketsRoute.ProductsRoute(products);
        assertTrue(route.highlight);
        Parcel parcel = Parcel.obtain();
        route.writeToParcel(parcel, 0);
        // setDataPosition(0) rewinds the parcel so createFromParcel reads from the start what
        // writeToParcel wrote.
        parcel.setDataPosition(0);
        PromotedTicketsRoute.ProductsRoute back = (PromotedTicketsRoute.ProductsRoute) PromotedTicketsRoute.ProductsRoute.CREATOR.createFromParcel(parcel);
        // The Parcel returns to the platform's pool once it has been read.
        parcel.recycle();
        assertEquals(products, back.getProducts());
    }

    @Test
    public void missingGroupsAreEmptyAndNotWritten() {
        // Using Json.Default shows that groups defaults to empty without the app's configuration.
        // Because Json.Default does not encode default values, the empty list is left out of the
        // output.
        ShopProducts products = Json.Default.decodeFromString(SERIALIZER, "{}");
        assertTrue(products.getGroups().isEmpty());
        assertFalse(Json.Default.encodeToString(SERIALIZER, products).contains("groups"));
    }
}
