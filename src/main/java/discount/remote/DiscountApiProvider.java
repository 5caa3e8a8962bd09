package discount.remote;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class DiscountApiProvider implements Factory {
    public static DiscountApi provideDiscountApi(DiscountApiFactory factory, Retrofit retrofit) {
        // The created DiscountApi is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(factory.createDiscountApi(retrofit));
    }
}
