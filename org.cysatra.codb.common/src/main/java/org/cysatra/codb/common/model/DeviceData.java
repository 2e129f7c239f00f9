/*
 * Holds one device's name, manufacturer, interfaces, category and subcategory entries, keywords
 * and description, and bases equality on the first four only. equals and hashCode agree because
 * both skip keywords and description, and both treat the two arrays as unordered: unorderedHash
 * sums element hashes, and compareArrays matches elements one to one. getStringFromArray is a
 * separate helper that joins an array into a comma-separated string. Its type constant chooses
 * which value of each element it takes.
 */
package org.cysatra.codb.common.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceData {
	
	public String devName;
	public String devMfrName;
	public String[] devInterfaces;//通信接口
	public CategorySubcategoryName[] devCatOrSubcatNames;//种类和子种类
	/**
	 * keywords and devDesc take no part in equals or hashCode, so two devices that differ only in
	 * these fields are equal.
	 */
	private String[] keywords;//关键字
	private String devDesc;//描述
	
	// getStringFromArray 的类型参数
	public final static int INTERFACES = 3;
	/**
	 * CATEGORYNAMES and SUBCATEGORYNAMES read from CategorySubcategoryName arrays; INTERFACES and
	 * KEYWORDS share the same String branch in getStringFromArray.
	 */
	public final static int CATEGORYNAMES = 4;
	public final static int SUBCATEGORYNAMES = 5;
	public final static int KEYWORDS = 6;
	
	public DeviceData () {
		
	}
	
	public DeviceData(String devName, String devMfrName, String[] devInterfaces, CategorySubcategoryName[] devCatOrSubcatNames, String[] keywords, String devDesc) {
		this.devName = devName;
		this.devMfrName = devMfrName;
		this.devInterfaces = devInterfaces;
		this.devCatOrSubcatNames = devCatOrSubcatNames;
		this.keywords = keywords;
		this.devDesc = devDesc;
	}

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public String getDevMfrName() {
		return devMfrName;
	}

	public void setDevMfrName(String devMfrName) {
		this.devMfrName = devMfrName;
	}

	public String[] getDevInterfaces() {
		return devInterfaces;
	}

	public void setDevInterfaces(String[] devInterfaces) {
		this.devInterfaces = devInterfaces;
	}

	public CategorySubcategoryName[] getDevCatOrSubcatNames() {
		return devCatOrSubcatNames;
	}

	public void setDevCatOrSubcatNames(CategorySubcategoryName[] devCatOrSubcatNames) {
		this.devCatOrSubcatNames = devCatOrSubcatNames;
	}

	public String[] getKeywords() {
		return keywords;
	}

	public void setKeywords(String[] keywords) {
		this.keywords = keywords;
	}

	public String getDevDesc() {
		return devDesc;
	}

	public void setDevDesc(String devDesc) {
		this.devDesc = devDesc;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The array fields go through unorderedHash so that reordering an array keeps the same
		// hash, which matches the order-free comparison in equals.
		result = prime * result + unorderedHash(devCatOrSubcatNames);
		result = prime * result + unorderedHash(devInterfaces);
		result = prime * result + ((devMfrName == null) ? 0 : devMfrName.hashCode());
		result = prime * result + ((devName == null) ? 0 : devName.hashCode());
		return result;
	}

	/**
	 * Adds each element hash to a start value of 1, so order never changes the result: {a, b} and
	 * {b, a} hash alike. A null array gives 0 but an empty one gives 1, and the sum wraps silently
	 * on int overflow.
	 */
	private static int unorderedHash(Object[] array) {
		if (array == null)
			return 0;
		int h = 1;
		for (Object o : array) {
			h += (o == null) ? 0 : o.hashCode();
		}
		return h;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DeviceData other = (DeviceData) obj;
		
		if(!compareArrays(this.devCatOrSubcatNames, other.devCatOrSubcatNames)){
			return false;
		}

		if(!compareArrays(this.devInterfaces, other.devInterfaces)){
			return false;
		}
				
		if (devMfrName == null) {
			if (other.devMfrName != null)
				return false;
		} else if (!devMfrName.equals(other.devMfrName))
			return false;
		if (devName == null) {
			if (other.devName != null)
				return false;
		} else if (!devName.equals(other.devName))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "DeviceData [devName=" + devName + ", devMfrName=" + devMfrName + ", devInterfaces="
				+ Arrays.toString(devInterfaces) + ", devCatOrSubcatNames=" + Arrays.toString(devCatOrSubcatNames)
				+ ", keywords=" + Arrays.toString(keywords) + ", devDesc=" + devDesc + "]";
	}

//	将两个数组里的内容进行比较,相等则返回true,不相等则返回false
	public static boolean compareArrays(Object[] a, Object[] b) {
		// The same reference, including both being null, counts as equal.
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		int length = a.length;
		int length1 = b.length;

		if (length1 != length)
			return false;

		// Order is not compared: each element of a is matched with equals against a distinct
		// element of b.
		List<Object> list = new ArrayList<>();
		
		// Copies b into a list so the removals below leave the caller's array untouched.
		for (Object object : b) {
			list.add(object);
		}
		
		for (int i = 0; i < length; i++) {
			Object e1 = a[i];
			// List.remove(Object) drops the first equal element, so each match uses up one element
			// of b. Example: with a = {x, x} and b = {x, y}, the first x removes b's x, the second
			// finds none, and the method returns false.
			if (!list.remove(e1))
				return false;
		}
		return true;
	}

//	获取所有匹配的数组组装成字符串
	public static String getStringFromArray(Object[] obj, int type) {
		String deviceInfo = "";
		// The instanceof test checks the array's runtime type; a String[] passed with
		// CATEGORYNAMES matches no branch and yields an empty string.
		if (type == CATEGORYNAMES && obj instanceof CategorySubcategoryName[]) {
			for (Object object : obj) {
				deviceInfo += ((CategorySubcategoryName)object).getCategoryName() + ",";
			}
		} else if (type == SUBCATEGORYNAMES && obj instanceof CategorySubcategoryName[]) {
			for (Object object : obj) {
				deviceInfo += ((CategorySubcategoryName)object).getSubcategoryName() + ",";
			}
		} else if (type == KEYWORDS || type == INTERFACES) {
			// Each element is cast to String, so any other element type throws ClassCastException.
			// A null element is appended as "null", and a null array throws NullPointerException
			// here.
			for (Object object : obj) {
				deviceInfo += ((String)object) + ",";
			}
		}
		// Removes the trailing comma: {"I2C", "SPI"} builds "I2C,SPI," and returns "I2C,SPI". When
		// nothing was appended there is no comma, and "" is returned.
		int lastComma = deviceInfo.lastIndexOf(",");
		if (lastComma >= 0) {
			deviceInfo = deviceInfo.substring(0, lastComma);
		}
		return deviceInfo;
	}
}
