package widget;

import android.widget.PopupWindow;

import menu.MenuModel;
import menu.PresenterCallback;

// Presents the menu's items that do not fit, in an overflow popup.
public class OverflowPresenter {
    public MenuModel menu;
    public PresenterCallback callback;
    public PopupWindow overflowPopup;

    public boolean isShowing() {
        // A popup that was never made counts as not showing, instead of throwing.
        return this.overflowPopup != null && this.overflowPopup.isShowing();
    }
}
