/*
 * Dagger module with two providers. One returns a PairCallback backed by a new
 * FlowSequenceNavigator for the given context; the other returns a RentalApi, choosing at provide
 * time between the injected mock and a Retrofit-created implementation based on a stored
 * preference.
 */
package rental.di;

import retrofit2.Retrofit;

import android.content.Context;

import app.api2.MockApiService;
import app.api2.RentalApi;

import app.callback.PairCallback;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.FlowSequenceNavigator;

import app.prefs.AppPreferences;

public final class RentalServiceModule {

    public final PairCallback provideLocalStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new FlowSequenceNavigator(context);
    }

    public final RentalApi provideRentalService(Retrofit retrofit, AppPreferences keyValueDao, MockApiService mockingCarRentalService) {
        RentalApi rentalApi = mockingCarRentalService;
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        Intrinsics.checkNotNullParameter(mockingCarRentalService, "mockingCarRentalService");
        // the real service is used unless the mock flag is set
        if (!((Boolean) keyValueDao.getMockCarRentalList().get()).booleanValue()) {
            // The preference is read on every run of this method, so a changed value only takes
            // effect on the next provide call.
            rentalApi = (RentalApi) retrofit.create(RentalApi.class);
        }
        return rentalApi;
    }
}
