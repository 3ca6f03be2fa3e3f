/*
 * Actions are added straight to the public list; perform runs them in insertion order on the same
 * view, does nothing when the list is empty, and stops at the first action that throws.
 */
package schema;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The actions a div declares for an event, run on the div view in order.
 */
public final class DivActionList {
    public final List<Consumer<Div2View>> actions = new ArrayList<>();

    public void perform(Div2View divView) {
        for (Consumer<Div2View> action : actions) {
            action.accept(divView);
        }
    }
}
