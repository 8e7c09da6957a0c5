/*
 * Gson fills one Rule for the username key and one for the password key, each holding length
 * limits, rule names, character combinations and flags as the device sends them. The class only
 * stores these limits, and nothing here checks a candidate name or password against them.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The device's rules for user names and passwords.
 */
public class AccountRuleBean {
    @SerializedName("username")
    private Rule username;
    @SerializedName("password")
    private Rule password;

    public Rule getUsername() {
        return username;
    }

    public void setUsername(Rule username) {
        this.username = username;
    }

    public Rule getPassword() {
        return password;
    }

    public void setPassword(Rule password) {
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountRuleBean that = (AccountRuleBean) o;
        return Objects.equals(username, that.username)
                && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, password);
    }

    /**
     * Only minLen, maxLen and rules have setters; the other four fields are set only by Gson,
     * which writes fields directly.
     */
    public static class Rule {
        @SerializedName("min_len")
        private Integer minLen;
        @SerializedName("max_len")
        private Integer maxLen;
        @SerializedName("rules")
        private List<String> rules;
        @SerializedName("character_combinations")
        private List<String> characterCombinations;
        /**
         * character_combinations_num is a count kept apart from the characterCombinations list,
         * and nothing here checks it against the list's size.
         */
        @SerializedName("character_combinations_num")
        private Integer characterCombinationsNum;
        /**
         * A Boolean, so an absent key reads as null rather than false.
         */
        @SerializedName("not_same_username")
        private Boolean notSameUsername;
        /**
         * special is a single String, not a list, and its characters are stored exactly as sent.
         */
        @SerializedName("special")
        private String special;

        public List<String> getCharacterCombinations() {
            return characterCombinations;
        }

        public Integer getCharacterCombinationsNum() {
            return characterCombinationsNum;
        }

        public Boolean getNotSameUsername() {
            return notSameUsername;
        }

        public String getSpecial() {
            return special;
        }

        /**
         * getInLength returns minLen and getAxLength returns maxLen, so callers read the two
         * bounds under these names.
         */
        public Integer getInLength() {
            return minLen;
        }

        public void setMinLen(Integer minLen) {
            this.minLen = minLen;
        }

        public Integer getAxLength() {
            return maxLen;
        }

        public void setMaxLen(Integer maxLen) {
            this.maxLen = maxLen;
        }

        public List<String> getRules() {
            return rules;
        }

        public void setRules(List<String> rules) {
            this.rules = rules;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Rule that = (Rule) o;
            return Objects.equals(minLen, that.minLen)
                    && Objects.equals(maxLen, that.maxLen)
                    && Objects.equals(rules, that.rules);
        }

        @Override
        public int hashCode() {
            // With minLen 8, maxLen 16 and rules null, Objects.hash gives (31 × (31 + 8) + 16) ×
            // 31 + 0 = 37975.
            return Objects.hash(minLen, maxLen, rules);
        }
    }
}
