/*
 * Maps the service's coordinate pair into a domain Location, moving work onto the io scheduler
 * before the mapping runs.
 */
package com.eltetec.appbrella.data.impl

import com.eltetec.appbrella.data.service.LocationService
import com.eltetec.appbrella.domain.model.Location
import com.eltetec.appbrella.domain.repository.LocationRepository

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(
        private val locationService: LocationService) : LocationRepository {

    override fun getLocation(): Single<Location> =
            locationService.longitudeLatitude
                    .observeOn(Schedulers.io())
                    .map { Location(it.second, it.first) }
}
