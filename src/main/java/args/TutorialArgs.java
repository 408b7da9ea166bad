/*
 * Keeps its own copy of the tutorial arguments.
 */
package args;

import java.util.HashMap;

/**
 * Arguments of TutorialActivity being built: "tutorial", the it.garromex.base.tutorial.Tutorial
 * to show.
 */
public final class TutorialArgs {
    public final HashMap arguments = new HashMap();

    public TutorialArgs(HashMap arguments) {
        // putAll copies the entries, so later changes to the given map are not seen here.
        this.arguments.putAll(arguments);
    }
}
