// Stands in for Retrofit's GsonConverterFactory.create(gson) under its obfuscated name.
package ve

fun a_2(gson: com.google.gson.Gson): retrofit2.Converter.Factory =
    retrofit2.converter.gson.GsonConverterFactory.create(gson)
