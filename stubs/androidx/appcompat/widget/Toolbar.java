// Stand-in for AppCompat's Toolbar (a library that can't be had here): only the fields that
// TypedDelegate's toolbar menu role reads, under the library's shrunk names.
package androidx.appcompat.widget;

import androidx.fragment.app.J_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import textinput.DelegateHandler;
import widget.OverflowPresenter;

/**
 * Not a View here, unlike AppCompat's Toolbar.
 */
public class Toolbar {
    // The menu callback.
    public DelegateHandler z0;
    public final MenuView I = new MenuView();
    public final MenuHost r0 = new MenuHost();

    // The action menu view, with its overflow presenter.
    public static class MenuView {
        public OverflowPresenter e0;
    }

    // The menu host, with the providers that add to the menu.
    public static class MenuHost {
        public final List<J_2> b = new CopyOnWriteArrayList<>();
    }
}
