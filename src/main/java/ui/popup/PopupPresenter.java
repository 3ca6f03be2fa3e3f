/*
 * Keeps one entry per anchor view for each popup shown over a div view; when a popup closes,
 * onPopupDismissed drops its anchor's entry first and then runs the dismiss actions, if any, on
 * the div view.
 */
package ui.popup;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import java.util.HashMap;
import java.util.Map;

import schema.DivActionList;

/**
 * Follows the popups shown over a div view, by anchor view.
 */
public class PopupPresenter {
    public final Map<View, View> shownPopups = new HashMap<>();

    /** A popup closed: it is forgotten and the div's dismiss actions run. */
    public static void onPopupDismissed(PopupPresenter presenter, DivActionList actions,
            com.yandex.div.core.view2.a_2 bindingContext, View anchorView, Div2View div2View, View contentView) {
        presenter.shownPopups.remove(anchorView);
        if (actions != null) {
            actions.perform(div2View);
        }
    }
}
