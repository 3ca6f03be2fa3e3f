package com.huawei.hmf.tasks;

/** Stands in for the success listener of HMS tasks (not served). */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
