package runtime;

import androidx.camera.core.impl.c_2;

/**
 * Gets each option that the config search visits.
 */
public interface MatchCallback {
    // Returns false to stop the search.
    boolean onOptionMatched(c_2 option);
}
