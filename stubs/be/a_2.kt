// Stands in for Koin's MissingAndroidContextException (obfuscated be.a_2): the real koin-android 2.2.3 class.
package be

typealias a_2 = org.koin.android.error.MissingAndroidContextException
