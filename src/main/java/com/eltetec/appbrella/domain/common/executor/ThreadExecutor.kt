package com.eltetec.appbrella.domain.common.executor

import java.util.concurrent.Executor

/**
 * Where the use cases do their repository work, off the main thread.
 */
interface ThreadExecutor : Executor
