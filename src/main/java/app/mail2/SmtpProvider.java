/*
 * Declares the transport provider for the "smtp" protocol, naming MailSender as its implementing
 * class.
 */
package app.mail2;

import app.mail.Provider;
import app.mail.ProviderType;

public final class SmtpProvider extends Provider {
    public SmtpProvider() {
        super(ProviderType.TRANSPORT, "smtp", MailSender.class.getName(), "Oracle", null);
    }
}
