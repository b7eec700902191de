/*
 * Converts between JSON text and Java objects through one shared Jackson ObjectMapper, and reads
 * single values by JsonPath. The mapper is set once in the static block to leave out null fields
 * when writing, before any method uses it. Null input returns null in every method. Conversion
 * failures are wrapped in DefaultException 9999, whose message quotes the JSON text and the target
 * class name.
 */
package com.qualelia.tool.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.JsonPath;
import com.qualelia.tool.exception.DefaultException;

import java.util.ArrayList;
import java.util.List;

public class JsonHelper {
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    static {
        //如果为null则不输出
        OBJECT_MAPPER.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    /**
     * json字符串转对象
     */
    public static <T>T jsonStringToObject(String jsonString, Class<T> clazz) {
        if (jsonString == null) {return null;}
        try {
            return OBJECT_MAPPER.readValue(jsonString, clazz);
        } catch (Exception E) {
            throw new DefaultException(9999,
                    String.format("Failed to transform json to specific class: %s => %s",jsonString,clazz.getSimpleName()),
                    E);
        }
    }

    /**
     * json字符串转List
     */
    public static <T>List<T> jsonStringToList(String jsonString, Class<T> clazz){
        if (jsonString == null) {return null;}
        // Builds ArrayList<clazz> as a full JavaType, so list elements are bound to clazz rather
        // than left as generic maps.
        JavaType javaType = getCollectionType(ArrayList.class, clazz);
        try {
            return OBJECT_MAPPER.readValue(jsonString, javaType);
        } catch (Exception E) {
            throw new DefaultException(9999,
                    String.format("Failed to transform json to specific list: %s => %s",jsonString,clazz.getSimpleName()),
                    E);
        }
    }

    /**
     * 对象转json字符串
     */
    public static String objectToJsonString(Object object){
        if (object == null) {return null;}
        try {
            return OBJECT_MAPPER.writeValueAsString(object);
        } catch (Exception E) {
            throw new DefaultException(9999, "Failed to transform object to json", E);
        }
    }

    /**
     * 按path提取数值内容
     */
    public static String getJsonPath(String jsonString, String path) {
        if (null == jsonString) {
            return null;
        }
        Object val;
        try {
            // Any failure, including a missing path or malformed JSON, returns null instead of
            // throwing. A non-null match is returned through toString, so non-string results come
            // back in their toString form.
            val = JsonPath.read(jsonString, path);
            return val == null ? null : val.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取泛型的Collection Type
     * @param collection 集合(List、Set等)
     * @param element    泛型的Type
     * @return JavaType Java类型
     */
    private static JavaType getCollectionType(Class<?> collection, Class<?>... element) {
        return OBJECT_MAPPER.getTypeFactory().constructParametricType(collection, element);
    }
}
