/*
 * Lets button code close a dialog without holding the dialog itself.
 */
package dialogs;

/**
 * A handle on a shown dialog, handed to the code that may close it.
 */
public interface DialogCallback {
    void dismiss();
}
