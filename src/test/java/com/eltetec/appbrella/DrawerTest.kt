/*
 * Robolectric tests of the drawer activity. One test checks that drawer positions 0 and 2 show the
 * main and settings screens with their titles, that choosing the shown screen again keeps the same
 * fragment, and that recreation keeps the settings screen. The other checks that starting the
 * activity schedules an alarm only when the stored NOTIFICATION_STATUS is true, and when that
 * alarm fires.
 */
package com.eltetec.appbrella

import android.app.AlarmManager
import android.content.Context
import android.preference.PreferenceManager
import android.widget.ListView
import com.eltetec.appbrella.ui.drawer.DrawerActivity
import com.eltetec.appbrella.ui.drawer.main.MainFragment
import com.eltetec.appbrella.ui.drawer.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phone.Phone
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /**
     * Alarms that Robolectric's AlarmManager shadow holds as scheduled for the given context.
     */
    private fun alarms(context: Context) = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Test
    fun drawerSwitchesScreensAndTitles() {
        val controller = Robolectric.buildActivity(DrawerActivity::class.java).setup()
        val activity = controller.get()
        val drawer = activity.findViewById<ListView>(R.id.lv_drawer)
        // The main fragment is settled on first, so that the kept instance below is the one shown.
        Phone.settle { activity.supportFragmentManager.findFragmentById(R.id.fl_content) is MainFragment }
        val main = activity.supportFragmentManager.findFragmentById(R.id.fl_content)
        assertEquals(activity.getString(R.string.title_main), activity.supportActionBar!!.title)

        // Choosing the screen that shows keeps it.
        drawer.performItemClick(null, 0, 0)
        Phone.settle { true }
        // assertSame, not a type check: only the same instance shows that the fragment was not
        // replaced.
        assertSame(main, activity.supportFragmentManager.findFragmentById(R.id.fl_content))

        drawer.performItemClick(null, 2, 2)
        Phone.settle { activity.supportFragmentManager.findFragmentById(R.id.fl_content) is SettingsFragment }
        assertEquals(activity.getString(R.string.title_settings), activity.supportActionBar!!.title)

        // A rotation keeps the screen and its title.
        val rotated = controller.recreate().get()
        assertTrue(rotated.supportFragmentManager.findFragmentById(R.id.fl_content) is SettingsFragment)
        assertEquals(activity.getString(R.string.title_settings), rotated.supportActionBar!!.title)
    }

    @Test
    fun startArmsTheDailyAlarmOnlyWhenNotificationsAreOn() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // commit writes synchronously, so the value is stored before the activity starts.
        preferences.edit().putBoolean("NOTIFICATION_STATUS", false).commit()
        Robolectric.buildActivity(DrawerActivity::class.java).setup()
        // No alarm is expected here, so a fixed sleep stands in for a condition to wait on.
        Thread.sleep(500)
        Phone.settle { true }
        assertTrue(alarms(app).isEmpty())

        // Opened before ten, the app keeps today's warning.
        Phone.localHour(8)
        preferences.edit().putBoolean("NOTIFICATION_STATUS", true).commit()
        Robolectric.buildActivity(DrawerActivity::class.java).setup()
        Phone.settle { alarms(app).isNotEmpty() }
        val todayAtTen = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 10)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // Calendar.getInstance keeps the current milliseconds because only hour, minute and second
        // are set, so the times are compared in whole seconds. With the local hour at 8, 10:00 is
        // still ahead, so today's date is expected.
        assertEquals(todayAtTen.timeInMillis / 1000, alarms(app).single().triggerAtMs / 1000)
    }
}
