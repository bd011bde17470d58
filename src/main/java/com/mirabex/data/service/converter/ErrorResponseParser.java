/*
 * Static helpers that read a Retrofit response's error body as a JSON array and turn each element
 * into Java objects. Each call builds its own Gson and parser, so no state is shared between
 * calls.
 */
package com.mirabex.data.service.converter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.mirabex.data.service.data.Model;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public final class ErrorResponseParser {

    /**
     * Reads each array element with Gson as an untyped Map. The result keeps the array's order and
     * is empty when the array is empty.
     */
    public static List<Map<String, String>> parseErrorMaps(Response response) throws IOException {
        List<Map<String, String>> data = new ArrayList<>();
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        // Reading the error body as a string consumes it, so a response can go through only one of
        // these parsers. A top level that is not an array makes getAsJsonArray throw.
        JsonArray array = parser.parse(response.errorBody().string()).getAsJsonArray();
        for (JsonElement obj : array) {
            data.add(gson.fromJson(obj, Map.class));
        }
        return data;
    }

    public static List<Object> parseErrorModels(Response response) throws IOException {
        List<Object> data = new ArrayList<>();
        Gson gson = new Gson();
        Type mapListType = new ErrorMapListType().getType();
        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(response.errorBody().string()).getAsJsonArray();
        for (JsonElement obj : array) {
            // Object elements become Model instances; any other element is read as a list of
            // string maps through ErrorMapListType.
            if (obj instanceof JsonObject) {
                data.add(gson.fromJson(obj, Model.class));
            } else {
                data.add(gson.fromJson(obj, mapListType));
            }
        }
        return data;
    }
}
