/*
 * Turns an input method's one-character backward delete into a Delete key press and reports each
 * press to an optional listener. onCreateInputConnection wraps the editor's own connection in
 * ZanyInputConnection. Its deleteSurroundingText sends the (1, 0) case through sendKeyEvent, which
 * is also where Delete key events arrive, so both paths end at the same callback.
 */
package com.dallatia.camviewplus.customwidget.gridpasswordview.imebugfixer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * <p>
 * 将输入法发出的单字符删除转换为删除键事件，并回调 OnDelKeyEventListener，
 * 使用：
 * <pre>{@code view.setDelKeyEventListener(
 * new ImeDelBugFixedEditText.OnDelKeyEventListener() {
 * @Override public void onDeleteClick() { // ......} });}</pre>
 *
 */
public class ImeDelBugFixedEditText extends AppCompatEditText {

    /**
     * Optional; while it is null, Delete presses pass on to the editor and delete text as usual.
     */
    private OnDelKeyEventListener delKeyEventListener;

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // Every connection the input method gets for this view is wrapped, with mutable set to
        // true, so the delete handling below always applies.
        return new ZanyInputConnection(inputConnection, true);
    }

    public void setDelKeyEventListener(OnDelKeyEventListener mDelKeyEventListener) {
        this.delKeyEventListener = mDelKeyEventListener;
    }

    public interface OnDelKeyEventListener {
        void onDeleteClick();
    }

    private class ZanyInputConnection extends InputConnectionWrapper {

        public ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only a request for one character before the cursor and none after is rewritten; a
            // (2, 0) request, for example, deletes text directly without the callback.
            if (beforeLength == 1 && afterLength == 0) {
                // Down is sent first and up only if down returned true, because && stops at the
                // first false.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(
                        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DEL:
                        // With a listener set, the down event is consumed here and no text is
                        // deleted; the matching up event still reaches the editor through super.
                        if (delKeyEventListener != null) {
                            delKeyEventListener.onDeleteClick();
                            return true;
                        }
                        break;
                }
            }
            return super.sendKeyEvent(event);
        }
    }

}
