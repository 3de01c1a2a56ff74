package dev.redact.core.data.entity.dto

/**
 * What the JS side registers for one axe; Axe.fromInfo flattens it into the stored row.
 */
data class AxeInfoDTO(
    val id: String,
    val name: String,
    val enabled: Boolean,
    val showReloadProfileButton: Boolean,
    val unstable: Boolean,
    val brandColorHex: String,
    val iconName: String,
    val formSchema: AxeFormSchema,
    val loginPage: LoginPageInfo,
    val mainPage: MainPageInfo,
    val block: BlockInfo,
)
