/*
 * Picks one of five loading-message string resources at random and resolves it through the given
 * context.
 */
package com.eltetec.appbrella.util

import android.content.Context
import com.eltetec.appbrella.R

object LoadingMessageUtil {

    fun getRandomLoadingMessage(context: Context): String {
        return when ((1..5).random()) {
            1 -> context.getString(R.string.loading_1)
            2 -> context.getString(R.string.loading_2)
            3 -> context.getString(R.string.loading_3)
            4 -> context.getString(R.string.loading_4)
            5 -> context.getString(R.string.loading_5)
            else -> ""
        }
    }
}
