/*
 * Today's precipitation percentage for a coordinate, with longitude passed first.
 */
package com.eltetec.appbrella.domain.repository

import io.reactivex.Single

interface WeatherRepository {
    fun getPrecipitation(longitude: Double, latitude: Double): Single<Int>
}
