package com.welretra.lib_base.utils;

import com.google.gson.internal.Primitives;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    private static final Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE);
        builder.disableHtmlEscaping();
        gson = builder.create();
    }

    private JsonUtils() {
        // Prevent instantiation
    }

    /**
     * Get HashMap object from json string
     * @param gsonStr that to be converted
     */
    public static <T> HashMap<String, T> GsonToHasMaps(String gsonStr) {
        if (gson == null) {
            return null;
        }

        // The type token is always HashMap<String, String>, so values are read as strings whatever
        // T is. The cast to T is unchecked.
        HashMap<String, T> hasMap = (HashMap) gson.fromJson(gsonStr,
                new TypeToken<HashMap<String, String>>(){}.getType());
        return hasMap;
    }

    /**
     * Get List<T> object from json string
     * @param gsonStr that to be converted
     */
    public static <T> List<T> GsonToList(String gsonStr, Class<T> cls) {
        // Uses a new default Gson rather than the shared configured instance, so the shared
        // settings do not apply. The input must be a JSON array, or getAsJsonArray throws
        // IllegalStateException.
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        for (JsonElement elem : JsonParser.parseString(gsonStr).getAsJsonArray()) {
            TypeToken<T> type = TypeToken.get(cls);
            T bean = elem == null ? null : gson.fromJson(new com.google.gson.internal.bind.JsonTreeReader(elem), type);
            list.add((T) Primitives.wrap(cls).cast(bean));
        }

        return list;
    }

    /**
     * Get List<Map<String, T>> object from json string
     * @param gsonStr that to be converted
     */
    public static <T> List<Map<String,T>> GsonToListMaps(String gsonStr) {
        if (gson == null) {
            return null;
        }

        // Every element is read as Map<String, String> regardless of T, the same as GsonToHasMaps.
        List<Map<String, T>> maps = (List) gson.fromJson(gsonStr,
                new TypeToken<List<Map<String, String>>>(){}.getType());
        return maps;
    }

    /**
     * Get Map<String, Object> object from json string
     * @param gsonStr that to be converted
     */
    public static Map<String, Object> GsonToMap(String gsonStr) {
        try {
            JSONObject jsonobject = new JSONObject(gsonStr);
            Iterator<String> iterator = jsonobject.keys();
            String key = null;
            Map<String, Object> value = new HashMap<>();
            while (iterator.hasNext()) {
                key = iterator.next();
                // Values keep their org.json types: nested objects and arrays stay JSONObject or
                // JSONArray, and JSON null becomes JSONObject.NULL. Invalid JSON prints a stack
                // trace and the method returns null.
                value.put(key, jsonobject.get(key));
            }
            return value;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get Map<String, T> object from json string
     * @param gsonStr that to be converted
     */
    public static <T> Map<String, T> GsonToMaps(String gsonStr) {
        if (gson == null) {
            return null;
        }

        // Read as Map<String, String> regardless of T. The cast is unchecked.
        Map<String, T> maps = (Map) gson.fromJson(gsonStr,
                new TypeToken<Map<String, String>>(){}.getType());
        return maps;
    }

    /**
     * Formatting Json String
     * @param obj that to be converted
     */
    public static String formatJsonString(Object obj) {
        // Serialises with the shared Gson first, then pretty-prints that string.
        return formatJsonString(gsonString(obj));
    }

    /**
     * Convert object to Json String
     * @param obj that to be converted
     */
    public static String gsonString(Object obj) {
        String gsonString = "";
        if (gson != null) {
            gsonString = gson.toJson(obj);
        }

        return gsonString;
    }

    /**
     * Parse bean from Json String
     * @param gsonString that to be converted
     * @param cls target class
     */
    public static <T> T gsonToBean(String gsonString, Class<T> cls) {
          T t = null;
        if (gson != null) {
             t = gson.fromJson(gsonString, cls);
        }

        return t;
    }

    /**
     * Parse list from Json String
     * @param jsonStr that to be converted
     * @param cls element class
     */
    public static <T> List<T> jsonToList(String jsonStr, final Class<T> cls) {
        // Same behaviour as GsonToList: a default Gson, and the input must be a JSON array.
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        for (JsonElement elem : JsonParser.parseString(jsonStr).getAsJsonArray()) {
            TypeToken<T> type = TypeToken.get(cls);
            T bean = elem == null ? null : gson.fromJson(new com.google.gson.internal.bind.JsonTreeReader(elem), type);
            list.add((T) Primitives.wrap(cls).cast(bean));
        }

        return list;
    }

    public static String formatJsonString(String jsonString) {
        // Default indent is 2 spaces per level.
        return formatJsonString(jsonString, 2);
    }

    public static String formatJsonString(String jsonString, int indentSpace) {
        try {
            // Only the first non-whitespace character matters. A '{' or '[' re-parses and indents
            // the text. Anything else, or a parse failure, returns the input unchanged. E.g. "
            // {\"a\":1}" with indent 2 becomes a multi-line object.
            for (int i = 0, len = jsonString.length(); i < len; i++) {
                char c = jsonString.charAt(i);
                if (c == '{') {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    return jsonObject.toString(indentSpace);
                }

                if (c == '[') {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    return jsonArray.toString(indentSpace);
                }

                if (Character.isWhitespace(c)) {
                    continue;
                }

                break;
            }
        } catch (JSONException e) {
            // Ignore
        }

        return jsonString;
    }

    /**
     * Parse bean from Json String
     * @param gsonString that to be converted
     * @param type target type
     */
    public static <T> T gsonToBean(String gsonString, Type type) {
         T t = null;
        if (gson != null) {
             t = gson.fromJson(gsonString, type);
        }

        return t;
    }
}
