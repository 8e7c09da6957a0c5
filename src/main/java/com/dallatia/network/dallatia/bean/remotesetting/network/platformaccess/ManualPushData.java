/*
 * Gson-mapped model of a manual push setting: a top-level object whose "params" key holds an
 * enable flag and two push targets under "post_1" and "post_2". Each target carries address, port,
 * URL, credential and UDP settings. Every nested level is Serializable and is a non-static inner
 * class, so each Params, PostBean and UdpAddrObj keeps a reference to the instance it was created
 * in. Equality is value-based down the tree: ManualPushData compares its Params, Params compares
 * its three fields, and PostBean compares most of its fields, including the nested UdpAddrObj. All
 * comparisons go through Objects.equals, so a null field matches only another null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import envelope.EncPassword;

public class ManualPushData implements Serializable {

    /**
     * Stays null until set or filled from JSON; getParams returns it as is and never creates one.
     */
    @SerializedName("params")
    private Params params;

    /**
     * Uses instanceof rather than a class check, so an instance of a subclass can equal a plain
     * ManualPushData when their params match; a null argument fails instanceof and gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ManualPushData)) return false;
        ManualPushData that = (ManualPushData) obj;
        return Objects.equals(params, that.params);
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * Because this is a non-static inner class, building one in code needs an enclosing instance,
     * as in data.new Params(). Java serialization of a Params also writes that enclosing
     * ManualPushData.
     */
    public class Params implements Serializable {

        /**
         * Boolean wrapper rather than boolean, so an unset flag reads as null instead of false,
         * and callers unboxing getEnable() must handle null.
         */
        @SerializedName("enable")
        private Boolean enable;

        /**
         * post1 and post2 share one type, but equals compares each slot separately, so swapping
         * the two targets gives an unequal Params.
         */
        @SerializedName("post_1")
        private PostBean post1;

        @SerializedName("post_2")
        private PostBean post2;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The getClass() comparison lets only objects of exactly this class match, and a null
            // argument returns false.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Params params = (Params) o;
            return Objects.equals(enable, params.enable) && Objects.equals(post1, params.post1)
                    && Objects.equals(post2, params.post2);
        }

        public Boolean getEnable() {
            return enable;
        }

        public PostBean getPost1() {
            return post1;
        }

        public PostBean getPost2() {
            return post2;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, so equal Params hash alike; a
            // null field contributes zero to the result.
            return Objects.hash(enable, post1, post2);
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public void setPost1(PostBean post1) {
            this.post1 = post1;
        }

        public void setPost2(PostBean post2) {
            this.post2 = post2;
        }

        /**
         * One push target. The plain fields (addr, port, url, method) sit beside their
         * udp-prefixed counterparts, and nothing here checks which set is filled.
         */
        public class PostBean implements Serializable {

            @SerializedName("push_way")
            private String pushWay;

            @SerializedName("method")
            private String method;

            @SerializedName("username")
            private String username;

            /**
             * The plain password, the passwordEmpty flag and baseEncPassword are stored
             * independently, and nothing in this class keeps them consistent with one another.
             */
            @SerializedName("password")
            private String password;

            @SerializedName("password_empty")
            private Boolean passwordEmpty;

            @SerializedName("udp_addr")
            private String udpAddr;

            @SerializedName("addr")
            private String addr;

            /**
             * Both ports are Integer wrappers, so a missing port reads as null, and no range is
             * enforced here.
             */
            @SerializedName("udp_port")
            private Integer udpPort;

            @SerializedName("port")
            private Integer port;

            @SerializedName("udp_url")
            private String udpUrl;

            /**
             * A nested object with separate unicast, multicast and broadcast strings, held apart
             * from the flat udpAddr string.
             */
            @SerializedName("udp_addr_obj")
            private UdpAddrObj udpAddrObj;

            @SerializedName("udp_method")
            private String udpMethod;

            @SerializedName("url")
            private String url;

            @SerializedName("type")
            private String type;

            /**
             * Together with baseEncPassword, this field is left out of equals and hashCode below.
             */
            @SerializedName("status_code")
            private String statusCode;

            @SerializedName("base_enc_password")
            private EncPassword baseEncPassword;

            public String getAddr() {
                return addr;
            }

            public EncPassword getBaseEncPassword() {
                return baseEncPassword;
            }

            public String getMethod() {
                return method;
            }

            public String getPassword() {
                return password;
            }

            public Boolean getPasswordEmpty() {
                return passwordEmpty;
            }

            public Integer getPort() {
                return port;
            }

            public String getPushWay() {
                return pushWay;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public String getType() {
                return type;
            }

            public String getUdpAddr() {
                return udpAddr;
            }

            public UdpAddrObj getUdpAddrObj() {
                return udpAddrObj;
            }

            public String getUdpMethod() {
                return udpMethod;
            }

            public Integer getUdpPort() {
                return udpPort;
            }

            public String getUdpUrl() {
                return udpUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getUsername() {
                return username;
            }

            /**
             * Compares fourteen of the sixteen fields, leaving out statusCode and baseEncPassword,
             * so two targets that differ only in those compare equal. For example, the same addr
             * and port with statusCode "0" in one and "1" in the other returns true.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }
                PostBean postBean = (PostBean) o;
                return Objects.equals(pushWay, postBean.pushWay) && Objects.equals(method, postBean.method)
                        && Objects.equals(username, postBean.username)
                        && Objects.equals(password, postBean.password)
                        && Objects.equals(passwordEmpty, postBean.passwordEmpty) && Objects.equals(addr, postBean.addr)
                        && Objects.equals(port, postBean.port) && Objects.equals(url, postBean.url)
                        && Objects.equals(udpMethod, postBean.udpMethod) && Objects.equals(udpAddr, postBean.udpAddr)
                        && Objects.equals(udpUrl, postBean.udpUrl) && Objects.equals(udpPort, postBean.udpPort)
                        && Objects.equals(udpAddrObj, postBean.udpAddrObj) && Objects.equals(type, postBean.type);
            }

            @Override
            public int hashCode() {
                // Hashes the same fourteen fields that equals compares, so equal targets get equal
                // hashes; adding a field to one list without the other breaks that pairing.
                return Objects.hash(pushWay, method, username, password, passwordEmpty, addr, port, url, udpMethod,
                        udpAddr, udpUrl, udpPort, udpAddrObj, type);
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public void setBaseEncPassword(EncPassword baseEncPassword) {
                this.baseEncPassword = baseEncPassword;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPasswordEmpty(Boolean passwordEmpty) {
                this.passwordEmpty = passwordEmpty;
            }

            public void setPort(Integer port) {
                this.port = port;
            }

            public void setPushWay(String pushWay) {
                this.pushWay = pushWay;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUdpAddr(String udpAddr) {
                this.udpAddr = udpAddr;
            }

            public void setUdpAddrObj(UdpAddrObj udpAddrObj) {
                this.udpAddrObj = udpAddrObj;
            }

            public void setUdpMethod(String udpMethod) {
                this.udpMethod = udpMethod;
            }

            public void setUdpPort(Integer udpPort) {
                this.udpPort = udpPort;
            }

            public void setUdpUrl(String udpUrl) {
                this.udpUrl = udpUrl;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * Private inner class holding the three cast addresses. Its JSON keys are capitalized
             * ("Unicast", "Multicast", "Broadcast"), unlike the snake_case keys used elsewhere in
             * this model.
             */
            private class UdpAddrObj implements Serializable {

                @SerializedName("Unicast")
                private String unicast;

                @SerializedName("Multicast")
                private String multicast;

                @SerializedName("Broadcast")
                private String broadcast;

                public String getBroadcast() {
                    return broadcast;
                }

                public String getMulticast() {
                    return multicast;
                }

                public String getUnicast() {
                    return unicast;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (o == null || getClass() != o.getClass()) {
                        return false;
                    }
                    UdpAddrObj that = (UdpAddrObj) o;
                    // Value equality over all three addresses. Since a UdpAddrObj takes part in
                    // PostBean's equals and hashCode, a change here changes theirs too.
                    return Objects.equals(unicast, that.unicast) && Objects.equals(multicast, that.multicast)
                            && Objects.equals(broadcast, that.broadcast);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(unicast, multicast, broadcast);
                }

                public void setBroadcast(String broadcast) {
                    this.broadcast = broadcast;
                }

                public void setMulticast(String multicast) {
                    this.multicast = multicast;
                }

                public void setUnicast(String unicast) {
                    this.unicast = unicast;
                }
            }
        }
    }
}
