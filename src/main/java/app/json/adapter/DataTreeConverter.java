/*
 * Turns a parsed JSON array into one of three results chosen by mode: mode 1 builds an EntryList
 * of text entries with timestamps, mode 0 builds an AchievementList while also registering
 * achievement groups with the app's AchievementsManager, and any other mode builds ObservableItems
 * from the app's EventTracker events. A null element is read as an empty array. Mode 0 has side
 * effects beyond its result, since groups are stored only in the manager's pending and completed
 * maps.
 */
package app.json.adapter;

import android.support.v4.media.session.c_2;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;


import app.GameApplication;
import app.ads.AchievementCallback;
import app.ads.AchievementList;
import app.ads.Achievement;
import app.ads.TrackedEvent;
import app.ads.AchievementsManager;
import app.ads.EventTracker;
import app.ads.ItemListDistributor;
import app.ads.ItemSet;
import app.ads.ObservableItems;
import app.ads.PlayGamesFacade;
import app.ads.ResultDispatcher;
import app.features.EntryList;
import app.features.NamedTimestamp;
import app.leaderboard.DispatchConsumer;
import app.leaderboard.TabConfigConsumer;
import app.res.ResourceRefs;
import app.util.StreamHelper;

import props.PropertyField;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import app.main.SwitchFunction;

public final class DataTreeConverter extends TreeConverter
{
    /**
     * JsonResourceLoader passes 1 for EntryList, 0 for AchievementList and 2 for ObservableItems;
     * any value other than 0 or 1 takes the default branch.
     */
    public final int mode;

    public DataTreeConverter(int mode) {
        this.mode = mode;
    }

    @Override
    public Object convert(final JsonElement element) {
        switch (mode) {
        case 1: {
            // Made on each call, so no formatter instance is shared between calls.
            final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            final EntryList list = new EntryList();
            // A non-array element makes getAsJsonArray throw IllegalStateException, which
            // ParserTypeAdapter wraps in a JsonParseException.
            for (final JsonElement entryElement : ((element != null) ? element.getAsJsonArray() : new JsonArray())) {
                Date loadedDate;
                try {
                    final String dateText = c_2.w(entryElement, "date");
                    // TextUtils.isEmpty is true for both null and "", so either gives a null date
                    // instead of a parse attempt.
                    loadedDate = (TextUtils.isEmpty(dateText) ? null : dateFormat.parse(dateText));
                }
                catch (ParseException pe) {
                    // Wrapped as JsonParseException so ParserTypeAdapter rethrows it unchanged.
                    throw new JsonParseException(pe);
                }
                // An entry with no date is timestamped 0.
                list.entries.add(new NamedTimestamp(c_2.w(entryElement, "text"), loadedDate == null ? 0L : loadedDate.getTime()));
            }
            return list;
        }
        case 0: {
            final AchievementList list2 = new AchievementList();
            for (final JsonElement achievementElement : ((element != null) ? element.getAsJsonArray() : new JsonArray())) {
                // Entries with a chain or a sequence define groups; the rest define single achievements.
                final String[] chainIds = c_2.x(achievementElement, "chain");
                if (chainIds.length != 0) {
                    final String id = ResourceRefs.resolveString(c_2.w(achievementElement, "id"));
                    Objects.requireNonNull(id);
                    final int pos = c_2.t(achievementElement, "category", -1);
                    final AchievementsManager billing = GameApplication.getBilling();
                    // Each chain id goes through SwitchFunction(8) and then LookupFunction mode 0,
                    // which fetches the achievement from the manager and stores type 1 on it; the
                    // list keeps chain order.
                    final List chain = (List)((Stream)StreamHelper.ofArray(chainIds).map(new SwitchFunction(8))).map(new LookupFunction(0, billing)).collect(Collectors.toList());
                    billing.reload(null, null);
                    // computeIfAbsent returns the existing group for a repeated id, so a second
                    // entry with the same id adds its members to that group instead of replacing
                    // it.
                    final ItemListDistributor group = (ItemListDistributor)billing.pending.computeIfAbsent(id, new SwitchFunction(3));
                    group.addItems((List<Achievement>)chain);
                    group.index = pos;
                    // The group's index and every member get the same category value.
                    group.items.forEach(new TabConfigConsumer(pos, 1));
                    // Skips the sequence check, so an entry with both "chain" and "sequence" is
                    // handled only as a chain and is not added to list2.
                    continue;
                }
                final String[] sequenceIds = c_2.x(achievementElement, "sequence");
                if (sequenceIds.length == 0) {
                    final AchievementsManager billing2 = GameApplication.getBilling();
                    final String id = ResourceRefs.resolveString(c_2.w(achievementElement, "id"));
                    Objects.requireNonNull(id);
                    Achievement achievement;
                    // Only a positive "steps" writes the stored values: type becomes 1 (incremental) and
                    // total becomes steps. A value of 0 or a missing key leaves both untouched.
                    final int steps = c_2.t(achievementElement, "steps", 0);
                    if (steps > 0) {
                        final Achievement achievement2 = billing2.getAchievement(id);
                        final PropertyField remaining = achievement2.typeProp;
                        // putInt takes the value first and the key second.
                        remaining.store.putInt(1, remaining.key);
                        achievement = achievement2;
                        final PropertyField total = achievement.totalStepsProp;
                        total.store.putInt(steps, total.key);
                    }
                    else {
                        achievement = billing2.getAchievement(id);
                    }
                    achievement.nameProp.set(ResourceRefs.resolveString(c_2.w(achievementElement, "name")));
                    achievement.descriptionProp.set(ResourceRefs.resolveString(c_2.w(achievementElement, "description")));
                    achievement.iconRes = ResourceRefs.resolveDrawable(c_2.w(achievementElement, "image"));
                    achievement.position = c_2.t(achievementElement, "category", -1);
                    final JsonElement hiddenEl = achievementElement.getAsJsonObject().get("hidden");
                    // A missing, JSON null or false "hidden" gives state 1 plus a Play Games
                    // sign-in carrying a callback for this achievement id; true gives state 2 with
                    // no sign-in.
                    if (hiddenEl == null || hiddenEl instanceof JsonNull || !hiddenEl.getAsBoolean()) {
                        achievement.stateProp.setState(1);
                        PlayGamesFacade.signIn(null, new ResultDispatcher(new AchievementCallback(achievement.achievementId, 3), 3), new DispatchConsumer(7));
                    }
                    else {
                        achievement.stateProp.setState(2);
                    }
                    final String parentId = ResourceRefs.resolveString(c_2.w(achievementElement, "parentId"));
                    // The parent is read when the child is handled, so its position is whatever
                    // the manager holds at that moment; a parent appearing later in the array may
                    // not be set up yet.
                    if (parentId != null) {
                        final Achievement parent = billing2.getAchievement(parentId);
                        achievement.items.add(parent);
                        if (achievement.position == -1) {
                            // Example: own category -1 and parent position 4 gives position 4; any
                            // other own value is kept.
                            achievement.position = parent.position;
                        }
                    }
                    // Only single achievements reach the returned list.
                    list2.items.add(achievement);
                }
                else {
                    final String id2 = ResourceRefs.resolveString(c_2.w(achievementElement, "id"));
                    Objects.requireNonNull(id2);
                    final int pos2 = c_2.t(achievementElement, "category", -1);
                    final AchievementsManager billing3 = GameApplication.getBilling();
                    // Same as the chain branch, but with SwitchFunction(9) and LookupFunction mode
                    // 1, and the set is kept in the manager's completed map.
                    final List sequence = (List)((Stream)StreamHelper.ofArray(sequenceIds).map(new SwitchFunction(9))).map(new LookupFunction(1, billing3)).collect(Collectors.toList());
                    billing3.reload(null, null);
                    // As with chains, a repeated id extends the existing set.
                    final ItemSet set = (ItemSet)billing3.completed.computeIfAbsent(id2, new SwitchFunction(2));
                    set.addItems((List<Achievement>)sequence);
                    set.index = pos2;
                    set.items.forEach(new TabConfigConsumer(pos2, 1));
                }
            }
            return list2;
        }
        default: {
            final ObservableItems group2 = new ObservableItems();
            for (final JsonElement itemElement : ((element != null) ? element.getAsJsonArray() : new JsonArray())) {
                final EventTracker purchases = GameApplication.getPurchases();
                final String id3 = ResourceRefs.resolveString(c_2.w(itemElement, "id"));
                Objects.requireNonNull(id3);
                final TrackedEvent pendingEntry = purchases.getOrCreateEvent(id3);
                pendingEntry.nameField.set(ResourceRefs.resolveString(c_2.w(itemElement, "name")));
                pendingEntry.descriptionField.set(ResourceRefs.resolveString(c_2.w(itemElement, "description")));
                ResourceRefs.resolveDrawable(c_2.w(itemElement, "image"));
                pendingEntry.cachedOrder = c_2.t(itemElement, "category", -1);
                group2.items.add(pendingEntry);
            }
            return group2;
        }
        }
    }
}
