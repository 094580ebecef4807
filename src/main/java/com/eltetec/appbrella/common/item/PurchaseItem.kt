package com.eltetec.appbrella.common.item

/**
 * Holds only the purchase token, which is what consumeInApp takes.
 */
data class PurchaseItem (val token: String)
