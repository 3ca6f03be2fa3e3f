package pdfbox.config;

public abstract class RuntimeConfig {
    public enum CacheMode {
        FULL,
        MINIMUM,
        NONE
    }
    /**
     * These are process-wide mutable defaults. Any write affects every reader, and there is no
     * synchronization.
     */
    public static CacheMode mode = CacheMode.MINIMUM;
    public static boolean enabled = false;

    /**
     * Returns the cache mode
     *
     * @return CacheMode
     */
    public static CacheMode getMode() {
        return mode;
    }

    /**
     * Returns the enabled flag
     *
     * @return boolean enabled
     */
    public static boolean isEnabled() {
        return enabled;
    }
}
