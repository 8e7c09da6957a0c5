/*
 * Holds the shared constants of the functions package and two helpers that remap record-type bit
 * masks when the vehicle flag is set. checkRecordType maps four single values one to one.
 * transformSmartSubRecordType maps single sub-types through a switch, then splits any other mask
 * into its set bits, maps each bit through a recursive call and adds the results. Both helpers
 * return the input unchanged when vehicle is false. The rest are string keys and groups of integer
 * codes in nested classes and interfaces, whose constant fields Java inlines into callers, so
 * changing a value needs callers recompiled.
 */
package com.dallatia.camviewplus.functions;

import java.util.Arrays;

/**
 * Has only static members and nested types, so nothing here depends on an instance.
 */
public class CommonConstants {
    /**
     * Converts some record type bits to the alternate encoding when vehicle is true.
     */
    public static int checkRecordType (int recordType, boolean vehicle){
        // Values change only when vehicle is true: 1 stays 1, 4 becomes 2, 8 becomes 4 and 65536
        // becomes 1024. Every other value, including 0 and 2, comes back as given. For example,
        // checkRecordType(8, true) returns 4, while checkRecordType(8, false) returns 8.
        if (vehicle) {
            if (recordType == RecordTypeMask.value13) {
                return RecordFlags.value7;
            } else if (recordType == RecordTypeMask.value15) {
                return RecordFlags.value8;
            } else if (recordType == RecordTypeMask.value16) {
                return RecordFlags.value9;
            }
            // This check stands apart from the chain above but behaves the same, since every
            // earlier match has already returned.
            if (recordType == RecordTypeMask.value30) {
                return RecordFlags.value17;
            }
        }
        return recordType;
    }

    /**
     * Maps smart sub record type bits; a combined mask is converted bit by bit.
     */
    public static int transformSmartSubRecordType(int type, boolean vehicle) {
        // With vehicle true, a single known sub-type or the combined value value11 is mapped
        // directly by the switch. Anything else falls to the bit loop below.
        if (vehicle) {
            // The ten single sub-types map, in case order, to 8, 32, 64, 128, 256, 512, 32768,
            // 65536, 131072 and 262144. For example, 512 becomes 64 and 16777216 becomes 65536.
            switch (type) {
                case RecordTypeMask.value17: {
                    return RecordFlags.value10;
                }
                case RecordTypeMask.value20: {
                    return RecordFlags.value12;
                }
                case RecordTypeMask.value23: {
                    return RecordFlags.value13;
                }
                case RecordTypeMask.value26: {
                    return RecordFlags.value14;
                }
                case RecordTypeMask.value27: {
                    return RecordFlags.value15;
                }
                case RecordTypeMask.value28: {
                    return RecordFlags.value16;
                }
                case RecordTypeMask.value2: {
                    return RecordFlags.value23;
                }
                case RecordTypeMask.value3: {
                    return RecordFlags.value24;
                }
                case RecordTypeMask.value4: {
                    return RecordFlags.value25;
                }
                case RecordTypeMask.value5: {
                    return RecordFlags.value26;
                }
                // value11 is matched as a whole and mapped straight to RecordFlags.value6, so its
                // bits are never split up.
                case RecordTypeMask.value11: {
                    return RecordFlags.value6;
                }
            }
            // For combined masks, each set bit is looked up in subRecordTypes and, if found,
            // mapped on its own and added to the total. Bits not in the list are dropped. For
            // example, 80 is "1010000": bit 64 maps to 32 and bit 16 maps to 8, giving 40.
            int smartRecordTmp = 0;
            // Integer.toString gives no leading zeros. For a negative value it gives a minus sign
            // followed by the magnitude's digits; the minus sign fails the "1" check, so the
            // magnitude's bits are the ones mapped. For example, -16 is "-10000" and maps like 16,
            // to 8.
            String tmpArr = Integer.toString(type, 2);
            for (int i = 0; i < tmpArr.length(); i++) {
                String value = String.valueOf(tmpArr.charAt(i));
                if ("1".equals(value)) {
                    // The character at index i stands for bit (length - i - 1). For example, the
                    // first character of "1010000" (length 7) is bit 6, value 64.
                    int subType = 1 << (tmpArr.length() - i - 1);
                    // Arrays.binarySearch needs subRecordTypes sorted ascending. A negative result
                    // means the bit is not one of the ten known sub-types.
                    int found = Arrays.binarySearch(RecordTypeMask.subRecordTypes, subType);
                    // Unknown bits such as 1 or 32 are skipped without any error.
                    if (found < 0) {
                        continue;
                    }
                    // Every entry of subRecordTypes has its own case in the switch above, so this
                    // call returns at once. An entry without a case would come back here with the
                    // same single bit and recurse until the stack overflowed.
                    int smartSubType = transformSmartSubRecordType(subType, true);
                    // Adding gives the same result as OR-ing, because the ten mapped values are
                    // distinct single bits and never collide.
                    smartRecordTmp += smartSubType;
                }
            }
            // Returned even when no bit matched. So 1 gives 0 here, although checkRecordType(1,
            // true) returns 1.
            return smartRecordTmp;
        }
        // With vehicle false, the mask is returned unchanged, including 0 and negative values.
        return type;
    }

    /**
     * Comparisons see the string value, not the field name. Editing the text changes every use at
     * once, while renaming the field changes no value.
     */
    public static final String disableHardwareDecode = "disable hardware decode";
    public static final String sampleRate = "sample rate";

    public static final String cachedDecodedFrame = "cached decoded frame";
    public static final String analogueAudio = "analogue audio";
    public static final String pictureName = "picture name";
    public static final String fullDuplex = "full duplex";
    public static final String fileName = "file name";
    public static final String audioFormat = "audio format";
    /**
     * recordType, recordTypeEx and recordTypeArr are three distinct keys, and only recordTypeEx is
     * written with underscores.
     */
    public static final String recordType = "record type";
    /**
     * The audio format names aacLc, g711a and the g726 variants are interleaved with other keys.
     * Declaration order has no effect on any value.
     */
    public static final String aacLc = "aac lc";
    public static final String recordTypeEx = "record_type_ex";
    public static final String g711a = "g711a";
    public static final String recordTypeArr = "record type arr";
    public static final String g726Asf = "g726 asf";
    public static final String beginTime = "begin time";
    public static final String g726Asf16 = "g726 asf 16";
    public static final String endTime = "end time";
    public static final String g726Asf24 = "g726 asf 24";
    public static final String syncPlay = "sync play";
    public static final String g726Asf32 = "g726 asf 32";
    public static final String proportion = "proportion";
    public static final String g726Asf40 = "g726 asf 40";
    public static final String delay = "delay";
    public static final String message = "message";
    public static final String timeout = "timeout";
    public static final String type = "type";
    public static final String operationType = "operation type";
    public static final String data = "data";
    public static final String normal = "normal";
    public static final String deviceName = "DeviceName";
    public static final String pause = "pause";
    public static final String index = "index";
    public static final String stop = "stop";
    public static final String fileDirectory = "file directory";
    public static final String singleFrame = "single frame";
    public static final String pictureType = "picture type";
    /**
     * The speed labels span 16 times slower to 16 times faster in powers of two.
     */
    public static final String slower16x = "16 times slower";
    public static final String reverseCallback = "reverse callback";
    public static final String slower8x = "8 times slower";
    public static final String slower4x = "4 times slower";
    public static final String slower2x = "2 times slower";
    public static final String faster16x = "16 times faster";
    public static final String faster8x = "8 times faster";
    public static final String faster4x = "4 times faster";
    public static final String faster2x = "2 times faster";
    public static final String ipOrId = "ip or id";
    public static final String time = "time";
    public static final String mediaPort = "media port";
    public static final String detailInfo = "detail info";
    public static final String user = "user";
    public static final String fullWindow = "full window";
    public static final String password = "password";
    public static final String pictureProportion = "picture proportion";
    public static final String ddnsIdServerAddr = "ddns id server addr";
    /**
     * Each limitN integer equals its name: 800, 900, 950, 1000, 1100, 1200, 1300 and 2000. 900 and
     * 2000 match the literal numbers AlarmRemoteApi passes to RSRemoteSetting.
     */
    public static final int limit1000 = 1000;
    /**
     * p2pType, ip and id are keys. The short lowercase strings interleaved with them and the limit
     * integers, from here through the block below, are names rather than keys.
     */
    public static final String p2pType = "p2p type";
    public static final int limit1100 = 1100;
    public static final String ip = "ip";
    public static final int limit1200 = 1200;
    public static final String id = "id";
    public static final int limit1300 = 1300;
    public static final String tutk = "tutk";
    public static final int limit2000 = 2000;
    public static final String vv = "vv";
    public static final int limit800 = 800;
    public static final String sevv = "sevv";
    public static final int limit900 = 900;
    public static final String se = "se";
    public static final int limit950 = 950;
    public static final String lorex = "lorex";

    /**
     * Its value is the Java keyword default, which cannot itself be used as a field name.
     */
    public static final String defaultValue = "default";
    public static final String shangyunV2 = "shangyun v2";
    public static final String tev = "tev";
    public static final String ddns = "ddns";
    public static final String zip = "zip";
    public static final String protocol = "protocol";
    public static final String cdoubles = "cdoubles";
    /**
     * enableHttpApiVersionCheck, remoteTerminalInfo, registerUid and supportNewSchedule use
     * underscores in their text, like recordTypeEx.
     */
    public static final String enableHttpApiVersionCheck = "enable_http_api_version_check";
    public static final String raydin = "raydin";
    public static final String remoteTerminalInfo = "remote_terminal_info";
    public static final String helloCctv = "hello cctv";
    public static final String registerUid = "register_uid";
    public static final String optimus = "optimus";
    public static final String supportNewSchedule = "support_new_schedule";
    public static final String hdpro = "hdpro";
    public static final String oemType = "oem type";
    public static final String uhdpro = "uhdpro";
    public static final String startIp = "start ip";
    public static final String wtw = "wtw";
    public static final String stopIp = "stop ip";
    /**
     * 255 is the largest value an unsigned byte can hold.
     */
    public static final int maxValue255 = 255;
    public static final String channel = "channel";
    public static final String talkMode = "talk mode";
    public static final String autoConnect = "auto connect";
    public static final String halfDuplex = "half duplex";
    public static final String streamType = "stream type";
    public static final String oldMode = "old mode";

    /**
     * Event names are plain strings. Match them through these constants so that the exact text,
     * whatever the field is called, is what gets compared.
     */
    public static class StreamEvent {
        public static final String networkFrameArrived = "network frame arrieved";
        public static final String startOpenStream = "start open stream";
        public static final String openStreamSuccess = "open stream success";
        public static final String openStreamFailed = "open stream failed";
        public static final String previewClosed = "preivew closed";
        public static final String recordNoData = "record no data";
        public static final String networkClosed = "network closed";
        public static final String fileNetEnd = "file net end";
    }

    /**
     * valueN equals N, from 0 to 6.
     */
    public static class StepCode {
        public static final int value0 = 0;
        public static final int value1 = 1;
        public static final int value2 = 2;
        public static final int value3 = 3;
        public static final int value4 = 4;
        public static final int value5 = 5;
        public static final int value6 = 6;
    }

    /**
     * valueN equals N, from 0 to 7.
     */
    public static class IndexCode {
        public static final int value0 = 0;
        public static final int value1 = 1;
        public static final int value2 = 2;
        public static final int value3 = 3;
        public static final int value4 = 4;
        public static final int value5 = 5;
        public static final int value6 = 6;
        public static final int value7 = 7;
    }

    /**
     * value0 to value2 are 0, 1 and 2. value3 to value7 count down from -1 to -5, so valueN is 2 -
     * N for N of 3 or more.
     */
    public static class ResultCode {
        public static final int value0 = 0;
        public static final int value1 = 1;
        public static final int value2 = 2;
        public static final int value3 = -1;
        public static final int value4 = -2;
        public static final int value5 = -3;
        public static final int value6 = -4;
        public static final int value7 = -5;
    }

    /**
     * Shifted by one: valueN is N - 1, so value0 is -1 and value7 is 6.
     */
    public static class StatusCode {
        public static final int value0 = -1;
        public static final int value1 = 0;
        public static final int value2 = 1;
        public static final int value3 = 2;
        public static final int value4 = 3;
        public static final int value5 = 4;
        public static final int value6 = 5;
        public static final int value7 = 6;
    }

    /**
     * Interface fields are implicitly public, static and final, so these are visible everywhere
     * without the public keyword. value1 to value10 are the single bits 1<<22 to 1<<31; value10 is
     * the sign bit, Integer.MIN_VALUE.
     */
    public interface RecordTypeMask {
        /**
         * 524287 is 2^19 - 1, with bits 0 to 18 all set. RecordFlags.value5 holds the same number.
         */
        static final int value0 = 524287;
        static final int value1 = 4194304;
        static final int value2 = 8388608;
        static final int value3 = 16777216;
        static final int value4 = 33554432;
        static final int value5 = 67108864;
        static final int value6 = 134217728;
        static final int value7 = 268435456;
        static final int value8 = 536870912;
        static final int value9 = 1073741824;
        static final int value10 = -2147483648;
        static final int value11 = 131363440;
        /**
         * value12 is 0. value13 to value35 step through the single bits 1<<0 to 1<<21. Because
         * value17 and value18 are both 16, the shift is N - 13 up to value17 and N - 14 from
         * value19 on.
         */
        static final int value12 = 0;
        static final int value13 = 1;
        static final int value14 = 2;
        static final int value15 = 4;
        static final int value16 = 8;
        /**
         * Since value17 and value18 are equal, a switch can carry only one of them as a case
         * label; transformSmartSubRecordType uses value17. Comparisons cannot tell the two apart.
         */
        static final int value17 = 16;
        static final int value18 = 16;
        static final int value19 = 32;
        static final int value20 = 64;
        static final int value21 = 128;
        static final int value22 = 256;
        static final int value23 = 512;
        static final int value24 = 1024;
        static final int value25 = 2048;
        static final int value26 = 4096;
        static final int value27 = 8192;
        static final int value28 = 16384;
        static final int value29 = 32768;
        static final int value30 = 65536;
        static final int value31 = 131072;
        static final int value32 = 262144;
        static final int value33 = 524288;
        static final int value34 = 1048576;
        static final int value35 = 2097152;
        /**
         * value36 is Integer.MAX_VALUE, every bit but the sign bit. value37 is -1, with all 32
         * bits set.
         */
        static final int value36 = 2147483647;
        static final int value37 = -1;

        /**
         * Must stay sorted ascending for Arrays.binarySearch, and each entry needs its own case in
         * transformSmartSubRecordType's switch. The current order, 16 up to 16384 and then 1<<23
         * to 1<<26, is ascending.
         */
        final static int[] subRecordTypes = {value17, value20, value23, value26, value27, value28,
                value2, value3, value4, value5};
    }

    /**
     * value7 to value28 are the single bits 1<<0 to 1<<20, with value17 and value18 both 1024. The
     * single-type mappings in the helpers above return values from this range.
     */
    public static interface RecordFlags {
        /**
         * value0 and value1 are 1<<21 and 1<<23. value2 to value4 are 512, 1024 and 2048, equal to
         * value16, value17 and value19.
         */
        static final int value0 = 2097152;
        static final int value1 = 8388608;
        static final int value2 = 512;
        static final int value3 = 1024;
        static final int value4 = 2048;
        static final int value5 = 524287;
        /**
         * This is the value transformSmartSubRecordType returns for RecordTypeMask.value11.
         */
        static final int value6 = 1560568;
        static final int value7 = 1;
        static final int value8 = 2;
        static final int value9 = 4;
        static final int value10 = 8;
        static final int value11 = 16;
        static final int value12 = 32;
        static final int value13 = 64;
        static final int value14 = 128;
        static final int value15 = 256;
        static final int value16 = 512;
        static final int value17 = 1024;
        static final int value18 = 1024;
        static final int value19 = 2048;
        static final int value20 = 4096;
        static final int value21 = 8192;
        static final int value22 = 16384;
        static final int value23 = 32768;
        static final int value24 = 65536;
        static final int value25 = 131072;
        static final int value26 = 262144;
        static final int value27 = 524288;
        static final int value28 = 1048576;
        /**
         * value29 to value32 are all 128, the same as value14.
         */
        static final int value29 = 128;
        static final int value30 = 128;
        static final int value31 = 128;
        static final int value32 = 128;
    }

    /**
     * Lowercase protocol names. Interface fields need no modifiers to be public static final
     * constants.
     */
    public interface StreamProtocol {
        String AUTO = "auto";
        String MEDIA = "media";
        String HTTP = "http";
        String HTTPS = "https";
    }

    /**
     * Only value0 says public, but every field of an interface is public anyway. valueN equals N,
     * from 0 to 12.
     */
    public static interface CommandCode {
        public static final int value0 = 0;
        static final int value1 = 1;
        static final int value2 = 2;
        static final int value3 = 3;
        static final int value4 = 4;
        static final int value5 = 5;
        static final int value6 = 6;
        static final int value7 = 7;
        static final int value8 = 8;
        static final int value9 = 9;
        static final int value10 = 10;
        static final int value11 = 11;
        static final int value12 = 12;
    }

    /**
     * valueN equals N, from 0 to 6.
     */
    public static interface SpeedCode {
        public static final int value0 = 0;
        static final int value1 = 1;
        static final int value2 = 2;
        static final int value3 = 3;
        static final int value4 = 4;
        static final int value5 = 5;
        static final int value6 = 6;
    }

    /**
     * valueN equals N, from 0 to 9.
     */
    public static interface ModeCode {
        public static final int value0 = 0;
        public static final int value1 = 1;
        public static final int value2 = 2;
        public static final int value3 = 3;
        public static final int value4 = 4;
        public static final int value5 = 5;
        public static final int value6 = 6;
        public static final int value7 = 7;
        public static final int value8 = 8;
        public static final int value9 = 9;
    }

    /**
     * valueN equals N, from 0 to 7.
     */
    public static interface LevelCode {
        public static final int value0 = 0;
        public static final int value1 = 1;
        public static final int value2 = 2;
        public static final int value3 = 3;
        public static final int value4 = 4;
        public static final int value5 = 5;
        public static final int value6 = 6;
        public static final int value7 = 7;
    }

    public static interface MagicCode {
        public static final int value0 = 0x49;
    }

    /**
     * Two consecutive codes, 10 and 11.
     */
    public static interface RetryCode {
        public static final int value0 = 10;
        public static final int value1 = 11;
    }

    /**
     * value0 to value4 are 0x1a, 0x1b, 0x1d, 0x1e and 0x1f, skipping 0x1c. value5 to value30 then
     * run from 0x00 to 0x19, so valueN is N - 5 there.
     */
    public static interface ParamCode {
        public static final int value0 = 0x1a;
        public static final int value1 = 0x1b;
        public static final int value2 = 0x1d;
        public static final int value3 = 0x1e;
        public static final int value4 = 0x1f;
        public static final int value5 = 0x00;
        public static final int value6 = 0x01;
        public static final int value7 = 0x02;
        public static final int value8 = 0x03;
        public static final int value9 = 0x04;
        public static final int value10 = 0x05;
        public static final int value11 = 0x06;
        public static final int value12 = 0x07;
        public static final int value13 = 0x08;
        public static final int value14 = 0x09;
        public static final int value15 = 0x0a;
        public static final int value16 = 0x0b;
        public static final int value17 = 0x0c;
        public static final int value18 = 0x0d;
        public static final int value19 = 0x0e;
        public static final int value20 = 0x0f;
        public static final int value21 = 0x10;
        public static final int value22 = 0x11;
        public static final int value23 = 0x12;
        public static final int value24 = 0x13;
        public static final int value25 = 0x14;
        public static final int value26 = 0x15;
        public static final int value27 = 0x16;
        public static final int value28 = 0x17;
        public static final int value29 = 0x18;
        public static final int value30 = 0x19;
    }

    /**
     * Thirty-two fields cover 0x00 to 0x1f once each. value0 to value5 are 0x1a to 0x1f, and from
     * value6 on valueN is N - 6, ending at value31 = 0x19.
     */
    public static interface SettingCode {
        public static final int value0 = 0x1a;
        public static final int value1 = 0x1b;
        public static final int value2 = 0x1c;
        public static final int value3 = 0x1d;
        public static final int value4 = 0x1e;
        public static final int value5 = 0x1f;
        public static final int value6 = 0x00;
        public static final int value7 = 0x01;
        public static final int value8 = 0x02;
        public static final int value9 = 0x03;
        public static final int value10 = 0x04;
        public static final int value11 = 0x05;
        public static final int value12 = 0x06;
        public static final int value13 = 0x07;
        public static final int value14 = 0x08;
        public static final int value15 = 0x09;
        public static final int value16 = 0x0a;
        public static final int value17 = 0x0b;
        public static final int value18 = 0x0c;
        public static final int value19 = 0x0d;
        public static final int value20 = 0x0e;
        public static final int value21 = 0x0f;
        public static final int value22 = 0x10;
        public static final int value23 = 0x11;
        public static final int value24 = 0x12;
        public static final int value25 = 0x13;
        public static final int value26 = 0x14;
        public static final int value27 = 0x15;
        public static final int value28 = 0x16;
        public static final int value29 = 0x17;
        public static final int value30 = 0x18;
        public static final int value31 = 0x19;
    }

    /**
     * Like SettingCode but stops at 0x1e. value0 to value4 are 0x1a to 0x1e and value5 to value30
     * are 0x00 to 0x19, so no field holds 0x1f.
     */
    public static interface OptionCode {
        public static final int value0 = 0x1a;
        public static final int value1 = 0x1b;
        public static final int value2 = 0x1c;
        public static final int value3 = 0x1d;
        public static final int value4 = 0x1e;
        public static final int value5 = 0x00;
        public static final int value6 = 0x01;
        public static final int value7 = 0x02;
        public static final int value8 = 0x03;
        public static final int value9 = 0x04;
        public static final int value10 = 0x05;
        public static final int value11 = 0x06;
        public static final int value12 = 0x07;
        public static final int value13 = 0x08;
        public static final int value14 = 0x09;
        public static final int value15 = 0x0a;
        public static final int value16 = 0x0b;
        public static final int value17 = 0x0c;
        public static final int value18 = 0x0d;
        public static final int value19 = 0x0e;
        public static final int value20 = 0x0f;
        public static final int value21 = 0x10;
        public static final int value22 = 0x11;
        public static final int value23 = 0x12;
        public static final int value24 = 0x13;
        public static final int value25 = 0x14;
        public static final int value26 = 0x15;
        public static final int value27 = 0x16;
        public static final int value28 = 0x17;
        public static final int value29 = 0x18;
        public static final int value30 = 0x19;
    }

    /**
     * value0 to value7 run from 0x1a to 0x21, and value8 to value25 hold higher numbers in
     * ascending order. From value26 two sequences interleave: even fields value26 to value66 count
     * 0x00 to 0x14, so valueN is (N - 26) / 2, while odd fields value27 to value67 keep climbing.
     * value68 to value72 then finish with 0x15 to 0x19.
     */
    public static interface FieldCode {
        public static final int value0 = 0x1a;
        public static final int value1 = 0x1b;
        public static final int value2 = 0x1c;
        public static final int value3 = 0x1d;
        public static final int value4 = 0x1e;
        public static final int value5 = 0x1f;
        public static final int value6 = 0x20;
        public static final int value7 = 0x21;
        public static final int value8 = 0x2b;
        public static final int value9 = 0x2c;
        public static final int value10 = 0x2d;
        public static final int value11 = 0x2e;
        public static final int value12 = 0x2f;
        public static final int value13 = 0x30;
        public static final int value14 = 0x31;
        public static final int value15 = 0x32;
        public static final int value16 = 0x33;
        public static final int value17 = 0x34;
        public static final int value18 = 0x35;
        public static final int value19 = 0x36;
        public static final int value20 = 0x37;
        public static final int value21 = 0x38;
        public static final int value22 = 0x39;
        public static final int value23 = 0x3c;
        public static final int value24 = 0x44;
        public static final int value25 = 0x5b;
        public static final int value26 = 0x00;
        public static final int value27 = 0x5d;
        public static final int value28 = 0x01;
        public static final int value29 = 0x62;
        public static final int value30 = 0x02;
        public static final int value31 = 0x66;
        public static final int value32 = 0x03;
        public static final int value33 = 0x78;
        public static final int value34 = 0x04;
        public static final int value35 = 0x7e;
        public static final int value36 = 0x05;
        public static final int value37 = 0x80;
        public static final int value38 = 0x06;
        public static final int value39 = 0x85;
        public static final int value40 = 0x07;
        public static final int value41 = 0x8b;
        public static final int value42 = 0x08;
        public static final int value43 = 0x8d;
        public static final int value44 = 0x09;
        public static final int value45 = 0x8e;
        public static final int value46 = 0x0a;
        public static final int value47 = 0x8f;
        public static final int value48 = 0x0b;
        public static final int value49 = 0x90;
        public static final int value50 = 0x0c;
        public static final int value51 = 0x91;
        public static final int value52 = 0x0d;
        public static final int value53 = 0x92;
        public static final int value54 = 0x0e;
        public static final int value55 = 0x93;
        public static final int value56 = 0x0f;
        public static final int value57 = 0xab;
        public static final int value58 = 0x10;
        public static final int value59 = 0xac;
        public static final int value60 = 0x11;
        public static final int value61 = 0xad;
        public static final int value62 = 0x12;
        public static final int value63 = 0xae;
        public static final int value64 = 0x13;
        public static final int value65 = 0xb3;
        public static final int value66 = 0x14;
        public static final int value67 = 0xb7;
        public static final int value68 = 0x15;
        public static final int value69 = 0x16;
        public static final int value70 = 0x17;
        public static final int value71 = 0x18;
        public static final int value72 = 0x19;
    }

    /**
     * Same numbers as SettingCode, field for field.
     */
    public static interface PropertyCode {
        public static final int value0 = 0x1a;
        public static final int value1 = 0x1b;
        public static final int value2 = 0x1c;
        public static final int value3 = 0x1d;
        public static final int value4 = 0x1e;
        public static final int value5 = 0x1f;
        public static final int value6 = 0x00;
        public static final int value7 = 0x01;
        public static final int value8 = 0x02;
        public static final int value9 = 0x03;
        public static final int value10 = 0x04;
        public static final int value11 = 0x05;
        public static final int value12 = 0x06;
        public static final int value13 = 0x07;
        public static final int value14 = 0x08;
        public static final int value15 = 0x09;
        public static final int value16 = 0x0a;
        public static final int value17 = 0x0b;
        public static final int value18 = 0x0c;
        public static final int value19 = 0x0d;
        public static final int value20 = 0x0e;
        public static final int value21 = 0x0f;
        public static final int value22 = 0x10;
        public static final int value23 = 0x11;
        public static final int value24 = 0x12;
        public static final int value25 = 0x13;
        public static final int value26 = 0x14;
        public static final int value27 = 0x15;
        public static final int value28 = 0x16;
        public static final int value29 = 0x17;
        public static final int value30 = 0x18;
        public static final int value31 = 0x19;
    }

    /**
     * Same numbers as SettingCode, field for field.
     */
    public static interface AttributeCode {
        public static final int value0 = 0x1a;
        public static final int value1 = 0x1b;
        public static final int value2 = 0x1c;
        public static final int value3 = 0x1d;
        public static final int value4 = 0x1e;
        public static final int value5 = 0x1f;
        public static final int value6 = 0x00;
        public static final int value7 = 0x01;
        public static final int value8 = 0x02;
        public static final int value9 = 0x03;
        public static final int value10 = 0x04;
        public static final int value11 = 0x05;
        public static final int value12 = 0x06;
        public static final int value13 = 0x07;
        public static final int value14 = 0x08;
        public static final int value15 = 0x09;
        public static final int value16 = 0x0a;
        public static final int value17 = 0x0b;
        public static final int value18 = 0x0c;
        public static final int value19 = 0x0d;
        public static final int value20 = 0x0e;
        public static final int value21 = 0x0f;
        public static final int value22 = 0x10;
        public static final int value23 = 0x11;
        public static final int value24 = 0x12;
        public static final int value25 = 0x13;
        public static final int value26 = 0x14;
        public static final int value27 = 0x15;
        public static final int value28 = 0x16;
        public static final int value29 = 0x17;
        public static final int value30 = 0x18;
        public static final int value31 = 0x19;
    }

    /**
     * Same numbers as SettingCode, field for field; value6 is written 0x0 but equals 0x00.
     */
    public static interface ConfigCode {
        public static final int value0 = 0x1a;
        public static final int value1 = 0x1b;
        public static final int value2 = 0x1c;
        public static final int value3 = 0x1d;
        public static final int value4 = 0x1e;
        public static final int value5 = 0x1f;
        public static final int value6 = 0x0;
        public static final int value7 = 0x01;
        public static final int value8 = 0x02;
        public static final int value9 = 0x03;
        public static final int value10 = 0x04;
        public static final int value11 = 0x05;
        public static final int value12 = 0x06;
        public static final int value13 = 0x07;
        public static final int value14 = 0x08;
        public static final int value15 = 0x09;
        public static final int value16 = 0x0a;
        public static final int value17 = 0x0b;
        public static final int value18 = 0x0c;
        public static final int value19 = 0x0d;
        public static final int value20 = 0x0e;
        public static final int value21 = 0x0f;
        public static final int value22 = 0x10;
        public static final int value23 = 0x11;
        public static final int value24 = 0x12;
        public static final int value25 = 0x13;
        public static final int value26 = 0x14;
        public static final int value27 = 0x15;
        public static final int value28 = 0x16;
        public static final int value29 = 0x17;
        public static final int value30 = 0x18;
        public static final int value31 = 0x19;
    }

    /**
     * Codes in no numeric order. value4 and value21 are both 0x135, so a switch can list only one
     * of them and a comparison with either matches both. value11 to value13 are the consecutive
     * codes 0x23a to 0x23c, and value29 is 0.
     */
    public static interface ProtocolCode {
        public static final int value0 = 0x1a5;
        public static final int value1 = 0x150;
        public static final int value2 = 0x1fd;
        public static final int value3 = 0x1f7;
        public static final int value4 = 0x135;
        public static final int value5 = 0x254;
        public static final int value6 = 0x2cb;
        public static final int value7 = 0x1f6;
        public static final int value8 = 0x1f9;
        public static final int value9 = 0x323;
        public static final int value10 = 0x2d8;
        public static final int value11 = 0x23a;
        public static final int value12 = 0x23b;
        public static final int value13 = 0x23c;
        public static final int value14 = 0x1a6;
        public static final int value15 = 0x1ad;
        public static final int value16 = 0x1ff;
        public static final int value17 = 0x37a;
        public static final int value18 = 0x263;
        public static final int value19 = 0x204;
        public static final int value20 = 0x2d3;
        public static final int value21 = 0x135;
        public static final int value22 = 0x19d;
        public static final int value23 = 0x12d;
        public static final int value24 = 0x33c;
        public static final int value25 = 0x141;
        public static final int value26 = 0x325;
        public static final int value27 = 0x272;
        public static final int value28 = 0x140;
        public static final int value29 = 0x00;
        public static final int value30 = 0x1a4;
    }

    /**
     * Long constants 0, 1, 2, 3, 4, 8 and 0x10. value3 is 1 | 2, and value7 is 0x1f, the OR of the
     * single bits 1, 2, 4, 8 and 0x10.
     */
    public static interface LongFlags {
        public static final long value0 = 0x00L;
        public static final long value1 = 0x01L;
        public static final long value2 = 0x02L;
        public static final long value3 = 0x03L;
        public static final long value4 = 0x04L;
        public static final long value5 = 0x08L;
        public static final long value6 = 0x10L;
        public static final long value7 = 0x1fL;
    }


}
