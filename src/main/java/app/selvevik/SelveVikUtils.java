/*
 * Groups static helpers used by the wrappers. They cover the common logger and Kotlin-style close
 * and Result helpers, which rethrow checked exceptions without declaring them. There is also a
 * check on stored strings that reports to Telemetry, and RecyclerView grid and list setup with
 * uniform spacing.
 */
package app.selvevik;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SpacingDecoration;
import app.ads.Telemetry;
import logging.LogTag;

import java.io.Closeable;
import java.util.concurrent.CancellationException;

public abstract class SelveVikUtils {
    /**
     * Every SelveVik wrapper class logs through this one logger, so all their log lines share a
     * single tag.
     */
    public static final LogTag logger = new LogTag("ADS_HACK", 6);






    public static final void closeQuietly(final Closeable closeable, Throwable throwable) {
        try {
            if (closeable != null) {
                // With no pending throwable, a failure in close propagates. With a pending
                // throwable, the close failure is attached to it as suppressed and the method
                // returns normally.
                if (throwable == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable suppressedException) {
                        kotlin.ExceptionsKt.addSuppressed(throwable, suppressedException);
                    }
                }
            }
        } catch (Throwable throwable1) {
            // The throw keyword only satisfies the compiler's flow analysis; sneakyThrow throws
            // itself and never returns.
            throw sneakyThrow(throwable1);
        }
    }

    public static final Object failure(@NonNull Throwable exception) {
        // A null exception fails Kotlin's parameter null check here, before any Failure is built;
        // the result is meant to be passed to throwIfFailure.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");

        return new kotlin.Result.Failure(exception);
    }

    public static Boolean getValidBoolean(@NonNull SharedPreferences prefs, @NonNull String key, @NonNull String name) {
        String value = prefs.getString(key, null);

        // There are three outcomes: null when nothing is stored, false when the value is no longer
        // than name, and true otherwise. For example, with name "abc", a stored "abcd" gives true
        // and "abc" gives false.
        if (value == null) {
            return null;
        } else if (value.length() <= name.length()) {
            Telemetry.logError(key + " has not full content value: " + value);
            return false;
        } else {
            return true;
        }
    }

    public static void setupGridLayout(@NonNull RecyclerView recyclerView, int spanCount, @DimenRes int spacingId) {
        Context context = recyclerView.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Integer division halves the pixel size, so 15 px gives 7, and that half is used for both
        // the padding and the decoration.
        int spacing = recyclerView.getResources().getDimensionPixelSize(spacingId) / 2;
        recyclerView.setPadding(spacing, spacing, spacing, spacing);
        recyclerView.setClipToPadding(false);
        while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
        // All earlier decorations were removed just above, so repeated calls leave one
        // SpacingDecoration rather than stacking the spacing.
        recyclerView.addItemDecoration(new SpacingDecoration(spacing));
    }

    public static void setupLinearLayout(@NonNull RecyclerView recyclerView, @DimenRes int spacingId) {
        Context context = recyclerView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        int spacing = recyclerView.getResources().getDimensionPixelSize(spacingId) / 2;
        recyclerView.setPadding(spacing, spacing, spacing, spacing);
        recyclerView.setClipToPadding(false);
        while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(new SpacingDecoration(spacing));
    }

    public static final void throwIfFailure(Object data) {
        try {
            if (data instanceof kotlin.Result.Failure) {
                // This throw lands in the catch below, which rethrows it through sneakyThrow so
                // that a checked exception needs no throws clause. Any value that is not a
                // Failure, including null, returns without throwing.
                throw ((kotlin.Result.Failure) data).exception;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void handleException(Exception exception) {
        Telemetry.recordException(exception);
    }
}
