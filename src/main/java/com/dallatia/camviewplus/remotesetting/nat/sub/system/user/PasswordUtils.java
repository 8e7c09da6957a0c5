/*
 * Rates password strength by how many character classes a password contains and by its length, and
 * strips characters in two Unicode ranges from text. It also shows two dialogs: one reads a
 * password and hands it to a callback, and the other shows a message until confirmed. All members
 * are static and keep no state between calls.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordUtils {
    
    /**
     * Public list of special characters; getPasswordStrength does not read it and tests against
     * SPECIAL_PATTERN instead.
     */
    public static final String PASSWORD_SPECIAL_CHARS = "!@#$%^&*()_+{}|:\\\"\\<>?~`-=[]|;',./ ";
    private static final String CHINESE_PATTERN = "[\\u4E00-\\u9FA5]|[\\uFE30-\\uFFA0]";
    /**
     * Each class pattern is wrapped in .* because String.matches needs the whole string to match,
     * so one character of the class anywhere is enough.
     */
    private static final String DIGIT_PATTERN = ".*\\d+.*";
    private static final String UPPERCASE_PATTERN = ".*[A-Z]+.*";
    private static final String LOWERCASE_PATTERN = ".*[a-z]+.*";
    private static final String SPECIAL_PATTERN = ".*[!@#$%^&*()_+{}|:\"\\<\\>?~`\\-\\=\\[\\]|;',./ ]+.*";
    private static final int STRENGTH_WEAK = 1;
    private static final int STRENGTH_MEDIUM = 2;
    private static final int STRENGTH_STRONG = 3;
    private static final int MIN_COMBINATION_COUNT = 2;
    private static final int MIN_PASSWORD_LENGTH = 8;

    public static int getPasswordStrength(String password) {
        // Counts which of the four classes (digit, lowercase, uppercase, special) occur; password
        // must not be null, since matches is called on it.
        int typeCount = 0;
        if (password.matches(DIGIT_PATTERN)) {
            typeCount += 1;
        }
        if (password.matches(LOWERCASE_PATTERN)) {
            typeCount += 1;
        }
        if (password.matches(UPPERCASE_PATTERN)) {
            typeCount += 1;
        }
        if (password.matches(SPECIAL_PATTERN)) {
            typeCount += 1;
        }
        // Checked after counting, so an empty string returns 0 rather than weak.
        if (password.length() == 0) {
            return 0;
        }
        // Examples: "abc1" is weak (length 4), "abc12345" is medium (two classes, length 8), and
        // "Abc12345" is strong (three classes).
        if (typeCount < MIN_COMBINATION_COUNT || password.length() < MIN_PASSWORD_LENGTH) {
            return STRENGTH_WEAK;
        } else if (typeCount == MIN_COMBINATION_COUNT) {
            return STRENGTH_MEDIUM;
        } else {
            return STRENGTH_STRONG;
        }
    }

    public static String removeChinese(String original) {
        // Compiled on every call; each character in either range is removed and all other
        // characters keep their order.
        Pattern p = Pattern.compile(CHINESE_PATTERN);
        Matcher m = p.matcher(original);
        return m.replaceAll("");
    }

    public interface PasswordCallback {
        void onPassword(String password);
    }

    public static void showPasswordInputDialog(Context context, final PasswordCallback callback) {
        CustomDialog.CustomDialogBuilder dialogBuilder = new CustomDialog.CustomDialogBuilder(context);
        View dialogWrapper = LayoutInflater.from(context).inflate(R.layout.dialog_input_password, null, false);
        final PasswordView passwordView = dialogWrapper.findViewById(R.id.password_input);
        dialogBuilder.setDialogWrapper(dialogWrapper)
                .setTitle(R.string.IDS_ADMINISTRATOR_PASSWORD_REQUIRED)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // requireNonNull throws if the view has no text. The text is trimmed, so
                        // leading and trailing spaces never reach the callback, and the callback
                        // runs before the dialog closes.
                        String password = Objects.requireNonNull(passwordView.getText()).toString().trim();
                        callback.onPassword(password);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // Cancel closes without calling the callback, so the caller gets no notice
                        // of cancellation.
                        dialog.dismiss();
                    }
                });
        dialogBuilder.show();
    }

    public static void showPasswordTipDialog(Context context, String message) {
        // Not cancelable, so only the confirm action closes it.
        new CustomDialog.MessageDialogBuilder(context, 1)
                .setMessage(message)
                .setCancelable(false)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
