/*
 * Abstract MailConnection base that only keeps the MailDelegate passed to its constructor.
 */
package app.mail;

public abstract class BaseMailConnection implements MailConnection {
    public final MailDelegate delegate;

    public BaseMailConnection(MailDelegate input) {
        delegate = input;
    }
}
