// Stand-in for the Flutter engine's editable state (the engine is a host, not rebuilt here): it keeps
// the text, the composing region and the listeners, and tells them nothing.
package io.flutter.plugin.editing;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import textinput.EditingState;

public class e_2 {
    public final List<i_2> listeners = new ArrayList<>();
    public String text = "";
    public int composingStart = -1;
    public int composingEnd = -1;

    public e_2(EditingState state, View view) {
        if (state != null) {
            f(state);
        }
    }

    public void a(i_2 listener) {
        listeners.add(listener);
    }

    public void e(i_2 listener) {
        listeners.remove(listener);
    }

    public void f(EditingState state) {
        text = state.text;
        composingStart = state.composingStart;
        composingEnd = state.composingEnd;
    }
}
