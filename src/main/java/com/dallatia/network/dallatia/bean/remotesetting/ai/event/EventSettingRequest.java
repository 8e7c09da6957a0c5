/*
 * Models the smart event page as a tree that Gson builds from JSON. The tree runs from a map of
 * channel to ChannelInfoBean, to titled AbilitiesBean groups, to AbilityInfoBean entries, each
 * carrying its state, the MutualAbilityBean lists it excludes and its PagesBean settings pages.
 * Every level is Serializable and defines equals and hashCode over all its fields, so whole pages
 * compare by value from the root down. Collections are stored and returned by reference, so an
 * edit made through a getter changes the tree in place, and its equality and hash change with it.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.event;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The smart event page (/API/Event/ChnSmart/Get and Set): each channel's smart abilities and their
 * states, keyed by channel in the device's order.
 */
public class EventSettingRequest implements Serializable {
    /**
     * Declared as LinkedHashMap, so Gson fills one and channel iteration follows the JSON order.
     * As a Map, its equals ignores that order.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfoBean> channelInfo;

    public LinkedHashMap<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(LinkedHashMap<String, ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventSettingRequest that = (EventSettingRequest) o;
        return java.util.Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(channelInfo);
    }

    /**
     * One channel's smart abilities, grouped; an offline channel reports its status.
     */
    public static class ChannelInfoBean implements Serializable {
        /**
         * Gson leaves status or abilities null when its key is absent, so both need a null check
         * before use.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("abilities")
        private List<AbilitiesBean> abilities;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<AbilitiesBean> getAbilities() {
            return abilities;
        }

        public void setAbilities(List<AbilitiesBean> abilities) {
            this.abilities = abilities;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfoBean that = (ChannelInfoBean) o;
            return java.util.Objects.equals(status, that.status)
                    && java.util.Objects.equals(abilities, that.abilities);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(status, abilities);
        }

        /**
         * A group of abilities under a title.
         */
        public static class AbilitiesBean implements Serializable {
            @SerializedName("title")
            private String title;
            /**
             * Entries keep the JSON order, and equality compares them position by position.
             */
            @SerializedName("ability_info")
            private List<AbilityInfoBean> abilityInfo;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<AbilityInfoBean> getAbilityInfo() {
                return abilityInfo;
            }

            public void setAbilityInfo(List<AbilityInfoBean> abilityInfo) {
                this.abilityInfo = abilityInfo;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                AbilitiesBean that = (AbilitiesBean) o;
                return java.util.Objects.equals(title, that.title)
                        && java.util.Objects.equals(abilityInfo, that.abilityInfo);
            }

            @Override
            public int hashCode() {
                return java.util.Objects.hash(title, abilityInfo);
            }

            /**
             * One smart ability of the channel, its state, what it excludes, and its settings pages.
             */
            public static class AbilityInfoBean implements Serializable {
                @SerializedName("ability")
                private String ability;
                /**
                 * The state is kept as text, so any test on it is a case-sensitive String
                 * comparison.
                 */
                @SerializedName("state")
                private String state;
                /**
                 * Each MutualAbilityBean holds its own list of names, so the excluded abilities
                 * sit two lists deep. For example, [{"ability":["a","b"]}] yields one bean naming
                 * a and b.
                 */
                @SerializedName("mutual_ability")
                private List<MutualAbilityBean> mutualAbility;
                @SerializedName("pages")
                private List<PagesBean> pages;

                public String getAbility() {
                    return ability;
                }

                public void setAbility(String ability) {
                    this.ability = ability;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public List<MutualAbilityBean> getMutualAbility() {
                    return mutualAbility;
                }

                public void setMutualAbility(List<MutualAbilityBean> mutualAbility) {
                    this.mutualAbility = mutualAbility;
                }

                public List<PagesBean> getPages() {
                    return pages;
                }

                public void setPages(List<PagesBean> pages) {
                    this.pages = pages;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    AbilityInfoBean that = (AbilityInfoBean) o;
                    return java.util.Objects.equals(ability, that.ability)
                            && java.util.Objects.equals(state, that.state)
                            && java.util.Objects.equals(mutualAbility, that.mutualAbility)
                            && java.util.Objects.equals(pages, that.pages);
                }

                @Override
                public int hashCode() {
                    return java.util.Objects.hash(ability, state, mutualAbility, pages);
                }

                /**
                 * Abilities that cannot be on together with this one.
                 */
                public static class MutualAbilityBean implements Serializable {
                    /**
                     * Objects.equals treats an empty list and null as different, so a JSON [] and
                     * a missing key never compare equal.
                     */
                    @SerializedName("ability")
                    private List<String> ability;

                    public List<String> getAbility() {
                        return ability;
                    }

                    public void setAbility(List<String> ability) {
                        this.ability = ability;
                    }

                    @Override
                    public boolean equals(Object o) {
                        if (this == o) return true;
                        if (o == null || getClass() != o.getClass()) return false;
                        MutualAbilityBean that = (MutualAbilityBean) o;
                        return java.util.Objects.equals(ability, that.ability);
                    }

                    @Override
                    public int hashCode() {
                        return java.util.Objects.hash(ability);
                    }
                }

                /**
                 * A settings page of the ability.
                 */
                public static class PagesBean implements Serializable {
                    @SerializedName("title")
                    private String title;
                    @SerializedName("page")
                    private String page;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getPage() {
                        return page;
                    }

                    public void setPage(String page) {
                        this.page = page;
                    }

                    @Override
                    public boolean equals(Object o) {
                        if (this == o) return true;
                        if (o == null || getClass() != o.getClass()) return false;
                        PagesBean that = (PagesBean) o;
                        return java.util.Objects.equals(title, that.title)
                                && java.util.Objects.equals(page, that.page);
                    }

                    @Override
                    public int hashCode() {
                        return java.util.Objects.hash(title, page);
                    }
                }
            }
        }
    }
}
