/*
 * Plain rule checks. PrecipitationHelper's message is checked at both ends of each band and one
 * value past each end of 0–100, and PurchaseMapper's mapping of purchases to tokens is checked.
 */
package com.eltetec.appbrella

import com.android.billingclient.api.Purchase
import com.eltetec.appbrella.domain.model.PurchaseDonation
import com.eltetec.appbrella.util.helper.PrecipitationHelper
import com.eltetec.appbrella.util.mapper.PurchaseMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun precipitationBandsAndOutOfRange() {
        val app = RuntimeEnvironment.getApplication()
        // Each band is checked at its two edges, so moving a boundary by one fails here: for
        // example, 35 must stay low and 36 medium.
        val bands = mapOf(
                R.string.no_chance_rain to listOf(0, 15),
                R.string.low_chance_rain to listOf(16, 35),
                R.string.medium_chance_rain to listOf(36, 70),
                R.string.high_chance_rain to listOf(71, 100),
                R.string.error_generic to listOf(-1, 101))
        bands.forEach { (message, percentages) ->
            percentages.forEach { assertEquals("$it%", app.getString(message), PrecipitationHelper.getPrecipitationMessage(app, it)) }
        }
    }

    @Test
    fun purchasesMapToTheirTokensInOrderAndNoneToNothing() {
        // A null purchase list maps to an empty list.
        assertEquals(emptyList<PurchaseDonation>(), PurchaseMapper.toPurchaseProducts(null))
        val purchases = listOf("b", "a", "b").map { Purchase("{\"purchaseToken\":\"$it\"}", "") }
        // Order and duplicates are kept: b, a, b maps to three donations in that order.
        assertEquals(listOf("b", "a", "b").map { PurchaseDonation(it) }, PurchaseMapper.toPurchaseProducts(purchases))
    }
}
