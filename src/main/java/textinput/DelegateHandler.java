package textinput;

import menu.MenuCallback;
import menu.MenuModel;

// Wraps a target for the roles that hand on to it.
public class DelegateHandler {
    public final Object target;

    /**
     * A target of any other type is kept but ignored by onMenuModeChange.
     */
    public DelegateHandler(Object target) {
        this.target = target;
    }

    public void onMenuModeChange(MenuModel menu) {
        // Only a menu callback hears mode changes; other targets ignore them.
        if (this.target instanceof MenuCallback) {
            ((MenuCallback) this.target).onMenuModeChange(menu);
        }
    }
}
