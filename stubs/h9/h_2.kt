// Stands in for Gson (com.google.gson.Gson) under its obfuscated name.
package h9

typealias h_2 = com.google.gson.Gson
