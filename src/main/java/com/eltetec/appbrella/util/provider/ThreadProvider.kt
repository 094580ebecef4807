/*
 * Supplies the Android main-thread RxJava scheduler as the PostExecutionThread implementation.
 */
package com.eltetec.appbrella.util.provider

import com.eltetec.appbrella.domain.common.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Singleton

@Singleton
class ThreadProvider : PostExecutionThread {
    /**
     * The getter fetches the scheduler on every access.
     */
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
