/*
 * Holds a coordinate latitude first, whereas LocationService's pair puts longitude first.
 */
package com.eltetec.appbrella.domain.model

data class Location(val latitude: Double, val longitude: Double)
