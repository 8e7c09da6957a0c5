/*
 * Groups shared constant values for the settings screens into nested interfaces: two sets of
 * integer codes, three access-mode strings and a set of string keys. Fields of an interface are
 * implicitly public static final, and each one here is a compile-time constant. The compiler
 * therefore copies each value into every class that uses it, so changing a value needs those
 * classes recompiled. The int codes can also serve as switch case labels.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

/**
 * 设置界面常量
 */
public class SettingConstants {

    /**
     * Each CODE_n holds exactly n, covering 0 through 15 with no gaps.
     */
    public interface NumericCodes {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
    }


    /**
     * These are short access strings; READ_WRITE is the two single-letter values joined, "r" then
     * "w".
     */
    public interface AccessMode {
        String READ = "r";
        String WRITE = "w";
        String READ_WRITE = "rw";
    }

    /**
     * Each CODE_n again holds exactly n, here covering 0 through 61 without gaps. They are
     * declared out of order (28 after 29, and 0 to 9 interleaved with 52 to 61), which has no
     * effect because constants are referenced by name. CODE_0 to CODE_15 repeat the values of
     * NumericCodes but are separate fields, so editing one set leaves the other unchanged.
     */
    public interface ExtendedCodes {
        int CODE_26 = 26;
        int CODE_27 = 27;
        int CODE_29 = 29;
        int CODE_28 = 28;
        int CODE_30 = 30;
        int CODE_31 = 31;
        int CODE_32 = 32;
        int CODE_33 = 33;
        int CODE_34 = 34;
        int CODE_35 = 35;
        int CODE_36 = 36;
        int CODE_37 = 37;
        int CODE_38 = 38;
        int CODE_39 = 39;
        int CODE_40 = 40;
        int CODE_41 = 41;
        int CODE_42 = 42;
        int CODE_43 = 43;
        int CODE_44 = 44;
        int CODE_45 = 45;
        int CODE_46 = 46;
        int CODE_47 = 47;
        int CODE_48 = 48;
        int CODE_49 = 49;
        int CODE_50 = 50;
        int CODE_51 = 51;
        int CODE_0 = 0;
        int CODE_52 = 52;
        int CODE_1 = 1;
        int CODE_53 = 53;
        int CODE_2 = 2;
        int CODE_54 = 54;
        int CODE_3 = 3;
        int CODE_55 = 55;
        int CODE_4 = 4;
        int CODE_56 = 56;
        int CODE_5 = 5;
        int CODE_57 = 57;
        int CODE_6 = 6;
        int CODE_58 = 58;
        int CODE_7 = 7;
        int CODE_59 = 59;
        int CODE_8 = 8;
        int CODE_60 = 60;
        int CODE_9 = 9;
        int CODE_61 = 61;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_20 = 20;
        int CODE_21 = 21;
        int CODE_22 = 22;
        int CODE_23 = 23;
        int CODE_24 = 24;
        int CODE_25 = 25;
    }

    /**
     * Most values are the lowercase form of the constant name. The exceptions are WAN, LAN1 and
     * LAN2, which are uppercase, and the two address modes and CLIENT_OR_SERVER, which use spaced
     * or mixed-case text. String.equals matches each value only in this exact case.
     */
    public interface StringKeys {
        String RECVEMAIL_3 = "recvemail_3";
        String INTERVAL_TIME = "interval_time";
        String SERVICE = "service";
        String INTERNAL_PORT = "internal_port";
        String EXTERNAL_PORT = "external_port";
        /**
         * The value ends with a space after protocol, so it equals only strings carrying that same
         * trailing space.
         */
        String PROTOCOL = "protocol ";
        String UPNP_STATUS = "upnp_status";
        String MAPING_STRATEGY = "maping_strategy";
        String UPNP = "upnp";
        String P2P = "p2p";
        String EXTERNAL_IP = "external_ip";
        String FORWARD_PORT = "forward_port";
        String DHCPV6 = "dhcpv6";
        String IPV6_DNS1 = "ipv6_dns1";
        String IPV6_DNS2 = "ipv6_dns2";
        String MAC_ADDRESS = "mac_address";
        String IPV6_PREFIXLEN = "ipv6_prefixlen";
        String WAN = "WAN";
        String LAN1 = "LAN1";
        String LAN2 = "LAN2";
        String SINGLE_ADDRESS_MODE = "Single Address Mode";
        String DOUBLE_ADDRESS_MODE = "Double Address Mode";
        String SSID = "ssid";
        String PASSWORD_EMPTY = "password_empty";
        String STATUS = "status";
        String BUTTONS = "buttons";
        String DHCP = "dhcp";
        String PPPOE_NET_CARD = "pppoe_net_card";
        String PPPOE = "pppoe";
        String POEDHCP = "poedhcp";
        String IP_ADDRESS = "ip_address";
        String POE_IP_ADDRESS = "poe_ip_address";
        String SUBNET_MASK = "subnet_mask";
        String POE_SUBNET_MASK = "poe_subnet_mask";
        String GATEWAY = "gateway";
        String CLIENT_OR_SERVER = "Client_or_Server";
        String IPV6_ADDRESS = "ipv6_address";
        String NETWORK_MODE_TYPE = "network_mode_type";
        String IPV6_GATEWAY = "ipv6_gateway";
        String HEALTH_MODEL_ENABLE = "health_model_enable";
        String DNS1 = "dns1";
        String EMAIL_TYPE = "email_type";
        String DNS2 = "dns2";
        String ACTIVATED_ACCOUNT = "activated_account";
        String MAIN_MULTICAST_ENABLE = "main_multicast_enable";
        String MAIN_MULTICAST_ADDRESS = "main_multicast_address";
        String MAIN_MULTICAST_PORT = "main_multicast_port";
        String SUB_MULTICAST_ENABLE = "sub_multicast_enable";
        String SUB_MULTICAST_ADDRESS = "sub_multicast_address";
        String DHCP_ENABLE = "dhcp_enable";
        String ENABLE = "enable";
        String USERNAME = "username";
        String PASSWORD = "password";
        String EMAIL_ENABLE = "email_enable";
        String ENCRYPTION = "encryption";
        String SMTP_PORT = "smtp_port";
        String SMTP_SERVER = "smtp_server";
        String SENDER = "sender";
        String RECVEMAIL = "recvemail";
        String RECVEMAIL_1 = "recvemail_1";
        /**
         * RECVEMAIL and RECVEMAIL_1 to RECVEMAIL_3 are four distinct keys that differ only in
         * their suffix.
         */
        String RECVEMAIL_2 = "recvemail_2";
    }
}
