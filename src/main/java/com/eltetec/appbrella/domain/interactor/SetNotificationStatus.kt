/*
 * Stores the notification switch through DeviceRepository inside Single.fromCallable, so the write
 * happens on the thread executor once subscribed; onSuccess gets the Unit that the write returns,
 * and a thrown exception reaches onError.
 */
package com.eltetec.appbrella.domain.interactor

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor
import com.eltetec.appbrella.domain.repository.DeviceRepository
import io.reactivex.Single
import javax.inject.Inject

class SetNotificationStatus @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val deviceRepository: DeviceRepository
) : UseCase(threadExecutor, postExecutionThread) {

    fun execute(value: Boolean, onSuccess: (Unit) -> Unit, onError: (Throwable) -> Unit) =
            execute(Single.fromCallable { deviceRepository.setNotificationStatus(value) }, onSuccess, onError)
}
