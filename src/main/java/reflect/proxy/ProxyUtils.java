/*
 * Wraps an object in a dynamic proxy that forwards interface calls to it. wrapHandler builds a
 * DelegatingHandler around the target, newProxy makes a proxy for one interface around that
 * handler, and unwrapTarget reads the target back. On each call the handler looks up the method
 * again by name and parameter types in the target's class loader, so the interface and the target
 * class may come from different loaders. Feature flags are also checked here, with a ":dev"
 * variant accepted on eng and userdebug builds.
 */
package reflect.proxy;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

/**
 * Reflection helpers for building and unwrapping delegating proxies.
 */
public abstract class ProxyUtils {

    /**
     * A null handler yields null instead of a proxy. The proxy class is defined in ProxyUtils' own
     * class loader.
     */
    public static Object newProxy(Class<?> iface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return iface.cast(
                Proxy.newProxyInstance(
                        ProxyUtils.class.getClassLoader(),
                        new Class<?>[] {iface},
                        handler));
    }

    // Debug builds also accept the ":dev" variant of a flag.
    public static boolean isFlagEnabled(Collection flags, String flag) {
        // Example: flags {"x:dev"} with flag "x" gives true on a userdebug build and false on a
        // user build.
        return flags.contains(flag) || (isDebugBuild() && flags.contains(flag + ":dev"));
    }

    public static InvocationHandler wrapHandler(Object target) {
        if (target == null) {
            return null;
        }
        return new ProxyUtils.DelegatingHandler(target);
    }

    /**
     * Loads and initializes the class of the same name in the given loader. getDeclaredMethod only
     * finds methods declared on that exact class, not inherited ones, and throws
     * NoSuchMethodException otherwise.
     */
    public static Method resolveMethod(Method method, ClassLoader loader) throws ClassNotFoundException, NoSuchMethodException {
        Class<?> resolvedClass = Class.forName(method.getDeclaringClass().getName(), true, loader);
        Class<?>[] parameterTypes = method.getParameterTypes();
        return resolvedClass.getDeclaredMethod(method.getName(), parameterTypes);
    }

    /**
     * The cast expects a DelegatingHandler; any other handler type throws ClassCastException.
     */
    public static Object unwrapTarget(InvocationHandler handler) {
        if (handler == null) {
            return null;
        }

        return ((ProxyUtils.DelegatingHandler) handler).getTarget();
    }

    public static boolean isDebugBuild() {
        String buildType = Build.TYPE;
        return "eng".equals(buildType) || "userdebug".equals(buildType);
    }

    public static class DelegatingHandler implements InvocationHandler {
        public final Object target;

        public DelegatingHandler(Object target) {
            this.target = target;
        }

        public Object getTarget() {
            return target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader classLoader = target.getClass().getClassLoader();
            try {
                Method resolvedMethod = resolveMethod(method, classLoader);
                return resolvedMethod.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
