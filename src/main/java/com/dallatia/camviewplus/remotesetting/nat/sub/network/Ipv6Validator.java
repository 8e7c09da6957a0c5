/*
 * Decides whether typed text is an IPv6 address that a host, gateway or DNS field may hold. parse
 * trims and lower-cases the text and splits it at the single "::" into a head and a tail. groupsOf
 * (with ipv4 for a dotted last piece) turns each side into 16-bit groups, and the tail is
 * right-aligned so the gap between them is the run of zeros. isUsableUnicast then rejects the
 * results the class comment excludes. The class keeps no state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import java.util.Locale;

/**
 * Checks the IPv6 values typed on the network pages: a textual IPv6 address (eight hex groups,
 * "::" standing for one run of zero groups, an optional dotted IPv4 tail), not the unspecified
 * address and not a multicast address (ff00::/8). A host address, a gateway and a DNS server
 * must also not be the loopback address.
 */
public final class Ipv6Validator {

    private Ipv6Validator() {
    }

    public static boolean isIpv6Address(String text) {
        return isUsableUnicast(text);
    }

    public static boolean isIpv6Gateway(String text) {
        return isUsableUnicast(text);
    }

    public static boolean isIpv6Dns(String text) {
        return isUsableUnicast(text);
    }

    /**
     * All three public checks share this rule, so a gateway or DNS value is judged exactly like a
     * host address.
     */
    private static boolean isUsableUnicast(String text) {
        int[] groups = parse(text);
        if (groups == null) {
            return false;
        }
        boolean allZero = true;
        // Only the first seven groups are scanned; the last one then decides between "::" and
        // "::1".
        for (int i = 0; i < 7; i++) {
            if (groups[i] != 0) {
                allZero = false;
                break;
            }
        }
        if (allZero && (groups[7] == 0 || groups[7] == 1)) {
            // "::" (unspecified) or "::1" (loopback)
            return false;
        }
        return (groups[0] & 0xff00) != 0xff00;
    }

    /** The eight 16-bit groups of text, or null when it is not a textual IPv6 address. */
    static int[] parse(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim().toLowerCase(Locale.ROOT);
        // More than one "::" is ambiguous and rejected; ":::" also fails here, since indexOf finds
        // 0 and lastIndexOf finds 1.
        if (s.isEmpty() || s.indexOf("::") != s.lastIndexOf("::")) {
            return null;
        }
        String head = s;
        String tail = "";
        boolean compressed = s.contains("::");
        if (compressed) {
            int at = s.indexOf("::");
            head = s.substring(0, at);
            tail = s.substring(at + 2);
        }
        java.util.List<Integer> left = groupsOf(head);
        java.util.List<Integer> right = groupsOf(tail);
        if (left == null || right == null) {
            return null;
        }
        int count = left.size() + right.size();
        // With "::", at least one group must be left for the gap, so at most seven may be written;
        // without it, exactly eight are needed. For "fe80::1", left is [0xfe80] and right is [1],
        // so count 2 passes and the result is fe80,0,0,0,0,0,0,1.
        if (compressed ? count > 7 : count != 8) {
            return null;
        }
        int[] groups = new int[8];
        for (int i = 0; i < left.size(); i++) {
            groups[i] = left.get(i);
        }
        for (int i = 0; i < right.size(); i++) {
            groups[8 - right.size() + i] = right.get(i);
        }
        return groups;
    }

    private static java.util.List<Integer> groupsOf(String part) {
        java.util.List<Integer> groups = new java.util.ArrayList<>();
        if (part.isEmpty()) {
            return groups;
        }
        // The -1 limit keeps empty pieces, so a stray leading, trailing or doubled single colon
        // yields an empty piece and fails the check below.
        String[] pieces = part.split(":", -1);
        for (int i = 0; i < pieces.length; i++) {
            String piece = pieces[i];
            if (i == pieces.length - 1 && piece.contains(".")) {
                int[] v4 = ipv4(piece);
                if (v4 == null) {
                    return null;
                }
                groups.add((v4[0] << 8) | v4[1]);
                groups.add((v4[2] << 8) | v4[3]);
                continue;
            }
            if (piece.isEmpty() || piece.length() > 4 || !piece.matches("[0-9a-f]+")) {
                return null;
            }
            groups.add(Integer.parseInt(piece, 16));
        }
        return groups;
    }

    private static int[] ipv4(String part) {
        String[] octets = part.split("\\.", -1);
        if (octets.length != 4) {
            return null;
        }
        int[] values = new int[4];
        for (int i = 0; i < 4; i++) {
            // One to three ASCII digits, so leading zeros pass ("010" is 10) while signs and empty
            // octets fail; values of 256 and above are caught after parsing.
            if (!octets[i].matches("\\d{1,3}")) {
                return null;
            }
            values[i] = Integer.parseInt(octets[i]);
            if (values[i] > 255) {
                return null;
            }
        }
        return values;
    }
}
