/*
 * Listens for a popup closing. It holds the six values given at construction and, on dismiss,
 * passes them unchanged to PopupPresenter.onPopupDismissed. All fields are final, so each listener
 * is tied to one popup and one set of actions.
 */
package ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.yandex.div.core.view2.Div2View;

import schema.DivActionList;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

  public PopupDismissListener(
      PopupPresenter presenter,
      DivActionList actions,
      com.yandex.div.core.view2.a_2 bindingContext,
      View anchorView,
      Div2View div2View,
      View contentView) {

    this.presenter = presenter;
    this.actions = actions;
    this.bindingContext = bindingContext;
    this.anchorView = anchorView;
    this.divView = div2View;
    this.contentView = contentView;
  }

  public final PopupPresenter presenter;
  public final DivActionList actions;
  public final com.yandex.div.core.view2.a_2 bindingContext;
  public final View anchorView;
  public final Div2View divView;
  public final View contentView;

  /**
   * The work is a static presenter call with the presenter passed in explicitly, so the listener
   * keeps no state beyond its constructor values.
   */
  @Override
  public void onDismiss() {
    PopupPresenter.onPopupDismissed(presenter, actions, bindingContext, anchorView, divView, contentView);
  }
}
