/*
 * One-method callback that receives the coordinates of a focus tap.
 */
package listener;

/** Told where the user tapped to focus, in the tapped view's pixels. */
public interface FocusListener {
    void onFocus(float x, float y);
}
