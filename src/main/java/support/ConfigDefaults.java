/*
 * Each static method takes a config and makes one read on the object that its d0() returns. The
 * option, default value, priority or matcher is handed on unchanged, and the answer comes back as
 * it is.
 */
package support;

import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.z_2;

import java.util.Set;

import runtime.MatchCallback;

// The reads of a config that takes its options from the bundle that d0() gives.
public class ConfigDefaults {

    /**
     * Nothing is cached here: every method calls d0() again on each use.
     */
    public static Set listOptions(o_2 config) {
        return config.d0().q();
    }

    public static z_2 getPriority(o_2 config, c_2 option) {
        return config.d0().q0(option);
    }

    public static boolean contains(o_2 config, c_2 option) {
        return config.d0().s(option);
    }

    public static Object retrieveOrDefault(o_2 config, c_2 option, Object valueIfMissing) {
        return config.d0().s0(option, valueIfMissing);
    }

    public static Object retrieveWithPriority(o_2 config, c_2 option, z_2 priority) {
        return config.d0().G(option, priority);
    }

    public static Set getPriorities(o_2 config, c_2 option) {
        return config.d0().R(option);
    }

    public static Object retrieve(o_2 config, c_2 option) {
        return config.d0().f(option);
    }

    public static void findOptions(o_2 config, MatchCallback matcher) {
        config.d0().h0(matcher);
    }
}
