/*
 * Exercises TalsaRaResolver's path handling. normalizePaths reduces a list of paths to the
 * outermost ones, and findByPath walks a div tree through containers and tabs to the div a path
 * names. findStateLayout and resolveStateTarget find the DivStateLayout in a view hierarchy that
 * shows a path, together with its div. The path and state helpers build the inputs, and every tree
 * lookup is given the same d_2 instance.
 */
package app.talsara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.div.core.view2.divs.widgets.DivStateLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ek.q_2;
import hj.d_2;
import uj.Items;
import uj.Leaf;
import uj.Tabs;
import uj.am_2;
import uj.l5_2;
import uj.u_2;

@RunWith(RobolectricTestRunner.class)
public class TalsaRaResolverTest {
    private static final TalsaRaResolver RESOLVER = TalsaRaResolver.INSTANCE;
    private final d_2 resolver = new d_2() { };

    /**
     * Pairs the arguments as (div id, state id) segments, and integer division drops an odd last
     * argument, so path("menu", "open", "item", "on") gives two segments and path() gives none.
     */
    private static ExpressionUtils path(String... divAndState) {
        ExpressionUtils.Segment[] segments = new ExpressionUtils.Segment[divAndState.length / 2];
        for (int i = 0; i < segments.length; i++) {
            segments[i] = new ExpressionUtils.Segment(divAndState[2 * i], divAndState[2 * i + 1]);
        }
        return new ExpressionUtils(0, Arrays.asList(segments));
    }

    private static u_2.o_2 state(String id, u_2... children) {
        am_2.State[] states = new am_2.State[children.length];
        for (int i = 0; i < children.length; i++) {
            states[i] = new am_2.State(children[i]);
        }
        return new u_2.o_2(new am_2(id, null, Arrays.asList(states)));
    }

    @Test
    public void normalizeKeepsOnlyTheOutermostPaths() {
        ExpressionUtils menu = path("menu", "open");
        ExpressionUtils menuItem = path("menu", "open", "item", "on");
        ExpressionUtils footer = path("footer", "big");
        // menuItem lies under menu and is dropped, and the second menu is dropped as a duplicate;
        // the expected list puts footer before menu, so the output order is checked as well.
        List<ExpressionUtils> normalized = RESOLVER.normalizePaths(Arrays.asList(menuItem, footer, menu, menu));
        assertEquals(Arrays.asList(footer, menu), normalized);
        assertEquals(Collections.emptyList(), RESOLVER.normalizePaths(Collections.emptyList()));
    }

    @Test
    public void findsTheDivOfAPathThroughContainersAndTabs() {
        u_2.o_2 inner = state("item", new u_2.q_2(new Leaf("label")));
        u_2 tabs = new u_2.p_2(new Tabs(Collections.singletonList(new Tabs.Tab(inner))));
        u_2.o_2 menu = state("menu", new u_2.c_2(new Items(Arrays.asList(new u_2.f(new Leaf("icon")), tabs))));
        u_2 root = new u_2.c_2(new Items(Collections.singletonList(menu)));

        // The states built by state() carry no id, so these matches rest on the div ids along the
        // path; reaching inner means going through menu's state, its container and the single tab.
        assertSame(menu, RESOLVER.findByPath(root, path("menu", "open"), resolver));
        assertSame(inner, RESOLVER.findByPath(root, path("menu", "open", "item", "on"), resolver));
        // A path whose later div is absent yields null rather than the deepest match, and an empty
        // path yields null rather than root.
        assertNull(RESOLVER.findByPath(root, path("menu", "open", "missing", "x"), resolver));
        assertNull(RESOLVER.findByPath(root, path(), resolver));
    }

    @Test
    public void resolvesTheStateLayoutShowingAPath() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout screen = new FrameLayout(context);
        DivStateLayout menuLayout = new DivStateLayout(context);
        menuLayout.setPath(path("menu", "closed"));
        screen.addView(menuLayout);
        u_2.o_2 menu = state("menu");
        l5_2.d_2 topState = new l5_2.d_2(new u_2.c_2(new Items(Collections.singletonList(menu))), 0);

        // The layout shows menu/closed yet is found for menu/open, so the layout is picked by div
        // id, not by the state it currently shows.
        assertSame(menuLayout, RESOLVER.findStateLayout(screen, path("menu", "open")));
        q_2 target = RESOLVER.resolveStateTarget(screen, topState, path("menu", "open"), resolver);
        assertSame(menuLayout, target.getLayout());
        assertSame(menu, target.getDiv());
        assertNull(RESOLVER.resolveStateTarget(screen, topState, path("other", "x"), resolver));
    }
}
