package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// A popup that shows a menu and the submenus opened from it, each beside the one before.
public class CascadingPopup {
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // The shown menus, from the root menu on.
    public final List<ShownMenu> shownMenus = new ArrayList<>();
}
