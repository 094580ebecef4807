/*
 * Posts the daily rain notification. onReceive injects the receiver from the app component, keeps
 * the broadcast pending with goAsync, and asks the presenter for the percentage. The success
 * callback and the error callback both call finish, so the pending result is released on either
 * path. notify turns the percentage into text with PrecipitationHelper and posts it under a fixed
 * id.
 */
package com.eltetec.appbrella.service.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import com.eltetec.appbrella.App
import com.eltetec.appbrella.R
import com.eltetec.appbrella.ui.drawer.DrawerActivity
import com.eltetec.appbrella.util.helper.PrecipitationHelper
import javax.inject.Inject

/**
 * Reached by the daily alarm: warns of today's chance of rain where the phone is. A failure posts
 * nothing.
 */
class NotificationService : BroadcastReceiver() {

    @Inject
    lateinit var mPresenter: NotificationPresenter

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as App).appComponent.inject(this)
        // goAsync lets onReceive return while the lookup runs on the executor, but the system
        // still limits how long the broadcast may stay pending.
        val result = goAsync()
        mPresenter.getPrecipitationPercentage({
            notify(context, PrecipitationHelper.getPrecipitationMessage(context, it))
            result.finish()
        }, { result.finish() })
    }

    private fun notify(context: Context, message: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, and creating a channel whose id already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // Tapping the notification opens DrawerActivity, and setAutoCancel removes the
        // notification on that tap.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.umbrella_open)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(PendingIntent.getActivity(context, 0, Intent(context, DrawerActivity::class.java), 0))
                .setAutoCancel(true)
                .build()
        // Reusing the same id replaces the previous notification instead of stacking a new one.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "daily"
        private const val NOTIFICATION_ID = 1
    }
}
