// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package sg

/** Provides the histogram configuration. */
interface a_2

/** A histogram configuration. */
interface b_2
