/*
 * Exposes the fragment's host Activity, which is nullable because a detached fragment has none.
 */
package com.eltetec.appbrella.di.module

import android.app.Activity
import android.support.v4.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(private val fragment: Fragment) {

    @Provides
    fun activity(): Activity? = fragment.activity
}
