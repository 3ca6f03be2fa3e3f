// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package qi

/** Reports histograms through its delegate. */
class a_2(val delegate: b_2)

/** Where histogram samples go. */
interface b_2
