package tag

/** Identifies the data a div view shows; patches are kept per tag. */
data class DataTag(val id: String)
