/*
 * Gson serializer that writes an item by parsing the JSON text it already holds, so the content is
 * embedded as a nested JSON tree instead of a quoted string.
 */
package dev.redact.app.domain.mapper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import dev.redact.axe.redaction.data.entity.dto.BaseDataItem;

import java.lang.reflect.Type;

import redact.Intrinsics;

/**
 * Serializes an item as the JSON held in its content string.
 */
public final class BaseDataItemSerializerTypeAdapter implements JsonSerializer<BaseDataItem> {
    @Override
    public final JsonElement serialize(BaseDataItem src, Type typeOfSrc, JsonSerializationContext context) {
        BaseDataItem src2 = (BaseDataItem) src;
        Intrinsics.checkNotNullParameter("src", src2);
        // Content that is not valid JSON makes parseString throw JsonSyntaxException, which
        // escapes out of the surrounding Gson serialization call.
        return JsonParser.parseString(src2.getContentJson());
    }
}
