/*
 * Turns the billing client's callback API into RxJava types: consuming a purchase becomes a
 * Completable and the product lookup becomes a Single. Both start with connection(), which
 * completes at once when the client is ready and otherwise starts a connection, so callers never
 * connect first. Each result callback treats BillingResponse.OK as success and any other code as
 * an IllegalStateException carrying that code.
 */
package com.eltetec.appbrella.data.service

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponse
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Wraps the billing client's connection and callbacks.
 */
class BillingService(private val client: BillingClient) {

    /**
     * Nothing runs until subscription, and andThen subscribes to the consume step only after
     * connection() completes, so consumeAsync is never called on a client whose setup failed.
     */
    fun consumeInApp(purchaseToken: String): Completable = connection().andThen(Completable.create { emitter ->
        client.consumeAsync(purchaseToken) { responseCode, _ ->
            if (responseCode == BillingResponse.OK) emitter.onComplete() else emitter.onError(failure(responseCode))
        }
    })

    val skuList: Single<List<SkuDetails>>
        get() = connection().andThen(Single.create<List<SkuDetails>> { emitter ->
            val params = SkuDetailsParams.newBuilder().setSkusList(SKUS).setType(BillingClient.SkuType.INAPP).build()
            // An OK answer with a null list becomes an empty list rather than an error.
            client.querySkuDetailsAsync(params) { responseCode, skuDetailsList ->
                if (responseCode == BillingResponse.OK) emitter.onSuccess(skuDetailsList.orEmpty())
                else emitter.onError(failure(responseCode))
            }
        })

    private fun connection(): Completable = Completable.create { emitter ->
        if (client.isReady) {
            emitter.onComplete()
        } else {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(responseCode: Int) {
                    if (responseCode == BillingResponse.OK) emitter.onComplete() else emitter.onError(failure(responseCode))
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    private fun failure(responseCode: Int) = IllegalStateException("Billing answered $responseCode")

    companion object {
        /** The donation products, as the store lists them. */
        val SKUS = listOf("donation_small", "donation_medium", "donation_large")
    }
}
