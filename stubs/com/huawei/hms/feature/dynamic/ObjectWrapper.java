/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.feature.dynamic;

/** Wraps an object for a dynamic module. */
public final class ObjectWrapper implements IObjectWrapper {
    private final Object object;

    private ObjectWrapper(Object object) {
        this.object = object;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    @Override
    public Object unwrap() {
        return object;
    }
}
