/*
 * Forwards precipitation requests unchanged to the weather service, longitude then latitude, and
 * returns its integer Single as is.
 */
package com.eltetec.appbrella.data.impl

import com.eltetec.appbrella.data.service.WeatherService
import com.eltetec.appbrella.domain.repository.WeatherRepository

import io.reactivex.Single

import javax.inject.Inject

class WeatherRepositoryImpl @Inject constructor(
        val weatherService: WeatherService
) : WeatherRepository {

    override fun getPrecipitation(longitude: Double, latitude: Double): Single<Int> {
        return weatherService.getPrecipitation(longitude, latitude)
    }
}
