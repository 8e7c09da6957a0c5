/*
 * Walks a view tree depth-first and attaches a keyboard-hiding touch listener to every view that
 * is not an EditText.
 */
package com.dallatia.camviewplus.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Hides the soft keyboard when the user touches anywhere on a screen outside its text fields.
 */
public class KeyboardUtil {

    /** Gives every view under root that is not a text field a touch listener that hides the keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupHideKeyBoard(View root) {
        // Text fields are skipped, so touching them still brings the keyboard up.
        if (!(root instanceof EditText)) {
            // setOnTouchListener replaces any touch listener the view already had.
            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideSoftInput(v);
                    // false leaves the touch unconsumed, so the view's own click, scroll and focus
                    // handling still run.
                    return false;
                }
            });
        }
        // Recursion reaches nested groups. Only views already in the tree when this runs get a
        // listener.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupHideKeyBoard(group.getChildAt(i));
            }
        }
    }
}
