/*
 * Converts between Java objects and JSON text through one shared Jackson ObjectMapper, reading
 * from strings, URLs, files, streams or readers. Lists use a two-level format: toJSONListString
 * writes each element as its own JSON text and then writes those texts as a JSON array of strings,
 * and toListBean undoes both steps. An empty string stands for an empty list in both directions.
 */
package org.cysatra.codb.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class JSONUtils
{
	public static ObjectMapper OBJECT_MAPPER =new ObjectMapper();
	public static <T> T toBean(String json,Class<T> clazz) throws JsonParseException, JsonMappingException, IOException
	{
		// A null or zero-length string is rejected here with a RuntimeException instead of being
		// handed to Jackson.
		if(json==null||json.length()==0)
			throw new RuntimeException("JSONUtils toBean json is null!");
		
		return OBJECT_MAPPER.readValue(json, clazz);
	}
	
	public static <T> T toBean(URL url,Class<T> clazz) throws JsonParseException, JsonMappingException, IOException
	{
		return OBJECT_MAPPER.readValue(url, clazz);
	}
	
	public static <T> T toBean(File file,Class<T> clazz) throws JsonParseException, JsonMappingException, IOException
	{
		return OBJECT_MAPPER.readValue(file, clazz);
	}
	

	public static <T> T toBean(InputStream inputStream, Class<T> clazz)throws JsonParseException, JsonMappingException, IOException
	{
		return OBJECT_MAPPER.readValue(inputStream, clazz);
	}
	
	public static <T> T toBean(Reader reader,Class<T> clazz) throws JsonParseException, JsonMappingException, IOException
	{
		return OBJECT_MAPPER.readValue(reader, clazz);
	}
	
	public static String toJSONString(Object obj) throws IOException
	{
		// Null yields an empty string, not the JSON literal null.
		if(obj==null)
			return "";
		
		return OBJECT_MAPPER.writeValueAsString(obj);
	}
	
	public static <T> String toJSONListString(List<T> list) throws IOException{
		if(list==null||list.size()==0)
			return "";
		
		// For two beans the result is an array like ["{...}","{...}"], each element quoted and
		// escaped as a string.
		List<String> temp = new ArrayList<String>();
		for(T t:list){
			temp.add(OBJECT_MAPPER.writeValueAsString(t));
		}
		return OBJECT_MAPPER.writeValueAsString(temp);
	}
	
	public static <T> List<T> toListBean(String json, Class<T> clazz) throws JsonParseException, JsonMappingException, IOException{
		List<T> listT = new ArrayList<T>();
		if("".equals(json))
			return listT;
		// Every array element must be a JSON string, or the String loop variable's cast fails with
		// ClassCastException.
		List<String> listJson = (List<String>)OBJECT_MAPPER.readValue(json, List.class);
		for (String string : listJson) {
			listT.add(OBJECT_MAPPER.readValue(string, clazz));
		}
		return listT;
	} 
}
