/*
 * Gson adapters for boxed Double, Long and Integer that read an empty string or the text "null" as
 * zero instead of failing, and otherwise parse the number as usual. Each nested class is both a
 * serializer and a deserializer, so one instance covers both directions for its type. Serializing
 * just wraps the value in a JsonPrimitive.
 */
package library.tools.retrofithttp.httpTools;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonEmptyAdapter {

    //java代码实现的double null,空字符处理
    public static class DoubleDefault0Adapter implements JsonSerializer<Double>, JsonDeserializer<Double> {
        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                // Compares the element's string form, so "" or "null" gives 0.0 while 3.5 reads as
                // "3.5" and falls through. If the element has no string form, the exception is
                // ignored and parsing goes on below.
                if (json.getAsString().equals("") || json.getAsString().equals("null")) {//定义为null或空字符时设置为0
                    return 0.0;
                }
            } catch (Exception ignore) {
            }
            try {
                // A string such as "abc" makes getAsDouble throw NumberFormatException, which is
                // rethrown as JsonSyntaxException so Gson reports it as a parse error.
                return json.getAsDouble();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    //long null,空字符处理
    public static class LongDefault0Adapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                // Same zero rule as the Double adapter, giving 0L for "" or "null".
                if (json.getAsString().equals("") || json.getAsString().equals("null")) {//定义为null或空字符时设置为0
                    return 0L;
                }
            } catch (Exception ignore) {
            }
            try {
                // A string like "3.5" cannot be parsed as a long here and ends as a
                // JsonSyntaxException.
                return json.getAsLong();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    //Int null,空字符处理
    public static class IntegerDefault0Adapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                // Same zero rule, giving 0 for "" or "null".
                if (json.getAsString().equals("") || json.getAsString().equals("null")) {//定义为null或空字符时设置为0
                    return 0;
                }
            } catch (Exception ignore) {
            }
            try {
                // Values outside int range or non-numeric strings surface as JsonSyntaxException.
                return json.getAsInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }
}
