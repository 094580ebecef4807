/*
 * Application-wide singleton graph assembled from AppModule, DataModule and DomainModule. Its
 * provision methods expose the context, the app, both executors and the three repositories to
 * ConfigPersistentComponent, which depends on this component and sees only what is listed here.
 * The two inject methods fill the broadcast receivers, which the system instantiates itself.
 */
package com.eltetec.appbrella.di.component

import android.content.Context
import com.eltetec.appbrella.App
import com.eltetec.appbrella.di.module.AppModule
import com.eltetec.appbrella.di.module.DataModule
import com.eltetec.appbrella.di.module.DomainModule
import com.eltetec.appbrella.domain.common.executor.PostExecutionThread
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor
import com.eltetec.appbrella.domain.repository.DeviceRepository
import com.eltetec.appbrella.domain.repository.LocationRepository
import com.eltetec.appbrella.domain.repository.WeatherRepository
import com.eltetec.appbrella.service.notification.NotificationService
import com.eltetec.appbrella.service.reboot.RebootService
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, DataModule::class, DomainModule::class])
interface AppComponent {
    fun context(): Context

    fun app(): App

    fun threadExecutor(): ThreadExecutor

    fun postExecutionThread(): PostExecutionThread

    fun deviceRepository(): DeviceRepository

    fun locationRepository(): LocationRepository

    fun weatherRepository(): WeatherRepository

    fun inject(notificationService: NotificationService)

    fun inject(rebootService: RebootService)
}
