package model

/** One entry of the sign editor's function list: its icon (a drawable id) and its label. */
class ItemFunctionSign(val iconRes: Int, val name: String)
