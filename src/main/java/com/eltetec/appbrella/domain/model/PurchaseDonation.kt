/*
 * Wraps one purchase token string as an immutable value.
 */
package com.eltetec.appbrella.domain.model

/**
 * As a data class, two instances with equal tokens compare equal.
 */
data class PurchaseDonation (val token: String)
