/*
 * Holds the login module's UI and flow options as mutable static state: feature switches, texts,
 * country info, theme, button and dialog styles, allowed countries and laws. All fields are
 * public, so code can also write them directly and bypass the two setters that do more than
 * assign, setKeepLoginState and getTextAdapter. Booleans without an initializer start false and
 * references start null; the second group of flags near the end has setters but no getters, so
 * readers use the fields. Nothing is synchronized, so a value written on one thread has no
 * guaranteed visibility on another.
 */
package com.didi.unifylogin.api;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.store.LoginStore;

import java.util.List;

public class LoginPreferredConfig {
    /**
     * Style constants for buttonStyle. That field has no initializer, so it starts at 0, which is
     * the same value as GRAY_BUTTON.
     */
    public static final int ORANGE_BUTTON = 1;
    public static final int ORANGE_GRADUAL_BUTTON = 2;
    public static final int GRAY_BUTTON = 0;
    public static final int ONE_KEY_PURPLR_BUTTON = 3;
    public static final int ONE_KEY_PINK_BUTTON = 4;
    /**
     * Stays null until setAllowedCountries is called, and it holds whatever list reference was
     * passed in.
     */
    public static List<String> allowedCountries;
    public static boolean smsEnabled = true;
    public static boolean fastLoginEnabled = false;
    public static boolean loadingEnabled;
    public static boolean registerEnabled = true;
    public static boolean oneKeyEnabled = false;
    public static boolean autoFillEnabled = true;
    public static boolean sloganEnabled = true;
    public static boolean privacyEnabled;
    public static boolean agreementEnabled = true;
    public static boolean loginTitleEnabled = true;
    /**
     * Defaults to false. Only setSkipVerify changes it here.
     */
    public static boolean skipVerify;
    public static String countryName;
    public static String headerText;
    public static String welcomeText;
    /**
     * A default adapter exists from class load, but setTextAdapter can replace it with null.
     * getTextAdapter then builds a new one.
     */
    public static LoginTextAdapter textAdapter = new LoginTextAdapter();
    /**
     * The theme is an Android style resource id, starting at R.style.OneLoginStyle.
     */
    public static int themeStyle = R.style.OneLoginStyle;
    public static int buttonStyle;
    /**
     * dialogStyle and countryCode both start at -1. countryCode keeps that value until
     * setCountryInfo writes it.
     */
    public static int dialogStyle = -1;
    public static int countryCode = -1;
    public static boolean keepLoginState;
    public static boolean showCountryCode;
    public static List<ILoginConfigApi.Law> laws;

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    public static int getDialogStyle() {
        return dialogStyle;
    }

    public static void setTextAdapter(LoginTextAdapter adapter) {
        textAdapter = adapter;
    }

    /**
     * Creates a default adapter again if the shared one is null, then attaches the given messenger
     * before returning it. Because one static adapter is shared, the latest call wins: calling
     * with messenger A and then B leaves the adapter holding B, even for the caller that got it
     * with A.
     */
    public static LoginTextAdapter getTextAdapter(FragmentMessenger messenger) {
        if (textAdapter == null) {
            textAdapter = new LoginTextAdapter();
        }
        textAdapter.setMessenger(messenger);
        return textAdapter;
    }

    public static void setFastLoginEnabled(boolean enable) {
        fastLoginEnabled = enable;
    }

    public static boolean isFastLoginEnabled() {
        return fastLoginEnabled;
    }

    public static void setHeaderText(String string) {
        headerText = string;
    }

    public static String getHeaderText() {
        return headerText;
    }

    public static void setRegisterEnabled(boolean enable) {
        registerEnabled = enable;
    }

    public static boolean isRegisterEnabled() {
        return registerEnabled;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show
     * through getAllowedCountries.
     */
    public static void setAllowedCountries(List<String> list) {
        allowedCountries = list;
    }

    public static List<String> getAllowedCountries() {
        return allowedCountries;
    }

    public static boolean isLoginTitleEnabled() {
        return loginTitleEnabled;
    }

    public static void setLoginTitleEnabled(boolean enable) {
        loginTitleEnabled = enable;
    }

    public static void setLoadingEnabled(boolean enable) {
        loadingEnabled = enable;
    }

    public static boolean isLoadingEnabled() {
        return loadingEnabled;
    }

    public static void setSmsEnabled(boolean enable) {
        smsEnabled = enable;
    }

    public static boolean isSmsEnabled() {
        return smsEnabled;
    }

    public static void setSloganEnabled(boolean enable) {
        sloganEnabled = enable;
    }

    public static boolean isSloganEnabled() {
        return sloganEnabled;
    }

    public static void setWelcomeText(String string) {
        welcomeText = string;
    }

    public static String getWelcomeText() {
        return welcomeText;
    }

    public static void setAgreementEnabled(boolean enable) {
        agreementEnabled = enable;
    }

    public static boolean isAgreementEnabled() {
        return agreementEnabled;
    }

    public static void setOneKeyEnabled(boolean enable) {
        oneKeyEnabled = enable;
    }

    public static boolean isOneKeyEnabled() {
        return oneKeyEnabled;
    }

    public static void setAutoFillEnabled(boolean enable) {
        autoFillEnabled = enable;
    }

    public static boolean isAutoFillEnabled() {
        return autoFillEnabled;
    }

    /**
     * The laws list is kept by reference, like allowedCountries.
     */
    public static void setLaws(List<ILoginConfigApi.Law> laws) {
        LoginPreferredConfig.laws = laws;
    }

    public static List<ILoginConfigApi.Law> getLaws() {
        return laws;
    }

    /**
     * The country name and code are written together, so the two always come from the same call.
     */
    public static void setCountryInfo(String countryName, int countryCode) {
        LoginPreferredConfig.countryName = countryName;
        LoginPreferredConfig.countryCode = countryCode;
    }

    public static String getCountryName() {
        return countryName;
    }

    public static int getCountryCode() {
        return countryCode;
    }

    /**
     * Only a true value is also written through to LoginStore. Passing false changes this flag
     * alone and does not call LoginStore, so a true stored there earlier is left as it was.
     */
    public static void setKeepLoginState(boolean enable) {
        keepLoginState = enable;
        // This reads the field assigned just above, so the test is the same as checking enable.
        if (isKeepLoginState()) {
            LoginStore.getInstance().setKeepLoginState(true);
        }
    }

    public static boolean isKeepLoginState() {
        return keepLoginState;
    }

    public static void setShowCountryCode(boolean enable) {
        showCountryCode = enable;
    }

    public static boolean isShowCountryCode() {
        return showCountryCode;
    }

    public static void setThemeStyle(int themeStyle) {
        LoginPreferredConfig.themeStyle = themeStyle;
    }

    public static int getThemeStyle() {
        return themeStyle;
    }

    public static void setButtonStyle(int buttonStyle) {
        LoginPreferredConfig.buttonStyle = buttonStyle;
    }

    public static int getButtonStyle() {
        return buttonStyle;
    }

    public static void setPrivacyEnabled(boolean enable) {
        privacyEnabled = enable;
    }

    public static boolean isPrivacyEnabled() {
        return privacyEnabled;
    }

    public static boolean isSkipVerify() {
        return skipVerify;
    }

    public static void setSkipVerify(boolean skip) {
        skipVerify = skip;
    }

    /**
     * Flags in this group start false, except loginPageEnabled and backEnabled, which start true.
     */
    public static boolean emailEnabled;
    public static boolean guideEnabled;
    public static boolean smsLoginOnly;
    public static boolean loginPageEnabled = true;
    /**
     * Null until setHiddenItems is called. The stored list is the caller's own reference.
     */
    public static List<String> hiddenItems;
    public static boolean customEnabled;
    public static boolean faceEnabled;
    public static boolean backEnabled = true;

    public static void setEmailEnabled(boolean enable) {
        emailEnabled = enable;
    }

    public static void setGuideEnabled(boolean enable) {
        guideEnabled = enable;
    }

    public static void setSmsLoginOnly(boolean only) {
        smsLoginOnly = only;
    }

    public static void setLoginPageEnabled(boolean enable) {
        loginPageEnabled = enable;
    }

    public static void setHiddenItems(List<String> items) {
        hiddenItems = items;
    }

    public static void setCustomEnabled(boolean enable) {
        customEnabled = enable;
    }

    public static void setFaceEnabled(boolean enable) {
        faceEnabled = enable;
    }

    public static void setBackEnabled(boolean enable) {
        backEnabled = enable;
    }
}
