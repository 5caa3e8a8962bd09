/*
 * Static provider that returns the Retrofit-created MarkupApi from RemoteDataModule and rejects a
 * null result.
 */
package app.markup;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MarkupApiFactory implements Factory {
	public static MarkupApi provideMarkupApi(final RemoteDataModule module, final Retrofit retrofit){
		return Preconditions.checkNotNullFromProvides(module.createMarkupApi(retrofit));
	}
}
