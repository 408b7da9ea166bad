/*
 * Loads achievement definitions and caches one Achievement per id. The static registration creates
 * the application's JsonResourceLoader on first use and then loads the raw achievements resource
 * as an AchievementList. On an instance, getAchievement first queues a reload through the
 * four-slot single-flight scheduler. It then returns the cached Achievement, building one with an
 * AchievementFactory only when the id is absent.
 */
package app.ads;

import it.garromex.game.alchemy.R;

import java.util.concurrent.ConcurrentHashMap;

import app.main.MainActivity;
import app.GameApplication;
import app.json.adapter.JsonResourceLoader;
import prefs.PrefsRegistry;
import prefs.PrefsStore;
import compat.QueuedTask;
import tasks.SingleFlightLoader;

public final class AchievementsManager {
    public static void registerAchievements() {
        GameApplication application = GameApplication.instance;
        JsonResourceLoader resourceLoader = application.preferences;
        if (resourceLoader == null)
            application.preferences = resourceLoader = new JsonResourceLoader(0);
        resourceLoader.loadResource(R.raw.achievements, AchievementList.class);
    }

    public final PrefsStore log = PrefsRegistry.getInstance("achievements");
    public final ConcurrentHashMap<String, Achievement> cache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, ItemListDistributor> pending = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, ItemSet> completed = new ConcurrentHashMap<>();
    public final SingleFlightLoader scheduler = new SingleFlightLoader(4);

    public final Achievement getAchievement(String achievementId) {
        reload(null, null);
        // The concurrent map's computeIfAbsent applies the factory atomically, so callers racing
        // on the same id all get one shared Achievement.
        return (Achievement) cache.computeIfAbsent(achievementId, new AchievementFactory(this, 0));
    }

    public final void reload(MainActivity activity, EventDispatcher eventDispatcher) {
        QueuedTask scheduledRunnable = new QueuedTask(this, 21, activity);
        scheduler.g(scheduledRunnable, eventDispatcher);
    }
}
