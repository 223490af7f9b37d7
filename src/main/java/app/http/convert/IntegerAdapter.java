/*
 * Gson adapter that reads an empty string or the text "null" as 0, parses other values with
 * getAsInt, and writes Integer values back as JSON numbers.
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

public class IntegerAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // Elements whose getAsString throws skip the zero check and go straight to the integer
        // parse.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return 0;
            }
        } catch (Exception unused) {
        }
        try {
            return Integer.valueOf(json.getAsInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        // The cast fails with ClassCastException for any value that is not an Integer.
        Integer num = (Integer) src;
        return new JsonPrimitive(num);
    }
}
