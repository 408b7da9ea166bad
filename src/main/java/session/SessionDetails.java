package session;

import util.Checks;

public final class SessionDetails {
    // REGION: Fields and Properties

    public final String sessionId;


    // ENDREGION


    // REGION: Constructors


    public SessionDetails(String sessionId) {
        // sessionId is the only field, so equality, hashing and toString rest on it alone.
        Checks.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    // ENDREGION

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        if (!Checks.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null branch is needed because the constructor checks sessionId; equal ids give equal
        // hashes.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
