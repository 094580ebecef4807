/*
 * Replaces the fragment shown in a container and sets the action bar title, or looks up the
 * fragment currently in that container.
 */
package com.eltetec.appbrella.util.helper

import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.widget.FrameLayout

class FragmentHelper {
    companion object {
        fun setupFragment(activity: AppCompatActivity, fragment: Fragment, frameLayout: FrameLayout, title: String) {
            activity.supportFragmentManager
                .beginTransaction()
                .replace(frameLayout.id, fragment)
                .commit()
            // The title is set right away, even though commit runs later. Nothing happens if the
            // activity has no support action bar.
            activity.supportActionBar?.title = title
        }

        fun getFragment(activity: AppCompatActivity, frameLayout: FrameLayout): Fragment?  {
            // Returns null when the container holds no fragment.
            return activity.supportFragmentManager.findFragmentById(frameLayout.id)
        }
    }
}
