/*
 * Provider kind with two shared instances, STORE and TRANSPORT. toString returns the stored name,
 * which is what Provider.toString prints.
 */
package app.mail;

public final class ProviderType {
    public static final ProviderType STORE = new ProviderType("STORE");
    public static final ProviderType TRANSPORT = new ProviderType("TRANSPORT");
    public final String name;

    public ProviderType(String input) {
        name = input;
    }

    @Override
    public final String toString() {
        return name;
    }
}
