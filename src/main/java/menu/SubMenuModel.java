/*
 * A submenu that finds its root by walking up through its parent menus.
 */
package menu;

public class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;

    @Override
    public MenuModel getRootMenu() {
        return this.parentMenu.getRootMenu();
    }
}
