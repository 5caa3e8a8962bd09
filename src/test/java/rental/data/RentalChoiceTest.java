/*
 * Checks the kotlinx.serialization serializer and the Parcelable side of Choice together. One
 * offer is decoded, read back field by field, then written to a Parcel and recreated, and the copy
 * must compare equal to the decoded object. A second case shows that a choice without actions
 * leaves actions null and leaves the key out when encoded again, while a choice without "enabled"
 * fails with MissingFieldException naming that field. Robolectric supplies the real Parcel.
 */
package rental.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import action.EmailAction;

import android.os.Parcel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A choice of a rental offer decodes from the offers response, carries its actions only when the
 * response names them, refuses a choice without its required fields, and travels to the booking
 * step in a Parcel unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalChoiceTest {

    /**
     * Taken once from the companion; both tests decode and encode through it.
     */
    private static final KSerializer<Choice> SERIALIZER = Choice.Companion.serializer();

    @Test
    public void choiceDecodesAndCrossesAParcel() {
        Choice choice = Json.Default.decodeFromString(SERIALIZER, "{\"enabled\":true,\"title\":\"Compact\","
                + "\"features\":[{\"text\":{\"text\":\"5 seats\"}}],"
                + "\"actions\":[{\"email\":{\"title\":{\"text\":\"Mail us\"},\"address\":\"help@example.org\",\"subject\":\"Car\",\"body\":\"Hi\"}}]}");
        assertTrue(choice.isEnabled());
        assertEquals("Compact", choice.getTitle());
        assertEquals(1, choice.getFeatures().size());
        // Actions is a wrapper whose getActions() holds the list; its first entry comes from the
        // "email" key, so the cast to EmailAction holds for this input.
        assertEquals("help@example.org", ((EmailAction) choice.getActions().getActions().get(0)).getAddress());

        Parcel parcel = Parcel.obtain();
        choice.writeToParcel(parcel, 0);
        // The read must start from the beginning; without the rewind createFromParcel would read
        // from the end of the written data.
        parcel.setDataPosition(0);
        // Passes only if Choice's equals sees every field restored from the Parcel.
        assertEquals(choice, Choice.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void actionsAreOptionalButEnabledTitleAndFeaturesAreNot() {
        Choice plain = Json.Default.decodeFromString(SERIALIZER, "{\"enabled\":false,\"title\":\"Van\",\"features\":[]}");
        assertFalse(plain.isEnabled());
        assertNull(plain.getActions());
        // The encoded form must leave the key out, not write "actions" as an explicit null.
        assertFalse(Json.Default.encodeToString(SERIALIZER, plain).contains("actions"));

        try {
            Json.Default.decodeFromString(SERIALIZER, "{\"title\":\"Van\",\"features\":[]}");
            fail("a choice without \"enabled\" was accepted");
        } catch (MissingFieldException expected) {
            // The exception lists the absent names, which pins "enabled" in particular as
            // required.
            assertTrue(expected.getMissingFields().contains("enabled"));
        }
    }
}
