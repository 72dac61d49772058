package com.galrovel.android.sdk.user.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBHelper extends SQLiteOpenHelper {
	private static final String TAG = "DBHelper";
	private static final int VER = 3;
	private static final String DB_NAME = "com.galrovel.android.sdk.user";
	private static final String TB_USERS = "users";
	private static final String TB_ORDERS = "orders";
	private static final String TB_HISTORY_USERS = "history_users";
	private static final String TB_END_SESSION_TIME = "end_session";
	private static final String TB_VERIFY_CODE = "verify_codes";

	private static DBHelper instance;
	private static final byte[] lock = {1};

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
					int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		doCreateTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (oldVersion == 1) {
			LogUtils.v(TAG, "数据库需要做升级，从版本1升级到版本2...库中增加一个验证码表，以及安全设置情况表");
		}
		if (oldVersion == 2) {
			LogUtils.v(TAG, "数据库需要做升级，从版本2升级到版本3...库中增加一个验证码表以及安全设置情况表");
		}
		String vCodeT = "CREATE TABLE " + TB_VERIFY_CODE + " (uid TEXT(50),type TEXT(50),generateTime TEXT(50),verifyCode TEXT(50),phone TEXT(50))";
		db.execSQL(vCodeT);
	}

	private static void buildInstance(Context context) {
		if (instance == null) {
			instance = new DBHelper(context, DB_NAME, null, VER);
		}
	}

	private static void closeCursor(Cursor cur) {
		if (cur != null) {
			cur.close();
		}
	}

	private static void doCreateTable(SQLiteDatabase db) {
		String orderT = "CREATE TABLE " + TB_ORDERS + " (uid INTEGER,id INTEGER,money " +
				"TEXT(50),payType TEXT(50),result TEXT(50),payTime TEXT(50))";
		String userT = "CREATE TABLE " + TB_USERS + " (uname TEXT(50),pwd TEXT(50),prefix " +
				"TEXT(50),suffix TEXT(50),autoLogin TEXT(50))";
		String historyUserT = "CREATE TABLE " + TB_HISTORY_USERS + " (uname TEXT(50))";
		String endSessionTimeTable = "CREATE TABLE " + TB_END_SESSION_TIME + " (id INTEGER PRIMARY KEY " +
				"AUTOINCREMENT,startTime TEXT(50),endTime TEXT(50),uid TEXT(50))";
		String vCodeT = "CREATE TABLE " + TB_VERIFY_CODE + " (uid TEXT(50),type TEXT(50),generateTime TEXT(50),verifyCode TEXT(50),phone TEXT(50))";

		db.execSQL(orderT);
		db.execSQL(userT);
		db.execSQL(historyUserT);
		db.execSQL(endSessionTimeTable);
		db.execSQL(vCodeT);
	}

	private static ContentValues buildContentValues(String columns[],
													String values[]) {
		ContentValues cv = new ContentValues();
		for (int i = 0; i < columns.length; i++) {
			cv.put(columns[i], values[i]);
		}
		return cv;
	}

	// ------------------查询 实现 ---------------------------------
	private static Cursor doQuery(Context context, String tableName) {
		buildInstance(context);
		SQLiteDatabase db = instance.getReadableDatabase();
		return db.query(tableName, null, null, null, null, null, null);
	}

	private static Cursor doQuery(Context context, String tableName,
								  String[] arrays, String[] selection) {
		buildInstance(context);
		SQLiteDatabase db = instance.getReadableDatabase();
		return db.query(tableName, null, buildClause(arrays), selection,
				null, null, null);
	}

	/**
	 * 查询数据库中的特定表
	 *
	 * @param context   上下文
	 * @param tableName 表名
	 * @return 返回查询到的数据
	 */
	private static List<Map<String, String>> queryTable(Context context,
														String tableName) {
		synchronized (lock) {
			List<Map<String, String>> listMap = null;
			Cursor cur = doQuery(context, tableName);
			listMap = new ArrayList<Map<String, String>>();
			int count = cur.getCount();
			String[] columns = cur.getColumnNames();
			for (int i = 0; i < count; i++) {
				cur.moveToPosition(i);
				Map<String, String> map = new HashMap<String, String>();
				for (int j = 0; j < columns.length; j++) {
					map.put(columns[j], cur.getString(j));
				}
				listMap.add(map);
			}
			closeCursor(cur);
			return listMap;
		}
	}

	/**
	 * 查询数据库中的特定表，带条件
	 *
	 * @param context   上下文
	 * @param tableName 表名
	 * @param arrays    查询的列
	 * @param selection 具体的值
	 * @return 返回查询到的数据结果
	 */
	private static List<Map<String, String>> queryTable(Context context,
														String tableName, String[] arrays, String[] selection) {
		synchronized (lock) {
			List<Map<String, String>> listMap = null;
			Cursor cur = doQuery(context, tableName, arrays, selection);
			listMap = new ArrayList<Map<String, String>>();
			int count = cur.getCount();
			String[] columns = cur.getColumnNames();
			for (int i = 0; i < count; i++) {
				cur.moveToPosition(i);
				Map<String, String> map = new HashMap<String, String>();
				for (int j = 0; j < columns.length; j++) {
					map.put(columns[j], cur.getString(j));
				}
				listMap.add(map);
			}
			closeCursor(cur);
			return listMap;
		}
	}

	/**
	 * 支付相关表查询
	 *
	 * @param context 上下文
	 * @return 返回支付表查询数据
	 */
	public static List<Map<String, String>> queryOrderTable(Context context) {
		return queryTable(context, TB_ORDERS);
	}

	/**
	 * 用户登录表查询
	 *
	 * @param context 上下文
	 * @return 返回查询数据结果
	 */
	public static List<Map<String, String>> queryUserTable(Context context) {
		return queryTable(context, TB_USERS);
	}

	/**
	 * 用户登录表查询
	 *
	 * @param context 上下文
	 * @return 返回查询数据结果
	 */
	public static List<Map<String, String>> queryUserTable(Context context, String key) {
		return queryTable(context, TB_USERS, new String[]{"uname"}, new String[]{key});
	}

	/**
	 * 用户历史登录表查询
	 *
	 * @param context 上下文
	 * @return 返回查询数据结果
	 */
	public static List<Map<String, String>> queryHistoryUserTable(Context context) {
		return queryTable(context, TB_HISTORY_USERS);
	}

	/**
	 * 用户历史登录表查询
	 *
	 * @param context 上下文
	 * @return 返回查询数据结果
	 */
	public static List<Map<String, String>> queryHistoryUserTable(Context context, String uname) {
		return queryTable(context, TB_HISTORY_USERS, new String[]{"uname"}, new String[]{uname});
	}

	/**
	 * SDK的SesssionEndTime表查询
	 *
	 * @param context 上下文
	 * @return 返回查询数据结果
	 */
	public static List<Map<String, String>> queryEndSessionTimeTable(Context context) {
		return queryTable(context, TB_END_SESSION_TIME);
	}
	/**
	 * 执行向特定表插入数据操作
	 *
	 * @param context 上下文
	 * @param tableName 表名
	 * @param cv 具体的值
	 */
	private static void doInsert(Context context, String tableName, ContentValues cv) {
		synchronized (lock) {
			buildInstance(context);
			SQLiteDatabase db = instance.getWritableDatabase();
			db.insert(tableName, null, cv);
		}
	}

	/**
	 * 插入数据到orders 表
	 *
	 * @param context 上下文
	 * @param uid uid
	 * @param id 订单id
	 * @param money 支付金额
	 * @param payType 支付类型
	 * @param result  结果
	 * @param payTime 支付时间
	 */
	public static void insertItemIntoOrderTable(Context context, String uid, String id, String money, String payType,
												String result, String payTime) {
		String[] columns = {"uid", "id", "money", "payType", "result", "payTime"};
		String[] values = {uid, id, money, payType, result, payTime};
		ContentValues cv = buildContentValues(columns, values);
		doInsert(context, TB_ORDERS, cv);
	}

	/**
	 * 插入数据到用户表
	 *
	 * @param context 上下文
	 * @param uname 用户名
	 * @param pwd   密码
	 * @param prefix prefix
	 * @param suffix suffix
	 * @param autoLogin 是否自动登录
	 */
	public static void insertItemIntoUserTable(Context context, String uname, String pwd, int prefix, int suffix, boolean autoLogin) {
		String[] columns = {"uname", "pwd", "prefix", "suffix", "autoLogin"};
		String[] values = {uname, pwd, String.valueOf(prefix), String.valueOf(suffix), String.valueOf(autoLogin)};
		ContentValues cv = buildContentValues(columns, values);
		doInsert(context, TB_USERS, cv);
	}

	/**
	 *更新某个用户信息
	 *
	 * @param context 上下文
	 * @param uname 用户名
	 * @param autoLogin 是否自动登录
	 */
	public static void updateUserTable(Context context, String uname, boolean autoLogin) {
		String[] columns = {"autoLogin"};
		String[] values = {String.valueOf(autoLogin)};
		String[] whereSentenceArray = {"uname"};
		String[] whereSentenceArrayValue = {uname};
		update(context, TB_USERS, columns, values, whereSentenceArray, whereSentenceArrayValue);
	}

	/**
	 *更新某个用户信息
	 *
	 * @param context 上下文
	 * @param preuname 原用户名
	 * @param nowuname 新用户名
	 */
	public static void updateUserTable(Context context, String preuname, String nowuname) {
		String[] columns = {"uname"};
		String[] values = {String.valueOf(nowuname)};
		String[] whereSentenceArray = {"uname"};
		String[] whereSentenceArrayValue = {preuname};
		update(context, TB_USERS, columns, values, whereSentenceArray, whereSentenceArrayValue);
	}

	/**
	 *更新某个用户信息
	 *
	 * @param context 上下文
	 * @param uname 用户名
	 * @param pwd 密码更新
	 * @param prefix prefix
	 * @param suffix suffix
	 */
	public static void updateUserTable(Context context, String uname, String pwd, int prefix, int suffix) {
		String[] columns = {"pwd", "prefix", "suffix"};
		String[] values = {pwd, String.valueOf(prefix), String.valueOf(suffix)};
		String[] whereSentenceArray = {"uname"};
		String[] whereSentenceArrayValue = {uname};
		update(context, TB_USERS, columns, values, whereSentenceArray, whereSentenceArrayValue);
	}

	/**
	 * 插入数据到历史用户表
	 *
	 * @param context 上下文
	 * @param uname 用户名
	 */
	public static void insertItemIntoHistoryUserTable(Context context, String uname) {
		String[] columns = {"uname"};
		String[] values = {uname};
		ContentValues cv = buildContentValues(columns, values);
		doInsert(context, TB_HISTORY_USERS, cv);
	}

	/**
	 *
	 *获取最后登录的用户
	 */
	public static String getLastLoginUser(Context context){

		List<Map<String, String>> listMap = queryHistoryUserTable(context);
		Collections.reverse(listMap);
		if (listMap.size() > 0)
            return Encrypter.decryptDES(listMap.get(0).get("uname"),"DES_KEY_PLACEHOLDER");
		return null;
	}

	/**
	 * 插入验证码到数据库
	 *
	 * @param context
	 * @param uid
	 * @param type
	 * @param generateTime
	 * @param verifyCode
	 * @param phone
	 */
	public static void insertItemIntoVerifyCodeTable(Context context, String uid, int type, long generateTime, String verifyCode, String phone) {
		String[] columns = {"uid", "type", "generateTime", "verifyCode", "phone"};
		String[] values = {uid, String.valueOf(type), String.valueOf(generateTime), verifyCode, phone};
		ContentValues cv = buildContentValues(columns, values);
		doInsert(context, TB_VERIFY_CODE, cv);
	}

	/**
	 * 查询相应的验证码表，根据uid, 绑定类型， 手机 （邮箱）
	 *
	 * @param context
	 * @param uid
	 * @param type
	 * @param phone
	 * @return
	 */
	public static List<Map<String, String>> queryVerifyCodeTable(Context context, String uid, int type, String phone) {
		return queryTable(context, TB_VERIFY_CODE, new String[]{"uid", "type", "phone"}, new String[]{uid, String.valueOf(type), phone});
	}

	/**
	 * 查询相应的验证码表，根据类型进行查询
	 *
	 * @param context
	 * @param type
	 * @return
	 */
	public static List<Map<String, String>> queryVerifyCodeTable(Context context, int type) {
		return queryTable(context, TB_VERIFY_CODE, new String[]{"type"}, new String[]{String.valueOf(type)});
	}

	/**
	 * 删除相应的验证码，根据uid, 绑定类型， 手机 （邮箱）
	 *
	 * @param context
	 * @param uid
	 * @param type
	 * @param phone
	 */
	public static void removeItemFromVerifyCodeTable(Context context, String uid, int type, String phone) {
		del(context, TB_VERIFY_CODE, new String[]{"uid", "type", "phone"}, new String[]{uid, String.valueOf(type), phone});
	}

	public static void updateInvalidVerifyCodeTable(Context context, String uid, int type, long generateTime, String verifyCode, String phone) {
		update(context, TB_VERIFY_CODE, new String[]{"generateTime", "verifyCode"}, new String[]{String.valueOf(generateTime), verifyCode}, new String[]{"uid", "type", "phone"}, new String[]{uid, String.valueOf(type), phone});
	}

	/**
	 * 插入数据到session表，id为空时自增
	 *
	 * @param context 上下文
	 * @param startTime 开始时间
	 * @param endTime   结束时间
	 * @param uid uid
	 */
	public static void insertItemIntoSessionEndTimeTable(Context context, String startTime,
														 String endTime, String uid) {
		String[] columns = {"id", "startTime", "endTime", "uid"};
		String[] values = {null, startTime, endTime, uid};
		ContentValues cv = buildContentValues(columns, values);
		doInsert(context, TB_END_SESSION_TIME, cv);
	}

	/**
	 * 删除特定id的订单表的值
	 *
	 * @param context 上下文
	 * @param id id
	 */
	public static void removeItemFromOrderTable(Context context, String id) {
		String[] whereSentenceArray = {"id"};
		String[] whereSentenceArrayValue = {id};
		del(context, TB_ORDERS, whereSentenceArray, whereSentenceArrayValue);
	}

	/**
	 * 删除用户表的特定用户
	 *
	 * @param context 上下文
	 * @param key 删除用户
	 */
	public static void removeItemFromUserTable(Context context, String key) {
		String[] whereSentenceArray = {"uname"};
		String[] whereSentenceArrayValue = {key};
		del(context, TB_USERS, whereSentenceArray, whereSentenceArrayValue);
	}

	/**
	 * 删除历史用户表的特定用户
	 *
	 * @param context 上下文
	 * @param uname 删除用户
	 */
	public static void removeItemFromHistoryUserTable(Context context, String uname) {
		String[] whereSentenceArray = {"uname"};
		String[] whereSentenceArrayValue = {uname};
		del(context, TB_HISTORY_USERS, whereSentenceArray, whereSentenceArrayValue);
	}

	/**
	 * 删除session表的特定值
	 *
	 * @param context 上下文
	 * @param id id键
	 */
	public static void removeItemFromEndSessionTimeTable(Context context, String id) {
		String[] whereSentenceArray = {"id"};
		String[] whereSentenceArrayValue = {id};
		del(context, TB_END_SESSION_TIME, whereSentenceArray, whereSentenceArrayValue);
	}

	/**
	 * 更新数据表
	 *
	 * @param context 上下文
	 * @param tableName 表名
	 * @param columns 列名
	 * @param values 值
	 * @param whereSentenceArray 查找列
	 * @param whereSentenceArrayValue 查找值
	 */
	private static void update(Context context, String tableName,
							   String[] columns, String[] values, String[] whereSentenceArray,
							   String[] whereSentenceArrayValue) {
		synchronized (lock) {
			buildInstance(context);
			SQLiteDatabase db = instance.getWritableDatabase();
			ContentValues cv = buildContentValues(columns, values);
			String whereClause = buildClause(whereSentenceArray);
			db.update(tableName, cv, whereClause, whereSentenceArrayValue);
		}
	}

	/**
	 * 删除数据库指定行的数据
	 *
	 * @param context 上下文
	 * @param tableName 表名
	 * @param whereSentenceArray 删除的列
	 * @param whereSentenceArrayValue 删除的值
	 */
	private static void del(Context context, String tableName,
							String[] whereSentenceArray, String[] whereSentenceArrayValue) {
		synchronized (lock) {
			buildInstance(context);
			SQLiteDatabase db = instance.getWritableDatabase();
			String whereClause = buildClause(whereSentenceArray);
			db.delete(tableName, whereClause, whereSentenceArrayValue);
		}
	}

	/**
	 * 拼接 "列=? and 列=?" 形式的条件语句，去掉末尾多余的 "and "
	 */
	private static String buildClause(String[] source) {
		StringBuffer sb = new StringBuffer();
		int i = 0;
		while (i < source.length) {
			sb.append(source[i] + "=? and ");
			i++;
		}
		sb.delete(sb.length() - 4, sb.length());
		return sb.toString();
	}

}
