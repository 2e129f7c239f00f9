/*
 * Maps integer type codes to ExampleType constants through a static map filled once when the class
 * loads. getExampleType looks a code up and returns null for any code not listed, such as 0 or 5.
 */
package org.cysatra.codb.common.model;

import java.util.HashMap;
import java.util.Map;

public class EnumSet{
    
    private static Map<Integer, ExampleType> exampleTypeMap = new HashMap<Integer, ExampleType>();
    
    static{      
        for(ExampleType e:ExampleType.values()){     
            exampleTypeMap.put(e.type, e);
        }
    }

	public static enum ExampleType{
		BASIC_COMPONENT(1, "basic component"),
		DRIVER_COMPONENT(2, "driver component"),
		BOARD(3, "board"),
		SULUTION(4, "solution");
		
		int type;
		String desc;
		 ExampleType(int type, String desc) {
		        this.type = type;
		        this.desc = desc;
		    }
		
	};
	
    /**
     * An instance method over static data, so callers need an EnumSet object even though no
     * instance state is used.
     */
    public ExampleType getExampleType(int type) {
    	return exampleTypeMap.get(type);
	}
}
