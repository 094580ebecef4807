/*
 * Passes the donate screen's requests to two interactors and hands the caller's success and error
 * callbacks through unchanged. dispose covers both of them together.
 */
package com.eltetec.appbrella.ui.drawer.donate

import com.eltetec.appbrella.domain.interactor.ConsumeDonation
import com.eltetec.appbrella.domain.interactor.GetDonations
import com.eltetec.appbrella.domain.model.Donation
import com.eltetec.appbrella.domain.model.PurchaseDonation
import javax.inject.Inject

class DonatePresenter @Inject constructor(
        private val mGetDonations: GetDonations,
        private val mConsumeDonation: ConsumeDonation) {

    fun getDonations(onSuccess: (List<Donation>) -> Unit, onError: (Throwable) -> Unit) =
            mGetDonations.execute(onSuccess, onError)

    fun consumeDonation(purchase: PurchaseDonation, onSuccess: (Unit) -> Unit, onError: (Throwable) -> Unit) =
            mConsumeDonation.execute(purchase, onSuccess, onError)

    /**
     * One call disposes both interactors, whichever of them the screen used.
     */
    fun dispose() {
        mGetDonations.dispose()
        mConsumeDonation.dispose()
    }
}
