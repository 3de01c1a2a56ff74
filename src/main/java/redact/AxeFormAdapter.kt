/*
 * Renders a configuration form as a RecyclerView list in which each AxeFormElement becomes one row
 * whose layout follows its FormType. Callers set elements, premium and axe, then call
 * submitElements, which pairs each element with the premium flag and hands the list to an
 * AsyncListDiffer; every later read of rows goes through the differ's current list, not elements.
 * getItemViewType picks a layout id, onCreateViewHolder turns that id back into a holder, and
 * onBindViewHolder restores the row from viewModel.formData() and wires listeners so each edit is
 * written back through viewModel.addForm. Premium locks are worked out per row and per option from
 * the element's premium rules and the current form data.
 */
package redact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import dev.redact.app.R
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel
import dev.redact.core.data.entity.dto.AxeFormElement
import dev.redact.core.data.entity.dto.FormType
import dev.redact.core.data.entity.dto.Option
import dev.redact.core.data.entity.model.Axe

class AxeFormAdapter(
    viewModel: ConfigureAxeViewModel,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<AxeFormAdapter.BaseViewHolder>() {

    /**
     * Only the AxeFormActions members of the view model are used by this adapter, so the
     * ConfigureAxeViewModel passed in must implement that interface.
     */
    val viewModel: AxeFormActions = viewModel
    /**
     * Holds the list actually shown; the diff runs off the main thread and its result lands later,
     * so item count and binding must read differ.currentList rather than elements.
     */
    private val differ = AsyncListDiffer(this, ItemDiffCallback.DIFF_CALLBACK)
    /**
     * premium and elements are only inputs to submitElements; changing either alone does not
     * refresh the list.
     */
    var premium: Boolean = false
    var elements: List<AxeFormElement> = emptyList()
    /**
     * Only its id is read, to decide whether the date row supports unlimited ranges; a null axe
     * gives false.
     */
    var axe: Axe? = null

    override fun getItemCount() = differ.currentList.size

    /**
     * The layout resource id doubles as the view type, and onCreateViewHolder maps the same ids
     * back to holders, so a new FormType needs a branch in both places or holder creation throws.
     */
    override fun getItemViewType(position: Int): Int {
        val type = differ.currentList[position].element.type
        return when (type) {
            FormType.TEXT -> R.layout.item_config_text
            FormType.TEXT_MULTIPLE -> R.layout.item_config_text_multiple
            FormType.DATE -> R.layout.item_config_date_range_picker
            FormType.RANGE -> R.layout.item_config_range
            FormType.SELECT -> R.layout.item_config_select
            FormType.RADIO -> R.layout.item_config_radio
            FormType.CHECKBOX -> R.layout.item_config_checkbox
            FormType.CHECKBOX_BOOLEAN -> R.layout.item_config_checkbox_boolean
            FormType.FILE -> R.layout.item_config_file_input
            FormType.STATIC_TEXT -> R.layout.item_config_static_text
            else -> {
                // Types this build does not handle are logged and shown with the unknown-type row
                // instead of failing.
                AppLog.log("Unknown type ($type) usage for registered for this version of the app")
                R.layout.item_config_unknown_type
            }
        }
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class CheckboxBooleanViewHolder(val binding: ItemConfigCheckboxBooleanBinding) :
        BaseViewHolder(binding.root)

    class RadioViewHolder(val binding: ItemConfigRadioBinding) : BaseViewHolder(binding.root)
    class TextViewHolder(val binding: ItemConfigTextBinding) : BaseViewHolder(binding.root)
    class RangeViewHolder(val binding: ItemConfigRangeBinding) : BaseViewHolder(binding.root)
    class CheckboxViewHolder(val binding: ItemConfigCheckboxBinding) : BaseViewHolder(binding.root)
    class SelectViewHolder(val binding: ItemConfigSelectBinding) : BaseViewHolder(binding.root)
    class FileInputViewHolder(val binding: ItemConfigFileInputBinding) : BaseViewHolder(binding.root)
    class UnknownTypeViewHolder(val binding: ItemConfigUnknownTypeBinding) :
        BaseViewHolder(binding.root)

    class StaticTextViewHolder(val binding: ItemConfigStaticTextBinding) :
        BaseViewHolder(binding.root)

    /**
     * The fragment manager is given to the date view once, when the holder is created, so
     * rebinding a recycled holder does not set it again.
     */
    class DateRangeViewHolder(
        val binding: ItemConfigDateRangePickerBinding,
        fragmentManager: FragmentManager
    ) : BaseViewHolder(binding.root) {
        init {
            binding.dateRange.setFragmentManager(fragmentManager)
        }
    }

    class TextMultipleViewHolder(val binding: ItemConfigTextMultipleBinding) :
        BaseViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_config_checkbox -> CheckboxViewHolder(
                ItemConfigCheckboxBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            R.layout.item_config_checkbox_boolean -> CheckboxBooleanViewHolder(
                ItemConfigCheckboxBooleanBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            R.layout.item_config_text -> TextViewHolder(
                ItemConfigTextBinding.inflate(inflater, parent, false)
            )

            R.layout.item_config_text_multiple -> TextMultipleViewHolder(
                ItemConfigTextMultipleBinding.inflate(inflater, parent, false)
            )

            R.layout.item_config_radio -> RadioViewHolder(
                ItemConfigRadioBinding.inflate(inflater, parent, false)
            )

            R.layout.item_config_static_text -> StaticTextViewHolder(
                ItemConfigStaticTextBinding.inflate(inflater, parent, false)
            )

            R.layout.item_config_range -> RangeViewHolder(
                ItemConfigRangeBinding.inflate(inflater, parent, false)
            )

            R.layout.item_config_select -> SelectViewHolder(
                ItemConfigSelectBinding.inflate(inflater, parent, false)
            )

            R.layout.item_config_file_input -> FileInputViewHolder(
                ItemConfigFileInputBinding.inflate(inflater, parent, false)
            )

            R.layout.item_config_date_range_picker -> DateRangeViewHolder(
                ItemConfigDateRangePickerBinding.inflate(inflater, parent, false),
                fragmentManager
            )

            R.layout.item_config_unknown_type -> UnknownTypeViewHolder(
                ItemConfigUnknownTypeBinding.inflate(inflater, parent, false)
            )

            else -> throw IllegalStateException("No view defined for type $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Rows come from the differ's list, whose items already carry the premium flag and the
        // starred title added in submitElements.
        val internal = differ.currentList[position]
        val item = internal.element
        // Saved values are read once per bind, so each row starts from the view model's current
        // form state, keyed by element name.
        val formData = viewModel.formData()
        val hasPremium = internal.premium
        // Being empty, an option passes the capability filters below only when its capabilities
        // are null or empty, since containsAll on an empty list is true only for an empty
        // argument.
        val capabilities = listOf<String>()
        // Compared against axe?.id to build the unlimited flag for the date row.
        val supportsUnlimited = listOf("twitter", "reddit")

        when (holder) {
            is CheckboxBooleanViewHolder -> {
                holder.binding.apply {
                    bindFormElement(item)
                    val initChecked = viewModel.formData()[item.name]
                        ?.let { it as? Boolean } ?: false
                    // Clearing the listener first stops the restored isChecked from firing a
                    // recycled row's old listener and writing a stale value back.
                    checkbox.setOnCheckedChangeListener(null)
                    checkbox.isChecked = initChecked
                    root.setOnClickListener(ClickActionHandler(6, this))
                    checkbox.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.addForm(item.name, isChecked)
                    }
                }
            }

            is TextViewHolder -> {
                holder.binding.textInput.apply {
                    // True means the field is usable: premium users always get true,
                    // premiumRequired locks it, otherwise a premiumRequiredWhen rule locks it when
                    // it matches formData, and no rule leaves it open. For example, without
                    // premium and with a rule that matches, matchesAnyEquals returns true and the
                    // value becomes false.
                    val effectivePremium = when {
                        hasPremium -> true
                        item.premiumRequired == true -> false
                        else -> item.premiumRequiredWhen?.let {
                            !AxeConfigEvaluator.matchesAnyEquals(formData, it, null)
                        } ?: true
                    }
                    name = item.name
                    binding.apply {
                        setFormElement(item)
                        setEnabled(!effectivePremium)
                        // A missing or non-string saved value falls back to an empty field.
                        val defaultValue = formData[item.name].let {
                            it as? String
                        } ?: ""
                        inputField.apply {
                            setText(defaultValue)
                        }
                        inputLayout.apply {
                            // With premium, effectivePremium is already true, so this always
                            // equals effectivePremium.
                            isEnabled = if (hasPremium) true
                            else effectivePremium

                        }
                    }
                    // Every text change stores the whole current text as a String under the
                    // element name.
                    setOnTextChanged {
                        viewModel.addForm(item.name, it.toString())
                    }
                    setOnPremiumButtonClick {
                        viewModel.premiumUpgradeClick()
                    }
                }
            }

            is DateRangeViewHolder -> {
                holder.binding.dateRange.apply {
                    setOnDateChanged {
                        viewModel.addForm(item.name, it)
                    }

                    setOnPremiumLockClick {
                        viewModel.premiumUpgradeClick()
                    }
                    // bindElement receives the premium flag, the saved form data and whether this
                    // axe's id is in supportsUnlimited; an axe id of reddit gives true, any other
                    // id or a null axe gives false.
                    bindElement(item,hasPremium,formData,supportsUnlimited.contains(axe?.id))
                }
            }

            is TextMultipleViewHolder -> {
                holder.binding.textMultiple.apply {
                    element = item
                    binding.apply {
                        setFormElement(item)
                    }
                    val keywords =
                        (formData[item.name] as? List<String>)?.toMutableList() ?: mutableListOf()
                    adapter.setKeywords(keywords)
                    this.keywords = keywords
                    updateVisibility()
                    // Add, remove and clear each store the full current list under the name the
                    // view passes back, with clear storing an empty list.
                    setOnKeywordAdded { name, values ->
                        viewModel.addForm(name, values.toList())
                    }

                    setOnKeywordRemoved { name, values ->
                        viewModel.addForm(name, values.toList())
                    }

                    setOnClear { name ->
                        viewModel.addForm(name, emptyList<String>())
                    }
                }
            }

            is RadioViewHolder -> {
                // The saved string wins; the element's default string is used only when nothing is
                // saved, and if neither exists no option starts checked.
                val isSelected = formData[item.name]?.let { it as? String }
                    ?: item.defaultValue?.let { it as? String }
                val options = item.options
                    ?.filter { capabilities.containsAll(it.capabilities ?: capabilities) }

                // Worked out the same way as for text rows; it gates every option built below.
                val effectivePremium = when {
                    hasPremium -> true
                    item.premiumRequired == true -> false
                    else -> item.premiumRequiredWhen?.let {
                        !AxeConfigEvaluator.matchesAnyEquals(formData, it, null)
                    } ?: true
                }

                holder.binding.radio.apply {
                    binding.apply {
                        // A recycled holder still has the options of its previous element, so the
                        // group is emptied before refilling.
                        optionGroup.removeAllViews()
                        options?.forEach {
                            val optionSelected = it.value == isSelected
                            // Uses the option's own premium rules; without premium an option is
                            // enabled only when both it and the whole element are usable. For
                            // example, a usable element with an option marked premiumRequired
                            // gives a disabled option.
                            val effectiveOptionPremium = when {
                                hasPremium -> true
                                it.premiumRequired == true -> false
                                else -> it.premiumRequiredWhen?.let { rule ->
                                    !AxeConfigEvaluator.matchesAnyEquals(formData, rule, null)
                                } ?: true
                            }
                            optionGroup.addView(
                                OptionCheckBox(context, null).apply {
                                    id = View.generateViewId()
                                    text = it.label
                                    // The tag carries the option value, the same value isSelected
                                    // was compared against.
                                    tag = it.value
                                    isChecked = optionSelected
                                    isEnabled = if (hasPremium) true
                                    else effectiveOptionPremium && effectivePremium
                                }
                            )
                        }
                        setFormElement(item)
                        // Passes true only when a non-premium user meets a locked element.
                        setSelected(
                            if (hasPremium) false
                            else !effectivePremium
                        )
                    }
                    setOnSelectionChanged {
                        viewModel.addForm(item.name, it)
                    }

                    setOnPremiumButtonClick {
                        viewModel.premiumUpgradeClick()
                    }

                }
            }

            is StaticTextViewHolder -> {
                holder.binding.apply {
                    bindFormElement(item)
                }
            }

            is CheckboxViewHolder -> {
                holder.binding.checkbox.apply {
                    name = item.name
                    binding.bindFormElement(item)
                    // This container gate looks only at premiumRequired, while effectivePremium
                    // below also applies premiumRequiredWhen.
                    binding.container.isEnabled = (
                            when {
                                hasPremium -> true
                                item.premiumRequired == true -> false
                                else -> true
                            }
                            )
                    val effectivePremium = when {
                        hasPremium -> true
                        item.premiumRequired == true -> false
                        else -> item.premiumRequiredWhen?.let {
                            !AxeConfigEvaluator.matchesAnyEquals(
                                formData,
                                it,
                                null
                            )
                        } ?: true
                    }

                    // Filter the item.options by capability.
                    val options = item.options?.filter {
                        capabilities.containsAll(
                            it.capabilities ?: capabilities
                        )
                    } ?: emptyList()

                    // Grab the initial state from formData
                    val selectedValues = when (val v = formData[item.name]) {
                        is List<*> -> v
                        else -> emptyList<Any>()
                    }

                    // Build each CheckBox
                    val checkboxToggleGroup = checkboxGroup
                    // Removing old boxes first keeps a recycled holder from showing the previous
                    // element's options.
                    checkboxToggleGroup.removeAllViews()

                    // Filter on show conditions
                    val visibleOptions = options.filter { opt ->
                        val conditions = mutableListOf<Boolean>(true)
                        // The conditions list starts with true, so reduce never runs on an empty
                        // list and an option with no show rules stays visible; every rule that is
                        // present must match. For example, showIfEquals matching but
                        // showIfContains failing gives true, true, false, which hides the option.
                        opt.showIfEquals?.let {
                            conditions.add(AxeConfigEvaluator.matchesEquals(formData, it, null))
                        }
                        opt.showIfAnyEquals?.let {
                            conditions.add(AxeConfigEvaluator.matchesAnyEquals(formData, it, null))
                        }
                        opt.showIfContains?.let {
                            conditions.add(AxeConfigEvaluator.matchesContains(formData, it, null))
                        }
                        conditions.reduce { a, b -> a && b }
                    }

                    visibleOptions.forEach { option ->
                        val cb = MaterialCheckBox(context, null).apply {
                            text = option.label
                            tag = option.value

                            // Enable/disable based on premium
                            isEnabled = if (hasPremium) true else {
                                // Without premium, a box is enabled only when the element is
                                // usable and the option has neither premiumRequired nor a matching
                                // premiumRequiredWhen rule.
                                if (!effectivePremium) false else {
                                    if (option.premiumRequired == true)
                                        false
                                    else option.premiumRequiredWhen?.let {
                                        !AxeConfigEvaluator.matchesAnyEquals(formData, it, null)
                                    } ?: true
                                }
                            }

                            // Pre-check if in the saved list
                            isChecked = selectedValues.contains(option.value)

                            // Layout: small end margin
                            layoutParams = childLayoutParams()
                            (layoutParams as LinearLayoutCompat.LayoutParams).apply {
                                // The cast requires childLayoutParams to return LinearLayoutCompat
                                // params, or it throws; 8 dp is converted to pixels for the end
                                // margin.
                                marginEnd = context.dpToPx(8).toInt()
                            }.also { layoutParams = it }

                            // Report toggles to the checkbox view
                            setOnCheckedChangeListener { _, isChecked ->
                                onOptionChecked(option, isChecked)
                            }
                        }
                        // Add the styled CheckBox to the group
                        checkboxToggleGroup.addView(cb)
                    }

                    // Whatever value the checkbox view reports through this callback is stored
                    // under the element name; the boxes above report their toggles to the view
                    // through onOptionChecked.
                    onCheckboxValueChanged = {
                        viewModel.addForm(item.name, it)
                    }
                }
            }

            is RangeViewHolder -> {
                holder.binding.range.apply {
                    name = item.name
                    binding.setFormElement(item)
                    // A range element needs at least two set entries: index 0 gives the minimum's
                    // name and placeholder, index 1 the maximum's, and fewer entries throw. With
                    // no set at all, the inputs keep whatever they showed before.
                    item.set?.let {
                        val first = it[0]
                        val last = it[1]

                        // Ends are stored as strings; any other saved type shows an empty input.
                        val firstVale = formData[first.name].let {
                            it as? String
                        } ?: ""

                        val lastValue = formData[last.name].let {
                            it as? String
                        } ?: ""

                        // Min value
                        binding.startInput.apply {
                            setText(firstVale)
                            hint = first.placeholder
                            // Focus changes are forwarded to the range view separately for the
                            // minimum and maximum inputs.
                            setOnFocusChangeListener { _, hasFocus ->
                                onMinFocusChanged(hasFocus)
                            }
                        }

                        // Max value
                        binding.endInput.apply {
                            setText(lastValue)
                            hint = last.placeholder
                            setOnFocusChangeListener { _, hasFocus ->
                                onMaxFocusChanged(hasFocus)
                            }
                        }

                    }
                    // Each end is kept under its set entry's name, where the inputs read it.
                    setOnRangeValueChanged { start, end ->
                        item.set?.let {
                            // A null end is skipped, so a change to only the start leaves the
                            // stored end value untouched.
                            start?.let { value -> viewModel.addForm(it[0].name, value) }
                            end?.let { value -> viewModel.addForm(it[1].name, value) }
                        }
                    }
                }
            }

            is SelectViewHolder -> {
                holder.binding.select.apply {
                    name = item.name
                    binding.setFormElement(item)
                    // Labels are mapped in the same order as options, so a dropdown position
                    // indexes options directly in the click listener.
                    val options = item.options ?: emptyList<Option>()
                    val adapter = ArrayAdapter(
                        context,
                        R.layout.list_item,
                        options.map { it.label }
                    )
                    binding.dropdown.apply {
                        setAdapter(adapter)
                        setOnItemClickListener { _, _, position, _ ->
                            selectOption(options[position])
                        }
                    }
                    // A saved value is matched by option value and shown by label; setText with
                    // false skips filtering so the dropdown still lists every option. When no
                    // option matches, the text is not set.
                    formData[item.name]?.let {
                        it as? String
                    }?.let { selectedToken ->
                        val idx = options.indexOfFirst { it.value == selectedToken }
                        if (idx != -1) {
                            binding.dropdown.setText(options[idx].label, false)

                        }
                    }
                    // Selections reported by the view are stored under the element name.
                    setOnOptionSelected {
                        viewModel.addForm(item.name, it)
                    }
                }
            }

            is FileInputViewHolder -> {
                // File rows only open the image picker; nothing is restored from formData.
                holder.binding.root.setOnClickListener {
                    viewModel.openImagePicker()
                }
            }

            is UnknownTypeViewHolder -> {
                holder.binding.root.setOnClickListener {
                    // Tapping an unsupported row reports it to the view model.
                    viewModel.unknownTypeRegistered()
                }
            }
        }
    }

    /**
     * Must be called after setting elements or premium for the list to change. Each element is
     * copied with a starred title when requiredIndicator is true, so Keywords becomes Keywords *,
     * and paired with the current premium flag; the differ then diffs in the background and
     * updates rows when it finishes.
     */
    fun submitElements() {
        val clonedList = mutableListOf<FormElementItem>()
        elements.forEach {
            clonedList.add(
                FormElementItem(
                    premium = premium, element = it.copy(
                        title = if (it.requiredIndicator == true) "${it.title} *"
                        else it.title
                    )
                )
            )
        }
        differ.submitList(clonedList)
    }

    /**
     * Equality covers both fields, so flipping premium makes every item unequal to its previous
     * version and every row is rebound on the next submit.
     */
    class FormElementItem(
        val premium: Boolean,
        val element: AxeFormElement
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FormElementItem) return false

            if (premium != other.premium) return false
            if (element != other.element) return false

            return true
        }

        override fun hashCode(): Int {
            var result = premium.hashCode()
            // Combines both fields with the usual 31 multiplier, matching equals.
            result = 31 * result + element.hashCode()
            return result
        }

        override fun toString(): String {
            return "InternalAxeElement(premium=$premium, element=$element)"
        }

    }

    class ItemDiffCallback : DiffUtil.ItemCallback<FormElementItem>() {

        companion object {
            /**
             * The callback keeps no state, so one shared instance serves the differ.
             */
            val DIFF_CALLBACK = ItemDiffCallback()
        }

        override fun areItemsTheSame(
            oldItem: FormElementItem,
            newItem: FormElementItem
        ): Boolean {
            // Items count as the same only when wholly equal, so any changed element or premium
            // flag is handled as a removal plus an insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FormElementItem,
            newItem: FormElementItem
        ): Boolean {
            val oldItem = oldItem.element
            val newItem = newItem.element
            // Called only for pairs already found the same above, and compares element names only.
            return oldItem.name == newItem.name
        }
    }

}
