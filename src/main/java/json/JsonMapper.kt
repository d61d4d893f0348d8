package json

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Turns a request object into the query parameters of a @QueryMap call.
 */
object JsonMapper {
    private val gson = Gson()

    /**
     * Serializes [data] as [type] with Gson and keeps its non-null properties, each as text. A list
     * becomes its items joined by ",", a nested object its JSON.
     */
    fun toMap(data: Any, type: Type): Map<String, String> =
        gson.toJsonTree(data, type).asJsonObject.entrySet()
            .filter { !it.value.isJsonNull }
            .associate { it.key to it.value.toParam() }

    private fun JsonElement.toParam(): String = when {
        isJsonPrimitive -> asString
        isJsonArray -> asJsonArray.filter { !it.isJsonNull }.joinToString(",") { it.toParam() }
        else -> toString()
    }
}
