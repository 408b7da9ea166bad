/*
 * A mutable mail draft whose constructor fills the recipient, a default subject and an empty body
 * from resources through GameApplication.instance, so that instance must already exist. Callers
 * overwrite C, B and body, and attachments start empty; kind is stored but never read here.
 */
package app.bugreport;

import android.net.Uri;

import java.util.ArrayList;

import app.GameApplication;
import it.garromex.game.alchemy.R;

/**
 * A mail to the developer: C is the subject, B the reply-to address, j() the body. Case 15 is the
 * empty "mail us" message.
 */
public final class DeveloperMail {
    public final int kind;
    public final String recipient;
    public Object C;
    public Object B;
    public String body;
    public final ArrayList<Uri> attachments = new ArrayList<>();

    public DeveloperMail(int kind) {
        this.kind = kind;
        GameApplication app = GameApplication.instance;
        recipient = app.getString(R.string.bug_report_recipient);
        C = app.getString(R.string.mail_us_subject, app.getString(R.string.app_name));
        body = "";
    }

    public String j() {
        return body;
    }
}
