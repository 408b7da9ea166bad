package app.json.adapter;

import com.google.gson.JsonParseException;

import ga.a0_2;
import ga.q_2;

/**
 * Reads one value from the reader and hands it to the converter.
 */
public final class ParserTypeAdapter extends a0_2
{
    public final TreeConverter converter;

    public ParserTypeAdapter(final Class type, final DataTreeConverter parser) {
        this.converter = parser;
    }

    @Override
    public Object b(final oa.a_2 reader) {
        final q_2 element = ia.d_2.m(reader);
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
}
