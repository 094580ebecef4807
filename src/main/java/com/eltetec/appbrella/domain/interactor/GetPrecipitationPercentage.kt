/*
 * Chains two repository calls: the location Single runs first, and its longitude and latitude feed
 * the weather request through flatMap, so no weather call is made when locating fails. Either
 * failure ends the chain at onError on the post-execution scheduler. On success, the weather
 * repository's integer reaches onSuccess.
 */
package com.eltetec.appbrella.domain.interactor

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor
import com.eltetec.appbrella.domain.repository.LocationRepository
import com.eltetec.appbrella.domain.repository.WeatherRepository
import javax.inject.Inject

/**
 * Today's chance of precipitation, in percent, where the phone is.
 */
class GetPrecipitationPercentage @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val locationRepository: LocationRepository,
        private val weatherRepository: WeatherRepository
) : UseCase(threadExecutor, postExecutionThread) {

    fun execute(onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit) =
            execute(locationRepository.getLocation()
                    .flatMap { weatherRepository.getPrecipitation(it.longitude, it.latitude) },
                    onSuccess, onError)
}
