package com.galrovel.android.sdk.user.callback;

public interface GalrovelPayCallback {
	/** 支付失败 */
	int FAILED = 0;
	/** 支付成功 */
	int OK = 1;
	/** 支付取消 */
	int CANCEL = 2;

	/**
	 *
	 * 支付异常
	 *
	 * @param orderId 订单id
	 * @param msg 异常信息
	 */
	void payFail(String orderId, String msg);

	/**
	 *
	 * 支付成功
	 *
	 * @param orderId 订单id
	 * @param msg 支付信息
	 */
	void paySuccess(String orderId, String msg);

	/**
	 * 支付取消
	 */
	void payCancel();
}
