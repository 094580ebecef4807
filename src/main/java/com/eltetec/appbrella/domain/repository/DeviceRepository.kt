/*
 * Reads and writes the notification switch and supplies a device id.
 */
package com.eltetec.appbrella.domain.repository

interface DeviceRepository {
    fun getNotificationStatus(): Boolean

    fun setNotificationStatus(value: Boolean)

    fun getDeviceId(): String
}
