/*
 * Turns a small XML file into a map keyed by the root's child elements. A child that holds only
 * text maps to that text, and a child that holds elements maps to a map from each element's name
 * to its text. getMMChannel applies this to the mmiap.xml asset.
 */
package com.galrovel.android.sdk.user.utils;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class XMLParser {
	/** 中国移动 MM 商城写入 assets 的渠道文件 */
	private static final String MM_CHANNEL_FILE = "mmiap.xml";

	/**
	 * 解析配置 XML：根节点下每个带子节点的节点（如 infos）成为一个 Map<String,String>，
	 * 只有文本的节点成为其文本
	 */
	public static Map<String, Object> parseXML(InputStream is) throws IOException {
		Map<String, Object> result = new HashMap<String, Object>();
		Map<String, String> section = null;
		String name = null;
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(is, "utf-8");
			// The root has depth 1, so root children are at depth 2 and their elements at depth 3.
			// Text directly inside a root child also reports depth 2.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
					name = parser.getName();
					section = new HashMap<String, String>();
					result.put(name, section);
				} else if (event == XmlPullParser.START_TAG && parser.getDepth() == 3) {
					// nextText reads up to this element's end tag. A depth-3 element with children
					// of its own makes it throw, which surfaces as IOException.
					section.put(parser.getName(), parser.nextText());
				} else if (event == XmlPullParser.TEXT && parser.getDepth() == 2 && !parser.isWhitespace()) {
					// Whitespace between elements is skipped, so it never overwrites a section.
					// For <channel> 3003 </channel> the entry becomes " 3003 ".
					result.put(name, parser.getText());
				}
			}
		} catch (XmlPullParserException e) {
			throw new IOException(e);
		} finally {
			// Closed on success and on failure alike.
			is.close();
		}
		return result;
	}

	/**
	 * 获取 MM 商城写入的渠道号（assets/mmiap.xml 中的 channel）
	 */
	public static String getMMChannel(Context context) throws IOException {
		// " 3003 " gives "3003". A file without a channel entry fails here with
		// NullPointerException.
		return ((String) parseXML(context.getAssets().open(MM_CHANNEL_FILE)).get("channel")).trim();
	}
}
