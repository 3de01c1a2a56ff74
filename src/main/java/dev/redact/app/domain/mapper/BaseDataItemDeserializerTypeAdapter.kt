package dev.redact.app.domain.mapper

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import dev.redact.axe.redaction.data.entity.dto.BaseDataItem
import redact.ItemMapper

class BaseDataItemDeserializerTypeAdapter : ItemMapper<BaseDataItem> {

    private val gson = Gson()

    override fun toDataItem(json: JsonElement): BaseDataItem {
        val jsonString = json.asJsonObject.toString()
        val type = object : TypeToken<BaseDataItem>() {}.type
        // The returned item keeps the raw JSON text of the object in its json field; asJsonObject
        // throws if the element is not an object.
        return gson.fromJson<BaseDataItem>(jsonString, type).copy(json = jsonString)
    }

}
