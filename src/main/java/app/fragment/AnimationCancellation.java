/*
 * Serves two unrelated roles through one set of four untyped fields, picked by the constructor
 * used: cancelling a fragment operation's view animation, or running a SQL query against an event
 * store's database. Each method casts the fields back to the types that its matching constructor
 * stored, so cancel must only be called on an object built with the view constructor, and apply
 * only on one built with the store constructor; otherwise the casts throw ClassCastException.
 */
package app.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import checks.NullChecks;
import encoding.PayloadEncoding;
import mapping.CursorFunction;
import metrics.MetricsContext;
import reporting.MetricsReport;
import signal.CancelCallback;
import store.DatabaseFunction;
import store.EventStore;

import java.util.Map;

/**
 * Either cancels the view animation of a fragment operation or, used as a
 * database function, runs a query over the event store.
 */
public final class AnimationCancellation implements CancelCallback, DatabaseFunction {

    public final Object view;

    public final Object tag;

    public final Object listener;

    public final Object operation;

    /**
     * Fits cancel: view, controller, animation info, operation.
     */
    public AnimationCancellation(View view, Object tag, AnimationInfo animationInfo, FragmentOperation listener) {
        // The animation info goes into listener and the fragment operation into operation, which
        // matches the casts in cancel.
        this.view = view;
        this.tag = tag;
        this.listener = animationInfo;
        this.operation = listener;
    }

    /**
     * Fits apply: store, SQL text, file-key map, metrics context.
     */
    public AnimationCancellation(EventStore repository, String sql, Map<String, Integer> filterFileKeys, MetricsContext filter) {
        this.view = repository;
        this.tag = sql;
        this.listener = filterFileKeys;
        this.operation = filter;
    }

    @Override
    public Object apply(Object input) {
        EventStore repository = (EventStore) this.view;
        String sql = (String) this.tag;
        Map<String, Integer> filterFileKeys = (Map<String, Integer>) this.listener;
        MetricsContext filter = (MetricsContext) this.operation;
        SQLiteDatabase reader = (SQLiteDatabase) input;
        PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
        // The query runs with an empty argument array, so the SQL text must carry no ?
        // placeholders. The cursor's rows become a MetricsReport through the CursorFunction passed
        // to tryWithCursor.
        Cursor cursor = reader.rawQuery(sql, new String[0]);
        MetricsReport eventList = (MetricsReport) EventStore.tryWithCursor(cursor, new CursorFunction(repository, filterFileKeys, filter, 4));
        return eventList;
    }

    @Override
    public final void cancel() {
        View view = (View) this.view;
        EffectsController controller = (EffectsController) this.tag;
        AnimationInfo animationInfo = (AnimationInfo) this.listener;
        FragmentOperation operation = (FragmentOperation) this.operation;
        NullChecks.checkParameter(controller, "this$0");
        NullChecks.checkParameter(animationInfo, "$animationInfo");
        NullChecks.checkParameter(operation, "$operation");
        // The animation is cleared first, then the container ends its transition for the view, and
        // only then is the effect marked complete. The verbose log uses level 2, Log.VERBOSE.
        view.clearAnimation();
        ViewGroup container = controller.container;
        container.endViewTransition(view);
        animationInfo.completeEffect();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }
}
