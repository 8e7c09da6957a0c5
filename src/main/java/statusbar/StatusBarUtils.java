/*
 * Puts a transparent status bar over the activity and fills it in one of three ways: content
 * pushed below the bar with a bar-sized view on the decor view painted with a drawable, content
 * under the bar with a chosen view padded down, or the window's own bar colour. Each public method
 * first sets the window flags, then shows, hides or leaves the bar view found by
 * FAKE_STATUS_BAR_ID. PADDED records which views carry the extra padding, so repeated calls don't
 * stack it.
 */
package statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Lays the activity's content under a transparent status bar and paints the bar: with a drawable
 * or colour (a bar-sized view on the decor view), or by padding a title view down by the bar's
 * height so the title's own background shows behind the bar.
 */
public final class StatusBarUtils {
    /**
     * Made once per process by View.generateViewId, which doesn't clash with layout ids.
     * showFakeBar and hideFakeBar look the bar up by it, so each decor view gets at most one bar
     * view.
     */
    private static final int FAKE_STATUS_BAR_ID = View.generateViewId();
    /** The views padded down below the bar. */
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's own status_bar_height dimension by name. If it isn't found the id
        // is 0 and the height is 0, so both the padding and the bar view shrink to nothing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Content below the bar, and the bar painted with the drawable.
     */
    public static void setDrawable(Activity activity, Drawable drawable) {
        transparentBar(activity, false);
        showFakeBar(activity, drawable);
    }

    /**
     * Content under the bar, with the title view padded down so its background fills the bar.
     */
    public static void setDrawable(Activity activity, View titleView) {
        transparentBar(activity, true);
        hideFakeBar(activity);
        padBelowBar(titleView, true);
    }

    /**
     * show: the bar painted with the drawable (none: left transparent); otherwise a transparent
     * bar over the full-screen content, as in landscape.
     */
    public static void setTranslucentForActivity(Activity activity, Drawable drawable, boolean show) {
        // The content goes under the bar only when show is false. With show true the content is
        // padded below the bar, and without a drawable the bar stays transparent above that
        // padding.
        transparentBar(activity, !show);
        if (show && drawable != null) {
            showFakeBar(activity, drawable);
        } else {
            hideFakeBar(activity);
        }
    }

    /**
     * Content under the bar; show: the view is padded down below the bar and the bar painted with
     * the drawable, otherwise the padding is taken off again and the bar left transparent.
     */
    public static void setTranslucentForActivity(Activity activity, Drawable drawable, View view, boolean show) {
        transparentBar(activity, true);
        if (show && drawable != null) {
            showFakeBar(activity, drawable);
        } else {
            hideFakeBar(activity);
        }
        if (view != null) {
            padBelowBar(view, show);
        }
    }

    /**
     * Content under the bar; show: the view is padded down below it, otherwise the padding is
     * taken off again.
     */
    public static void setTranslucentForActivity(View view, Activity activity, boolean show) {
        transparentBar(activity, true);
        if (view != null) {
            padBelowBar(view, show);
        }
    }

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /**
     * The bar in the colour, darkened by alpha (0 keeps the colour, 255 gives black).
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, alpha));
        // Any bar view from showFakeBar is hidden so it doesn't cover the window colour. Content
        // padding and padded views from earlier calls are left as they are.
        hideFakeBar(activity);
    }

    /**
     * Dark status bar icons, for a light bar.
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static int darken(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Scales each channel by 1 - alpha/255 and rounds. For grey 128 with alpha 51, a = 0.8 and
        // 128 * 0.8 + 0.5 = 102.9, giving 102. Color.rgb makes the result opaque, whatever alpha
        // color had.
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return Color.rgb(red, green, blue);
    }

    /**
     * A transparent bar; underBar lays the content out beneath it, otherwise the content starts
     * below the bar.
     */
    private static void transparentBar(Activity activity, boolean underBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (underBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            // Sets all four paddings of the content view, so any other padding on it is replaced.
            // The top is the bar height when the content sits below the bar and 0 when it sits
            // under it.
            content.setPadding(0, underBar ? 0 : getStatusBarHeight(activity), 0, 0);
        }
    }

    private static void showFakeBar(Activity activity, Drawable drawable) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View bar = decor.findViewById(FAKE_STATUS_BAR_ID);
        // Created only on the first call. Later calls reuse it and only change the background, so
        // its height stays the one read at creation.
        if (bar == null) {
            bar = new View(activity);
            bar.setId(FAKE_STATUS_BAR_ID);
            decor.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        }
        bar.setBackground(drawable);
        bar.setVisibility(View.VISIBLE);
    }

    private static void hideFakeBar(Activity activity) {
        View bar = activity.getWindow().getDecorView().findViewById(FAKE_STATUS_BAR_ID);
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }

    /**
     * Pads the view down by the bar's height once, or takes that padding off.
     */
    private static void padBelowBar(View view, boolean pad) {
        boolean padded = PADDED.containsKey(view);
        // Returns early when the view is already in the asked state, so padding is added at most
        // once and only removed after it was added.
        if (pad == padded) {
            return;
        }
        // The sign lets one path both add and remove padding. With a 72 px bar, top padding 10 and
        // height 200, padding gives 82 and 272, and unpadding gives back 10 and 200.
        int height = getStatusBarHeight(view.getContext()) * (pad ? 1 : -1);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only fixed heights grow. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative and left
        // untouched.
        if (lp != null && lp.height >= 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        if (pad) {
            PADDED.put(view, Boolean.TRUE);
        } else {
            PADDED.remove(view);
        }
    }
}
