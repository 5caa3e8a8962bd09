package app.report;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class ReportApiProvider implements Factory {
    public static ReportApi provideApi(ReportApiFactory factory, Retrofit retrofit) {
        // Provider entry point. The result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(factory.createApi(retrofit));
    }
}
