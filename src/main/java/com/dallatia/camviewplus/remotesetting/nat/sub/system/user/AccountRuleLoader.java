/*
 * Builds a readable password-rule message from the account rule the device returns, and keeps that
 * rule so the getters can answer later length, combination, special-character and username checks.
 * The getters all read the accountRule field, which only getAccountRule fills, so they return 0,
 * null or false until it has completed with rule data. The message is cached in cachedRule and
 * reused only while a rule is also held. apiLoginInfo, from the constructor or setApiLoginInfo, is
 * passed to each request.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.AccountRuleBean;
import com.dallatia.network.dallatia.function.UserApi;

import io.reactivex.Observable;

import java.util.List;

import envelope.ApiRequest;

public class AccountRuleLoader {
    
    private ApiLoginInfo apiLoginInfo;
    /**
     * Set only from response data in getAccountRule; it stays null after the fallback path, so the
     * cache check fails and the next call asks the device again.
     */
    private AccountRuleBean accountRule;
    private String cachedRule;

    public AccountRuleLoader(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
    }
    
    /**
     * apiLoginInfo stays null until setApiLoginInfo is called.
     */
    public AccountRuleLoader() {
        
    }

    public Observable<String> getAccountRule() {
        // The cache is used only when both fields are set; after the fallback text alone,
        // accountRule is still null and a new request is made.
        if (accountRule != null && cachedRule != null) {
            return Observable.just(cachedRule);
        }
        
        ApiRequest<Object> apiRequest = new ApiRequest<>();
        return UserApi.getAccountRule(Utils.getApp(), apiRequest, apiLoginInfo).flatMap(listApiResponse -> {
            // Only a failed result without a reason takes the fallback. A failure that carries a
            // reason, or success with null data, leaves cachedRule untouched, and the last cached
            // text (or "") is emitted.
            if (!("success".equals(listApiResponse.getResult())) && listApiResponse.getReason() == null) {
                // Fall back to the generic weak-password rule text
                String specialTip = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_RULE_SPECIAL_CHAR)
                        + " !@#$%^&*()_+{}|:\\\"\\<>?~`-=[]|;',./ ";
                cachedRule = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_WEAK_RULE) + "\n" + specialTip;
            } else if (listApiResponse.getData() != null) {
                accountRule = listApiResponse.getData();

                if (accountRule == null || accountRule.getPassword() == null) {
                    // A rule without a password section emits "" and does not update cachedRule.
                    // accountRule is now set, though, so a later call may return older cached
                    // text.
                    return Observable.just("");
                }

                String special = accountRule.getPassword().getSpecial();
                final Integer CharacterCombinationsNum = accountRule.getPassword().getCharacterCombinationsNum();
                // Missing bounds default to 0 so the check below leaves out the length sentence.
                Integer minLength = 0;
                Integer maxLength = 0;
                boolean notSameUsername = false;

                if (accountRule.getPassword().getInLength() != null) {
                    minLength = accountRule.getPassword().getInLength();
                }
                if (accountRule.getPassword().getAxLength() != null) {
                    maxLength = accountRule.getPassword().getAxLength();
                }
                if (accountRule.getPassword().getNotSameUsername() != null) {
                    notSameUsername = accountRule.getPassword().getNotSameUsername();
                }

                String tip = "";
                // The length sentence is added only when both bounds exceed 1; for example, 8 and
                // 16 produce it, while a missing maximum (0) does not.
                if (minLength > 1 && maxLength > 1) {
                    tip = StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE,
                            accountRule.getPassword().getInLength(), accountRule.getPassword().getAxLength()) + "\n";
                }
                if (notSameUsername) {
                    tip += StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_CANNOT_SAME_AS_USERNAME) + "\n";
                }

                // Example: min 8, max 16, notSameUsername true, special "!@#" and 2 combinations
                // give four lines: length 8 to 16, not the same as the username, a combination of
                // 2, and the special-character label followed by " !@#".
                if (special != null && CharacterCombinationsNum != null) {
                    tip += StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_RULE_COMBINATION, CharacterCombinationsNum) + "\n";
                    tip += StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_RULE_SPECIAL_CHAR) + " " + special;
                } else {
                    // Unless both special and the combination count are present, the whole tip is
                    // replaced by the length sentence formatted with the raw bounds, so a username
                    // line built above is not kept.
                    tip = StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE,
                            accountRule.getPassword().getInLength(), accountRule.getPassword().getAxLength());
                }
                cachedRule = tip;
            }

            // Emits "" rather than null when nothing has been cached.
            return Observable.just(cachedRule == null ? "" : cachedRule);
        });
    }

    public boolean getNotSameUsername() {
        // Like the length getters, this checks getPassword() for null, since a stored rule may
        // lack a password section.
        if (accountRule != null && accountRule.getPassword() != null && accountRule.getPassword().getNotSameUsername() != null) {
            return accountRule.getPassword().getNotSameUsername();
        }
        return false;
    }

    public Integer getPasswordCombinationsNum() {
        if (accountRule != null && accountRule.getPassword() != null && accountRule.getPassword().getCharacterCombinationsNum() != null) {
            return accountRule.getPassword().getCharacterCombinationsNum();
        }
        return null;
    }

    /**
     * Length getters return 0 when unknown, the same value getAccountRule uses to leave out the
     * length sentence.
     */
    public int getPasswordMaxLen() {
        if (accountRule != null && accountRule.getPassword() != null && accountRule.getPassword().getAxLength() != null) {
            return accountRule.getPassword().getAxLength();
        }
        return 0;
    }

    public int getPasswordMinLen() {
        if (accountRule != null && accountRule.getPassword() != null && accountRule.getPassword().getInLength() != null) {
            return accountRule.getPassword().getInLength();
        }
        return 0;
    }

    public String getPasswordSpecial() {
        if (accountRule != null && accountRule.getPassword() != null && accountRule.getPassword().getSpecial() != null) {
            return accountRule.getPassword().getSpecial();
        }
        return null;
    }

    /**
     * The username getters assume a username section is present once accountRule is set.
     */
    public List<String> getUsernameCharacterCombinations() {
        if (accountRule != null && accountRule.getUsername().getCharacterCombinations() != null) {
            return accountRule.getUsername().getCharacterCombinations();
        }
        return null;
    }

    /**
     * Returns 0 when no rule has been loaded or the maximum is absent.
     */
    public int getUsernameMaxLen() {
        if (accountRule != null && accountRule.getUsername().getAxLength() != null) {
            return accountRule.getUsername().getAxLength();
        }
        return 0;
    }

    public int getUsernameMinLen() {
        if (accountRule != null && accountRule.getUsername().getInLength() != null) {
            return accountRule.getUsername().getInLength();
        }
        return 0;
    }

    public String getUsernameSpecial() {
        if (accountRule != null && accountRule.getUsername().getSpecial() != null) {
            return accountRule.getUsername().getSpecial();
        }
        return null;
    }
    
    /**
     * Affects only requests made after this call.
     */
    public void setApiLoginInfo(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
    }
}
