// Stand-in for the Flutter engine's text-input plugin (the engine is a host, not rebuilt here): the
// state that TypedDelegate's text-input role works on, under the engine's shrunk names.
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import pairs.TypedPair;
import textinput.EditingState;
import textinput.InputConfiguration;

public class i_2 {
    public final View a;
    public final InputMethodManager b;
    // The current client: its id and its h_2 kind.
    public TypedPair e;
    public InputConfiguration f;
    // The autofill of the current configuration.
    public Object g;
    public e_2 h;
    // Input is to be restarted.
    public boolean i;
    // The last input connection.
    public Object j;
    // The clip rect in pixels.
    public Rect l;
    public EditingState n;
    public boolean o;

    public i_2(View view) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        h = new e_2(null, view);
    }

    // Forgets the current client.
    public void d() {
        e = null;
    }

    public void e(InputConfiguration configuration) {
        g = configuration.autofill;
    }
}
