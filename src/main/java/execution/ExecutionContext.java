/*
 * Lookup accepts any key object; the implementation decides what a missing key gives.
 */
package execution;

/**
 * The elements a continuation runs with, looked up by key; a dispatcher, when there is one, is
 * found under {@link async.Dispatcher#Key}.
 */
public interface ExecutionContext {
    Object get(Object key);
}
