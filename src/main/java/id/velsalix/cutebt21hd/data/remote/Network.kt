/*
 * Builds the HTTP client with a 15-second connect timeout and a 30-second read timeout.
 */
package id.velsalix.cutebt21hd.data.remote

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(15, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .build()
