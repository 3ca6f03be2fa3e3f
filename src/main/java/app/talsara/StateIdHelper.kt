package app.talsara

/** The state-path helpers, under the name DivPatchManager uses. */
typealias StateIdHelper = ExpressionUtils.StateIdHelper
