/*
 * Holds server-side constants: backslash-separated relative repository paths, a repository base
 * URL, component query type codes and two integer kind codes.
 */
package org.cysatra.codb.common.util;

import java.util.HashMap;
import java.util.Map;

public class ServerConstants
{
	
	public static final String RESOURCE_NAME = "resource_name";
	public static final String FOSSIL_REPO_LOCATION = "repo\\.rn\\fossils\\";
	public static final String FOSSIL_REPO_CHECK_OUT_DIR = "repo\\";
	public static final String FOSSIL_REPO_CHECK_OUT_DIR_TEMP = "repotemp\\";
	public static final String CODB_URL = "http://192.168.2.103:8080/codb/repo/";


	public static enum COMP_QUERY_TYPE{ 
       BY_CATEGORY(1),
	   BY_SUB_CATEGORY(2);
	   
	   private int type;
	   /**
	    * Maps each code to its constant; the static block fills it once all constants exist, so
	    * code 1 maps to BY_CATEGORY.
	    */
	   private static Map<Integer, COMP_QUERY_TYPE> maps = new HashMap<Integer, COMP_QUERY_TYPE>();
	   static {
		   for (COMP_QUERY_TYPE x : values()) {
			   maps.put(x.type, x);
		   }	   
	   }

	   private COMP_QUERY_TYPE(int type) {
	      this.type = type;
	   }
	   
	   public int getType(){
		   return this.type;
	   }
	   
	   /**
	    * Looks up its own code, so with distinct codes it returns this same constant.
	    */
	   public COMP_QUERY_TYPE getQueryType(){
		   return maps.get(this.type);
	   }
	}
	
	public static final int COMPONENT = 1;
	public static final int SHAREDOC = 2;
}
