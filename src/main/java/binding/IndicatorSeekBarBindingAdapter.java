/*
 * Data binding adapters that let layouts set an IndicatorSeekBar's max and min through the isb_max
 * and isb_min attributes, passing each straight to the matching setter.
 */
package binding;

import androidx.databinding.BindingAdapter;

import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;

/**
 * Layout attributes of IndicatorSeekBar: its range ends.
 */
public class IndicatorSeekBarBindingAdapter {

    @BindingAdapter("isb_max")
    public static void setMax(IndicatorSeekBar seekBar, int max) {
        seekBar.setMax(max);
    }

    @BindingAdapter("isb_min")
    public static void setMin(IndicatorSeekBar seekBar, int min) {
        seekBar.setMin(min);
    }
}
