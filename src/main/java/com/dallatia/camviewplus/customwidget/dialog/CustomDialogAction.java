/*
 * Holds the settings of one dialog button until DialogBuilder.create() asks it to build the
 * Button, which it then keeps for later lookups. The click handler passes the dialog and the
 * action's position in the row. The text colour reflects the action's kind and whether it is
 * enabled.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

/**
 * One button of a {@link CustomDialog}: its text, its kind (prop: 0 positive, 1 neutral,
 * 2 negative) and the listener its click calls.
 */
public class CustomDialogAction {

    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    /** Called with the dialog and the index of the clicked action. */
    public interface ActionListener {
        void onClick(CustomDialog dialog, int index);
    }

    private final Context context;
    private final CharSequence text;
    private final int iconRes;
    private final int actionProp;
    private final ActionListener listener;
    /**
     * Replaced by each buildButton call, so it refers to the button of the latest dialog built.
     */
    private Button button;

    public CustomDialogAction(Context context, int iconRes, CharSequence text, int actionProp, ActionListener listener) {
        this.context = context;
        this.iconRes = iconRes;
        this.text = text;
        this.actionProp = actionProp;
        this.listener = listener;
    }

    public int getActionProp() {
        return actionProp;
    }

    /** The button of this action; null until the dialog is built. */
    public Button getButton() {
        return button;
    }

    Button buildButton(final CustomDialog dialog, final int index) {
        button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // An icon of 0 means no icon; otherwise the icon is drawn left of the text.
        if (iconRes != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        // Starts with the enabled look; callers grey it out later through changeButtonBackground.
        changeButtonBackground(button, true);
        button.setOnClickListener(v -> {
            // Clicks on a disabled button are dropped. A null listener makes the button do
            // nothing, not even close the dialog.
            if (listener != null && button.isEnabled()) {
                listener.onClick(dialog, index);
            }
        });
        return button;
    }

    /** Shows the button as enabled or greyed out. */
    public void changeButtonBackground(Button button, boolean enabled) {
        // The button is null before the dialog is built, so calling this early does nothing.
        if (button == null) {
            return;
        }
        button.setBackgroundColor(Color.TRANSPARENT);
        int color;
        // Only colours change here; the click check reads the button's enabled state, which must
        // be set separately. Disabled overrides the kind; enabled negative actions are dark grey,
        // and positive and neutral ones share the accent colour.
        if (!enabled) {
            color = Color.LTGRAY;
        } else if (actionProp == ACTION_PROP_NEGATIVE) {
            color = Color.DKGRAY;
        } else {
            color = Color.rgb(0x1E, 0x88, 0xE5);
        }
        button.setTextColor(color);
    }
}
