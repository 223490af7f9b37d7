/*
 * Gson adapter that reads an empty string or the text "null" as 0L, parses other values with
 * getAsLong, and writes Long values back as JSON numbers.
 */
package app.http.convert;

import java.lang.reflect.Type;

import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class LongAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            // For example "" or "null" gives 0L, while "42" falls through and parses to 42.
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return 0L;
            }
        } catch (Exception unused) {
        }
        try {
            return Long.valueOf(json.getAsLong());
        } catch (NumberFormatException e) {
            // Non-numeric text is rethrown as JsonSyntaxException, wrapping the
            // NumberFormatException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        Long l = (Long) src;
        return new JsonPrimitive(l);
    }
}
