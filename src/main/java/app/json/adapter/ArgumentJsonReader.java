/*
 * JsonReader that keeps the arguments given at construction, so a type adapter reading from it can
 * reach them.
 */
package app.json.adapter;

import com.google.gson.stream.JsonReader;

import java.io.InputStreamReader;

public final class ArgumentJsonReader extends JsonReader {
   public final Object[] args;

   public ArgumentJsonReader(InputStreamReader reader, Object... args) {
      super(reader);
      this.args = args;
   }
}
