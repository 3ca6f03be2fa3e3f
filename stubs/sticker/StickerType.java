/*
 * Kinds of sticker.
 */
package sticker;

/** Part of the sticker view stand-in (see com.xiaopo.flying.sticker.StickerView): what a sticker was made for. */
public enum StickerType {
    DATE_STICKER, SIGN_STICKER, TEXT_STICKER
}
