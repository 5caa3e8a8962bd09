package app.report;

import kg.e_2;

import retrofit2.Retrofit;

public abstract class ReportApiProvider implements e_2 {
    public static ReportApi provideApi(ReportApiFactory factory, Retrofit retrofit) {
        // Provider entry point. The result goes through kg.d_2.c before it is returned.
        return (ReportApi) kg.d_2.c(factory.createApi(retrofit));
    }
}
