/*
 * One device position as a Single; GetPrecipitationPercentage subscribes to it.
 */
package com.eltetec.appbrella.domain.repository

import com.eltetec.appbrella.domain.model.Location
import io.reactivex.Single

interface LocationRepository {
    fun getLocation(): Single<Location>
}
