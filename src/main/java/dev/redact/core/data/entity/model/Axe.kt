/*
 * Holds one axe's settings and display texts as a flat, Java-serializable value, built from an
 * info DTO by copying its top-level fields and lifting the nested login page, main page and block
 * texts into prefixed fields.
 */
package dev.redact.core.data.entity.model

import dev.redact.core.data.entity.dto.AxeFormSchema
import dev.redact.core.data.entity.dto.AxeInfoDTO
import java.io.Serializable

data class Axe(
    val id: String,
    val name: String,
    val enabled: Boolean,
    val showReloadProfileButton: Boolean,
    val unstable: Boolean,
    val brandColorHex: String,
    val iconName: String,
    val formSchema: AxeFormSchema,

    val loginPageHeading: String,
    val loginPageDescription: String,

    val mainPageHeading: String,

    val blockTitle: String,
    val blockDescription: String,
) : Serializable {

    companion object {
        /**
         * Copies each field one-to-one; formSchema keeps the DTO's own object reference, and
         * serializing an Axe also serializes it.
         */
        fun fromInfo(dto: AxeInfoDTO) = Axe(
            id = dto.id,
            name = dto.name,
            enabled = dto.enabled,
            showReloadProfileButton = dto.showReloadProfileButton,
            unstable = dto.unstable,
            brandColorHex = dto.brandColorHex,
            iconName = dto.iconName,
            formSchema = dto.formSchema,
            loginPageHeading = dto.loginPage.heading,
            loginPageDescription = dto.loginPage.description,
            mainPageHeading = dto.mainPage.heading,
            blockTitle = dto.block.title,
            blockDescription = dto.block.description,
        )
    }
}
