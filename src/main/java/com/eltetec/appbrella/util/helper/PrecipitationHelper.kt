/*
 * Turns a rain-chance percentage into a localized message string.
 */
package com.eltetec.appbrella.util.helper

import android.content.Context
import com.eltetec.appbrella.R

object PrecipitationHelper {
    fun getPrecipitationMessage(context: Context, precipitation: Int): String {
        return when {
            // Branches are checked in order, so 70 gives the medium message before the high branch
            // is reached. Values below 0 or above 100 give the generic error string.
            precipitation in 0..15 ->  context.getString(R.string.no_chance_rain)
            (16 <= precipitation && 35 >= precipitation) ->  context.getString(R.string.low_chance_rain)
            (36 <= precipitation && 70 >= precipitation) ->  context.getString(R.string.medium_chance_rain)
            (70 <= precipitation && 100 >= precipitation) ->  context.getString(R.string.high_chance_rain)
            else -> context.getString(R.string.error_generic)
        }
    }
}
