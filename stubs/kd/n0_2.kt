// Stands in for kotlinx.coroutines' Job (obfuscated kd.n0_2).
package kd

interface n0_2
