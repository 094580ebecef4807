/*
 * Hands the main screen's precipitation request to one interactor with the caller's callbacks, and
 * disposes that interactor on request.
 */
package com.eltetec.appbrella.ui.drawer.main

import com.eltetec.appbrella.domain.interactor.GetPrecipitationPercentage
import javax.inject.Inject

class MainPresenter @Inject constructor(private val mGetPrecipitationPercentage: GetPrecipitationPercentage) {

    fun getPrecipitationPercentage(onSuccess: (Int) -> Unit, onError: (Throwable) -> Unit) =
            mGetPrecipitationPercentage.execute(onSuccess, onError)

    fun dispose() = mGetPrecipitationPercentage.dispose()
}
