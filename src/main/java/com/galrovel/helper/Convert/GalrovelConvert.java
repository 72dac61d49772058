/*
 * Redeems a gift code by posting a signed form to the exchange endpoint on a background thread,
 * then reports the outcome to the Unity side through U3dPlugin.Android_ConvertCodeCallBack. The
 * signature is the MD5 of the key, the code, a timestamp from GetDateTime and the shared sign
 * string. The response is accepted only when its own signature, the MD5 of its code plus the same
 * sign string, matches. A match yields one callback with status "2" per granted item, while a
 * non-OK status, a bad errno, a signature mismatch, an IOException or a JSONException each yields
 * status "1".
 */
package com.galrovel.helper.Convert;

import android.util.Log;

import com.galrovel.helper.Logger;
import com.galrovel.helper.U3dPlugin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalrovelConvert {
	
	//领取礼包地址
	private final static String convertPath = System.getProperty("convertPath", "http://cdkey.example/newCdkey/exchange.php");
	private final static String  Sign_str = "SIGN_SECRET_PLACEHOLDER";
	private final static String galrovel_key = "GALROVEL_KEY_PLACEHOLDER";
	/**
	 * Each CreateConvert run overwrites this with its request timestamp, which goes into both the
	 * signature and the form body.
	 */
	private static String galrovel_uid="";
	
	private static final String _errorConver = "兑换码错误";
	private static final String _succConver = "恭喜您已成功兑换";
	private static final String Tag = " ====== GalrovelConvert";
	/**
	 * Stays null until onCreate runs.
	 */
	private static HashMap<String, String> _hashMap;
	/**
	 * Holds the most recently started request thread, and StopThread interrupts whatever this
	 * refers to.
	 */
	private static Thread thread;
	
	
	public static void onCreate()
	{
		_hashMap = new HashMap<String,String>();
		_hashMap.put("convert_unicorn_character", "独角兽");
	}
	
	/**
	 * Returns right away; the result arrives later through the callback on the worker thread, not
	 * on the caller's thread.
	 */
	public static void CreateConvert(final String cdKey){

		
		thread =new Thread(new Runnable(){

			@Override
			public void run() {
				HttpURLConnection connection=null;
				try{
					Log.e(Tag, "开始请求了 :"+cdKey);
					URL url=new URL(convertPath);
					connection=(HttpURLConnection) url.openConnection();
					// A read that stalls over 5000 ms throws an IOException, which the catch below
					// reports as status "1".
					connection.setReadTimeout(5000);
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					galrovel_uid = GetDateTime();//当前时间，字符串格式：yyyyMMddHHmmss
					// The server has to rebuild this exact concatenation order (key, cdKey, uid,
					// sign string) for the signatures to agree.
					String sign =md5Summary(GalrovelConvert.galrovel_key+cdKey+galrovel_uid+GalrovelConvert.Sign_str);
					String body="galrovel_key="+GalrovelConvert.galrovel_key+"&cdkey="+cdKey+"&galrovel_uid="+galrovel_uid+"&sign="+sign;
					connection.setRequestProperty("Content-Length", String.valueOf(body.length()));
					connection.getOutputStream().write(body.getBytes());
					if(connection.getResponseCode()==HttpURLConnection.HTTP_OK){
						Log.e(Tag, "读取数据了" );
						InputStream inputStream=connection.getInputStream();
						byte[] buffer=new byte[2048];
						int len=0;
						ByteArrayOutputStream builder=new ByteArrayOutputStream();
						// Copies the reply in chunks of up to 2048 bytes until read returns -1,
						// then decodes the whole buffer as UTF-8.
						while((len=inputStream.read(buffer))>0){

							builder.write(buffer,0,len);
						}
						inputStream.close();
						String response = builder.toString("utf-8");
						JSONObject jsonObject = new JSONObject(response);
						// A missing or non-numeric "errno" throws JSONException, which is handled
						// as a failure.
						int errno = jsonObject.getInt("errno");
						Log.e(Tag, "错误码 :"+errno);
						if (errno == 0) {
							String code = jsonObject.getString("code");
							String sign_byservice =   jsonObject.getString("sign");//	服务器返回签名
							// The server's answer is checked by hashing its "code" with the shared
							// sign string and comparing it to its "sign".
							String sign_byclient = md5Summary(code+GalrovelConvert.Sign_str);
							Log.e(Tag, " 是否相等："+sign_byclient+"===="+sign_byservice);
							if (sign_byclient.equals(sign_byservice)) {

								JSONArray jsonArray = jsonObject.getJSONArray("data");
								Log.e(Tag, " 长度："+jsonArray.length()+" == "+jsonObject);
								// Sends one status-"2" callback per entry with its name and count,
								// so an empty "data" array produces no callback at all.
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject object = jsonArray.getJSONObject(i);
									U3dPlugin.Android_ConvertCodeCallBack("2", object.getString("name"),object.getString("count"));
								}
							}else
							{
								U3dPlugin.Android_ConvertCodeCallBack("1", "1","1");
							}
						}else
						{
							U3dPlugin.Android_ConvertCodeCallBack("1", "1","1");
						}
						// Interrupting the running thread only sets its interrupt flag, so the log
						// line after it still runs.
						StopThread();
						Log.e(Tag, response);
					}else{
						Log.e(Tag, "失败");
						U3dPlugin.Android_ConvertCodeCallBack("1", "1","1");
					}
				}catch (IOException e){
					Log.e(Tag, "失败======");
					U3dPlugin.Android_ConvertCodeCallBack("1", "1","1");
				} catch (JSONException e) {
					e.printStackTrace();
					U3dPlugin.Android_ConvertCodeCallBack("1", "1","1");
				}finally{
					// Runs on every path, including the exception paths, so the connection is
					// released.
					if(connection!=null)connection.disconnect();
				}
			}
		});
		thread.start();
	}
	//关闭线程
	public static void StopThread()
	{
		// Precondition: CreateConvert must have run at least once, otherwise thread is null.
		thread.interrupt();
	}
	/**
	 * 生成 MD5 摘要
	 */
	public static String md5Summary(String msg) {
		if (msg == null) {
			return null;
		}
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(msg.getBytes("utf-8"));
			byte[] bytes = digest.digest();
			StringBuffer sb = new StringBuffer();
			// Each byte is masked to 0–255 and written as lowercase hex, with a 0 added for single
			// digits. For example, byte -1 gives "ff" and byte 10 gives "0a", so the result is 32
			// characters.
			for (int i = 0; i < bytes.length; i++) {
				if (Integer.toHexString(0xFF & bytes[i]).length() == 1) {
					sb.append("0");
					sb.append(Integer.toHexString(0xFF & bytes[i]));
				} else {
					sb.append(Integer.toHexString(0xFF & bytes[i]));
				}
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// If MD5 or UTF-8 is unavailable, the input is returned unchanged instead of a hash.
			return msg;
		} catch (UnsupportedEncodingException e) {
			return msg;
		}
	}
	
	private static String GetDateTime()
	{
		// Formats in the default time zone, then strips '-' and ':' to leave 14 digits in
		// yyyyMMddHHmmss order.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");  
		Date date = new Date();  
		String dateStr = dateFormat.format(date); 
		String result= dateStr.replace("-", "");
		result=result.replace(":", "");
		Logger.LogError("获取当前时间："+result);
		return result;
	}
}
