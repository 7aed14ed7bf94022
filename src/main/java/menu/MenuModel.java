/*
 * A menu that is its own root and reports its closing to the presenter callback, when one is set.
 */
package menu;

public class MenuModel {
    public PresenterCallback callback;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        if (this.callback != null) {
            this.callback.onCloseMenu(this, allMenusAreClosing);
        }
    }
}
