/*
 * Serializable recipient kind, with shared TO, CC and BCC instances named "To", "Cc" and "Bcc".
 * toString returns the name given to the constructor, so these print in email header form.
 */
package app.mail;

import java.io.Serializable;

public class RecipientType implements Serializable {
    public static final RecipientType TO = new RecipientType("To");
    public static final RecipientType CC = new RecipientType("Cc");
    public static final RecipientType BCC = new RecipientType("Bcc");
    public final String name;

    public RecipientType(String input) {
        name = input;
    }

    @Override
    public final String toString() {
        return name;
    }
}
