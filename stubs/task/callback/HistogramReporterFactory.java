package task.callback;

/** Stands in for the success listener of HMS tasks (not served), under the name the code uses. */
public interface HistogramReporterFactory<T> {
    void onSuccess(T result);
}
