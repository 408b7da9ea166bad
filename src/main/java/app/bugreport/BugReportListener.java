/*
 * Runs one of four actions on a shared BugReport controller, chosen by kind. Kind 0 builds and
 * shows the bug-report dialog and stores its binding, image adapter, send action and dialog on the
 * controller. Kinds 1 and 2 are the mail and send button handlers that kind 0 creates, and any
 * other kind is the success callback that kind 2 hands to the send task. Kind 0 must run first,
 * because the other kinds read controller.A and controller.B, which only kind 0 sets.
 */
package app.bugreport;

import common.CallbackTask;

import views.ViewBinder;

import android.graphics.Rect;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BugReportImageAdapter;

import alloc.MailLauncher;

import app.ads.ActionConsumer;
import app.ads.Telemetry;
import app.selvevik.SelveVikUtils;
import app.binding.CardFormBinding;
import app.binding.WebViewBinding;
import app.main.BaseActivity;
import app.main.SwitchConsumer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import executor.DefaultEventBus;
import executor.EventBusHolder;

import it.garromex.game.alchemy.R;

import ui.MessageAction;

import dialogs.DialogBuilder;
import dialogs.DialogDismissListener;
import dialogs.DialogPage;
import app.main.SwitchFunction;

public final class BugReportListener implements Runnable {
    /**
     * 0 shows the dialog, 1 hands the report to a mail launcher, 2 validates and sends, and any
     * other value finishes a successful send.
     */
    public final int kind;
    public final BugReport controller;

    public BugReportListener(BugReport input, int op) {
        kind = op;
        controller = input;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                var controller = this.controller;
                var builder = new DialogBuilder((BaseActivity) controller.z);
                builder.startPages.add(new DialogPage("BugReport", 0));
                builder.endPages.add(new DialogPage("BugReport", 1));
                var alertBuilder = builder.alertBuilder;
                alertBuilder.setTitle(R.string.bug_report_dialog_title);
                // The same pixel spacing is applied to all four insets of the dialog content.
                int spacing = alertBuilder.getContext().getResources().getDimensionPixelSize(R.dimen.material_spacing_large);
                int layoutDirection = alertBuilder.getContext().getResources().getConfiguration().getLayoutDirection();
                Rect insets = alertBuilder.insets;
                // Layout direction 1 is right-to-left, so the start and end sides swap
                if (layoutDirection == 1) {
                    insets.right = spacing;
                } else {
                    insets.left = spacing;
                }
                // This repeats the direction check for the opposite side, so with the previous
                // branch both horizontal insets get the spacing in either direction.
                if (alertBuilder.getContext().getResources().getConfiguration().getLayoutDirection() == 1) {
                    insets.left = spacing;
                } else {
                    insets.right = spacing;
                }
                insets.top = spacing;
                insets.bottom = spacing;
                // Auto-dismiss is off because case 1 closes the dialog itself, after launching
                // mail.
                builder.addNeutralButton(R.string.bug_report_action_mail, new BugReportListener(controller, 1)).autoDismiss = false;
                var cancelAction = builder.addNegativeButton(R.string.cancel, null);
                cancelAction.owner.alertBuilder.setOnDismissListener(new DialogDismissListener(cancelAction.callback));
                // Send does not auto-dismiss either, so a failed validation leaves the dialog
                // open; it closes only in the success branch.
                var sendAction = builder.addPositiveButton(R.string.bug_report_action_send, new BugReportListener(controller, 2));
                sendAction.autoDismiss = false;
                controller.D = sendAction;
                Object descriptionLayout;
                Object descriptionText;
                Object emailLayout;
                Object emailText;
                var view = ((BaseActivity) controller.z).getLayoutInflater().inflate(R.layout.view_bug_report, (ViewGroup) null, false);
                // id always names the view looked up last, so when a lookup returns null the
                // exception below names exactly that missing view.
                int id = R.id.description_layout;
                if ((descriptionLayout = ViewBinder.findChildView(view, R.id.description_layout)) != null) {
                    id = R.id.description_text;
                    if ((descriptionText = ViewBinder.findChildView(view, R.id.description_text)) != null) {
                        id = R.id.email_layout;
                        if ((emailLayout = ViewBinder.findChildView(view, R.id.email_layout)) != null) {
                            id = R.id.email_text;
                            if ((emailText = ViewBinder.findChildView(view, R.id.email_text)) != null) {
                                id = R.id.images;
                                Object value0;
                                if ((value0 = ViewBinder.findChildView(view, R.id.images)) != null) {
                                    var input = WebViewBinding.bind((View) value0);
                                    // Case 2 treats the binding's subtitle field as the mandatory
                                    // description and its grid field as the optional email.
                                    controller.A = new CardFormBinding((NestedScrollView) view, (TextInputLayout) descriptionLayout, (TextInputEditText) descriptionText, (TextInputLayout) emailLayout, (TextInputEditText) emailText, input);
                                    // One watcher listens to both text fields.
                                    var watcher = (TextWatcher) controller.E;
                                    ((TextInputEditText) ((CardFormBinding) controller.A).subtitle).addTextChangedListener(watcher);
                                    ((TextInputEditText) ((CardFormBinding) controller.A).grid).addTextChangedListener(watcher);
                                    SelveVikUtils.setupGridLayout((RecyclerView) ((WebViewBinding) ((CardFormBinding) controller.A).extra).webView, 5, R.dimen.material_spacing);
                                    ((RecyclerView) ((WebViewBinding) ((CardFormBinding) controller.A).extra).webView).setAdapter(controller.C = new BugReportImageAdapter((BaseActivity) controller.z));
                                    builder.builder.setView((NestedScrollView) ((CardFormBinding) controller.A).rootView);
                                    // The shown dialog is kept in controller.B so that the mail
                                    // and success branches can dismiss it.
                                    controller.B = builder.show();
                                    ((TextInputEditText) ((CardFormBinding) controller.A).subtitle).requestFocus();
                                    return;
                                }
                            }
                        }
                    }
                }

                // Reached only when one of the nested lookups failed.
                var resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                var mailController = this.controller;
                var mailIntent = new MailLauncher(3, (BaseActivity) mailController.z);
                // The report info from controller.a() goes to the launcher before the dialog is
                // closed.
                mailIntent.launch(mailController.a());
                ((AlertDialog) mailController.B).dismiss();
                break;
            case 2:
                var sendController = this.controller;
                // While controller.x is true, pressing send does nothing.
                if (!sendController.x) {
                    var subtitle = (String) ViewBinder.transform(((TextInputEditText) ((CardFormBinding) sendController.A).subtitle).getText(), new SwitchFunction(14));
                    var caption = (String) ViewBinder.transform(((TextInputEditText) ((CardFormBinding) sendController.A).grid).getText(), new SwitchFunction(15));
                    // Despite its name, this flag tests the description, which must be non-empty.
                    var bugReportMailIsEmpty = (subtitle == null) || (subtitle.isEmpty());
                    var descriptionValid = false;
                    var bugReportActivity = (BaseActivity) sendController.z;
                    if (bugReportMailIsEmpty) {
                        ((TextInputLayout) ((CardFormBinding) sendController.A).image).setError(bugReportActivity.getString(R.string.bug_report_mandatory_field));
                    } else {
                        ((TextInputLayout) ((CardFormBinding) sendController.A).image).setError(null);
                        descriptionValid = true;
                    }

                    if ((caption != null) && (!caption.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(caption).matches())) {
                        ((TextInputLayout) ((CardFormBinding) sendController.A).caption).setError(bugReportActivity.getString(R.string.bug_report_invalid_field));
                        break;
                    } else {
                        ((TextInputLayout) ((CardFormBinding) sendController.A).caption).setError(null);
                        // Sending needs both checks to pass: a non-empty description and an
                        // acceptable email.
                        if (descriptionValid) {
                            // The sending state is posted as true here and posted as false again
                            // by the success branch.
                            EventBusHolder.getBus().post(new SendingStateAction(2, sendController, true));
                            // The report info is computed once and shared by the telemetry event
                            // and the send task.
                            var bugReportInfo = sendController.a();
                            Telemetry.logEventWithBundle("BugReportSend", new ActionConsumer(6, bugReportInfo));
                            var bugReportMailConnection = new BugReportSender((BaseActivity) sendController.z);
                            var onSuccess = new BugReportListener(sendController, 3);
                            var failureCallback = new SwitchConsumer(4, sendController);
                            // Double-checked locking creates the shared bus lazily, so only one
                            // DefaultEventBus is ever installed, even under concurrent calls.
                            if (EventBusHolder.bus == null) {
                                synchronized (EventBusHolder.class) {
                                    if (EventBusHolder.bus == null) {
                                        EventBusHolder.bus = new DefaultEventBus();
                                    }
                                }
                            }
                            // The task carries the sender, the report, a kind-3 listener for
                            // success and a SwitchConsumer for failure.
                            EventBusHolder.bus.post(new CallbackTask(bugReportMailConnection, bugReportInfo, onSuccess, failureCallback, 2));
                        }
                    }
                }
                break;
            default:
                // On success the sending state is cleared, a success message is posted on the
                // activity and the dialog is closed.
                var controllerSend = this.controller;
                EventBusHolder.getBus().post(new SendingStateAction(2, controllerSend, false));
                var bugReportActivity = (BaseActivity) controllerSend.z;
                bugReportActivity.post(new MessageAction(bugReportActivity, bugReportActivity.getString(R.string.bug_report_send_success), 0, null, 1));
                ((AlertDialog) controllerSend.B).dismiss();
        }
    }
}
