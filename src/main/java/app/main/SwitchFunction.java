/*
 * One Function class whose behaviour is chosen by kind, fixed at construction. apply casts its
 * argument to what that case expects, so a wrong input type throws ClassCastException. An unknown
 * kind throws UnsupportedOperationException.
 */
package app.main;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Arrays;
import java.util.function.Function;

import it.garromex.base.view.RewardedAdChip;

/** Merged lambdas; each case is one call site's function. */
public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
                // One change-log entry, an item of the page's {changes} list.
                return "<li>" + android.text.TextUtils.htmlEncode(value.toString()) + "</li>";
            case 4:
            case 5:
            case 14:
            case 15:
                // A null value throws NullPointerException here.
                return value.toString();
            case 6:
                return new RewardedAdChip((Context) value, null);
            case 7:
                com.google.android.material.chip.Chip take = new com.google.android.material.chip.Chip((Context) value);
                take.setText(it.garromex.game.alchemy.R.string.free_tips_take);
                return take;
            case 16:
            case 17:
                return ((Class) value).getName();
            case 18:
                return tutorialview.TutorialArgs.fromBundle((android.os.Bundle) value);
            case 19:
                return ((ActivityManager.RunningAppProcessInfo) value).pkgList;
            case 20:
                return Arrays.stream((String[]) value);
            case 3:
                // Builds a new instance on every call; through computeIfAbsent it runs only for a
                // missing key.
                return new app.ads.ItemListDistributor();
            case 2:
                return new app.ads.HomeRoute();
            case 8:
            case 9:
                return app.res.ResourceRefs.resolveString((String) value);
            case 22:
                return data.GameData.isDiscovered((alchemy.Element) value);
            case 23:
                return data.GameData.get((String) value);
            case 24:
            case 25:
            case 26:
            case 27:
                return app.binding.ButtonIconBinding.bind((android.view.View) value);
            case 28:
                return ((alchemy.Group) value).title;
            case 29:
                // Elements without a cached entry give -1.
                return (Long) app.ingredients.IngredientsAdapter.CACHE.getOrDefault(((alchemy.Element) value).id, -1L);
            default:
                throw new UnsupportedOperationException("SwitchFunction case " + kind);
        }
    }
}
