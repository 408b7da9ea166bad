package settings;

import android.content.SharedPreferences;

import java.util.function.Consumer;

/**
 * A batch of preference writes, applied together by PrefsStore.edit.
 */
public interface EditorAction extends Consumer<SharedPreferences.Editor> {
}
