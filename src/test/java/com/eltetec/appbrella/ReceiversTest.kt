/*
 * Robolectric tests of the broadcast paths. Firing the alarm that AlarmHelper.start schedules
 * posts a notification with the rain message for the placed coordinates. A boot broadcast
 * schedules a daily repeating alarm only when the stored NOTIFICATION_STATUS is true.
 */
package com.eltetec.appbrella

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.preference.PreferenceManager
import com.eltetec.appbrella.util.helper.AlarmHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phone.Phone
import weather.WeatherServer

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {

    private val app = RuntimeEnvironment.getApplication()
    private val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun theDailyAlarmPostsTheChanceOfRain() {
        WeatherServer().use { server ->
            Phone.place(server, latitude = 40.4, longitude = -3.7)
            AlarmHelper(app).start()
            // single() fails unless start scheduled exactly one alarm. Sending its PendingIntent
            // does what the alarm manager does when the trigger time comes.
            alarmManager.scheduledAlarms.single().operation!!.send()
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            Phone.settle { notifications.allNotifications.isNotEmpty() }

            val notification = shadowOf(notifications.allNotifications.single())
            // The answer for these coordinates must fall in the 0–15 band to give this message.
            assertEquals(app.getString(R.string.no_chance_rain), notification.contentText)
        }
    }

    @Test
    fun rebootReArmsTheAlarmOnlyWhenNotificationsAreOn() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        preferences.edit().putBoolean("NOTIFICATION_STATUS", false).commit()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // No alarm is expected, so a fixed sleep comes before the check for none.
        Thread.sleep(500)
        Phone.settle { true }
        assertTrue(alarmManager.scheduledAlarms.isEmpty())

        preferences.edit().putBoolean("NOTIFICATION_STATUS", true).commit()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        Phone.settle { alarmManager.scheduledAlarms.isNotEmpty() }
        // The re-armed alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarmManager.scheduledAlarms.single().intervalMs)
    }
}
