/*
 * Picks a uniform random Int from an inclusive range; for 1..5, nextInt(5) gives 0 to 4, which is
 * shifted to 1 to 5.
 */
package com.eltetec.appbrella.util

import java.util.Random

fun IntRange.random(): Int = Random().nextInt((endInclusive + 1) - start) + start
