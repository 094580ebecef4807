/*
 * Stores a notification on/off flag in SharedPreferences under one key, and reads the Android
 * secure ID from the content resolver.
 */
package com.eltetec.appbrella.data.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

import com.eltetec.appbrella.domain.repository.DeviceRepository

import javax.inject.Inject

class DeviceRepositoryImpl @Inject constructor(
        private val mContext: Context,
        private val mSharedPreferences: SharedPreferences) : DeviceRepository {

    /**
     * Returns true when no value was ever saved.
     */
    override fun getNotificationStatus(): Boolean =
            mSharedPreferences.getBoolean(NOTIFICATION_STATUS, true)

    override fun setNotificationStatus(value: Boolean) {
        // apply() writes to disk in the background, but the next read sees the new value at once.
        mSharedPreferences.edit().putBoolean(NOTIFICATION_STATUS, value).apply()
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String {
        return Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    companion object {
        private const val NOTIFICATION_STATUS = "NOTIFICATION_STATUS"
    }
}
