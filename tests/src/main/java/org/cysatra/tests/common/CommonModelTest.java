/*
 * Plain unit checks on the shared model classes, with no workbench involved. They cover DeviceData
 * equality and joining, the SegmentedName rule that a null segment may not come before a set one,
 * enum look-ups by key or number, and an error code.
 */
package org.cysatra.tests.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cysatra.codb.common.exception.InvalidOperationException;
import org.cysatra.codb.common.model.CategorySubcategoryName;
import org.cysatra.codb.common.model.DeviceData;
import org.cysatra.codb.common.model.EnumSet;
import org.cysatra.codb.common.model.SegmentedName;
import org.cysatra.codb.common.model.stat.ContributionItemInfo;
import org.cysatra.codb.common.model.stat.UserAction;
import org.cysatra.codb.common.util.ServerConstants;
import org.junit.Test;

/** DeviceData compare and join, SegmentedName.check, the enum look-ups, error codes. */
public class CommonModelTest {

	/**
	 * Only the interfaces vary, so any difference in equality comes from them alone.
	 */
	private static DeviceData device(String... interfaces) {
		return new DeviceData("ADXL345", "ADI", interfaces, new CategorySubcategoryName[] {
				new CategorySubcategoryName("Sensor", "Accel"), new CategorySubcategoryName("Comm", null) },
				new String[] { "3-axis" }, "desc");
	}

	@Test
	public void deviceDataComparesWithoutOrderAndJoinsNames() {
		assertEquals(device("I2C", "SPI"), device("SPI", "I2C"));
		assertFalse(device("I2C", "SPI").equals(device("I2C", "UART")));
		assertFalse(device("I2C").equals(device("I2C", "SPI")));
		// Same length but a repeated entry still differs, so the comparison counts entries rather
		// than only checking membership.
		assertFalse(device("I2C", "I2C").equals(device("I2C", "SPI")));
		// hashCode must agree with equals when the order differs.
		assertEquals(device("I2C", "SPI").hashCode(), device("SPI", "I2C").hashCode());
		DeviceData d = device("I2C", "SPI");
		assertEquals("Sensor,Comm", DeviceData.getStringFromArray(d.getDevCatOrSubcatNames(), DeviceData.CATEGORYNAMES));
		// A null subcategory is joined as the text "null".
		assertEquals("Accel,null", DeviceData.getStringFromArray(d.getDevCatOrSubcatNames(), DeviceData.SUBCATEGORYNAMES));
		assertEquals("I2C,SPI", DeviceData.getStringFromArray(d.getDevInterfaces(), DeviceData.INTERFACES));
		// An empty array joins to "".
		assertEquals("", DeviceData.getStringFromArray(new String[0], DeviceData.KEYWORDS));
	}

	@Test
	public void segmentedNameRefusesAGapBeforeASegment() {
		// Trailing nulls are allowed; only a null followed by a set segment is refused.
		new SegmentedName().check(new String[] { "a", "b", null });
		try {
			new SegmentedName().check(new String[] { "a", null, "c" });
			// This AssertionError is not caught by the IllegalArgumentException handler below, so
			// it fails the test.
			throw new AssertionError("a segment after a null one was accepted");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// CategorySubcategoryName keeps the same rule: a subcategory without a category is
			// refused.
			new CategorySubcategoryName(null, "UART");
			throw new AssertionError("a subcategory without category was accepted");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void enumLookUps() {
		// getMenuEnum resolves both a command id and a plain label, and gives null for an unknown
		// key.
		assertSame(UserAction.MenuEnum.FILE_OPEN_FILE, ContributionItemInfo.MenuItem.getMenuEnum("org.cysatra.builder.ui.openFile"));
		assertNull(ContributionItemInfo.MenuItem.getMenuEnum("unknown"));
		assertSame(UserAction.MenuEnum.VIEW_CONFIGURATION, ContributionItemInfo.MenuItem.getMenuEnum("Configuration"));
		assertSame(UserAction.ToolBarEnum.TOOLBAR_SAVE, ContributionItemInfo.ToolBarItem.getToolBarItem("save"));
		assertSame(UserAction.ShortCutMenuEnum.PROJECT_CONFIGURATION, ContributionItemInfo.ShortCutItem.getshortCutItem("Configuration"));
		assertSame(UserAction.MenuEnum.FILE_NEW_FILE, UserAction.MenuEnum.getMenuType(1));
		// Number 1 gives the first constant, so these look-ups count from 1.
		assertSame(UserAction.ToolBarEnum.values()[0], UserAction.ToolBarEnum.getToolBar(1));
		assertSame(EnumSet.ExampleType.BOARD, new EnumSet().getExampleType(3));
		// An unknown number gives null rather than throwing.
		assertNull(new EnumSet().getExampleType(9));
		assertSame(ServerConstants.COMP_QUERY_TYPE.BY_SUB_CATEGORY, ServerConstants.COMP_QUERY_TYPE.BY_SUB_CATEGORY.getQueryType());
		InvalidOperationException e = new InvalidOperationException(InvalidOperationException.ErrorCode.PARAMS_INVALID);
		// PARAMS_INVALID carries code 202, and the exception is unchecked.
		assertEquals(202, e.getEc().code);
		assertTrue(e instanceof RuntimeException);
	}
}
