/*
 * Editor action that copies one Play Games row into the preference keys of the matching local
 * item. Kind 1 casts item and row as an achievement pair, and every other kind casts them as an
 * event pair. A mismatched pair therefore fails with ClassCastException only when accept runs.
 * accept only queues puts on the editor it is given; the caller applies them.
 */
package sync;

import android.content.SharedPreferences;

import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.event.Event;

import app.ads.TrackedEvent;
import settings.EditorAction;

/**
 * Writes what Play Games holds for one row into the local copy of the item. Kind 1: an
 * achievement (app.ads.Achievement with a Play Games Achievement row); kind 2: an event
 * (TrackedEvent with an Event row). Values the service leaves empty keep the local ones.
 */
public final class SyncTask implements EditorAction {
    public final Object item;
    public final Object row;
    public final int index;
    public final int kind;

    public SyncTask(Object item, Object row, int index, int kind) {
        this.item = item;
        this.row = row;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void accept(SharedPreferences.Editor editor) {
        switch (kind) {
            case 1: {
                app.ads.Achievement local = (app.ads.Achievement) item;
                Achievement remote = (Achievement) row;
                putString(editor, local.nameProp.key, remote.getName());
                putString(editor, local.descriptionProp.key, remote.getDescription());
                putString(editor, local.revealedUrlProp.key, remote.getRevealedImageUrl());
                putString(editor, local.unlockedUrlProp.key, remote.getUnlockedImageUrl());
                // An XP of zero or less counts as not provided, so the stored XP is left as it
                // was.
                if (remote.getXpValue() > 0) {
                    editor.putLong(local.xpProp.key, remote.getXpValue());
                }
                // Type and total steps are written together, and only for an incremental
                // achievement with a positive step count. A standard achievement therefore never
                // overwrites either key.
                if (remote.getType() == Achievement.TYPE_INCREMENTAL && remote.getTotalSteps() > 0) {
                    editor.putInt(local.typeProp.key, remote.getType());
                    editor.putInt(local.totalStepsProp.key, remote.getTotalSteps());
                }
                return;
            }
            default: {
                TrackedEvent local = (TrackedEvent) item;
                Event remote = (Event) row;
                putString(editor, local.nameField.key, remote.getName());
                putString(editor, local.descriptionField.key, remote.getDescription());
                putString(editor, local.revealedUrlField.key, remote.getIconImageUrl());
                return;
            }
        }
    }

    private static void putString(SharedPreferences.Editor editor, String key, String value) {
        // A null value means no put at all, so when the editor is applied that key keeps its
        // previous content.
        if (value != null) {
            editor.putString(key, value);
        }
    }
}
