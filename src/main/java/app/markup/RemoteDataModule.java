package app.markup;

import retrofit2.Retrofit;

import app.prefs.AppPreferences;

import app.assets.AssetJsonLoader;
import app.assets.DataSource;
import app.assets.ServiceDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDataModule {
	/**
	 * The DataSource to load markup from.
	 *
	 * <p>The mock markup data source is chosen when the Mock Markup
	 *  preference setting is on, else the remote one.
	 */
	public DataSource selectDataSource(final AppPreferences keyValueDao, final ServiceDataSource remoteDataSource,
		  final AssetJsonLoader mockMarkupDataSource
	){
		Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
		Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
		Intrinsics.checkNotNullParameter(mockMarkupDataSource, "mockMarkupDataSource");
		// The preference is read at each call, so a change applies to the next selection only.
		final Boolean useMock = (Boolean)keyValueDao.getMockMarkup().get();
		return useMock.booleanValue() ? mockMarkupDataSource : remoteDataSource;
	}
	public MarkupApi createMarkupApi(final Retrofit retrofit){
		Intrinsics.checkNotNullParameter(retrofit, "retrofit");
		// Retrofit builds the implementation from the annotations on MarkupApi.
		final Object created = retrofit.create(MarkupApi.class);
		Intrinsics.checkNotNullExpressionValue(created, "create(...)");
		return (MarkupApi)created;
	}
}
