/*
 * Checks that the first row of the terms-and-privacy list opens a web view loading the URL from
 * the camviewplus.termsOfServiceUrl property. The property is set inside the test and cleared in
 * tearDown so it does not carry over to later tests.
 */
package com.dallatia.camviewplus.usermanager.register.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agreement link's page: the terms row opens the web page with the configured terms URL. */
@RunWith(RobolectricTestRunner.class)
public class TermsPrivacyActivityTest {
    /**
     * Only this string is compared with the web view's last loaded URL.
     */
    private static final String TERMS = "http://127.0.0.1:9/terms.html";

    @After
    public void tearDown() {
        System.clearProperty("camviewplus.termsOfServiceUrl");
    }

    @Test
    public void termsRow_loadsTheTermsPage() {
        System.setProperty("camviewplus.termsOfServiceUrl", TERMS);
        TermsPrivacyActivity activity = Robolectric.buildActivity(TermsPrivacyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // RecyclerView creates no view holders until it is laid out, so it is measured and laid
        // out by hand before position 0 is looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout container = activity.findViewById(R.id.web_view_container);
        // The click adds the web view as the container's first child.
        WebView web = (WebView) container.getChildAt(0);
        assertEquals(TERMS, shadowOf(web).getLastLoadedUrl());
    }
}
