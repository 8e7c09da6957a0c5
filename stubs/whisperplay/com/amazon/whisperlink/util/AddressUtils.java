/*
 * Stand-in for the WhisperLink SDK's address helper (com.amazon.whisperlink.util.AddressUtils):
 * formats a route's address for display (an IPv6 address in brackets, null stays null).
 */
package com.amazon.whisperlink.util;

public final class AddressUtils {
    private AddressUtils() {
    }

    public static String format(String address) {
        if (address == null) {
            return null;
        }
        return address.indexOf(':') >= 0 && !address.startsWith("[") ? "[" + address + "]" : address;
    }
}
