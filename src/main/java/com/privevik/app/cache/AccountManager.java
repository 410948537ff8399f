/*
 * Keeps the current account as one shared AccountManager, built by the first getInstance call from
 * the JSON under "sp_account", or as a blank object when fromJson returns null. updateFromLogin
 * fills it from a login response and saves it through toJson, which keeps only accountId,
 * accountName and sessionKey, so the other fields live in memory only. The login provider, the
 * Google and Facebook ids and tokens, the display names and the avatar URL sit under separate
 * "sp_" keys instead of fields, so the provider checks read them on every call. Most helpers use
 * appContext, which only getInstance assigns.
 */
package com.privevik.app.cache;

import android.content.Context;
import android.text.TextUtils;

import com.privevik.mvp.model.entity.UserInfo;
import com.privevik.mvp.model.entity.responses.LoginRep;
import com.privevik.mvp.model.entity.responses.UserInfoRep;
import com.jess.arms.e.m;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AccountManager {
    /**
     * Shared singleton. The static checks such as isLoggedIn report false while it is null.
     */
    private static AccountManager instance;
    /**
     * Set once, by the first getInstance call. Contexts passed on later calls are ignored.
     */
    private static Context appContext;
    private int accountId;
    private String accountName;
    private String sessionKey;
    private boolean inWhiteList = false;
    private String userIp;
    private UserInfo userInfo;

    /**
     * These are the values used with "sp_login_type". getLoginCredentials and the is...Login
     * checks compare against them.
     */
    public static int loginTypeNone = 0;
    public static int loginTypeGoogle = 1;
    public static int loginTypeFacebook = 2;

    /**
     * The reader and update state from here down is not in toJson, so fromJson never restores it.
     */
    private int currentComicId = -1;
    private boolean paginated = false;
    private int[] chapterPages = null;
    private int chapterIndex = 0;
    private boolean forceUpdate;
    private boolean optionalUpdate;
    private boolean sessionExpired = false;

    /**
     * Depends on appContext, which getInstance assigns just before calling this.
     */
    public static AccountManager loadStoredAccount() {
        m Preferences = m.a(appContext);

        String account = Preferences.a("sp_account");
        return fromJson(account);
    }

    /**
     * appContext is assigned before loadStoredAccount because that method reads it. If the stored
     * JSON does not parse, a blank object is used, with accountId 0 and a null sessionKey, so
     * isLoggedIn is false.
     */
    public static AccountManager getInstance(Context context) {
        if (instance == null) {
            appContext = context;
            instance = loadStoredAccount();
            if (instance == null) {
                instance = new AccountManager();
            }
        }

        return instance;
    }

    /**
     * Restores only the three identity fields, and any JSONException, including a missing key,
     * returns null. For example, an account saved with a null sessionKey has no "sessionKey"
     * entry, since org.json drops null values on put, so getString throws and this returns null.
     */
    public static AccountManager fromJson(String account_json) {
        try {
            AccountManager _acm = new AccountManager();
            Object json = new JSONTokener(account_json).nextValue();
            JSONObject object = (JSONObject) json;

            _acm.accountId = object.getInt("accountId");
            _acm.accountName = object.getString("accountName");
            _acm.sessionKey = object.getString("sessionKey");
            return _acm;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Goes through toJson, so only accountId, accountName and sessionKey are kept.
     */
    public static void saveAccount(AccountManager account) {
        String json = account.toJson();
        m Preferences = m.a(appContext);
        Preferences.a("sp_account", json);
    }

    public static void saveAccountPhoto(String url) {
        m Preferences = m.a(appContext);
        Preferences.a("sp_account_photo", url);
    }

    /**
     * Logged in means the singleton exists and its in-memory sessionKey is non-null and non-empty.
     * setSessionExpired leaves that field unchanged.
     */
    public static boolean isLoggedIn() {
        if (instance == null)
            return false;
        if (instance.getSessionKey() == null)
            return false;

        return instance.getSessionKey().isEmpty() == false;
    }

    /**
     * The provider is taken from "sp_login_type" through the instance. A null instance counts as
     * no login.
     */
    public static boolean isAnyLogin() {
        return (instance != null && (instance.isGoogleLogin() || instance.isFacebookLogin()));
    }

    public static boolean isFacebookLoggedIn() {
        return instance != null ? instance.isFacebookLogin() : false;
    }

    public static boolean isGoogleLoggedIn() {
        return instance != null ? instance.isGoogleLogin() : false;
    }


    public boolean getOptionalUpdate() {
        return this.optionalUpdate;
    }

    public boolean getSessionExpired() {
        return sessionExpired;
    }

    /**
     * Sets the "sp_last_reader" key, which DownloadPaths.saveLastReader also uses, to an empty
     * string.
     */
    public void clearLastReader() {
        m Preferences = m.a(appContext);
        Preferences.a("sp_last_reader", "");
    }

    public void setCurrentComicId(int id) {
        this.currentComicId = id;
    }

    /**
     * Copies the login fields and also records the session key under its own "sp_session_key" key.
     * It then saves the singleton, not necessarily this object, so call it on the instance from
     * getInstance to keep them the same. The fields are set before saving because toJson reads
     * them.
     */
    public void updateFromLogin(LoginRep info) {
        this.accountId = info.getData().accountId;
        this.accountName = info.getData().accountName;
        this.inWhiteList = info.getData().isInWhiteList;
        this.sessionKey = info.getData().sessionKey;
        this.userIp = info.getData().userIp;
        this.forceUpdate = info.getData().forceUpdate;
        this.optionalUpdate = info.getData().optionalUpdate;

        m Preferences = m.a(appContext);
        Preferences.a("sp_session_key", info.getData().sessionKey);
        saveAccount(instance);

        com.jess.arms.d.a.d_2.a(String.valueOf(accountId));
    }

    /**
     * Replaces the userInfo that getNickName, getAvatarUrl and getDisplayName read, and passes its
     * isAutoCharge value to SettingsPrefs.
     */
    public void updateUserInfo(UserInfoRep user) {
        this.userInfo = user.getData();
        SettingsPrefs.setAutoCharge(appContext, user.getData().isAutoCharge);
    }

    /**
     * Sets the login type to Facebook and blanks the Google id and token, so only one provider's
     * credentials are held at a time. saveGoogleLogin does the reverse.
     */
    public void saveFacebookLogin(String facebookId, String facebookToken) {
        m Preferences = m.a(appContext);

        Preferences.a("sp_fb_id", facebookId);
        Preferences.a("sp_fb_token", facebookToken);

        Preferences.b("sp_login_type", loginTypeFacebook);

        clearGoogleLogin();
    }

    public void setPaginated(boolean paginated) {
        this.paginated = paginated;
    }

    public void setChapterPages(int[] pages) {
        this.chapterPages = pages;
    }

    /**
     * Blanks the id and token but leaves "sp_login_type" as it is, so isFacebookLogin can still
     * return true.
     */
    public void clearFacebookLogin() {
        m Preferences = m.a(appContext);

        Preferences.a("sp_fb_id", "");
        Preferences.a("sp_fb_token", "");
    }

    public void setChapterIndex(int index) {
        this.chapterIndex = index;
    }

    public void saveGoogleLogin(String googleId, String googleToken) {
        m Preferences = m.a(appContext);

        Preferences.a("sp_gp_id", googleId);
        Preferences.a("sp_gp_token", googleToken);

        Preferences.b("sp_login_type", loginTypeGoogle);

        clearFacebookLogin();
    }

    /**
     * Blanks "sp_session_key" for both true and false. The in-memory sessionKey and the saved
     * account JSON keep their values.
     */
    public void setSessionExpired(boolean sessionExpired) {
        this.sessionExpired = sessionExpired;

        m.a(appContext).a("sp_session_key", "");
    }

    public void clearGoogleLogin() {
        m Preferences = m.a(appContext);

        Preferences.a("sp_gp_id", "");
        Preferences.a("sp_gp_token", "");
    }

    /**
     * Returns the nickname unless it is empty or starts with "guest"; otherwise it uses the
     * provider's stored display name, checking Google before Facebook. Example: nickname "guest42"
     * with login type Google returns the "sp_display_name_gp" value, and with no provider it
     * returns "". The provider checks go through the static singleton, not this object.
     */
    public String getDisplayName() {
        String DisplayName = getNickName();
        if (!TextUtils.isEmpty(DisplayName) && !DisplayName.startsWith("guest"))
            return DisplayName;

        m Preferences = m.a(appContext);

        if (isGoogleLoggedIn()) {
            return Preferences.a("sp_display_name_gp");
        }

        if (isFacebookLoggedIn()) {
            return Preferences.a("sp_display_name_fb");
        }
        return "";
    }

    public int getAccountId() {
        return accountId;
    }

    /**
     * Returns an empty string, never null, when userInfo is absent or its nickName is empty.
     */
    public String getNickName() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.nickName))
            return userInfo.nickName;
        return "";
    }

    /**
     * Falls back to the URL given to saveAccountPhoto when userInfo has no headIcon.
     */
    public String getAvatarUrl() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.headIcon))
            return userInfo.headIcon;
        m Preferences = m.a(appContext);
        return Preferences.a("sp_account_photo");
    }

    public int getCurrentComicId() {
        return currentComicId;
    }

    public String getFacebookId() {
        m Preferences = m.a(appContext);
        return Preferences.a("sp_fb_id");
    }

    public String getFacebookToken() {
        m Preferences = m.a(appContext);
        return Preferences.a("sp_fb_token");
    }

    public String getGoogleId() {
        m Preferences = m.a(appContext);
        return Preferences.a("sp_gp_id");
    }

    public String getGoogleToken() {
        m Preferences = m.a(appContext);
        return Preferences.a("sp_gp_token");
    }

    public int getChapterIndex() {
        return this.chapterIndex;
    }

    /**
     * A null accountName or sessionKey is left out, because org.json drops null values on put. A
     * JSONException is rethrown as an unchecked exception.
     */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();

            json.put("accountId", this.accountId);
            json.put("accountName", this.accountName);
            json.put("sessionKey", this.sessionKey);

            return json.toString();
        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns {id, token} for the stored login type. Any type other than Google or Facebook leaves
     * both entries as empty strings; for example, type 2 gives the Facebook id and token.
     */
    public String[] getLoginCredentials() {
        String[] Credentials = new String[]{"", ""};

        m Preferences = m.a(appContext);

        int loginType = Preferences.a("sp_login_type", loginTypeNone);
        if (loginType == loginTypeGoogle) {
            Credentials[0] = getGoogleId();
            Credentials[1] = getGoogleToken();
        } else if (loginType == loginTypeFacebook) {
            Credentials[0] = getFacebookId();
            Credentials[1] = getFacebookToken();
        }

        return Credentials;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int[] getChapterPages() {
        return chapterPages;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isPaginated() {
        return paginated;
    }

    /**
     * Reads the login type on every call instead of caching it.
     */
    public boolean isFacebookLogin() {
        m Preferences = m.a(appContext);
        return Preferences.a("sp_login_type", loginTypeNone) == loginTypeFacebook;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public boolean isGoogleLogin() {
        m Preferences = m.a(appContext);
        return Preferences.a("sp_login_type", loginTypeNone) == loginTypeGoogle;
    }
}
