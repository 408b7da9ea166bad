// Stand-in for Play Games Services v2 com.google.android.gms.games.PlayGames, which is not served here.
// It acts as an offline device would: what the app sends (scores, achievement reveals, unlocks and
// steps, event counts, saved games) is kept on the device, in the shared preferences file
// "play_games_device" and the files under play_games_snapshots/, and every load answers from there.
// A silent sign-in finds no player; an explicit signIn() signs in the local player for the rest of
// the process. While nobody is signed in, calls fail with status 4 (sign-in required).
// Achievements are those the game's Play Console defines (ACHIEVEMENTS): steps stop at the total,
// reaching it unlocks the achievement, and each unlock credits its XP to the local player, in
// levels of 1000 XP. An achievements load answers on the main thread, after the calls made before
// it, as the service's reply would arrive.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlayGames {
    static final int SIGN_IN_REQUIRED = 4;
    static final int SNAPSHOT_NOT_FOUND = 26570;
    static final int STATE_UNLOCKED = 0;
    static final int STATE_REVEALED = 1;
    static final int STATE_HIDDEN = 2;
    static final long DAY = 24L * 60 * 60 * 1000;

    static volatile boolean signedIn;

    /** An achievement as the Play Console defines it; all of the game's are incremental. */
    static final class Setup {
        final String name;
        final String description;
        final int totalSteps;
        final long xp;

        Setup(String name, String description, int totalSteps, long xp) {
            this.name = name;
            this.description = description;
            this.totalSteps = totalSteps;
            this.xp = xp;
        }
    }

    static final Map<String, Setup> ACHIEVEMENTS = new LinkedHashMap<>();

    static {
        ACHIEVEMENTS.put("achievement_failed_experiments_10", new Setup("Trial and error", "Fail 10 experiments", 10, 25));
        ACHIEVEMENTS.put("achievement_failed_experiments_50", new Setup("Stubborn alchemist", "Fail 40 more experiments", 40, 50));
        ACHIEVEMENTS.put("achievement_discovered_elements_10", new Setup("Apprentice", "Discover 10 elements", 10, 25));
        ACHIEVEMENTS.put("achievement_discovered_elements_50", new Setup("Adept", "Discover 40 more elements", 40, 50));
        ACHIEVEMENTS.put("achievement_discovered_elements_100", new Setup("Master of elements", "Discover 50 more elements", 50, 100));
    }

    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Context context) {
        return new Device(context);
    }

    public static PlayersClient getPlayersClient(Context context) {
        return new Device(context);
    }

    public static LeaderboardsClient getLeaderboardsClient(Context context) {
        return new Device(context);
    }

    public static AchievementsClient getAchievementsClient(Context context) {
        return new Achievements(context);
    }

    public static EventsClient getEventsClient(Context context) {
        return new Events(context);
    }

    public static SnapshotsClient getSnapshotsClient(Context context) {
        return new Device(context);
    }

    /** The device store behind every client. */
    static class Device implements GamesSignInClient, PlayersClient, LeaderboardsClient, SnapshotsClient {
        final Context context;
        final SharedPreferences prefs;

        Device(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.prefs = this.context.getSharedPreferences("play_games_device", Context.MODE_PRIVATE);
        }

        static <T> Task<T> signInRequired() {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_REQUIRED, "Sign-in required")));
        }

        // Sign-in

        @Override
        public Task<AuthenticationResult> isAuthenticated() {
            return Tasks.forResult(new AuthenticationResult(signedIn));
        }

        @Override
        public Task<AuthenticationResult> signIn() {
            // Unlike the service, which may show its sign-in screen and can fail or be cancelled,
            // this stub always succeeds at once, and the flag stays set for every client until
            // PlayGamesSdk.initialize sees a new application.
            signedIn = true;
            return Tasks.forResult(new AuthenticationResult(true));
        }

        // Players

        Player player() {
            long xp = 0;
            for (Map.Entry<String, Setup> achievement : ACHIEVEMENTS.entrySet()) {
                if (prefs.getInt("achievement_state/" + achievement.getKey(), STATE_HIDDEN) == STATE_UNLOCKED) {
                    xp += achievement.getValue().xp;
                }
            }
            // Unlike the service, where a player's XP comes from all their games, only this game's
            // unlocked achievements count here, in fixed 1000 XP levels: all five together give
            // 25+50+25+50+100 = 250 XP, so the level is 250/1000+1 = 1 (0 to 1000 XP) and the next
            // is 2 (1000 to 2000).
            int level = (int) (xp / 1000) + 1;
            PlayerLevel current = new PlayerLevel(level, (level - 1) * 1000L, level * 1000L);
            PlayerLevel next = new PlayerLevel(level + 1, level * 1000L, (level + 1) * 1000L);
            return new PlayerEntity("Local player", null, null, new PlayerLevelInfo(xp, current, next));
        }

        @Override
        public Task<Player> getCurrentPlayer() {
            return signedIn ? Tasks.forResult(player()) : signInRequired();
        }

        // Leaderboards: one best score per leaderboard and time span (0 daily, 1 weekly, 2 all time)

        static long window(int span) {
            // Daily and weekly spans here are rolling windows from the moment the kept best was
            // set, not the service's fixed resets: a best set at noon counts as daily until noon
            // the next day.
            return span == 0 ? DAY : span == 1 ? 7 * DAY : Long.MAX_VALUE;
        }

        /** The kept best score of this span, or null when none was submitted within it. */
        Long best(String leaderboardId, int span) {
            String key = leaderboardId + "/" + span;
            // Only the best score's time is kept, so once it ages out the span shows no score even
            // if a lower one came within the window: submitting 100, then 50 an hour later, leaves
            // the daily board empty a day after the 100.
            if (!prefs.contains("score/" + key)
                    || System.currentTimeMillis() - prefs.getLong("score_time/" + key, 0) > window(span)) {
                return null;
            }
            return prefs.getLong("score/" + key, 0);
        }

        LeaderboardScore score(String leaderboardId, int span) {
            final Long raw = best(leaderboardId, span);
            if (raw == null) {
                return null;
            }
            final Player holder = player();
            return new LeaderboardScore() {
                // The service ranks the player among all players; here the only score on the
                // device always has rank 1.
                public long getRank() {
                    return 1;
                }

                public String getDisplayScore() {
                    return Long.toString(raw);
                }

                public String getScoreHolderDisplayName() {
                    return holder.getDisplayName();
                }

                public String getScoreHolderIconImageUrl() {
                    return holder.getIconImageUrl();
                }

                public Player getScoreHolder() {
                    return holder;
                }

                public LeaderboardScore freeze() {
                    return this;
                }

                public boolean isDataValid() {
                    return true;
                }
            };
        }

        @Override
        public Task<Intent> getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) {
            if (!signedIn) {
                return signInRequired();
            }
            return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                    .setPackage("com.google.android.gms")
                    .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId)
                    .putExtra("com.google.android.gms.games.LEADERBOARD_TIME_SPAN", timeSpan)
                    .putExtra("com.google.android.gms.games.LEADERBOARD_COLLECTION", collection));
        }

        @Override
        public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId, int span, int leaderboardCollection) {
            return signedIn ? Tasks.forResult(new AnnotatedData<>(score(leaderboardId, span))) : signInRequired();
        }

        /** The local player is the only one on the device, and counts among their own friends. */
        @Override
        public Task<AnnotatedData<LeaderboardScores>> loadTopScores(String leaderboardId, int span, int leaderboardCollection, int maxResults, boolean forceReload) {
            if (!signedIn) {
                return signInRequired();
            }
            // Unlike the service, collection, maxResults and forceReload are ignored: the page
            // holds at most the local player's own score.
            List<LeaderboardScore> list = new ArrayList<>();
            LeaderboardScore own = score(leaderboardId, span);
            if (own != null) {
                list.add(own);
            }
            return Tasks.forResult(new AnnotatedData<>(new LeaderboardScores(
                    new LeaderboardScoreBuffer(leaderboardId, span, leaderboardCollection, list))));
        }

        /** The device holds no scores beyond those already loaded, so the same page comes back. */
        @Override
        public Task<AnnotatedData<LeaderboardScores>> loadMoreScores(LeaderboardScoreBuffer buffer, int maxResults, int pageDirection) {
            return loadTopScores(buffer.leaderboardId, buffer.span, buffer.collection, maxResults, false);
        }

        @Override
        public Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
            if (!signedIn) {
                return signInRequired();
            }
            long now = System.currentTimeMillis();
            SharedPreferences.Editor editor = prefs.edit();
            for (int span = 0; span < 3; span++) {
                Long kept = best(leaderboardId, span);
                if (kept == null || score > kept) {
                    editor.putLong("score/" + leaderboardId + "/" + span, score);
                    editor.putLong("score_time/" + leaderboardId + "/" + span, now);
                }
            }
            editor.commit();
            // The service's ScoreSubmissionData reports the result for each time span; this stub
            // returns one built with no arguments, whether or not the score beat a kept best.
            return Tasks.forResult(new ScoreSubmissionData());
        }

        // Events: the ids ever sent

        Set<String> ids(String kind) {
            return new HashSet<>(prefs.getStringSet(kind, new HashSet<String>()));
        }

        void remember(SharedPreferences.Editor editor, String kind, String id) {
            Set<String> ids = ids(kind);
            ids.add(id);
            editor.putStringSet(kind, ids);
        }

        // Snapshots: "<name>" is the saved version, "<name>.conflict" a commit that lost the race

        File file(String name) {
            File dir = new File(context.getFilesDir(), "play_games_snapshots");
            dir.mkdirs();
            return new File(dir, name);
        }

        SnapshotEntity read(String name) throws IOException {
            File file = file(name);
            byte[] data = new byte[(int) file.length()];
            try (FileInputStream in = new FileInputStream(file)) {
                int read = 0;
                while (read < data.length) {
                    int n = in.read(data, read, data.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
            }
            return new SnapshotEntity(new SnapshotMetadataEntity(name, prefs.getLong("snapshot_time/" + name, 0)),
                    data, prefs.getInt("snapshot_version/" + name, 0));
        }

        void write(String name, byte[] data, int version) throws IOException {
            try (FileOutputStream out = new FileOutputStream(file(name))) {
                out.write(data);
            }
            prefs.edit()
                    .putLong("snapshot_time/" + name, System.currentTimeMillis())
                    .putInt("snapshot_version/" + name, version)
                    .commit();
        }

        @Override
        public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy) {
            if (!signedIn) {
                return signInRequired();
            }
            try {
                if (!file(fileName).exists()) {
                    if (!createIfNotFound) {
                        return Tasks.forException(new ApiException(new Status(SNAPSHOT_NOT_FOUND, "Snapshot not found")));
                    }
                    write(fileName, new byte[0], 0);
                }
                SnapshotEntity saved = read(fileName);
                if (!file(fileName + ".conflict").exists()) {
                    return Tasks.forResult(new DataOrConflict<Snapshot>(saved, null));
                }
                SnapshotEntity other = read(fileName + ".conflict");
                if (conflictPolicy == RESOLUTION_POLICY_MANUAL) {
                    return Tasks.forResult(new DataOrConflict<Snapshot>(null, new SnapshotConflict(fileName, saved, other)));
                }
                // Any policy other than manual is settled by the later modification time, a tie
                // keeping the saved version; the service's other policies, such as longest
                // playtime or highest progress, are not told apart here.
                boolean takeOther = other.getMetadata().getLastModifiedTimestamp() > saved.getMetadata().getLastModifiedTimestamp();
                return resolveConflict(fileName, takeOther ? other : saved);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange) {
            if (!signedIn) {
                return signInRequired();
            }
            // The metadataChange, which on the service sets the description, played time and cover
            // image, is ignored here; only the contents and this stub's version count are kept.
            String name = snapshot.getMetadata().getUniqueName();
            int version = prefs.getInt("snapshot_version/" + name, 0);
            try {
                byte[] data = snapshot.getSnapshotContents().readFully();
                // Only a Snapshot made by this stub carries the version compared here; any other
                // Snapshot fails the cast with a ClassCastException.
                if (((SnapshotEntity) snapshot).version != version) {
                    // Another commit landed since this snapshot was opened: keep both versions.
                    write(name + ".conflict", data, version);
                    return Tasks.forResult(read(name + ".conflict").getMetadata());
                }
                write(name, data, version + 1);
                return Tasks.forResult(read(name).getMetadata());
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot) {
            if (!signedIn) {
                return signInRequired();
            }
            try {
                int version = prefs.getInt("snapshot_version/" + conflictId, 0);
                write(conflictId, snapshot.getSnapshotContents().readFully(), version + 1);
                file(conflictId + ".conflict").delete();
                return Tasks.forResult(new DataOrConflict<Snapshot>(read(conflictId), null));
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
    }

    static final class Achievements extends Device implements AchievementsClient {
        Achievements(Context context) {
            super(context);
        }

        /** Writes the achievement's new state and steps; true when this write unlocked it. */
        boolean achievement(String id, Integer state, Integer stepsToAdd) {
            int total = ACHIEVEMENTS.get(id).totalSteps;
            int oldState = prefs.getInt("achievement_state/" + id, STATE_HIDDEN);
            int newState = state == null ? oldState : Math.min(oldState, state);
            int steps = prefs.getInt("achievement_steps/" + id, 0);
            if (stepsToAdd != null) {
                steps = Math.min(total, steps + stepsToAdd);
                newState = steps == total ? STATE_UNLOCKED : Math.min(newState, STATE_REVEALED);
            }
            // An unlocked incremental achievement has all its steps.
            if (newState == STATE_UNLOCKED) {
                steps = total;
            }
            prefs.edit().putInt("achievement_steps/" + id, steps).putInt("achievement_state/" + id, newState).commit();
            return newState == STATE_UNLOCKED && oldState != STATE_UNLOCKED;
        }

        @Override
        public Task<Boolean> incrementImmediate(String id, int numSteps) {
            return signedIn ? Tasks.forResult(achievement(id, null, numSteps)) : signInRequired();
        }

        @Override
        public Task<AnnotatedData<AchievementBuffer>> load(boolean forceReload) {
            if (!signedIn) {
                return signInRequired();
            }
            final TaskCompletionSource<AnnotatedData<AchievementBuffer>> answer = new TaskCompletionSource<>();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    answer.setResult(new AnnotatedData<>(new AchievementBuffer(rows())));
                }
            });
            return answer.getTask();
        }

        List<Achievement> rows() {
            List<Achievement> rows = new ArrayList<>();
            for (final Map.Entry<String, Setup> achievement : ACHIEVEMENTS.entrySet()) {
                final String id = achievement.getKey();
                final Setup setup = achievement.getValue();
                final int state = prefs.getInt("achievement_state/" + id, STATE_HIDDEN);
                final int steps = prefs.getInt("achievement_steps/" + id, 0);
                rows.add(new Achievement() {
                    public String getAchievementId() {
                        return id;
                    }

                    public int getState() {
                        return state;
                    }

                    public int getType() {
                        return TYPE_INCREMENTAL;
                    }

                    public int getCurrentSteps() {
                        return steps;
                    }

                    public String getName() {
                        return setup.name;
                    }

                    public String getDescription() {
                        return setup.description;
                    }

                    public long getXpValue() {
                        return setup.xp;
                    }

                    public int getTotalSteps() {
                        return setup.totalSteps;
                    }
                });
            }
            return rows;
        }

        @Override
        public Task<Void> revealImmediate(String id) {
            if (!signedIn) {
                return signInRequired();
            }
            achievement(id, STATE_REVEALED, null);
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> unlockImmediate(String id) {
            if (!signedIn) {
                return signInRequired();
            }
            achievement(id, STATE_UNLOCKED, null);
            return Tasks.forResult(null);
        }
    }

    static final class Events extends Device implements EventsClient {
        Events(Context context) {
            super(context);
        }

        @Override
        public void increment(String eventId, int incrementAmount) {
            if (signedIn) {
                SharedPreferences.Editor editor = prefs.edit();
                remember(editor, "events", eventId);
                editor.putLong("event/" + eventId, prefs.getLong("event/" + eventId, 0) + incrementAmount);
                editor.commit();
            }
        }

        @Override
        public Task<AnnotatedData<EventBuffer>> load(boolean forceReload) {
            if (!signedIn) {
                return signInRequired();
            }
            List<Event> rows = new ArrayList<>();
            for (final String id : ids("events")) {
                final long value = prefs.getLong("event/" + id, 0);
                rows.add(new Event() {
                    public String getEventId() {
                        return id;
                    }

                    public long getValue() {
                        return value;
                    }
                });
            }
            return Tasks.forResult(new AnnotatedData<>(new EventBuffer(rows)));
        }
    }
}
