/*
 * A search field built on a FrameLayout that holds an inflated layout with an input, a search
 * icon, a delete icon and an underline, and reports text events to at most one listener. Styled
 * attributes set the hint, hint color and icons at construction, and the public setters can change
 * them later. Each text change shows or hides the delete icon depending on whether the text is
 * blank, then reports the raw text. An editor action reports the trimmed text only when it is not
 * blank.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obrora.uikit.R
import com.obrora.uikit.databinding.SearchViewBinding
import kotlin.jvm.JvmOverloads

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    interface OnQueryTextListener {
        fun onQueryTextChanged(q: String)
        fun onQueryTextSubmit(q: String)
    }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view; it is
     * public, so callers can reach those views directly.
     */
    val binding: SearchViewBinding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A later setOnQueryTextListener replaces the earlier listener; while none is set, events are
     * dropped.
     */
    private var mOnQueryTextListener: OnQueryTextListener? = null

    init {
        context
            .obtainStyledAttributes(attrs, R.styleable.SearchView)
            .run {
                getString(R.styleable.SearchView_hintText)?.let {
                    binding.etInput.hint = it
                }
                // A color of 0 is treated as unset, so the input keeps its default hint color.
                getColor(R.styleable.SearchView_hintTextColor, 0)
                    .takeIf { it != 0 }
                    ?.let(binding.etInput::setHintTextColor)
                getDrawable(R.styleable.SearchView_searchIcon)?.let {
                    binding.ivSearch.setImageDrawable(it)
                }
                getDrawable(R.styleable.SearchView_deleteIcon)?.let {
                    binding.ivDelete.setImageDrawable(it)
                }
                // The TypedArray must not be read after this call.
                recycle()
            }
        binding.ivDelete.setOnClickListener {
            hideDelete()
            // Clearing the text fires onTextChanged, so the listener also receives an empty query.
            binding.etInput.setText("")
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                this@SearchView.onTextChanged(s)

            override fun afterTextChanged(s: Editable?) {}
        })
        // Every editor action submits, whatever its id, and returning true marks it as handled.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            onSubmitQuery()
            true
        }
        // The underline reflects the input's focus state
        binding.etInput.setOnFocusChangeListener { v, hasFocus ->
            binding.viewUnderscore.isSelected = hasFocus
        }
    }

    private fun hideDelete() {
        binding.ivDelete.visibility = View.GONE
    }

    private fun showDelete() {
        binding.ivDelete.visibility = View.VISIBLE
    }

    private fun onTextChanged(s: CharSequence?) {
        // The text is not trimmed, so "  ab " reaches the listener as it is.
        val query = s?.toString() ?: ""
        if (s.isNullOrBlank()) {
            hideDelete()
        } else {
            showDelete()
        }
        mOnQueryTextListener?.onQueryTextChanged(query)
    }

    private fun onSubmitQuery() {
        // Trimming turns "  ab " into "ab", and input that is only whitespace submits nothing.
        val query = binding.etInput.text.toString().trim()
        if (query.isNotBlank()) {
            mOnQueryTextListener?.onQueryTextSubmit(query)
        }
    }

    fun setSearchIcon(icon: Drawable) {
        binding.ivSearch.setImageDrawable(icon)
    }

    fun setDeleteIcon(icon: Drawable) {
        binding.ivDelete.setImageDrawable(icon)
    }

    fun setHint(hint: String) {
        binding.etInput.hint = hint
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener) {
        mOnQueryTextListener = listener
    }
}
