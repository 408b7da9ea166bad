/*
 * Turns general details and a JSON object into a ParsedRecord, possibly throwing JSONException.
 */
package app.parser;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import details.GeneralDetails;

public interface JsonParser {
    ParsedRecord parse(@NonNull GeneralDetails generalDetails, @NonNull JSONObject data_obj) throws JSONException;
}
