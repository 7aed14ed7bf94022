package menu;

/**
 * One item of a menu, holding the submenu it may open.
 */
public class MenuEntry {
    // Null when the item opens no submenu.
    public SubMenuModel subMenu;
}
