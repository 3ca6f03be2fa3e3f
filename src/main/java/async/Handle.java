package async;

/**
 * A handle on scheduled or running work, passed to {@link coroutines.Continuation#dispatch}.
 */
public interface Handle {
}
