package reflect.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ProxyUtilsTest {

    @Test
    public void proxyForwardsCallsAndTheTargetsOwnExceptions() throws Exception {
        Callable<String> target = () -> "answer";
        InvocationHandler handler = ProxyUtils.wrapHandler(target);
        Callable<?> proxy = (Callable<?>) ProxyUtils.newProxy(Callable.class, handler);
        assertEquals("answer", proxy.call());
        assertSame(target, ProxyUtils.unwrapTarget(handler));

        Callable<String> failing = () -> {
            throw new IllegalStateException("closed");
        };
        Callable<?> failingProxy = (Callable<?>) ProxyUtils.newProxy(Callable.class, ProxyUtils.wrapHandler(failing));
        assertEquals("closed", assertThrows(IllegalStateException.class, failingProxy::call).getMessage());

        assertNull(ProxyUtils.newProxy(Callable.class, null));
    }

    @Test
    public void devFlagsCountOnlyOnDebugBuilds() {
        List<String> flags = Arrays.asList("A", "B:dev");
        ShadowBuild.setType("user");
        assertTrue(ProxyUtils.isFlagEnabled(flags, "A"));
        assertFalse(ProxyUtils.isFlagEnabled(flags, "B"));
        ShadowBuild.setType("userdebug");
        assertTrue(ProxyUtils.isFlagEnabled(flags, "B"));
    }
}
