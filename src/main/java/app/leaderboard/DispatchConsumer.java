/*
 * Routes one untyped argument to a fixed action picked by kind: marking a timed feature used,
 * running one half of a paired action, logging an API error, writing a log line, running a
 * Runnable, disabling a button, recording an element's order, or pausing and resuming an animator.
 * The argument must have the type its kind casts to, or accept throws ClassCastException.
 */
package app.leaderboard;

import android.animation.Animator;

import com.google.android.gms.common.api.ApiException;


import app.ads.PairedAction;
import app.ads.Telemetry;
import app.alchemy.ui.AppLog;
import app.features.TimedFunctionality;
import app.ingredients.IngredientsAdapter;
import alchemy.Element;

import elements.IngredientSlot;

import app.binding.ButtonIconBinding;

import java.util.HashMap;
import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    public final int kind;

    public DispatchConsumer(int kind) {
        this.kind = kind;
    }

    @Override public void accept(Object arg) {
        switch (kind) {
            case 0: ((TimedFunctionality) arg).markUsed(); break;
            case 2: ((PairedAction) arg).runFirst(); break;
            case 3: ((PairedAction) arg).runSecond(); break;
            case 4: Telemetry.logApiError((ApiException) arg); break;
            // Kinds 4 through 19 all do the same logging and differ only in the number a caller
            // passes, such as 6 for the sign-in failure in LeaderboardClickListener.
            case 5: Telemetry.logApiError((ApiException) arg); break;
            case 6: Telemetry.logApiError((ApiException) arg); break;
            case 7: Telemetry.logApiError((ApiException) arg); break;
            case 8: Telemetry.logApiError((ApiException) arg); break;
            case 9: Telemetry.logApiError((ApiException) arg); break;
            case 10: Telemetry.logApiError((ApiException) arg); break;
            case 11: Telemetry.logApiError((ApiException) arg); break;
            case 12: Telemetry.logApiError((ApiException) arg); break;
            case 13: Telemetry.logApiError((ApiException) arg); break;
            case 14: Telemetry.logApiError((ApiException) arg); break;
            case 15: Telemetry.logApiError((ApiException) arg); break;
            case 16: Telemetry.logApiError((ApiException) arg); break;
            case 17: Telemetry.logApiError((ApiException) arg); break;
            case 18: Telemetry.logApiError((ApiException) arg); break;
            case 19: Telemetry.logApiError((ApiException) arg); break;
            // Kind 20 ignores its argument entirely.
            case 20: break;
            case 21: {
                String info = (String) arg;
                AppLog.logger.log(info);
                break;
            }
            case 22: ((Runnable) arg).run(); break;
            case 23: ((Runnable) arg).run(); break;
            case 24: ((android.view.View) ((ButtonIconBinding) arg).button).setClickable(false); break;
            case 25: {
                Element element = (Element) arg;
                HashMap map = IngredientsAdapter.CACHE;
                // The stored value is the map's size before the put, so new ids get 0, 1, 2 in
                // arrival order; an id already present is overwritten with the current size, which
                // then does not grow.
                map.put(element.id, (long) map.size());
                break;
            }
            case 26: ((Animator) arg).resume(); break;
            case 27: ((Animator) arg).pause(); break;
            // Kind 1, which has no case of its own, and any kind outside 0 to 27 land here and
            // hand null to the slot.
            default: ((IngredientSlot) arg).receive(null); break;
        }
    }
}
