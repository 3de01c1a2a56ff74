package redact

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

/** The keywords of a TextMultipleView, each a chip whose close icon removes it. */
class KeywordAdapter(private val onRemove: (String) -> Unit) : RecyclerView.Adapter<KeywordAdapter.Holder>() {
    private var keywords: List<String> = emptyList()

    class Holder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    /** Lists the view's own list, which it edits, and shows it again. */
    @SuppressLint("NotifyDataSetChanged")
    fun setKeywords(keywords: List<String>) {
        this.keywords = keywords
        notifyDataSetChanged()
    }

    override fun getItemCount() = keywords.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(Chip(parent.context).apply { isCloseIconVisible = true })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val keyword = keywords[position]
        holder.chip.text = keyword
        holder.chip.setOnCloseIconClickListener { onRemove(keyword) }
    }
}
