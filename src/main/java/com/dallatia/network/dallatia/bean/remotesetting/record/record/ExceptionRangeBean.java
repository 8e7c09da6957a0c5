/*
 * Describes the recording-exception settings as parsed by Gson: a channel limit plus an
 * exception_info object whose items map string keys to ExceptionItem entries. Each entry holds two
 * exception kinds, disk_error and no_space_on_disk. Both kinds carry the same DiskItems type, so
 * the seven action settings (buzzer, switch, email, message and three voice-prompt settings) are
 * declared once and shared. Each level pairs a type string with its payload, and every field is
 * nullable. No class here overrides equals or hashCode, so two parsed copies compare by reference.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ExceptionRangeBean {
    /**
     * Null when "channel_max" is absent. Nothing here relates this value to the number of keys in
     * the items map.
     */
    @SerializedName("channel_max")
    private Integer channelMax;
    /**
     * Has no setter. Gson still fills it by reflection when it parses the JSON.
     */
    @SerializedName("exception_info")
    private ExceptionInfoBean exceptionInfo;

    public Integer getChannelMax() {
        return channelMax;
    }

    public ExceptionInfoBean getExceptionInfo() {
        return exceptionInfo;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Holds the exception entries for each key. The type string beside the map is stored as parsed
     * and is not interpreted here.
     */
    public static class ExceptionInfoBean {
        /**
         * Keys are the property names of the JSON "items" object, as strings. An empty object
         * gives an empty map and a missing one leaves null, so iterating it needs a null check.
         */
        @SerializedName("items")
        private  Map<String, ExceptionItem> items;
        @SerializedName("type")
        private String type;

        public Map<String, ExceptionItem> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ExceptionItem> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One value of the items map, holding both exception kinds. Either kind is null when its
         * key is absent.
         */
        public static class ExceptionItem {
            @SerializedName("disk_error")
            private DiskBean diskError;
            /**
             * Typed as NosPaceOnDiskBean, whose items field reuses DiskBean.DiskItems, so the
             * actions read the same way for both kinds.
             */
            @SerializedName("no_space_on_disk")
            private NosPaceOnDiskBean noSpaceOnDisk;

            public DiskBean getDiskError() {
                return diskError;
            }

            public NosPaceOnDiskBean getNoSpaceOnDisk() {
                return noSpaceOnDisk;
            }

            public void setDiskError(DiskBean diskError) {
                this.diskError = diskError;
            }

            public void setNoSpaceOnDisk(NosPaceOnDiskBean noSpaceOnDisk) {
                this.noSpaceOnDisk = noSpaceOnDisk;
            }

            /**
             * The disk_error kind: a type string plus the DiskItems actions.
             */
            public static class DiskBean {
                @SerializedName("items")
                private DiskItems items;
                @SerializedName("type")
                private String type;

                public DiskItems getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(DiskItems items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Seven optional action settings, each a small bean of its own. Any setting whose
                 * key is missing stays null.
                 */
                public static class DiskItems {
                    @SerializedName("buzzer")
                    private BuzzerBean buzzer;
                    @SerializedName("switch")
                    private SwitchBean mSwitch;
                    @SerializedName("send_email")
                    private SendEmailBean send_email;
                    @SerializedName("show_message")
                    private ShowMessageBean show_message;
                    @SerializedName("voice_prompts_index")
                    private VoicePromptsIndexBean voice_prompts_index;
                    @SerializedName("voice_prompts_select")
                    private VoicePromptsSelectBean voice_prompts_select;
                    @SerializedName("voice_prompts_time")
                    private VoicePromptsTimeBean voice_prompts_time;

                    public BuzzerBean getBuzzer() {
                        return buzzer;
                    }

                    public SendEmailBean getSend_email() {
                        return send_email;
                    }

                    public ShowMessageBean getShow_message() {
                        return show_message;
                    }

                    public VoicePromptsIndexBean getVoice_prompts_index() {
                        return voice_prompts_index;
                    }

                    public VoicePromptsSelectBean getVoice_prompts_select() {
                        return voice_prompts_select;
                    }

                    public VoicePromptsTimeBean getVoice_prompts_time() {
                        return voice_prompts_time;
                    }

                    public SwitchBean getmSwitch() {
                        return mSwitch;
                    }

                    public void setBuzzer(BuzzerBean buzzer) {
                        this.buzzer = buzzer;
                    }

                    public void setSend_email(SendEmailBean send_email) {
                        this.send_email = send_email;
                    }

                    public void setShow_message(ShowMessageBean show_message) {
                        this.show_message = show_message;
                    }

                    public void setVoice_prompts_index(VoicePromptsIndexBean voice_prompts_index) {
                        this.voice_prompts_index = voice_prompts_index;
                    }

                    public void setVoice_prompts_select(VoicePromptsSelectBean voice_prompts_select) {
                        this.voice_prompts_select = voice_prompts_select;
                    }

                    public void setVoice_prompts_time(VoicePromptsTimeBean voice_prompts_time) {
                        this.voice_prompts_time = voice_prompts_time;
                    }

                    public void setmSwitch(SwitchBean mSwitch) {
                        this.mSwitch = mSwitch;
                    }

                    /**
                     * Carries only a type string, with no items list or bounds, as do
                     * ShowMessageBean and SendEmailBean.
                     */
                    public static class SwitchBean {
                        @SerializedName("type")
                        private String type;

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                    /**
                     * A type string plus a list of string options.
                     */
                    public static class BuzzerBean {
                        @SerializedName("items")
                        private List<String> items;
                        @SerializedName("type")
                        private String type;

                        /**
                         * Returns the stored list itself, so changes a caller makes to it show in
                         * this bean.
                         */
                        public List<String> getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(List<String> items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                    public static class ShowMessageBean {
                        @SerializedName("type")
                        private String type;

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                    public static class SendEmailBean {
                        @SerializedName("type")
                        private String type;

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                    /**
                     * A type string, a list of string items, and Integer min_size and max_size
                     * bounds, all nullable. The three voice-prompt beans share this exact shape
                     * but are separate classes, so a value of one cannot be assigned to a field
                     * typed as another.
                     */
                    public static class VoicePromptsIndexBean {
                        @SerializedName("items")
                        private List<String> items;
                        /**
                         * The bounds are stored as parsed. Nothing here checks min_size against
                         * max_size or against the size of the items list.
                         */
                        @SerializedName("max_size")
                        private Integer max_size;
                        @SerializedName("min_size")
                        private Integer min_size;
                        @SerializedName("type")
                        private String type;

                        public List<String> getItems() {
                            return items;
                        }

                        public Integer getMax_size() {
                            return max_size;
                        }

                        public Integer getMin_size() {
                            return min_size;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(List<String> items) {
                            this.items = items;
                        }

                        public void setMax_size(Integer max_size) {
                            this.max_size = max_size;
                        }

                        public void setMin_size(Integer min_size) {
                            this.min_size = min_size;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                    /**
                     * Same shape as VoicePromptsIndexBean, read from the "voice_prompts_select"
                     * key.
                     */
                    public static class VoicePromptsSelectBean {
                        @SerializedName("items")
                        private List<String> items;
                        @SerializedName("max_size")
                        private Integer max_size;
                        @SerializedName("min_size")
                        private Integer min_size;
                        @SerializedName("type")
                        private String type;

                        public List<String> getItems() {
                            return items;
                        }

                        public Integer getMax_size() {
                            return max_size;
                        }

                        public Integer getMin_size() {
                            return min_size;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(List<String> items) {
                            this.items = items;
                        }

                        public void setMax_size(Integer max_size) {
                            this.max_size = max_size;
                        }

                        public void setMin_size(Integer min_size) {
                            this.min_size = min_size;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }

                    /**
                     * Same shape again, read from the "voice_prompts_time" key. A change to one of
                     * the three classes is not carried to the other two.
                     */
                    public static class VoicePromptsTimeBean {
                        @SerializedName("items")
                        private List<String> items;
                        @SerializedName("max_size")
                        private Integer max_size;
                        @SerializedName("min_size")
                        private Integer min_size;
                        @SerializedName("type")
                        private String type;

                        public List<String> getItems() {
                            return items;
                        }

                        public Integer getMax_size() {
                            return max_size;
                        }

                        public Integer getMin_size() {
                            return min_size;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(List<String> items) {
                            this.items = items;
                        }

                        /**
                         * Accepts null or any int, including a max_size below min_size.
                         */
                        public void setMax_size(Integer max_size) {
                            this.max_size = max_size;
                        }

                        public void setMin_size(Integer min_size) {
                            this.min_size = min_size;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }


                }
            }

            /**
             * The no_space_on_disk kind. Its items field reuses DiskBean.DiskItems, so both
             * exception kinds parse the same nested action keys.
             */
            public static class NosPaceOnDiskBean {
                @SerializedName("items")
                private DiskBean.DiskItems items;
                @SerializedName("type")
                private String type;

                public DiskBean.DiskItems getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                /**
                 * Takes a DiskBean.DiskItems, so one instance can be set on both kinds, and a
                 * change made through one then shows in the other.
                 */
                public void setItems(DiskBean.DiskItems items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }

}
