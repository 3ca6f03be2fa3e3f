package task.callback;

/** Stands in for the failure listener of HMS tasks (not served), under the name the code uses. */
public interface FailureListener {
    void onFailure(Exception e);
}
