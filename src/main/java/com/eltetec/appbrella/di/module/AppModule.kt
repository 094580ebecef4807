/*
 * Supplies the Application as both App and Context, so anything that asks for a Context gets the
 * application, not an activity; SharedPreferences is the default file, once per component.
 */
package com.eltetec.appbrella.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.eltetec.appbrella.App
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val app: App) {

    @Provides
    fun provideContext(): Context = app

    @Provides
    fun provideApp(): App = app

    @Provides
    @Singleton
    internal fun providesSharedPreferences(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
}
