// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package zi

/** Wraps the CPU usage reporter for the components that use it. */
class g_2(val reporter: oi.b_2)
