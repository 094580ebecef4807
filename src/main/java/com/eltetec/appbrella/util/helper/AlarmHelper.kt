/*
 * Schedules a daily, inexact wake-up alarm that broadcasts NOTIFICATION_ACTION to
 * NotificationService, and cancels it. start and cancel share the one PendingIntent built when the
 * helper is created, so cancel removes the alarm that start set.
 */
package com.eltetec.appbrella.util.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.eltetec.appbrella.service.notification.NotificationService
import java.util.Calendar

class AlarmHelper(val context: Context) {
    private var manager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * This PendingIntent is built once per helper, and AlarmManager matches alarms by
     * PendingIntent, so both methods act on the same alarm.
     */
    private var alarmIntent: PendingIntent = Intent(context, NotificationService::class.java).let { intent ->
        intent.setAction(NOTIFICATION_ACTION)
        PendingIntent.getBroadcast(context, 0, intent, 0)
    }

    fun start() {
        // Set the alarm to start at approximately 10:00 a.m.
        val calendar: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 10)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }

        // First run is the next 10:00 (today's while it is still ahead), then repeats daily
        if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_YEAR, 1)
        // The first trigger is the next 10:00. For example, calling at 11:30 sets it for tomorrow
        // at 10:00. The alarm is inexact, so the system may shift delivery, and RTC_WAKEUP wakes
        // the device.
        manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, alarmIntent)
    }

    fun cancel() {
        manager.cancel(alarmIntent)
    }

    companion object {
        const val NOTIFICATION_ACTION = "NOTIFICATION_ACTION"
    }
}
