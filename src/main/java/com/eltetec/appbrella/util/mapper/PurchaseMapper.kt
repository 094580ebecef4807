/*
 * Converts billing-library purchases into PurchaseDonation objects that keep only each purchase
 * token, in input order.
 */
package com.eltetec.appbrella.util.mapper

import com.android.billingclient.api.Purchase
import com.eltetec.appbrella.domain.model.PurchaseDonation

class PurchaseMapper {

    companion object {
        fun toPurchaseProducts(purchases: List<Purchase>?): List<PurchaseDonation> {
            val purchaseProducts = mutableListOf<PurchaseDonation>()
            // A null list skips the loop, so the result is empty.
            purchases?.run {
                forEach {
                    purchaseProducts.add(PurchaseDonation(it.purchaseToken))
                }
            }.also {
                // also runs even when run yields null, so this return is always reached.
                return purchaseProducts
            }
        }
    }
}
