package shared;

import imagepicker.TypedDelegate;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

// Runs once the pointer has rested on an item: the menu shown after the hovered one gives way to
// the item's submenu.
public class HoverRunnable implements Runnable {
    public final TypedDelegate owner;
    public final ShownMenu next;
    public final MenuEntry item;
    public final MenuModel menu;

    public HoverRunnable(TypedDelegate owner, ShownMenu next, MenuEntry item, MenuModel menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (this.next != null) {
            // Closes the next menu before any submenu opens; false tells the callback that not all
            // menus are closing.
            this.next.menu.close(false);
        }
        if (this.item.subMenu != null) {
            // The menu's callback must be set when the item has a submenu, or this throws.
            this.menu.callback.onOpenSubMenu(this.item.subMenu);
        }
    }
}
