/*
 * Decodes four travellers from a JSON array with the Traveller serializer. It checks the decoded
 * fields of the fully filled one and PassengerValidation.isComplete for each.
 */
package app.ticketing.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.product.Traveller;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The passengers of a ticketing flow decode from the flow's JSON, and on submit a passenger counts
 * as complete only when it is the user ("me") or has both names filled.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerValidationTest {

    /**
     * Four cases: the user's own entry with no names, a fully named passenger with birthday, card
     * and wheelchair, one whose last name is only spaces, and one with no first name.
     */
    private static final String JSON = "["
            + "{\"id\":\"me\",\"discount_cards\":[],\"travelling\":true,\"wheelchair\":false},"
            + "{\"id\":\"p2\",\"first_name\":\"Anna\",\"last_name\":\"Berg\",\"birthday\":\"1990-04-02\","
            + "\"discount_cards\":[{\"id\":\"card-1\"}],\"travelling\":true,\"wheelchair\":true},"
            + "{\"id\":\"p3\",\"first_name\":\"Anna\",\"last_name\":\"  \",\"discount_cards\":[],\"travelling\":false,\"wheelchair\":false},"
            + "{\"id\":\"p4\",\"last_name\":\"Berg\",\"discount_cards\":[],\"travelling\":true,\"wheelchair\":false}]";

    @Test
    @SuppressWarnings("unchecked")
    public void flowPassengersDecodeAndOnlyNamedOrOwnPassengersAreComplete() {
        KSerializer<Traveller> traveller = (KSerializer<Traveller>) Traveller.Companion.serializer();
        // Wrapping the element serializer in ListSerializer decodes the whole array in one call.
        List<Traveller> passengers = Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(traveller), JSON);

        assertEquals(4, passengers.size());
        Traveller named = passengers.get(1);
        // The birthday string becomes a LocalDate, and the single card object becomes one discount
        // card.
        assertEquals(LocalDate.of(1990, 4, 2), named.getBirthday());
        assertEquals(1, named.getDiscountCards().size());
        assertTrue(named.getWheelchair());

        // The own entry counts as complete without any names, and the named entry with both names.
        assertTrue(PassengerValidation.isComplete(passengers.get(0)));
        assertTrue(PassengerValidation.isComplete(named));
        // A last name of only spaces counts as unfilled, and a missing first name fails as well.
        assertFalse(PassengerValidation.isComplete(passengers.get(2)));
        assertFalse(PassengerValidation.isComplete(passengers.get(3)));
    }
}
