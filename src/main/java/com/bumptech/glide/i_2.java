/*
 * Bundles several unrelated jobs into one class whose four general fields x, y, z and A take a
 * different meaning for each constructor: a combine card with three ingredient slots, a
 * recursion-guarded Glide registry supplier, a consent-data cleanup that keeps the UMP consent
 * information, and a java.util.logging wrapper that can echo to a PrintStream. Other methods cast
 * the fields to a ConnectivityManager supplier, a network callback or a Runnable. Each method only
 * works on an instance whose fields hold the types it casts them to; the registry constructor
 * pairs with get, the logging constructor with e, isLoggable and log, and the card constructor
 * with d.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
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


import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.util.GlideSuppliers;
import app.main.SwitchPredicate;
import elements.CombineButton;
import app.main.SwitchFunction;

public final class i_2 implements GlideSuppliers.GlideSupplier {
    /**
     * Recursion guard for get, echo switch for the logging methods, network availability recorded
     * by register, and a gate in d.
     */
    public boolean x;
    /**
     * The CombineButton, Glide instance, Activity or Logger, depending on the constructor.
     */
    public final Object y;
    /**
     * The IngredientSlot array, module list, ConsentInformation or the "DEBUG" prefix; register
     * and unregister cast it to a ConnectivityManager supplier.
     */
    public final Object z;
    /**
     * The Consumer, AppGlideModule or PrintStream; other methods cast it to a NetworkCallback or a
     * Runnable.
     */
    public Object A;

    public i_2(CombineCardBinding binding, Consumer consumer) {
        this.A = consumer;
        // SlotCallback index 0 goes to the button and 1 to 3 go to the slots, in array order.
        this.y = new CombineButton((CombineCardBinding) binding.icon, new SlotCallback(this, 0));
        this.z = new IngredientSlot[]{new IngredientSlot((ButtonIconBinding) binding.infoButton, new SlotCallback(this, 1)), new IngredientSlot((ButtonIconBinding) binding.infoIcon, new SlotCallback(this, 2)),
                new IngredientSlot((ButtonIconBinding) binding.name, new SlotCallback(this, 3))};
    }


    public i_2(Glide registryOwner, List list, AppGlideModule registryCallback) {


        // x stays false, so the first call to get goes ahead.
        this.y = registryOwner;
        this.z = list;
        this.A = registryCallback;
    }

    // Clears stored IAB TCF consent data when the consent is incomplete or GDPR does not apply.
    public i_2(Activity y) {
        this.x = false;
        SharedPreferences sharedPreferences = y.getSharedPreferences(y.getPackageName() + "_preferences", 0);
        try {
            // The default of 1 treats a missing flag as GDPR applying.
            int gdprApplies = sharedPreferences.getInt("IABTCF_gdprApplies", 1);
            LogTag log = ConsentChecker.log;
            if (gdprApplies != 0) {
                Boolean additionalConsent = ConsentChecker.readConsent(sharedPreferences, "IABTCF_AddtlConsent", "1~");
                Boolean vendorConsent = ConsentChecker.readConsent(sharedPreferences, "IABTCF_VendorConsents", "0");
                Boolean purposeConsent = ConsentChecker.readConsent(sharedPreferences, "IABTCF_PurposeConsents", "0");
                Boolean fullConsent;
                // fullConsent is null only when all three reads are null, and TRUE when none is
                // FALSE, where null counts as not FALSE; otherwise it is FALSE. Example: null,
                // TRUE, FALSE gives FALSE, while null, TRUE, TRUE gives TRUE.
                if (additionalConsent == null && vendorConsent == null && purposeConsent == null) {
                    fullConsent = null;
                } else {
                    fullConsent = Boolean.FALSE;
                    if (!fullConsent.equals(additionalConsent) && !fullConsent.equals(vendorConsent) && !fullConsent.equals(purposeConsent)) {
                        fullConsent = Boolean.TRUE;
                    }
                }
                if (fullConsent == null) {
                    if (!TextUtils.isEmpty(sharedPreferences.getString("IABTCF_TCString", null))) {
                        // Clears the whole preferences file, not only the IABTCF keys.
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
            Telemetry.logException(e);
        }
        this.y = y;
        this.z = UserMessagingPlatform.getConsentInformation(y);
    }

    public i_2(Class c, boolean x, PrintStream stream) {
        Package p = c.getPackage();
        String name;
        if (p != null) {
            name = p.getName();
        } else {
            String className = c.getName();
            // 46 is '.', so com.example.Foo gives com.example, and a class in the default package
            // gives "", which is the root logger.
            int lastIndexOf = className.lastIndexOf(46);
            name = lastIndexOf > 0 ? className.substring(0, lastIndexOf) : "";
        }
        this.y = Logger.getLogger(name);
        this.z = "DEBUG";
        this.x = x;
        // A null stream falls back to System.out.
        this.A = stream == null ? System.out : stream;
    }

    // Returns the first stack frame after this class's own frames, i.e. the logging call site.
    public static StackTraceElement getCallerStackTraceElement() {
        StackTraceElement[] stackTraceElementArr = new Throwable().getStackTrace();
        // The first loop moves to the first frame of this class. The second loop skips every
        // following frame of this class, such as the log overloads, and returns the first frame
        // outside it.
        int i = 0;
        while (i < stackTraceElementArr.length) {
            StackTraceElement stackTraceElement = stackTraceElementArr[i];
            String className = stackTraceElement.getClassName();
            if (i_2.class.getName().equals(className)) {
                break;
            }
            i++;
        }
        while (i < stackTraceElementArr.length) {
            StackTraceElement stackTraceElement2 = stackTraceElementArr[i];
            String className2 = stackTraceElement2.getClassName();
            if (!i_2.class.getName().equals(className2)) {
                return stackTraceElement2;
            }
            i++;
        }
        // Reached when no frame outside this class follows; the placeholder has line number -1.
        return new StackTraceElement(i_2.class.getName(), "log", i_2.class.getName(), -1);
    }

    public final void unregister() {
        ((ConnectivityManager) ((GlideSuppliers.GlideSupplier) this.z).get()).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.A);
    }

    public final boolean register() {
        // Records whether a network is active before the callback can report changes.
        this.x = ((ConnectivityManager) ((GlideSuppliers.GlideSupplier) this.z).get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) ((GlideSuppliers.GlideSupplier) this.z).get()).registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) this.A);
            return true;
        } catch (RuntimeException e) {
            // Registration failure returns false; the warning is logged only when WARN (5) is
            // enabled for the tag.
            if (!Log.isLoggable("ConnectivityMonitor", 5)) {
                return false;
            }
            Log.w("ConnectivityMonitor", "Failed to register callback", e);
            return false;
        }
    }


    public final void d(Runnable runnable, SwitchPredicate experimentPredicate) {
        // Maps each slot to an element and keeps the ones that pass the filter. With fewer than
        // two elements left, control goes straight to the J call and runnable at the end.
        Element[] elements = (Element[]) StreamHelper.stream((IngredientSlot[]) this.z).map(new MappingFunction(19)).filter(new FilterPredicate(19)).toArray(new ArrayFactory(5));
        if (elements.length > 1) {
            Recipe group = GameData.combinations.get(GameData.keyOf(elements));
            // element is null when GameData.combinations has no recipe under this key.
            Element element = group == null ? null : GameData.get(group.id);
            // When x is false and the result is discovered, the name view shows its icon and the
            // other three views are hidden (4 is INVISIBLE, 0 is VISIBLE). runnable is not run on
            // this path.
            if (!this.x && GameData.isDiscovered(element)) {
                CombineButton experimentController = (CombineButton) this.y;
                ((Button) ((CombineCardBinding) experimentController.y).infoButton).setVisibility(4);
                ((ImageView) ((CombineCardBinding) experimentController.y).icon).setVisibility(4);
                ((ImageView) ((CombineCardBinding) experimentController.y).infoIcon).setVisibility(4);
                ((ImageView) ((CombineCardBinding) experimentController.y).name).setVisibility(0);
                ((ImageView) ((CombineCardBinding) experimentController.y).name).setImageResource(element.iconRes);
                return;
            }
            PrefsStore prefsStore = GameData.prefs;
            if (prefsStore.prefs.getBoolean(GameData.keyOf(elements), false)) {
                ((CombineButton) this.y).I();
                runnable.run();
                return;
            } else if (experimentPredicate != null) {
                // If the predicate accepts the element, each slot gets DispatchConsumer(28) and
                // then J is called; runnable is skipped.
                if (experimentPredicate.test(element)) {
                    StreamHelper.stream((IngredientSlot[]) this.z).forEach(new DispatchConsumer(28));
                    ((CombineButton) this.y).J();
                    return;
                } else {
                    // Storing the key sends later attempts to the branch above. The
                    // failed-experiment achievement entry is created once per id string and
                    // receives the total number of stored preferences as its extra value.
                    prefsStore.putBoolean(GameData.keyOf(elements), true);
                    AchievementsManager aManager = GameApplication.getBilling();
                    Objects.requireNonNull(aManager);
                    String string = GameApplication.instance.getResources().getString(R.string.achievement_failed_experiment);
                    aManager.reload(null, null);
                    ItemListDistributor experiment = (ItemListDistributor) aManager.pending.computeIfAbsent(string, new SwitchFunction(3));
                    experiment.addItems(null);
                    experiment.distributeExtra(prefsStore.prefs.getAll().size());
                    ((CombineButton) this.y).I();
                    runnable.run();
                    return;
                }
            }
        }
        ((CombineButton) this.y).J();
        runnable.run();
    }

    public final void e(String str) {
        String str2 = (String) this.z;
        // With the "DEBUG" prefix from the logging constructor, "msg" prints as "DEBUG: msg".
        if (str2 != null) {
            ((PrintStream) this.A).println(str2 + ": " + str);
            return;
        }
        ((PrintStream) this.A).println(str);
    }


    @Override
    public final Object get() {
        // A nested get during createAndInitRegistry throws instead of recursing. The finally block
        // clears x and ends the trace section even when initialization throws, so a later get can
        // try again.
        if (this.x) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.x = true;
        try {
            return RegistryFactory.createAndInitRegistry((Glide) this.y, (List) this.z, (AppGlideModule) this.A);
        } finally {
            this.x = false;
            Trace.endSection();
        }
    }

    public final boolean isLoggable(Level level) {
        // Echo mode counts every level as loggable, whatever the logger is configured to accept.
        return this.x || ((Logger) this.y).isLoggable(level);
    }

    public final void log(Level level, String str) {
        // Echo output and logger output are independent, so when both are enabled the message goes
        // to each.
        if (this.x) {
            e(str);
        }
        if (((Logger) this.y).isLoggable(level)) {
            // logp takes the caller's class and method, so the record names the call site and not
            // this wrapper.
            StackTraceElement callerElement = getCallerStackTraceElement();
            ((Logger) this.y).logp(level, callerElement.getClassName(), callerElement.getMethodName(), str);
        }
    }

    public final void log(Level level, String str, Exception e) {
        if (this.x) {
            e(str + ", THROW: ");
            // The stack trace goes to the same stream as the echoed message.
            e.printStackTrace((PrintStream) this.A);
        }
        if (((Logger) this.y).isLoggable(level)) {
            StackTraceElement callerElement = getCallerStackTraceElement();
            ((Logger) this.y).logp(level, callerElement.getClassName(), callerElement.getMethodName(), str, e);
        }
    }

    public final void log(Level level, String str, Object obj) {
        if (this.x) {
            // In echo mode str is replaced by its formatted text, so "Loaded {0}" with 3 becomes
            // "Loaded 3". logp then receives that formatted text together with obj; without echo
            // it receives the raw pattern.
            str = MessageFormat.format(str, obj);
            e(str);
        }
        String str2 = str;
        if (((Logger) this.y).isLoggable(level)) {
            StackTraceElement callerElement = getCallerStackTraceElement();
            ((Logger) this.y).logp(level, callerElement.getClassName(), callerElement.getMethodName(), str2, obj);
        }
    }

    public final void l(Throwable throwable) {
        // Reports under AdsManager.TAG before running the Runnable held in A.
        Telemetry.logThrowable(AdsManager.TAG, throwable);
        ((Runnable) this.A).run();
    }


}
