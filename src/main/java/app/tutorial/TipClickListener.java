/*
 * Handles clicks on the steam tips page root according to kind. Kind 0 opens the suggestion menu,
 * binds its three tip items from the steam recipe, and redraws the card as unlocked. Any other
 * kind uses up one tip and redraws the card as shown but locked.
 */
package app.tutorial;

import android.view.MenuItem;
import android.view.View;

import alchemy.Recipe;

import it.garromex.game.alchemy.R;

public final class TipClickListener implements View.OnClickListener {

    public final int kind;
    public final SteamTipsTutorialFragment fragment;

    public TipClickListener(SteamTipsTutorialFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.suggestionMenu.show();

                MenuItem firstTipMenu = fragment.suggestionMenu.getMenu().findItem(R.id.tip1);
                Recipe steamDetail = fragment.steamDetail;
                // Indexes 0, 1 and 2 pair tip1, tip2 and tip3 with those positions in the recipe's
                // ingredient list.
                fragment.bindTipMenuItem(firstTipMenu, steamDetail, 0);
                fragment.bindTipMenuItem(fragment.suggestionMenu.getMenu().findItem(R.id.tip2), steamDetail, 1);
                fragment.bindTipMenuItem(fragment.suggestionMenu.getMenu().findItem(R.id.tip3), steamDetail, 2);
                fragment.applyTipState(true, true);
                break;
            default:
                fragment.tipsRemaining--;
                fragment.applyTipState(true, false);
                break;
        }
    }

}
