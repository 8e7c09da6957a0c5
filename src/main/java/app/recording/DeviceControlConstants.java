/*
 * Holds constants shared by the recording code: string keys and scope names, integer result codes,
 * and small integer value sets for levels, events, instructions, flags, actions, fields, modes,
 * states, limits, offsets and steps. The class has no methods and no state. Every field is a
 * static final primitive or String set from a constant expression. The compiler therefore copies
 * each value into every class that reads it, so changing a value means recompiling those classes
 * too.
 */
package app.recording;

public class DeviceControlConstants
  {
  public static final String PACKAGE_NAME = "com.amazon.frank.devicecontrol";
  public static final String SYS_VERSION_KEY="sys_version";
  public static final String BUILD_TYPE_KEY = "build_type";


  public static final String SCOPE_RECORDING =("Recording");


  public static final String SCOPE_SYSTEM = ("System");
  /**
   * QUALITY_UNSET is an int, while QUALITY_GOOD, QUALITY_BETTER and QUALITY_BEST further down are
   * Strings, so one variable cannot hold both the unset marker and a quality name.
   */
  public final static int QUALITY_UNSET = -1;
  public static final String SCOPE_GLOBAL = ("Global");
  public static final String SCOPE_SECURE = ("Secure");



  public static final String PENDING_REBOOT_KEY = "pending_reboot";

  /**
   * CODE_OK is the only non-negative result code; CODE_ERROR through CODE_TIMEOUT run from -1 down
   * to -5, so a test for a value below zero catches every failure code listed here.
   */
  public static final int CODE_OK=0;
  public static final int CODE_ERROR=-1;
  public static final int CODE_INVALID=-2;
  public static final int CODE_DENIED=-3;
  public static final int CODE_NOT_FOUND=-4;
  public static final int CODE_TIMEOUT=-5;

  public final static int LEVEL_NONE=0;
  public static final int LEVEL_ONE=1;
  public static final int LEVEL_TWO=2;
  public static final int LEVEL_THREE=3;
  public static final int LEVEL_FOUR=4;
  public static final int LEVEL_FIVE=5;
  public static final int LEVEL_SIX=6;

  public final static int EVENT_101=101;
  public final static int EVENT_102=102;
  public final static int EVENT_103=103;
  public final static int EVENT_104=104;
  public final static int EVENT_105=105;
  public final static int EVENT_106=106;

  public final static int INSTRUCTION_NONE = 0;
  public final static int INSTRUCTION_ONE = 1;
  public final static int INSTRUCTION_TWO = 2;
  public final static int INSTRUCTION_THREE=3;
  /**
   * INSTRUCTION_UNSET sits below the 0 to 3 range of the other instruction values, so a check of
   * value >= INSTRUCTION_NONE separates a chosen instruction from the unset marker.
   */
  public final static int INSTRUCTION_UNSET = -1;

  public final static int PRIORITY_SEVEN = 7;
  public final static int PRIORITY_EIGHT = 8;

  public final static int PRIORITY_NINE = 9;

  public final static int FLAG_NONE=0;
  public final static int FLAG_ONE=1;
  /**
   * FLAG_ONE_B is defined from FLAG_ONE and so always follows it, whereas INDEX_UNSET_B,
   * FIELD_THREE_B, FIELD_FOUR_B and OFFSET_NEG_TWO_B repeat their partner's value as separate
   * literals; two equal constants cannot both be case labels in one switch.
   */
  public final static int FLAG_ONE_B=FLAG_ONE;



  public static final int INDEX_UNSET=-1;
  public static final int INDEX_UNSET_B=-1;


  public static final int ACTION_NONE = 0;
  public static final int ACTION_ONE = 1;
  public static final int ACTION_TWO = 2;
  public static final int ACTION_THREE = 3;
  public static final int ACTION_FOUR = 4;
  public static final int ACTION_FIVE = 5;



  public final static int FIELD_ONE = 1;
  public static final int FIELD_TWO = 2;
  public static final int FIELD_THREE = 3;
  public static final int FIELD_THREE_B = 3;
  public static final int FIELD_FOUR = 4;
  public static final int FIELD_FOUR_B = 4;
  public static final int FIELD_FIVE = 5;
  public static final int FIELD_SIX = 6;



  public static final int MODE_NONE=0;
  public static final int MODE_ONE=1;

  public final static int KIND_TWO = 2;
  public static final int KIND_THREE = 2;




  public final static int STATE_UNKNOWN = -1;
  public final static int STATE_NONE = 0;
  public final static int STATE_ONE = 1;
  public final static int STATE_TWO = 2;
  public final static int STATE_THREE = 3;




  public static final String QUALITY_GOOD = "GOOD";
  public static final String QUALITY_BETTER = "BETTER";
  public static final String QUALITY_BEST = "BEST";


  public static final int LIMIT_FIVE = 5;
  public static final int LIMIT_SIX = 6;
  public static final int LIMIT_SEVEN = 7;

  public static final int OFFSET_ZERO = 0;
  public static final int OFFSET_ONE=1;
  public static final int OFFSET_TWO=2;


  public static final int OFFSET_NEG_ONE =-1;
  public static final int OFFSET_NEG_TWO=-2;
  public static final int OFFSET_NEG_TWO_B=-2;
  public static final int OFFSET_NEG_THREE=-3;
  public static final int OFFSET_NEG_FOUR=-4;

  public static final int STEP_ZERO=0;
  public static final int STEP_THREE=3;
  public static final int STEP_SEVEN=7;
  }
