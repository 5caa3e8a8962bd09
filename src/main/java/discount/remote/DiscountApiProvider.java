package discount.remote;

import kg.d_2;
import kg.e_2;

import retrofit2.Retrofit;

public abstract class DiscountApiProvider implements e_2 {
    public static DiscountApi provideDiscountApi(DiscountApiFactory factory, Retrofit retrofit) {
        // The created DiscountApi is passed through d_2.c before it is returned.
        return (DiscountApi) d_2.c(factory.createDiscountApi(retrofit));
    }
}
