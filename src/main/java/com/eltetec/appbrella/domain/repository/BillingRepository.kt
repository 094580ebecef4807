/*
 * Domain view of billing: consume a purchase by token, or list the donation products.
 */
package com.eltetec.appbrella.domain.repository

import com.eltetec.appbrella.domain.model.Donation
import io.reactivex.Completable
import io.reactivex.Single

interface BillingRepository {
    fun consumeInApp(purchaseToken: String): Completable

    fun getSkuList(): Single<List<Donation>>
}
