/*
 * Holds either a Gson instance with DataTreeConverter adapters for EntryList, AchievementList and
 * ObservableItems, or a name-to-drawable map, depending on the constructor mode. loadResource
 * opens a raw resource, wraps it in an ArgumentJsonReader carrying the extra arguments, reads it
 * leniently with the adapter for the requested type, and turns read failures into Gson exceptions.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

import app.GameApplication;
import app.ads.AchievementList;
import app.ads.ObservableItems;
import app.features.EntryList;
import app.res.DrawableRef;
import events.EventBusHolder;


import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonResourceLoader {
   /**
    * loadResource needs the Gson form and putDrawable the map form; calling either on the other
    * form fails with ClassCastException.
    */
   public final Object registry;

   public JsonResourceLoader(int mode) {
      // Mode 1 holds a drawable registry; any other mode holds the JSON parser.
      if (mode != 1) {
         GsonBuilder builder = new GsonBuilder();
         builder.serializeNulls();
         registerAdapter(builder, EntryList.class, new DataTreeConverter(1));
         registerAdapter(builder, AchievementList.class, new DataTreeConverter(0));
         registerAdapter(builder, ObservableItems.class, new DataTreeConverter(2));
         this.registry = builder.create();


      } else {
         // LinkedHashMap keeps drawables in the order they were registered.
         this.registry = new LinkedHashMap(3);
      }

   }

   public static void registerAdapter(GsonBuilder builder, Class type, DataTreeConverter converter) {
      ParserTypeAdapter adapter = new ParserTypeAdapter(type, converter);
      builder.registerTypeAdapter(type, adapter);

   }

   public final Object loadResource(int resId, Class type, Object... args) {
      InputStream stream = GameApplication.instance.getResources().openRawResource(resId);
      InputStreamReader streamReader = new InputStreamReader(stream);
      ArgumentJsonReader jsonReader = new ArgumentJsonReader(streamReader, args);
      Gson gson = (Gson) this.registry;
      TypeToken typeToken = TypeToken.get(type);
      // Leniency is saved, forced on for this read, and restored in the finally block.
      boolean wasLenient = jsonReader.isLenient();
      boolean isEmpty = true;
      jsonReader.setLenient(true);
      Object result;
      try {
         // peek reads the first token, so an EOFException while isEmpty is still true means the
         // resource had no content.
         jsonReader.peek();
         isEmpty = false;
         result = gson.getAdapter(typeToken).read(jsonReader);
      } catch (EOFException e) {
         // An empty document gives no result; an end inside the content is a syntax error.
         if (!isEmpty) {
            throw new JsonSyntaxException(e);
         }
         result = null;
      } catch (IllegalStateException e) {
         throw new JsonSyntaxException(e);
      } catch (IOException e) {
         throw new JsonSyntaxException(e);
      } catch (AssertionError e) {
         throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
      } finally {
         jsonReader.setLenient(wasLenient);
         EventBusHolder.closeQuietly(jsonReader);
      }

      // An empty resource, or a converter returning null, therefore ends in JsonIOException here
      // and never returns null.
      if (result == null) {
         throw new JsonIOException("No result!");
      }
      return result;
   }

   public final void putDrawable(String name, DrawableRef drawable) {
      Object drawables = this.registry;
      // Map.put has already stored the new drawable before the exception, so the replacement stays
      // in the map.
      if (((Map)drawables).put(name, drawable) != null) {
         throw new IllegalArgumentException("Replacement drawable for '" + name + "' already defined!");
      }
   }
}
