/*
 * Handles the two outcomes of loading achievements from the Play Games client. Kind 0 merges each
 * loaded row into the owner's cache, creating any missing entry through AchievementFactory. It
 * then hands a filtered, sorted AchievementList to the owner's scheduler. Any other kind treats
 * the input as an ApiException, clears the scheduler's field c under the scheduler's lock, and
 * logs the error.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.games.achievement.AchievementBuffer;

import sync.SyncTask;

import java.util.function.Consumer;
import tasks.SingleFlightLoader;

public final class AchievementSyncCallback implements Consumer {
    public final int kind;
    public final AchievementsManager owner;

    public AchievementSyncCallback(AchievementsManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
            {
                AchievementBuffer result = (AchievementBuffer) obj;

                // Merge each loaded row into the cached achievement with the same external id.
                for (int i = 0; i < result.getCount(); i = i + 1) {
                    com.google.android.gms.games.achievement.Achievement row = result.get(i);
                    Achievement item = (Achievement) owner.cache.computeIfAbsent(
                            row.getAchievementId(),
                            new AchievementFactory(owner, 1));

                    SyncTask updateTask = new SyncTask(item, row, i, 1);
                    item.store.post(updateTask);

                    if (row.getType() == 1) {
                        // Current steps are read only for type 1 rows, while state is read for
                        // every row.
                        item.currentStepsProp.readFrom(row);
                    }

                    item.stateProp.readFrom(row);
                }

                // Releases the buffer once all rows are merged; rows from the buffer are not used
                // after this point.
                result.release();

                AchievementList list = new AchievementList(owner.cache.values());
                owner.scheduler.b(list);
                return;
            }
            default:
            {
                ApiException syncError = (ApiException) obj;
                SingleFlightLoader lock;

                synchronized (lock = owner.scheduler) {
                    owner.scheduler.c = null;
                }

                Telemetry.logApiError(syncError);
                return;
            }
        }
    }
}
