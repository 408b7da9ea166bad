/*
 * Supplies the array generators passed to stream toArray calls, choosing the element type by the
 * id fixed at construction. PromotionsAdapter uses id 0 to collect its sorted promotions.
 */
package adapters;

import alchemy.Element;

import app.GameApplication;
import app.features.EntryList;

import app.json.adapter.JsonResourceLoader;

import it.garromex.base.tutorial.Tutorial;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
  public final int id;

  public ArrayFactory(int id) {
    this.id = id;
  }

  @Override
  public Object apply(int size) {
    switch (id) {
      case 0:
        return new Promotion[size];
      case 1:
        // Id 1 returns no array: it creates the shared loader on the application singleton on
        // first use, then asks it for an EntryList for the given size.
        GameApplication competitiveGame = GameApplication.instance;
        JsonResourceLoader stats = competitiveGame.preferences;
        if (stats == null) {
          stats = new JsonResourceLoader(0);
          competitiveGame.preferences = stats;
        }
        return (EntryList)
                stats.loadResource(size, EntryList.class);
      case 2:
        return Tutorial.newPageArray(size);
      case 3:
        return Tutorial.newStepArray(size);
      case 4:
        return new Element[size];
      default:
        return new Element[size];
    }
  }
}
