/*
 * Wraps an AlertDialogBuilder and collects buttons as DialogAction objects and per-dialog hooks.
 * Callers add actions and show or dismiss consumers, then call show. It creates the dialog, runs
 * the show consumers when it appears, binds the actions to the shown dialog, and runs the dismiss
 * consumers when the dialog's lifecycle is destroyed. The created dialog is kept so that dismiss,
 * the DialogCallback method the buttons call, can close it later.
 */
package dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.main.BaseActivity;
import app.main.SwitchConsumer;

import dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * The app's dialogs: an AlertDialogBuilder plus actions run with the dialog when it shows and when
 * it goes away, and buttons bound by SwitchConsumer case 6.
 */
public final class DialogBuilder implements DialogCallback {
    public final BaseActivity activity;
    public final AlertDialogBuilder builder;
    public final ArrayList<Consumer> showActions = new ArrayList<>();
    public final ArrayList<Consumer> dismissActions = new ArrayList<>();
    // builder, showActions and dismissActions again, under the names some callers use.
    public final ArrayList<Consumer> startPages = showActions;
    public final ArrayList<Consumer> endPages = dismissActions;
    public final AlertDialogBuilder alertBuilder;
    public final ArrayList<DialogAction> actions = new ArrayList<>();
    public DialogAction defaultAction;
    public AlertDialog dialog;

    public DialogBuilder(BaseActivity activity) {
        this.activity = activity;
        this.builder = new AlertDialogBuilder(activity);
        this.alertBuilder = this.builder;
    }

    public DialogAction addPositiveButton(int label, Runnable handler) {
        DialogAction action = addAction(DialogInterface.BUTTON_POSITIVE, label, handler);
        // The last positive button added becomes the default; negative and neutral buttons never
        // change it.
        defaultAction = action;
        return action;
    }

    public DialogAction addNegativeButton(int label, Runnable handler) {
        return addAction(DialogInterface.BUTTON_NEGATIVE, label, handler);
    }

    public DialogAction addNeutralButton(int label, Runnable handler) {
        return addAction(DialogInterface.BUTTON_NEUTRAL, label, handler);
    }

    public DialogAction addAction(int which, int label, Runnable handler) {
        DialogAction action = new DialogAction(this, which, builder.getContext().getText(label), handler);
        actions.add(action);
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // No listener is given to the builder; clicks are bound to the actions when the
                // dialog shows.
                builder.setPositiveButton(action.label, null);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                builder.setNegativeButton(action.label, null);
                break;
            // Any role other than positive or negative falls back to the neutral button.
            default:
                builder.setNeutralButton(action.label, null);
                break;
        }
        return action;
    }

    public AlertDialog show() {
        // Stored before showing, so dismiss works from the show consumers and button handlers;
        // each call to show replaces the previous dialog reference.
        AlertDialog dialog = this.dialog = builder.create();
        dialog.setOnShowListener(shown -> {
            showActions.forEach(action -> action.accept(dialog));
            // Runs after the show consumers, once the dialog's buttons exist.
            actions.forEach(new SwitchConsumer(6, dialog));
        });
        // The builder's dismiss listener belongs to the callers: the dismiss actions follow the
        // dialog's lifecycle instead, which ends when it is dismissed.
        dialog.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismissActions.forEach(action -> action.accept(dialog));
            }
        });
        dialog.show();
        return dialog;
    }

    @Override
    public void dismiss() {
        // Before show there is no dialog, and the call does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
