package com.eltetec.appbrella.ui.drawer

import com.eltetec.appbrella.domain.interactor.GetNotificationStatus
import com.eltetec.appbrella.util.helper.AlarmHelper
import javax.inject.Inject

class DrawerPresenter @Inject constructor(private val mGetNotificationStatus: GetNotificationStatus) {

    /**
     * Arms the daily alarm when notifications are on, so a new install warns without a visit to
     * the settings.
     */
    fun armDailyAlarm(alarmHelper: AlarmHelper) =
            mGetNotificationStatus.execute({ if (it) alarmHelper.start() }, {})

    fun dispose() = mGetNotificationStatus.dispose()
}
