// Stands in for OkHttp's OkHttpClient under its obfuscated name.
package md

typealias w_2 = okhttp3.OkHttpClient
