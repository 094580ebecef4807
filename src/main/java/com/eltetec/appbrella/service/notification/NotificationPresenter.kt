/*
 * Hands the receiver's callbacks straight to GetPrecipitationPercentage, which calls them on the
 * post-execution scheduler; the presenter adds no logic of its own.
 */
package com.eltetec.appbrella.service.notification

import com.eltetec.appbrella.domain.interactor.GetPrecipitationPercentage
import javax.inject.Inject

class NotificationPresenter @Inject constructor(private val mGetPrecipitationPercentage: GetPrecipitationPercentage) {

    fun getPrecipitationPercentage(onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit) =
            mGetPrecipitationPercentage.execute(onSuccess, onError)
}
