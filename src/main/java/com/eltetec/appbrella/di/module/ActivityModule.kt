package com.eltetec.appbrella.di.module

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.eltetec.appbrella.data.impl.BillingRepositoryImpl
import com.eltetec.appbrella.data.service.BillingService
import com.eltetec.appbrella.domain.repository.BillingRepository
import dagger.Module
import dagger.Provides

/**
 * The activity hears of completed purchases, so it must be a PurchasesUpdatedListener.
 */
@Module
class ActivityModule(private val activity: Activity) {

    // The provider is unscoped, so the module itself keeps the one client that everybody shares.
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(activity).setListener(activity as PurchasesUpdatedListener).build()
    }

    @Provides
    internal fun provideBillingClient(): BillingClient = billingClient

    @Provides
    internal fun provideBillingService(billingClient: BillingClient) = BillingService(billingClient)

    @Provides
    internal fun billingRepository(billingService: BillingService): BillingRepository =
            BillingRepositoryImpl(billingService)
}
