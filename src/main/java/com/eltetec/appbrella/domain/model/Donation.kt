/*
 * Product fields shown by the donate screen; sku starts the purchase flow.
 */
package com.eltetec.appbrella.domain.model

data class Donation(val sku: String, val title: String, val description: String, val price: String)
