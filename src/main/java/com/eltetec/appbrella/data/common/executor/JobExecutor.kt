/*
 * Runs submitted tasks on one shared thread pool built when the object is created. execute hands
 * each Runnable to that pool, and a private factory names every new worker thread from a counter.
 */
package com.eltetec.appbrella.data.common.executor

import com.eltetec.appbrella.domain.common.executor.ThreadExecutor

import io.reactivex.annotations.NonNull

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Singleton
class JobExecutor : ThreadExecutor {

    companion object {
        private val INITIAL_POOL_SIZE = 3
        private val MAX_POOL_SIZE = 5

        // Sets the amount of time an idle thread waits before terminating
        private val KEEP_ALIVE_TIME: Long = 10

        // Sets the Time Unit to seconds
        private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS
    }

    private val threadPoolExecutor: ThreadPoolExecutor

    init {
        // Keeps three core threads, queues any further tasks without limit, and lets idle threads
        // above the core end after ten seconds.
        this.threadPoolExecutor = ThreadPoolExecutor(
                INITIAL_POOL_SIZE,
                MAX_POOL_SIZE, KEEP_ALIVE_TIME,
                KEEP_ALIVE_TIME_UNIT, LinkedBlockingQueue<Runnable>(),
                JobThreadFactory())
    }

    override fun execute(@NonNull runnable: Runnable) {
        this.threadPoolExecutor.execute(runnable)
    }

    /**
     * A basic ThreadFactory implementation
     */
    private class JobThreadFactory : ThreadFactory {
        private var counter = 0

        override fun newThread(@NonNull runnable: Runnable): Thread {
            // The first thread is named android_0, the next android_1, and so on.
            return Thread(runnable, "android_" + counter++)
        }
    }
}
