/*
 * Builds a send intent from a DeveloperMail and starts it. It picks single or multiple attachments
 * by count, and records the failure when no app can take the intent.
 */
package alloc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import app.bugreport.DeveloperMail;

import java.util.ArrayList;

import app.ads.Telemetry;

/**
 * Case 3: hands a mail to the user's mail app, photos attached.
 */
public final class MailLauncher {
    public final int kind;
    public final Activity activity;

    public MailLauncher(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void launch(DeveloperMail mail) {
        // Example: three attachments give ACTION_SEND_MULTIPLE, one gives ACTION_SEND with a
        // single stream, and none gives ACTION_SEND with no stream.
        boolean several = mail.attachments.size() > 1;
        Intent intent = new Intent(several ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        intent.setType(mail.attachments.isEmpty() ? "message/rfc822" : "image/*");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail.recipient});
        intent.putExtra(Intent.EXTRA_SUBJECT, (String) mail.C);
        intent.putExtra(Intent.EXTRA_TEXT, mail.j());
        // EXTRA_CC is set only when that value is a non-empty string.
        if (!TextUtils.isEmpty((String) mail.B)) {
            intent.putExtra(Intent.EXTRA_CC, new String[]{(String) mail.B});
        }
        if (several) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(mail.attachments));
        } else if (!mail.attachments.isEmpty()) {
            intent.putExtra(Intent.EXTRA_STREAM, mail.attachments.get(0));
        }
        // Lets the receiving app read the attached content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Telemetry.recordException(e);
        }
    }
}
