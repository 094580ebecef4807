/*
 * Fetches the donation products from BillingRepository and passes the Single through
 * UseCase.execute, so the lookup is subscribed on the thread executor and onSuccess or onError
 * runs on the post-execution scheduler.
 */
package com.eltetec.appbrella.domain.interactor

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor
import com.eltetec.appbrella.domain.model.Donation
import com.eltetec.appbrella.domain.repository.BillingRepository
import javax.inject.Inject

class GetDonations @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val billingRepository: BillingRepository
) : UseCase(threadExecutor, postExecutionThread) {

    fun execute(onSuccess: (List<Donation>) -> Unit, onError: (Throwable) -> Unit) =
            execute(billingRepository.getSkuList(), onSuccess, onError)
}
