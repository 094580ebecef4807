/*
 * Binds the domain interfaces to their data-layer implementations, each as a singleton of the app
 * component: one JobExecutor for background work, one ThreadProvider for delivery, and one
 * repository per interface. Because ThreadExecutor is bound only here, every use case's
 * subscribeOn runs on that single JobExecutor. The location and weather repositories wrap the
 * singleton services from DataModule, and the device repository takes the Context and the
 * singleton SharedPreferences from AppModule.
 */
package com.eltetec.appbrella.di.module

import android.content.Context
import android.content.SharedPreferences
import com.eltetec.appbrella.data.common.executor.JobExecutor
import com.eltetec.appbrella.data.impl.DeviceRepositoryImpl
import com.eltetec.appbrella.data.impl.LocationRepositoryImpl
import com.eltetec.appbrella.data.impl.WeatherRepositoryImpl
import com.eltetec.appbrella.data.service.LocationService
import com.eltetec.appbrella.data.service.WeatherService
import com.eltetec.appbrella.domain.common.executor.PostExecutionThread
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor
import com.eltetec.appbrella.domain.repository.DeviceRepository
import com.eltetec.appbrella.domain.repository.LocationRepository
import com.eltetec.appbrella.domain.repository.WeatherRepository
import com.eltetec.appbrella.util.provider.ThreadProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DomainModule {

    @Provides
    @Singleton
    internal fun providesThreadExecutor(): ThreadExecutor = JobExecutor()

    @Provides
    @Singleton
    internal fun postExecutionThread(): PostExecutionThread = ThreadProvider()

    @Provides
    @Singleton
    internal fun deviceRepository(context: Context, sharedPreferences: SharedPreferences): DeviceRepository =
            DeviceRepositoryImpl(context, sharedPreferences)

    @Provides
    @Singleton
    internal fun locationRepository(locationService: LocationService): LocationRepository =
            LocationRepositoryImpl(locationService)

    @Provides
    @Singleton
    internal fun weatherRepository(weatherService: WeatherService): WeatherRepository =
            WeatherRepositoryImpl(weatherService)
}
