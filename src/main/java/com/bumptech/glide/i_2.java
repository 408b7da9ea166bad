package com.bumptech.glide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import adapters.ArrayFactory;
import adapters.FilterPredicate;

import app.ads.AchievementsManager;
import app.ads.AdsManager;
import app.ads.ItemListDistributor;
import app.ads.Telemetry;

import alchemy.Element;
import alchemy.Recipe;

import app.GameApplication;

import app.binding.ButtonIconBinding;
import app.binding.CombineCardBinding;

import consent.ConsentChecker;

import data.GameData;

import elements.IngredientSlot;

import experiment.SlotCallback;

import com.google.android.ump.UserMessagingPlatform;

import app.ingredients.MappingFunction;

import it.garromex.game.alchemy.R;

import app.leaderboard.DispatchConsumer;

import logging.LogTag;

import prefs.PrefsStore;

import app.util.StreamHelper;

import java.util.Objects;
import java.util.function.Consumer;

public final class i_2 {
    public boolean x;
    public final Object y;
    public final Object z;
    public Object A;

    public i_2(CombineCardBinding binding, Consumer consumer) {
        this.A = consumer;
        this.y = new com.google.android.gms.internal.measurement.c_2((CombineCardBinding) binding.icon, new SlotCallback(this, 0));
        this.z = new IngredientSlot[]{new IngredientSlot((ButtonIconBinding) binding.infoButton, new SlotCallback(this, 1)), new IngredientSlot((ButtonIconBinding) binding.infoIcon, new SlotCallback(this, 2)),
                new IngredientSlot((ButtonIconBinding) binding.name, new SlotCallback(this, 3))};
    }

    // Clears stored IAB TCF consent data when the consent is incomplete or GDPR does not apply.
    public i_2(Activity y) {
        this.x = false;
        SharedPreferences sharedPreferences = y.getSharedPreferences(y.getPackageName() + "_preferences", 0);
        try {
            // A missing key defaults to 1, so GDPR is treated as applying.
            int gdprApplies = sharedPreferences.getInt("IABTCF_gdprApplies", 1);
            LogTag log = ConsentChecker.log;
            if (gdprApplies != 0) {
                Boolean additionalConsent = ConsentChecker.readConsent(sharedPreferences, "IABTCF_AddtlConsent", "1~");
                Boolean vendorConsent = ConsentChecker.readConsent(sharedPreferences, "IABTCF_VendorConsents", "0");
                Boolean purposeConsent = ConsentChecker.readConsent(sharedPreferences, "IABTCF_PurposeConsents", "0");
                Boolean fullConsent;
                // A null result means all three flags are unreadable. Any single FALSE makes the
                // result FALSE. Otherwise it is TRUE, even if some flags are null, e.g.
                // null/TRUE/TRUE gives TRUE.
                if (additionalConsent == null && vendorConsent == null && purposeConsent == null) {
                    fullConsent = null;
                } else {
                    fullConsent = Boolean.FALSE;
                    if (!fullConsent.equals(additionalConsent) && !fullConsent.equals(vendorConsent) && !fullConsent.equals(purposeConsent)) {
                        fullConsent = Boolean.TRUE;
                    }
                }
                if (fullConsent == null) {
                    // A stored TC string with no readable flags is treated as inconsistent.
                    if (!TextUtils.isEmpty(sharedPreferences.getString("IABTCF_TCString", null))) {
                        // clear() wipes every key in this preferences file, not only the IABTCF
                        // ones.
                        sharedPreferences.edit().clear().apply();
                        log.error("No flags, but registered, cleaning shared preferences");
                        Telemetry.logMessage("No flags, but registered!");
                    } else {
                        log.debug("Full consent not initialized yet");
                    }
                } else if (Boolean.FALSE.equals(fullConsent)) {
                    sharedPreferences.edit().clear().apply();
                    log.error("Ads haven't full consent, cleaning shared preferences");
                    Telemetry.logMessage("Ads haven't full consent!");
                } else {
                    log.debug("Ads have full consent");
                }
            } else if (!TextUtils.isEmpty(sharedPreferences.getString("IABTCF_TCString", null))) {
                sharedPreferences.edit().clear().apply();
                log.error("Gdpr does not apply, but registered, cleaning shared preferences");
                Telemetry.logMessage("Gdpr does not apply, but registered!");
            } else {
                log.debug("Gdpr does not apply");
            }
        } catch (Exception e) {
            // Any failure is only reported; the fields below are still assigned.
            Telemetry.logException(e);
        }
        this.y = y;
        this.z = UserMessagingPlatform.getConsentInformation(y);
    }

    public final void d(Runnable runnable, androidx.appcompat.view.menu.a_2 experimentPredicate) {
        Element[] elements = (Element[]) StreamHelper.stream((IngredientSlot[]) this.z).map(new MappingFunction(19)).filter(new FilterPredicate(19)).toArray(new ArrayFactory(5));
        // Only combinations of two or more elements are checked; otherwise J() runs and then the
        // runnable.
        if (elements.length > 1) {
            Recipe group = GameData.combinations.get(GameData.keyOf(elements));
            Element element = group == null ? null : GameData.get(group.id);
            // An already-unlocked result shows only its image; visibility 4 hides a view and 0
            // shows it. The runnable is not run on this path.
            if (!this.x && GameData.isDiscovered(element)) {
                com.google.android.gms.internal.measurement.c_2 experimentController = (com.google.android.gms.internal.measurement.c_2) this.y;
                ((Button) ((CombineCardBinding) experimentController.y).infoButton).setVisibility(4);
                ((ImageView) ((CombineCardBinding) experimentController.y).icon).setVisibility(4);
                ((ImageView) ((CombineCardBinding) experimentController.y).infoIcon).setVisibility(4);
                ((ImageView) ((CombineCardBinding) experimentController.y).name).setVisibility(0);
                ((ImageView) ((CombineCardBinding) experimentController.y).name).setImageResource(element.iconRes);
                return;
            }
            PrefsStore prefsStore = GameData.prefs;
            // A combination already stored as failed skips the predicate and goes straight to I()
            // and the runnable.
            if (prefsStore.prefs.getBoolean(GameData.keyOf(elements), false)) {
                ((com.google.android.gms.internal.measurement.c_2) this.y).I();
                runnable.run();
                return;
            } else if (experimentPredicate != null) {
                if (experimentPredicate.test(element)) {
                    // When the predicate passes, the runnable is not run.
                    StreamHelper.stream((IngredientSlot[]) this.z).forEach(new DispatchConsumer(28));
                    ((com.google.android.gms.internal.measurement.c_2) this.y).J();
                    return;
                } else {
                    // The flag is stored first, so repeating this combination later takes the
                    // stored-failure path.
                    prefsStore.putBoolean(GameData.keyOf(elements), true);
                    AchievementsManager aManager = GameApplication.getBilling();
                    Objects.requireNonNull(aManager);
                    String string = GameApplication.instance.getResources().getString(R.string.achievement_failed_experiment);
                    aManager.reload(null, null);
                    ItemListDistributor experiment = (ItemListDistributor) aManager.pending.computeIfAbsent(string, new androidx.appcompat.view.menu.b_2(3));
                    experiment.addItems(null);
                    // The count passed is the number of failed combinations stored so far.
                    experiment.distributeExtra(prefsStore.prefs.getAll().size());
                    ((com.google.android.gms.internal.measurement.c_2) this.y).I();
                    runnable.run();
                    return;
                }
            }
        }
        ((com.google.android.gms.internal.measurement.c_2) this.y).J();
        runnable.run();
    }

    public final void l(Throwable throwable) {
        Telemetry.logThrowable(AdsManager.TAG, throwable);
        ((Runnable) this.A).run();
    }


}
