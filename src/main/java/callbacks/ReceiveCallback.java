package callbacks;

/**
 * Told when an incoming packet has been handled by a {@link coroutines.Transport}.
 */
public interface ReceiveCallback {
}
