package com.huawei.hmf.tasks;

/** Stands in for the failure listener of HMS tasks (not served). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
