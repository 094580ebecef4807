/*
 * Supplies an OkHttpClient.Builder whose sockets come from TlsSocketFactory and whose certificates
 * are checked by the platform's default X509 trust manager. Security setup errors are rethrown as
 * RuntimeException.
 */
package com.eltetec.appbrella.util.factory

import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

class SslClientFactory {

    companion object {

        /**
         * Computed getter, so each read builds a new builder and one caller's settings never reach
         * another's.
         */
        val okHttpClientBuilder: OkHttpClient.Builder
            get() {
                val clientBuilder = OkHttpClient.Builder()
                try {
                    // use the platform's default certificate validation
                    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // A null KeyStore makes the factory use the system's default trusted
                    // certificates.
                    trustManagerFactory.init(null as KeyStore?)
                    // first throws NoSuchElementException if no X509TrustManager exists; that
                    // exception isn't a GeneralSecurityException, so it escapes the catch below
                    // unwrapped.
                    val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
                    clientBuilder.sslSocketFactory(TlsSocketFactory(), trustManager)
                    return clientBuilder
                } catch (exc: GeneralSecurityException) {
                    throw RuntimeException(exc)
                }
            }
    }
}
