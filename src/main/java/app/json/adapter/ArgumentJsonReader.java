package app.json.adapter;

import java.io.InputStreamReader;

/**
 * JSON reader that carries the extra arguments given to loadResource along with the stream.
 */
public final class ArgumentJsonReader extends oa.a_2 {
   public final Object[] args;

   public ArgumentJsonReader(InputStreamReader reader, Object... args) {
      super(reader);
      this.args = args;
   }
}
