// Stand-in for CameraX's option bundle (a library that can't be had here): each option with its
// values by priority, over a map.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import runtime.MatchCallback;

public class T_2 implements A_2 {
    // The empty bundle.
    public static final T_2 K = new T_2(new HashMap<>());

    public final Map<c_2, SortedMap<z_2, Object>> options;

    public T_2(Map<c_2, SortedMap<z_2, Object>> options) {
        this.options = options;
    }

    /**
     * Returns the map's live key set, unlike CameraX, which returns an unmodifiable view.
     */
    public Set q() {
        return options.keySet();
    }

    public z_2 q0(c_2 option) {
        return values(option).firstKey();
    }

    public boolean s(c_2 option) {
        return options.containsKey(option);
    }

    public Object s0(c_2 option, Object valueIfMissing) {
        return s(option) ? f(option) : valueIfMissing;
    }

    public Object G(c_2 option, z_2 priority) {
        if (!values(option).containsKey(priority)) {
            throw new IllegalArgumentException("Option " + option.id + " is not held at " + priority);
        }
        return values(option).get(priority);
    }

    public Set R(c_2 option) {
        return options.getOrDefault(option, Collections.emptySortedMap()).keySet();
    }

    public Object f(c_2 option) {
        return values(option).get(q0(option));
    }

    public void h0(MatchCallback matcher) {
        // Walks options in the map's own order, unlike CameraX, which sorts them by id.
        for (c_2 option : options.keySet()) {
            if (!matcher.onOptionMatched(option)) {
                return;
            }
        }
    }

    private SortedMap<z_2, Object> values(c_2 option) {
        if (!s(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return options.get(option);
    }
}
