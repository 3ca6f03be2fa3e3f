// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package hj

/** Resolves the expressions of div properties. */
interface d_2
