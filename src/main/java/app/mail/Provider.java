/*
 * Immutable record of a mail provider's type, protocol, class name and optional vendor and
 * version, which toString prints inside a bracketed javax.mail.Provider label.
 */
package app.mail;

import text.Strings;

import com.google.android.gms.internal.measurement.k2_2;

public class Provider {
    public final ProviderType type;
    public final String protocol;
    public final String className;
    public final String vendor;
    public final String version;

    public Provider(ProviderType type, String protocolName, String clsName, String vendorName, String versionNum) {
        this.type = type;
        this.protocol = protocolName;
        this.className = clsName;
        this.vendor = vendorName;
        this.version = versionNum;
    }

    @Override
    public final String toString() {
        // With vendor and version both null, type STORE, protocol "imap" and class "C" give
        // "javax.mail.Provider[STORE,imap,C]". A null vendor or version is skipped rather than
        // printed.
        var value = "javax.mail.Provider[" + type + "," + protocol + "," + className;
        if (this.vendor != null) {
            value = k2_2.u(value, ",", vendor);
        }
        if (this.version != null) {
            value = k2_2.u(value, ",", version);
        }
        return Strings.concat(value, "]");
    }
}
