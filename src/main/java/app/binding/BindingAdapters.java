/*
 * Static adapters for Android data binding, each tying a layout attribute to one view setter.
 * Several adapters share an attribute name but take different value types, so the binding picks
 * the one that matches the bound expression's type. mText takes a String, a string resource id or
 * a SpannableStringBuilder. mSrc takes a Drawable, a resource id or an image string loaded through
 * ImageLoadUtils.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.utils.ImageLoadUtils;

/**
 * 将方法设置为 DataBindings 的属性，使用它们使 Binding 成为可能
 * 在DataBindings的"attribute"中使用，并替换为设置的属性
 * mText -> setText()
 * mSrc -> setSrc()
 */
public class BindingAdapters {

    @BindingAdapter(requireAll = false, value = "mText")
    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    @BindingAdapter(requireAll = false, value = "mText")
    public static void setText(TextView view, @StringRes int resId) {
        view.setText(resId);
    }

    @BindingAdapter(requireAll = false, value = "mText")
    public static void setText(TextView view, SpannableStringBuilder builder) {
        view.setText(builder);
    }

    /**
     * The int goes straight to setTextColor, so it must already be a color value, not a color
     * resource id that still needs resolving.
     */
    @BindingAdapter(requireAll = false, value = "android:textColor")
    public static void setTextColor(TextView view, int resId) {
        view.setTextColor(resId);
    }

    @BindingAdapter(requireAll = false, value = "mSrc")
    public static void setSrc(ImageView view, Drawable resId) {
        view.setImageDrawable(resId);
    }

    @BindingAdapter(requireAll = false, value = "mSrc")
    public static void setSrc(ImageView view, int resId) {
        // Here the int is used as a drawable resource id, unlike the Drawable and String overloads
        // of the same attribute.
        view.setImageResource(resId);
    }

    /**
     * 加载图片到 ImageView，失败时显示错误缩略图
     * mSrc -> setSrc()
     */
    @BindingAdapter(requireAll = false, value = "mSrc")
    public static void setSrc(ImageView imageView, String resId) {
        ImageLoadUtils.loadWithErrorThumbnail(imageView.getContext(), resId, imageView);
    }

    /**
     * Takes a View visibility constant such as View.GONE and passes it on unchanged.
     */
    @BindingAdapter(requireAll = false, value = "mVisibility")
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * false maps to GONE rather than INVISIBLE, so the hidden view also gives up its space in the
     * layout.
     */
    @BindingAdapter(requireAll = false, value = "bindVisibility")
    public static void bindVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(requireAll = false, value = "selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }


    /**
     * The bound int is used as an image resource id.
     */
    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resid) {
        imageView.setImageResource(resid);
    }

    @BindingAdapter(requireAll = false, value = "android:onCheckedChange")
    public static void setOnCheckedChange(CompoundButton view, CompoundButton.OnCheckedChangeListener rest) {
        view.setOnCheckedChangeListener(rest);
    }

    /**
     * Only true resets the menu; binding false leaves the menu as it is and never reopens it.
     */
    @BindingAdapter(requireAll = false, value = "restState")
    public static void restState(EasySwipeMenuLayout easySwipeMenuLayout, boolean restState) {
        if(restState) {
            easySwipeMenuLayout.resetStatus();
        }
    }

    @BindingAdapter(requireAll = false, value = "android:enable")
    public static void setEnabled(SeekBar seekBar, boolean enable) {
        seekBar.setEnabled(enable);
    }

    /**
     * The three isb_ attributes pass the bound values to IndicatorSeekBar unchanged.
     */
    @BindingAdapter(requireAll = false, value ={"isb_max_value"})
    public static void setMax(IndicatorSeekBar seekBar, float max) {
        seekBar.setMax(max);
    }

    @BindingAdapter(requireAll = false, value ={"isb_min_value"})
    public static void setMin(IndicatorSeekBar seekBar, float min) {
        seekBar.setMin(min);
    }

    @BindingAdapter(requireAll = false, value ={"isb_progress"})
    public static void setProgress(IndicatorSeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
    }

    @BindingAdapter(requireAll = false, value = "bitmap")
    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
