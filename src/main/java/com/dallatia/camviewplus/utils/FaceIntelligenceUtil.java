/*
 * Bridges a device SDK face-intelligence session to the app as a single shared instance.
 * startHumanFaceParam records the channel and status listener and opens an SDK session;
 * sendHumanFaceParam pushes JSON requests, and replies arrive as bytes in
 * human_face_param_data_callback, which decodes them and routes them by msgType to every
 * registered DataCallback. The current channel, the callback list, the status and errorReason
 * observables and a read-once JSON cache are shared by all callers. An RxBus subscription stops
 * the session when the app goes to background and restarts it on foreground, waiting for the
 * device to reconnect if needed. For devices whose isNewApi is true, start and send report success
 * without touching the SDK.
 */
package com.dallatia.camviewplus.utils;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallbackDeserializer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallbackDeserializer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIMsgId;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceBatchOperationCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SearchQuantityCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.manager.GroupInfoStrategyFactory;
import com.dallatia.camviewplus.functions.FaceIntelligence;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.FaceIntelligenceCallback;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import functional.ResultConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * The enum gives one instance, created on first use; its constructor subscribes to app lifecycle
 * events once.
 */
public enum FaceIntelligenceUtil implements FaceIntelligenceCallback {

  INSTANCE;

  private static final String TAG = "FaceIntelligenceUtil";

  /**
   * Shared formatter handed out by getDateFormat; Locale.ENGLISH keeps the output independent of
   * the device language.
   */
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

  /**
   * Matched against the "status" field of status replies and the "result" field of data replies.
   */
  public static final String SUCCESS = "success";
  public static final String FAILED = "failed";

  /**
   * Only one status listener is held at a time; startHumanFaceParam replaces it, and
   * clearStatusCallback or release drops it.
   */
  private HumanFaceParamCallback.StatusCallback statusCallback;
  /**
   * Holds the last "status" string from the SDK, is reset to "" when the session stops, and is set
   * to SUCCESS directly for new-API devices.
   */
  public ObservableField<String> status = new ObservableField<>("");
  /**
   * Set to "failed:<reason>" on a failed data reply; nothing in this class clears it.
   */
  public ObservableField<String> errorReason = new ObservableField<>();
  /**
   * Disposed when the app exits, after which background and foreground events are no longer
   * handled.
   */
  private Disposable rxSubscription;
  // Set when the session was stopped on going to background and must be restarted on foreground
  boolean needsForegroundRestart = false;

  /**
   * Channel of the current session; it is null after release, which makes the send methods return
   * rs_fail.
   */
  private RSChannel channel = null;

  // Restarts the face param session once the device is connected again
  Observable.OnPropertyChangedCallback connectionCallback = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      // Reacts only once the device reports connected, then unregisters itself so that a single
      // reconnection causes a single restart.
      if (channel != null && channel.getmDevice() != null) {
        if (!channel.getmDevice().isConnected.get()) {
          return;
        }
        if (channel.getmDevice().isConnected.get()) {
          // Removing the listener before restarting keeps later connection toggles from restarting
          // the session again; startHumanFaceParam stops any running session first.
          channel.getmDevice().isConnected.removeOnPropertyChangedCallback(this);
          startHumanFaceParam(channel, statusCallback);
        }
      }

    }
  };

  /**
   * A copy-on-write list lets the dispatch loop iterate while screens add or remove callbacks from
   * other threads, without a ConcurrentModificationException.
   */
  private final CopyOnWriteArrayList<HumanFaceParamCallback.DataCallback> dataCallbacks = new CopyOnWriteArrayList<>();
  /**
   * Wraps the SDK session; a non-zero getSessionId is taken to mean a session is running.
   */
  private final FaceIntelligence faceParamFunctions = new FaceIntelligence();
  /**
   * Read-once handoff: putJosn stores a value and getJsonValue returns it and removes it, so a
   * second read gets null.
   */
  private HashMap<String, String> jsonCache = new HashMap<>();
  /**
   * Built lazily by getGroupInfoStrategy and dropped by release, so the next channel gets a fresh
   * strategy.
   */
  private AbstractFaceGroupInfoStrategy groupInfoStrategy;
  /**
   * Computed once when the class loads.
   */
  private static String intelligencePath = AppUtil.FACE_INTELLIGENCE_DIR + "/picture.jpg";

  FaceIntelligenceUtil() {
    initRxBus();
  }

  private void clearJsonMap() {
    if (jsonCache != null) {
      jsonCache.clear();
    }
  }

  /**
   * Parses the reply once into AIMsgId only to read msgType, then parses it again into the bean
   * for that type. The method returns silently if the first parse fails, msgType is missing or no
   * callback is given. A msgType not listed here is ignored, since there is no default case.
   */
  private void faceDataCallback(String data, HumanFaceParamCallback.DataCallback callback) {
    AIMsgId aiMsgId = GsonUtils.fromJson(data, AIMsgId.class);
    if (aiMsgId == null || aiMsgId.getMsgType() == null || callback == null) return;
    switch (aiMsgId.getMsgType()) {
      case "AI_getSnapedFaces":
        callback.aiGetSnapedFacesCallback(parseAIGetSnpedFaces(data));

        break;
      case "AI_getAddedFaces":
        callback.aiGetAddedFacesCallback(GsonUtils.fromJson(data, AIGetAddedFacesCallback.class));

        break;
      case "AI_addFaces":
        // When the reply has no data block, the listener is still called, with a null msgId, a
        // total of 0 and null lists; listeners must treat those defaults as an empty or failed
        // result.
        FaceBatchOperationCallback addFacesCallback = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);
        Long msgId = null;
        int total = 0;
        List<Integer> ints = null;
        List<String> id = null;
        if (addFacesCallback != null && addFacesCallback.getData() != null) {
          msgId = addFacesCallback.getData().getMsgId();
          total = addFacesCallback.getData().getCount();
          ints = addFacesCallback.getData().getResult();
          id = addFacesCallback.getData().getId();
        }
        callback.aiAddFacesCallback(msgId, total, ints, id);


        break;

      // Reuses the variables declared in the AI_addFaces case, because all cases share one switch
      // scope, so each is reset before use.
      case "AI_addExtraFaces":
        addFacesCallback = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);
        msgId = null;
        total = 0;
        ints = null;
        id = null;
        if (addFacesCallback != null && addFacesCallback.getData() != null) {
          msgId = addFacesCallback.getData().getMsgId();
          total = addFacesCallback.getData().getCount();
          ints = addFacesCallback.getData().getResult();
          id = addFacesCallback.getData().getId();
        }
        callback.aiAddExtraFacesCallback(msgId, total, ints, id);


        break;
      case "AI_getGroupConfig":
        // Both flags come from the current channel's device; with no channel, both are false.
        callback.aiGetGroupConfigCallback(GroupDataConverter.getAIGetGroupConfigCallbackByJson(checkIsIPC(), checkIsAIAlarmoutNormal(), data));


        break;
      case "AI_addGroup":
        callback.aiAddGroupCallback(GroupDataConverter.getAIAddGroupCallbackByJson(checkIsIPC(), checkIsAIAlarmoutNormal(), data));

        break;
      case "AI_deleteFaces":


        FaceBatchOperationCallback deleteFacesCallback = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);
        msgId = null;
        total = 0;
        ints = null;
        id = null;
        if (deleteFacesCallback != null && deleteFacesCallback.getData() != null) {
          msgId = deleteFacesCallback.getData().getMsgId();
          total = deleteFacesCallback.getData().getCount();
          ints = deleteFacesCallback.getData().getResult();
          id = deleteFacesCallback.getData().getId();
        }
        callback.aiDeleteFacesCallback(msgId, total, ints, id);


        break;
      case "AI_deleteExtraFaces":


        deleteFacesCallback = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);
        msgId = null;
        total = 0;
        ints = null;
        id = null;
        if (deleteFacesCallback != null && deleteFacesCallback.getData() != null) {
          msgId = deleteFacesCallback.getData().getMsgId();
          total = deleteFacesCallback.getData().getCount();
          ints = deleteFacesCallback.getData().getResult();
          id = deleteFacesCallback.getData().getId();
        }
        callback.aiDeteleExtraFacesCallback(msgId, total, ints, id);


        break;
      case "AI_modifyFaces":


        FaceBatchOperationCallback modifyFacesCallback = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);
        msgId = null;
        total = 0;
        ints = null;
        id = null;
        if (modifyFacesCallback != null && modifyFacesCallback.getData() != null) {
          msgId = modifyFacesCallback.getData().getMsgId();
          total = modifyFacesCallback.getData().getCount();
          ints = modifyFacesCallback.getData().getResult();
          id = modifyFacesCallback.getData().getId();
        }
        callback.aiModifyFacesCallback(msgId, total, ints, id);


        break;
      case "AI_modifyGroup":


        // Only msgId and the result list are passed on; the count and id fields of the reply are
        // not read for group edits.
        FaceBatchOperationCallback modifyGroupCallback = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);
        msgId = null;

        ints = null;
        if (modifyGroupCallback != null && modifyGroupCallback.getData() != null) {
          msgId = modifyGroupCallback.getData().getMsgId();

          ints = modifyGroupCallback.getData().getResult();

        }
        callback.aiModifyGroupCallback(msgId, ints);


        break;
      case "AI_deleteGroup":
        // The raw JSON is passed on without parsing.
        callback.aiDeleteGroupCallback(data);

        break;
      case "AI_searchSnapedFaces":
        SearchQuantityCallBack searchQuantityCallBack = GsonUtils.fromJson(data, SearchQuantityCallBack.class);
        msgId = null;
        // -1 marks a reply without a data block, as distinct from any result the device sends.
        int result = -1;
        total = 0;
        if (searchQuantityCallBack != null && searchQuantityCallBack.getData() != null) {
          msgId = searchQuantityCallBack.getData().getMsgId();
          result = searchQuantityCallBack.getData().getResult();
          total = searchQuantityCallBack.getData().getCount();
        }
        callback.aiSearchSnapedFacesCallback(msgId, result, total);


        break;
      case "AI_searchAddedFaces":
        searchQuantityCallBack = GsonUtils.fromJson(data, SearchQuantityCallBack.class);
        msgId = null;
        result = -1;
        total = 0;
        if (searchQuantityCallBack != null && searchQuantityCallBack.getData() != null) {
          msgId = searchQuantityCallBack.getData().getMsgId();
          result = searchQuantityCallBack.getData().getResult();
          total = searchQuantityCallBack.getData().getCount();
        }
        callback.aiSearchAddedFacesCallback(msgId, result, total);


        break;
      case "AI_getCCStatistics":
        // Unlike the batch cases, the listener is skipped when data is absent, so an empty
        // statistics reply produces no callback at all.
        AiGetCcStatistics getCcStatistics = GsonUtils.fromJson(data, AiGetCcStatistics.class);
        if (getCcStatistics != null && getCcStatistics.getData() != null) {
          callback.aiGetCcStatisticsCallback(getCcStatistics);

        }
        break;
      case "AI_getExtraFaces":
        AIGetExtFacesCallback aiGetSnapedFacesById = GsonUtils.fromJson(data, AIGetExtFacesCallback.class);
        // The bean is passed as is and is null when parsing fails.
        callback.aiGetExtFacesCallback(aiGetSnapedFacesById);


        break;
      case "AI_getSnapedObjects":
        callback.aiGetSnapedObjectsCallback(parseAIGetSnpedObjects(data));

        break;
      case "AI_getSnapedFacesById":
        // The ById reply uses the same custom deserializer as the list reply, so both come out as
        // AIGetSnapedFacesCallback.
        callback.aiGetSnapedFacesByIdCallback(parseAIGetSnpedFaces(data));


        break;
      case "AI_getAddedFacesById":
        AIGetAddedFacesCallback addedFacesById = GsonUtils.fromJson(data, AIGetAddedFacesCallback.class);
        callback.aiGetAddedFacesByIdCallback(addedFacesById);


        break;

      case "AI_addCompareFaces":
        AIAddCompareFacesCallback addCompareFacesCallback = GsonUtils.fromJson(data, AIAddCompareFacesCallback.class);
        callback.aiAddCompareFacesCallback(addCompareFacesCallback);


        break;

      case "AI_searchSnapedObjects":
        SearchQuantityCallBack searchFacesCallback = GsonUtils.fromJson(data, SearchQuantityCallBack.class);
        msgId = null;
        result = -1;
        total = 0;
        if (searchFacesCallback != null && searchFacesCallback.getData() != null) {
          msgId = searchFacesCallback.getData().getMsgId();
          result = searchFacesCallback.getData().getResult();
          total = searchFacesCallback.getData().getCount();
        }
        callback.aiSearchSnapedObjectsCallback(msgId, result, total);
        break;
      case "AI_getSnapedObjectsById":
        AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback = parseAIGetSnpedObjects(data);
        callback.aiGetSnapedObjectsByIdCallback(aiGetSnapedObjectsCallback);

        break;
      case "AI_getHeatMapStatistics":
        // Like the CC statistics case, no callback is made when the data block is missing.
        AIGetHeatMapStatistics heatMapStatistics = GsonUtils.fromJson(data, AIGetHeatMapStatistics.class);
        if (heatMapStatistics != null && heatMapStatistics.getData() != null) {
          callback.aiGetHeatMapCallback(heatMapStatistics);
        }
        break;

      case "AI_changeFacesGroup":
        // Has the same shape as the other batch operations: defaults are sent when the data block
        // is missing.
        FaceBatchOperationCallback callback1 = GsonUtils.fromJson(data, FaceBatchOperationCallback.class);

        msgId = null;
        total = 0;
        ints = null;
        id = null;

        if (callback1 != null && callback1.getData() != null) {
          msgId = callback1.getData().getMsgId();
          total = callback1.getData().getCount();
          ints = callback1.getData().getResult();
          id = callback1.getData().getId();
        }
        callback.aiChangeFacesGroupCallback(msgId, total, ints, id);
        break;
    }
  }

  public static String getIntelligencePath() {
    return intelligencePath;
  }

  /**
   * Events are received on an io thread and observed on the main thread, so the session stop and
   * restart below run on the main thread.
   */
  private void initRxBus() {
    rxSubscription = RxBus.getInstance().register(ActionEvent.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResultConsumer<ActionEvent>() {
              @Override
              public void accept(final ActionEvent e) throws Exception {
                if (RSDefine.ActionEventType.ObserveForeground.equals(e.getEventType())) {
                  // Restarts only if a background event actually stopped a running session.
                  if (needsForegroundRestart) {
                    startHumanFaceParamWithForeground();
                  }
                } else if (RSDefine.ActionEventType.ObserveBackground.equals(e.getEventType())) {
                  // Stopping on background keeps the channel and listeners, so the foreground
                  // restart can reuse them; if no session was running, the flag is cleared so the
                  // next foreground does nothing.
                  if (faceParamFunctions.getSessionId() != 0) {
                    needsForegroundRestart = true;
                    stopHumanFaceParamWithBackground();
                  } else {
                    needsForegroundRestart = false;
                  }
                } else if(RSDefine.ActionEventType.ObserveExitApp.equals(e.getEventType())) {
                  // The enum instance stays alive after this, so lifecycle events are never
                  // observed again in this process.
                  rxSubscription.dispose();
                }
              }
            });
  }

  /**
   * Builds a new Gson per call with the custom deserializer registered for the callback type and
   * its subclasses. On malformed JSON it logs the raw text and returns null, so callers must
   * handle null.
   */
  public static AIGetSnapedFacesCallback parseAIGetSnpedFaces(String data) {

    GsonBuilder gsonBuilder = new GsonBuilder();

    Gson gson = null;
    try {
      gson = gsonBuilder.registerTypeHierarchyAdapter(
              AIGetSnapedFacesCallback.class,
              new AIGetSnapedFacesCallbackDeserializer()).create();

      return gson.fromJson(data, AIGetSnapedFacesCallback.class);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      Logger.e(TAG, data);
    }
    return null;

  }

  /**
   * Same approach as parseAIGetSnpedFaces, but with the object deserializer; it returns null on a
   * syntax error.
   */
  public static AIGetSnapedObjectsCallback parseAIGetSnpedObjects(String data) {

    GsonBuilder gsonBuilder = new GsonBuilder();

    Gson gson = null;
    try {
      gson = gsonBuilder.registerTypeHierarchyAdapter(
              AIGetSnapedObjectsCallback.class,
              new AIGetSnapedObjectsCallbackDeserializer()).create();

      return gson.fromJson(data, AIGetSnapedObjectsCallback.class);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      Logger.e(TAG, data);
    }
    return null;

  }

  /**
   * Called only from release; the single-callback overload below removes one listener instead.
   */
  private void removeFaceParamCallbackParam() {
    dataCallbacks.clear();
    statusCallback = null;
  }

  /**
   * If the device is offline, waits for reconnection through connectionCallback; otherwise it
   * drops any pending listener and restarts with the saved channel and status listener. With a
   * null channel, as after release, nothing happens.
   */
  private void startHumanFaceParamWithForeground() {
    if (this.channel != null && this.channel.getmDevice() != null) {
      if (!this.channel.getmDevice().isConnected.get()) {
        channel.getmDevice().isConnected.addOnPropertyChangedCallback(connectionCallback);
      } else {
        this.channel.getmDevice().isConnected.removeOnPropertyChangedCallback(connectionCallback);
        startHumanFaceParam(channel, statusCallback);
      }
    }
  }


  /**
   * Removing the reconnection listener first keeps a pending reconnect from reviving a session
   * that was just stopped. Unlike stopHumanFaceParam, it keeps the channel, listeners and cache.
   */
  private RSDefine.RSErrorCode stopHumanFaceParamWithBackground() {
    if (this.channel != null && this.channel.getmDevice() != null) {
      this.channel.getmDevice().isConnected.removeOnPropertyChangedCallback(connectionCallback);
    }
    RSDefine.RSErrorCode errorCode = faceParamFunctions.stopHumanFaceParam();
    status.set("");
    return errorCode;
  }

  public void addFaceParamDataCallBack(HumanFaceParamCallback.DataCallback callback) {
    // Duplicates are detected with equals, so adding the same listener twice still dispatches each
    // reply to it once.
    if (this.dataCallbacks.contains(callback)) return;
    dataCallbacks.add(callback);

  }

  public boolean checkIsAIAlarmoutNormal() {

    // Returns false without a device; new-API devices take the flag from the channel, older ones
    // from the device.
    if (getDevice() == null) return false;

    if (getDevice().isNewApi()) {

      return channel.isShowAi();
    } else {
      return getDevice().checkIsAIAlarmoutNormal();
    }
  }

  public boolean checkIsIPC() {
    if (getDevice() == null) return false;
    return getDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
  }

  /**
   * Clears only when the given listener is the current one, so a screen closing late cannot remove
   * a listener installed by a newer screen.
   */
  public void clearStatusCallback(HumanFaceParamCallback.StatusCallback callback) {
    if (this.statusCallback == callback) {
      this.statusCallback = null;
    }
  }

  /**
   * Returns null, not an empty list, for null or empty input or a syntax error. Each array element
   * is converted separately, so "[{...},{...}]" yields two entries.
   */
  public <T> List<T> fromJsonList(String json, Class<T> elementType) {
    try {


      if (!TextUtils.isEmpty(json)) {
        ArrayList<T> list = new ArrayList<T>();
        JsonArray arry = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement jsonElement : arry) {
          list.add(GsonUtils.fromJson(jsonElement, elementType));
        }
        return list;

      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }

    return null;
  }

  public List<RSChannel> getChannelList() {
    // Returns null when there is no current device; the list comes from
    // ChannelUtil.getChannelListNoZero.
    if (getDevice() == null) return null;
    return ChannelUtil.getChannelListNoZero(getDevice());
  }

  public ChannelModel getChannelModel(int index) {
    List<RSChannel> channelList = getChannelList();
    if (channelList == null) return null;
    // Out-of-range indexes return null; for example, with four channels, index 4 or -1 gives null.
    if (index < 0 || index >= channelList.size()) return null;
    return channelList.get(index).getModel();
  }

  public String getChannelName(int index) {
    // Each call to getChannelModel rebuilds the channel list.
    if (getChannelModel(index) == null) return null;
    return getChannelModel(index).getChannelName();
  }

  public SimpleDateFormat getDateFormat() {
    return dateFormat;
  }

  public RSDevice getDevice() {
    if (getRsChannel() != null) {
      return getRsChannel().getmDevice();

    }
    return null;
  }

  /**
   * Built with the application context and this instance, then cached until release.
   */
  public AbstractFaceGroupInfoStrategy getGroupInfoStrategy() {
    if (groupInfoStrategy == null) {
      groupInfoStrategy = GroupInfoStrategyFactory.build(DallaTiaApplication.getInstance(), this);
    }
    return groupInfoStrategy;
  }

  public String getJsonValue(String key) {
    // The entry is removed on read, so this works as a one-time handoff from putJosn.
    String result = jsonCache.get(key);
    jsonCache.remove(key);
    return result;
  }

  public RSChannel getRsChannel() {
    return channel;
  }

  /**
   * Decodes the bytes as UTF-8 and reads "result" and "reason"; optString returns "" for missing
   * fields, so only an explicit "failed" counts as an error. For {"result":"failed","reason":"x"},
   * errorReason becomes "failed:x" and each listener gets aiParamFailedCallback instead of normal
   * dispatch.
   */
  @Override
  public void human_face_param_data_callback(byte[] data) {

    try {
      String result_data = new String(data, "UTF-8");
      Logger.debug(TAG, "==========>> " + result_data);

      JSONObject jsonObject = new JSONObject(result_data);
      String result = jsonObject.optString("result");
      String reason = jsonObject.optString("reason");
      if (FAILED.equals(result)) {
        errorReason.set(result + ":" + reason);
      }

      for (HumanFaceParamCallback.DataCallback callback : dataCallbacks) {
        if (FAILED.equals(result)) {
          Logger.debug(TAG, "==========>>request error reason: " + reason);
          callback.aiParamFailedCallback(result, reason);

          continue;
        }

        // faceDataCallback parses the same JSON again for each listener, so parsing cost grows
        // with the number of listeners.
        faceDataCallback(result_data, callback);
      }

    } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
      Logger.e(TAG, "=========>> " + e1.toString());
    } catch (JSONException e) {
      e.printStackTrace();
      Logger.e(TAG, "=========>> " + e.toString());
    }
  }

  /**
   * The raw string goes to the listener before it is parsed, so the listener sees it even when it
   * is not valid JSON.
   */
  @Override
  public void human_face_param_status_callback(final String data) {

    Logger.e(TAG, "=====>> human_face_param_status_callback:  " + data);

    if (statusCallback != null) {
      statusCallback.humanFaceParamStatusCallback(data);
    }

    if (!TextUtils.isEmpty(data)) {
      try {
        final JSONObject jsonObject = new JSONObject(data);

        String string = jsonObject.optString("status");
        status.set(string);
        // Any status other than "success", including a missing field read as "", shows an error
        // toast, but only while a channel is set.
        if (!SUCCESS.equals(string)) {
          if (channel != null) {
            ToastUtils.showShort(R.string.FACE_DATA_SESSION_ERROR);
          }
        }


      } catch (JSONException e) {
        e.printStackTrace();
      }

    }
  }

  /**
   * An existing value under the same key is overwritten.
   */
  public void putJosn(String key, String json) {

    jsonCache.put(key, json);
  }

  /**
   * Clears the channel, status, strategy, listeners and cache, but does not stop the SDK session
   * or reset needsForegroundRestart; with the channel null, a later foreground restart does
   * nothing.
   */
  public void release() {
    channel = null;

    status.set("");
    groupInfoStrategy = null;
    removeFaceParamCallbackParam();
    clearJsonMap();

  }

  public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback callback) {
    dataCallbacks.remove(callback);
  }

  /**
   * Unlike the two-argument overload, a new-API device returns success here before the connection
   * check, and no listener is registered, so replies reach only listeners already added.
   */
  public RSDefine.RSErrorCode sendHumanFaceParam(final String param) {
    Logger.info(TAG, "=============>> sendHumanFaceParam: " + param);

    if (channel == null || channel.getmDevice() == null)
      return RSDefine.RSErrorCode.rs_fail;

    if (channel.getmDevice().isNewApi()) return RSDefine.RSErrorCode.rs_success;

    if (!channel.getmDevice().isConnected.get()) {

      return RSDefine.RSErrorCode.rs_fail;

    }
    return faceParamFunctions.sendHumanFaceParam(param);

  }

  public RSDefine.RSErrorCode sendHumanFaceParam(String param, HumanFaceParamCallback.DataCallback callback) {
    Logger.info(TAG, "=============>> sendHumanFaceParam: " + param);
    // An empty request fails before any state is checked or changed.
    if (TextUtils.isEmpty(param))
      return RSDefine.RSErrorCode.rs_fail;

    if (channel == null || channel.getmDevice() == null)
      return RSDefine.RSErrorCode.rs_fail;

    if (!channel.getmDevice().isConnected.get()) {

      return RSDefine.RSErrorCode.rs_fail;

    }

    // This check comes after the connection check, so a disconnected new-API device returns
    // rs_fail here but rs_success from the one-argument overload.
    if (channel.getmDevice().isNewApi()) return RSDefine.RSErrorCode.rs_success;

    // The listener is registered before sending so that a quick reply can reach it; it is removed
    // only on rs_fail, so other error codes leave it registered.
    addFaceParamDataCallBack(callback);

    RSDefine.RSErrorCode errorCode = faceParamFunctions.sendHumanFaceParam(param);
    if (RSDefine.RSErrorCode.rs_fail == errorCode) {
      removeFaceParamCallbackParam(callback);
    }
    return errorCode;
  }

  public void setFaceParamStatusCallBack(HumanFaceParamCallback.StatusCallback callback) {
    this.statusCallback = callback;
  }

  /**
   * Always stops the current session first, which also drops a pending reconnection listener. The
   * channel and listener are recorded before the new-API check, so later sends target this channel
   * either way. For older devices, the SDK session is opened with the device's connection id and
   * this instance as the reply receiver.
   */
  public RSDefine.RSErrorCode startHumanFaceParam(RSChannel rsChannel, HumanFaceParamCallback.StatusCallback callback) {
    if (rsChannel == null || rsChannel.getmDevice() == null)
      return RSDefine.RSErrorCode.rs_fail;
    stopHumanFaceParamWithBackground();
    if (this.statusCallback != callback) {
      this.statusCallback = callback;

    }
    if (this.channel != rsChannel) {
      this.channel = rsChannel;
    }

    if (rsChannel.getmDevice().isNewApi()) {
      status.set(SUCCESS);
      return RSDefine.RSErrorCode.rs_success;
    }
    return faceParamFunctions.startHumanFaceParam(rsChannel.getmDevice().getmConnection().getDeviceId(), this);

  }

  public RSDefine.RSErrorCode stopHumanFaceParam() {
    if (channel == null || channel.getmDevice() == null)
      return RSDefine.RSErrorCode.rs_fail;

    // New-API devices have no SDK session to stop, so they report success.
    RSDefine.RSErrorCode errorCode = channel.getmDevice().isNewApi() ? RSDefine.RSErrorCode.rs_success : faceParamFunctions.stopHumanFaceParam();
    // All state is released whatever the SDK returns, so even after a failed stop, new sends
    // return rs_fail until start is called again.
    release();

    return errorCode;

  }
}
