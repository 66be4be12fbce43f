package id.velsalix.cutebt21hd.data.remote

import java.util.concurrent.TimeUnit

fun provideOkHttpClient(): md.w_2 = okhttp3.OkHttpClient.Builder()
    .connectTimeout(15, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .build()
