/*
 * Holds a shared status-13 Status and builds TaskResultAdapters whose success side wraps the given
 * dispatcher in a kind-9 ResultDispatcher.
 */
package app.ads;

import com.google.android.gms.common.api.Status;

import java.util.function.Consumer;

public abstract class TaskUtils {
    public static final Status failedStatus = new Status(13, null);

    public static TaskResultAdapter withFallback(ResultDispatcher onSuccess, Consumer onError) {
        return new TaskResultAdapter(new ResultDispatcher(onSuccess, 9), onError);
    }
}
