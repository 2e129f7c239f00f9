/*
 * Holds per-manufacturer lists of component ids that fix the order in which generated init
 * functions are merged and called, and selects one list by manufacturer name.
 */
package org.cysatra.pinconfigproject.codeGenerator;

public class DefaultInitOrder {
	public static String[] ST = new String[]{"460","461","462","463",
		"464","465",
		"418","439","500",
		"419","440","501",
		"433","448","506",
		"436","456","513",
		"422","444","504",
		"429","445","505",
		"437","458","517",
		"521",
		"431","453","510",
		"434","452","509",
		"423","457","514",
		"427","447","515",
		"428","446","511",
		"430","455","512",
		"432","449","507",
		"420","442","502",
		"438","450","508",
		"443","454","525",
		"421","467","524"
		};

    /**
     * The id 358 appears twice here; only its first position has effect, because the merge places
     * every function with an id when it first reaches it.
     */
    public static String[] NUVOTON = new String[]{"283","366","395","348" ,"0000000" ,
		"290","356","285",
		"375","402","350",
		"286","367","396","351",
		"398","358","284",
		"368","403","349",
		"289","372","399","355",
		"288","374","401","354",
		"295","360","345","292",
		"314","363","287",
		"369","397","352",
		"291","373","400","357",
		"294","359","297",
		"370","361","293",
		"371","358"
    };
    
	public static String[] HOLTEK = new String[]{"116","146","117","147","120",
		"149","128","161","125","151",
		"126","157","123","155","130",
		"164","119","148","131","166",
		"122","154","127","158","129",
		"163","121","152","124","156",
		"118"
    };
	
	/**
	 * Matches NUVOTON, HOLTEK or ST ignoring case; null, blank or any other name gives an empty
	 * array, so all functions keep their configured order. The shared static array itself is
	 * returned.
	 */
	public static String[] getInitArrByManufName(String manufName){
		String[] resultArr = new String[0];
		if(manufName == null || "".equals(manufName.trim())){
			return resultArr;
		}else if("NUVOTON".equalsIgnoreCase(manufName)){
			resultArr = NUVOTON;
		}else if("HOLTEK".equalsIgnoreCase(manufName)){
			resultArr = HOLTEK;
		}else if("ST".equalsIgnoreCase(manufName)){
			resultArr = ST;
		}   
		return resultArr;
	}
}
