// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package oi

/** Reports CPU usage histograms. */
interface b_2
