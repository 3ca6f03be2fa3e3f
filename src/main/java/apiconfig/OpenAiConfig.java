/*
 * Holds the chat completion endpoint and a default key as mutable static strings.
 */
package apiconfig;

/** Address and fallback key of the chat completion API (a setting: tests point it elsewhere). */
public class OpenAiConfig {
    public static String apiUrl = "https://api.openai.com/v1/chat/completions";
    /** No key ships with the app; the key comes from remote config (AppConstants.aiKeyPrefKey). */
    public static String defaultApiKey = "";
}
