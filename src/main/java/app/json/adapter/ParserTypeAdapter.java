/*
 * Connects Gson's streaming reads to a TreeConverter: read parses the remaining input into a
 * JsonElement tree and passes it to the converter. It rethrows JsonParseException unchanged and
 * wraps any other exception in one. Writing is not supported, and write always throws
 * UnsupportedOperationException.
 */
package app.json.adapter;

import com.google.gson.JsonParseException;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class ParserTypeAdapter extends TypeAdapter
{
    public final TreeConverter converter;

    public ParserTypeAdapter(final Class type, final DataTreeConverter parser) {
        this.converter = parser;
    }

    @Override
    public Object read(final JsonReader reader) {
        final JsonElement element = JsonParser.parseReader(reader);
        final Object[] args = ((ArgumentJsonReader)reader).args;
        final TreeConverter converter = this.converter;
        try {
            return converter.convert(element);
        }
        catch (JsonParseException jpe) {
            throw jpe;
        }
        catch (Exception exc) {
            throw new JsonParseException(exc);
        }
    }

    @Override
    public void write(final JsonWriter writer, final Object value) {
        throw new UnsupportedOperationException();
    }
}
