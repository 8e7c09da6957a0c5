/*
 * Inflates the IO alarm page's binding, binds an anonymous SettingPageViewModel as its title, and
 * checks that the title bar's right text view follows the model's saveVisible field when it
 * changes after the first bind.
 */
package com.dallatia.camviewplus.databinding;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The IO alarm page's title bar follows its title's fields after the first bind. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAlarmIoBindingImplTest {

    @Test
    public void theSaveIsHiddenWhenThePageTurnsItsSaveOffAfterTheFirstBind() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityAlarmIoBinding binding = ActivityAlarmIoBinding.inflate(activity.getLayoutInflater());
        // The anonymous model supplies only the title string and a do-nothing back action; the
        // first check relies on saveVisible starting as true.
        SettingPageViewModel title = new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_IO_CONTROL;
            }

            @Override
            public void onBack() {
            }
        };
        binding.setTitle(title);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.titleBar.tvRight.getVisibility());

        // Changed after the first bind, so it reaches the view only through the field's change
        // notice; executePendingBindings applies it at once.
        title.saveVisible.set(false);
        binding.executePendingBindings();

        assertEquals(View.GONE, binding.titleBar.tvRight.getVisibility());
    }
}
