package session;

import sync.Mutex;
import sync.MutexImpl;
import tasks.Subscriber;
import util.Checks;

public final class Dependency {

    // REGION: Fields and Properties

    public final Mutex mutex;

    /**
     * Mutable yet part of equals and hashCode; changing it while the object sits in a hash-based
     * collection strands the entry.
     */
    public Subscriber subscriber;

    // ENDREGION


    // REGION: Constructors

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    // ENDREGION



    // REGION: Public Methods

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        Mutex mutex = dependency.mutex;
        if (!Checks.areEqual(this.mutex, mutex)) {
            return false;
        }
        if (!Checks.areEqual(this.subscriber, dependency.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is mutex hash * 31 + subscriber hash. A null subscriber adds 0, but mutex must be
        // non-null or this throws.
        int iCode = mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return iCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }

    // ENDREGION
}
