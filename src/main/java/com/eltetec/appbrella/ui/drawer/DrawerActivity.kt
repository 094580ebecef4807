/*
 * Hosts the app's three screens in a navigation drawer and owns the activity-level Dagger graph.
 * onCreate builds the ActivityComponent from the app component with an ActivityModule over this
 * activity, injects itself, lays out the drawer, and shows the first screen unless a saved state
 * exists. The activity is the billing client's purchase listener and forwards results only when
 * the content frame holds a DonateFragment. Each creation asks the presenter to arm the daily
 * alarm, and onDestroy disposes that work.
 */
package com.eltetec.appbrella.ui.drawer

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.eltetec.appbrella.App
import com.eltetec.appbrella.R
import com.eltetec.appbrella.di.component.ActivityComponent
import com.eltetec.appbrella.di.component.DaggerConfigPersistentComponent
import com.eltetec.appbrella.di.module.ActivityModule
import com.eltetec.appbrella.ui.drawer.donate.DonateFragment
import com.eltetec.appbrella.ui.drawer.main.MainFragment
import com.eltetec.appbrella.ui.drawer.settings.SettingsFragment
import com.eltetec.appbrella.util.helper.AlarmHelper
import com.eltetec.appbrella.util.helper.FragmentHelper
import javax.inject.Inject

class DrawerActivity : AppCompatActivity(), PurchasesUpdatedListener {

    @Inject
    lateinit var mPresenter: DrawerPresenter

    /** The fragments inject themselves through it. */
    lateinit var activityComponent: ActivityComponent

    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mFrameLayout: FrameLayout
    private lateinit var mDrawerToggle: ActionBarDrawerToggle

    /**
     * The order here is the drawer's row order, and position 0 is the main screen shown on a fresh
     * start; constructor references mean a fragment is made only when its row is chosen.
     */
    private val screens: List<Pair<Int, () -> Fragment>> = listOf(
            R.string.title_main to ::MainFragment,
            R.string.title_donate to ::DonateFragment,
            R.string.title_settings to ::SettingsFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, which attaches the fragments that a recreated activity restores.
        activityComponent = DaggerConfigPersistentComponent.builder()
                .appComponent((application as App).appComponent)
                .build()
                .activityComponent(ActivityModule(this))
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drawer)

        mDrawerLayout = findViewById(R.id.drawer_layout)
        mFrameLayout = findViewById(R.id.fl_content)
        mDrawerToggle = ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close)
        mDrawerLayout.addDrawerListener(mDrawerToggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val drawerList: ListView = findViewById(R.id.lv_drawer)
        drawerList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, screens.map { getString(it.first) })
        drawerList.setOnItemClickListener { _, _, position, _ ->
            showScreen(position)
            mDrawerLayout.closeDrawers()
        }
        // After recreation the restored fragment is already in place, so only the saved title is
        // put back.
        if (savedInstanceState == null) showScreen(0)
        else supportActionBar?.title = savedInstanceState.getCharSequence(TITLE)

        // Runs on every onCreate, rotations included, so AlarmHelper.start can be reached again
        // while notifications are on.
        mPresenter.armDailyAlarm(AlarmHelper(this))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // syncState runs after the drawer's saved state is restored, so the toggle icon matches
        // the drawer's open or closed state.
        mDrawerToggle.syncState()
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    /** The action bar forgets its title when the activity is recreated. */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence(TITLE, supportActionBar?.title)
    }

    override fun onDestroy() {
        // Clearing the status read before teardown keeps its callback from arming the alarm
        // through a destroyed activity.
        mPresenter.dispose()
        super.onDestroy()
    }

    /** The billing client tells of purchases here; the donate screen handles them. */
    override fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {
        (FragmentHelper.getFragment(this, mFrameLayout) as? DonateFragment)?.onPurchasesUpdated(responseCode, purchases)
    }

    private fun showScreen(position: Int) {
        // The drawer rows were built from screens in the same order, so every clicked position is
        // a valid index here.
        val (title, create) = screens[position]
        val fragment = create()
        // Choosing the screen that is showing keeps it as it is.
        if (FragmentHelper.getFragment(this, mFrameLayout)?.javaClass != fragment.javaClass) {
            FragmentHelper.setupFragment(this, fragment, mFrameLayout, getString(title))
        }
    }

    companion object {
        private const val TITLE = "title"
    }
}
