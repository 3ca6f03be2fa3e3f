package callbacks;

/**
 * Told when an outgoing packet has been handled by a {@link coroutines.Transport}.
 */
public interface Callback {
}
