package com.leon.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Stand-in for the maker's base library (com.leon.base, not served): JSON to an object, or null. */
public class GsonUtil {

    public static <T> T stringToObject(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
