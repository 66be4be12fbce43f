// Koin's logger Level (obfuscated ie.b_2) is the first commit's log.LogLevel.
package ie

typealias b_2 = log.LogLevel
