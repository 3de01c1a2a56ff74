/*
 * Parses a BaseDataItem with a separate, plain Gson instance, then stores the object's own JSON
 * text in contentJson so the raw source travels with the parsed item.
 */
package dev.redact.app.domain.mapper

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import dev.redact.axe.redaction.data.entity.dto.BaseDataItem
import java.lang.reflect.Type

class BaseDataItemDeserializerTypeAdapter : JsonDeserializer<BaseDataItem> {

    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): BaseDataItem {
        val jsonString = json.asJsonObject.toString()
        val type = object : TypeToken<BaseDataItem>() {}.type
        // The inner Gson has no adapters registered, so this parse never calls back into this
        // deserializer.
        return gson.fromJson<BaseDataItem>(jsonString, type).copy(contentJson = jsonString)
    }

}
