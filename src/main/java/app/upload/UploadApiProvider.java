/*
 * A Dagger provider helper that creates the UploadApi through UploadApiFactory and rejects a null
 * result with checkNotNullFromProvides.
 */
package app.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class UploadApiProvider implements Factory {
    public static UploadApi createService(UploadApiFactory uploadApiFactory, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(uploadApiFactory.createApi(retrofit));
    }
}
