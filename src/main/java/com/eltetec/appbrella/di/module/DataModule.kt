/*
 * Provides the location and weather services as singletons, built over the application Context and
 * an OkHttpClient from SslClientFactory.
 */
package com.eltetec.appbrella.di.module

import android.content.Context
import com.eltetec.appbrella.data.service.LocationService
import com.eltetec.appbrella.data.service.WeatherService
import com.eltetec.appbrella.util.factory.SslClientFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Singleton

@Module
class DataModule {

    @Provides
    @Singleton
    internal fun provideLocationService(context: Context) = LocationService(context)

    /**
     * provideWeatherService calls provideHttpClient directly, so the WeatherService gets a client
     * built for it here; other injections of OkHttpClient each get a new, unscoped client.
     */
    @Provides
    @Singleton
    internal fun provideWeatherService() = WeatherService(provideHttpClient())

    @Provides
    internal fun provideHttpClient(): OkHttpClient = SslClientFactory.okHttpClientBuilder.build()
}
