/*
 * Backs a remote-setting screen for a device's email alerts. It turns a server-provided range
 * description and the current EmailParameter into a list of adapter items, and writes user edits
 * back into that parameter. Loading runs getEmailRangeAndParameter, which fetches the range into
 * emailRange first and then the parameter. It keeps a deep copy as originalParameter and calls
 * buildEmailMultipleItems, which reads emailRange. Edits arrive through setNewData, keyed by the
 * item id constants, and some of them rebuild the list. saveEmailParameter and testEmailParameter
 * validate the shared emailParameter before sending it; a started test is polled with Query
 * requests, while Outlook accounts use activateOutlookEmail and deactivateOutlookEmail.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.StringListTypeAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.TransKeyHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemBuilder;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailActivateRequest;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailActivateResponse;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailParameter;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailRange;
import com.dallatia.network.dallatia.function.EmailApi;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.EncPassword;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Inherits from the base class the editable emailParameter, the baseline originalParameter, the
 * device, appContext and the loading, dataLoaded and dataLoadFailed LiveData. Every request in
 * this class reads device.getApiLoginInfo().
 */
public class RemoteSettingEmailViewModel extends BaseRemoteSettingViewModel<EmailParameter> {
    private static final String TAG = "RemoteSettingEmailViewModel";
    /**
     * buildEmailMultipleItems posts a freshly built list on each build, so observers receive a new
     * list instance rather than an edited one.
     */
    private final MutableLiveData<List<MultiItemEntity>> emailItemList = new MutableLiveData<>();

    /**
     * Values of the email test flag sent by testEmailParameter. Start sends the whole parameter,
     * Query sends only the flag and testId, and Stop disposes the polling subscription.
     */
    public static final String STOP_ACTION = "Stop";
    public static final String START_ACTION = "Start";
    public static final String QUERY_ACTION = "Query";
    /**
     * Test state in a Query reply that ends polling with the success message. It is compared
     * ignoring case.
     */
    public static final String OK_STATE = "Ok";

    /**
     * Compared with getOutlookActive(). The result picks the Activate or Deactivate label, gates
     * the test button and decides whether the activated account item is shown.
     */
    public static final String INACTIVE_STATE = "Inactive";
    public static final String ACTIVE_STATE = "Active";

    /**
     * An email type equal to this hides the sender, username, password, SMTP server, SMTP port and
     * encryption items, and adds the activation button.
     */
    public static final String OUTLOOK_TYPE = "Outlook";

    /**
     * Item ids passed to the builders and matched again in setNewData, so each id must stay
     * unique. Derived ids are RECEIVER_ADDRESS + 1 and + 2 (8 and 9) for the second and third
     * receivers, SMTP_PORT_INDEX + 8 (10) for the interval spinner and RECEIVER_ADDRESS + 8 (15)
     * for the read-only activated account. Together with 11 to 14 below, the ids run 0 to 15
     * without clashes.
     */
    private static final int EMAIL_INDEX = 0;
    private static final int ENCRYPTION_INDEX = 1;
    private static final int SMTP_PORT_INDEX = 2;
    private static final int SMTP_SERVER_INDEX = 3;
    private static final int USERNAME_INDEX = 4;
    private static final int PASSWORD_INDEX = 5;
    private static final int SENDER_EMAIL_INDEX = 6;
    private static final int RECEIVER_ADDRESS = 7;
    private static final int EMAIL_TYPE_INDEX = 13;
    private static final int TEST_BUTTON = 11;
    private static final int HEALTH_SWITCH_INDEX = 12;
    private static final int ACTIVE_BUTTON = 14;
    /**
     * testingStart is posted true only when a Start request is issued; Query and Stop post false.
     * testingReason carries the localized result text of a test.
     */
    private final MutableLiveData<Boolean> testingStart = new MutableLiveData<>(false);
    private final MutableLiveData<String> testingReason = new MutableLiveData<>();
    /**
     * Dialog flags raised for the UI: activation after a successful activate request while
     * inactive, and deactivation when the Outlook button is clicked on an active account.
     */
    private final MutableLiveData<Boolean> isShowActivateDialog = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isShowDeactivateDialog = new MutableLiveData<>(false);
    /**
     * Kept so that setNewData can change their regex type when a receiver is edited. Each one is
     * set only when the range's recvemail map contains the matching key, so edits at ids 7 to 9
     * need that item to have been built.
     */
    RemoteSettingEditTipsItem recvEmail1Item;
    RemoteSettingEditTipsItem recvEmail2Item;
    RemoteSettingEditTipsItem recvEmail3Item;
    /**
     * Range description keyed by setting name; its key order fixes the order of most built items.
     * getEmailRangeAndParameter assigns it before the parameter fetch.
     */
    private EmailRange emailRange;
    /**
     * Polling subscription for test queries. It is disposed on Stop, on a final Query reply,
     * before a new polling subscription replaces it, and in onCleared.
     */
    private Disposable testDisposable;
    /**
     * Reply data from the last successful activation of an inactive account, exposed through
     * getmEmailActivateResponse once isShowActivateDialog is raised.
     */
    private EmailActivateResponse activateResponse;
    /**
     * Written when the Outlook button is built and read when it is clicked, so the click action
     * matches the label of the latest build.
     */
    private boolean isOutlookInactive;
    /**
     * Test id returned by the last successful Start reply and sent with each Query.
     */
    private int testId;
    /**
     * Last email-enable value seen by setNewData; the list is rebuilt only when a new value
     * differs from it. It starts false rather than taking the loaded value.
     */
    private boolean emailEnabledCache = false;
    /**
     * Public alias of the inherited isSaveEnable LiveData; both names refer to the same object.
     */
    public final MutableLiveData<Boolean> showProgress = isSaveEnable;

    /**
     * Encrypted form of the last typed password. setNewData fetches it asynchronously, and
     * testEmailParameter applies it to emailParameter again before each test request.
     */
    private EncPassword encryptionKey;

    public RemoteSettingEmailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the full item list from emailRange and the given parameter, so emailRange must
     * already be loaded. Items follow the range's key order, with three exceptions: email_type is
     * inserted just after the enable switch, activated_account one slot later, and
     * health_model_enable just before the interval spinner when that spinner came first. The test
     * button and, for Outlook, the activation button come last. showLoading raises dataLoaded with
     * setValue, so that path must run on the main thread.
     */
    @SuppressLint("NewApi")
    public void buildEmailMultipleItems(EmailParameter emailParameter, boolean showLoading) {
        // This local list shadows the LiveData field of the same name and is published only once
        // it is complete.
        var emailItemList = new ArrayList<MultiItemEntity>();
        // AtomicInteger serves as a mutable holder because the forEach lambda can capture only
        // effectively final locals. A value of -1 means the key has not been seen yet.
        var emailEnablePos = new AtomicInteger(-1);
        var healthPos = new AtomicInteger(-1);
        // A null type counts as not Outlook, so the SMTP-related items are shown.
        boolean notOutlook = emailParameter.getEmailType() == null || !OUTLOOK_TYPE.equals(emailParameter.getEmailType());

        emailRange.getData().keySet().forEach(name -> {
            switch (name) {
                case "email_enable":
                    // The switch's disabled argument is false, so the switch stays usable while
                    // email is off and can turn it back on.
                    emailItemList.add(MultiItemBuilder.buildMultiSwitchItem(name,
                                                                            EMAIL_INDEX,
                                                                            appContext.getString(R.string.IDS_EMAIL),
                                                                            false,
                                                                            emailParameter.isEmailEnable()));
                    // Records the index just after the switch, for example 1 when the switch is
                    // the first item. The email_type and activated_account items are inserted
                    // relative to this index.
                    emailEnablePos.set(emailItemList.size());
                    break;
                case "email_type": {
                    // For the Outlook type the hint is a fixed list of example domains; other
                    // types use a localized tip.
                    String labelError = OUTLOOK_TYPE.equals(emailParameter.getEmailType()) ?
                            "e.g. @live.com, @live.cn, @hotmail.com, @outlook.com, etc" :
                            StringUtils.getString(R.string.IDS_EMAIL_TYPE_OTHER_TIP);
                    // The range entry is converted to JSON and back into ItemData, and the text of
                    // its items is parsed. An array becomes the spinner's option list.
                    Object rangeJson = parseJsonObjectOrArray(GsonUtils.fromJson(GsonUtils.toJson(emailRange.getData().get(name)),
                                                                                 EmailRange.ItemData.class).getItems().toString());
                    if (rangeJson instanceof List) {
                        // Inserting at emailEnablePos puts the type spinner right after the enable
                        // switch. This relies on email_enable preceding email_type in the range
                        // key order; while the index is still -1, ArrayList.add throws
                        // IndexOutOfBoundsException. The selected index is the current type's
                        // position among the options, or -1 if it is absent.
                        emailItemList.add(emailEnablePos.intValue(),
                                          MultiItemBuilder.buildMultiSpinnerItem(name,
                                                                                 EMAIL_TYPE_INDEX,
                                                                                 getString(R.string.IDS_TYPE),
                                                                                 rangeJson,
                                                                                 !emailParameter.isEmailEnable(),
                                                                                 ((List<?>) rangeJson).indexOf(emailParameter.getEmailType()),
                                                                                 labelError, false));
                    }
                    break;
                }
                case "recvemail":
                    Object rangeJson = parseJsonObjectOrArray(GsonUtils.fromJson(GsonUtils.toJson(emailRange.getData().get(name)),
                                                                                 EmailRange.ItemData.class).getItems().toString());
                    // For recvemail the items are an object whose keys name the receiver slots.
                    // Only the three known keys produce items, in the map's iteration order.
                    if (rangeJson != null && rangeJson instanceof Map) {
                        Map<String, ?> items = (Map<String, ?>) rangeJson;
                        items.keySet().forEach(itemName -> {
                            switch (itemName) {
                                case "recvemail_1":
                                    // The label is the receiver text followed by the slot number.
                                    // The last argument is 10 only when email is enabled and this
                                    // address is non-empty, otherwise 0; setNewData applies the
                                    // same rule after each edit of this slot.
                                    recvEmail1Item =
                                            (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(itemName,
                                                                                                            RECEIVER_ADDRESS,
                                                                                                            getString(R.string.IDS_RECEIVER) + 1,
                                                                                                            emailParameter
                                                                                                                    .getRecvemail()
                                                                                                                    .getRecvEmail1(),
                                                                                                            !emailParameter.isEmailEnable(),
                                                                                                            127, 144,
                                                                                                            emailParameter
                                                                                                                    .isEmailEnable()
                                                                                                            && !TextUtils
                                                                                                                    .isEmpty(emailParameter
                                                                                                                                     .getRecvemail()
                                                                                                                                     .getRecvEmail1())
                                                                                                            ? 10
                                                                                                            : 0);
                                    emailItemList.add(recvEmail1Item);
                                    break;
                                case "recvemail_2":
                                    // Second receiver slot, with id RECEIVER_ADDRESS + 1 (8) and
                                    // the same rules as the first.
                                    recvEmail2Item =
                                            (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(itemName,
                                                                                                            RECEIVER_ADDRESS + 1,
                                                                                                            getString(R.string.IDS_RECEIVER) + 2,
                                                                                                            emailParameter
                                                                                                                    .getRecvemail()
                                                                                                                    .getRecvEmail2(),
                                                                                                            !emailParameter.isEmailEnable(),
                                                                                                            127, 144,
                                                                                                            emailParameter
                                                                                                                    .isEmailEnable()
                                                                                                            && !TextUtils
                                                                                                                    .isEmpty(emailParameter
                                                                                                                                     .getRecvemail()
                                                                                                                                     .getRecvEmail2())
                                                                                                            ? 10
                                                                                                            : 0);
                                    emailItemList.add(recvEmail2Item);
                                    break;
                                case "recvemail_3":
                                    // Third receiver slot, with id RECEIVER_ADDRESS + 2 (9) and
                                    // the same rules as the first.
                                    recvEmail3Item =
                                            (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(itemName,
                                                                                                            RECEIVER_ADDRESS + 2,
                                                                                                            getString(R.string.IDS_RECEIVER) + 3,
                                                                                                            emailParameter
                                                                                                                    .getRecvemail()
                                                                                                                    .getRecvEmail3(),
                                                                                                            !emailParameter.isEmailEnable(),
                                                                                                            127, 144,
                                                                                                            emailParameter
                                                                                                                    .isEmailEnable()
                                                                                                            && !TextUtils
                                                                                                                    .isEmpty(emailParameter
                                                                                                                                     .getRecvemail()
                                                                                                                                     .getRecvEmail3())
                                                                                                            ? 10
                                                                                                            : 0);
                                    emailItemList.add(recvEmail3Item);
                                    break;
                            }
                        });
                    }
                    break;
                case "sender":
                    // For Outlook this item and the other SMTP-related items are skipped, but
                    // their current values stay in emailParameter and are still sent on save.
                    if (notOutlook) {
                        emailItemList.add(MultiItemBuilder.buildMultiTipsItem(name,
                                                                              SENDER_EMAIL_INDEX,
                                                                              getString(R.string.IDS_SENDER),
                                                                              emailParameter.getSender(),
                                                                              !emailParameter.isEmailEnable(),
                                                                              127, 1,
                                                                              emailParameter.isEmailEnable()
                                                                              ? 18
                                                                              : 0));
                    }
                    break;
                case "username":
                    if (notOutlook) {
                        emailItemList.add(MultiItemBuilder.buildMultiTipsItem(name,
                                                                              USERNAME_INDEX,
                                                                              getString(R.string.IDS_USERNAME),
                                                                              emailParameter.getUsername(),
                                                                              !emailParameter.isEmailEnable(),
                                                                              127, 1,
                                                                              emailParameter.isEmailEnable()
                                                                              ? 7
                                                                              : 0));
                    }
                    break;
                case "password":
                    if (notOutlook) {
                        // The password uses its own item type. Its value and disabled state are
                        // set through the item's LiveData rather than builder arguments.
                        var pwd = new UserPasswordItem(PASSWORD_INDEX,
                                                       getString(R.string.IDS_PASSWORD));

                        pwd.getLabelValue()
                           .setValue(emailParameter.getPassword());
                        pwd.getDisable()
                           .setValue(!emailParameter.isEmailEnable());

                        emailItemList.add(pwd);
                    }
                    break;
                case "smtp_server":
                    if (notOutlook) {
                        emailItemList.add(MultiItemBuilder.buildMultiTipsItem(name,
                                                                              SMTP_SERVER_INDEX,
                                                                              getString(R.string.IDS_SMTP_SERVER),
                                                                              emailParameter.getSmtpServer(),
                                                                              !emailParameter.isEmailEnable(),
                                                                              127, 1,
                                                                              emailParameter.isEmailEnable()
                                                                              ? 11
                                                                              : 0));
                    }
                    break;
                case "smtp_port":
                    if (notOutlook) {
                        // Port limits come from the range entry: the max goes into the builder,
                        // and both max and min are then set on the item.
                        EmailRange.ItemData smtpPortItemData = GsonUtils.fromJson(GsonUtils.toJson(emailRange.getData()
                                                                                                             .get(name)),
                                                                                  EmailRange.ItemData.class);
                        RemoteSettingEditTipsItem smtpEmailItem = (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(name,
                                                                                                                                  SMTP_PORT_INDEX,
                                                                                                                                  getString(R.string.IDS_SMTP_PORT),
                                                                                                                                  String.valueOf(emailParameter
                                                                                                                                                         .getSmtpPort()),
                                                                                                                                  !emailParameter.isEmailEnable(),
                                                                                                                                  smtpPortItemData
                                                                                                                                          .getMax(),
                                                                                                                                  InputType.TYPE_CLASS_NUMBER,
                                                                                                                                  9);
                        smtpEmailItem.setMax(smtpPortItemData.getMax());
                        smtpEmailItem.setMin(smtpPortItemData.getMin());
                        emailItemList.add(smtpEmailItem);
                    }
                    break;
                case "encryption":
                    if (notOutlook) {
                        Object encryption = parseJsonObjectOrArray(GsonUtils.fromJson(GsonUtils.toJson(emailRange.getData().get(name)),
                                                                                      EmailRange.ItemData.class).getItems()
                                                                            .toString());
                        // The spinner is added only when the items parse as a list. The selected
                        // index is -1 if the current encryption is not among the options.
                        if (encryption instanceof List) {
                            emailItemList.add(MultiItemBuilder.buildMultiSpinnerItem(name,
                                                                                     ENCRYPTION_INDEX,
                                                                                     getString(R.string.IDS_ENCRYPTION),
                                                                                     encryption,
                                                                                     !emailParameter.isEmailEnable(),
                                                                                     ((List<?>) encryption).indexOf(
                                                                                             emailParameter.getEncryption()),
                                                                                     "", false));
                        }

                    }
                    break;
                case "interval_time":
                    Object interval = parseJsonObjectOrArray(GsonUtils.fromJson(GsonUtils.toJson(emailRange.getData().get(name)),
                                                                                EmailRange.ItemData.class).getItems()
                                                                      .toString());
                    // The interval is disabled when email is off or health mode is explicitly
                    // false; a null health flag leaves it enabled.
                    boolean isDisable = !emailParameter.isEmailEnable() || (emailParameter.getHealthModelEnable() != null
                            && !emailParameter.getHealthModelEnable());
                    if (interval != null && interval instanceof List) {
                        // Each option gets the localized minute suffix for display, while the raw
                        // list is used to find the selection. For example, options 5 and 10 with
                        // an interval of 10 select index 1, and setNewData strips the suffix
                        // again.
                        List<String> list = (List<String>) interval;
                        var contentList = new ArrayList<String>();
                        for (String str : list) {
                            contentList.add(str + getString(R.string.IDS_MINUTE));
                        }
                        // Records where the interval spinner sits so that a later health switch
                        // can be placed before it.
                        healthPos.set(emailItemList.size());
                        emailItemList.add(MultiItemBuilder.buildMultiSpinnerItem(name,
                                                                                 SMTP_PORT_INDEX + 8,
                                                                                 getString(R.string.IDS_INTERVAL),
                                                                                 contentList,
                                                                                 isDisable,
                                                                                 list.indexOf(String.valueOf(emailParameter
                                                                                                                     .getIntervalTime())),
                                                                                 "",
                                                                                 false));
                    }
                    break;
                case "health_model_enable":
                    // When interval_time came earlier, the switch is inserted at the recorded
                    // index, which pushes the spinner down one slot so the switch precedes it.
                    // Otherwise the switch is appended where its key falls.
                    if (healthPos.intValue() != -1) {
                        emailItemList.add(healthPos.intValue(),
                                          MultiItemBuilder.buildMultiSwitchItem(name,
                                                                                HEALTH_SWITCH_INDEX,
                                                                                appContext.getString(R.string.IDS_HEALTH_MODE),
                                                                                !emailParameter.isEmailEnable(),
                                                                                emailParameter.getHealthModelEnable()));
                    } else {
                        emailItemList.add(MultiItemBuilder.buildMultiSwitchItem(name,
                                                                                HEALTH_SWITCH_INDEX,
                                                                                appContext.getString(R.string.IDS_HEALTH_MODE),
                                                                                !emailParameter.isEmailEnable(),
                                                                                emailParameter.getHealthModelEnable()));
                    }
                    break;
                case "activated_account":
                    // Reads the active state from the field and the address from the argument. The
                    // account is shown read-only, and only for an active Outlook account with a
                    // known address, at emailEnablePos + 1. For example, [switch, type] followed
                    // by the account at index 2 gives [switch, type, account].
                    if (ACTIVE_STATE.equals(this.emailParameter.getOutlookActive()) && emailParameter
                            .getActivatedAccount() != null) {
                        emailItemList.add(emailEnablePos.intValue() + 1,
                                          MultiItemBuilder.buildMultiTipsItem(name,
                                                                              RECEIVER_ADDRESS + 8,
                                                                              getString(R.string.IDS_SENDER_EMAIL),
                                                                              emailParameter
                                                                                      .getActivatedAccount(),
                                                                              true, 127, 1, 23));
                    }
            }
        });

        //Test-Button
        boolean enable = this.emailParameter.isEmailEnable() != null &&
                this.emailParameter.isEmailEnable() &&
                (this.emailParameter.getEmailType() == null || !OUTLOOK_TYPE.equals(this.emailParameter.getEmailType()) ||
                        !INACTIVE_STATE.equals(this.emailParameter.getOutlookActive()));
        // The test button is enabled only when email is on and the account is not an inactive
        // Outlook one; a null enable flag counts as off. Clicking it starts a test with
        // START_ACTION.
        ButtonItem testItem = new ButtonItem(TEST_BUTTON, getString(R.string.IDS_TEST_EMAIL));
        testItem.setButtonClick(() -> testEmailParameter(START_ACTION));
        testItem.getDisable().setValue(!enable);
        emailItemList.add(testItem);

        //Activate-Button
        if (emailParameter.getEmailType() != null && OUTLOOK_TYPE.equals(emailParameter.getEmailType())) {
            ButtonItem activeItem;
            if (INACTIVE_STATE.equals(this.emailParameter.getOutlookActive())) {
                activeItem = new ButtonItem(ACTIVE_BUTTON, getString(R.string.IDS_ACTIVATE));
                // The label and this flag are set together, so the click action in this build
                // matches the label shown.
                isOutlookInactive = true;
            } else {
                activeItem = new ButtonItem(ACTIVE_BUTTON, getString(R.string.IDS_DEACTIVATE));
                isOutlookInactive = false;
            }

            // The click reads isOutlookInactive when it happens. An inactive account starts
            // activation at once; otherwise only the deactivate confirmation flag is raised.
            activeItem.setButtonClick(() -> {
                if (isOutlookInactive) {
                    activateOutlookEmail();
                } else {
                    isShowDeactivateDialog.setValue(true);
                }
            });

            activeItem.getDisable().setValue(!emailParameter.isEmailEnable());
            emailItemList.add(activeItem);
        }

        // postValue can be called from any thread, and the list reaches observers on the main
        // thread.
        this.emailItemList.postValue(emailItemList);
        // Only callers that pass true raise dataLoaded; the rebuilds from setNewData pass false.
        if (showLoading) {
            dataLoaded.setValue(true);
        }
    }

    /**
     * Reports unsaved edits by comparing the working parameter with the baseline copied at load or
     * after a successful save.
     */
    public boolean checkDataChanged() {
        return !emailParameter.equals(originalParameter);
    }

    /**
     * Sends the Outlook type with the current active state. On a success reply it reloads the
     * range and parameter through initData, so the list and button reflect the device's new state.
     * Any other reply, or an error, only clears loading.
     */
    public void deactivateOutlookEmail() {
        loading.setValue(true);
        ApiRequest<EmailActivateRequest> request = new ApiRequest<>();
        EmailActivateRequest activateRequest = new EmailActivateRequest();
        activateRequest.setEmailType(OUTLOOK_TYPE);
        activateRequest.setOutlookActive(emailParameter.getOutlookActive());
        request.setData(activateRequest);
        EmailApi.activateEmailParameter(appContext, request, device.getApiLoginInfo())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // initData reloads asynchronously. loading is cleared here, and set again by
                    // the reload.
                    if ("success".equals(bean.getResult())) {
                        initData();
                    }
                    loading.setValue(false);
                }, throwable -> loading.setValue(false));
    }

    public MutableLiveData<List<MultiItemEntity>> getEmailItemList() {
        return emailItemList;
    }

    /**
     * Loads the range and then the parameter in one chain. The range is parsed on the main thread
     * into emailRange before flatMap requests the parameter on an io thread, so the build in
     * onNext finds it set. isInit chooses how a failure is reported: dataLoaded false on the first
     * load, dataLoadFailed true on a refresh. Without a device, nothing is requested.
     */
    public void getEmailRangeAndParameter(boolean isInit) {
        loading.setValue(true);
        if (device != null) {
            EmailApi.getEmailRange(appContext, device.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(json -> emailRange = com.dallatia.network.dallatia.util.GsonUtils.getGson().fromJson(json, EmailRange.class))
                    .observeOn(Schedulers.io())
                    .flatMap(it -> EmailApi.getEmailParameter(appContext, device.getApiLoginInfo()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<EmailParameter>>() {
                        @Override
                        public void onSubscribe(Disposable d) {}

                        @Override
                        public void onNext(ApiResponse<EmailParameter> bean) {
                            // Success needs both a non-null result and non-null data. The
                            // parameter is then adopted and a deep copy becomes the baseline, so
                            // later edits to emailParameter do not change originalParameter.
                            if (bean.getResult() != null && bean
                                    .getData() != null) {
                                if (bean.getData() != null) {
                                    emailParameter = bean.getData();
                                    originalParameter = DeepCopyUtils.copy(emailParameter);
                                    // isInit doubles as showLoading, so only the first load raises
                                    // dataLoaded.
                                    buildEmailMultipleItems(emailParameter, isInit);
                                } else {
                                    if (isInit) {
                                        RemoteSettingEmailViewModel.this.dataLoaded.setValue(false);
                                    } else {
                                        RemoteSettingEmailViewModel.this.dataLoadFailed.setValue(true);
                                    }
                                }
                            } else {
                                loading.setValue(false);
                                if (isInit) {
                                    RemoteSettingEmailViewModel.this.dataLoaded.setValue(false);
                                } else {
                                    RemoteSettingEmailViewModel.this.dataLoadFailed.setValue(true);
                                }
                            }
                        }

                        // Errors from either request in the chain, including a range parse
                        // failure, end here.
                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            if (isInit) {
                                RemoteSettingEmailViewModel.this.dataLoaded.setValue(false);
                            } else {
                                RemoteSettingEmailViewModel.this.dataLoadFailed.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // On the success path loading is cleared here; the failure branches
                            // clear it themselves.
                            loading.setValue(false);
                        }
                    });
        }
    }

    public MutableLiveData<Boolean> getIsShowActivateDialog() {
        return isShowActivateDialog;
    }

    public MutableLiveData<Boolean> getIsShowDeactivateDialog() {
        return isShowDeactivateDialog;
    }

    public MutableLiveData<Boolean> getIsTestingStart() {
        return testingStart;
    }


    public MutableLiveData<String> getTestingReason() {
        return testingReason;
    }

    public EmailActivateResponse getmEmailActivateResponse() {
        return activateResponse;
    }

    /**
     * Disposes test polling so that no further Query is scheduled after the view model is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (testDisposable != null) {
            testDisposable.dispose();
        }
    }

    /**
     * Runs as a refresh, so a failure raises dataLoadFailed rather than lowering dataLoaded.
     */
    @Override
    public void initData() {
        getEmailRangeAndParameter(false);
    }

    /**
     * Maps a device error code to a localized test message, and unknown codes fall back to the
     * RET12 text. Some codes share a message, for example email_network_error and
     * net_unreachable_or_dns_wrong. A null code throws NullPointerException from the string
     * switch.
     */
    public String matchErrorCode(String errorCode) {
        String result = getString(R.string.IDS_TESTEMAIL_RET12);
        switch (errorCode) {
            case "param_error":
                result = getString(R.string.IDS_PARAM_ERROR);
                break;
            case "email_network_error":
            case "net_unreachable_or_dns_wrong":
                result = getString(R.string.IDS_TESTEMAIL_RET1);
                break;
            case "connect_server_err":
                result = getString(R.string.IDS_TESTEMAIL_RET2);
                break;
            case "email_invalid_user_psw":
            case "user_auth_failed":
                result = getString(R.string.IDS_TESTEMAIL_RET7);
                break;
            case "tls_ssl_handshake_err":
                result = getString(R.string.IDS_TESTEMAIL_RET3);
                break;
            case "email_connect_err":
                result = getString(R.string.IDS_TESTEMAIL_RET11);
                break;
            case "check_smtp_port":
                result = getString(R.string.IDS_TESTEMAIL_RET4);
                break;
            case "data_error":
                result = getString(R.string.IDS_TESTEMAIL_RETERROR);
                break;
        }
        return result;
    }

    /**
     * Parses the text of range items as JSON. An object yields a Map of ItemData keyed by name, an
     * array yields a List of String read through StringListTypeAdapter, and any other element
     * yields null. Callers check the result with instanceof before using it.
     */
    public Object parseJsonObjectOrArray(String json) {
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);

        if (element.isJsonObject()) {
            Type type = new TypeToken<Map<String, EmailRange.ItemData>>() {}.getType();
            return GsonUtils.fromJson(json, type);
        } else if (element.isJsonArray()) {
            Type type = new TypeToken<List<String>>() {}.getType();
            Gson gson = com.dallatia.network.dallatia.util.GsonUtils.getGson().newBuilder()
                    .registerTypeAdapter(type, new StringListTypeAdapter())
                    .create();
            return gson.fromJson(json, type);
        } else {
            return null;
        }
    }

    /**
     * Validation runs only when email is enabled. For a null or Other type, a reply reporting no
     * stored password combined with an empty typed one is rejected, and at least one receiver is
     * required. An unchanged parameter reports success without sending a request.
     */
    public void saveEmailParameter() {

        if (emailParameter.isEmailEnable()) {
            if (emailParameter.getEmailType() == null || "Other".equals(emailParameter.getEmailType())) {
                // isPasswordEmpty is a nullable flag, and null skips this check. getPassword() is
                // dereferenced only when the flag is true.
                if (emailParameter.isPasswordEmpty() != null && emailParameter.isPasswordEmpty() &&
                        emailParameter.getPassword().isEmpty()) {
                    ToastUtils.showShort(R.string.IDS_NO_PASSWORD);
                    return;
                }
            }

            // One non-empty receiver slot out of three is enough to pass.
            if (StringUtils.isEmpty(emailParameter
                                        .getRecvemail()
                                        .getRecvEmail1()) && StringUtils.isEmpty(emailParameter
                                                                                     .getRecvemail()
                                                                                     .getRecvEmail2()) && StringUtils.isEmpty(emailParameter
                               .getRecvemail()
                               .getRecvEmail3())) {
                ToastUtils.showShort(R.string.IDS_RECEIVER_EMPTY);
                return;
            }
        }

        if (emailParameter.equals(originalParameter)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }

        loading.setValue(true);
        ApiRequest<EmailParameter> request = new ApiRequest<>();
        request.setData(emailParameter);
        EmailApi.setEmailParameter(appContext, request, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
            loading.setValue(false);
            if ("success".equals(bean.getResult())) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                // After a success reply the baseline moves to a copy of what was sent, so
                // checkDataChanged reports false until the next edit. Other replies show the
                // mapped error code, and errors only clear loading.
                originalParameter = DeepCopyUtils.copy(emailParameter);
            } else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(bean.getErrorCode()));
            }
        }, throwable -> loading.setValue(false));
    }

    /**
     * Applies an edit from the item with the given id. Three edits rebuild the list because they
     * change which items exist or are enabled: the enable switch, health mode and email type. Text
     * and spinner items pass String values and switches pass Boolean.
     */
    public void setNewData(int pos, Object value) {
        switch (pos) {
            case EMAIL_INDEX:
                // The value is stored even when unchanged, but the list is rebuilt only when it
                // differs from emailEnabledCache. For example, with the cache false, true triggers
                // a rebuild, and a second true does not.
                emailParameter.setEmailEnable((Boolean) value);
                if (emailEnabledCache != (boolean) value) {
                    emailEnabledCache = (boolean) value;
                    emailParameter.setEmailEnable((Boolean) value);
                    buildEmailMultipleItems(emailParameter, false);
                }
                break;
            case ENCRYPTION_INDEX:
                emailParameter.setEncryption((String) value);
                break;
            case SMTP_PORT_INDEX:
                try {
                    // Non-numeric input is logged and leaves the previous port in place.
                    emailParameter.setSmtpPort(Integer.parseInt((String) value));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case SMTP_SERVER_INDEX:
                emailParameter.setSmtpServer((String) value);
                break;
            case USERNAME_INDEX:
                emailParameter.setUsername((String) value);
                break;
            case PASSWORD_INDEX:
                // The plain text is stored at once. The encrypted form comes later from
                // TransKeyHelper and is kept both in encryptionKey and on the parameter.
                String pwd = ((String) value);
                emailParameter.setPassword(pwd);

                // Errors while fetching the key are swallowed, so any earlier key stays in place.
                TransKeyHelper.getTransKey(appContext, device.getApiLoginInfo(), pwd, false).subscribe(it -> {
                    this.encryptionKey = it;
                    emailParameter.setBaseEncPassword(it);
                }, throwable -> {
                    // failures while fetching the key are ignored
                });
                break;
            case SENDER_EMAIL_INDEX:
                emailParameter.setSender((String) value);
                break;
            case RECEIVER_ADDRESS:
                emailParameter
                        .getRecvemail()
                        .setRecvEmail1((String) value);
                // The regex type follows the builder rule: 10 when email is on and the address is
                // non-empty, otherwise 0. This requires recvEmail1Item to have been built from the
                // range.
                if (emailParameter.isEmailEnable() && !TextUtils.isEmpty((String) value)) {
                    recvEmail1Item.setRegexType(10);
                } else {
                    recvEmail1Item.setRegexType(0);
                }
                break;
            case RECEIVER_ADDRESS + 1:
                emailParameter
                        .getRecvemail()
                        .setRecvEmail2((String) value);
                if (emailParameter.isEmailEnable() && !TextUtils.isEmpty((String) value)) {
                    recvEmail2Item.setRegexType(10);
                } else {
                    recvEmail2Item.setRegexType(0);
                }
                break;
            case RECEIVER_ADDRESS + 2:
                emailParameter
                        .getRecvemail()
                        .setRecvEmail3((String) value);
                if (emailParameter.isEmailEnable() && !TextUtils.isEmpty((String) value)) {
                    recvEmail3Item.setRegexType(10);
                } else {
                    recvEmail3Item.setRegexType(0);
                }
                break;
            case SMTP_PORT_INDEX + 8:
                try {
                    // Removes the minute suffix added for display before parsing, so "10" plus the
                    // suffix becomes 10. A parse failure keeps the old interval.
                    emailParameter.setIntervalTime(Integer.parseInt(((String) value).replace(getString(R.string
                                                                                                               .IDS_MINUTE),
                                                                                             "")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case HEALTH_SWITCH_INDEX:
                // Returns early when unchanged, so only a real change rebuilds. The rebuild is
                // needed because the interval spinner's disabled state depends on this flag.
                if (emailParameter.getHealthModelEnable() == (Boolean) value) {
                    return;
                }
                emailParameter.setHealthModelEnable((Boolean) value);
                buildEmailMultipleItems(emailParameter, false);
                break;
            case EMAIL_TYPE_INDEX:
                // The rebuild shows or hides the SMTP-related items and the Outlook button for the
                // new type.
                emailParameter.setEmailType((String) value);
                buildEmailMultipleItems(emailParameter, false);
                break;
        }
    }

    /**
     * Runs one step of the email test, and unlike save it validates whatever the enable state.
     * Start sends the full parameter and begins polling, Query sends only the flag and testId, and
     * Stop disposes polling and sends a request with no data set. testingStart uses postValue
     * because polling calls arrive on the interval's scheduler thread.
     */
    public void testEmailParameter(String flag) {
        if ((emailParameter.getEmailType() == null || "Other".equals(emailParameter.getEmailType())) && emailParameter.isPasswordEmpty() != null &&
                emailParameter.isPasswordEmpty() && emailParameter.getPassword().isEmpty()) {
            ToastUtils.showShort(R.string.IDS_NO_PASSWORD);
            return;
        }
        if (StringUtils.isEmpty(emailParameter
                                    .getRecvemail()
                                    .getRecvEmail1()) && StringUtils.isEmpty(emailParameter
                                                                                 .getRecvemail()
                                                                                 .getRecvEmail2()) && StringUtils.isEmpty(emailParameter
                                                                                                                              .getRecvemail()
                                                                                                                              .getRecvEmail3())) {
            ToastUtils.showShort(R.string.IDS_RECEIVER_EMPTY);
            return;
        }
        if (START_ACTION.equals(flag)) {
            testingStart.postValue(true);
        } else {
            testingStart.postValue(false);
        }
        // Applies the last fetched encrypted password to the parameter before it can be sent.
        if (encryptionKey != null) {
            emailParameter.setBaseEncPassword(encryptionKey);
        }
        // The flag is written into the working parameter, which is the request body for Start.
        emailParameter.setEmailTestFlag(flag);
        ApiRequest<EmailParameter> request = new ApiRequest<>();
        if (QUERY_ACTION.equals(flag)) {
            // Query uses a fresh parameter that carries only the flag and testId.
            EmailParameter param = new EmailParameter();
            param.setEmailTestFlag(flag);
            param.setTestId(testId);
            request.setData(param);
        } else if (START_ACTION.equals(flag)) {
            request.setData(emailParameter);
        }

        if (STOP_ACTION.equals(flag)) {
            if (testDisposable != null) {
                testDisposable.dispose();
            }
        }
        EmailApi.testEmailParameter(appContext, request, device.getApiLoginInfo())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A Start reply with a test id stores the id and restarts polling, and a
                    // failed Start reply shows the mapped reason. Replies to Stop are not handled.
                    if (START_ACTION.equals(flag)) {
                        if ("success".equals(bean.getResult())) {
                            if (bean.getData() != null && bean
                                    .getData()
                                    .getTestId() != null) {
                                testId = bean
                                        .getData()
                                        .getTestId();
                                // Polling sends a Query every 3 seconds until a failed reply or an
                                // Ok test state disposes it. Each Start disposes the previous
                                // testDisposable before replacing it.
                                if (testDisposable != null) {
                                    testDisposable.dispose();
                                }
                                // Observable.interval emits on RxJava's computation scheduler, so
                                // each Query begins off the main thread; its reply is handled back
                                // on the main thread.
                                testDisposable = Observable.interval(3, TimeUnit.SECONDS).subscribe(it -> testEmailParameter(QUERY_ACTION));
                            } else if ("failed".equals(bean.getResult())) {
                                testingReason.setValue(matchErrorCode(bean.getErrorCode()));
                                if (testDisposable != null) {
                                    testDisposable.dispose();
                                }
                            } else if ("success".equals(bean.getResult())) {
                                testingReason.setValue(getString(R.string.IDS_TESTEMAIL_RET0));
                                if (testDisposable != null) {
                                    testDisposable.dispose();
                                }
                            }
                        } else if ("failed".equals(bean.getResult())) {
                            testingReason.setValue(matchErrorCode(bean.getErrorCode()));
                        }
                    } else if (QUERY_ACTION.equals(flag)) {
                        // A Query ends polling on failure or on an Ok test state. Any other state
                        // keeps the 3-second polling going.
                        if ("failed".equals(bean.getResult())) {
                            testingReason.setValue(matchErrorCode(bean.getErrorCode()));
                            if (testDisposable != null) {
                                testDisposable.dispose();
                            }
                        } else if (("success".equals(bean.getResult())) &&
                                !TextUtils.isEmpty(bean
                                                           .getData()
                                                           .getTestState()) && OK_STATE.equalsIgnoreCase(bean
                                                                                                                 .getData()
                                                                                                                 .getTestState())) {
                            testingReason.setValue(getString(R.string.IDS_TESTEMAIL_RET0));
                            if (testDisposable != null) {
                                testDisposable.dispose();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the Outlook type with the current active state. A success while inactive keeps the
     * reply data and raises isShowActivateDialog, while a success in another state does nothing
     * more. A non-success reply shows the activation failure toast, and loading is cleared after
     * every reply or error.
     */
    public void activateOutlookEmail() {
        loading.setValue(true);
        ApiRequest<EmailActivateRequest> request = new ApiRequest<>();
        EmailActivateRequest activateRequest = new EmailActivateRequest();
        activateRequest.setEmailType(OUTLOOK_TYPE);
        activateRequest.setOutlookActive(emailParameter.getOutlookActive());
        request.setData(activateRequest);
        EmailApi.activateEmailParameter(appContext, request, device.getApiLoginInfo())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if ("success".equals(bean.getResult())) {
                        if (INACTIVE_STATE.equals(emailParameter.getOutlookActive())) {
                            activateResponse = bean.getData();
                            isShowActivateDialog.setValue(true);
                        }
                    } else {
                        ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
                    }
                    loading.setValue(false);
                }, throwable -> loading.setValue(false));
    }
}
