package app.json.adapter;

import com.google.android.gms.internal.measurement.k2_2;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import ga.n_2;
import ga.o_2;
import ga.u_2;

import app.GameApplication;
import app.ads.AchievementList;
import app.ads.ObservableItems;
import app.features.EntryList;
import app.res.DrawableRef;

import ja.g_2;
import ja.s_2;
import ja.v_2;
import ja.x_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry is either a JSON parser or a name-to-drawable map, chosen by the constructor mode.
 * loadResource casts it to the parser and putDrawable to the map, so each works in only one mode.
 */
public final class JsonResourceLoader {
   public final Object registry;

   public JsonResourceLoader(int mode) {
      // Mode 1 holds a drawable registry; any other mode holds the JSON parser.
      if (mode != 1) {
         o_2 builder = new o_2();
         builder.g = true;
         registerAdapter(builder, EntryList.class, new DataTreeConverter(1));
         registerAdapter(builder, AchievementList.class, new DataTreeConverter(0));
         registerAdapter(builder, ObservableItems.class, new DataTreeConverter(2));
         ArrayList factories = builder.e;
         ArrayList hierarchyFactories = builder.f;
         // Registered factories are reversed so later registrations take precedence. Hierarchy
         // factories follow, also reversed. The 3 spare slots fit the date factories added below.
         ArrayList allFactories = new ArrayList(hierarchyFactories.size() + factories.size() + 3);
         allFactories.addAll(factories);
         Collections.reverse(allFactories);
         ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
         Collections.reverse(reversedHierarchy);
         allFactories.addAll(reversedHierarchy);
         boolean sqlTypesSupported = ma.e_2.a;
         g_2 dateType = g_2.b;
         int dateStyle = builder.h;
         // Date factories are added only when neither style is 2. The SQL ones are added only when
         // those types are supported.
         if (dateStyle != 2) {
            int timeStyle = builder.i;
            if (timeStyle != 2) {
               v_2 dateFactory = dateType.a(dateStyle, timeStyle);
               v_2 sqlTimestampFactory;
               v_2 sqlDateFactory;
               if (sqlTypesSupported) {
                  sqlTimestampFactory = ma.e_2.c.a(dateStyle, timeStyle);
                  sqlDateFactory = ma.e_2.b.a(dateStyle, timeStyle);
               } else {
                  sqlTimestampFactory = null;
                  sqlDateFactory = null;
               }

               allFactories.add(dateFactory);
               if (sqlTypesSupported) {
                  allFactories.add(sqlTimestampFactory);
                  allFactories.add(sqlDateFactory);
               }
            }
         }

         ia.g_2 excluder = builder.a;
         ga.a_2 namingPolicy = builder.c;
         HashMap instanceCreators = new HashMap(builder.d);
         boolean serializeNulls = builder.g;
         boolean builderFlag = builder.j;
         int policy = builder.b;
         u_2 objectToNumber = builder.k;
         ga.v_2 numberToNumber = builder.l;
         ArrayList filters = new ArrayList(builder.m);
         this.registry = new n_2(excluder, namingPolicy, instanceCreators, serializeNulls, builderFlag, policy, allFactories, objectToNumber, numberToNumber, filters);
      } else {
         this.registry = new LinkedHashMap(3);
      }

   }

   public static void registerAdapter(o_2 builder, Class type, DataTreeConverter converter) {
      ParserTypeAdapter adapter = new ParserTypeAdapter(type, converter);
      ArrayList factories = builder.e;
      if ((Object) adapter instanceof TreeConverter) {
         na.a_2 typeToken = new na.a_2(type);
         boolean matchRawType = typeToken.b == typeToken.a;
         factories.add(new s_2(adapter, typeToken, matchRawType));
      }

      na.a_2 typeToken = new na.a_2(type);
      factories.add(new v_2(typeToken, adapter, 2));
   }

   public final Object loadResource(int resId, Class type, Object... args) {
      InputStream stream = GameApplication.instance.getResources().openRawResource(resId);
      InputStreamReader streamReader = new InputStreamReader(stream);
      ArgumentJsonReader jsonReader = new ArgumentJsonReader(streamReader, args);
      n_2 gson = (n_2) this.registry;
      na.a_2 typeToken = new na.a_2(type);
      // Leniency is forced on for this read and restored in finally, even when parsing throws.
      boolean wasLenient = jsonReader.y;
      boolean isEmpty = true;
      jsonReader.y = true;
      Object result;
      try {
         // isEmpty is cleared only after this first call returns, so an EOFException from it means
         // the document held nothing.
         jsonReader.x();
         isEmpty = false;
         result = gson.a(typeToken).b(jsonReader);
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
         jsonReader.y = wasLenient;
      }

      // An empty document, or a converter that returned null, ends here as JsonIOException rather
      // than a null result.
      if (result == null) {
         throw new JsonIOException("No result!");
      }
      return result;
   }

   public final void putDrawable(String name, DrawableRef drawable) {
      Object drawables = this.registry;
      // Each name may be registered once. A second put throws, but by then the map already holds
      // the new drawable.
      if (((Map)drawables).put(name, drawable) != null) {
         throw new IllegalArgumentException(k2_2.m("Replacement drawable for '", name, "' already defined!"));
      }
   }
}
