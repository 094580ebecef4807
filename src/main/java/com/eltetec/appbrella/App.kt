/*
 * Builds the app-wide Dagger component once, in onCreate, from an AppModule over this application;
 * the receivers and DrawerActivity read appComponent to inject themselves.
 */
package com.eltetec.appbrella

import android.app.Application
import com.eltetec.appbrella.di.component.AppComponent
import com.eltetec.appbrella.di.component.DaggerAppComponent
import com.eltetec.appbrella.di.module.AppModule

class App : Application() {

    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }
}
