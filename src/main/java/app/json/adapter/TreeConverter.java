/*
 * Contract for turning a parsed JSON tree into a result object.
 */
package app.json.adapter;

import com.google.gson.JsonElement;

public abstract class TreeConverter
{
    public abstract Object convert( final JsonElement element );
}
