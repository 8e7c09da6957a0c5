/*
 * A FrameLayout that inflates a toolbar layout into itself and finds its menu icon, title, two
 * right-hand images and right-hand text. It sets them up from XML attributes and forwards clicks
 * on the four clickable children to one optional listener. Construction always runs inflate, then
 * initView, then parseAttrs, since each step uses what the previous one made. After construction,
 * public setters change the title, the right text and the visibility of single children directly.
 */
package com.dallatia.camviewplus.customwidget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dallatia.camviewplus.R;

public class RSToolbar extends FrameLayout implements View.OnClickListener {

    private ImageView ivMenu;
    private TextView tvTitle;
    private ImageView ivRightimage1;
    private ImageView ivRightimage2;
    private TextView tvRighttext1;
    /**
     * Stays null until a listener is set, and while it is null every click is ignored.
     */
    private OnToobarClickListener onToobarClickListener;

    /**
     * Both shorter constructors chain down to the three-argument one, so every path inflates the
     * layout and applies attributes. With null attrs, each attribute takes its default below.
     */
    public RSToolbar(Context context) {
        this(context,null);
    }

    public RSToolbar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RSToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this toolbar. This has to
        // happen before initView, because findViewById only searches existing children.
        LayoutInflater.from(context).inflate(R.layout.layout_toolabr,this,true);
        initView();
        // Must follow initView, because parseAttrs writes to the view fields that initView fills
        // in.
        parseAttrs(attrs);
    }

    // visibility attributes: 0 means visible, anything else means gone
    private void parseAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.RSToolbar);
        // Attributes are read by position in the styleable array, so these indexes must match the
        // declared attribute order. With no background given, the shape drawable resource is used.
        Drawable backgroundDrawable = typedArray.getDrawable(0);
        if(backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        } else {
            setBackgroundResource(R.drawable.shape_toolbar_bg);
        }

        // The menu image is replaced only when a drawable is given, otherwise the layout's own
        // image stays. Its visibility defaults to 0, which means shown.
        Drawable menuDrawable = typedArray.getDrawable(1);
        int menuVisibility = typedArray.getInt(2,0);
        if(menuDrawable != null) {
            ivMenu.setImageDrawable(menuDrawable);
        }
        ivMenu.setVisibility(menuVisibility == 0 ? VISIBLE : View.GONE);

        String titleText = typedArray.getString(9);
        int titleVisibility = typedArray.getInt(10,0);
        // A missing or empty title falls back to the app name string.
        tvTitle.setText(TextUtils.isEmpty(titleText) ? getResources().getString(R.string.app_name) : titleText);
        tvTitle.setVisibility(titleVisibility == 0 ? VISIBLE : View.GONE);

        Drawable rightDrawable1 = typedArray.getDrawable(4);
        // Both right images default to 1, so they stay hidden unless the attribute is set to 0.
        // The drawable is applied even when it is null.
        int rightImage1Visibility = typedArray.getInt(3,1);
        ivRightimage1.setImageDrawable(rightDrawable1);
        ivRightimage1.setVisibility(rightImage1Visibility == 0 ? VISIBLE : View.GONE);

        Drawable rightDrawable2 = typedArray.getDrawable(5);
        int rightImage2Visibility = typedArray.getInt(6,1);
        ivRightimage2.setImageDrawable(rightDrawable2);
        ivRightimage2.setVisibility(rightImage2Visibility == 0 ? VISIBLE : View.GONE);

        String righttext1 = typedArray.getString(8);
        int righttext1Visibility = typedArray.getInt(7,0);
        // The right text is shown by default, and a missing or empty value falls back to the
        // save-button string.
        tvRighttext1.setText(TextUtils.isEmpty(righttext1) ? getResources().getString(R.string.SERVERLIST_BUTTON_SAVE) : righttext1);
        tvRighttext1.setVisibility(righttext1Visibility == 0 ? VISIBLE : View.GONE);

        // Every read happens above this line, because the array must not be used after recycle.
        typedArray.recycle();
    }

    private void initView() {
        View parent = findViewById(R.id.toolbar_parent);
        // The inflated root is made transparent so that the background this view sets on itself in
        // parseAttrs shows through.
        parent.setBackgroundColor(Color.TRANSPARENT);
        tvTitle = findViewById(R.id.tv_title);
        ivMenu = findViewById(R.id.iv_menu);
        ivRightimage1 = findViewById(R.id.iv_rightimage1);
        ivRightimage2 = findViewById(R.id.iv_rightimage2);
        tvRighttext1 = findViewById(R.id.tv_righttext1);

        // All four children share this view as their click listener, and onClick tells them apart
        // by id.
        ivMenu.setOnClickListener(this);
        ivRightimage1.setOnClickListener(this);
        ivRightimage2.setOnClickListener(this);
        tvRighttext1.setOnClickListener(this);
    }

    public void setOnToobarClickListener(OnToobarClickListener onToobarClickListener) {
        this.onToobarClickListener = onToobarClickListener;
    }

    /**
     * Takes a View constant such as VISIBLE or GONE directly, unlike the XML attributes, which use
     * 0 for shown.
     */
    public void setLeftMenuVisibility(int visibility){
        ivMenu.setVisibility(visibility);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        tvTitle.setText(resId);
    }

    public void setRightText1Text(String rightText1) {
        tvRighttext1.setText(rightText1);
    }

    public void setRightText1Text(@StringRes int resId) {
        tvRighttext1.setText(resId);
    }

    public void setRightText1TextVisibility(int visibility) {
        tvRighttext1.setVisibility(visibility);
    }

    public void setRightImage2Visibility(int visibility) {
        ivRightimage2.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other id fall through every branch and do nothing.
        int id = v.getId();
        if (id == R.id.iv_menu) {
            if (onToobarClickListener != null) {
                onToobarClickListener.onMenu();
            }
        } else if (id == R.id.iv_rightimage1) {
            if (onToobarClickListener != null) {
                onToobarClickListener.onRightImage1();
            }
        } else if (id == R.id.iv_rightimage2) {
            if (onToobarClickListener != null) {
                onToobarClickListener.onRightImage2();
            }
        } else if (id == R.id.tv_righttext1) {
            if (onToobarClickListener != null) {
                onToobarClickListener.onRightText1();
            }
        }
    }

    /**
     * Only onMenu is required. The other three callbacks are empty by default, so a subclass
     * overrides just the ones it needs.
     */
    public static abstract class OnToobarClickListener {
        public abstract void onMenu();

        public void onRightImage1() {

        }

        public void onRightImage2() {

        }

        public void onRightText1() {

        }
    }
}
