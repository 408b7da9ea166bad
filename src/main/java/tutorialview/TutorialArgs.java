/*
 * Reads the tutorial argument out of a Bundle. It throws IllegalArgumentException when the
 * argument is missing or null.
 */
package tutorialview;

import android.os.Bundle;

import it.garromex.base.tutorial.Tutorial;

/**
 * Arguments of TutorialActivity: the required "tutorial".
 */
public final class TutorialArgs {
    public final Tutorial tutorial;

    public TutorialArgs(Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    public static TutorialArgs fromBundle(Bundle bundle) {
        // The app's class loader lets the Bundle resolve the Serializable Tutorial class when it
        // unparcels it.
        bundle.setClassLoader(TutorialArgs.class.getClassLoader());
        // containsKey tells an absent key from one stored as null, so each case gets its own
        // message.
        if (!bundle.containsKey("tutorial")) {
            throw new IllegalArgumentException("Required argument \"tutorial\" is missing and does not have an android:defaultValue");
        }
        Tutorial tutorial = (Tutorial) bundle.getSerializable("tutorial");
        if (tutorial == null) {
            throw new IllegalArgumentException("Argument \"tutorial\" is marked as non-null but was passed a null value.");
        }
        return new TutorialArgs(tutorial);
    }

    public Tutorial toTutorial() {
        return tutorial;
    }
}
