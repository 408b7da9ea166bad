/*
 * Predicate that matches a value equal to the stored package name. Every kind takes the same
 * branch, so a value that is not a String never matches.
 */
package ui;

import java.util.function.Predicate;

/**
 * Merged predicate over package names; case 0 matches the given package name.
 */
public final class PackageMatcher implements Predicate {
    public final String packageName;
    public final int kind;

    public PackageMatcher(String packageName, int kind) {
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            default:
                return packageName.equals(value);
        }
    }
}
