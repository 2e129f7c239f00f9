package org.cysatra.pin.config.parse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.graphics.Point;

/**
 * Regex utility class.
 *
 */
public class RegexUtil {

	/**
	 * Check if the string is a regular expression match.
	 * 
	 * @param regex to match expression
	 * @param str to check
	 * @return boolean true if str match regex
	 */
	public static boolean isMatch(String regex, String str){
		// The pattern is compiled again on every call. matches() needs the whole of str to match,
		// so a match on only part of it returns false.
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);
		return m.matches();
	}
	
	/**
	 * Split the string by regex.
	 * 
	 * @param regex to split by
	 * @param str to be split
	 * @return String[]
	 */
	public static String[] splitByRegex(String regex, String str){
		// The regex is used as a pattern, not as literal text. String.split drops trailing empty
		// strings.
		String[] strs = str.split(regex);
		return strs;
	}
	
	/**
	 * Get all the strings matched regex in str (do not cover).
	 * 
	 * @param regex to match 
	 * @param str to check
	 * @return String[] matched strings
	 */
	public static String[] findAllMatchStrs(String regex, String str){

		List<String> matchedStrs = new ArrayList<>();
		
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);
		// Each find() resumes after the previous match, so matches never overlap. Searching "aaa"
		// for "aa" gives one match.
		while (m.find()) {
			String foundstring = m.group();
			matchedStrs.add(foundstring);
		}
		
		// Returns an empty array, never null, when nothing matches.
		return matchedStrs.toArray(new String[0]);
	}
	
	/**
	 * Get all the matched strings location (do not cover).
	 * 
	 * @param regex to match
	 * @param str to check
	 * @return Point[] matched strings location
	 */
	public static Point[] findAllMatchStrsLoc(String regex, String str){
		List<Point> matchedStrsLocList = new ArrayList<>();
		
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);
		while (m.find()) {
			// x holds the start index and y holds the exclusive end; they are not a size. "b" in
			// "abc" gives (1, 2).
			Point point = new Point(m.start(), m.end());
			matchedStrsLocList.add(point);
		}
		
		return matchedStrsLocList.toArray(new Point[0]);
	}

	/**
	 * Get the first matched string.
	 * 
	 * @param regex to match
	 * @param str to check
	 * @return String first matched string, if no string match, return null
	 */
	public static String findFirstMatchStr(String regex, String str){
		
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);
		if(m.find()){
			String foundstring = m.group();
			return foundstring;
		}
		
		// Null, not an empty string, means no match.
		return null;
	}
}
