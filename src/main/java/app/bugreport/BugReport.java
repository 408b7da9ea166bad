/*
 * Holds the state of a bug report dialog and turns what was typed into a DeveloperMail. The views
 * in A are read only when a() is called. The watcher in E clears both fields' errors on any edit.
 * x is the sending flag that SendingStateAction sets, and the same action locks the button held by
 * D.
 */
package app.bugreport;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;


import com.google.android.material.textfield.TextInputLayout;

import adapters.BugReportImageAdapter;
import app.binding.CardFormBinding;
import app.main.BaseActivity;
import dialogs.DialogAction;
import it.garromex.game.alchemy.BuildConfig;
import it.garromex.game.alchemy.R;

/**
 * The bug report being written: z the activity, A the dialog's views, B the dialog, C the picked
 * photos, D the send button, E the watcher of both text fields; x is true while it is being sent.
 */
public final class BugReport {
    public final BaseActivity z;
    public Object A;
    public Object B;
    public BugReportImageAdapter C;
    public DialogAction D;
    public final TextWatcher E;
    /**
     * volatile, so a write made on one thread is seen by reads on another.
     */
    public volatile boolean x;

    public BugReport(BaseActivity activity) {
        z = activity;
        // A field's error goes away as soon as it is edited.
        E = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // A is null until the dialog views are bound, so edits made before then change
                // nothing.
                CardFormBinding binding = (CardFormBinding) A;
                if (binding != null) {
                    ((TextInputLayout) binding.image).setError(null);
                    ((TextInputLayout) binding.caption).setError(null);
                }
            }
        };
    }

    /**
     * The report as written so far, with the app version and the device at the end of the body.
     */
    public DeveloperMail a() {
        // A must already hold the bound views; if A is null, the first view access throws
        // NullPointerException.
        CardFormBinding binding = (CardFormBinding) A;
        DeveloperMail report = new DeveloperMail(0);
        // Replaces the constructor's default mail-us subject with the bug-report subject,
        // formatted with the app name and version name.
        report.C = z.getString(R.string.bug_report_subject, z.getString(R.string.app_name), BuildConfig.VERSION_NAME);
        Editable email = ((android.widget.EditText) binding.grid).getText();
        // The email is trimmed, and an empty result stays an empty string; BugReportSender skips
        // reply-to for both empty and null.
        report.B = email == null ? null : email.toString().trim();
        Editable description = ((android.widget.EditText) binding.subtitle).getText();
        // The body is the typed text, a blank line, the application id with version name and code
        // in parentheses, then manufacturer, model and Android release.
        report.body = (description == null ? "" : description.toString())
                + "\n\n" + BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")"
                + "\n" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
        // C is null when no photos were picked, and the attachment list then stays empty.
        if (C != null) {
            report.attachments.addAll(C.photoUris);
        }
        return report;
    }
}
