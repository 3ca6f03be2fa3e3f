package ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import schema.DivActionList;

@RunWith(RobolectricTestRunner.class)
public class PopupDismissListenerTest {

    @Test
    public void dismissForgetsThePopupAndRunsItsActions() {
        Context context = RuntimeEnvironment.getApplication();
        Div2View divView = new Div2View(context);
        View anchor = new View(context);
        View content = new View(context);
        PopupPresenter presenter = new PopupPresenter();
        presenter.shownPopups.put(anchor, content);
        List<Div2View> ranOn = new ArrayList<>();
        DivActionList actions = new DivActionList();
        actions.actions.add(ranOn::add);

        PopupWindow.OnDismissListener listener = new PopupDismissListener(presenter, actions,
                new a_2(divView, new hj.d_2() { }), anchor, divView, content);
        listener.onDismiss();

        assertTrue(presenter.shownPopups.isEmpty());
        assertEquals(List.of(divView), ranOn);
    }
}
