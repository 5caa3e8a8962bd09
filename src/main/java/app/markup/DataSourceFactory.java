/*
 * Static provider that delegates the choice of data source to RemoteDataModule.selectDataSource.
 */
package app.markup;

import app.prefs.AppPreferences;

import app.assets.AssetJsonLoader;
import app.assets.DataSource;
import app.assets.ServiceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DataSourceFactory implements Factory {
	public static DataSource provideDataSource(final RemoteDataModule module, final AppPreferences keyValueDao,
			final ServiceDataSource remoteDataSource, final AssetJsonLoader mockMarkupDataSource
	){
		// checkNotNullFromProvides throws if the module returns null, so injected users never
		// receive null.
		return Preconditions.checkNotNullFromProvides(module.selectDataSource(keyValueDao, remoteDataSource, mockMarkupDataSource));
	}
}
