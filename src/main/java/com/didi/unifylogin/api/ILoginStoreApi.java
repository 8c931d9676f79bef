package com.didi.unifylogin.api;

/**
 * Read and write access to the stored login session.
 */
public interface ILoginStoreApi {

    /**
     * Get ticket
     * 获得ticket
     */
    String getTicket();

    /**
     * Get is Bind Phone
     * 是否绑定手机号
     */
    boolean isPhoneBound();

    /**
     * Get User Phone
     * 获得手机号
     */
    String getPhone();

    /**
     * Get is login
     * 是否登录
     */
    boolean isLogin();

    /***
     * get Login out user Phone
     * @return 获取上次登录成功的手机号
     */
    String getLastPhone();

    /***
     * store Login out user Phone
     * 存储登录成功的手机号
     */
    void setLastPhone(String phone);

    /**
     * Get is Authorized
     * 是否已经认证了
     */
    boolean isAuthorized();

    /**
     * Get is Biz Authorized
     */
    boolean isBizAuthorized(int bizId);

    /**
     * Get NickName
     * 获得名字
     */
    String getNickname();

    /**
     * Get Email
     * 获得邮件
     */
    String getEmail();

    /**
     * Store Login Information
     * 保存登录信息
     *
     * @param token        登录 token
     * @param ticket       登录验证码 ticket
     * @param uid          User's Id 用户标识Id
     * @param role         登录角色
     */
    void saveLoginInfo(String token, String ticket, long uid, int role);

    /**
     * Get User Type
     * 获取用户类型
     */
    String getUserType();

    /**
     * Get Role
     * 获取用户角色
     */
    int getRole();

    /**
     * Get uid
     * 获取用户标识 uid
     */
    String getUid();

    /**
     * Get Token
     * 获取Token
     */
    String getToken();

    /**
     * Get Authentication Type
     * 获取 用户认证类型
     */
    int getAuthType(String bindPhone);

    /**
     * Get Login Time
     * 获取登录时间
     */
    long getLoginTime();
}
