/*
 * Decodes payment-option JSON arrays with the app's shared Json and the polymorphic
 * PaymentOptionSerializer wrapped in a list serializer. One test checks that a credit card option
 * becomes a CCPaymentOption whose small logo follows its brand. The other checks that an element
 * the serializer can't classify fails the whole list.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.resources.DrawableResources;
import app.ticketing.JsonUtil;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.junit.Test;

public class PaymentOptionJsonTest {
    /**
     * A single list serializer shared by both tests.
     */
    private static final KSerializer<List<PaymentOption>> LIST = BuiltinSerializersKt.ListSerializer(PaymentOptionSerializer.INSTANCE);

    /**
     * Only the brand varies: VISA must map to the visac_small drawable and AMEX to no small logo.
     */
    private static String card(String brand) {
        return "{\"id\":\"po-1\",\"name\":\"Visa 1234\",\"description\":\"card\",\"default\":true,"
                + "\"credit_card\":{\"brand\":\"" + brand + "\",\"identifier\":\"**** 1234\",\"expiry\":\"12/30\"}}";
    }

    @Test
    public void creditCardOptionDecodesWithItsBrandLogo() {
        List<PaymentOption> options = JsonUtil.instance.getJson().decodeFromString(LIST, "[" + card("VISA") + "]");
        CCPaymentOption option = (CCPaymentOption) options.get(0);
        assertEquals(Integer.valueOf(DrawableResources.visac_small), option.getCreditCard().getSmallLogo());
        assertNull(((CCPaymentOption) JsonUtil.instance.getJson().decodeFromString(LIST, "[" + card("AMEX") + "]").get(0)).getCreditCard().getSmallLogo());
    }

    @Test
    public void anOptionOfUnknownKindRejectsTheWholeList() {
        // The second element holds only an id, so decoding the list throws instead of skipping
        // that element.
        assertThrows(SerializationException.class, () -> JsonUtil.instance.getJson().decodeFromString(LIST, "[" + card("VISA") + ",{\"id\":\"x\"}]"));
    }
}
