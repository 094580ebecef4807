/*
 * Robolectric test of the settings switch. With the local hour at 12, it opens settings from the
 * drawer and waits for the switch to show on. It then turns the switch off and on, checking the
 * stored status and the scheduled alarms each time, and finally the alarm's trigger time and daily
 * interval.
 */
package com.eltetec.appbrella

import android.app.AlarmManager
import android.support.v7.widget.SwitchCompat
import android.widget.ListView
import com.eltetec.appbrella.ui.drawer.DrawerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phone.Phone
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @Test
    fun switchStoresTheStatusAndArmsOrCancelsTheAlarm() {
        // Past ten, the next warning is tomorrow's.
        Phone.localHour(12)
        val activity = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        val alarmManager = shadowOf(activity.getSystemService(AlarmManager::class.java))
        // Reads the stored status straight from the repository that the app component provides.
        val deviceRepository = (activity.application as App).appComponent.deviceRepository()
        activity.findViewById<ListView>(R.id.lv_drawer).performItemClick(null, 2, 2)
        // The switch must first show on. Its listener is attached only then, so the two changes
        // below are the first ones stored.
        Phone.settle { activity.findViewById<SwitchCompat?>(R.id.sw_notification)?.isChecked == true }
        val switch = activity.findViewById<SwitchCompat>(R.id.sw_notification)

        switch.isChecked = false
        Phone.settle { alarmManager.scheduledAlarms.isEmpty() }
        assertFalse(deviceRepository.getNotificationStatus())

        switch.isChecked = true
        Phone.settle { alarmManager.scheduledAlarms.isNotEmpty() }
        assertTrue(deviceRepository.getNotificationStatus())
        val alarm = alarmManager.scheduledAlarms.single()
        val tomorrowAtTen = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 10)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // Compared in whole seconds. At hour 12, 10:00 today has passed, so the expected day is
        // moved forward by one.
        assertEquals(tomorrowAtTen.timeInMillis / 1000, alarm.triggerAtMs / 1000)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
    }
}
