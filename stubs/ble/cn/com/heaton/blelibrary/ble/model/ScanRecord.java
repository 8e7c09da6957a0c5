/*
 * Stand-in for the Android-BLE library's cn.com.heaton.blelibrary.ble.model.ScanRecord (not served
 * here): the advertising data of one scan result. parseFromBytes keeps the raw bytes (the app walks
 * them itself) and reads the flags, local name and TX power from the length/type/data structures.
 */
package cn.com.heaton.blelibrary.ble.model;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ScanRecord {

    private static final int TYPE_FLAGS = 0x01;
    private static final int TYPE_SHORT_LOCAL_NAME = 0x08;
    private static final int TYPE_COMPLETE_LOCAL_NAME = 0x09;
    private static final int TYPE_TX_POWER_LEVEL = 0x0A;

    private final byte[] bytes;
    private final int advertiseFlags;
    private final String deviceName;
    private final int txPowerLevel;

    private ScanRecord(byte[] bytes, int advertiseFlags, String deviceName, int txPowerLevel) {
        this.bytes = bytes;
        this.advertiseFlags = advertiseFlags;
        this.deviceName = deviceName;
        this.txPowerLevel = txPowerLevel;
    }

    /** Parses advertising data; null for null input. A malformed tail stops the parse there. */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        int flags = -1;
        String name = null;
        int txPower = Integer.MIN_VALUE;
        int pos = 0;
        while (pos < scanRecord.length) {
            int length = scanRecord[pos++] & 0xFF;
            // A length running past the end stops the parse here and keeps the fields read so far;
            // Android's ScanRecord instead returns a record that holds only the raw bytes.
            if (length == 0 || pos + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[pos] & 0xFF;
            int dataStart = pos + 1;
            int dataLength = length - 1;
            // Unlike Android's ScanRecord, service UUIDs, service data and manufacturer data are
            // not parsed here, so getBytes is the only way to reach them.
            switch (type) {
                case TYPE_FLAGS:
                    if (dataLength > 0) {
                        flags = scanRecord[dataStart] & 0xFF;
                    }
                    break;
                case TYPE_SHORT_LOCAL_NAME:
                case TYPE_COMPLETE_LOCAL_NAME:
                    name = new String(scanRecord, dataStart, dataLength, StandardCharsets.UTF_8);
                    break;
                case TYPE_TX_POWER_LEVEL:
                    if (dataLength > 0) {
                        txPower = scanRecord[dataStart];
                    }
                    break;
                default:
                    break;
            }
            pos += length;
        }
        return new ScanRecord(scanRecord, flags, name, txPower);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getAdvertiseFlags() {
        return advertiseFlags;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getTxPowerLevel() {
        return txPowerLevel;
    }

    @Override
    public String toString() {
        return "ScanRecord [advertiseFlags=" + advertiseFlags + ", deviceName=" + deviceName
                + ", txPowerLevel=" + txPowerLevel + ", bytes=" + Arrays.toString(bytes) + "]";
    }
}
