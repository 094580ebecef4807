/*
 * Fetches today's maximum precipitation probability for one coordinate with a blocking OkHttp call
 * inside Single.fromCallable, so the request runs on whichever thread subscribes. A non-success
 * status, a missing field or malformed JSON ends the Single with an error.
 */
package com.eltetec.appbrella.data.service

import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/**
 * Asks Open-Meteo's keyless forecast API for today's chance of precipitation.
 */
class WeatherService(private val client: OkHttpClient) {

    fun getPrecipitation(longitude: Double, latitude: Double): Single<Int> = Single.fromCallable {
        // The property is read on every call, so setting it redirects later requests; HttpUrl.get
        // throws IllegalArgumentException if the value is not an http or https URL.
        val url = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)).newBuilder()
                .addPathSegments("v1/forecast")
                .addQueryParameter("latitude", latitude.toString())
                .addQueryParameter("longitude", longitude.toString())
                .addQueryParameter("daily", "precipitation_probability_max")
                .addQueryParameter("forecast_days", "1")
                .addQueryParameter("timezone", "auto")
                .build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("The forecast server answered ${response.code()}")
            // With forecast_days=1 the array has one element, so index 0 is today; for [70] the
            // result is 70.
            JSONObject(response.body()!!.string())
                    .getJSONObject("daily")
                    .getJSONArray("precipitation_probability_max")
                    .getInt(0)
        }
    }

    companion object {
        /** The system property that points the app at another forecast server. */
        const val BASE_URL_PROPERTY = "appbrella.weather.url"
        private const val DEFAULT_BASE_URL = "https://api.open-meteo.com"
    }
}
