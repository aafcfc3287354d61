/*
 * Moves report data between JSON and objects: ENCODER writes them out, and the static parsers read
 * them back with android.util.JsonReader. Each parser consumes exactly one value, either as a
 * generic tree of maps, lists and strings or as a key-value entry.
 */
package reports;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports to and from JSON.
 */
public final class ReportJson {
    /**
     * Reads one value from the reader.
     */
    public interface Parser {
        Object parseEvent(JsonReader jsonReader) throws IOException;
    }

    /**
     * Built once and shared; null-valued fields are left out of the written JSON.
     */
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    /**
     * Reads one JSON value: an object as a Map, an array as a List, then a boolean, null, or the
     * text of a string or number.
     */
    public static Object parseElement(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.BEGIN_OBJECT) {
            // LinkedHashMap keeps the source order of names; a repeated name keeps only its last
            // value.
            Map<String, Object> map = new LinkedHashMap<>();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Recursion handles any depth, e.g. {"a":[1,true,null]} becomes a map from a to a
                // list of "1", true and null.
                map.put(jsonReader.nextName(), parseElement(jsonReader));
            }
            jsonReader.endObject();
            return map;
        }
        if (token == JsonToken.BEGIN_ARRAY) {
            List<Object> list = new ArrayList<>();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                list.add(parseElement(jsonReader));
            }
            jsonReader.endArray();
            return list;
        }
        if (token == JsonToken.BOOLEAN) {
            return jsonReader.nextBoolean();
        }
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Strings and numbers both come back as text, so 12 and "12" both give "12".
        return jsonReader.nextString();
    }

    /**
     * Reads an object's "key" and "value" strings as one map entry; other names are skipped.
     */
    public static Object parseEntry(JsonReader jsonReader) throws IOException {
        // A missing "key" or "value" name leaves that side null in the entry.
        String key = null;
        String value = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("key")) {
                key = jsonReader.nextString();
            } else if (name.equals("value")) {
                value = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // E.g. {"key":"k","x":1,"value":"v"} gives the entry k=v, and a repeated name keeps its
        // last string.
        return new AbstractMap.SimpleEntry<>(key, value);
    }
}
