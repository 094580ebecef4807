/*
 * Adapts the billing service to the domain: purchase consumption passes straight through. The SKU
 * list is flattened, each entry becomes a Donation, and the results are collected back into one
 * list.
 */
package com.eltetec.appbrella.data.impl

import com.eltetec.appbrella.data.service.BillingService
import com.eltetec.appbrella.domain.model.Donation
import com.eltetec.appbrella.domain.repository.BillingRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class BillingRepositoryImpl @Inject constructor(
        val mService: BillingService
) : BillingRepository {

    override fun consumeInApp(purchaseToken: String): Completable =
            mService.consumeInApp(purchaseToken)

    override fun getSkuList(): Single<List<Donation>> {
        return mService.skuList
                .flattenAsObservable { it }
                .map {
                    var title = it.title
                    // The match is greedy, from the first "(" to the last ")"; "Coffee (Demo)"
                    // becomes "Coffee " and then "Coffee" after trim.
                    val regex = Regex("\\(.*\\)")
                    title = regex.replace(title, "")
                    title = title.trim()
                    Donation(it.sku, title, it.description, it.price)
                }
                .toList()
    }
}
