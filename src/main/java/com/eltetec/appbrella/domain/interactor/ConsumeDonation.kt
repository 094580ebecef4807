/*
 * Consumes a bought donation by its token through BillingRepository. The Completable becomes a
 * Single of Unit so that it fits UseCase.execute, and onSuccess receives Unit once consumption
 * finishes, on the post-execution scheduler.
 */
package com.eltetec.appbrella.domain.interactor

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor
import com.eltetec.appbrella.domain.model.PurchaseDonation
import com.eltetec.appbrella.domain.repository.BillingRepository
import javax.inject.Inject

class ConsumeDonation @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val billingRepository: BillingRepository
) : UseCase(threadExecutor, postExecutionThread) {

    fun execute(purchase: PurchaseDonation, onSuccess: (Unit) -> Unit, onError: (Throwable) -> Unit) =
            execute(billingRepository.consumeInApp(purchase.token).toSingleDefault(Unit), onSuccess, onError)
}
