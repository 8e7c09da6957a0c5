/*
 * Builds a titled text-input row from an inflated layout and shows either a plain EditText or a
 * PasswordEditText, chosen once from a styled attribute while the view is created. This class is
 * the touch listener and TextWatcher for both editors. Typing shows or hides the delete image and
 * the right status image. Tapping the right compound drawable either opens a ListPopupWindow of
 * strings or runs the registered icon callback. The popup reads dataList, which setList or showPop
 * must fill first, and picking an item writes it into the plain editor. The status methods drive
 * the error label and right image, all respecting the hideRightIcon flag.
 */
package com.obrora.uikit.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.module.utils.ThemeAttrUtils
import com.obrora.uikit.R

class CustomEditLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs),
    AdapterView.OnItemClickListener, View.OnTouchListener, TextWatcher {
    private var _textTitle: TextView
    /**
     * Read from the showPassWordEditText attribute in init. getInputText, setText and the delete
     * button use it to pick an editor, but only init calls showEditTextType, so changing it later
     * does not swap which editor is visible.
     */
    var _isShowPasswordEditText = false

    private var _editText: EditText
    private var _passwordEditText: PasswordEditText

    var _imageDelete: ImageView
    /**
     * Read in init with a default of true; onTextChanged checks it before showing the delete
     * image.
     */
    private var _isShowImageDelete: Boolean
    private var _errorText: TextView

    private var _rightImage: ImageView
    private var _hideIcon = false
    private var _hideRightIcon = false
    private var _iconClick: (() -> Unit)? = null
    /**
     * Set by setEditRightIcon while attributes are parsed, so the check near the end of init knows
     * whether a right drawable exists; setting a drawable after init no longer affects that layout
     * adjustment.
     */
    private var isSetEditIcon: Boolean = false

    private var _viewUnderscore: View
    private var useDropdown: Boolean

    /**
     * Anchored to the ll_input row and made modal in init; its rows come from adapter.
     */
    private val lpw: ListPopupWindow
    private var dataList: MutableList<String>? = null
    /**
     * Assumed row height in dp, used only to estimate whether the list fits below the anchor.
     */
    private val LPW_ITEM_HEIGHT: Float
    private var adapter: CustomAdapter
    private var clickCallback: ((Int) -> Unit)? = null
    /**
     * The callback receives the position before the text changes; position indexes dataList, the
     * same list handed to the adapter.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long,) {
        clickCallback?.invoke(position)

        // Writes into the plain editor even while the password editor is the visible one.
        _editText.setText(dataList?.get(position))
        lpw.dismiss()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        if (event.action == MotionEvent.ACTION_UP) {
            if (_hideIcon) {
                return false
            }
            // The cast relies on this listener being registered only on the two editors in init.
            val editText = v as EditText
            // Index 2 of compoundDrawables is the right slot (left, top, right, bottom).
            val rightDrawable = editText.compoundDrawables[2]
            if (rightDrawable == null) {
                return false
            }

            // The hit zone is the drawable width plus 60 px from the right edge, e.g. width 600
            // and drawable 48 gives x >= 492.
            if (event.x >= editText.width - rightDrawable.bounds.width() - 60) {
                // The popup takes priority over the icon callback whenever dropdown mode is on and
                // the list has items.
                if (useDropdown and !dataList.isNullOrEmpty()) {
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)

                    // The popup is sized and shown 100 ms after the keyboard hide request, posted
                    // on the main looper; returning true consumes the ACTION_UP.
                    Handler(Looper.getMainLooper()).postDelayed({
                        resizePopupWindowHeight()
                        lpw.show()
                    }, 100)
                    return true
                } else if (_iconClick != null) {
                    _iconClick!!()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Caps the popup at the space below the anchor. Example: screen height 2000, anchor top 1500,
     * anchor height 100 leaves 400 px. With 10 rows of dp2px(50) = 150 px (at 3x density), 1500 >
     * 400, so the height is 400; with 2 rows, 300 fits and WRAP_CONTENT is used.
     */
    private fun resizePopupWindowHeight() {
        val anchorView = lpw.anchorView
        if (anchorView != null) {
            val data = dataList
            if (data == null || data.isEmpty()) {
                this.lpw.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)
                // space left below the anchor view
                val height =
                    ScreenUtils.getAppScreenHeight() - location[1] - anchorView.height
                val itemHeight =
                    ConvertUtils.dp2px(LPW_ITEM_HEIGHT)
                if (data.size * itemHeight > height) {
                    this.lpw.height = height
                } else {
                    this.lpw.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        // Applied before every show, including when no anchor is set.
        lpw.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
    }


    private fun setEditRightIcon(resId: Int) {
        isSetEditIcon = true
        _editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(resId), null)
    }



    /**
     * Marks one adapter row with a background colour, the theme colour by default, and redraws the
     * list.
     */
    fun setItemBackground(index: Int, color: Int = ColorUtils.getColor(R.color.theme_color)) {
        adapter.setBackGroundIndex(index)
        adapter.setBackGroundColor(color)
        adapter.notifyDataSetChanged()
    }

    fun setRightImageClickListener(listener: OnClickListener) {
        _rightImage.setOnClickListener(listener)
    }


    /**
     * Only init calls this, after the password flag has been read.
     */
    private fun showEditTextType() {
        if (_isShowPasswordEditText) {
            _passwordEditText.visibility = View.VISIBLE
            _editText.visibility = View.GONE
        } else {
            _passwordEditText.visibility = View.GONE
            _editText.visibility = View.VISIBLE
        }
    }

    fun getInputText(): String {
        val tmpEditText = if (_isShowPasswordEditText) {
            _passwordEditText
        } else {
            _editText
        }
        // Trims surrounding whitespace; an empty field returns "".
        return if (tmpEditText.text.isEmpty()) "" else tmpEditText.text.toString().trim()
    }

    fun setText(text: String?) {
        val tmpEditText = if (_isShowPasswordEditText) {
            _passwordEditText
        } else {
            _editText
        }
        tmpEditText.setText(text)
    }

    /**
     * Sets _hideIcon as well, so onTouch ignores right-side taps even if a drawable is set again
     * later.
     */
    fun hideIcon() {
        _hideIcon = true
        _editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    fun setEditRightIconDrawable(drawable: Drawable) {
        isSetEditIcon = true
        _editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun getEditTextView(): EditText{
        return _editText
    }

    fun getPasswordView(): PasswordEditText {
        return _passwordEditText
    }

    fun getViewUnderscore(): View {
        return _viewUnderscore
    }

    fun getTitleTextView(): TextView {
        return _textTitle
    }

    fun disableRemove() {
        adapter.setUseRemove(false)
    }

    /**
     * The new callback replaces any earlier one; it runs only when the icon is tapped.
     */
    fun rightIconClick(iconClick: () -> Unit) {
        this._iconClick = iconClick
    }

    /**
     * Clears the error and enables the right image, keeping it hidden if hideRightIcon was called.
     */
    fun showSuccessIcon() {
        _errorText.text = ""
        _errorText.visibility = GONE

        _rightImage.visibility = if (_hideRightIcon) {GONE} else {VISIBLE}
        _rightImage.isEnabled = true
    }

    /**
     * Shows the message and a disabled right image, unlike showSuccessIcon, which enables it.
     */
    fun showErrorText(errorText: String) {
        _rightImage.visibility = if (_hideRightIcon) {GONE} else {VISIBLE}
        _rightImage.isEnabled = false
        _errorText.visibility = VISIBLE
        _errorText.text = errorText
    }

    /**
     * Replaces the popup data without showing it; a later right-icon tap opens it.
     */
    fun setList(list: MutableList<String>) {
        this.dataList = list

        adapter.setList(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Same data update as setList, but also hides the keyboard and opens the popup when the list
     * is not empty.
     */
    fun showPop(list: MutableList<String>) {
        this.dataList = list
        adapter.setList(list)
        adapter.notifyDataSetChanged()
        if (this.dataList.isNullOrEmpty().not()) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)

            Handler(Looper.getMainLooper()).postDelayed({
                resizePopupWindowHeight()
                lpw.show()
            }, 100)
        }
    }

    fun clearStatus() {
        _errorText.text = ""
        _errorText.visibility = GONE
        _rightImage.isEnabled = false
        // INVISIBLE keeps the image's space in the layout, while GONE is used once hideRightIcon
        // was called.
        _rightImage.visibility = if (_hideRightIcon) {GONE} else {INVISIBLE}
    }

    fun hideRightIcon() {
        _rightImage.visibility = GONE
        _hideRightIcon = true
    }

    fun setDataChangedListener(listener: (List<String>) -> Unit) {
        adapter.setChangedListener(listener)
    }

    fun setClickCallback(callback: (Int) -> Unit) {
        this.clickCallback = callback
    }

    fun setRemoveListener(listener: (Int) -> Unit) {
        adapter.setRemoveListener(listener)
    }

    fun getHintText(): String {
        return _editText.hint.toString()
    }

    fun setHintText(hint: String) {
        _editText.hint = hint
    }

    /**
     * Replaces every existing filter on the plain editor with a single length limit;
     * setPasswordLimit does the same for the password editor.
     */
    fun setInputLimit(num: Int) {
        _editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(num))
    }

    fun setPasswordLimit(num: Int) {
        _passwordEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(num))
    }

    /**
     * The typed array stays open until every attribute, including the title, has been read, and is
     * recycled before the layout adjustment below.
     */
    init {
        LPW_ITEM_HEIGHT = 50f
        LayoutInflater.from(context).inflate(R.layout.custom_edit_layout, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.inputTextView)
        lpw = ListPopupWindow(context)
        _textTitle = findViewById(R.id.tv_title)!!
        _editText = findViewById(R.id.et_input)!!
        _passwordEditText = findViewById(R.id.et_password_input)!!
        _imageDelete = findViewById(R.id.iv_delete)!!
        _errorText = findViewById(R.id.tv_error_text)!!
        _rightImage = findViewById(R.id.iv_right_icon)!!
        _viewUnderscore = findViewById(R.id.view_underscore)!!
        val ll : LinearLayout = findViewById(R.id.ll_input)!!
        // The adapter starts with no list until setList or showPop supplies one.
        adapter = CustomAdapter(context, null)
        lpw.setOnItemClickListener(this)
        lpw.setAdapter(adapter)
        lpw.setAnchorView(ll)
        lpw.setModal(true)
        _editText.setOnTouchListener(this)
        _editText.addTextChangedListener(this)
        // The underline's selected state follows focus in whichever editor is active.
        _editText.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> _viewUnderscore.setSelected(hasFocus) }
        _passwordEditText.setOnTouchListener(this)
        _passwordEditText.addTextChangedListener(this)
        _passwordEditText.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> _viewUnderscore.setSelected(hasFocus) }
        //删除图标按钮
        _imageDelete!!.setOnClickListener {
            val tmpEditText = if (_isShowPasswordEditText) {
                _passwordEditText
            } else {
                _editText
            }
            tmpEditText.setText("")
        }
        // The hint and its colour go to both editors, only when the hint attribute is non-empty;
        // the colour falls back to the theme's hint colour.
        if (!TextUtils.isEmpty(ta.getString(R.styleable.inputTextView_textHint))) {
            _editText.hint = ta.getString(R.styleable.inputTextView_textHint)
            val defaultHintColor =
                ThemeAttrUtils.getAttrColor(context, R.attr.app_skin_hint_text_color)
            _editText.setHintTextColor(
                ta.getColor(
                    R.styleable.inputTextView_textHintColor,
                    defaultHintColor
                )
            )
            _passwordEditText.hint = ta.getString(R.styleable.inputTextView_textHint)
            _passwordEditText.setHintTextColor(
                ta.getColor(
                    R.styleable.inputTextView_textHintColor,
                    defaultHintColor
                )
            )
        }
        // A right drawable from attributes also sets isSetEditIcon, which the padding check below
        // depends on.
        if (ta.getResourceId(R.styleable.inputTextView_rightDrawable, 0) != 0) {
            setEditRightIcon(
                ta.getResourceId(
                    R.styleable.inputTextView_rightDrawable, 0
                )
            )
        }
        val backgroundResourceId =
            ta.getResourceId(R.styleable.inputTextView_editTextBackground, 0)
        // A custom editor background replaces the separate underline view, so the underline is
        // hidden.
        if (backgroundResourceId != 0) {
            _editText.setBackgroundResource(backgroundResourceId)
            _passwordEditText.setBackgroundResource(backgroundResourceId)
            _viewUnderscore.visibility = GONE
        }
        val minHeight = ta.getDimension(R.styleable.inputTextView_editTextMinHeight, 0f)
        // A minHeight of 0 is treated as not set.
        if (minHeight != 0f) {
            _editText.minHeight = minHeight.toInt()
            _passwordEditText.minHeight = minHeight.toInt()
        }

        _isShowPasswordEditText = ta.getBoolean(R.styleable.inputTextView_showPassWordEditText, false)
        _isShowImageDelete = ta.getBoolean(R.styleable.inputTextView_showImageDelete, true)

        useDropdown = ta.getBoolean(R.styleable.inputTextView_useDropdown, false)

        val textTitle = ta.getString(R.styleable.inputTextView_textTitle)
        if (TextUtils.isEmpty(textTitle).not()) {
            // The size is applied in px, using 15sp converted to px when the attribute is absent.
            _textTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ta.getDimension(R.styleable.inputTextView_textTitleSize, SizeUtils.sp2px(15f).toFloat())
            )
            _textTitle.visibility = VISIBLE
            _textTitle.text = textTitle
        }
        ta.recycle()

        // With no right drawable and no password editor, the delete image gets a 50 px end margin
        // and the editor an 80 px end padding.
        if (!isSetEditIcon && !_isShowPasswordEditText) {
            val params = _imageDelete.getLayoutParams() as ConstraintLayout.LayoutParams
            params.marginEnd = 50
            _imageDelete.setLayoutParams(params)
            _editText.setPadding(
                _editText.paddingLeft,
                _editText.paddingTop,
                80,
                _editText.paddingBottom
            )
        }
        showEditTextType()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Empty text hides the delete image and resets the right image to INVISIBLE, or GONE if
     * hidden. Non-empty text only toggles the delete image and leaves the right image as the
     * status methods set it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null || s.isEmpty()) {
            _imageDelete.visibility = GONE
            _rightImage.visibility = if (_hideRightIcon) {GONE} else {INVISIBLE}
        } else {
            if (_isShowImageDelete) {
                _imageDelete.visibility = VISIBLE
            } else {
                _imageDelete.visibility = GONE
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}


}
