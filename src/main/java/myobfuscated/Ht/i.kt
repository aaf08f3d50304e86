/*
 * Keeps an ordered list of tag ids and a RecyclerView adapter over the same list, so the index M2
 * finds is also the adapter position. Each row is a bare TextView showing its id.
 */
package myobfuscated.Ht

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The create-flow tag rows, by tag id, and [f], their adapter. */
class i(val tagIds: List<String>) {
    val f = TagsAdapter(tagIds)

    /** The row position of tag [id], -1 when absent. */
    fun M2(id: String): Int = tagIds.indexOf(id)
}

class TagsAdapter(private val tagIds: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = tagIds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    /**
     * Every holder here wraps the TextView made in onCreateViewHolder, so the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = tagIds[position]
    }
}
