package com.dornebex.mua.mqtt.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;
import java.util.List;

public class JsonConverter {
    /**
     * json转bean
     *
     * @param json json字符串
     * @param type 对象类型
     * @param <T>  对象泛型
     * @return 返回对象
     * @throws JsonSyntaxException json解析错误异常
     */
    public static <T> T fromJson(String json, Class<T> type) throws JsonSyntaxException {
        // Each call builds a new converter, with no instance shared between calls. Malformed JSON
        // throws JsonSyntaxException.
        return new GsonBuilder().create().fromJson(json, type);
    }


    /**
     * json转list
     *
     * @param json json字符串
     * @param type 对象类型
     * @param <T>  对象泛型
     * @return 返回list对象
     */
    public static <T> List<T> getListFromJSON(String json, Class<T[]> type) throws JsonSyntaxException {
        // This expects a JSON array and maps it into an array of the given element type.
        T[] list = new GsonBuilder().create().fromJson(json, type);
        // The list is fixed-size because it is backed by the array, so add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(list);
    }

    public static String toJson(Object obj) {
        return new GsonBuilder().create().toJson(obj);
    }
}
