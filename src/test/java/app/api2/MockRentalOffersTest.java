package app.api2;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import app.ticketing.JsonUtil;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rental.data.Group;
import rental.data.RentalOffers;

import retrofit2.Response;

/**
 * With the mock flag set, the rental offers come from the bundled car-rental mock through
 * MockApiService: grouped as the offers screen reads them, and unchanged after the Parcel that
 * carries them to the offer picker.
 */
@RunWith(RobolectricTestRunner.class)
public class MockRentalOffersTest {

    @Test
    public void offersComeGroupedFromTheMockAssetAndCrossAParcel() {
        RentalApi api = new MockApiService(RuntimeEnvironment.getApplication(), JsonUtil.instance);
        Response<RentalOffers> response = api.getRentalOffers("loc", "2026-01-01", "2026-01-02", Collections.emptyMap()).blockingFirst();
        RentalOffers offers = response.body();
        assertEquals("Rental cars", offers.getTitle());
        Group group = offers.getGroups().get(0);
        assertEquals("Compact cars", group.getTitle());
        assertEquals("Compact car", group.getOffers().get(0).getTitle());

        Parcel parcel = Parcel.obtain();
        offers.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(offers, RentalOffers.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
