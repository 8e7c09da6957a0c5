/*
 * Holds the form state for editing one device user's enable flag, username, password and maximum
 * logins, and checks and saves it through a UserRepository. generateItemList reads the
 * repository's user info and rules, builds the list items and publishes them through itemList. It
 * also keeps references to the items whose disabled state setEnable later toggles. The setters
 * store what the view types, checkPassword and checkUsername validate it, and onSave verifies the
 * original password against the stored device password before calling savePassword. Outcomes reach
 * the view as ViewEvents typed by the constants below or by literals such as saveSuccess.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.common.security.CipherHelper;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

import crypto.CipherException;

public class UserPasswordViewModel extends BaseUserViewModel {
    /**
     * Type keys for the ViewEvents this class emits; the view tells outcomes apart by these
     * strings.
     */
    static final String PASSWORD_LENGTH_ERR = "passwordLengthErr";
    static final String PASSWORD_NULL = "passwordNull";
    static final String PWD_WEAK_RULE = "pwd_weak_rule";
    static final String PWD_ERR = "pwd_err";
    static final String USERNAME_REPEATED = "username_repeated";
    static final String USERNAME_PASSWORD_SAME = "username_password_same";
    static final String PARAM_ERROR = "param_error";
    static final String USERNAME_INVALID = "username_invalid";
    static final String UPDATE_UI = "updateUI";
    static final String USERNAME_NULL = "usernameNull";
    static final String ORIGIN_PASSWORD_INCORRECTLY = "originPasswordIncorrectly";
    static final String PASSWORD_TWICE_INCORRECTLY = "passwordTwiceIncorrectly";

    /**
     * Must be set through setUserRepository before generateItemList, the checks, onResume or
     * onSave, since all of them dereference it.
     */
    private UserRepository repository;
    private String originPassword;
    /**
     * New and confirm passwords start empty so checkPassword can call length() and equals() before
     * anything is typed.
     */
    private String newPassword = "";
    private String confirmPassword = "";
    private String username;
    /**
     * enabled mirrors the user-enable switch, and while it is false checkPassword accepts any
     * password; usernameEnable decides whether the username field is editable.
     */
    private boolean enabled;
    private boolean usernameEnable = true;
    private String passwordTip = "";
    private String usernameTip = "";
    /**
     * References to items from the last generateItemList call, reassigned on each call; setEnable
     * and updatePasswordStrength change these items in place.
     */
    private UserPasswordStrengthItem passwordStrengthItem;
    private UserPasswordTipItem newPasswordTipItem;
    private UserPasswordItem confirmPasswordItem;
    private RemoteSettingEditTipsItem userNameEditItem;
    private SwitchItem userEnableItem;
    private SpinnerItem maxLoginNumItem;

    private final MutableLiveData<List<MultiItemEntity>> itemList = new MutableLiveData<>();

    /**
     * Compares the typed original password with the decrypted password stored on the repository's
     * device model. A null or empty entry posts PASSWORD_NULL and a mismatch posts
     * ORIGIN_PASSWORD_INCORRECTLY, both returning false; a match returns true without any event.
     */
    private boolean checkOriginPassword() {
        ViewEvent viewEvent;
        if (originPassword == null || originPassword.length() == 0) {
            viewEvent = new ViewEvent<>(PASSWORD_NULL, StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP));
        } else {
            // If decryption throws, current stays empty, and because an empty originPassword was
            // already rejected above, the comparison then fails.
            String current = "";
            try {
                current = CipherHelper.getCipher(DallaTiaApplication.getInstance()).decrypt(repository.getRsDevice().getModel().getEncryptedPassword());
            } catch (CipherException e) {
                e.printStackTrace();
            }

            if (originPassword.equals(current)) {
                return true;
            } else {
                viewEvent = new ViewEvent<>(ORIGIN_PASSWORD_INCORRECTLY);
            }

        }
        setViewEvent(viewEvent);

        return false;
    }

    /**
     * 检查用户密码是否合法
     */
    public boolean checkPassword() {
        // With the user disabled no password is required, so every check below is skipped.
        if (!enabled) return true;
        int maxLens = repository.getPasswordMaxLen();
        int minLens = repository.getPasswordMinLen();
        // Checks run in this order and stop at the first failure: empty, equal to username,
        // outside the repository's length range, confirm mismatch. With limits 8 to 16, a new
        // password of abc passes the first two and fails the length test with PASSWORD_LENGTH_ERR.
        if (newPassword.length() == 0) {
            setViewEvent(new ViewEvent<>(PASSWORD_NULL, StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP)));
            return false;
        }

        // username must have been set through setUserName before this runs, since it is
        // dereferenced here.
        if (username.equals(newPassword)) {
            setViewEvent(new ViewEvent<>(USERNAME_PASSWORD_SAME, StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_USERNAME_PASSWORD_SAME_TIP)));
            return false;
        }

        if (newPassword.length() < minLens || newPassword.length() > maxLens) {
            setViewEvent(new ViewEvent<>(PASSWORD_LENGTH_ERR, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE, minLens, maxLens)));
            return false;
        }
        // The confirm comparison is last, so a length error is reported even when the two entries
        // also differ.
        if (!newPassword.equals(confirmPassword)) {
            setViewEvent(new ViewEvent<>(PASSWORD_TWICE_INCORRECTLY));
            return false;
        }

        return true;
    }

    /**
     * 检查用户名是否合法
     */
    public boolean checkUsername() {
        // Only emptiness is checked here; the length and character rules are not enforced in this
        // class and appear only as tip text built in generateItemList.
        if (username == null || username.length() == 0) {
            setViewEvent(new ViewEvent<>(USERNAME_NULL, StringUtils.getString(R.string.IDS_NO_USERNAME)));
            return false;
        }

        return true;
    }

    /**
     * 组装数据源列表
     */
    public void generateItemList() {
        // A null user info leaves both enabled and usernameEnable false, which disables the
        // password fields and the username field.
        UserInfoResponseBean.UserInfo userInfo = repository.getUserInfo();
        enabled = userInfo != null && repository.getUserInfo().isUserEnable();
        usernameEnable = repository.getUserInfo() != null && repository.getUserInfo().getUsernameEnable() != null && repository.getUserInfo().getUsernameEnable();

        List<MultiItemEntity> tempItemList = new ArrayList<>();

        final SwitchItem userEnable = new SwitchItem(ItemType.ENABLE, StringUtils.getString(R.string.IDS_ENABLE));
        userEnable.getLabelValue().setValue(enabled);
        userEnableItem = userEnable;
        // The enable switch is listed only when the current user key is not ADMIN, but the item is
        // still kept in userEnableItem.
        if (!"ADMIN".equals(repository.getCurrentUserKey()))
            tempItemList.add(userEnable);

        final RemoteSettingEditTipsItem userNameEditItem = new RemoteSettingEditTipsItem(ItemType.USERNAME, StringUtils.getString(R.string.IDS_USERNAME));
        int maxLenth = repository.getUsernameMaxLen();
        int minLenth = repository.getUsernameMinLen();
        usernameTip = "";
        // Each rule the repository reports adds one line to the tip; with username limits 1 and 32
        // the first line is the length message filled with 1 and 32. The special-character line
        // comes last and has no trailing newline.
        if (minLenth >= 0 && maxLenth > 0) {
            usernameTip += StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_THE_LENGTH_MUST_BE, minLenth, maxLenth) + "\n";
        }
        if (repository.getUsernameCharacterCombinations() != null) {
            usernameTip += StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_USERNAME_CHARACTER_COMBINATIONS) + "\n";
        }
        if (repository.getUsernameSpecial() != null) {
            usernameTip += StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_RULE_SPECIAL_CHAR) + " " + repository.getUsernameSpecial();
        }
        userNameEditItem.getDisable().setValue(!usernameEnable);
        userNameEditItem.setInputLength(maxLenth);
        userNameEditItem.getLabelValue().setValue(repository.getCurrentUserName() != null ? repository.getCurrentUserName() : "");
        // The tip is attached only when the username is editable; otherwise the field is still
        // listed, but disabled and without tips.
        if (usernameEnable) {
            userNameEditItem.setTipsText(usernameTip);
        }
        this.userNameEditItem = userNameEditItem;
        tempItemList.add(userNameEditItem);

        final UserPasswordTipItem userPasswordItem = new UserPasswordTipItem(ItemType.PASSWORD, StringUtils.getString(R.string.IDS_PASSWORD));
        // maxLenth and minLenth are reused for the password limits, and this final maxLenth also
        // caps the confirm field below.
        maxLenth = repository.getPasswordMaxLen();
        minLenth = repository.getPasswordMinLen();
        passwordTip = "";
        if (minLenth >= 0 && maxLenth > 0) {
            passwordTip += StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE, minLenth, maxLenth) + "\n";
        }
        if (repository.getNotSameUsername()) {
            passwordTip += StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_CANNOT_SAME_AS_USERNAME) + "\n";
        }
        if (repository.getPasswordSpecial() != null) {
            passwordTip += StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_RULE_SPECIAL_CHAR) + " " + repository.getPasswordSpecial() + "\n";
        }
        if (repository.getPasswordCombinationsNum() != null) {
            passwordTip += StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_RULE_COMBINATION, repository.getPasswordCombinationsNum());
        }

        userPasswordItem.getDisable().setValue(!enabled);
        userPasswordItem.setInputLength(maxLenth);
        userPasswordItem.setTipsText(passwordTip);
        newPasswordTipItem = userPasswordItem;
        tempItemList.add(userPasswordItem);

        // The sync checkbox appears only when the device reports a value for it, and starts in
        // that state; updateCheckItemValue writes changes back to the same user info.
        if (repository.getUserInfo() != null && repository.getUserInfo().getIpcDevPasswordSync() != null) {
            BaseSettingItem<Boolean> checkboxItem = new CheckboxItem(ItemType.IPC_PASSWORD_SYNC, StringUtils.getString(R.string.IDS_CHANGE_PASSWORD_TIPS));
            checkboxItem.getLabelValue().setValue(repository.getUserInfo().getIpcDevPasswordSync());
            tempItemList.add(checkboxItem);

        }

        // Stored so updatePasswordStrength can change its count as the user types.
        passwordStrengthItem = new UserPasswordStrengthItem(ItemType.PASSWORD_STRENGTH, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_STRENGTH));
        tempItemList.add(passwordStrengthItem);

        UserPasswordItem confirmPasswordItem = new UserPasswordItem(ItemType.PASSWORD, StringUtils.getString(R.string.SERVERLIST_CONFIRM_PASSWORD));
        confirmPasswordItem.getDisable().setValue(!enabled);
        confirmPasswordItem.setInputLength(maxLenth);
        this.confirmPasswordItem = confirmPasswordItem;
        tempItemList.add(confirmPasswordItem);

        // The maximum-login spinner appears only when both the user's current value and the
        // allowed list exist. Each list value becomes a label, with 0 shown as unlimited: for [0,
        // 5, 10] and a current value of 5, the labels are unlimited, 5 and 10 and the checked
        // position is 1. A current value missing from the list gives indexOf -1.
        if (repository.getUserInfo() != null && repository.getUserInfo().getLoginNum() != null && repository.getMaxLoginNumList() != null) {
            maxLoginNumItem = new SpinnerItem(ItemType.MAX_LOGIN, StringUtils.getString(R.string.IDS_MAX_LOGIN_NUMBER));
            List<Integer> maxLoginNumList = repository.getMaxLoginNumList();
            List<String> items = new ArrayList<>();
            for (int i = 0; i < maxLoginNumList.size(); i++) {
                items.add(maxLoginNumList.get(i) == 0 ? StringUtils.getString(R.string.IDS_UNLIMITED) : maxLoginNumList.get(i).toString());
            }
            // For ADMIN the spinner's disabled state is left untouched here instead of following
            // the enable flag.
            if (!"ADMIN".equals(repository.getCurrentUserKey()))
                maxLoginNumItem.getDisable().setValue(!enabled);
            maxLoginNumItem.setItems(items);
            maxLoginNumItem.getCheckedPosition().setValue(maxLoginNumList.indexOf(repository.getUserInfo().getLoginNum()));
            tempItemList.add(maxLoginNumItem);
        }

        // The list is published only after every item field above is assigned, so observers that
        // read the getters below find them set.
        itemList.setValue(tempItemList);
    }

    public UserPasswordItem getConfirmPasswordItem() {
        return confirmPasswordItem;
    }

    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return itemList;
    }

    public UserPasswordTipItem getNewPasswordTipItem() {
        return newPasswordTipItem;
    }

    public SwitchItem getUserEnableItem() {
        return userEnableItem;
    }

    public RemoteSettingEditTipsItem getUserNameEditItem() {
        return userNameEditItem;
    }

    public UserRepository getUserRepository() {
        return repository;
    }

    @Override
    public void onResume(@NonNull @io.reactivex.annotations.NonNull LifecycleOwner owner) {
        // Fetches the account rule each time the lifecycle resumes; an empty result and an error
        // both fall back to the generic too-weak text, and each path sends UPDATE_UI so the view
        // refreshes.
        repository.getAccountRule().subscribe(res -> {
            if (res.isEmpty()) {
                res = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_TOO_WEAK);
            }
            this.passwordRule = res;
            setViewEvent(new ViewEvent<>(UPDATE_UI));
        }, (throwable) -> {
            this.passwordRule = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_TOO_WEAK);
            setViewEvent(new ViewEvent<>(UPDATE_UI));
        });
    }

    private String passwordRule;

    /**
     * 保存用户
     */
    public void onSave() {
        // Only the original-password check runs here; checkPassword and checkUsername are not
        // invoked by this method.
        if (!checkOriginPassword()) {
            return;
        }
        showLoading();
        // Loading is dismissed first in both the result and error callbacks, so the indicator
        // closes whatever the outcome.
        repository.savePassword(enabled, newPassword, originPassword, username).subscribe(res -> {
            dismissLoading();
            ViewEvent event;

            // Any result other than the literal success is mapped by error code to a specific
            // event, and an unknown code or a thrown error gives saveFailed. The device codes are
            // matched as literals and turned into this class's keys, so pwd_repeated becomes
            // PWD_ERR.
            if (!"success".equals(res.getResult())) {
                if (PWD_WEAK_RULE.equals(res.getErrorCode())) {
                    String message;
                    // Under the Vantech Pro app configuration the weak-password message also
                    // states a combination count of 2.
                    if (AppConfigManager.isVantechProApp()) {
                        message = StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_PSW_NOTRULE_TIP) + ", " + StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_RULE_COMBINATION, 2);
                    } else {
                        message = StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_PSW_NOTRULE_TIP);
                    }
                    event = new ViewEvent<>(PWD_WEAK_RULE, message);
                } else if ("pwd_repeated".equals(res.getErrorCode())) {
                    event = new ViewEvent<>(PWD_ERR, StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_REPEATED));
                } else if ("username_repeat".equals(res.getErrorCode())) {
                    event = new ViewEvent<>(USERNAME_REPEATED, StringUtils.getString(R.string.IDS_SETTINGS_USER_NAME_EXIST));
                } else if ("param_error".equals(res.getErrorCode())) {
                    event = new ViewEvent<>(PARAM_ERROR, StringUtils.getString(R.string.IDS_SETTINGS_USER_NAME_ILLEGAL));
                } else if ("username_invalid".equals(res.getErrorCode())) {
                    event = new ViewEvent<>(USERNAME_INVALID, StringUtils.getString(R.string.IDS_SETTINGS_USER_NAME_INVALID));
                } else {
                    event = new ViewEvent<>("saveFailed");
                }
            } else {
                event = new ViewEvent<>("saveSuccess");
            }
            setViewEvent(event);
        }, throwable -> {
            dismissLoading();
            setViewEvent(new ViewEvent<>("saveFailed"));
        });

    }

    /**
     * Both password setters store the text after PasswordUtils.removeChinese, so checkPassword
     * compares the filtered values rather than the raw input.
     */
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = PasswordUtils.removeChinese(confirmPassword);
    }

    /**
     * Needs generateItemList to have run, since it dereferences the items built there. For ADMIN
     * the username field follows usernameEnable and the spinner is left alone; for other users
     * both follow the new flag. The two password fields follow it in every case.
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
        if ("ADMIN".equals(repository.getCurrentUserKey())) {
            userNameEditItem.getDisable().setValue(!usernameEnable);
        } else {
            userNameEditItem.getDisable().setValue(!enable);
            if (maxLoginNumItem != null)
                maxLoginNumItem.getDisable().setValue(!enabled);
        }
        newPasswordTipItem.getDisable().setValue(!enable);
        confirmPasswordItem.getDisable().setValue(!enable);
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = PasswordUtils.removeChinese(newPassword);
    }

    public void setOriginPassword(String originPassword) {
        this.originPassword = originPassword;
    }

    public void setUserName(String userName) {
        this.username = userName;
    }

    public void setUserRepository(UserRepository repository) {
        this.repository = repository;
    }

    public void updateCheckItemValue(boolean b) {

        // Changes the repository's user info object directly rather than a field of this class;
        // the checkbox that calls this is only built when user info exists.
        repository.getUserInfo().setIpcDevPasswordSync(b);
    }

    public void updatePasswordStrength(String newPasswordStr) {
        final String newPassword = PasswordUtils.removeChinese(newPasswordStr);
        // Strength is computed from the text passed in, filtered the same way as the setters, not
        // from the stored newPassword.
        passwordStrengthItem.getSelectCount().setValue(PasswordUtils.getPasswordStrength(newPassword));
    }

    public void updateSpinnerItem(int resId, int checkedPosition) {
        // Only the maximum-login spinner is handled, recognized by its label resource.
        // checkedPosition indexes the same list used to build the labels, so position 1 of [0, 5,
        // 10] stores 5.
        if (resId == R.string.IDS_MAX_LOGIN_NUMBER)
            repository.getUserInfo().setLoginNum(repository.getMaxLoginNumList().get(checkedPosition));

    }

    /**
     * View-type ids for the list items; the new and confirm password items share PASSWORD.
     */
    public static class ItemType {
        public static final int ENABLE = -1;
        public static final int USERNAME = 0, EDIT = 1, PASSWORD = 2, PASSWORD_STRENGTH = 3, TEXT = 4, IPC_PASSWORD_SYNC = 5, MAX_LOGIN = 6;
    }
}
