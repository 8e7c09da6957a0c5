/*
 * Gson-mapped description of the limits for each manual push field, shaped like ManualPushData.
 * params holds a type string and an items object, and items holds entries for enable, post_1 and
 * post_2. Each post again holds a type and an items object whose keys name the push fields. Each
 * key maps to a small constraint bean, such as Range3Bean with min and max or Range4Bean with
 * min_len and max_len. The classes only carry values through getters and setters: they do no
 * validation, are not Serializable and do not override equals or hashCode.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import com.google.gson.annotations.SerializedName;

public class ManualPushRange {

    @SerializedName("params")
    private Params params;

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * Non-static inner class, like every nested level here, so each instance built in code needs
     * its enclosing object, as in range.new Params().
     */
    public class Params {

        @SerializedName("items")
        private Items items;

        /**
         * Type string for this level; each PostBean also stores its own type.
         */
        @SerializedName("type")
        private String type;

        public Items getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Items items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        public class Items {

            /**
             * Here enable maps to a Range1Bean, while under the same key ManualPushData holds a
             * Boolean value.
             */
            @SerializedName("enable")
            private Range1Bean enable;

            /**
             * Both post slots use one PostBean type, so the two targets are described by the same
             * set of keys.
             */
            @SerializedName("post_1")
            private PostBean post1;

            @SerializedName("post_2")
            private PostBean post2;

            public Range1Bean getEnable() {
                return enable;
            }

            public PostBean getPost1() {
                return post1;
            }

            public PostBean getPost2() {
                return post2;
            }

            public void setEnable(Range1Bean enable) {
                this.enable = enable;
            }

            public void setPost1(PostBean post1) {
                this.post1 = post1;
            }

            public void setPost2(PostBean post2) {
                this.post2 = post2;
            }

            /**
             * Offers setType but no getter of its own; the stored type is read back through
             * ItemsData.getType().
             */
            public class PostBean {

                @SerializedName("items")
                private ItemsData items;

                @SerializedName("type")
                private String type;

                public ItemsData getItems() {
                    return items;
                }

                public void setItems(ItemsData items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * The keys follow ManualPushData's PostBean, with addr_demo added and no entries
                 * for udp_addr_obj, type, status_code or base_enc_password.
                 */
                public class ItemsData {

                    @SerializedName("push_way")
                    private Range2Bean pushWay;

                    @SerializedName("method")
                    private Range2Bean method;

                    /**
                     * The Range4Bean fields (username, addr, url) carry min_len and max_len
                     * bounds; the Range3Bean fields (udpAddr, port, udpUrl) carry min and max.
                     */
                    @SerializedName("username")
                    private Range4Bean username;

                    @SerializedName("password")
                    private Range2Bean password;

                    @SerializedName("password_empty")
                    private Range1Bean passwordEmpty;

                    @SerializedName("udp_addr")
                    private Range3Bean udpAddr;

                    @SerializedName("addr")
                    private Range4Bean addr;

                    /**
                     * udpPort is a Range2Bean while port is a Range3Bean, so the two port keys are
                     * read through different bean types.
                     */
                    @SerializedName("udp_port")
                    private Range2Bean udpPort;

                    @SerializedName("port")
                    private Range3Bean port;

                    @SerializedName("udp_url")
                    private Range3Bean udpUrl;

                    @SerializedName("udp_method")
                    private Range2Bean udpMethod;

                    @SerializedName("url")
                    private Range4Bean url;

                    /**
                     * This key has no matching field in ManualPushData's PostBean.
                     */
                    @SerializedName("addr_demo")
                    private Range2Bean addrDemo;

                    public Range4Bean getAddr() {
                        return addr;
                    }

                    public Range2Bean getAddrDemo() {
                        return addrDemo;
                    }

                    public Range2Bean getMethod() {
                        return method;
                    }

                    public Range2Bean getPassword() {
                        return password;
                    }

                    public Range1Bean getPasswordEmpty() {
                        return passwordEmpty;
                    }

                    public Range3Bean getPort() {
                        return port;
                    }

                    public Range2Bean getPushWay() {
                        return pushWay;
                    }

                    /**
                     * ItemsData declares no "type" field of its own. This returns the type of the
                     * enclosing PostBean, through the inner-class reference, or null when there is
                     * no enclosing instance.
                     */
                    public String getType() {
                        return PostBean.this == null ? null : type;
                    }

                    public Range3Bean getUdpAddr() {
                        return udpAddr;
                    }

                    public Range2Bean getUdpMethod() {
                        return udpMethod;
                    }

                    public Range2Bean getUdpPort() {
                        return udpPort;
                    }

                    public Range3Bean getUdpUrl() {
                        return udpUrl;
                    }

                    public Range4Bean getUrl() {
                        return url;
                    }

                    public Range4Bean getUsername() {
                        return username;
                    }

                    public void setAddr(Range4Bean addr) {
                        this.addr = addr;
                    }

                    public void setAddrDemo(Range2Bean addrDemo) {
                        this.addrDemo = addrDemo;
                    }

                    public void setMethod(Range2Bean method) {
                        this.method = method;
                    }

                    public void setPassword(Range2Bean password) {
                        this.password = password;
                    }

                    public void setPasswordEmpty(Range1Bean passwordEmpty) {
                        this.passwordEmpty = passwordEmpty;
                    }

                    public void setPort(Range3Bean port) {
                        this.port = port;
                    }

                    public void setPushWay(Range2Bean pushWay) {
                        this.pushWay = pushWay;
                    }

                    public void setUdpAddr(Range3Bean udpAddr) {
                        this.udpAddr = udpAddr;
                    }

                    public void setUdpMethod(Range2Bean udpMethod) {
                        this.udpMethod = udpMethod;
                    }

                    public void setUdpPort(Range2Bean udpPort) {
                        this.udpPort = udpPort;
                    }

                    public void setUdpUrl(Range3Bean udpUrl) {
                        this.udpUrl = udpUrl;
                    }

                    public void setUrl(Range4Bean url) {
                        this.url = url;
                    }

                    public void setUsername(Range4Bean username) {
                        this.username = username;
                    }
                }
            }
        }
    }
}
