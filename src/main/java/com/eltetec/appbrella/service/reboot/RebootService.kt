/*
 * On boot, injects itself, keeps the broadcast pending with goAsync, and passes finish as the
 * presenter's done callback, so the result is released once the status read completes or fails.
 */
package com.eltetec.appbrella.service.reboot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.eltetec.appbrella.App
import com.eltetec.appbrella.util.helper.AlarmHelper
import javax.inject.Inject

/**
 * Alarms do not outlive a reboot: BOOT_COMPLETED re-arms the daily one.
 */
class RebootService : BroadcastReceiver() {

    @Inject
    lateinit var mPresenter: RebootPresenter

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as App).appComponent.inject(this)
        val result = goAsync()
        mPresenter.rearmDailyAlarm(AlarmHelper(context)) { result.finish() }
    }
}
