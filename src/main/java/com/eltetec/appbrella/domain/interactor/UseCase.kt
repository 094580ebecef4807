package com.eltetec.appbrella.domain.interactor

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread
import com.eltetec.appbrella.domain.common.executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Does the repository work on the ThreadExecutor and delivers on the PostExecutionThread.
 * dispose() drops what is still running, once its screen or receiver is done.
 */
abstract class UseCase(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread) {

    private val disposables = CompositeDisposable()

    protected fun <T> execute(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(single
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(onSuccess, onError))
    }

    fun dispose() = disposables.clear()
}
