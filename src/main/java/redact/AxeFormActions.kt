package redact

/**
 * What the config form's rows (AxeFormAdapter) do with the shared form: read its values, store a
 * value under its element's name, and the taps that leave the form.
 */
interface AxeFormActions {
    fun formData(): Map<String, Any>

    fun addForm(name: String, value: Any)

    fun premiumUpgradeClick()

    fun openImagePicker()

    fun unknownTypeRegistered()
}
