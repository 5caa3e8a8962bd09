package app.markup;

import Ci.x_2;

import app.prefs.AppPreferences;

import app.assets.AssetJsonLoader;
import app.assets.DataSource;
import app.assets.ServiceDataSource;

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
		gh.t_2.f(keyValueDao, "keyValueDao");
		gh.t_2.f(remoteDataSource, "remoteDataSource");
		gh.t_2.f(mockMarkupDataSource, "mockMarkupDataSource");
		// The preference is read at each call, so a change applies to the next selection only.
		final Boolean useMock = (Boolean)keyValueDao.useMockMarkup().get();
		return useMock.booleanValue() ? mockMarkupDataSource : remoteDataSource;
	}
	public MarkupApi createMarkupApi(final x_2 retrofit){
		gh.t_2.f(retrofit, "retrofit");
		// Retrofit builds the implementation from the annotations on MarkupApi.
		final Object created = retrofit.b(MarkupApi.class);
		gh.t_2.e(created, "create(...)");
		return (MarkupApi)created;
	}
}
