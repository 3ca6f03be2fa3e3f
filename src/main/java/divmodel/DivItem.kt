package divmodel

/** A div of the div tree. */
typealias DivItem = uj.u_2
