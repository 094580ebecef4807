package com.eltetec.appbrella.ui.drawer.settings

import com.eltetec.appbrella.domain.interactor.GetNotificationStatus
import com.eltetec.appbrella.domain.interactor.SetNotificationStatus
import com.eltetec.appbrella.util.helper.AlarmHelper
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
        private val mGetNotificationStatus: GetNotificationStatus,
        private val mSetNotificationStatus: SetNotificationStatus) {

    fun getNotificationStatus(onSuccess: (Boolean) -> Unit) = mGetNotificationStatus.execute(onSuccess, {})

    /** Stores the status, then arms the daily alarm when it is on and cancels it when it is off. */
    fun setNotificationStatus(value: Boolean, alarmHelper: AlarmHelper) =
            mSetNotificationStatus.execute(value, { if (value) alarmHelper.start() else alarmHelper.cancel() }, {})

    fun dispose() {
        mGetNotificationStatus.dispose()
        mSetNotificationStatus.dispose()
    }
}
