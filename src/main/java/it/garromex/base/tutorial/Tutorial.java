/*
 * Holds a tutorial's steps as a Serializable String array. Each constructor builds that array from
 * fragment classes by filtering, mapping and collecting them through StreamHelper.
 */
package it.garromex.base.tutorial;

import adapters.ArrayFactory;
import adapters.FilterPredicate;

import app.main.SwitchFunction;

import java.io.Serializable;
import java.util.Collection;

import androidx.fragment.app.Fragment;

import app.util.StreamHelper;

public final class Tutorial implements Serializable {
    
    public final String[] steps;
    
    // Constructors
    
    public Tutorial(Collection<Class<? extends Fragment>> steps) {
        // Both constructors run the same filter, map and toArray pipeline, one over a collection
        // and one over an array. The cast requires the ArrayFactory to produce a String[].
        this.steps = (String[]) StreamHelper.ofCollection(steps)
            .filter(new FilterPredicate(8))
            .map(new SwitchFunction(16))
            .toArray(new ArrayFactory(2));
    }
    
    @SafeVarargs
    @SuppressWarnings("varargs")
    public Tutorial(Class<? extends Fragment>... steps) {
        this.steps = (String[]) StreamHelper.ofArray(steps)
            .filter(new FilterPredicate(9))
            .map(new SwitchFunction(17))
            .toArray(new ArrayFactory(3));
    }
    
    // Utility methods
    
    public static String[] newPageArray(int size) {
        // Returns a new String array of the given length; 0 gives an empty array, and a negative
        // size throws NegativeArraySizeException.
        return new String[size];
    }
    
    public static String[] newStepArray(int size) {
        return new String[size];
    }
    
}
