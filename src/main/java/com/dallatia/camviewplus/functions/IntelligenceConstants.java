/*
 * Holds the integer and string codes used by the intelligence features: enums that pair each
 * constant with a fixed value read through getValue, plus classes of command-name, flag and
 * time-unit constants. Only AccessDecisionType turns an integer back into a constant; the other
 * enums map one way, from constant to value. CaptureFilterType builds three of its values from
 * AcptObjectType and one from that enum's size, so editing AcptObjectType can change
 * CaptureFilterType values.
 */
package com.dallatia.camviewplus.functions;

public class IntelligenceConstants {




	public enum AccessDecisionType {
		DLDT_Allow(0), DLDT_Deny(1), DLDT_Unknown(2), DLDT_Internal(3),DLDP_Advance(4)
		;

		private final int value;

		AccessDecisionType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * This overload takes an int, beside the compiler-made valueOf(String). It scans values()
		 * in declaration order and returns the first constant whose value matches.
		 */
		public static AccessDecisionType valueOf(int value) {
			for (AccessDecisionType t : AccessDecisionType.values()) {
				if (t.getValue() == value)
					return t;
			}
			// Any unmatched code falls back to DLDT_Unknown instead of null or an exception, so
			// valueOf(9) and valueOf(-1) both give DLDT_Unknown, which has value 2.
			return AccessDecisionType.DLDT_Unknown;
		}
	}



	public enum CaptureFilterType {
		/**
		 * ACPT_ALL_Face is AcptObjectType.values().length + 1; AcptObjectType now has 19
		 * constants, so it is 20, above the largest object value of 19. Adding or removing an
		 * AcptObjectType constant shifts it. ACPT_Face, ACPT_HumanBody and ACPT_Vehicle copy the
		 * object-type values 0, 1 and 2, and ACPT_ALL is -1.
		 */
		ACPT_Face(AcptObjectType.ACPT_Face.getValue()), ACPT_ALL_Face(AcptObjectType.values().length + 1), ACPT_HumanBody(
				AcptObjectType.ACPT_HumanBody.getValue()), ACPT_Vehicle(AcptObjectType.ACPT_Vehicle.getValue()), ACPT_ALL(
				-1);


		private final int value;

		CaptureFilterType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * Values are not contiguous: 10 is skipped between LCD_NONVEHICLE and ITS_HUMAN. The count of
	 * constants therefore differs from the largest value plus one.
	 */
	public enum AcptObjectType {
		ACPT_Face(0), // 人脸
		ACPT_HumanBody(1), // 人体
		ACPT_Vehicle(2), // 机动车
		ACPT_PIDHumanBody(3), // PID人体
		ACPT_PIDVehicle(4), // PID机动车
		ACPT_LCDHumanBody(5),
		ACPT_LCDVehicle(6),
		NONVEHICLE(7), // 非机动车
		PID_NONVEHICLE(8), // PID 非机动车
		LCD_NONVEHICLE(9),
		ITS_HUMAN(11), // ITS人体
		ITS_VEHICLE(12), // ITS机动车
		ITS_NONVEHICLE(13), // ITS非机动车
		REN_HUMAN(14),
		REN_VEHICLE(15),
		REN_NONVEHICLE(16),
		RET_HUMAN(17),
		RET_VEHICLE(18),
		RET_NONVEHICLE(19),
		;
		private final int value;

		AcptObjectType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum DetectionType {
		// 人脸检测
		DLDT_Face(0),
		// 车辆检测
		DLDT_Car(1),
		// 目前最多开启检测类型
		DLDT_Max(2),

		;
		private final int value;

		DetectionType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

	}

	/**
	 * Each constant's value equals its position in the declaration, and DLDT_Count's 3 is the
	 * number of constants before it.
	 */
	public enum DetectionCategory {
		DLDT_Face(0), DLDT_Humanbody(1), DLDT_Backgroup(2), DLDT_Count(3),


		;

		private final int value;

		DetectionCategory(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}





	/**
	 * Its command strings are the same as AiFaceCommandNames' 23 entries, plus GET_PID and
	 * SET_PID. Because the two classes hold separate copies, a change to a shared string has to be
	 * made in both.
	 */
	public static class AiCommandNames {
		public static final String GET_GROUP_CONFIG = "AI_getGroupConfig";
		public static final String SEARCH_ADDED_FACES = "AI_searchAddedFaces";
		public static final String GET_ADDED_FACES = "AI_getAddedFaces";
		public static final String GET_ADDED_FACES_BY_ID = "AI_getAddedFacesById";



		public static final String SEARCH_SNAPED_FACES = "AI_searchSnapedFaces";
		public static final String GET_SNAPED_FACES_BY_ID = "AI_getSnapedFacesById";
		public static final String GET_SNAPED_OBJECTS_BY_ID = "AI_getSnapedObjectsById";
		public static final String SEARCH_SNAPED_OBJECTS = "AI_searchSnapedObjects";
		public static final String ADD_FACES = "AI_addFaces";
		public static final String MODIFY_FACES = "AI_modifyFaces";
		public static final String ADD_COMPARE_FACES = "AI_addCompareFaces";
		public static final String GET_SNAPED_FACES = "AI_getSnapedFaces";
		public static final String GET_SNAPED_OBJECTS = "AI_getSnapedObjects";
		public static final String DELETE_GROUP = "AI_deleteGroup";
		public static final String ADD_GROUP = "AI_addGroup";
		public static final String MODIFY_GROUP = "AI_modifyGroup";
		public static final String DELETE_FACES = "AI_deleteFaces";
		public static final String CHANGE_FACES_GROUP = "AI_changeFacesGroup";
		public static final String ADD_EXTRA_FACES = "AI_addExtraFaces";
		public static final String GET_EXTRA_FACES = "AI_getExtraFaces";
		public static final String DELETE_EXTRA_FACES = "AI_deleteExtraFaces";
		public static final String GET_CC_STATISTICS = "AI_getCCStatistics";

		public static final String GET_HEAT_MAP_STATISTICS = "AI_getHeatMapStatistics";
		public static final String GET_PID = "AI_getPID";
		public static final String SET_PID = "AI_setPID";


	}

	/**
	 * Same names and string values as the matching entries in AiCommandNames, without the PID get
	 * and set commands.
	 */
	public static class AiFaceCommandNames {
		public static final String GET_GROUP_CONFIG = "AI_getGroupConfig";
		public static final String SEARCH_ADDED_FACES = "AI_searchAddedFaces";
		public static final String GET_ADDED_FACES = "AI_getAddedFaces";
		public static final String GET_ADDED_FACES_BY_ID = "AI_getAddedFacesById";
		public static final String SEARCH_SNAPED_FACES = "AI_searchSnapedFaces";
		public static final String SEARCH_SNAPED_OBJECTS = "AI_searchSnapedObjects";

		public static final String ADD_FACES = "AI_addFaces";
		public static final String MODIFY_FACES = "AI_modifyFaces";
		public static final String ADD_COMPARE_FACES = "AI_addCompareFaces";
		public static final String GET_SNAPED_FACES = "AI_getSnapedFaces";
		public static final String GET_SNAPED_OBJECTS = "AI_getSnapedObjects";
		public static final String GET_SNAPED_FACES_BY_ID = "AI_getSnapedFacesById";
		public static final String GET_SNAPED_OBJECTS_BY_ID = "AI_getSnapedObjectsById";
		public static final String DELETE_GROUP = "AI_deleteGroup";
		public static final String ADD_GROUP = "AI_addGroup";
		public static final String MODIFY_GROUP = "AI_modifyGroup";
		public static final String DELETE_FACES = "AI_deleteFaces";
		public static final String CHANGE_FACES_GROUP = "AI_changeFacesGroup";

		public static final String ADD_EXTRA_FACES = "AI_addExtraFaces";
		public static final String GET_EXTRA_FACES = "AI_getExtraFaces";
		public static final String DELETE_EXTRA_FACES = "AI_deleteExtraFaces";
		public static final String GET_CC_STATISTICS = "AI_getCCStatistics";
		public static final String GET_HEAT_MAP_STATISTICS = "AI_getHeatMapStatistics";
	}

	/**
	 * Zero means success and each failure has a distinct negative code from -1 to -14. There is no
	 * int-to-constant lookup here, so a raw result has to be compared with getValue().
	 */
	public enum AiOperationResult {
		AORT_SUCCESS(0), AORT_NO_DB(-1), // 数据库不存在
		AORT_DB_EXEC_FAILED(-2), // SQL执行失败
		AORT_CALC_FEATURE_FAILED(-3), // 特征计算错误
		AORT_CANCELED(-4), // 操作取消
		AORT_NO_DISK(-5), // 硬盘不存在
		AORT_DISK_ERROR(-6), // 硬盘读写错误
		AORT_EXIST(-7), // 名字存在
		AORT_GROUP_INVALID(-8), // 分组无效
		AORT_NOT_EXIST(-9), // 指定对象不存在
		AORT_MORE_FILE_EXIST(-10), // 存在同名文件
		AORT_SEARCH_ERROE(-11),
		AORT_OVER_MAX_COUNT(-12),
		AORT_UPDATING_FEATURE(-13), //正在更新特征值
		AORT_NO_USABLE_IPC(-14), //没有可用的IPC
		;

		private final int value;

		AiOperationResult(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

	}

	// 业务中标志位的值
	public interface ValueFlags {
		int VALUE_1 = 1;
		int VALUE_2 = 2;
		int VALUE_3 = 3;
		int VALUE_4 = 4;
		int VALUE_5 = 5;
		int VALUE_6 = 6;

	}

	/**
	 * An inner class, but its fields are static compile-time constants, so
	 * IntelligenceConstants.TimeUnit2.DAY is read without any instance.
	 */
	public class TimeUnit2 {
		// 按天
		public static final String DAY = "day";
		// 按周
		public static final String WEEK = "week";
		// 按月
		public static final String MONTH = "month";
		// 按年
		public static final String YEAR = "year";
	}

	/**
	 * Each constant carries an upper-case string value, returned by getValue and separate from the
	 * Java constant name that name() returns.
	 */
	public enum ViewerEventType {
		StartVideoViewerRender("START_VIDEOVIEWER_RENDER"),// 开始播放视频事件

		StopVideoViewerRender("STOP_VIDEOVIEWER_RENDER"),// 停止播放视频事件

		handle_msg_playback_stream_status("HANDLE_MSG_PLAYBACK_STREAM_STATUS"),// 流状态

		handle_msg_playback_month_search("HANDLE_MSG_PLAYBACK_MONTH_SEARCH"),// 月搜索状态

		handle_msg_playback_day_search("HANDLE_MSG_PLAYBACK_DAY_SEARCH"),// 日搜索状态

		GetVideoViewerSourcePosition("GET_VIDEOVIEWER_SOURCEPOSITION"),// 获取视频源位置

		event_type_record_data_change("EVENT_TYPE_RECORD_DATA_CHANGE"),// 录像数据改变

		event_type_play_time_change("EVENT_TYPE_PLAY_TIME_CHANGE"), // 播放时间改变

		;

		String value;

		ViewerEventType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

	}

}
