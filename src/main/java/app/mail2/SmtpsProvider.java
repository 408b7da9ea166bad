/*
 * Declares the transport provider for the "smtps" protocol, naming SecureMailSender as its
 * implementing class.
 */
package app.mail2;

import app.mail.Provider;
import app.mail.ProviderType;

public final class SmtpsProvider extends Provider {
    public SmtpsProvider() {
        super(ProviderType.TRANSPORT, "smtps", SecureMailSender.class.getName(), "Oracle", null);
    }
}
