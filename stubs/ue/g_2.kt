// Stands in for Retrofit's RxJava2CallAdapterFactory.create() under its obfuscated name (calls run
// synchronously on the subscribing thread).
package ue

fun g_2(): retrofit2.CallAdapter.Factory =
    retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()
