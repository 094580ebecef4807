/*
 * Bridges AppComponent to activity scope; DrawerActivity builds one per onCreate for its
 * ActivityComponent.
 */
package com.eltetec.appbrella.di.component

import com.eltetec.appbrella.di.module.ActivityModule
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ConfigPersistentComponent {
    fun activityComponent(activityModule: ActivityModule): ActivityComponent
}
