/*
 * Supplies one device position as a Single over the system LocationManager. The getter builds a
 * new Single on each read, and nothing runs until it is subscribed. The lookup tries cached fixes
 * before asking for one live update. The timeout and the longitude-first mapping wrap both paths.
 */
package com.eltetec.appbrella.data.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class LocationService(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Longitude first: the last known fix of an enabled provider, else one fresh fix. Without a
     * permission, an enabled provider or a fix in time, it ends in an error.
     */
    val longitudeLatitude: Single<Pair<Double, Double>>
        @SuppressLint("MissingPermission")
        get() = Single.create<android.location.Location> { emitter ->
            val lastKnown = locationManager.getProviders(true)
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .firstOrNull()
            // A cached fix is used whatever its age, and in that case no update is requested.
            if (lastKnown != null) {
                emitter.onSuccess(lastKnown)
                return@create
            }
            // With enabledOnly set to true, a null name means no enabled provider fits the empty
            // Criteria.
            val provider = locationManager.getBestProvider(Criteria(), true)
            if (provider == null) {
                emitter.onError(IllegalStateException("No location provider is enabled"))
                return@create
            }
            val listener = object : LocationListener {
                override fun onLocationChanged(location: android.location.Location) = emitter.onSuccess(location)
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }
            // Disposal, including the disposal that the timeout triggers, unregisters the
            // listener.
            emitter.setCancellable { locationManager.removeUpdates(listener) }
            // The main looper lets the update arrive even when this Single is subscribed on a
            // thread that has no Looper.
            locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
        }
                .timeout(FIX_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .map { Pair(it.longitude, it.latitude) }

    companion object {
        private const val FIX_TIMEOUT_SECONDS = 30L
    }
}
