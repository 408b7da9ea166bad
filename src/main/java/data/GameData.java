/*
 * A static initializer parses two raw JSON files into the static maps, so every lookup here
 * depends on that single load having finished. If parsing fails, the class cannot initialize at
 * all. Recipes feed three indexes: by result, by ingredient key, and from each ingredient to what
 * it helps make. Elements keep catalog order, and groups take their members from the second file,
 * with an "other" group collecting the rest. Discovery and tips read counters through UserContext,
 * and revealTip spends the shared tip count.
 */
package data;

import android.content.res.Resources;

import alchemy.Element;
import alchemy.ElementCatalog;
import alchemy.Group;
import alchemy.Recipe;

import app.GameApplication;
import app.ads.UserContext;
import app.ingredients.MappingFunction;

import it.garromex.game.alchemy.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsRegistry;
import prefs.PrefsStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The game's data: the elements in play (catalog order), their recipes and groups, and what the
 * player has found. Loaded from res/raw on first use, so the application must be created first.
 */
public final class GameData {
    /**
     * Only elements named in the base list or in some recipe, as ingredient or result, in catalog
     * order.
     */
    public static final Map<String, Element> elements = new LinkedHashMap<>();
    // Recipes by the key of the element they make.
    public static final Map<String, Recipe> recipes = new LinkedHashMap<>();
    // Recipes by combination key (ingredient keys sorted, joined with "|").
    public static final Map<String, Recipe> combinations = new HashMap<>();
    // For each element key, the keys of the elements whose recipes use it.
    public static final Map<String, Collection<String>> relations = new HashMap<>();
    /**
     * Keeps the order of the JSON list.
     */
    public static final Set<String> baseElements = new LinkedHashSet<>();
    public static final Map<String, Group> groups = new LinkedHashMap<>();
    /**
     * The first group in the JSON file.
     */
    public static Group defaultGroup;
    // Base elements count as found from the start; others join once their counter is seen.
    public static final Set<String> discoveredIds = new HashSet<>();
    // Failed combinations, one flag per combination key; its size feeds the achievement.
    public static final PrefsStore prefs = PrefsRegistry.getInstance("failedExperiments");

    static {
        // Runs once, on first use of the class, and GameApplication.instance must already be set.
        // An exception here surfaces as ExceptionInInitializerError, and later uses of the class
        // then fail with NoClassDefFoundError.
        load(GameApplication.instance.getResources());
    }

    private GameData() {
    }

    static void load(Resources res) {
        try {
            JSONObject data = new JSONObject(read(res.openRawResource(R.raw.recipes)));
            // Collects every key the data mentions, so the catalog can be filtered down to them
            // below.
            Set<String> used = new HashSet<>();
            JSONArray base = data.getJSONArray("base");
            for (int i = 0; i < base.length(); i++) {
                baseElements.add(base.getString(i));
            }
            used.addAll(baseElements);
            JSONArray list = data.getJSONArray("recipes");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                Recipe recipe = new Recipe(item.getString("id"), strings(item.getJSONArray("ingredients")));
                // A repeated result id replaces the earlier recipe here, while relations keep
                // entries from both.
                recipes.put(recipe.id, recipe);
                // Uses the same key function as keyOf, so looking up combinations with keyOf of
                // chosen ingredients finds this recipe.
                combinations.put((String) new MappingFunction(5).apply(recipe), recipe);
                used.add(recipe.id);
                for (String ingredient : recipe.ingredients) {
                    used.add(ingredient);
                    // The LinkedHashSet keeps each user once and in file order. For example, an
                    // ingredient used by two recipes maps to both ids, in the order the recipes
                    // appear in the file.
                    relations.computeIfAbsent(ingredient, k -> new LinkedHashSet<>()).add(recipe.id);
                }
            }
            // Catalog order decides map order. Catalog entries no recipe uses are dropped, and
            // keys that are used but missing from the catalog get no Element.
            for (Object o : new ElementCatalog().getElementList()) {
                Element element = (Element) o;
                if (used.contains(element.id)) {
                    elements.put(element.id, element);
                }
            }
            // Base elements count as found without needing any counter.
            discoveredIds.addAll(baseElements);

            JSONArray groupList = new JSONArray(read(res.openRawResource(R.raw.groups)));
            Set<String> grouped = new HashSet<>();
            for (int i = 0; i < groupList.length(); i++) {
                JSONObject item = groupList.getJSONObject(i);
                // A group with an "elements" list gets those members. An "other" group without a
                // list starts empty and is filled below, and any other group without a list gets
                // null members.
                Set<String> members = null;
                if (item.has("elements")) {
                    members = new HashSet<>(strings(item.getJSONArray("elements")));
                    grouped.addAll(members);
                } else if ("other".equals(item.getString("id"))) {
                    members = new HashSet<>();
                }
                // The icon must name an element kept above. Otherwise get returns null and reading
                // iconRes throws a NullPointerException, which the catch below does not cover.
                Group group = new Group(item.getString("id"), get(item.getString("icon")).iconRes, item.getString("title"), members);
                groups.put(group.id, group);
                // Only the first group is kept as the default.
                if (defaultGroup == null) {
                    defaultGroup = group;
                }
            }
            Group other = groups.get("other");
            if (other != null) {
                for (String key : elements.keySet()) {
                    // Every kept element not listed by any group goes into "other", so when
                    // "other" exists each element appears in at least one group.
                    if (!grouped.contains(key)) other.elements.add(key);
                }
            }
        } catch (JSONException | IOException e) {
            // Wrapping in an unchecked exception lets the static initializer throw it.
            throw new IllegalStateException("Game data unreadable", e);
        }
    }

    private static String read(InputStream in) throws IOException {
        // try-with-resources closes the raw stream even when reading fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            // Bytes are collected whole before decoding, so a multi-byte UTF-8 character split
            // across two buffer reads still decodes correctly.
            return out.toString("UTF-8");
        }
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        return list;
    }

    /**
     * A null key gives null instead of throwing, and an unknown key also gives null.
     */
    public static Element get(String key) {
        return key == null ? null : elements.get(key);
    }

    public static Recipe getRecipe(Element element) {
        return element == null ? null : recipes.get(element.id);
    }

    public static boolean isDiscovered(Element element) {
        // Base elements count as discovered at once. Any other element needs the count that
        // MappingFunction(0) gives for it to be above zero.
        return element != null && (discoveredIds.contains(element.id) || (Integer) new MappingFunction(0).apply(element) > 0);
    }

    public static String keyOf(Element[] ingredients) {
        // A temporary Recipe with no id carries the ingredient ids, so the key comes out exactly
        // as it does for stored recipes. A null entry in the array throws.
        return (String) new MappingFunction(5).apply(new Recipe(null,
                Arrays.stream(ingredients).map(e -> e.id).collect(Collectors.toList())));
    }

    /**
     * The counter key is the recipe id plus "_tip", separate from the per-ingredient keys used
     * below.
     */
    public static boolean isTipUnlocked(Recipe recipe) {
        return recipe != null && UserContext.getCounter(recipe.id + "_tip") > 0;
    }

    public static boolean isIngredientKnown(Recipe recipe, int index) {
        // The per-ingredient key adds the index; for example, recipe id "x" with index 1 reads the
        // counter "x_tip1".
        return recipe != null && UserContext.getCounter(recipe.id + "_tip" + index) > 0;
    }

    /**
     * Shows one ingredient of the recipe, spending a tip unless it is already shown. False when
     * there is no such ingredient or no tip left.
     */
    public static boolean revealTip(Recipe recipe, int index) {
        // An index past the last ingredient, such as 2 for a two-ingredient recipe, fails without
        // spending a tip.
        if (recipe == null || index >= recipe.ingredients.size()) return false;
        // Checked before the tip count, so an ingredient already shown costs nothing even when no
        // tips are left.
        if (isIngredientKnown(recipe, index)) return true;
        if (UserContext.getCounter("tips") <= 0) return false;
        // With tips at 2 and index 1 not yet known, this leaves tips at 1. The next line then sets
        // that index's counter to 1, so isIngredientKnown returns true afterwards.
        UserContext.incrementCounter(-1, "tips");
        UserContext.incrementCounter(1, recipe.id + "_tip" + index);
        return true;
    }
}
