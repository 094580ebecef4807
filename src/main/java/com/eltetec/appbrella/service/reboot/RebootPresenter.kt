package com.eltetec.appbrella.service.reboot

import com.eltetec.appbrella.domain.interactor.GetNotificationStatus
import com.eltetec.appbrella.util.helper.AlarmHelper
import javax.inject.Inject

class RebootPresenter @Inject constructor(private val mGetNotificationStatus: GetNotificationStatus) {

    /** Re-arms the daily alarm when notifications are on, then calls done. */
    fun rearmDailyAlarm(alarmHelper: AlarmHelper, done: () -> Unit) = mGetNotificationStatus.execute({
        if (it) alarmHelper.start()
        done()
    }, { done() })
}
