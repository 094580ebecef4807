package com.eltetec.appbrella.domain.common.executor

import io.reactivex.Scheduler

/**
 * Where the use cases deliver their results.
 */
interface PostExecutionThread {
    val scheduler: Scheduler
}
