package redact

import com.google.gson.Gson
import dev.redact.core.data.entity.dto.RumAction

/**
 * Hands what the JS bundle reports for RUM to the monitoring SDK. Each content is a JSON
 * RumAction: for addGlobalContext its key and data become a global RUM attribute, which every
 * later RUM event carries; for onRumAction they become a custom action of that name with the data
 * as its "data" attribute.
 */
class RumReporter(private val gson: Gson) {
    fun addGlobalContext(content: String) {
        val context = gson.fromJson(content, RumAction::class.java)
        GlobalRumRegistry.addAttribute(context.key, context.data)
    }

    fun onRumAction(content: String) {
        val action = gson.fromJson(content, RumAction::class.java)
        GlobalRumRegistry.monitor.recordAction(ActionType.CUSTOM, action.key, linkedMapOf("data" to action.data))
    }
}
