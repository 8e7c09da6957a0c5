/*
 * Describes the allowed ranges for the general network settings as a tree of beans that Gson fills
 * from JSON, with each field's JSON key given by its @SerializedName. Each top-level field holds
 * the limits for one setting: a type string, length or number bounds, a default value, and either
 * a list of allowed choices or a map of named sub-fields. Data moves one way, from JSON into these
 * objects and out through getters. Only the audio encryption entry and the PoE subtree can be
 * replaced through setters. Nothing here validates input, so any key missing from the JSON leaves
 * its field null, and callers must check the boxed bounds before unboxing them.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Root of the range tree. Gson fills its private fields by reflection, which is why most of them
 * need no setter.
 */
public class NetWorkBaseRange {

    /**
     * The wan, lan1, lan2, wifi and pppoe entries each map sub-setting names to their own
     * ItemValue. For example, getWan().getItems().get(name) returns null for a name the JSON did
     * not include.
     */
    @SerializedName("wan")
    private Wan wan;

    @SerializedName("lan1")
    private Lan1 lan1;

    @SerializedName("lan2")
    private Lan2 lan2;

    @SerializedName("wifi")
    private Wifi wifi;

    @SerializedName("default_route")
    private DefaultRoute defaultRoute;

    @SerializedName("poe")
    private PoeRangeBean poe;

    /**
     * This resolves to the nested NetWorkBaseRange.Pppoe range bean, not the top-level Pppoe
     * settings class in the same package, because a member class shadows the package-level name
     * inside this file.
     */
    @SerializedName("pppoe")
    private Pppoe pppoe;

    @SerializedName("net_card_mode")
    private NetCardMode netCardMode;

    @SerializedName("net_card_select")
    private NetCardSelect netCardSelect;

    /**
     * Single-value settings share ItemValue. Which of its fields are filled (items, min/max,
     * min_len/max_len, ranges) depends only on what the JSON sends for that key.
     */
    @SerializedName("web_compatibility_mode")
    private ItemValue webCompatibilityMode;

    /**
     * Uses ItemValue2 because here the items key holds an object with its own type and list rather
     * than a bare string array. Reading it as ItemValue would make Gson fail on the mismatched
     * shape.
     */
    @SerializedName("video_encrypt_transfer")
    private ItemValue2 videoEncryptTransfer;

    @SerializedName("audio_encrypt_transfer")
    private ItemValue audioEncryptTransfer;

    @SerializedName("device_instruction")
    private ItemValue deviceInstruction;

    @SerializedName("p2p_switch")
    private ItemValue p2pSwitch;

    @SerializedName("forward_port")
    private ItemValue forwardPort;

    @SerializedName("extern_ip")
    private ItemValue externIp;

    /**
     * Port mapping limits: one row per service in items, with a length window for the whole list.
     */
    @SerializedName("port")
    private Port port;

    /**
     * dns1 and dns2 carry only a type and a length window each.
     */
    @SerializedName("dns1")
    private DNS1 dns1;

    @SerializedName("dns2")
    private DNS2 dns2;

    public ItemValue getAudioEncryptTransfer() {
        return audioEncryptTransfer;
    }

    public DefaultRoute getDefaultRoute() {
        return defaultRoute;
    }

    public ItemValue getDeviceInstruction() {
        return deviceInstruction;
    }

    public DNS1 getDns1() {
        return dns1;
    }

    public DNS2 getDns2() {
        return dns2;
    }

    public ItemValue getExternIp() {
        return externIp;
    }

    public ItemValue getForwardPort() {
        return forwardPort;
    }

    public Lan1 getLan1() {
        return lan1;
    }

    public Lan2 getLan2() {
        return lan2;
    }

    public NetCardMode getNetCardMode() {
        return netCardMode;
    }

    public NetCardSelect getNetCardSelect() {
        return netCardSelect;
    }

    public ItemValue getP2pSwitch() {
        return p2pSwitch;
    }

    public PoeRangeBean getPoe() {
        return poe;
    }

    public Port getPort() {
        return port;
    }

    public Pppoe getPppoe() {
        return pppoe;
    }

    public ItemValue2 getVideoEncryptTransfer() {
        return videoEncryptTransfer;
    }

    public Wan getWan() {
        return wan;
    }

    public ItemValue getWebCompatibilityMode() {
        return webCompatibilityMode;
    }

    public Wifi getWifi() {
        return wifi;
    }

    /**
     * Setters exist at this level only for these two entries, so callers can swap in a replacement
     * audio-encryption or PoE range after parsing.
     */
    public void setAudioEncryptTransfer(ItemValue audioEncryptTransfer) {
        this.audioEncryptTransfer = audioEncryptTransfer;
    }

    public void setPoe(PoeRangeBean poe) {
        this.poe = poe;
    }

    /**
     * The outer Items class is the element type of the NetCardSelect and DefaultRoute lists. It is
     * a different class from ItemValue2.Items, which shadows this name inside ItemValue2.
     */
    public static class Items {

        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    /**
     * Base shape for named-field groups. Lan1 and Lan2 extend it, so all three parse the same way
     * and a Lan1 or Lan2 can be passed where a Wan is expected.
     */
    public static class Wan {

        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Map<String, ItemValue> items;

        /**
         * Returns the parsed map itself. Its keys are whatever sub-setting names the JSON
         * supplied, and it is null if items was absent.
         */
        public Map<String, ItemValue> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Same JSON shape as Wan but not related to it by type, so a Wifi cannot be passed where a Wan
     * is expected.
     */
    public static class Wifi {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Map<String, ItemValue> items;

        public Map<String, ItemValue> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Inherits type, items and their getters from Wan and adds nothing, so it differs from Wan
     * only as a Java type.
     */
    public static class Lan1 extends Wan {
    }

    public static class Lan2 extends Wan {
    }

    /**
     * Named-field group for PPPoE ranges, laid out like Wan and Wifi.
     */
    public static class Pppoe {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private Map<String, ItemValue> items;

        public Map<String, ItemValue> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Here items is a flat list of allowed mode strings rather than a map of sub-settings.
     */
    public static class NetCardMode {
        @SerializedName("type")
        private String type;
        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * List-valued setting whose items elements are the outer Items class, each carrying its own
     * type and string list.
     */
    public static class NetCardSelect {
        @SerializedName("type")
        private String type;
        @SerializedName("max_size")
        private Integer maxSize;
        @SerializedName("min_size")
        private Integer minSize;
        @SerializedName("items")
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }
    }

    /**
     * General-purpose limit bean. Every bound is a boxed Integer, so an absent key reads as null
     * rather than 0, and unboxing it into an int without a check throws NullPointerException.
     */
    public static class ItemValue {

        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("default_value")
        private Integer defaultValue;
        @SerializedName("description")
        private String description;
        @SerializedName("mode")
        private String mode;
        @SerializedName("items")
        private List<String> items;
        /**
         * A list of separate length windows, each with its own min_len and max_len.
         */
        @SerializedName("ranges")
        private List<Ranges> ranges;
        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;

        public Integer getDefaultValue() {
            return defaultValue;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getItems() {
            return items;
        }

        public Integer getMax() {
            return max;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getMin() {
            return min;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public String getMode() {
            return mode;
        }

        public List<Ranges> getRanges() {
            return ranges;
        }

        public String getType() {
            return type;
        }

        /**
         * Each owner nests its own Ranges, so ItemValue.Ranges and ItemValue2.Ranges are distinct
         * types even though their fields match.
         */
        public static class Ranges {
            @SerializedName("min_len")
            private Integer minLen;
            @SerializedName("max_len")
            private Integer maxLen;

            public Integer getMaxLen() {
                return maxLen;
            }

            public Integer getMinLen() {
                return minLen;
            }

        }
    }

    /**
     * Has the same fields as ItemValue minus min and max, except that items is a nested Items
     * object rather than a List<String>.
     */
    public static class ItemValue2 {

        @SerializedName("type")
        private String type;
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("default_value")
        private Integer defaultValue;
        @SerializedName("description")
        private String description;
        @SerializedName("mode")
        private String mode;
        /**
         * Refers to ItemValue2.Items, because the nested class shadows the outer
         * NetWorkBaseRange.Items within this class.
         */
        @SerializedName("items")
        private Items items;
        @SerializedName("ranges")
        private List<Ranges> ranges;

        public Integer getDefaultValue() {
            return defaultValue;
        }

        public String getDescription() {
            return description;
        }

        public Items getItems() {
            return items;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public String getMode() {
            return mode;
        }

        public List<Ranges> getRanges() {
            return ranges;
        }

        public String getType() {
            return type;
        }

        public static class Items {
            @SerializedName("type")
            private String type;
            @SerializedName("items")
            private List<String> items;

            public List<String> getItems() {
                return items;
            }

            public String getType() {
                return type;
            }
        }

        public static class Ranges {
            @SerializedName("min_len")
            private Integer minLen;
            @SerializedName("max_len")
            private Integer maxLen;

            public Integer getMaxLen() {
                return maxLen;
            }

            public Integer getMinLen() {
                return minLen;
            }

        }
    }

    /**
     * Same shape as NetCardSelect. Its items list holds the outer NetWorkBaseRange.Items entries.
     */
    public static class DefaultRoute {
        @SerializedName("type")
        private String type;
        @SerializedName("max_size")
        private Integer maxSize;
        @SerializedName("min_size")
        private Integer minSize;
        @SerializedName("items")
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }
    }

    /**
     * Callers walk items and read the limits of each ProtItem column separately.
     */
    public static class Port {
        @SerializedName("type")
        private String type;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("min_len")
        private Integer minLen;

        @SerializedName("items")
        private List<ProtItem> items;

        public List<ProtItem> getItems() {
            return items;
        }

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public String getType() {
            return type;
        }

        /**
         * service is a plain string label, while every other field is a PortItemValue, so each
         * column carries its own type, bounds, choices and default.
         */
        public static class ProtItem {
            @SerializedName("service")
            private String service;
            @SerializedName("external_port")
            private PortItemValue externalPort;
            @SerializedName("internal_port")
            private PortItemValue internalPort;
            @SerializedName("upnp")
            private PortItemValue upnp;
            /**
             * The JSON key is spelled maping_strategy, so changing the annotation value would stop
             * Gson filling this field.
             */
            @SerializedName("maping_strategy")
            private PortItemValue mapingStrategy;
            @SerializedName("upnp_status")
            private PortItemValue upnpStatus;
            @SerializedName("protocol")
            private PortItemValue protocol;

            public PortItemValue getExternalPort() {
                return externalPort;
            }

            public PortItemValue getInternalPort() {
                return internalPort;
            }

            public PortItemValue getMapingStrategy() {
                return mapingStrategy;
            }

            public PortItemValue getProtocol() {
                return protocol;
            }

            public String getService() {
                return service;
            }

            public PortItemValue getUpnp() {
                return upnp;
            }

            public PortItemValue getUpnpStatus() {
                return upnpStatus;
            }

            /**
             * Like ItemValue but without description, ranges, min or max.
             */
            public static class PortItemValue {
                @SerializedName("type")
                private String type;
                @SerializedName("max_len")
                private Integer maxLen;
                @SerializedName("min_len")
                private Integer minLen;
                @SerializedName("items")
                private List<String> items;

                @SerializedName("mode")
                private String mode;
                @SerializedName("default_value")
                private Integer defaultValue;

                public Integer getDefaultValue() {
                    return defaultValue;
                }

                public List<String> getItems() {
                    return items;
                }

                public Integer getMaxLen() {
                    return maxLen;
                }

                public Integer getMinLen() {
                    return minLen;
                }

                public String getMode() {
                    return mode;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }

    /**
     * DNS1 and DNS2 are identical in shape but separate classes, so each is parsed and typed on
     * its own.
     */
    public static class DNS1 {
        @SerializedName("type")
        private String type;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("min_len")
        private Integer minLen;

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public String getType() {
            return type;
        }
    }

    public static class DNS2 {
        @SerializedName("type")
        private String type;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("min_len")
        private Integer minLen;

        public Integer getMaxLen() {
            return maxLen;
        }

        public Integer getMinLen() {
            return minLen;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * The only nested bean with setters throughout its subtree, so PoE ranges can be built or
     * adjusted in code as well as read from JSON.
     */
    public static class PoeRangeBean {

        @SerializedName("items")
        private ItemsBean items;
        @SerializedName("type")
        private String type;

        public ItemsBean getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class ItemsBean {
            /**
             * These keys match the PoeBean setting keys one for one, so each range entry can be
             * paired with the value of the same key.
             */
            @SerializedName("poedhcp")
            private PoeDhcpBean poeDhcp;
            @SerializedName("poe_ip_address")
            private PoeIpAddressBean poeIpAddress;
            @SerializedName("poe_subnet_mask")
            private PoeSubnetMaskBean poeSubnetMask;

            public PoeDhcpBean getPoeDhcp() {
                return poeDhcp;
            }

            public PoeIpAddressBean getPoeIpAddress() {
                return poeIpAddress;
            }

            public PoeSubnetMaskBean getPoeSubnetMask() {
                return poeSubnetMask;
            }

            public void setPoeDhcp(PoeDhcpBean poeDhcp) {
                this.poeDhcp = poeDhcp;
            }

            public void setPoeIpAddress(PoeIpAddressBean poeIpAddress) {
                this.poeIpAddress = poeIpAddress;
            }

            public void setPoeSubnetMask(PoeSubnetMaskBean poeSubnetMask) {
                this.poeSubnetMask = poeSubnetMask;
            }

            /**
             * The DHCP entry carries only a type, with no length bounds.
             */
            public static class PoeDhcpBean {
                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            public static class PoeIpAddressBean {
                @SerializedName("type")
                private String type;
                @SerializedName("max_len")
                private Integer maxLen;
                @SerializedName("min_len")
                private Integer minLen;

                public Integer getMaxLen() {
                    return maxLen;
                }

                public Integer getMinLen() {
                    return minLen;
                }

                public String getType() {
                    return type;
                }

                public void setMaxLen(Integer maxLen) {
                    this.maxLen = maxLen;
                }

                public void setMinLen(Integer minLen) {
                    this.minLen = minLen;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            public static class PoeSubnetMaskBean {
                @SerializedName("type")
                private String type;
                @SerializedName("max_len")
                private Integer maxLen;
                @SerializedName("min_len")
                private Integer minLen;

                public Integer getMaxLen() {
                    return maxLen;
                }

                public Integer getMinLen() {
                    return minLen;
                }

                public String getType() {
                    return type;
                }

                public void setMaxLen(Integer maxLen) {
                    this.maxLen = maxLen;
                }

                public void setMinLen(Integer minLen) {
                    this.minLen = minLen;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
