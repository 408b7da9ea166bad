// Stand-in for Play Games Services v2 com.google.android.gms.games.PlayGames, which is not served here.
// It acts as an offline device would: what the app sends (scores, achievement reveals, unlocks and
// steps, event counts, saved games) is kept on the device, in the shared preferences file
// "play_games_device" and the files under play_games_snapshots/, and every load answers from there.
// A silent sign-in finds no player; an explicit signIn() signs in the local player for the rest of
// the process. While nobody is signed in, calls fail with status 4 (sign-in required).
// The local player earns 100 XP per unlocked achievement, in levels of 1000 XP.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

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
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PlayGames {
    static final int SIGN_IN_REQUIRED = 4;
    static final int SNAPSHOT_NOT_FOUND = 26570;
    static final String PLAYER_ID = "local_player";
    static final long DAY = 24L * 60 * 60 * 1000;

    static volatile boolean signedIn;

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

    /** One device store behind every client. */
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
            signedIn = true;
            return Tasks.forResult(new AuthenticationResult(true));
        }

        // Players

        Player player() {
            int unlocked = 0;
            for (String id : ids("achievements")) {
                if (prefs.getInt("achievement_state/" + id, Achievement.STATE_HIDDEN) == Achievement.STATE_UNLOCKED) {
                    unlocked++;
                }
            }
            long xp = unlocked * 100L;
            int level = (int) (xp / 1000) + 1;
            PlayerLevel current = new PlayerLevel(level, (level - 1) * 1000L, level * 1000L);
            PlayerLevel next = new PlayerLevel(level + 1, level * 1000L, (level + 1) * 1000L);
            return new PlayerEntity(PLAYER_ID, "Local player", null, null,
                    new PlayerLevelInfo(xp, 0, current, next));
        }

        @Override
        public Task<Player> getCurrentPlayer() {
            return signedIn ? Tasks.forResult(player()) : signInRequired();
        }

        @Override
        public Task<String> getCurrentPlayerId() {
            return signedIn ? Tasks.forResult(PLAYER_ID) : signInRequired();
        }

        // Leaderboards: one best score per leaderboard and time span

        static long window(int span) {
            return span == 0 ? DAY : span == 1 ? 7 * DAY : Long.MAX_VALUE;
        }

        LeaderboardScore score(String leaderboardId, int span) {
            String key = leaderboardId + "/" + span;
            if (!prefs.contains("score/" + key)) {
                return null;
            }
            final long time = prefs.getLong("score_time/" + key, 0);
            if (System.currentTimeMillis() - time > window(span)) {
                return null;
            }
            final long raw = prefs.getLong("score/" + key, 0);
            final Player holder = player();
            return new LeaderboardScore() {
                public long getRank() {
                    return 1;
                }

                public String getDisplayRank() {
                    return "1";
                }

                public String getDisplayScore() {
                    return Long.toString(raw);
                }

                public long getRawScore() {
                    return raw;
                }

                public long getTimestampMillis() {
                    return time;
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

                public String getScoreTag() {
                    return null;
                }

                public LeaderboardScore freeze() {
                    return this;
                }

                public boolean isDataValid() {
                    return true;
                }
            };
        }

        LeaderboardScoreBuffer scores(String leaderboardId, int span, int collection) {
            List<LeaderboardScore> list = new ArrayList<>();
            LeaderboardScore own = score(leaderboardId, span);
            if (own != null) {
                list.add(own);
            }
            return new LeaderboardScoreBuffer(leaderboardId, span, collection, list);
        }

        Task<Intent> intent(String action, String leaderboardId, int timeSpan, int collection) {
            if (!signedIn) {
                return signInRequired();
            }
            Intent intent = new Intent(action).setPackage("com.google.android.gms");
            if (leaderboardId != null) {
                intent.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
                intent.putExtra("com.google.android.gms.games.LEADERBOARD_TIME_SPAN", timeSpan);
                intent.putExtra("com.google.android.gms.games.LEADERBOARD_COLLECTION", collection);
            }
            return Tasks.forResult(intent);
        }

        @Override
        public Task<Intent> getAllLeaderboardsIntent() {
            return intent("com.google.android.gms.games.VIEW_LEADERBOARDS", null, 0, 0);
        }

        @Override
        public Task<Intent> getLeaderboardIntent(String leaderboardId) {
            return getLeaderboardIntent(leaderboardId, 2, 0);
        }

        @Override
        public Task<Intent> getLeaderboardIntent(String leaderboardId, int timeSpan) {
            return getLeaderboardIntent(leaderboardId, timeSpan, 0);
        }

        @Override
        public Task<Intent> getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) {
            return intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", leaderboardId, timeSpan, collection);
        }

        @Override
        public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId, int span, int leaderboardCollection) {
            return signedIn ? Tasks.forResult(new AnnotatedData<>(score(leaderboardId, span), false)) : signInRequired();
        }

        @Override
        public Task<AnnotatedData<LeaderboardScores>> loadTopScores(String leaderboardId, int span, int leaderboardCollection, int maxResults) {
            return loadTopScores(leaderboardId, span, leaderboardCollection, maxResults, false);
        }

        @Override
        public Task<AnnotatedData<LeaderboardScores>> loadTopScores(String leaderboardId, int span, int leaderboardCollection, int maxResults, boolean forceReload) {
            return signedIn
                    ? Tasks.forResult(new AnnotatedData<>(new LeaderboardScores(scores(leaderboardId, span, leaderboardCollection)), false))
                    : signInRequired();
        }

        @Override
        public Task<AnnotatedData<LeaderboardScores>> loadPlayerCenteredScores(String leaderboardId, int span, int leaderboardCollection, int maxResults) {
            return loadTopScores(leaderboardId, span, leaderboardCollection, maxResults, false);
        }

        @Override
        public Task<AnnotatedData<LeaderboardScores>> loadPlayerCenteredScores(String leaderboardId, int span, int leaderboardCollection, int maxResults, boolean forceReload) {
            return loadTopScores(leaderboardId, span, leaderboardCollection, maxResults, forceReload);
        }

        /** The device holds no scores beyond those already loaded, so the same page comes back. */
        @Override
        public Task<AnnotatedData<LeaderboardScores>> loadMoreScores(LeaderboardScoreBuffer buffer, int maxResults, int pageDirection) {
            return loadTopScores(buffer.leaderboardId, buffer.span, buffer.collection, maxResults, false);
        }

        @Override
        public void submitScore(String leaderboardId, long score) {
            submitScoreImmediate(leaderboardId, score);
        }

        @Override
        public Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
            if (!signedIn) {
                return signInRequired();
            }
            long now = System.currentTimeMillis();
            boolean newBest = false;
            SharedPreferences.Editor editor = prefs.edit();
            for (int span = 0; span < 3; span++) {
                LeaderboardScore kept = score(leaderboardId, span);
                if (kept == null || score > kept.getRawScore()) {
                    editor.putLong("score/" + leaderboardId + "/" + span, score);
                    editor.putLong("score_time/" + leaderboardId + "/" + span, now);
                    newBest |= span == 2;
                }
            }
            editor.commit();
            long best = score(leaderboardId, 2).getRawScore();
            return Tasks.forResult(new ScoreSubmissionData(leaderboardId, PLAYER_ID,
                    new ScoreSubmissionData.Result(best, Long.toString(best), null, newBest)));
        }

        // Achievements

        Set<String> ids(String kind) {
            return new HashSet<>(prefs.getStringSet(kind, new HashSet<String>()));
        }

        void remember(SharedPreferences.Editor editor, String kind, String id) {
            Set<String> ids = ids(kind);
            ids.add(id);
            editor.putStringSet(kind, ids);
        }

        /** Writes the achievement's new state and steps; true when this write unlocked it. */
        boolean achievement(String id, Integer state, Integer steps, boolean stepsAreDelta) {
            int oldState = prefs.getInt("achievement_state/" + id, Achievement.STATE_HIDDEN);
            int newState = state == null ? oldState : Math.min(oldState, state);
            SharedPreferences.Editor editor = prefs.edit();
            remember(editor, "achievements", id);
            if (steps != null) {
                int current = prefs.getInt("achievement_steps/" + id, 0);
                int newSteps = stepsAreDelta ? current + steps : Math.max(current, steps);
                editor.putInt("achievement_steps/" + id, newSteps);
                editor.putInt("achievement_type/" + id, Achievement.TYPE_INCREMENTAL);
                if (newState == Achievement.STATE_HIDDEN) {
                    newState = Achievement.STATE_REVEALED;
                }
            }
            editor.putInt("achievement_state/" + id, newState);
            editor.putLong("achievement_time/" + id, System.currentTimeMillis());
            editor.commit();
            return newState == Achievement.STATE_UNLOCKED && oldState != Achievement.STATE_UNLOCKED;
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
            SnapshotMetadataEntity metadata = new SnapshotMetadataEntity(name,
                    prefs.getString("snapshot_description/" + name, null),
                    prefs.getLong("snapshot_time/" + name, 0),
                    prefs.getLong("snapshot_played/" + name, SnapshotMetadata.PLAYED_TIME_UNKNOWN),
                    prefs.getLong("snapshot_progress/" + name, SnapshotMetadata.PROGRESS_VALUE_UNKNOWN));
            return new SnapshotEntity(metadata, data, prefs.getInt("snapshot_version/" + name, 0));
        }

        void write(String name, byte[] data, SnapshotMetadata base, SnapshotMetadataChange change, int version) throws IOException {
            try (FileOutputStream out = new FileOutputStream(file(name))) {
                out.write(data);
            }
            String description = base.getDescription();
            long played = base.getPlayedTime();
            long progress = base.getProgressValue();
            if (change != null && change.getDescription() != null) {
                description = change.getDescription();
            }
            if (change != null && change.getPlayedTimeMillis() != null) {
                played = change.getPlayedTimeMillis();
            }
            if (change != null && change.getProgressValue() != null) {
                progress = change.getProgressValue();
            }
            prefs.edit()
                    .putString("snapshot_description/" + name, description)
                    .putLong("snapshot_time/" + name, System.currentTimeMillis())
                    .putLong("snapshot_played/" + name, played)
                    .putLong("snapshot_progress/" + name, progress)
                    .putInt("snapshot_version/" + name, version)
                    .commit();
        }

        void dropConflict(String name) {
            file(name + ".conflict").delete();
        }

        @Override
        public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound) {
            return open(fileName, createIfNotFound, RESOLUTION_POLICY_MANUAL);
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
                    write(fileName, new byte[0], new SnapshotMetadataEntity(fileName, null, 0,
                            SnapshotMetadata.PLAYED_TIME_UNKNOWN, SnapshotMetadata.PROGRESS_VALUE_UNKNOWN), null, 0);
                }
                SnapshotEntity saved = read(fileName);
                if (!file(fileName + ".conflict").exists()) {
                    return Tasks.forResult(new DataOrConflict<Snapshot>(saved, null));
                }
                SnapshotEntity other = read(fileName + ".conflict");
                if (conflictPolicy == RESOLUTION_POLICY_MANUAL) {
                    return Tasks.forResult(new DataOrConflict<Snapshot>(null, new SnapshotConflict(fileName, saved, other)));
                }
                SnapshotMetadata a = saved.getMetadata();
                SnapshotMetadata b = other.getMetadata();
                boolean takeOther = conflictPolicy == RESOLUTION_POLICY_LONGEST_PLAYTIME ? b.getPlayedTime() > a.getPlayedTime()
                        : conflictPolicy == RESOLUTION_POLICY_HIGHEST_PROGRESS ? b.getProgressValue() > a.getProgressValue()
                        : conflictPolicy != RESOLUTION_POLICY_LAST_KNOWN_GOOD && b.getLastModifiedTimestamp() > a.getLastModifiedTimestamp();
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
            String name = snapshot.getMetadata().getUniqueName();
            int version = prefs.getInt("snapshot_version/" + name, 0);
            try {
                byte[] data = snapshot.getSnapshotContents().readFully();
                if (((SnapshotEntity) snapshot).version != version) {
                    // Another commit landed since this snapshot was opened: keep both versions.
                    write(name + ".conflict", data, snapshot.getMetadata(), metadataChange, version);
                    return Tasks.forResult(read(name + ".conflict").getMetadata());
                }
                write(name, data, snapshot.getMetadata(), metadataChange, version + 1);
                return Tasks.forResult(read(name).getMetadata());
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public Task<Void> discardAndClose(Snapshot snapshot) {
            return Tasks.forResult(null);
        }

        @Override
        public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot) {
            if (!signedIn) {
                return signInRequired();
            }
            try {
                int version = prefs.getInt("snapshot_version/" + conflictId, 0);
                write(conflictId, snapshot.getSnapshotContents().readFully(), snapshot.getMetadata(), null, version + 1);
                dropConflict(conflictId);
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

        @Override
        public Task<Intent> getAchievementsIntent() {
            return intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS", null, 0, 0);
        }

        @Override
        public void increment(String id, int numSteps) {
            if (signedIn) {
                achievement(id, null, numSteps, true);
            }
        }

        @Override
        public Task<Boolean> incrementImmediate(String id, int numSteps) {
            return signedIn ? Tasks.forResult(achievement(id, null, numSteps, true)) : signInRequired();
        }

        @Override
        public Task<AnnotatedData<AchievementBuffer>> load(boolean forceReload) {
            if (!signedIn) {
                return signInRequired();
            }
            List<Achievement> rows = new ArrayList<>();
            for (final String id : ids("achievements")) {
                final int type = prefs.getInt("achievement_type/" + id, Achievement.TYPE_STANDARD);
                final int state = prefs.getInt("achievement_state/" + id, Achievement.STATE_HIDDEN);
                final int steps = prefs.getInt("achievement_steps/" + id, 0);
                final long time = prefs.getLong("achievement_time/" + id, 0);
                rows.add(new Achievement() {
                    public String getAchievementId() {
                        return id;
                    }

                    public int getState() {
                        return state;
                    }

                    public int getType() {
                        return type;
                    }

                    public int getCurrentSteps() {
                        return steps;
                    }

                    public long getLastUpdatedTimestamp() {
                        return time;
                    }
                });
            }
            return Tasks.forResult(new AnnotatedData<>(new AchievementBuffer(rows), false));
        }

        @Override
        public void reveal(String id) {
            if (signedIn) {
                achievement(id, Achievement.STATE_REVEALED, null, false);
            }
        }

        @Override
        public Task<Void> revealImmediate(String id) {
            if (!signedIn) {
                return signInRequired();
            }
            achievement(id, Achievement.STATE_REVEALED, null, false);
            return Tasks.forResult(null);
        }

        @Override
        public void setSteps(String id, int numSteps) {
            if (signedIn) {
                achievement(id, null, numSteps, false);
            }
        }

        @Override
        public Task<Boolean> setStepsImmediate(String id, int numSteps) {
            return signedIn ? Tasks.forResult(achievement(id, null, numSteps, false)) : signInRequired();
        }

        @Override
        public void unlock(String id) {
            if (signedIn) {
                achievement(id, Achievement.STATE_UNLOCKED, null, false);
            }
        }

        @Override
        public Task<Void> unlockImmediate(String id) {
            if (!signedIn) {
                return signInRequired();
            }
            achievement(id, Achievement.STATE_UNLOCKED, null, false);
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
        public Task<AnnotatedData<EventBuffer>> loadByIds(boolean forceReload, String... eventIds) {
            if (!signedIn) {
                return signInRequired();
            }
            List<Event> rows = new ArrayList<>();
            Set<String> ids = ids("events");
            if (eventIds != null) {
                ids.retainAll(Arrays.asList(eventIds));
            }
            for (final String id : ids) {
                final long value = prefs.getLong("event/" + id, 0);
                rows.add(new Event() {
                    public String getEventId() {
                        return id;
                    }

                    public long getValue() {
                        return value;
                    }

                    public String getFormattedValue() {
                        return Long.toString(value);
                    }
                });
            }
            return Tasks.forResult(new AnnotatedData<>(new EventBuffer(rows), false));
        }

        @Override
        public Task<AnnotatedData<EventBuffer>> load(boolean forceReload) {
            return loadByIds(forceReload, (String[]) null);
        }
    }
}
