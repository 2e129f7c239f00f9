package org.cysatra.device.core;

/**
 * This class contains means how the chip use memory.
 * Like the flash memory and RAM. It contains the type start address
 */
public class MemoryNode {
	
	/**
	 * Memory type
	 */
	public static enum Type {
		FLASH ("flash"), RAM ("ram");
		private String name;
		private Type(String name) {
			this.name = name;
		}
		public String getName() {
			return name;
		}
	}
	
	/**
	 * Default Constructor of MemoryNode.
	 */
	public MemoryNode() {
		
	}
	
	
	/**
	 * start and size are kept exactly as given; padding happens only in getStart and getSize.
	 */
	public MemoryNode(Type type, int id, String start,String size) {
		
		this.type = type;
		this.id = id;
		this.start = start;
		this.size = size;
	}
	
	/**
	 * The type of memory.
	 */
	private Type type;
	
	/**
     * The id of memory.
     */
	private int id;
	
	/**
     * The start address of memory.
     */
	private String start;
	/**
	 * The size of memory.
	 */
	private String size;
	
	/**
	 * @return Return the type.
	 */
	public Type getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(Type type) {
		this.type = type;
	}
	/**
	 * @return Return the id.
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return Return the start.
	 */
	public String getStart() {
		// Formats on every read, so the stored text and the returned text can differ. For example,
		// "FF" is stored as given and read back as "0xFF".
		return formatHex(start);
	}
	/**
	 * @param start the start to set
	 */
	public void setStart(String start) {
		this.start = start;
	}
	/**
	 * @return Return the size.
	 */
	public String getSize() {
		return formatHex(size);
	}
	/**
	 * @param size the size to set
	 */
	public void setSize(String size) {
		this.size = size;
	}
	
	/**
	 * To convert the  Hexadecimal string.
	 * 
	 * Example : "0xFF" or "0FF" to "0x000000FF"; 
	 */
	
	private String formatHex(String hex) {
		// Null or blank input gives an empty string rather than an address.
		if(hex == null || "".equals(hex.trim())) return "";
		// One- or two-character input is only prefixed, never padded: "7" gives "0x7", and a bare
		// "0x" or "0X" gives "0x0000".
		if(hex.length() > 0 && hex.length() <= 2) {
			if("0x".equalsIgnoreCase(hex)) return "0x0000";
			return new StringBuilder("0x").append(hex).toString();
		}else {
			String str = "";
		    // Only a "0x" or "0X" prefix is stripped; any other text is padded as it stands.
		    if(hex.startsWith("0x") || hex.startsWith("0X")) {
		    	str = hex.substring(2);
		    }else {
		    	str = hex;
		    }
		    // Left-pads to 8 hex digits, so "1A00" gives "0x00001A00". A 10-digit value makes
		    // count negative and is returned unpadded.
		    int count = 8- str.length();
		    for(int i = 0; i < count; i++) {
		    	str = new StringBuilder("0").append(str).toString();
		    }
		    return new StringBuilder("0x").append(str).toString();
		}
	}

}
