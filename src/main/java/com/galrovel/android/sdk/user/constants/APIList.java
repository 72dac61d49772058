/*
 * Endpoint addresses are kept as string constants. Most are built by appending a path to one of
 * two base hosts: one for login, registration and security binding calls, and one for payment
 * order requests. The rest are complete addresses for payment reporting, for an order server with
 * its notify and result pages, and for third-party login token and user-info lookups. Each is a
 * static final constant expression, so the compiler inlines the value into calling classes.
 * Changing an address therefore needs those callers rebuilt too.
 */
package com.galrovel.android.sdk.user.constants;

public class APIList {
	/**
	 * Base for the account endpoints. Its trailing slash lets paths such as "user/login" be
	 * appended directly to form the full address.
	 */
	public static final String HOSTS = "https://passport.sdk.example/";
	/**
	 * Base for the order endpoints. The order paths built on it themselves end in a slash, unlike
	 * the account paths.
	 */
	public static final String PAYHOSTS = "https://account.sdk.example/";

	/** 游客创建接口地址（注册、登录） */
	public static final String VISITOR_LOGIN = HOSTS + "visitor/login";
	/** 用户登录接口地址 */
	public static final String USER_LOGIN = HOSTS + "user/login";
	/** 用户注销接口地址 */
	public static final String USER_LOGOUT = HOSTS + "user/logout";
	/** 用户反馈接口地址 */
	public static final String USER_FEEDBACK = HOSTS + "feedback/add";
	/** 用户注册接口地址 */
	public static final String UINFO_REGISTER = HOSTS + "reguser/register";
	/** 用户登录接口地址 */
	public static final String UINFO_LOGIN = HOSTS + "reguser/login";
	/** 游客转正式用户地址 */
	public static final String BECOME_REG_USER = HOSTS + "visitor/becomeRegUser";
    /** 游客转绑定用户 */
    public static final String BECOME_BIND_USER = HOSTS + "visitor/becomeBindUser";
	/** 发送手机验证码地址 */
	public static final String SEND_PHONE_AUTH_CODE = HOSTS + "reguser/sendMsg";
	/** 发送邮件验证码地址 */
	public static final String SEND_EMAIL_AUTH_CODE = HOSTS + "reguser/sendMail";
	/** 密保信息是否一致 */
	public static final String BIND_RELATED = HOSTS + "reguser/checkAllAppend";
	/** 绑定邮箱接口地址 */
	public static final String BIND_EMAIL = HOSTS + "reguser/addEmail";
	/** 绑定密保问题接口地址 */
	public static final String BIND_QUESTION = HOSTS + "reguser/addQa";
	/** 绑定手机接口地址 */
	public static final String BIND_PHONE = HOSTS + "reguser/addTel";
	/** 解绑密保 */
	public static final String UNBIND_APPEND = HOSTS + "reguser/removeAppend";
	/** 找回密码 */
	public static final String FIND_PASSWORD = HOSTS + "reguser/resetPassword";
	/**
	 * Unlike its neighbours, this holds null rather than an address.
	 */
	public static final String UINFO_RELATED = null;

	// ---------------充值相关----------------------------------
	/** 获取支付宝支付订单信息地址 */
	public static final String REQUEST_ALIPAY_ORDERID = PAYHOSTS + "alipay/getOrderId/";
	/** 获取支付宝WAP订单信息地址 */
	public static final String REQUEST_ALIPAY_WAP_ORDERID = PAYHOSTS + "webpay/getOrderId/";
	/** 获取银联支付取参数接口 */
	public static final String REQUEST_UNION_ORDERID = PAYHOSTS + "union/getOrderId/";
	/** 获取微信支付订单接口 */
	public static final String REQUEST_WECHAT_ORDERID = PAYHOSTS + "weixin/getOrderId/";



	/** 上报充值情况 */
	public static final String PAY_RESULT_REPORT_UNION = "https://op.sdk.example/onlinepay/unionpay/QueryService.php";
	/** 银联支付 */
	public static final String UNION_PAY_PAYMSG_REQUEST = "https://op.sdk.example/onlinepay/unionpay/SubmitService.php";

	/** 充值相关地址 */
	public static final String PAY_RELATED = PAYHOSTS + "alipay/report/beatracer";

	/** 微信服务器地址 */
    public static final String URL = "https://wx.sdk.example/anorder.php";
	/** 回调地址 */
    public static final String NOTIFY_URL = "https://wx.sdk.example/notify_url.php";

	/** 结果查询地址 */
    public static final String RESULT_URL = "https://wx.sdk.example/search.php";

	/**微信登录获得accessToken*/
	public static final String WECHAT_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
	/**微信登录获得用户信息*/
	public static final String WECHAT_USERINFO_URL = "https://api.weixin.qq.com/sns/userinfo";
}
