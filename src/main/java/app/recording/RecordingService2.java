/*
 * Declares a blocking remote service interface in which each method declares TException as its
 * failure path. Every method carries a ThriftMethod annotation whose ids run from 1 to n over its
 * n parameters in declaration order, with an empty list for methods that take no parameters. Most
 * calls take a device id string. subscribe and registerDeviceWithTimeout also pass a
 * DeviceService, while unregisterDevice and isDeviceRegistered pass only that. Several methods
 * take or return structured types such as RecordingInstruction and ConflictGroup.
 */
package app.recording;

import app.whisper.DeviceService;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.ThriftMethod;
import java.util.List;
import java.util.Map;

public interface RecordingService2 {
	/**
	 * None of these calls is oneway, so every caller blocks until the reply arrives or
	 * TException is thrown.
	 */
	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int setRecordingRule(String deviceId, String RecordingRule)
			throws TException;

	/**
	 * ids is empty because the method takes no parameters; the same holds for resetDevice,
	 * isConnected and isRecordingSupported.
	 */
	@ThriftMethod(ids = {}, oneway = false)
	ActiveNotificationsResult getActiveNotifications() throws TException;

	/**
	 * Takes a DeviceService as its fourth parameter, id 4, after the device id, the request string
	 * and expirationTime.
	 */
	@ThriftMethod(ids = { 1, 2 ,3 ,4 }, oneway = false)
	boolean subscribe(String deviceId, String subscribeRequest,long expirationTime, DeviceService service) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int deleteRecordingRule(String deviceId, String ruleId) throws TException;

	/**
	 * A single id may be written without braces, so ids = 1 means the same as ids = { 1 }.
	 */
	@ThriftMethod(ids = 1, oneway = false)
	DeviceInformationResult getDeviceInformation(String deviceId)
			throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int updateSetting(String deviceId, int a) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	GetDVRItemsResult getDvrItems(String deviceId, long b) throws TException;

	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	RecordingInstructionListResult getRecordingInstructionList(String deviceId,
			long b, long c) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	StreamingCertificatesResult getStreamingCertificates(String deviceId,
			List<String> d) throws TException;

	@ThriftMethod(ids = {}, oneway = false)
	void resetDevice() throws TException;

	/**
	 * Unlike most methods here, deviceId comes last, as id 3, after the instruction and the
	 * conflict group.
	 */
	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	int scheduleRecording(RecordingInstruction recInstruction,
			ConflictGroup group, String deviceId) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int reset(String deviceId, ResetType type) throws TException;

	/**
	 * The six parameters map to ids 1 to 6 in order, and the ids list stays one entry per
	 * parameter, as in every method here.
	 */
	@ThriftMethod(ids = { 1, 2, 3, 4, 5, 6 }, oneway = false)
	int updateChannelList(String deviceId, List<String> channelList, int a,
			int b, List<String> c, String d) throws TException;

	/**
	 * Passes a string parameter named color as id 2 and a long as id 3, after the device id.
	 */
	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	int setDeviceTime(String deviceId, String color, long i) throws TException;

	@ThriftMethod(ids = {}, oneway = false)
	boolean isConnected() throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	boolean unregisterDevice(DeviceService service) throws TException;

	/**
	 * Takes no device id: an int and a RecordingInstruction fill ids 1 and 2.
	 */
	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	RecordNowResult recordNow(int i, RecordingInstruction instruction)
			throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	GetNetworkInformationResult getNetworkInformation(String deviceId)
			throws TException;

	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	GetSettingResult getSetting(String deviceId, String a, String b)
			throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	RecordedProgramResult getRecordedProgram(String deviceId, String b)
			throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	StorageInfoResult getStorageInfo(String deviceId) throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	DeviceStatus getDeviceStatus(String deviceId) throws TException;

	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	GetSettingsResult getSettings(String deviceId, String a, List<String> b)
			throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	ChannelListResult getChannelList(String deviceId) throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	int getRecordingCount(String deviceId) throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	DeviceInfoResult getDeviceInfo(String deviceId) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	boolean isRecordingScheduled(String deviceId, String a) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	DiskFormatResult formatDisk(String deviceId, String a) throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	int deleteRecording(String deviceId) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int setRecordingState(String deviceId, String stateId) throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	int cancelRecording(String deviceId) throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	SystemUpdatesInfo getSystemUpdatesInfo(String deviceId) throws TException;

	/**
	 * Also takes no device id. The instruction and a ScheduleRecordingConflictGroup, a different
	 * type from the ConflictGroup used by scheduleRecording, are ids 1 and 2.
	 */
	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int updateRecordingInstruction(RecordingInstruction a,
			ScheduleRecordingConflictGroup b) throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	boolean isDeviceRegistered(DeviceService deviceservice) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int updateRecordingSetting(String deviceId, String a) throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	GetOngoingStreamingSessionsResult getOngoingStreamingSessions(
			String deviceId) throws TException;

	@ThriftMethod(ids = {}, oneway = false)
	boolean isRecordingSupported() throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	OngoingRecordingsResult getOngoingRecordings(String deviceId)
			throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	int getRecordingStatus(String deviceId) throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	int getStorageStatus(String deviceId) throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	int getConnectionStatus(String deviceId) throws TException;

	/**
	 * Neither string parameter is named as a device id, and the third parameter maps strings to
	 * OptionalString values.
	 */
	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	int updateSettings(String a, String b,
			Map<String, OptionalString> cuniMap) throws TException;

	/**
	 * Same shape as subscribe: the device id, a string, a long and the DeviceService, as ids 1 to
	 * 4.
	 */
	@ThriftMethod(ids = { 1, 2, 3, 4 }, oneway = false)
	boolean registerDeviceWithTimeout(String deviceId, String a, long b,DeviceService service)
			throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int removeChannels(String deviceId, List<Integer> a) throws TException;

	/**
	 * Starts with an int rather than a device id, and takes the same ConflictGroup type as
	 * scheduleRecording.
	 */
	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	TryToResolveConflictResult tryToResolveConflict(int a, String b,
			ConflictGroup group) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int deleteSetting(String deviceId, String a) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int getSettingFlags(String deviceId, String a) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int removeRecordingInstruction(String deviceId, String a)
			throws TException;

	@ThriftMethod(ids = 1, oneway = false)
	TranscodedCopyResult getTranscodedCopy(String deviceId) throws TException;

	/**
	 * Here the device id is the last of four strings, id 4, so callers must not pass it first as
	 * they do in most other methods.
	 */
	@ThriftMethod(ids = { 1, 2, 3, 4 }, oneway = false)
	int startTranscoding(String a, String b, String c, String device_id)
			throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	int stopTranscoding(String deviceId, String b) throws TException;

	/**
	 * Returns a GetRecordingsRequest; the int and the string follow the device id as ids 2 and 3.
	 */
	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	GetRecordingsRequest getRecordings(String deviceId, int a, String b)
			throws TException;

	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	int updateRecordingTime(String deviceId, String a, long b)
			throws TException;

	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	int updateRecordingMetadata(String deviceId, String a,
			Map<String, String> b) throws TException;

	@ThriftMethod(ids = { 1, 2 }, oneway = false)
	RecordingInstructionResult getRecordingInstruction(String deviceId,
			String instruction) throws TException;

	@ThriftMethod(ids = { 1, 2, 3 }, oneway = false)
	SignalingResult getSignaling(String deviceId, String a, String b)
			throws TException;
}
