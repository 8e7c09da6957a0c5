/*
 * Reads colours, dimensions, drawables, floats, ints and strings from a Context's theme
 * attributes, and looks up drawable and string ids by name. All resolvers share one lazily created
 * TypedValue, so each value must be read before the next resolve call overwrites it. For ints and
 * drawables, an attribute whose value points to another attribute is followed recursively until a
 * concrete value is reached.
 */
package com.module.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import java.util.Locale

/**
 * 新式获取主题中的属性值
 */
object ThemeAttrUtils {
    /**
     * Created on first use by whichever resolver runs first, then reused by every later call.
     */
    private var tmpTypedValue: TypedValue? = null

    /**
     * 从theme获取color
     * @param context Context
     * @param attrRes Int
     * @return Int
     */
    @JvmStatic
    fun resolveColorAttr(context: Context, attrRes: Int): Int {
        val theme = context.theme
        return resolveIntAttr(theme, attrRes)
    }

    /** The theme colour the attribute points at (0 when the theme does not set it). */
    @JvmStatic
    fun getAttrColor(context: Context, attrRes: Int): Int = resolveColorAttr(context, attrRes)

    /** A colour given as a theme attribute or as a colour resource. */
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int =
        if (context.resources.getResourceTypeName(resId) == "attr") resolveColorAttr(context, resId)
        else androidx.core.content.ContextCompat.getColor(context, resId)

    /**
     * Returns 0 when the attribute does not resolve. When the value refers to another attribute,
     * that one is resolved instead; otherwise the raw data is returned, such as a packed ARGB
     * colour.
     */
    fun resolveIntAttr(theme: Resources.Theme, attr: Int): Int {
        var rtn = 0
        if (tmpTypedValue == null) {
            tmpTypedValue = TypedValue()
        }
        if (!theme.resolveAttribute(attr, tmpTypedValue!!, true)) return 0
        rtn = if (tmpTypedValue!!.type == TypedValue.TYPE_ATTRIBUTE) {
            resolveIntAttr(theme, tmpTypedValue!!.data)
        } else {
            tmpTypedValue!!.data
        }
        return rtn
    }

    fun resolveDimensionPixelSize(context: Context,  attrRes: Int): Int {
        if (tmpTypedValue == null) {
            tmpTypedValue = TypedValue()
        }
        val resolved = context.theme.resolveAttribute(attrRes, tmpTypedValue!!, true)
        return if (resolved) {
            // Converts the packed complex dimension with the current display metrics, so 16dp at
            // density 2 gives 32 px.
            TypedValue.complexToDimensionPixelSize(tmpTypedValue!!.data, context.resources.displayMetrics)
        } else {
            0
        }
    }

    fun resolveDrawable(context: Context, attr: Int): Drawable? {
        val theme = context.theme
        return resolveDrawableWithTheme(context, theme, attr)
    }

    /**
     * Returns null for attribute 0 or for an attribute that does not resolve.
     */
    fun resolveDrawableWithTheme(context: Context?, theme: Resources.Theme, attr: Int): Drawable? {
        if (attr == 0) return null
        if (tmpTypedValue == null) {
            tmpTypedValue = TypedValue()
        }
        if (!theme.resolveAttribute(attr, tmpTypedValue!!, true)) return null
        val typeValue = tmpTypedValue!!
        val type = typeValue.type
        // Colour literals become a ColorDrawable, and references to other attributes are followed
        // recursively.
        if (type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorDrawable(typeValue.data)
        }
        if (type == TypedValue.TYPE_ATTRIBUTE) {
            return resolveDrawableWithTheme(context, theme, typeValue.data)
        }
        var rtn:Drawable? = null
        // Any other value is loaded by resource id. A null context or an exception while loading
        // leaves the result null.
        if (typeValue.resourceId != 0) {
            try {
                if (context != null) rtn = AppCompatResources.getDrawable(context, typeValue.resourceId)
            } catch (ignore: Exception) {
            }
        }
        return rtn
    }

    fun resolveFloat(context: Context,  attr: Int): Float {
        if (tmpTypedValue == null) {
            tmpTypedValue = TypedValue()
        }
        if (!context.theme.resolveAttribute(attr, tmpTypedValue!!, true)) return 0f
        // Interprets the data bits as a float, as stored for float-typed attributes.
        return tmpTypedValue!!.getFloat()
    }

    // bool, int
    fun resolveRawInt(context: Context,  attrRes: Int): Int {
        if (tmpTypedValue == null) {
            tmpTypedValue = TypedValue()
        }
        context.theme.resolveAttribute(attrRes, tmpTypedValue!!, true)
        return tmpTypedValue!!.data
    }

    fun resolveString(context: Context, attrRes: Int): String? {
        if (tmpTypedValue == null) {
            tmpTypedValue = TypedValue()
        }
        if (!context.theme.resolveAttribute(attrRes, tmpTypedValue!!, true)) return null
        return tmpTypedValue!!.string.toString()
    }

    /**
     * getIdentifier gives 0 when no drawable of that name exists in the app package.
     */
    fun getDrawableIdByName(context: Context, name: String): Int {
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    /**
     * Tries ever shorter lowercase prefixes of code followed by suffix and returns the first
     * drawable id that exists. At one character it returns the id for that letter plus "1" plus
     * suffix, with no further fallback. For code "ABC" and suffix "_x" it tries "abc_x", then
     * "ab_x", then "a1_x". Empty code returns 0.
     */
    fun findDrawableIdByPrefix(context: Context, code: String, suffix: String): Int {
        var length = code.length
        while (length > 0) {
            if (length == 1) {
                return getDrawableIdByName(context, "${code[0].toString().lowercase(Locale.ROOT)}1${suffix}")
            }
            val prefix = code.substring(0, length)
            val resourceId = getDrawableIdByName(context, "${prefix.lowercase(Locale.ROOT)}${suffix}")
            if (resourceId != 0) {
                return resourceId
            }
            length--
        }
        return 0
    }
    fun getStringIdByName(context: Context, name: String): Int {
        return context.resources.getIdentifier(name, "string", context.packageName)
    }

}

/** The theme colour the attribute points at. */
fun Context.getAttrColor(attrRes: Int): Int = ThemeAttrUtils.getAttrColor(this, attrRes)
