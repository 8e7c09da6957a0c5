/*
 * Lays a row of six bordered TextView boxes under a transparent numeric EditText that fills the
 * view, so key input goes to the EditText while the boxes draw the result. A TextWatcher sends
 * every text change to onPasswordChanged, which redraws the dots and notifies the listener.
 * setPassword takes the same path, because setting the text fires the watcher. Clicking the view
 * focuses the field and asks for the soft keyboard.
 */
package com.dallatia.camviewplus.customwidget.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A PIN entry of a fixed number of digits shown as a row of boxes, one dot per digit typed. It
 * reports each change and, once every box is filled, the finished PIN.
 */
public class GridPasswordView extends FrameLayout {

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    /**
     * Fixes both the number of boxes and, through the LengthFilter, the most digits the field
     * accepts; onInputFinish fires only when the text length equals this value.
     */
    private static final int PASSWORD_LENGTH = 6;
    /**
     * This character is shown in the box of each digit typed, so the digits themselves never
     * appear.
     */
    private static final String DOT = "\u25CF";

    private final EditText inputView;
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // density converts dp to pixels; at a density of 2.0 the border is 2 px wide and each box
        // is 88 px high.
        float density = context.getResources().getDisplayMetrics().density;

        // The digits are typed into a transparent field over the boxes; the boxes show them.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            // The cast truncates, so a density of 1.5 gives a 1 px border.
            border.setStroke((int) density, Color.GRAY);
            box.setBackground(border);
            // A width of 0 with weight 1 splits the row's width evenly among the six boxes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inputView = new EditText(context);
        // Numbers only, with the password variation; the typed text is also drawn transparent
        // below.
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps input at six characters, so a seventh digit is dropped and the text can never pass
        // the finish length.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // Hiding the cursor, the text and the background makes the field invisible while it still
        // takes input.
        inputView.setCursorVisible(false);
        inputView.setTextColor(Color.TRANSPARENT);
        inputView.setBackgroundColor(Color.TRANSPARENT);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including programmatic ones from setPassword, so the
                // boxes always follow the field's text.
                onPasswordChanged(s.toString());
            }
        });
        // Added after the row, so it is drawn on top and covers the whole view.
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A click on the view itself focuses the hidden field and opens the keyboard.
        setOnClickListener(v -> forceInputViewGetFocus());
    }

    private void onPasswordChanged(String password) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // For example, with "123" boxes 0 to 2 get a dot and boxes 3 to 5 are cleared.
            boxes[i].setText(i < password.length() ? DOT : "");
        }
        // Without a listener only the boxes change.
        if (listener != null) {
            listener.onTextChanged(password);
            // Fires each time the text reaches six digits, including after a delete and retype,
            // and from setPassword with a six-digit value.
            if (password.length() == PASSWORD_LENGTH) {
                listener.onInputFinish(password);
            }
        }
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    /** Replaces the typed PIN ("" clears it). */
    public void setPassword(String password) {
        // null becomes empty; a longer value is cut to six digits by the length filter, because
        // setText applies the field's filters.
        inputView.setText(password == null ? "" : password);
        // Moves the cursor after the last digit, so further typing appends.
        inputView.setSelection(inputView.getText().length());
    }

    /** Puts the focus in the PIN entry and shows the keyboard. */
    public void forceInputViewGetFocus() {
        // Makes the field focusable first, since requestFocus does nothing on a view that cannot
        // take focus.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        // getSystemService can return null, so the call is guarded; SHOW_IMPLICIT only requests
        // the keyboard.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
