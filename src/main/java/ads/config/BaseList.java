package ads.config;

/** Base of the app's static list holders (StickerList); it holds nothing itself. */
public abstract class BaseList {
}
