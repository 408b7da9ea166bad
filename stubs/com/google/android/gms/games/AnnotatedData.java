// Stand-in for Play Games Services v2 com.google.android.gms.games.AnnotatedData: a loaded value
// (never stale here: all data lives on the device).
package com.google.android.gms.games;

/**
 * Unlike the Play Games class, this stub has no isStale(), so a caller cannot ask whether the data
 * came from a cache.
 */
public final class AnnotatedData<T> {
    private final T data;

    public AnnotatedData(T data) {
        this.data = data;
    }

    public T get() {
        return data;
    }
}
