/*
 * One shown menu of a popup, holding the menu model it displays.
 */
package menu;

public class ShownMenu {
    public MenuModel menu;
}
