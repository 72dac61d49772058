/*
 * Plain holder for one product's code, title, description and price text.
 */
package com.galrovel.helper.Pay;

public class ProductInfo {
	
	String title;
	String dec;
	String priceStr;
	String code;
	
	public ProductInfo()
	{
		
	}
}
