/*
 * Parses a dotted IPv4 text by hand into four octets, then tests the octets against the private
 * ranges.
 */
package com.dallatia.camviewplus.utils;

/**
 * IP address checks.
 */
public class IpUtil {

    /**
     * True when the text is a dotted IPv4 address of a private (LAN) range: 10.0.0.0/8,
     * 172.16.0.0/12 or 192.168.0.0/16.
     */
    public static boolean validateInternalIpV4(String address) {
        if (address == null) {
            return false;
        }
        // Limit -1 keeps trailing empty parts. "10.0.0." gives four parts with an empty last one
        // and is rejected, and "10.0.0.1." gives five.
        String[] parts = address.trim().split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        int[] octets = new int[4];
        for (int i = 0; i < 4; i++) {
            // At most three characters, so parseInt below cannot overflow. Leading zeros are
            // allowed, and "010" reads as 10.
            if (parts[i].isEmpty() || parts[i].length() > 3) {
                return false;
            }
            for (int j = 0; j < parts[i].length(); j++) {
                if (!Character.isDigit(parts[i].charAt(j))) {
                    return false;
                }
            }
            octets[i] = Integer.parseInt(parts[i]);
            if (octets[i] > 255) {
                return false;
            }
        }
        return octets[0] == 10
                || (octets[0] == 172 && octets[1] >= 16 && octets[1] <= 31)
                || (octets[0] == 192 && octets[1] == 168);
    }
}
