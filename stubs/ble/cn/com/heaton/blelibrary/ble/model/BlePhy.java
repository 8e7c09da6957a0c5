/*
 * Stand-in for the Android-BLE library's PHY value (R8-named model.c_2 in the app; not served here):
 * the transmitter and receiver PHY of a connection, as android.bluetooth.BluetoothDevice.PHY_LE_*
 * values, handed to BleOperationCallback.onPhyChanged.
 */
package cn.com.heaton.blelibrary.ble.model;

public final class BlePhy {

    private final int txPhy;
    private final int rxPhy;

    public BlePhy(int txPhy, int rxPhy) {
        this.txPhy = txPhy;
        this.rxPhy = rxPhy;
    }

    public int getTxPhy() {
        return txPhy;
    }

    public int getRxPhy() {
        return rxPhy;
    }
}
