/*
 * Declares the remote operations of a recording service as a Thrift-style interface, each marked
 * with a ThriftMethod annotation giving its oneway flag and parameter ids. Most methods take a
 * String key, often with one or two values, while others take a single struct or nothing. Every
 * method returns void and declares TException. Only startRecording and stopRecording are oneway,
 * so callers of those two get no reply at all.
 */
package app.recording;

import com.amazon.whisperplay.thrift.ThriftMethod;
import org.apache.thrift.TException;

public interface RecordingService
  {
  /**
   * Each ids list has one entry per parameter, numbered from 1 in parameter order; adding,
   * removing or renumbering one changes how peers built from the old declaration match arguments.
   */
  @ThriftMethod(oneway = false, ids = { 1, 2, 3 })
  void updateSetting(String p_key, String p_paramString2, String p_param3) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2 })
  void setInstruction(String p_key, InstallSystemUpdatesStatus p_param2) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2 })
  void setOptions(String p_key, NotificationInfo p_param2) throws TException;

  @ThriftMethod(oneway = false, ids = { 1 })
  void setMode(int p_key) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2 })
  void setValue(String p_key, NetworkInformation p_param2) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2, 3 })
  void setRange(String p_key, int p_param2, int p_param3) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2 })
  void setTarget(String p_key, DeviceStatus p_param2) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2, 3 })
  void setSchedule(String p_key, int p_param2, SystemUpdatesInfo p_param3) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2 })
  void setLimit(String p_key, int p_param2) throws TException;

  @ThriftMethod(oneway = false, ids = { 1 })
  void resetSetting(String p_key) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2, 3 })
  void setLabel(String p_key, int p_param2, String p_param3) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2, 3 })
  void setLevel(String p_key, String p_param2, int p_param3) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2, 3 })
  void setTimeoutValue(String p_key, String p_param2, int p_param3) throws TException;

   @ThriftMethod(oneway=false, ids={1})
   public void setRequest(DeltaUpdateMessageRI p_request) throws TException;

   @ThriftMethod(oneway=false, ids={})
   public void resetAll()throws TException ;

  @ThriftMethod(oneway = false, ids = { 1, 2, 3 })
  void setDuration(String p_key, int p_param2, int p_param3) throws TException;

  /**
   * As a oneway call, the caller sends the request and returns without waiting, so no result or
   * remote exception comes back.
   */
  @ThriftMethod(oneway = true, ids = { })
  void stopRecording() throws TException;

  /**
   * Same parameter types and ids as setOptions; only the method name tells the two calls apart.
   */
  @ThriftMethod(oneway = false, ids = { 1, 2 })
  void setOptionsFor(String p_key, NotificationInfo p_param2) throws TException;

 @ThriftMethod(oneway = true, ids = { 1 })
 public void startRecording (ResetType p_type) throws TException;

 @ThriftMethod(oneway = false, ids = { 1 })
 public void  submitJob (DeltaUpdateMessageRP p_job) throws TException;

 @ThriftMethod(oneway = false, ids = { 1 })
 void queueRecording(ScheduleRecordingResult2 p_request) throws TException;

 @ThriftMethod(oneway = false, ids = { 1})
 void removeSetting(String p_key) throws TException;

 @ThriftMethod(oneway = false, ids = { 1})
 void clearSetting(String p_key) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2, 3 })
  void setPriority(String p_key, int p_param2, RecordingPriority p_param3) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2 })
  void setProfile(String p_key, int p_param2) throws TException;

  @ThriftMethod(oneway = false, ids = { 1 })
  void setFilter(ScheduleRecordingResult p_param) throws TException;

  @ThriftMethod(oneway = false, ids = { 1 })
  void setConfig(ConflictDescription p_param) throws TException;

  @ThriftMethod(oneway = false, ids = { 1, 2 })
  void setRecordedProgramList(String p_key, RecordedProgramListResult p_param2) throws TException;

  /**
   * The only method here taking a long, a 64-bit value, unlike the int parameters elsewhere.
   */
  @ThriftMethod(oneway = false, ids = { 1, 2 })
  void setDeadline(String p_key, long p_param2) throws TException;

  /**
   * The third parameter is a ChannelList struct, whereas setProfile above takes only the key and
   * an int.
   */
  @ThriftMethod(oneway = false, ids = { 1, 2, 3 })
  void setProfileFor(String p_key, int p_param2, ChannelList p_param3) throws TException;
  }
