/*
 * Gives Gson the full generic type List<Map<String, String>> so it can deserialize into that type.
 */
package com.mirabex.data.service.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

final class ErrorMapListType extends TypeToken<List<Map<String, String>>> {}
