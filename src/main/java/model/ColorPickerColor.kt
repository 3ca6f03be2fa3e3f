package model

/** One swatch of the colour picker; the picker keeps exactly one selected. */
class ColorPickerColor(var color: Int?, var isSelected: Boolean)
