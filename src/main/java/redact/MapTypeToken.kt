package redact

import com.google.gson.reflect.TypeToken

/** Reads a JSON object as a map whose values may be null. */
class MapTypeToken : TypeToken<Map<String, Any?>>()
