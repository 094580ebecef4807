/*
 * Injector for the three drawer fragments, reached through ActivityComponent.plus with a
 * FragmentModule, so fragments see both the activity's billing bindings and the app-wide ones.
 */
package com.eltetec.appbrella.di.component

import com.eltetec.appbrella.di.module.FragmentModule
import com.eltetec.appbrella.ui.drawer.donate.DonateFragment
import com.eltetec.appbrella.ui.drawer.main.MainFragment
import com.eltetec.appbrella.ui.drawer.settings.SettingsFragment
import dagger.Subcomponent

@Subcomponent(modules = [FragmentModule::class])
interface FragmentComponent {
    fun inject(mainFragment: MainFragment)

    fun inject(donateFragment: DonateFragment)

    fun inject(settingsFragment: SettingsFragment)
}
