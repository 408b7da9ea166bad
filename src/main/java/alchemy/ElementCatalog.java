/*
 * Builds a fixed catalog of 610 game elements when an instance is created. Each element pairs a
 * lookup key with an Android string resource ID for its shown name and a drawable resource ID for
 * its icon. Every Element field initializer calls register, which makes the Element, appends it to
 * the ordered list and indexes it by key in the map. One object is therefore reachable three ways:
 * its field and getter, its list position, and its key. Java runs field initializers top to
 * bottom, so the two collections must be declared first, and the list order follows declaration
 * order.
 */
package alchemy;

import it.garromex.game.alchemy.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class declares no constructor, so all setup happens in the field initializers run by the
 * implicit one. A second instance builds a second, separate set of 610 Element objects with its
 * own list and map, and elements from two catalogs are different objects even when their keys
 * match. Both the class and register are final, so no subclass can change what register does while
 * the initializers call it.
 */
public final class ElementCatalog {
    /**
     * Holds every registered element in registration order: after construction, index 0 is water
     * and index 609 is sandwich. It is declared before any register call because instance
     * initializers run in textual order; moved below one, that register call would find the list
     * still null and throw a NullPointerException. The list is raw, so code reading it must cast
     * each entry to Element.
     */
    public final ArrayList elements = new ArrayList();
    /**
     * Maps each key string to its Element. The initial capacity of 610 equals the number of
     * register calls in this class. With the default load factor of 0.75, HashMap rounds 610 up to
     * a 1024-slot table with a resize threshold of 768, so building the catalog never rehashes. A
     * later register call adds to it as well, and the 769th entry, the 159th registered after
     * construction, triggers the first resize. Like the list, it must stay above the first
     * register call.
     */
    public final HashMap elementsByName = new HashMap(610);

    /**
     * Index 0 of the list. The arguments go as string resource ID, key, drawable resource ID.
     * Register hands them to the Element constructor as key, string ID, drawable ID. Both IDs are
     * ints, so swapping them here would still compile and would silently put the name ID where the
     * icon ID belongs. Only the key goes into the map.
     */
    public final Element water = register(R.string.ig_name_water, "water", R.drawable.ig_water);
    /**
     * Index 1. While this initializer runs, water is already in both collections and every field
     * declared later is still null. No initializer in this class reads another element field, so
     * this ordering never exposes a null.
     */
    public final Element fire = register(R.string.ig_name_fire, "fire", R.drawable.ig_fire);
    /**
     * Index 2. Its key "air" also ends both resource names, a pattern most entries follow. The map
     * is still keyed only by the literal string passed here, never by the field name or the
     * resource names.
     */
    public final Element air = register(R.string.ig_name_air, "air", R.drawable.ig_air);
    /**
     * Index 3, the last of the first group. The blank line below has no effect on the code, and
     * the next register call continues at index 4.
     */
    public final Element soil = register(R.string.ig_name_soil, "soil", R.drawable.ig_soil);

    /**
     * Index 4. List positions run on without gaps across every blank line in this class, so an
     * element's index equals the number of register calls above it; steam has four above it:
     * water, fire, air and soil.
     */
    public final Element steam = register(R.string.ig_name_steam, "steam", R.drawable.ig_steam);
    public final Element plant = register(R.string.ig_name_plant, "plant", R.drawable.ig_plant);
    public final Element tree = register(R.string.ig_name_tree, "tree", R.drawable.ig_tree);
    public final Element grass = register(R.string.ig_name_grass, "grass", R.drawable.ig_grass);
    public final Element mushroom = register(R.string.ig_name_mushroom, "mushroom", R.drawable.ig_mushroom);
    public final Element lizard = register(R.string.ig_name_lizard, "lizard", R.drawable.ig_lizard);
    /**
     * Index 10: this group of 14 started at index 4, and chameleon is the seventh line of it, so 4
     * + 6 = 10.
     */
    public final Element chameleon = register(R.string.ig_name_chameleon, "chameleon", R.drawable.ig_chameleon);
    public final Element wind = register(R.string.ig_name_wind, "wind", R.drawable.ig_wind);
    public final Element frost = register(R.string.ig_name_frost, "frost", R.drawable.ig_frost);
    public final Element ice = register(R.string.ig_name_ice, "ice", R.drawable.ig_ice);
    public final Element sky = register(R.string.ig_name_sky, "sky", R.drawable.ig_sky);
    public final Element sun = register(R.string.ig_name_sun, "sun", R.drawable.ig_sun);
    public final Element heat = register(R.string.ig_name_heat, "heat", R.drawable.ig_heat);
    /**
     * Index 17, the last of a group that covers indices 4 to 17. The next group begins at 18.
     */
    public final Element moon = register(R.string.ig_name_moon, "moon", R.drawable.ig_moon);

    /**
     * Index 18. Inserting a new register call anywhere above this line would move rainbow to 19
     * and shift every later element by one as well, since add always appends at the end.
     */
    public final Element rainbow = register(R.string.ig_name_rainbow, "rainbow", R.drawable.ig_rainbow);
    public final Element coal = register(R.string.ig_name_coal, "coal", R.drawable.ig_coal);
    public final Element dragon = register(R.string.ig_name_dragon, "dragon", R.drawable.ig_dragon);
    public final Element river = register(R.string.ig_name_river, "river", R.drawable.ig_river);
    public final Element lava = register(R.string.ig_name_lava, "lava", R.drawable.ig_lava);
    public final Element clay = register(R.string.ig_name_clay, "clay", R.drawable.ig_clay);
    public final Element ceramic = register(R.string.ig_name_ceramic, "ceramic", R.drawable.ig_ceramic);
    public final Element cloud = register(R.string.ig_name_cloud, "cloud", R.drawable.ig_cloud);
    public final Element rain = register(R.string.ig_name_rain, "rain", R.drawable.ig_rain);
    public final Element snow = register(R.string.ig_name_snow, "snow", R.drawable.ig_snow);
    /**
     * Index 28. The field name is camel case, but the key is "thunder_bolt" with an underscore, so
     * elementsByName.get("thunderBolt") returns null while get("thunder_bolt") returns this
     * object. Code that looks elements up by string must use the key form.
     */
    public final Element thunderBolt = register(R.string.ig_name_thunder_bolt, "thunder_bolt", R.drawable.ig_thunder_bolt);
    public final Element forest = register(R.string.ig_name_forest, "forest", R.drawable.ig_forest);
    public final Element algae = register(R.string.ig_name_algae, "algae", R.drawable.ig_algae);

    /**
     * Index 31, first of a group that runs to index 49. Before this line runs, 31 elements are in
     * the list and the map.
     */
    public final Element stone = register(R.string.ig_name_stone, "stone", R.drawable.ig_stone);
    public final Element gravity = register(R.string.ig_name_gravity, "gravity", R.drawable.ig_gravity);
    public final Element apple = register(R.string.ig_name_apple, "apple", R.drawable.ig_apple);
    public final Element mountain = register(R.string.ig_name_mountain, "mountain", R.drawable.ig_mountain);
    public final Element volcano = register(R.string.ig_name_volcano, "volcano", R.drawable.ig_volcano);
    public final Element sand = register(R.string.ig_name_sand, "sand", R.drawable.ig_sand);
    public final Element glass = register(R.string.ig_name_glass, "glass", R.drawable.ig_glass);
    /**
     * Index 38. The field named time holds an Element like every other field here; it is not a
     * clock value or a timestamp.
     */
    public final Element time = register(R.string.ig_name_time, "time", R.drawable.ig_time);
    public final Element concrete = register(R.string.ig_name_concrete, "concrete", R.drawable.ig_concrete);
    public final Element metal = register(R.string.ig_name_metal, "metal", R.drawable.ig_metal);
    public final Element energy = register(R.string.ig_name_energy, "energy", R.drawable.ig_energy);
    /**
     * Index 42. The field, the list entry at 42 and the map value under "life" are one and the
     * same object, because register returns the instance it just stored.
     */
    public final Element life = register(R.string.ig_name_life, "life", R.drawable.ig_life);
    public final Element cave = register(R.string.ig_name_cave, "cave", R.drawable.ig_cave);
    public final Element human = register(R.string.ig_name_human, "human", R.drawable.ig_human);
    public final Element wood = register(R.string.ig_name_wood, "wood", R.drawable.ig_wood);
    public final Element tool = register(R.string.ig_name_tool, "tool", R.drawable.ig_tool);
    public final Element paper = register(R.string.ig_name_paper, "paper", R.drawable.ig_paper);
    public final Element cardboard = register(R.string.ig_name_cardboard, "cardboard", R.drawable.ig_cardboard);
    /**
     * Index 49, the last of this group. Fifty elements are registered once this line finishes.
     */
    public final Element death = register(R.string.ig_name_death, "death", R.drawable.ig_death);

    /**
     * Index 50, first of the largest early group, which covers 102 entries up to index 151.
     */
    public final Element fish = register(R.string.ig_name_fish, "fish", R.drawable.ig_fish);
    public final Element earthworm = register(R.string.ig_name_earthworm, "earthworm", R.drawable.ig_earthworm);
    public final Element bird = register(R.string.ig_name_bird, "bird", R.drawable.ig_bird);
    public final Element phoenix = register(R.string.ig_name_phoenix, "phoenix", R.drawable.ig_phoenix);
    public final Element caterpillar = register(R.string.ig_name_caterpillar, "caterpillar", R.drawable.ig_caterpillar);
    public final Element snail = register(R.string.ig_name_snail, "snail", R.drawable.ig_snail);
    public final Element butterfly = register(R.string.ig_name_butterfly, "butterfly", R.drawable.ig_butterfly);
    public final Element pickaxe = register(R.string.ig_name_pickaxe, "pickaxe", R.drawable.ig_pickaxe);
    public final Element gem = register(R.string.ig_name_gem, "gem", R.drawable.ig_gem);
    public final Element shovel = register(R.string.ig_name_shovel, "shovel", R.drawable.ig_shovel);
    public final Element brush = register(R.string.ig_name_brush, "brush", R.drawable.ig_brush);
    public final Element fossil = register(R.string.ig_name_fossil, "fossil", R.drawable.ig_fossil);
    public final Element wheat = register(R.string.ig_name_wheat, "wheat", R.drawable.ig_wheat);
    public final Element windmill = register(R.string.ig_name_windmill, "windmill", R.drawable.ig_windmill);
    public final Element flour = register(R.string.ig_name_flour, "flour", R.drawable.ig_flour);
    public final Element dough = register(R.string.ig_name_dough, "dough", R.drawable.ig_dough);
    public final Element glue = register(R.string.ig_name_glue, "glue", R.drawable.ig_glue);
    public final Element bread = register(R.string.ig_name_bread, "bread", R.drawable.ig_bread);
    /**
     * Index 68, counted as 50 plus the 18 lines between fish and electricity.
     */
    public final Element electricity = register(R.string.ig_name_electricity, "electricity", R.drawable.ig_electricity);
    public final Element bulb = register(R.string.ig_name_bulb, "bulb", R.drawable.ig_bulb);
    public final Element garland = register(R.string.ig_name_garland, "garland", R.drawable.ig_garland);
    /**
     * Index 71. Its key "fly" is a substring of "firefly" further down, but HashMap compares whole
     * strings with equals, so the two keys never collide and each finds its own element.
     */
    public final Element fly = register(R.string.ig_name_fly, "fly", R.drawable.ig_fly);
    public final Element mosquito = register(R.string.ig_name_mosquito, "mosquito", R.drawable.ig_mosquito);
    public final Element spider = register(R.string.ig_name_spider, "spider", R.drawable.ig_spider);
    public final Element window = register(R.string.ig_name_window, "window", R.drawable.ig_window);
    public final Element cobweb = register(R.string.ig_name_cobweb, "cobweb", R.drawable.ig_cobweb);
    public final Element thread = register(R.string.ig_name_thread, "thread", R.drawable.ig_thread);
    public final Element cloth = register(R.string.ig_name_cloth, "cloth", R.drawable.ig_cloth);
    public final Element clothes = register(R.string.ig_name_clothes, "clothes", R.drawable.ig_clothes);
    public final Element kite = register(R.string.ig_name_kite, "kite", R.drawable.ig_kite);
    public final Element flag = register(R.string.ig_name_flag, "flag", R.drawable.ig_flag);
    public final Element rope = register(R.string.ig_name_rope, "rope", R.drawable.ig_rope);
    public final Element bat = register(R.string.ig_name_bat, "bat", R.drawable.ig_bat);
    public final Element balloon = register(R.string.ig_name_balloon, "balloon", R.drawable.ig_balloon);
    public final Element ball = register(R.string.ig_name_ball, "ball", R.drawable.ig_ball);
    public final Element ship = register(R.string.ig_name_ship, "ship", R.drawable.ig_ship);
    public final Element petroleum = register(R.string.ig_name_petroleum, "petroleum", R.drawable.ig_petroleum);
    public final Element gasoline = register(R.string.ig_name_gasoline, "gasoline", R.drawable.ig_gasoline);
    public final Element propane = register(R.string.ig_name_propane, "propane", R.drawable.ig_propane);
    public final Element sushi = register(R.string.ig_name_sushi, "sushi", R.drawable.ig_sushi);
    public final Element snowman = register(R.string.ig_name_snowman, "snowman", R.drawable.ig_snowman);
    public final Element blade = register(R.string.ig_name_blade, "blade", R.drawable.ig_blade);
    public final Element blood = register(R.string.ig_name_blood, "blood", R.drawable.ig_blood);
    public final Element stick = register(R.string.ig_name_stick, "stick", R.drawable.ig_stick);
    public final Element sword = register(R.string.ig_name_sword, "sword", R.drawable.ig_sword);
    public final Element swordfish = register(R.string.ig_name_swordfish, "swordfish", R.drawable.ig_swordfish);
    public final Element hammer = register(R.string.ig_name_hammer, "hammer", R.drawable.ig_hammer);
    /**
     * Index 97. The key "fishing_rod" uses underscores where the field uses camel case. The string
     * resource, the drawable and the key all share the fishing_rod form, so here only the field
     * name differs.
     */
    public final Element fishingRod = register(R.string.ig_name_fishing_rod, "fishing_rod", R.drawable.ig_fishing_rod);
    public final Element plastic = register(R.string.ig_name_plastic, "plastic", R.drawable.ig_plastic);
    public final Element snake = register(R.string.ig_name_snake, "snake", R.drawable.ig_snake);
    public final Element sugarCane = register(R.string.ig_name_sugar_cane, "sugar_cane", R.drawable.ig_sugar_cane);
    public final Element sugar = register(R.string.ig_name_sugar, "sugar", R.drawable.ig_sugar);
    /**
     * Index 102. The first getter in the class returns this element, which shows that getter order
     * has nothing to do with list order.
     */
    public final Element cotton = register(R.string.ig_name_cotton, "cotton", R.drawable.ig_cotton);
    public final Element egg = register(R.string.ig_name_egg, "egg", R.drawable.ig_egg);
    public final Element wolf = register(R.string.ig_name_wolf, "wolf", R.drawable.ig_wolf);
    /**
     * Index 105. Keys are case sensitive: a lookup for "Dog" misses, because HashMap matches on
     * String.equals.
     */
    public final Element dog = register(R.string.ig_name_dog, "dog", R.drawable.ig_dog);
    public final Element cerberus = register(R.string.ig_name_cerberus, "cerberus", R.drawable.ig_cerberus);
    public final Element oxygen = register(R.string.ig_name_oxygen, "oxygen", R.drawable.ig_oxygen);
    public final Element ozone = register(R.string.ig_name_ozone, "ozone", R.drawable.ig_ozone);
    public final Element magnet = register(R.string.ig_name_magnet, "magnet", R.drawable.ig_magnet);
    public final Element hen = register(R.string.ig_name_hen, "hen", R.drawable.ig_hen);
    public final Element penguin = register(R.string.ig_name_penguin, "penguin", R.drawable.ig_penguin);
    public final Element ostrich = register(R.string.ig_name_ostrich, "ostrich", R.drawable.ig_ostrich);
    public final Element feather = register(R.string.ig_name_feather, "feather", R.drawable.ig_feather);
    public final Element pillow = register(R.string.ig_name_pillow, "pillow", R.drawable.ig_pillow);
    public final Element rubber = register(R.string.ig_name_rubber, "rubber", R.drawable.ig_rubber);
    public final Element zombie = register(R.string.ig_name_zombie, "zombie", R.drawable.ig_zombie);
    public final Element ghost = register(R.string.ig_name_ghost, "ghost", R.drawable.ig_ghost);
    public final Element eagle = register(R.string.ig_name_eagle, "eagle", R.drawable.ig_eagle);
    public final Element flower = register(R.string.ig_name_flower, "flower", R.drawable.ig_flower);
    public final Element golem = register(R.string.ig_name_golem, "golem", R.drawable.ig_golem);
    public final Element insect = register(R.string.ig_name_insect, "insect", R.drawable.ig_insect);
    public final Element bee = register(R.string.ig_name_bee, "bee", R.drawable.ig_bee);
    public final Element honey = register(R.string.ig_name_honey, "honey", R.drawable.ig_honey);
    public final Element bed = register(R.string.ig_name_bed, "bed", R.drawable.ig_bed);
    public final Element umbrella = register(R.string.ig_name_umbrella, "umbrella", R.drawable.ig_umbrella);
    public final Element aircraft = register(R.string.ig_name_aircraft, "aircraft", R.drawable.ig_aircraft);
    public final Element woodpecker = register(R.string.ig_name_woodpecker, "woodpecker", R.drawable.ig_woodpecker);
    public final Element tea = register(R.string.ig_name_tea, "tea", R.drawable.ig_tea);
    public final Element cacao = register(R.string.ig_name_cacao, "cacao", R.drawable.ig_cacao);
    public final Element coffee = register(R.string.ig_name_coffee, "coffee", R.drawable.ig_coffee);
    public final Element chocolate = register(R.string.ig_name_chocolate, "chocolate", R.drawable.ig_chocolate);
    public final Element telescope = register(R.string.ig_name_telescope, "telescope", R.drawable.ig_telescope);
    public final Element star = register(R.string.ig_name_star, "star", R.drawable.ig_star);
    public final Element magicWand = register(R.string.ig_name_magic_wand, "magic_wand", R.drawable.ig_magic_wand);
    public final Element mermaid = register(R.string.ig_name_mermaid, "mermaid", R.drawable.ig_mermaid);
    public final Element torch = register(R.string.ig_name_torch, "torch", R.drawable.ig_torch);
    public final Element bonfire = register(R.string.ig_name_bonfire, "bonfire", R.drawable.ig_bonfire);
    public final Element tobacco = register(R.string.ig_name_tobacco, "tobacco", R.drawable.ig_tobacco);
    public final Element hay = register(R.string.ig_name_hay, "hay", R.drawable.ig_hay);
    public final Element grapes = register(R.string.ig_name_grapes, "grapes", R.drawable.ig_grapes);
    public final Element wine = register(R.string.ig_name_wine, "wine", R.drawable.ig_wine);
    public final Element beer = register(R.string.ig_name_beer, "beer", R.drawable.ig_beer);
    public final Element needle = register(R.string.ig_name_needle, "needle", R.drawable.ig_needle);
    public final Element spruce = register(R.string.ig_name_spruce, "spruce", R.drawable.ig_spruce);
    /**
     * Index 145. The key is "xmas_tree", the field is xmasTree; a string lookup has to use the
     * underscore form.
     */
    public final Element xmasTree = register(R.string.ig_name_xmas_tree, "xmas_tree", R.drawable.ig_xmas_tree);
    public final Element mouse = register(R.string.ig_name_mouse, "mouse", R.drawable.ig_mouse);
    public final Element hedgehog = register(R.string.ig_name_hedgehog, "hedgehog", R.drawable.ig_hedgehog);
    public final Element cactus = register(R.string.ig_name_cactus, "cactus", R.drawable.ig_cactus);
    public final Element photoCamera = register(R.string.ig_name_photo_camera, "photo_camera", R.drawable.ig_photo_camera);
    public final Element friedEgg = register(R.string.ig_name_fried_egg, "fried_egg", R.drawable.ig_fried_egg);
    /**
     * Index 151, the last of the 102-entry group that began with fish at 50.
     */
    public final Element waterfall = register(R.string.ig_name_waterfall, "waterfall", R.drawable.ig_waterfall);

    /**
     * Index 152, starting a group of 15 that ends with brick at 166.
     */
    public final Element lake = register(R.string.ig_name_lake, "lake", R.drawable.ig_lake);
    public final Element ocean = register(R.string.ig_name_ocean, "ocean", R.drawable.ig_ocean);
    public final Element salt = register(R.string.ig_name_salt, "salt", R.drawable.ig_salt);
    public final Element wave = register(R.string.ig_name_wave, "wave", R.drawable.ig_wave);
    public final Element beach = register(R.string.ig_name_beach, "beach", R.drawable.ig_beach);
    public final Element love = register(R.string.ig_name_love, "love", R.drawable.ig_love);
    public final Element rose = register(R.string.ig_name_rose, "rose", R.drawable.ig_rose);
    public final Element ash = register(R.string.ig_name_ash, "ash", R.drawable.ig_ash);
    public final Element slingshot = register(R.string.ig_name_slingshot, "slingshot", R.drawable.ig_slingshot);
    public final Element chain = register(R.string.ig_name_chain, "chain", R.drawable.ig_chain);
    public final Element gold = register(R.string.ig_name_gold, "gold", R.drawable.ig_gold);
    public final Element money = register(R.string.ig_name_money, "money", R.drawable.ig_money);
    public final Element sunflower = register(R.string.ig_name_sunflower, "sunflower", R.drawable.ig_sunflower);
    public final Element bow = register(R.string.ig_name_bow, "bow", R.drawable.ig_bow);
    /**
     * Index 166. After this line, 167 elements have been registered.
     */
    public final Element brick = register(R.string.ig_name_brick, "brick", R.drawable.ig_brick);

    /**
     * Index 167, first of a 179-entry group that runs to index 345.
     */
    public final Element wall = register(R.string.ig_name_wall, "wall", R.drawable.ig_wall);
    public final Element dinosaur = register(R.string.ig_name_dinosaur, "dinosaur", R.drawable.ig_dinosaur);
    public final Element monkey = register(R.string.ig_name_monkey, "monkey", R.drawable.ig_monkey);
    public final Element bug = register(R.string.ig_name_bug, "bug", R.drawable.ig_bug);
    public final Element kettlebell = register(R.string.ig_name_kettlebell, "kettlebell", R.drawable.ig_kettlebell);
    public final Element bone = register(R.string.ig_name_bone, "bone", R.drawable.ig_bone);
    public final Element horns = register(R.string.ig_name_horns, "horns", R.drawable.ig_horns);
    public final Element meadow = register(R.string.ig_name_meadow, "meadow", R.drawable.ig_meadow);
    public final Element horse = register(R.string.ig_name_horse, "horse", R.drawable.ig_horse);
    /**
     * Index 176. Here the key is "t_horse", unlike the field trojanHorse and the resource names
     * that carry trojan_horse. elementsByName holds this object only under "t_horse", so
     * get("trojan_horse") returns null.
     */
    public final Element trojanHorse = register(R.string.ig_name_trojan_horse, "t_horse", R.drawable.ig_trojan_horse);
    /**
     * Index 177. Had the t_horse entry above been declared elsewhere, cow's index would differ by
     * one, which is why any code that keeps list positions breaks when declarations are reordered.
     */
    public final Element cow = register(R.string.ig_name_cow, "cow", R.drawable.ig_cow);
    public final Element milk = register(R.string.ig_name_milk, "milk", R.drawable.ig_milk);
    public final Element cheese = register(R.string.ig_name_cheese, "cheese", R.drawable.ig_cheese);
    public final Element aquarium = register(R.string.ig_name_aquarium, "aquarium", R.drawable.ig_aquarium);
    public final Element arrow = register(R.string.ig_name_arrow, "arrow", R.drawable.ig_arrow);
    public final Element spear = register(R.string.ig_name_spear, "spear", R.drawable.ig_spear);
    public final Element axe = register(R.string.ig_name_axe, "axe", R.drawable.ig_axe);
    public final Element tornado = register(R.string.ig_name_tornado, "tornado", R.drawable.ig_tornado);
    public final Element space = register(R.string.ig_name_space, "space", R.drawable.ig_space);
    public final Element asteroid = register(R.string.ig_name_asteroid, "asteroid", R.drawable.ig_asteroid);
    public final Element meteor = register(R.string.ig_name_meteor, "meteor", R.drawable.ig_meteor);
    public final Element meat = register(R.string.ig_name_meat, "meat", R.drawable.ig_meat);
    public final Element steak = register(R.string.ig_name_steak, "steak", R.drawable.ig_steak);
    public final Element scissors = register(R.string.ig_name_scissors, "scissors", R.drawable.ig_scissors);
    public final Element bucket = register(R.string.ig_name_bucket, "bucket", R.drawable.ig_bucket);
    public final Element well = register(R.string.ig_name_well, "well", R.drawable.ig_well);
    public final Element armor = register(R.string.ig_name_armor, "armor", R.drawable.ig_armor);
    public final Element pressure = register(R.string.ig_name_pressure, "pressure", R.drawable.ig_pressure);
    public final Element island = register(R.string.ig_name_island, "island", R.drawable.ig_island);
    public final Element candy = register(R.string.ig_name_candy, "candy", R.drawable.ig_candy);
    public final Element pegasus = register(R.string.ig_name_pegasus, "pegasus", R.drawable.ig_pegasus);
    public final Element unicorn = register(R.string.ig_name_unicorn, "unicorn", R.drawable.ig_unicorn);
    public final Element board = register(R.string.ig_name_board, "board", R.drawable.ig_board);
    public final Element paints = register(R.string.ig_name_paints, "paints", R.drawable.ig_paints);
    public final Element picture = register(R.string.ig_name_picture, "picture", R.drawable.ig_picture);
    public final Element limestone = register(R.string.ig_name_limestone, "limestone", R.drawable.ig_limestone);
    public final Element salpeter = register(R.string.ig_name_salpeter, "salpeter", R.drawable.ig_salpeter);
    /**
     * Index 204. The drawable is ig_gun_powder while the key and the string resource use
     * gunpowder. Each resource is reached through its generated R field, so renaming either
     * resource file makes this line fail to compile rather than fail at runtime.
     */
    public final Element gunpowder = register(R.string.ig_name_gunpowder, "gunpowder", R.drawable.ig_gun_powder);
    public final Element dynamite = register(R.string.ig_name_dynamite, "dynamite", R.drawable.ig_dynamite);
    /**
     * Index 206. The string resource is ig_name_seagul, while the key and the drawable both use
     * seagull. The map stores the object under "seagull".
     */
    public final Element seagull = register(R.string.ig_name_seagul, "seagull", R.drawable.ig_seagull);
    public final Element pyramid = register(R.string.ig_name_pyramid, "pyramid", R.drawable.ig_pyramid);
    public final Element leech = register(R.string.ig_name_leech, "leech", R.drawable.ig_leech);
    public final Element obsidian = register(R.string.ig_name_obsidian, "obsidian", R.drawable.ig_obsidian);
    public final Element stump = register(R.string.ig_name_stump, "stump", R.drawable.ig_stump);
    public final Element crown = register(R.string.ig_name_crown, "crown", R.drawable.ig_crown);
    public final Element vacuum = register(R.string.ig_name_vacuum, "vacuum", R.drawable.ig_vacuum);
    public final Element octopus = register(R.string.ig_name_octopus, "octopus", R.drawable.ig_octopus);
    public final Element ink = register(R.string.ig_name_ink, "ink", R.drawable.ig_ink);
    public final Element pen = register(R.string.ig_name_pen, "pen", R.drawable.ig_pen);
    public final Element pencil = register(R.string.ig_name_pencil, "pencil", R.drawable.ig_pencil);
    public final Element nail = register(R.string.ig_name_nail, "nail", R.drawable.ig_nail);
    /**
     * Index 218. The key passed here is "plunder", unlike the field plunger and both resource
     * names. elementsByName.get("plunger") therefore returns null, and only "plunder" reaches this
     * object.
     */
    public final Element plunger = register(R.string.ig_name_plunger, "plunder", R.drawable.ig_plunger);
    public final Element seahorse = register(R.string.ig_name_seahorse, "seahorse", R.drawable.ig_seahorse);
    public final Element iceCream = register(R.string.ig_name_ice_cream, "ice_cream", R.drawable.ig_ice_cream);
    public final Element tooth = register(R.string.ig_name_tooth, "tooth", R.drawable.ig_tooth);
    public final Element fangs = register(R.string.ig_name_fangs, "fangs", R.drawable.ig_fangs);
    public final Element claw = register(R.string.ig_name_claw, "claw", R.drawable.ig_claw);
    public final Element bear = register(R.string.ig_name_bear, "bear", R.drawable.ig_bear);
    /**
     * Index 225. The key is "p_bear", matching the resource names; the field pBear drops the
     * underscore.
     */
    public final Element pBear = register(R.string.ig_name_p_bear, "p_bear", R.drawable.ig_p_bear);
    public final Element owl = register(R.string.ig_name_owl, "owl", R.drawable.ig_owl);
    public final Element airship = register(R.string.ig_name_airship, "airship", R.drawable.ig_airship);
    public final Element grasshopper = register(R.string.ig_name_grasshopper, "grasshopper", R.drawable.ig_grasshopper);
    public final Element pipe = register(R.string.ig_name_pipe, "pipe", R.drawable.ig_pipe);
    public final Element canon = register(R.string.ig_name_canon, "canon", R.drawable.ig_canon);
    public final Element rocket = register(R.string.ig_name_rocket, "rocket", R.drawable.ig_rocket);
    public final Element iceberg = register(R.string.ig_name_iceberg, "iceberg", R.drawable.ig_iceberg);
    public final Element diamond = register(R.string.ig_name_diamond, "diamond", R.drawable.ig_diamond);
    public final Element wheel = register(R.string.ig_name_wheel, "wheel", R.drawable.ig_wheel);
    public final Element skateboard = register(R.string.ig_name_skateboard, "skateboard", R.drawable.ig_skateboard);
    public final Element footwear = register(R.string.ig_name_footwear, "footwear", R.drawable.ig_footwear);
    public final Element road = register(R.string.ig_name_road, "road", R.drawable.ig_road);
    public final Element railway = register(R.string.ig_name_railway, "railway", R.drawable.ig_railway);
    public final Element car = register(R.string.ig_name_car, "car", R.drawable.ig_car);
    public final Element locomotive = register(R.string.ig_name_locomotive, "locomotive", R.drawable.ig_locomotive);
    public final Element mole = register(R.string.ig_name_mole, "mole", R.drawable.ig_mole);
    public final Element pie = register(R.string.ig_name_pie, "pie", R.drawable.ig_pie);
    public final Element skates = register(R.string.ig_name_skates, "skates", R.drawable.ig_skates);
    public final Element shark = register(R.string.ig_name_shark, "shark", R.drawable.ig_shark);
    public final Element fountain = register(R.string.ig_name_fountain, "fountain", R.drawable.ig_fountain);
    public final Element whale = register(R.string.ig_name_whale, "whale", R.drawable.ig_whale);
    public final Element orca = register(R.string.ig_name_orca, "orca", R.drawable.ig_orca);
    public final Element starfish = register(R.string.ig_name_starfish, "starfish", R.drawable.ig_starfish);
    public final Element wax = register(R.string.ig_name_wax, "wax", R.drawable.ig_wax);
    public final Element candle = register(R.string.ig_name_candle, "candle", R.drawable.ig_candle);
    public final Element hair = register(R.string.ig_name_hair, "hair", R.drawable.ig_hair);
    public final Element comb = register(R.string.ig_name_comb, "comb", R.drawable.ig_comb);
    public final Element vampire = register(R.string.ig_name_vampire, "vampire", R.drawable.ig_vampire);
    public final Element battery = register(R.string.ig_name_battery, "battery", R.drawable.ig_battery);
    public final Element trafficLight = register(R.string.ig_name_traffic_light, "traffic_light", R.drawable.ig_traffic_light);
    public final Element sheep = register(R.string.ig_name_sheep, "sheep", R.drawable.ig_sheep);
    public final Element wool = register(R.string.ig_name_wool, "wool", R.drawable.ig_wool);
    public final Element eclipse = register(R.string.ig_name_eclipse, "eclipse", R.drawable.ig_eclipse);
    public final Element pigeon = register(R.string.ig_name_pigeon, "pigeon", R.drawable.ig_pigeon);
    public final Element blackHole = register(R.string.ig_name_black_hole, "black_hole", R.drawable.ig_black_hole);
    public final Element cookie = register(R.string.ig_name_cookie, "cookie", R.drawable.ig_cookie);
    public final Element acorn = register(R.string.ig_name_acorn, "acorn", R.drawable.ig_acorn);
    public final Element squirrel = register(R.string.ig_name_squirrel, "squirrel", R.drawable.ig_squirrel);
    public final Element hamster = register(R.string.ig_name_hamster, "hamster", R.drawable.ig_hamster);
    public final Element turtle = register(R.string.ig_name_turtle, "turtle", R.drawable.ig_turtle);
    public final Element eel = register(R.string.ig_name_eel, "eel", R.drawable.ig_eel);
    public final Element leaf = register(R.string.ig_name_leaf, "leaf", R.drawable.ig_leaf);
    public final Element mantis = register(R.string.ig_name_mantis, "mantis", R.drawable.ig_mantis);
    public final Element anvil = register(R.string.ig_name_anvil, "anvil", R.drawable.ig_anvil);
    public final Element box = register(R.string.ig_name_box, "box", R.drawable.ig_box);
    public final Element gear = register(R.string.ig_name_gear, "gear", R.drawable.ig_gear);
    public final Element chest = register(R.string.ig_name_chest, "chest", R.drawable.ig_chest);
    /**
     * Index 273. The field named lock is an Element; nothing in this class locks or synchronizes
     * anything.
     */
    public final Element lock = register(R.string.ig_name_lock, "lock", R.drawable.ig_lock);
    /**
     * Index 274. The field named key is an Element whose own key string is "key"; the actual keys
     * of elementsByName are the strings passed to register.
     */
    public final Element key = register(R.string.ig_name_key, "key", R.drawable.ig_key);
    public final Element house = register(R.string.ig_name_house, "house", R.drawable.ig_house);
    public final Element book = register(R.string.ig_name_book, "book", R.drawable.ig_book);
    public final Element furnace = register(R.string.ig_name_furnace, "furnace", R.drawable.ig_furnace);
    public final Element flask = register(R.string.ig_name_flask, "flask", R.drawable.ig_flask);
    /**
     * Index 279. This and the next four lines register the pot_ keys at indices 279 to 283, each
     * with its own string and drawable resource.
     */
    public final Element potSpeed = register(R.string.ig_name_pot_speed, "pot_speed", R.drawable.ig_pot_speed);
    public final Element potStrength = register(R.string.ig_name_pot_strength, "pot_strength", R.drawable.ig_pot_strength);
    public final Element potWisdom = register(R.string.ig_name_pot_wisdom, "pot_wisdom", R.drawable.ig_pot_wisdom);
    public final Element potHeal = register(R.string.ig_name_pot_heal, "pot_heal", R.drawable.ig_pot_heal);
    public final Element potMana = register(R.string.ig_name_pot_mana, "pot_mana", R.drawable.ig_pot_mana);
    public final Element poison = register(R.string.ig_name_poison, "poison", R.drawable.ig_poison);
    public final Element bacteria = register(R.string.ig_name_bacteria, "bacteria", R.drawable.ig_bacteria);
    public final Element swamp = register(R.string.ig_name_swamp, "swamp", R.drawable.ig_swamp);
    public final Element crocodile = register(R.string.ig_name_crocodile, "crocodile", R.drawable.ig_crocodile);
    public final Element frog = register(R.string.ig_name_frog, "frog", R.drawable.ig_frog);
    public final Element tank = register(R.string.ig_name_tank, "tank", R.drawable.ig_tank);
    public final Element desert = register(R.string.ig_name_desert, "desert", R.drawable.ig_desert);
    public final Element camel = register(R.string.ig_name_camel, "camel", R.drawable.ig_camel);
    public final Element savannah = register(R.string.ig_name_savannah, "savannah", R.drawable.ig_savannah);
    public final Element zebra = register(R.string.ig_name_zebra, "zebra", R.drawable.ig_zebra);
    public final Element king = register(R.string.ig_name_king, "king", R.drawable.ig_king);
    public final Element jungle = register(R.string.ig_name_jungle, "jungle", R.drawable.ig_jungle);
    public final Element tiger = register(R.string.ig_name_tiger, "tiger", R.drawable.ig_tiger);
    public final Element cat = register(R.string.ig_name_cat, "cat", R.drawable.ig_cat);
    public final Element lion = register(R.string.ig_name_lion, "lion", R.drawable.ig_lion);
    public final Element parrot = register(R.string.ig_name_parrot, "parrot", R.drawable.ig_parrot);
    public final Element door = register(R.string.ig_name_door, "door", R.drawable.ig_door);
    public final Element vinyl = register(R.string.ig_name_vinyl, "vinyl", R.drawable.ig_vinyl);
    public final Element music = register(R.string.ig_name_music, "music", R.drawable.ig_music);
    public final Element sulfur = register(R.string.ig_name_sulfur, "sulfur", R.drawable.ig_sulfur);
    public final Element hydrogen = register(R.string.ig_name_hydrogen, "hydrogen", R.drawable.ig_hydrogen);
    public final Element sulfuricAcid = register(R.string.ig_name_sulfuric_acid, "sulfuric_acid", R.drawable.ig_sulfuric_acid);
    public final Element sport = register(R.string.ig_name_sport, "sport", R.drawable.ig_sport);
    public final Element explosion = register(R.string.ig_name_explosion, "explosion", R.drawable.ig_explosion);
    public final Element crossbow = register(R.string.ig_name_crossbow, "crossbow", R.drawable.ig_crossbow);
    public final Element ribbon = register(R.string.ig_name_ribbon, "ribbon", R.drawable.ig_ribbon);
    /**
     * Index 310. The key is "adhesive_tape", but both resources use ductape:
     * R.string.ig_name_ductape and R.drawable.ig_ductape. Only the key reaches the map.
     */
    public final Element adhesiveTape = register(R.string.ig_name_ductape, "adhesive_tape", R.drawable.ig_ductape);
    public final Element ruler = register(R.string.ig_name_ruler, "ruler", R.drawable.ig_ruler);
    public final Element tapeMeasure = register(R.string.ig_name_tape_measure, "tape_measure", R.drawable.ig_tape_measure);
    public final Element firefly = register(R.string.ig_name_firefly, "firefly", R.drawable.ig_firefly);
    /**
     * Index 314. The field named match is an Element and plays no part in matching or comparing
     * anything.
     */
    public final Element match = register(R.string.ig_name_match, "match", R.drawable.ig_match);
    public final Element binoculars = register(R.string.ig_name_binoculars, "binoculars", R.drawable.ig_binoculars);
    public final Element clock = register(R.string.ig_name_clock, "clock", R.drawable.ig_clock);
    public final Element pearl = register(R.string.ig_name_pearl, "pearl", R.drawable.ig_pearl);
    public final Element bottle = register(R.string.ig_name_bottle, "bottle", R.drawable.ig_bottle);
    public final Element mask = register(R.string.ig_name_mask, "mask", R.drawable.ig_mask);
    public final Element bandage = register(R.string.ig_name_bandage, "bandage", R.drawable.ig_bandage);
    public final Element mummy = register(R.string.ig_name_mummy, "mummy", R.drawable.ig_mummy);
    public final Element minotaur = register(R.string.ig_name_minotaur, "minotaur", R.drawable.ig_minotaur);
    public final Element seaCow = register(R.string.ig_name_sea_cow, "sea_cow", R.drawable.ig_sea_cow);
    public final Element walrus = register(R.string.ig_name_walrus, "walrus", R.drawable.ig_walrus);
    public final Element crab = register(R.string.ig_name_crab, "crab", R.drawable.ig_crab);
    public final Element deer = register(R.string.ig_name_deer, "deer", R.drawable.ig_deer);
    public final Element duck = register(R.string.ig_name_duck, "duck", R.drawable.ig_duck);
    public final Element tide = register(R.string.ig_name_tide, "tide", R.drawable.ig_tide);
    public final Element hippo = register(R.string.ig_name_hippo, "hippo", R.drawable.ig_hippo);
    public final Element lollipop = register(R.string.ig_name_lollipop, "lollipop", R.drawable.ig_lollipop);
    public final Element engine = register(R.string.ig_name_engine, "engine", R.drawable.ig_engine);
    public final Element heart = register(R.string.ig_name_heart, "heart", R.drawable.ig_heart);
    public final Element sculpture = register(R.string.ig_name_sculpture, "sculpture", R.drawable.ig_sculpture);
    public final Element rake = register(R.string.ig_name_rake, "rake", R.drawable.ig_rake);
    /**
     * Index 335. The field named light is one entry among the rest and gets no special handling in
     * this class.
     */
    public final Element light = register(R.string.ig_name_light, "light", R.drawable.ig_light);
    public final Element flashlight = register(R.string.ig_name_flashlight, "flashlight", R.drawable.ig_flashlight);
    public final Element lens = register(R.string.ig_name_lens, "lens", R.drawable.ig_lens);
    public final Element eye = register(R.string.ig_name_eye, "eye", R.drawable.ig_eye);
    public final Element glasses = register(R.string.ig_name_glasses, "glasses", R.drawable.ig_glasses);
    public final Element angel = register(R.string.ig_name_angel, "angel", R.drawable.ig_angel);
    public final Element solarPanel = register(R.string.ig_name_solar_panel, "solar_panel", R.drawable.ig_solar_panel);
    public final Element robot = register(R.string.ig_name_robot, "robot", R.drawable.ig_robot);
    public final Element tower = register(R.string.ig_name_tower, "tower", R.drawable.ig_tower);
    public final Element lighthouse = register(R.string.ig_name_lighthouse, "lighthouse", R.drawable.ig_lighthouse);
    /**
     * Index 345, the last of the 179-entry group that began with wall.
     */
    public final Element sound = register(R.string.ig_name_sound, "sound", R.drawable.ig_sound);

    /**
     * Index 346, first of a group of 30 that ends with skull at 375.
     */
    public final Element radio = register(R.string.ig_name_radio, "radio", R.drawable.ig_radio);
    public final Element wire = register(R.string.ig_name_wire, "wire", R.drawable.ig_wire);
    public final Element microphone = register(R.string.ig_name_microphone, "microphone", R.drawable.ig_microphone);
    public final Element smartphone = register(R.string.ig_name_smartphone, "smartphone", R.drawable.ig_smartphone);
    public final Element centaur = register(R.string.ig_name_centaur, "centaur", R.drawable.ig_centaur);
    public final Element compass = register(R.string.ig_name_compass, "compass", R.drawable.ig_compass);
    /**
     * Index 352. The field named map holds an Element; the key-to-Element table of this class is
     * elementsByName.
     */
    public final Element map = register(R.string.ig_name_map, "map", R.drawable.ig_map);
    public final Element puddle = register(R.string.ig_name_puddle, "puddle", R.drawable.ig_puddle);
    public final Element paddle = register(R.string.ig_name_paddle, "paddle", R.drawable.ig_paddle);
    public final Element surfboard = register(R.string.ig_name_surfboard, "surfboard", R.drawable.ig_surfboard);
    public final Element fridge = register(R.string.ig_name_fridge, "fridge", R.drawable.ig_fridge);
    public final Element tent = register(R.string.ig_name_tent, "tent", R.drawable.ig_tent);
    public final Element health = register(R.string.ig_name_health, "health", R.drawable.ig_health);
    public final Element syringe = register(R.string.ig_name_syringe, "syringe", R.drawable.ig_syringe);
    public final Element dirt = register(R.string.ig_name_dirt, "dirt", R.drawable.ig_dirt);
    public final Element pig = register(R.string.ig_name_pig, "pig", R.drawable.ig_pig);
    public final Element fat = register(R.string.ig_name_fat, "fat", R.drawable.ig_fat);
    public final Element soap = register(R.string.ig_name_soap, "soap", R.drawable.ig_soap);
    public final Element leather = register(R.string.ig_name_leather, "leather", R.drawable.ig_leather);
    public final Element medicine = register(R.string.ig_name_medicine, "medicine", R.drawable.ig_medicine);
    public final Element barrel = register(R.string.ig_name_barrel, "barrel", R.drawable.ig_barrel);
    public final Element drum = register(R.string.ig_name_drum, "drum", R.drawable.ig_drum);
    public final Element net = register(R.string.ig_name_net, "net", R.drawable.ig_net);
    public final Element scoopNet = register(R.string.ig_name_scoop_net, "scoop_net", R.drawable.ig_scoop_net);
    public final Element baby = register(R.string.ig_name_baby, "baby", R.drawable.ig_baby);
    public final Element scorpion = register(R.string.ig_name_scorpion, "scorpion", R.drawable.ig_scorpion);
    public final Element neuron = register(R.string.ig_name_neuron, "neuron", R.drawable.ig_neuron);
    public final Element spine = register(R.string.ig_name_spine, "spine", R.drawable.ig_spine);
    public final Element brain = register(R.string.ig_name_brain, "brain", R.drawable.ig_brain);
    /**
     * Index 375. After this line, 376 elements are registered.
     */
    public final Element skull = register(R.string.ig_name_skull, "skull", R.drawable.ig_skull);

    /**
     * Index 376, first of a group of 137 that ends with conflagration at 512.
     */
    public final Element spyglass = register(R.string.ig_name_spyglass, "spyglass", R.drawable.ig_spyglass);
    public final Element greenhouse = register(R.string.ig_name_greenhouse, "greenhouse", R.drawable.ig_greenhouse);
    public final Element werewolf = register(R.string.ig_name_werewolf, "werewolf", R.drawable.ig_werewolf);
    public final Element hookah = register(R.string.ig_name_hookah, "hookah", R.drawable.ig_hookah);
    public final Element treasure = register(R.string.ig_name_treasure, "treasure", R.drawable.ig_treasure);
    public final Element scooter = register(R.string.ig_name_scooter, "scooter", R.drawable.ig_scooter);
    public final Element dividers = register(R.string.ig_name_dividers, "dividers", R.drawable.ig_dividers);
    public final Element circle = register(R.string.ig_name_circle, "circle", R.drawable.ig_circle);
    public final Element ring = register(R.string.ig_name_ring, "ring", R.drawable.ig_ring);
    public final Element castle = register(R.string.ig_name_castle, "castle", R.drawable.ig_castle);
    public final Element moat = register(R.string.ig_name_moat, "moat", R.drawable.ig_moat);
    public final Element coin = register(R.string.ig_name_coin, "coin", R.drawable.ig_coin);
    public final Element silver = register(R.string.ig_name_silver, "silver", R.drawable.ig_silver);
    public final Element mercury = register(R.string.ig_name_mercury, "mercury", R.drawable.ig_mercury);
    public final Element thermometer = register(R.string.ig_name_thermometer, "thermometer", R.drawable.ig_thermometer);
    public final Element birdhouse = register(R.string.ig_name_birdhouse, "birdhouse", R.drawable.ig_birdhouse);
    public final Element flute = register(R.string.ig_name_flute, "flute", R.drawable.ig_flute);
    public final Element lever = register(R.string.ig_name_lever, "lever", R.drawable.ig_lever);
    public final Element anchor = register(R.string.ig_name_anchor, "anchor", R.drawable.ig_anchor);
    /**
     * Index 395. A field named string does not affect R.string on this line: a qualified name that
     * begins with the type R resolves to the nested resource class, not to this field.
     */
    public final Element string = register(R.string.ig_name_string, "string", R.drawable.ig_string);
    public final Element violin = register(R.string.ig_name_violin, "violin", R.drawable.ig_violin);
    public final Element guitar = register(R.string.ig_name_guitar, "guitar", R.drawable.ig_guitar);
    public final Element tear = register(R.string.ig_name_tear, "tear", R.drawable.ig_tear);
    public final Element sphinx = register(R.string.ig_name_sphinx, "sphinx", R.drawable.ig_sphinx);
    public final Element harp = register(R.string.ig_name_harp, "harp", R.drawable.ig_harp);
    public final Element mine = register(R.string.ig_name_mine, "mine", R.drawable.ig_mine);
    public final Element ore = register(R.string.ig_name_ore, "ore", R.drawable.ig_ore);
    public final Element knight = register(R.string.ig_name_knight, "knight", R.drawable.ig_knight);
    /**
     * Index 404. Electron through molecule fill the consecutive indices 404 to 408.
     */
    public final Element electron = register(R.string.ig_name_electron, "electron", R.drawable.ig_electron);
    public final Element proton = register(R.string.ig_name_proton, "proton", R.drawable.ig_proton);
    public final Element neutron = register(R.string.ig_name_neutron, "neutron", R.drawable.ig_neutron);
    public final Element atom = register(R.string.ig_name_atom, "atom", R.drawable.ig_atom);
    public final Element molecule = register(R.string.ig_name_molecule, "molecule", R.drawable.ig_molecule);
    public final Element boar = register(R.string.ig_name_boar, "boar", R.drawable.ig_boar);
    public final Element hospital = register(R.string.ig_name_hospital, "hospital", R.drawable.ig_hospital);
    public final Element raft = register(R.string.ig_name_raft, "raft", R.drawable.ig_raft);
    public final Element boat = register(R.string.ig_name_boat, "boat", R.drawable.ig_boat);
    public final Element baobab = register(R.string.ig_name_baobab, "baobab", R.drawable.ig_baobab);
    public final Element camouflage = register(R.string.ig_name_camouflage, "camouflage", R.drawable.ig_camouflage);
    public final Element pitchfork = register(R.string.ig_name_pitchfork, "pitchfork", R.drawable.ig_pitchfork);
    public final Element fork = register(R.string.ig_name_fork, "fork", R.drawable.ig_fork);
    public final Element scalpel = register(R.string.ig_name_scalpel, "scalpel", R.drawable.ig_scalpel);
    public final Element toothpick = register(R.string.ig_name_toothpick, "toothpick", R.drawable.ig_toothpick);
    /**
     * Index 419. The key and both resource names match the field name.
     */
    public final Element bitcoin = register(R.string.ig_name_bitcoin, "bitcoin", R.drawable.ig_bitcoin);
    public final Element shield = register(R.string.ig_name_shield, "shield", R.drawable.ig_shield);
    public final Element calendar = register(R.string.ig_name_calendar, "calendar", R.drawable.ig_calendar);
    public final Element toothpaste = register(R.string.ig_name_toothpaste, "toothpaste", R.drawable.ig_toothpaste);
    public final Element toothbrush = register(R.string.ig_name_toothbrush, "toothbrush", R.drawable.ig_toothbrush);
    public final Element nunchaku = register(R.string.ig_name_nunchaku, "nunchaku", R.drawable.ig_nunchaku);
    public final Element stopwatch = register(R.string.ig_name_stopwatch, "stopwatch", R.drawable.ig_stopwatch);
    public final Element handFan = register(R.string.ig_name_hand_fan, "hand_fan", R.drawable.ig_hand_fan);
    public final Element wig = register(R.string.ig_name_wig, "wig", R.drawable.ig_wig);
    public final Element bubble = register(R.string.ig_name_bubble, "bubble", R.drawable.ig_bubble);
    public final Element soda = register(R.string.ig_name_soda, "soda", R.drawable.ig_soda);
    public final Element raincoat = register(R.string.ig_name_raincoat, "raincoat", R.drawable.ig_raincoat);
    public final Element safe = register(R.string.ig_name_safe, "safe", R.drawable.ig_safe);
    public final Element bank = register(R.string.ig_name_bank, "bank", R.drawable.ig_bank);
    public final Element sewingMachine = register(R.string.ig_name_sewing_machine, "sewing_machine", R.drawable.ig_sewing_machine);
    public final Element wallpaper = register(R.string.ig_name_wallpaper, "wallpaper", R.drawable.ig_wallpaper);
    public final Element doctor = register(R.string.ig_name_doctor, "doctor", R.drawable.ig_doctor);
    public final Element nest = register(R.string.ig_name_nest, "nest", R.drawable.ig_nest);
    public final Element mirror = register(R.string.ig_name_mirror, "mirror", R.drawable.ig_mirror);
    public final Element hammerheadShark = register(R.string.ig_name_hammerhead_shark, "hammerhead_shark", R.drawable.ig_hammerhead_shark);
    public final Element rhinoceros = register(R.string.ig_name_rhinoceros, "rhinoceros", R.drawable.ig_rhinoceros);
    public final Element hyena = register(R.string.ig_name_hyena, "hyena", R.drawable.ig_hyena);
    public final Element cheetah = register(R.string.ig_name_cheetah, "cheetah", R.drawable.ig_cheetah);
    public final Element panda = register(R.string.ig_name_panda, "panda", R.drawable.ig_panda);
    public final Element chalk = register(R.string.ig_name_chalk, "chalk", R.drawable.ig_chalk);
    public final Element gift = register(R.string.ig_name_gift, "gift", R.drawable.ig_gift);
    public final Element fireworks = register(R.string.ig_name_fireworks, "fireworks", R.drawable.ig_fireworks);
    public final Element cake = register(R.string.ig_name_cake, "cake", R.drawable.ig_cake);
    public final Element holiday = register(R.string.ig_name_holiday, "holiday", R.drawable.ig_holiday);
    public final Element clown = register(R.string.ig_name_clown, "clown", R.drawable.ig_clown);
    public final Element circus = register(R.string.ig_name_circus, "circus", R.drawable.ig_circus);
    public final Element photosynthesis = register(R.string.ig_name_photosynthesis, "photosynthesis", R.drawable.ig_photosynthesis);
    public final Element oil = register(R.string.ig_name_oil, "oil", R.drawable.ig_oil);
    public final Element yogurt = register(R.string.ig_name_yogurt, "yogurt", R.drawable.ig_yogurt);
    public final Element beaver = register(R.string.ig_name_beaver, "beaver", R.drawable.ig_beaver);
    public final Element oasis = register(R.string.ig_name_oasis, "oasis", R.drawable.ig_oasis);
    public final Element mirage = register(R.string.ig_name_mirage, "mirage", R.drawable.ig_mirage);
    public final Element dust = register(R.string.ig_name_dust, "dust", R.drawable.ig_dust);
    public final Element droplet = register(R.string.ig_name_droplet, "droplet", R.drawable.ig_droplet);
    public final Element fog = register(R.string.ig_name_fog, "fog", R.drawable.ig_fog);
    public final Element snowflake = register(R.string.ig_name_snowflake, "snowflake", R.drawable.ig_snowflake);
    public final Element bouquet = register(R.string.ig_name_bouquet, "bouquet", R.drawable.ig_bouquet);
    public final Element palm = register(R.string.ig_name_palm, "palm", R.drawable.ig_palm);
    public final Element bridge = register(R.string.ig_name_bridge, "bridge", R.drawable.ig_bridge);
    public final Element palace = register(R.string.ig_name_palace, "palace", R.drawable.ig_palace);
    public final Element spark = register(R.string.ig_name_spark, "spark", R.drawable.ig_spark);
    public final Element horizon = register(R.string.ig_name_horizon, "horizon", R.drawable.ig_horizon);
    /**
     * Index 466. The field named sleep is an Element and does not pause anything.
     */
    public final Element sleep = register(R.string.ig_name_sleep, "sleep", R.drawable.ig_sleep);
    public final Element mantaRay = register(R.string.ig_name_manta_ray, "manta_ray", R.drawable.ig_manta_ray);
    public final Element punchedCard = register(R.string.ig_name_punched_card, "punched_card", R.drawable.ig_punched_card);
    public final Element planet = register(R.string.ig_name_planet, "planet", R.drawable.ig_planet);
    public final Element dam = register(R.string.ig_name_dam, "dam", R.drawable.ig_dam);
    public final Element doll = register(R.string.ig_name_doll, "doll", R.drawable.ig_doll);
    public final Element spawn = register(R.string.ig_name_spawn, "spawn", R.drawable.ig_spawn);
    public final Element iodine = register(R.string.ig_name_iodine, "iodine", R.drawable.ig_iodine);
    public final Element caramel = register(R.string.ig_name_caramel, "caramel", R.drawable.ig_caramel);
    public final Element silicon = register(R.string.ig_name_silicon, "silicon", R.drawable.ig_silicon);
    public final Element wallet = register(R.string.ig_name_wallet, "wallet", R.drawable.ig_wallet);
    public final Element piggyBank = register(R.string.ig_name_piggy_bank, "piggy_bank", R.drawable.ig_piggy_bank);
    public final Element chip = register(R.string.ig_name_chip, "chip", R.drawable.ig_chip);
    public final Element peat = register(R.string.ig_name_peat, "peat", R.drawable.ig_peat);
    public final Element silk = register(R.string.ig_name_silk, "silk", R.drawable.ig_silk);
    public final Element resin = register(R.string.ig_name_resin, "resin", R.drawable.ig_resin);
    public final Element amber = register(R.string.ig_name_amber, "amber", R.drawable.ig_amber);
    public final Element plankton = register(R.string.ig_name_plankton, "plankton", R.drawable.ig_plankton);
    public final Element scarecrow = register(R.string.ig_name_scarecrow, "scarecrow", R.drawable.ig_scarecrow);
    public final Element crow = register(R.string.ig_name_crow, "crow", R.drawable.ig_crow);
    public final Element plough = register(R.string.ig_name_plough, "plough", R.drawable.ig_plough);
    public final Element field = register(R.string.ig_name_field, "field", R.drawable.ig_field);
    public final Element harvester = register(R.string.ig_name_harvester, "harvester", R.drawable.ig_harvester);
    /**
     * Index 489. Its key "letter_message" is distinct from "letter" registered later at 555, so
     * both coexist in the map.
     */
    public final Element letterMessage = register(R.string.ig_name_letter_message, "letter_message", R.drawable.ig_letter_message);
    public final Element mail = register(R.string.ig_name_mail, "mail", R.drawable.ig_mail);
    public final Element postageStamp = register(R.string.ig_name_postage_stamp, "postage_stamp", R.drawable.ig_postage_stamp);
    public final Element donkey = register(R.string.ig_name_donkey, "donkey", R.drawable.ig_donkey);
    public final Element mule = register(R.string.ig_name_mule, "mule", R.drawable.ig_mule);
    public final Element moss = register(R.string.ig_name_moss, "moss", R.drawable.ig_moss);
    public final Element yeast = register(R.string.ig_name_yeast, "yeast", R.drawable.ig_yeast);
    public final Element aluminium = register(R.string.ig_name_aluminium, "aluminium", R.drawable.ig_aluminium);
    public final Element mold = register(R.string.ig_name_mold, "mold", R.drawable.ig_mold);
    public final Element spore = register(R.string.ig_name_spore, "spore", R.drawable.ig_spore);
    public final Element perfume = register(R.string.ig_name_perfume, "perfume", R.drawable.ig_perfume);
    public final Element creditCard = register(R.string.ig_name_credit_card, "credit_card", R.drawable.ig_credit_card);
    public final Element gum = register(R.string.ig_name_gum, "gum", R.drawable.ig_gum);
    public final Element saw = register(R.string.ig_name_saw, "saw", R.drawable.ig_saw);
    public final Element chainsaw = register(R.string.ig_name_chainsaw, "chainsaw", R.drawable.ig_chainsaw);
    public final Element fern = register(R.string.ig_name_fern, "fern", R.drawable.ig_fern);
    public final Element sail = register(R.string.ig_name_sail, "sail", R.drawable.ig_sail);
    public final Element hunt = register(R.string.ig_name_hunt, "hunt", R.drawable.ig_hunt);
    public final Element hive = register(R.string.ig_name_hive, "hive", R.drawable.ig_hive);
    public final Element display = register(R.string.ig_name_display, "display", R.drawable.ig_display);
    public final Element computer = register(R.string.ig_name_computer, "computer", R.drawable.ig_computer);
    public final Element neutronStar = register(R.string.ig_name_neutron_star, "neutron_star", R.drawable.ig_neutron_star);
    public final Element pit = register(R.string.ig_name_pit, "pit", R.drawable.ig_pit);
    /**
     * Index 512. After this line, 513 elements are registered.
     */
    public final Element conflagration = register(R.string.ig_name_conflagration, "conflagration", R.drawable.ig_conflagration);

    /**
     * Index 513, first of the last group of 97, which runs to index 609.
     */
    public final Element tunnel = register(R.string.ig_name_tunnel, "tunnel", R.drawable.ig_tunnel);
    public final Element subway = register(R.string.ig_name_subway, "subway", R.drawable.ig_subway);
    public final Element rag = register(R.string.ig_name_rag, "rag", R.drawable.ig_rag);
    public final Element icicle = register(R.string.ig_name_icicle, "icicle", R.drawable.ig_icicle);
    public final Element constellation = register(R.string.ig_name_constellation, "constellation", R.drawable.ig_constellation);
    /**
     * Index 518. The key passed here is "latern", unlike the field lantern and both resource
     * names. Only get("latern") finds this object in elementsByName.
     */
    public final Element lantern = register(R.string.ig_name_lantern, "latern", R.drawable.ig_lantern);
    public final Element plasticine = register(R.string.ig_name_plasticine, "plasticine", R.drawable.ig_plasticine);
    public final Element laser = register(R.string.ig_name_laser, "laser", R.drawable.ig_laser);
    public final Element antenna = register(R.string.ig_name_antenna, "antenna", R.drawable.ig_antenna);
    public final Element satellite = register(R.string.ig_name_satellite, "satellite", R.drawable.ig_satellite);
    public final Element carbon = register(R.string.ig_name_carbon, "carbon", R.drawable.ig_carbon);
    public final Element hydrocarbon = register(R.string.ig_name_hydrocarbon, "hydrocarbon", R.drawable.ig_hydrocarbon);
    public final Element paraffinWax = register(R.string.ig_name_paraffin_wax, "paraffin_wax", R.drawable.ig_paraffin_wax);
    public final Element vaseline = register(R.string.ig_name_vaseline, "vaseline", R.drawable.ig_vaseline);
    public final Element methane = register(R.string.ig_name_methane, "methane", R.drawable.ig_methane);
    public final Element penicillin = register(R.string.ig_name_penicillin, "penicillin", R.drawable.ig_penicillin);
    public final Element carbonDioxide = register(R.string.ig_name_carbon_dioxide, "carbon_dioxide", R.drawable.ig_carbon_dioxide);
    public final Element foam = register(R.string.ig_name_foam, "foam", R.drawable.ig_foam);
    public final Element extinguisher = register(R.string.ig_name_extinguisher, "extinguisher", R.drawable.ig_extinguisher);
    public final Element sleepingBag = register(R.string.ig_name_sleeping_bag, "sleeping_bag", R.drawable.ig_sleeping_bag);
    /**
     * Index 533. The key "gps" is lower case, like every key in this class, so a lookup with "GPS"
     * misses.
     */
    public final Element gps = register(R.string.ig_name_gps, "gps", R.drawable.ig_gps);
    public final Element broom = register(R.string.ig_name_broom, "broom", R.drawable.ig_broom);
    public final Element janitor = register(R.string.ig_name_janitor, "janitor", R.drawable.ig_janitor);
    public final Element witch = register(R.string.ig_name_witch, "witch", R.drawable.ig_witch);
    public final Element root = register(R.string.ig_name_root, "root", R.drawable.ig_root);
    public final Element cosmetics = register(R.string.ig_name_cosmetics, "cosmetics", R.drawable.ig_cosmetics);
    public final Element horseshoe = register(R.string.ig_name_horseshoe, "horseshoe", R.drawable.ig_horseshoe);
    public final Element alien = register(R.string.ig_name_alien, "alien", R.drawable.ig_alien);
    public final Element lichen = register(R.string.ig_name_lichen, "lichen", R.drawable.ig_lichen);
    public final Element rust = register(R.string.ig_name_rust, "rust", R.drawable.ig_rust);
    public final Element hail = register(R.string.ig_name_hail, "hail", R.drawable.ig_hail);
    public final Element library = register(R.string.ig_name_library, "library", R.drawable.ig_library);
    public final Element hummingbird = register(R.string.ig_name_hummingbird, "hummingbird", R.drawable.ig_hummingbird);
    public final Element hammock = register(R.string.ig_name_hammock, "hammock", R.drawable.ig_hammock);
    public final Element microscope = register(R.string.ig_name_microscope, "microscope", R.drawable.ig_microscope);
    public final Element solarSystem = register(R.string.ig_name_solar_system, "solar_system", R.drawable.ig_solar_system);
    public final Element kennel = register(R.string.ig_name_kennel, "kennel", R.drawable.ig_kennel);
    public final Element people = register(R.string.ig_name_people, "people", R.drawable.ig_people);
    public final Element village = register(R.string.ig_name_village, "village", R.drawable.ig_village);
    public final Element city = register(R.string.ig_name_city, "city", R.drawable.ig_city);
    public final Element paperPlane = register(R.string.ig_name_paper_plane, "paper_plane", R.drawable.ig_paper_plane);
    public final Element writingSystem = register(R.string.ig_name_writing_system, "writing_system", R.drawable.ig_writing_system);
    /**
     * Index 555. The shorter key "letter" does not clash with "letter_message" at 489; they hash
     * and compare as different strings.
     */
    public final Element letter = register(R.string.ig_name_letter, "letter", R.drawable.ig_letter);
    public final Element alphabet = register(R.string.ig_name_alphabet, "alphabet", R.drawable.ig_alphabet);
    public final Element bit = register(R.string.ig_name_bit, "bit", R.drawable.ig_bit);
    public final Element information = register(R.string.ig_name_information, "information", R.drawable.ig_information);
    public final Element memory = register(R.string.ig_name_memory, "memory", R.drawable.ig_memory);
    public final Element floppy = register(R.string.ig_name_floppy, "floppy", R.drawable.ig_floppy);
    public final Element bamboo = register(R.string.ig_name_bamboo, "bamboo", R.drawable.ig_bamboo);
    public final Element arctic = register(R.string.ig_name_arctic, "arctic", R.drawable.ig_arctic);
    public final Element aurora = register(R.string.ig_name_aurora, "aurora", R.drawable.ig_aurora);
    public final Element raisin = register(R.string.ig_name_raisin, "raisin", R.drawable.ig_raisin);
    public final Element night = register(R.string.ig_name_night, "night", R.drawable.ig_night);
    /**
     * Index 566. Night sits directly above it at 565.
     */
    public final Element day = register(R.string.ig_name_day, "day", R.drawable.ig_day);
    public final Element skyscraper = register(R.string.ig_name_skyscraper, "skyscraper", R.drawable.ig_skyscraper);
    public final Element ent = register(R.string.ig_name_ent, "ent", R.drawable.ig_ent);
    public final Element museum = register(R.string.ig_name_museum, "museum", R.drawable.ig_museum);
    public final Element seaShell = register(R.string.ig_name_sea_shell, "sea_shell", R.drawable.ig_sea_shell);
    public final Element oyster = register(R.string.ig_name_oyster, "oyster", R.drawable.ig_oyster);
    public final Element spiral = register(R.string.ig_name_spiral, "spiral", R.drawable.ig_spiral);
    public final Element springDevice = register(R.string.ig_name_spring_device, "spring_device", R.drawable.ig_spring_device);
    public final Element saddle = register(R.string.ig_name_saddle, "saddle", R.drawable.ig_saddle);
    public final Element meatGrinder = register(R.string.ig_name_meat_grinder, "meat_grinder", R.drawable.ig_meat_grinder);
    public final Element boiling = register(R.string.ig_name_boiling, "boiling", R.drawable.ig_boiling);
    public final Element fairy = register(R.string.ig_name_fairy, "fairy", R.drawable.ig_fairy);
    public final Element medkit = register(R.string.ig_name_medkit, "medkit", R.drawable.ig_medkit);
    public final Element cyborg = register(R.string.ig_name_cyborg, "cyborg", R.drawable.ig_cyborg);
    public final Element dew = register(R.string.ig_name_dew, "dew", R.drawable.ig_dew);
    public final Element trap = register(R.string.ig_name_trap, "trap", R.drawable.ig_trap);
    public final Element lace = register(R.string.ig_name_lace, "lace", R.drawable.ig_lace);
    public final Element knot = register(R.string.ig_name_knot, "knot", R.drawable.ig_knot);
    public final Element noose = register(R.string.ig_name_noose, "noose", R.drawable.ig_noose);
    public final Element reason = register(R.string.ig_name_reason, "reason", R.drawable.ig_reason);
    public final Element god = register(R.string.ig_name_god, "god", R.drawable.ig_god);
    public final Element temple = register(R.string.ig_name_temple, "temple", R.drawable.ig_temple);
    public final Element boomerang = register(R.string.ig_name_boomerang, "boomerang", R.drawable.ig_boomerang);
    public final Element skeleton = register(R.string.ig_name_skeleton, "skeleton", R.drawable.ig_skeleton);
    /**
     * Index 590. The key and both resource names use the shortened form "artificial_int", while
     * the field spells out artificialIntelligence. String lookups must use "artificial_int".
     */
    public final Element artificialIntelligence = register(R.string.ig_name_artificial_int, "artificial_int", R.drawable.ig_artificial_int);
    public final Element branch = register(R.string.ig_name_branch, "branch", R.drawable.ig_branch);
    public final Element bush = register(R.string.ig_name_bush, "bush", R.drawable.ig_bush);
    public final Element fruit = register(R.string.ig_name_fruit, "fruit", R.drawable.ig_fruit);
    public final Element berry = register(R.string.ig_name_berry, "berry", R.drawable.ig_berry);
    public final Element coconut = register(R.string.ig_name_coconut, "coconut", R.drawable.ig_coconut);
    public final Element seed = register(R.string.ig_name_seed, "seed", R.drawable.ig_seed);
    public final Element hook = register(R.string.ig_name_hook, "hook", R.drawable.ig_hook);
    public final Element sting = register(R.string.ig_name_sting, "sting", R.drawable.ig_sting);
    public final Element iron = register(R.string.ig_name_iron, "iron", R.drawable.ig_iron);
    public final Element steel = register(R.string.ig_name_steel, "steel", R.drawable.ig_steel);
    public final Element castIron = register(R.string.ig_name_cast_iron, "cast_iron", R.drawable.ig_cast_iron);
    public final Element roundShot = register(R.string.ig_name_round_shot, "round_shot", R.drawable.ig_round_shot);
    public final Element galaxy = register(R.string.ig_name_galaxy, "galaxy", R.drawable.ig_galaxy);
    /**
     * Index 604. Only five registrations follow it.
     */
    public final Element universe = register(R.string.ig_name_universe, "universe", R.drawable.ig_universe);
    public final Element necklace = register(R.string.ig_name_necklace, "necklace", R.drawable.ig_necklace);
    public final Element gas = register(R.string.ig_name_gas, "gas", R.drawable.ig_gas);
    public final Element fluid = register(R.string.ig_name_fluid, "fluid", R.drawable.ig_fluid);
    public final Element butter = register(R.string.ig_name_butter, "butter", R.drawable.ig_butter);
    /**
     * Index 609, the last register call in the class. After it, the list holds 610 entries. The
     * map holds 610 as well as long as no key repeats, since a repeated key would leave the list
     * one longer than the map.
     */
    public final Element sandwich = register(R.string.ig_name_sandwich, "sandwich", R.drawable.ig_sandwich);

    /**
     * Every getter returns the final field it names, which is the same object as the public field
     * and never null once construction finishes, because register always returns a new Element.
     * The getters do not follow declaration order: this first one returns the element at index
     * 102.
     */
    public final Element getCotton() { return cotton; }
    public final Element getMosquito() { return mosquito; }
    /**
     * Returns the Element at index 38, not a time value.
     */
    public final Element getTime() { return time; }
    public final Element getDesert() { return desert; }
    public final Element getTower() { return tower; }
    /**
     * Returns the element stored under the key "plunder" at index 218. Getter and field names
     * follow plunger, the key does not.
     */
    public final Element getPlunger() { return plunger; }
    public final Element getBone() { return bone; }
    public final Element getIceberg() { return iceberg; }
    public final Element getShield() { return shield; }
    public final Element getBroom() { return broom; }
    public final Element getMilk() { return milk; }
    public final Element getTank() { return tank; }
    public final Element getFirefly() { return firefly; }
    public final Element getPhotosynthesis() { return photosynthesis; }
    public final Element getYeast() { return yeast; }
    public final Element getFoam() { return foam; }
    /**
     * Returns the Element at index 557 whose key is "bit".
     */
    public final Element getBit() { return bit; }
    public final Element getScissors() { return scissors; }
    public final Element getChocolate() { return chocolate; }
    public final Element getMeadow() { return meadow; }
    public final Element getSubway() { return subway; }
    public final Element getCobweb() { return cobweb; }
    public final Element getParrot() { return parrot; }
    public final Element getWig() { return wig; }
    public final Element getHammerheadShark() { return hammerheadShark; }
    public final Element getRope() { return rope; }
    public final Element getBear() { return bear; }
    public final Element getHive() { return hive; }
    public final Element getCerberus() { return cerberus; }
    public final Element getSpyglass() { return spyglass; }
    public final Element getDroplet() { return droplet; }
    public final Element getOstrich() { return ostrich; }
    public final Element getWall() { return wall; }
    public final Element getEngine() { return engine; }
    public final Element getRaisin() { return raisin; }
    public final Element getBaby() { return baby; }
    public final Element getLake() { return lake; }
    public final Element getSoap() { return soap; }
    public final Element getCarbonDioxide() { return carbonDioxide; }
    public final Element getLife() { return life; }
    public final Element getDisplay() { return display; }
    public final Element getTunnel() { return tunnel; }
    public final Element getGarland() { return garland; }
    public final Element getPropane() { return propane; }
    public final Element getAntenna() { return antenna; }
    /**
     * Returns the Element at index 533 under the key "gps".
     */
    public final Element getGps() { return gps; }
    public final Element getSkull() { return skull; }
    public final Element getCacao() { return cacao; }
    public final Element getMolecule() { return molecule; }
    public final Element getThread() { return thread; }
    public final Element getDam() { return dam; }
    public final Element getNail() { return nail; }
    public final Element getFossil() { return fossil; }
    public final Element getBoar() { return boar; }
    public final Element getHydrocarbon() { return hydrocarbon; }
    public final Element getSeed() { return seed; }
    public final Element getBranch() { return branch; }
    public final Element getMeteor() { return meteor; }
    public final Element getSwamp() { return swamp; }
    public final Element getConstellation() { return constellation; }
    public final Element getPeople() { return people; }
    public final Element getWood() { return wood; }
    public final Element getFlower() { return flower; }
    public final Element getPipe() { return pipe; }
    public final Element getHorizon() { return horizon; }
    public final Element getCheese() { return cheese; }
    public final Element getMantis() { return mantis; }
    public final Element getStone() { return stone; }
    public final Element getClothes() { return clothes; }
    public final Element getPanda() { return panda; }
    public final Element getWerewolf() { return werewolf; }
    public final Element getFern() { return fern; }
    public final Element getRoad() { return road; }
    public final Element getBarrel() { return barrel; }
    public final Element getHeat() { return heat; }
    public final Element getSalpeter() { return salpeter; }
    public final Element getLizard() { return lizard; }
    public final Element getDonkey() { return donkey; }
    public final Element getOctopus() { return octopus; }
    public final Element getVillage() { return village; }
    public final Element getEgg() { return egg; }
    public final Element getRailway() { return railway; }
    public final Element getAsteroid() { return asteroid; }
    public final Element getHail() { return hail; }
    public final Element getSnake() { return snake; }
    public final Element getCanon() { return canon; }
    public final Element getLetterMessage() { return letterMessage; }
    public final Element getSpear() { return spear; }
    public final Element getNeuron() { return neuron; }
    public final Element getFrost() { return frost; }
    public final Element getPotSpeed() { return potSpeed; }
    public final Element getAluminium() { return aluminium; }
    public final Element getGlue() { return glue; }
    public final Element getSilver() { return silver; }
    public final Element getBulb() { return bulb; }
    public final Element getKnight() { return knight; }
    public final Element getTelescope() { return telescope; }
    public final Element getCrossbow() { return crossbow; }
    public final Element getMummy() { return mummy; }
    public final Element getToothpaste() { return toothpaste; }
    public final Element getPlant() { return plant; }
    public final Element getHouse() { return house; }
    public final Element getSeagull() { return seagull; }
    public final Element getBouquet() { return bouquet; }
    public final Element getInsect() { return insect; }
    public final Element getSun() { return sun; }
    public final Element getCompass() { return compass; }
    public final Element getMoat() { return moat; }
    public final Element getWine() { return wine; }
    public final Element getFlashlight() { return flashlight; }
    public final Element getPig() { return pig; }
    public final Element getBerry() { return berry; }
    public final Element getSavannah() { return savannah; }
    public final Element getMagicWand() { return magicWand; }
    public final Element getSteam() { return steam; }
    public final Element getClaw() { return claw; }
    public final Element getMemory() { return memory; }
    public final Element getWaterfall() { return waterfall; }
    public final Element getFairy() { return fairy; }
    public final Element getPencil() { return pencil; }
    public final Element getBamboo() { return bamboo; }
    public final Element getHarvester() { return harvester; }
    public final Element getRust() { return rust; }
    public final Element getCaterpillar() { return caterpillar; }
    public final Element getSpore() { return spore; }
    public final Element getNunchaku() { return nunchaku; }
    public final Element getUniverse() { return universe; }
    public final Element getEagle() { return eagle; }
    public final Element getPaddle() { return paddle; }
    public final Element getArmor() { return armor; }
    public final Element getGreenhouse() { return greenhouse; }
    public final Element getRibbon() { return ribbon; }
    public final Element getCamel() { return camel; }
    public final Element getLeather() { return leather; }
    public final Element getSound() { return sound; }
    public final Element getDew() { return dew; }
    public final Element getTrafficLight() { return trafficLight; }
    public final Element getPoison() { return poison; }
    public final Element getAirship() { return airship; }
    public final Element getGhost() { return ghost; }
    /**
     * Returns the element at index 225, keyed "p_bear".
     */
    public final Element getPBear() { return pBear; }
    public final Element getBrush() { return brush; }
    public final Element getKettlebell() { return kettlebell; }
    public final Element getSlingshot() { return slingshot; }
    public final Element getCow() { return cow; }
    public final Element getMoss() { return moss; }
    public final Element getTobacco() { return tobacco; }
    public final Element getFog() { return fog; }
    /**
     * Returns the element at index 419.
     */
    public final Element getBitcoin() { return bitcoin; }
    public final Element getScoopNet() { return scoopNet; }
    public final Element getBonfire() { return bonfire; }
    public final Element getIceCream() { return iceCream; }
    public final Element getShip() { return ship; }
    public final Element getCoconut() { return coconut; }
    public final Element getMine() { return mine; }
    public final Element getTapeMeasure() { return tapeMeasure; }
    public final Element getFireworks() { return fireworks; }
    public final Element getPhotoCamera() { return photoCamera; }
    public final Element getYogurt() { return yogurt; }
    public final Element getHoliday() { return holiday; }
    public final Element getChain() { return chain; }
    public final Element getSquirrel() { return squirrel; }
    public final Element getXmasTree() { return xmasTree; }
    public final Element getMeat() { return meat; }
    public final Element getSugar() { return sugar; }
    public final Element getEnt() { return ent; }
    public final Element getPearl() { return pearl; }
    public final Element getWind() { return wind; }
    public final Element getHammock() { return hammock; }
    public final Element getRose() { return rose; }
    public final Element getBeaver() { return beaver; }
    public final Element getLight() { return light; }
    public final Element getDividers() { return dividers; }
    public final Element getTurtle() { return turtle; }
    public final Element getDrum() { return drum; }
    public final Element getOwl() { return owl; }
    public final Element getWallet() { return wallet; }
    public final Element getGrapes() { return grapes; }
    public final Element getRake() { return rake; }
    /**
     * Returns the element at index 518, which the map holds under "latern", not "lantern".
     */
    public final Element getLantern() { return lantern; }
    public final Element getSoda() { return soda; }
    public final Element getCardboard() { return cardboard; }
    public final Element getNecklace() { return necklace; }
    public final Element getFountain() { return fountain; }
    public final Element getAcorn() { return acorn; }
    public final Element getGas() { return gas; }
    public final Element getProton() { return proton; }
    public final Element getAnvil() { return anvil; }
    public final Element getSky() { return sky; }
    public final Element getMoney() { return money; }
    public final Element getThunderBolt() { return thunderBolt; }
    public final Element getDay() { return day; }
    public final Element getPit() { return pit; }
    public final Element getHorns() { return horns; }
    public final Element getBoard() { return board; }
    public final Element getHydrogen() { return hydrogen; }
    public final Element getSewingMachine() { return sewingMachine; }
    public final Element getBread() { return bread; }
    public final Element getMethane() { return methane; }
    public final Element getSword() { return sword; }
    public final Element getPerfume() { return perfume; }
    public final Element getWoodpecker() { return woodpecker; }
    public final Element getFluid() { return fluid; }
    public final Element getSalt() { return salt; }
    public final Element getLock() { return lock; }
    public final Element getCheetah() { return cheetah; }
    /**
     * Returns the Element at index 352, not elementsByName; use the public field for key lookups.
     */
    public final Element getMap() { return map; }
    public final Element getStopwatch() { return stopwatch; }
    public final Element getCloud() { return cloud; }
    public final Element getPaper() { return paper; }
    public final Element getWhale() { return whale; }
    public final Element getRobot() { return robot; }
    public final Element getBat() { return bat; }
    public final Element getHedgehog() { return hedgehog; }
    public final Element getSphinx() { return sphinx; }
    public final Element getNeutron() { return neutron; }
    public final Element getDoor() { return door; }
    public final Element getOil() { return oil; }
    public final Element getViolin() { return violin; }
    public final Element getElectricity() { return electricity; }
    public final Element getRain() { return rain; }
    public final Element getAtom() { return atom; }
    public final Element getSnow() { return snow; }
    public final Element getCar() { return car; }
    public final Element getLever() { return lever; }
    public final Element getToothpick() { return toothpick; }
    public final Element getPlastic() { return plastic; }
    public final Element getFruit() { return fruit; }
    public final Element getPotStrength() { return potStrength; }
    public final Element getAmber() { return amber; }
    public final Element getGod() { return god; }
    public final Element getSkateboard() { return skateboard; }
    public final Element getBush() { return bush; }
    public final Element getTemple() { return temple; }
    public final Element getCrow() { return crow; }
    public final Element getMuseum() { return museum; }
    public final Element getBinoculars() { return binoculars; }
    public final Element getSaw() { return saw; }
    public final Element getHuman() { return human; }
    public final Element getSeahorse() { return seahorse; }
    public final Element getBow() { return bow; }
    public final Element getIodine() { return iodine; }
    public final Element getSunflower() { return sunflower; }
    public final Element getComputer() { return computer; }
    public final Element getWire() { return wire; }
    public final Element getFlask() { return flask; }
    public final Element getPigeon() { return pigeon; }
    public final Element getCave() { return cave; }
    public final Element getSport() { return sport; }
    public final Element getMagnet() { return magnet; }
    public final Element getSteel() { return steel; }
    public final Element getClay() { return clay; }
    public final Element getMercury() { return mercury; }
    public final Element getWave() { return wave; }
    public final Element getFangs() { return fangs; }
    public final Element getBandage() { return bandage; }
    public final Element getHay() { return hay; }
    public final Element getSaddle() { return saddle; }
    public final Element getDiamond() { return diamond; }
    public final Element getTrap() { return trap; }
    public final Element getOasis() { return oasis; }
    public final Element getVacuum() { return vacuum; }
    public final Element getEarthworm() { return earthworm; }
    public final Element getPaints() { return paints; }
    public final Element getArrow() { return arrow; }
    public final Element getGuitar() { return guitar; }
    public final Element getCamouflage() { return camouflage; }
    public final Element getLeech() { return leech; }
    public final Element getSpace() { return space; }
    public final Element getFootwear() { return footwear; }
    public final Element getBlackHole() { return blackHole; }
    public final Element getPostageStamp() { return postageStamp; }
    public final Element getAlgae() { return algae; }
    public final Element getGift() { return gift; }
    public final Element getRadio() { return radio; }
    public final Element getBubble() { return bubble; }
    /**
     * Returns the Element registered under "key" at index 274, not a map key.
     */
    public final Element getKey() { return key; }
    public final Element getCrab() { return crab; }
    public final Element getMountain() { return mountain; }
    public final Element getTool() { return tool; }
    public final Element getHoney() { return honey; }
    public final Element getChainsaw() { return chainsaw; }
    public final Element getScooter() { return scooter; }
    public final Element getBook() { return book; }
    public final Element getIcicle() { return icicle; }
    public final Element getShovel() { return shovel; }
    public final Element getCoffee() { return coffee; }
    public final Element getMinotaur() { return minotaur; }
    public final Element getFish() { return fish; }
    public final Element getPickaxe() { return pickaxe; }
    public final Element getZebra() { return zebra; }
    public final Element getLighthouse() { return lighthouse; }
    public final Element getDoctor() { return doctor; }
    public final Element getStar() { return star; }
    public final Element getCircle() { return circle; }
    public final Element getMeatGrinder() { return meatGrinder; }
    public final Element getSugarCane() { return sugarCane; }
    public final Element getExplosion() { return explosion; }
    public final Element getPeat() { return peat; }
    public final Element getBacteria() { return bacteria; }
    public final Element getHamster() { return hamster; }
    public final Element getRoundShot() { return roundShot; }
    public final Element getBed() { return bed; }
    public final Element getNeedle() { return needle; }
    public final Element getFridge() { return fridge; }
    /**
     * Returns the element at index 176, which is stored in the map under "t_horse".
     */
    public final Element getTrojanHorse() { return trojanHorse; }
    public final Element getDuck() { return duck; }
    public final Element getOxygen() { return oxygen; }
    public final Element getWallpaper() { return wallpaper; }
    public final Element getGrass() { return grass; }
    public final Element getReason() { return reason; }
    public final Element getCactus() { return cactus; }
    public final Element getLaser() { return laser; }
    public final Element getSoil() { return soil; }
    public final Element getCastle() { return castle; }
    public final Element getPitchfork() { return pitchfork; }
    public final Element getHorse() { return horse; }
    /**
     * Returns the element at index 310 under the key "adhesive_tape"; its resources use the
     * ductape names.
     */
    public final Element getAdhesiveTape() { return adhesiveTape; }
    public final Element getGasoline() { return gasoline; }
    public final Element getPuddle() { return puddle; }
    public final Element getApple() { return apple; }
    public final Element getJanitor() { return janitor; }
    public final Element getSkyscraper() { return skyscraper; }
    public final Element getCookie() { return cookie; }
    public final Element getMonkey() { return monkey; }
    public final Element getTide() { return tide; }
    public final Element getDeath() { return death; }
    public final Element getSand() { return sand; }
    public final Element getLocomotive() { return locomotive; }
    public final Element getBoat() { return boat; }
    public final Element getHyena() { return hyena; }
    public final Element getShark() { return shark; }
    public final Element getBrick() { return brick; }
    public final Element getMicrophone() { return microphone; }
    public final Element getSwordfish() { return swordfish; }
    public final Element getField() { return field; }
    public final Element getPetroleum() { return petroleum; }
    public final Element getWool() { return wool; }
    public final Element getFlute() { return flute; }
    public final Element getSpider() { return spider; }
    public final Element getNeutronStar() { return neutronStar; }
    public final Element getChest() { return chest; }
    public final Element getMask() { return mask; }
    /**
     * Returns an Element, the one at index 395, not a String, even though the name reads like a
     * text accessor.
     */
    public final Element getString() { return string; }
    public final Element getClown() { return clown; }
    public final Element getPaperPlane() { return paperPlane; }
    public final Element getWheat() { return wheat; }
    public final Element getHair() { return hair; }
    public final Element getRocket() { return rocket; }
    public final Element getBattery() { return battery; }
    public final Element getHen() { return hen; }
    public final Element getTorch() { return torch; }
    public final Element getPlasticine() { return plasticine; }
    public final Element getDough() { return dough; }
    public final Element getOrca() { return orca; }
    public final Element getVolcano() { return volcano; }
    public final Element getElectron() { return electron; }
    public final Element getRainbow() { return rainbow; }
    public final Element getAurora() { return aurora; }
    public final Element getKnot() { return knot; }
    public final Element getSnowflake() { return snowflake; }
    public final Element getCaramel() { return caramel; }
    public final Element getLibrary() { return library; }
    public final Element getBird() { return bird; }
    public final Element getScalpel() { return scalpel; }
    public final Element getFurnace() { return furnace; }
    public final Element getPotWisdom() { return potWisdom; }
    public final Element getAnchor() { return anchor; }
    public final Element getGold() { return gold; }
    public final Element getSkates() { return skates; }
    /**
     * Returns the element at index 608, the second to last registered.
     */
    public final Element getButter() { return butter; }
    public final Element getMold() { return mold; }
    public final Element getTent() { return tent; }
    public final Element getCrown() { return crown; }
    public final Element getMushroom() { return mushroom; }
    public final Element getCentaur() { return centaur; }
    public final Element getSpringDevice() { return springDevice; }
    public final Element getHummingbird() { return hummingbird; }
    public final Element getSeaCow() { return seaCow; }
    public final Element getBox() { return box; }
    public final Element getIron() { return iron; }
    public final Element getSurfboard() { return surfboard; }
    public final Element getConcrete() { return concrete; }
    public final Element getPenguin() { return penguin; }
    public final Element getWitch() { return witch; }
    public final Element getFloppy() { return floppy; }
    public final Element getPiggyBank() { return piggyBank; }
    public final Element getDinosaur() { return dinosaur; }
    public final Element getTreasure() { return treasure; }
    public final Element getMail() { return mail; }
    public final Element getStick() { return stick; }
    public final Element getClock() { return clock; }
    public final Element getMermaid() { return mermaid; }
    public final Element getWax() { return wax; }
    public final Element getFat() { return fat; }
    public final Element getRing() { return ring; }
    public final Element getBank() { return bank; }
    public final Element getHealth() { return health; }
    public final Element getSafe() { return safe; }
    public final Element getForest() { return forest; }
    public final Element getBlade() { return blade; }
    public final Element getObsidian() { return obsidian; }
    public final Element getVampire() { return vampire; }
    public final Element getEclipse() { return eclipse; }
    public final Element getPalace() { return palace; }
    /**
     * Returns the element at index 590, keyed "artificial_int".
     */
    public final Element getArtificialIntelligence() { return artificialIntelligence; }
    public final Element getGum() { return gum; }
    public final Element getSmartphone() { return smartphone; }
    public final Element getCandle() { return candle; }
    public final Element getLens() { return lens; }
    public final Element getSpark() { return spark; }
    public final Element getHook() { return hook; }
    public final Element getChalk() { return chalk; }
    public final Element getPotHeal() { return potHeal; }
    public final Element getAlien() { return alien; }
    public final Element getGlass() { return glass; }
    public final Element getRaft() { return raft; }
    public final Element getBucket() { return bucket; }
    public final Element getKing() { return king; }
    public final Element getTea() { return tea; }
    public final Element getCreditCard() { return creditCard; }
    public final Element getMouse() { return mouse; }
    public final Element getTooth() { return tooth; }
    public final Element getLimestone() { return limestone; }
    public final Element getDog() { return dog; }
    public final Element getScorpion() { return scorpion; }
    public final Element getBoomerang() { return boomerang; }
    public final Element getInformation() { return information; }
    public final Element getSilicon() { return silicon; }
    public final Element getCoin() { return coin; }
    public final Element getMirage() { return mirage; }
    public final Element getWindmill() { return windmill; }
    public final Element getFishingRod() { return fishingRod; }
    public final Element getPicture() { return picture; }
    public final Element getZombie() { return zombie; }
    public final Element getNest() { return nest; }
    public final Element getFriedEgg() { return friedEgg; }
    public final Element getStarfish() { return starfish; }
    public final Element getCircus() { return circus; }
    public final Element getMedicine() { return medicine; }
    public final Element getSulfur() { return sulfur; }
    public final Element getExtinguisher() { return extinguisher; }
    public final Element getPegasus() { return pegasus; }
    public final Element getBall() { return ball; }
    public final Element getHandFan() { return handFan; }
    public final Element getRubber() { return rubber; }
    public final Element getBee() { return bee; }
    public final Element getPlanet() { return planet; }
    public final Element getHorseshoe() { return horseshoe; }
    public final Element getUmbrella() { return umbrella; }
    public final Element getDust() { return dust; }
    public final Element getOyster() { return oyster; }
    public final Element getWalrus() { return walrus; }
    public final Element getGrasshopper() { return grasshopper; }
    public final Element getResin() { return resin; }
    public final Element getCake() { return cake; }
    public final Element getLava() { return lava; }
    public final Element getSolarPanel() { return solarPanel; }
    public final Element getCastIron() { return castIron; }
    /**
     * Returns the last registered element, index 609, though this getter sits near the end of the
     * getter list only by chance of ordering.
     */
    public final Element getSandwich() { return sandwich; }
    public final Element getLollipop() { return lollipop; }
    public final Element getAir() { return air; }
    public final Element getGear() { return gear; }
    public final Element getPunchedCard() { return punchedCard; }
    public final Element getAquarium() { return aquarium; }
    public final Element getJungle() { return jungle; }
    public final Element getSleep() { return sleep; }
    public final Element getCosmetics() { return cosmetics; }
    public final Element getMoon() { return moon; }
    public final Element getTiger() { return tiger; }
    public final Element getDeer() { return deer; }
    public final Element getSpine() { return spine; }
    public final Element getNight() { return night; }
    public final Element getBoiling() { return boiling; }
    public final Element getIce() { return ice; }
    public final Element getSheep() { return sheep; }
    public final Element getBridge() { return bridge; }
    public final Element getMicroscope() { return microscope; }
    public final Element getSyringe() { return syringe; }
    public final Element getFire() { return fire; }
    public final Element getPhoenix() { return phoenix; }
    public final Element getWritingSystem() { return writingSystem; }
    public final Element getFly() { return fly; }
    public final Element getTornado() { return tornado; }
    public final Element getPlough() { return plough; }
    public final Element getChip() { return chip; }
    /**
     * Returns the Element at index 314; it compares nothing.
     */
    public final Element getMatch() { return match; }
    public final Element getStump() { return stump; }
    public final Element getCoal() { return coal; }
    public final Element getParaffinWax() { return paraffinWax; }
    public final Element getWheel() { return wheel; }
    public final Element getHammer() { return hammer; }
    public final Element getRoot() { return root; }
    public final Element getBeach() { return beach; }
    public final Element getHippo() { return hippo; }
    public final Element getBirdhouse() { return birdhouse; }
    public final Element getScarecrow() { return scarecrow; }
    public final Element getDragon() { return dragon; }
    public final Element getOre() { return ore; }
    public final Element getVinyl() { return vinyl; }
    public final Element getEnergy() { return energy; }
    public final Element getRaincoat() { return raincoat; }
    public final Element getAxe() { return axe; }
    public final Element getLace() { return lace; }
    public final Element getSnowman() { return snowman; }
    public final Element getCarbon() { return carbon; }
    public final Element getLichen() { return lichen; }
    public final Element getCeramic() { return ceramic; }
    public final Element getSpruce() { return spruce; }
    public final Element getGalaxy() { return galaxy; }
    public final Element getPressure() { return pressure; }
    public final Element getAngel() { return angel; }
    public final Element getGolem() { return golem; }
    public final Element getSkeleton() { return skeleton; }
    public final Element getButterfly() { return butterfly; }
    public final Element getMole() { return mole; }
    public final Element getThermometer() { return thermometer; }
    public final Element getCyborg() { return cyborg; }
    public final Element getMusic() { return music; }
    public final Element getDirt() { return dirt; }
    public final Element getTree() { return tree; }
    public final Element getHunt() { return hunt; }
    public final Element getSeaShell() { return seaShell; }
    public final Element getBrain() { return brain; }
    public final Element getIsland() { return island; }
    public final Element getSushi() { return sushi; }
    public final Element getConflagration() { return conflagration; }
    public final Element getPenicillin() { return penicillin; }
    public final Element getWolf() { return wolf; }
    public final Element getFlour() { return flour; }
    public final Element getPillow() { return pillow; }
    public final Element getFork() { return fork; }
    public final Element getBlood() { return blood; }
    public final Element getMantaRay() { return mantaRay; }
    public final Element getSting() { return sting; }
    public final Element getCloth() { return cloth; }
    public final Element getMetal() { return metal; }
    public final Element getWell() { return well; }
    public final Element getFeather() { return feather; }
    public final Element getRiver() { return river; }
    public final Element getBaobab() { return baobab; }
    public final Element getHeart() { return heart; }
    public final Element getSail() { return sail; }
    public final Element getHookah() { return hookah; }
    public final Element getChameleon() { return chameleon; }
    public final Element getOcean() { return ocean; }
    public final Element getVaseline() { return vaseline; }
    public final Element getEel() { return eel; }
    public final Element getPalm() { return palm; }
    public final Element getAsh() { return ash; }
    public final Element getGunpowder() { return gunpowder; }
    public final Element getSnail() { return snail; }
    public final Element getCandy() { return candy; }
    public final Element getLetter() { return letter; }
    public final Element getSpawn() { return spawn; }
    public final Element getLion() { return lion; }
    public final Element getDoll() { return doll; }
    public final Element getPotMana() { return potMana; }
    public final Element getAlphabet() { return alphabet; }
    public final Element getGlasses() { return glasses; }
    public final Element getRag() { return rag; }
    public final Element getBug() { return bug; }
    public final Element getKite() { return kite; }
    public final Element getTear() { return tear; }
    public final Element getCrocodile() { return crocodile; }
    public final Element getMule() { return mule; }
    public final Element getToothbrush() { return toothbrush; }
    public final Element getNet() { return net; }
    public final Element getFrog() { return frog; }
    public final Element getSculpture() { return sculpture; }
    public final Element getBottle() { return bottle; }
    public final Element getInk() { return ink; }
    public final Element getSilk() { return silk; }
    public final Element getComb() { return comb; }
    public final Element getMirror() { return mirror; }
    public final Element getWindow() { return window; }
    public final Element getFlag() { return flag; }
    public final Element getPie() { return pie; }
    public final Element getPlankton() { return plankton; }
    public final Element getHospital() { return hospital; }
    public final Element getSteak() { return steak; }
    public final Element getCity() { return city; }
    public final Element getMedkit() { return medkit; }
    public final Element getSulfuricAcid() { return sulfuricAcid; }
    public final Element getEye() { return eye; }
    public final Element getPen() { return pen; }
    public final Element getBalloon() { return balloon; }
    public final Element getHarp() { return harp; }
    public final Element getRuler() { return ruler; }
    public final Element getBeer() { return beer; }
    public final Element getSatellite() { return satellite; }
    public final Element getLove() { return love; }
    public final Element getUnicorn() { return unicorn; }
    public final Element getDynamite() { return dynamite; }
    public final Element getOzone() { return ozone; }
    /**
     * Returns the element at index 0, the first one in getElementList, although this getter
     * appears near the end.
     */
    public final Element getWater() { return water; }
    public final Element getGravity() { return gravity; }
    public final Element getRhinoceros() { return rhinoceros; }
    public final Element getCalendar() { return calendar; }
    public final Element getLeaf() { return leaf; }
    public final Element getSolarSystem() { return solarSystem; }
    public final Element getCat() { return cat; }
    public final Element getSpiral() { return spiral; }
    public final Element getNoose() { return noose; }
    public final Element getAircraft() { return aircraft; }
    public final Element getGem() { return gem; }
    public final Element getPyramid() { return pyramid; }
    public final Element getArctic() { return arctic; }
    public final Element getKennel() { return kennel; }
    /**
     * The last getter returns the element at index 532, so the final getter does not match the
     * final list entry either.
     */
    public final Element getSleepingBag() { return sleepingBag; }

    // Creates an element and indexes it both in order and by its key.
    public final Element register(final int nameRes, final String name, final int iconRes) {
        // The Element is built before either collection is touched, so if its constructor throws,
        // neither the list nor the map changes and both stay the same size. There is no check on
        // the arguments: a null key goes into the HashMap, which accepts one null key, and into
        // the ArrayList.
        Element e = new Element(name, nameRes, iconRes);
        // Appending gives the new element the next free index, which is the list size before this
        // call: 0 for water, 609 for sandwich, 610 for the first element registered after
        // construction.
        elements.add(e);
        // A key that is already present replaces the earlier map value, and the returned old value
        // is dropped. The earlier element then remains only in the list and in its field, so the
        // list would hold one more entry than the map.
        elementsByName.put(name, e);
        // Returning the same instance that went into both collections is what lets each field
        // initializer, the list and the map share one object, so identity comparisons with == work
        // across all three.
        return e;
    }

    /**
     * Returns the catalog's own list object, not a copy. Adding or removing through it changes
     * getElementList for every caller but leaves elementsByName untouched, so the two can fall out
     * of step. After construction it holds 610 entries in declaration order, and the raw type
     * means each entry needs a cast to Element.
     */
    public final ArrayList getElementList() {
        return elements;
    }
}
