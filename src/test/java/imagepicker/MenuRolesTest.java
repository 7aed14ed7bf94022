/*
 * Checks three menu roles of TypedDelegate. Role 1 forwards an overflow presenter's submenu and
 * close events, role 2 reacts to a toolbar's menu mode changes, and role 3 opens a cascading
 * popup's submenu after a hover delay. The test class is both the presenter callback and the menu
 * callback, so every forwarded event lands in heard. The order of heard is part of what each test
 * asserts.
 */
package imagepicker;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import android.view.MenuItem;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.J_2;

import java.util.*;

import menu.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import textinput.DelegateHandler;
import widget.OverflowPresenter;

@RunWith(RobolectricTestRunner.class)
public class MenuRolesTest implements PresenterCallback, MenuCallback {
    // What the callbacks heard, in order.
    private final List<List<Object>> heard = new ArrayList<>();

    public boolean onOpenSubMenu(MenuModel menu) {
        heard.add(List.of("open", menu));
        return true;
    }

    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        heard.add(List.of("close", menu, allMenusAreClosing));
    }

    /**
     * Returns true but records nothing; the toolbar test expects the delegate to answer false
     * regardless.
     */
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return true;
    }

    public void onMenuModeChange(MenuModel menu) {
        heard.add(List.of("mode", menu));
    }

    /**
     * A null parent gives a root menu, and any other parent gives a submenu that points at it.
     * Either way its callback is this test, so closes and mode changes on it are heard.
     */
    private MenuModel menu(MenuModel parent) {
        MenuModel menu = parent == null ? new MenuModel() : new SubMenuModel();
        if (parent != null) {
            ((SubMenuModel) menu).parentMenu = parent;
        }
        menu.callback = this;
        return menu;
    }

    @Test
    public void presenterHandsOnSubmenusAndClosesTheRoot() {
        OverflowPresenter presenter = new OverflowPresenter();
        presenter.menu = menu(null);
        presenter.callback = this;
        TypedDelegate delegate = new TypedDelegate(1, presenter);
        // A submenu two levels below the presenter's root menu.
        MenuModel subMenu = menu(menu(presenter.menu));

        // Opening the root menu itself is refused and nothing is heard.
        assertFalse(delegate.onOpenSubMenu(presenter.menu));
        assertTrue(delegate.onOpenSubMenu(subMenu));
        // The expected order shows the root menu closing with false before the callback hears the
        // submenu close with true.
        delegate.onCloseMenu(subMenu, true);
        assertEquals(List.of(List.of("open", subMenu), List.of("close", presenter.menu, false), List.of("close", subMenu, true)), heard);
    }

    @Test
    public void toolbarPreparesProvidersUnlessOverflowShows() {
        Toolbar toolbar = new Toolbar();
        J_2 provider = new J_2();
        // One provider in the toolbar's menu host; its prepare count shows which mode changes
        // reached it.
        toolbar.r0.b.add(provider);
        // The toolbar's menu callback wraps this test, so each mode change is heard.
        toolbar.z0 = new DelegateHandler(this);
        TypedDelegate delegate = new TypedDelegate(2, toolbar);
        MenuModel menu = new MenuModel();

        // There are three mode changes: with no overflow presenter, with a presenter that has no
        // popup, and with a popup that reports showing. Only the last skips preparing the
        // provider, so the count is 2, while all three reach the callback.
        delegate.onMenuModeChange(menu);
        toolbar.I.e0 = new OverflowPresenter();
        delegate.onMenuModeChange(menu);
        toolbar.I.e0.overflowPopup = new PopupWindow(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean isShowing() {
                return true;
            }
        };
        delegate.onMenuModeChange(menu);

        assertEquals(2, provider.a.prepared);
        assertEquals(List.of(List.of("mode", menu), List.of("mode", menu), List.of("mode", menu)), heard);
        // The delegate answers false even though this test's own onMenuItemSelected returns true.
        assertFalse(delegate.onMenuItemSelected(menu, null));
    }

    @Test
    public void hoverOpensSubmenuAfterDelayUnlessCancelled() {
        CascadingPopup popup = new CascadingPopup();
        MenuModel root = menu(null);
        MenuModel next = menu(null);
        // root and next are shown in that order, and the hovered item's submenu belongs to root.
        for (MenuModel shown : List.of(root, next)) {
            popup.shownMenus.add(new ShownMenu());
            popup.shownMenus.get(popup.shownMenus.size() - 1).menu = shown;
        }
        MenuEntry item = new MenuEntry();
        item.subMenu = (SubMenuModel) menu(root);
        TypedDelegate delegate = new TypedDelegate(3, popup);

        // Hovering posts a delayed open. At 199 ms nothing has happened; at 200 ms the menu shown
        // after root closes with false and the submenu opens.
        delegate.onItemHoverEnter(root, item);
        ShadowLooper.idleMainLooper(199, MILLISECONDS);
        assertEquals(List.of(), heard);
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(List.of(List.of("close", next, false), List.of("open", item.subMenu)), heard);

        // A new hover, its exit, and then a hover from a menu that is not shown leave no pending
        // message.
        delegate.onItemHoverEnter(root, item);
        delegate.onItemHoverExit(root, item);
        delegate.onItemHoverEnter(menu(null), item);
        // A posted Runnable is a message with what 0.
        assertFalse(popup.handler.hasMessages(0));
    }
}
