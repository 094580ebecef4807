/*
 * Per-activity injector built from ActivityModule: it fills DrawerActivity, and plus makes a
 * FragmentComponent that inherits these bindings.
 */
package com.eltetec.appbrella.di.component

import com.eltetec.appbrella.di.module.ActivityModule
import com.eltetec.appbrella.di.module.FragmentModule
import com.eltetec.appbrella.ui.drawer.DrawerActivity
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class])
interface ActivityComponent {
    fun inject(drawerActivity: DrawerActivity)

    fun plus(fragmentModule: FragmentModule): FragmentComponent
}
