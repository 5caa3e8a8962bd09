/*
 * Dagger module supplying an InstallApi built by Retrofit and a deep link handler.
 */
package app.di3

import android.content.Context

import dagger.Module
import dagger.Provides

import app.deeplink.DeeplinkHandler as DeepLinkHandler

import app.network.model.InstallApi

import retrofit2.Retrofit

@Module
class NetworkModule {
    @Provides
    fun createApiService(retrofit: Retrofit): InstallApi =
        retrofit.create(InstallApi::class.java)

    /**
     * The application object itself must implement DeeplinkHandler; otherwise this cast throws
     * ClassCastException.
     */
    @Provides
    fun provideDeepLinkHandler(context: Context): DeepLinkHandler =
        context.applicationContext as DeepLinkHandler
}
