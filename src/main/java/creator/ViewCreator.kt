package creator

/** Supplies an object when asked, as the div components are injected. */
typealias ViewCreator<T> = javax.inject.Provider<T>
