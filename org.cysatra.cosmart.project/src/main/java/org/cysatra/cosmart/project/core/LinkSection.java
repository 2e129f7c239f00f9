/*
 * Holds label and option arrays for library and memory settings. It also turns a flat array of
 * start and size strings into MemoryNode entries, with hex values padded by formatHex.
 */
package org.cysatra.cosmart.project.core;

import java.util.ArrayList;

import org.cysatra.device.core.MemoryNode;

public class LinkSection {

	private final static int F_REMOVE_INDEX = 1;

	public static final String LibItem_NotUseCLib = "Not use C Library";
	public static final String LibItem_UseBaseCLib = "Use base C Library";
	public static final String LibItem_UseNanoCLib = "Use nano C Library";
	public static final String LibItem_Semihosting = "Semihosting";
	public static final String LibItem_Retarget = "Retarget";

	public static final String[] LibraryItems = { LibItem_NotUseCLib,
			LibItem_UseBaseCLib };
	public static final String[] LibraryItemsForARM_GCC = { LibItem_NotUseCLib,
			LibItem_UseBaseCLib, LibItem_Semihosting, LibItem_Retarget };
	public static final String[] LibraryItemsForARM_GCC4_7 = { LibItem_NotUseCLib,
		LibItem_UseNanoCLib, LibItem_UseBaseCLib, LibItem_Semihosting, LibItem_Retarget };

	public static final String[] IROM_GOURP_TEXT_LABEL = { "ROM_GROUP",
			"Read/only Memory Area", "Start", "Size", "IROM1", "IROM2" };

	public static final String[] IRAM_GOURP_TEXT_LABEL = { "RAM_GROUP",
			"Read/write Memory Area", "Start", "Size", "IRAM1", "IRAM2" };

	public static final String[] MEMORY_BLOCK_TYPE = { "rom", "rom", "ram",
			"ram" };

	public static final String[] MEMORY_BLOCK_NAMES = { "rom", "rom1", "ram",
			"ram1" };

	// Normalizes a hex string to "0x" followed by at least eight digits
	private static String formatHex(String hex) {
		if (hex == null || "".equals(hex.trim()))
			return "";
		// Short input is prefixed but not padded: "1A" becomes "0x1A", and "0x" alone becomes
		// "0x0000".
		if (hex.length() > 0 && hex.length() <= 2) {
			if ("0x".equalsIgnoreCase(hex))
				return "0x0000";
			else
				return "0x" + hex;
		}
		// A 0x or 0X prefix is dropped and the digits are left-padded with zeros to eight, so
		// "0x1234" becomes "0x00001234". Nine or more digits pass through uncut.
		String str = hex.regionMatches(true, 0, "0x", 0, 2) ? hex.substring(2) : hex;
		for (int i = 0, count = 8 - str.length(); i < count; i++) {
			str = "0" + str;
		}
		return "0x" + str;
	}

	/**
	 * initValues holds start and size pairs for the four blocks in MEMORY_BLOCK_TYPE order, so it
	 * needs at least eight entries. A block with a null or empty start or size is skipped, which
	 * means the list can hold fewer than four nodes.
	 */
	public static ArrayList<MemoryNode> initMemoryNode(String[] initValues) {
		ArrayList<MemoryNode> arrayList = new ArrayList<MemoryNode>();
		for (int i = 0; i < MEMORY_BLOCK_TYPE.length; i++) {
			if (initValues[i * 2] != null && initValues[i * 2 + 1] != null
					&& !"".equals(initValues[i * 2])
					&& !"".equals(initValues[i * 2 + 1])) {
				MemoryNode memNode = new MemoryNode();
				// Ids alternate 0, 1, 0, 1, so rom and ram each get ids 0 and 1. For example,
				// initValues[4] and [5] become the RAM node with id 0.
				memNode.setId((i % 2 == 0) ? 0 : 1);
				memNode.setType(MEMORY_BLOCK_TYPE[i].equals("rom") ? MemoryNode.Type.FLASH
						: MemoryNode.Type.RAM);
				memNode.setStart(formatHex(initValues[i * 2]));
				memNode.setSize(formatHex(initValues[2 * i + 1]));
				arrayList.add(memNode);
			}
		}
		return arrayList;
	}

}
