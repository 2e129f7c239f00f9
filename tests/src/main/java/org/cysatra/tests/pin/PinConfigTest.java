/*
 * Checks three readers of pin configuration data. TemplateParser turns a commented wizard block
 * into typed groups, items and dependencies. UserConfigParser saves chosen item values to an XML
 * file and loads them back, and Schematic reads a chip's pin file. The user configuration test
 * sets the static DeviceSession fields and the controller's schematic before parsing, and its
 * finally block clears them so later tests start without a chosen chip.
 */
package org.cysatra.tests.pin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.cysatra.cosmart.database.ChipsDataOption;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Schematic;
import org.cysatra.device.core.DevicePlatform;
import org.cysatra.device.core.IDeviceDBReadHandler;
import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.item.InputTypeConfigItem;
import org.cysatra.pin.config.item.ListTypeConfigItem;
import org.cysatra.pin.config.parse.TemplateParser;
import org.cysatra.pin.config.parse.UserConfigParser;
import org.cysatra.pin.config.persistence.ItemCatalog;
import org.cysatra.pin.config.persistence.ItemValue;
import org.cysatra.pin.config.syntax.CombinationGroup;
import org.cysatra.pin.config.syntax.Dep;
import org.cysatra.pin.config.syntax.Group;
import org.cysatra.pin.config.syntax.OrGroup;
import org.cysatra.pin.config.syntax.PinGroup;
import org.cysatra.utils.io.FileUtil;
import org.junit.Test;

/** The template parser, the user configuration file and the schematic loader of org.cysatra.cosmart.config. */
public class PinConfigTest {

	/**
	 * The template is a comment block of angle-bracket tags followed by C source. It holds four
	 * groups of the plain, or, combination and pin kinds, then one state dependency whose trigger
	 * and action each name a group and an item.
	 */
	private static final String TEMPLATE = String.join(FileUtil.enter,
			"/****<<config wizard begin>>****",
			"<group> Basic",
			"<input=integer[0-921600]> Baud Rate",
			"<default> 115200",
			"<code> $BAUD$",
			"<input=string[4]> Tag",
			"<code> $TAG$",
			"<list> Parity",
			"<0x03=>None",
			"<0x0B=>Odd",
			"<code> $PARITY$",
			"</group>",
			"<group=or> Interrupts",
			"<list> RX Interrupt",
			"<0=>Disable",
			"<INT_RDA=>Enable",
			"<list> TX Interrupt",
			"<0=>Disable",
			"<INT_THRE=>Enable",
			"<code> $INT_MASK$",
			"</group>",
			"<group=combination> Clock",
			"<list> Source",
			"<A=>HXT",
			"<B=>LXT",
			"<list> Divider",
			"<1=>Div1",
			"<2=>Div2",
			"<map>",
			"<0=>A1",
			"<3=>B2",
			"</map>",
			"<code> $CLKSEL$",
			"</group>",
			"<group=pin> Pin used",
			"<list> UART0_RXD",
			"<DISABLE=>Disable",
			"<UART0_RXD=>Enable",
			"<code> $NOCODE$",
			"</group>",
			"<dep>",
			"<type> state",
			"<trigger> Basic -> Parity = Odd",
			"<action> Interrupts -> TX Interrupt = disable",
			"</dep>",
			"****<<config wizard end>>****/",
			"#include \"NUC1xx.h\"",
			"void UART0_Init()",
			"{",
			"}");

	@Test
	public void templateParser() throws Exception {
		File file = FileUtil.writeToTempFile(TEMPLATE);
		Group[] groups = TemplateParser.parse(file.getPath());
		// The dep block is not a group, so only the four group blocks are counted.
		assertEquals(4, groups.length);
		assertEquals("Basic", groups[0].getName());
		assertTrue(groups[1] instanceof OrGroup);
		assertEquals("$INT_MASK$", ((OrGroup) groups[1]).getCode());
		assertTrue(groups[2] instanceof CombinationGroup);
		// The combination group is expected to expose two values, the same count as the entries in
		// its map block.
		assertEquals(2, ((CombinationGroup) groups[2]).getValueList().size());
		assertTrue(groups[3] instanceof PinGroup);
		// In the pin group, the second list value carries the pin function name as its code slice.
		assertEquals("UART0_RXD", groups[3].getItemsList().get(0).getValueList().get(1).getCodeSlice());

		// Items do not come back in template order: Parity, declared third, sits at index 0,
		// followed by Baud Rate and then Tag.
		ListTypeConfigItem parity = (ListTypeConfigItem) groups[0].getItemsList().get(0);
		assertEquals("Parity", parity.getName());
		assertEquals("Odd", parity.getValueList().get(1).getDisplayValue());
		InputTypeConfigItem baud = (InputTypeConfigItem) groups[0].getItemsList().get(1);
		assertEquals("115200", baud.getDefaultValue().getDisplayValue());
		// Integer bounds are inclusive, so 921600 is accepted and 921601 rejected; for string[4],
		// a three-character value passes and a four-character one fails.
		assertTrue(baud.getInputObj().getRange().isIncluded(921600L));
		assertFalse(baud.getInputObj().getRange().isIncluded(921601L));
		InputTypeConfigItem tag = (InputTypeConfigItem) groups[0].getItemsList().get(2);
		assertTrue(tag.getInputObj().getRange().isIncluded("abc"));
		assertFalse(tag.getInputObj().getRange().isIncluded("abcd"));

		// The dependency list is read after parse; its trigger stays false until Parity's current
		// value is set to Odd through its display text.
		List<Dep> deps = TemplateParser.getDeps();
		assertEquals(1, deps.size());
		assertEquals(Dep.DepType.state, deps.get(0).getType());
		assertFalse(deps.get(0).realTrigger());
		parity.setCurrentValueThroughDisplayValue("Odd");
		assertTrue(deps.get(0).realTrigger());
	}

	@Test
	public void userConfigFileSavesAndLoads() throws Exception {
		IDeviceDBReadHandler db = DevicePlatform.getDBReadHandler();
		DeviceSession.ProjectMfrBean = db.getMfrBean(1);
		DeviceSession.ProjectFamilyBean = db.getFamilysByMfrId(1)[0];
		DeviceSession.ProjectChipBean = db.getChipBeanByName("NUC140VE3CN");
		// The schematic of the chosen chip is installed on the controller before the parser is
		// used, and the session fields supply the chip name and vendor written into the saved
		// file.
		Controller.getDefault().setSchematic(Schematic.load(ChipsDataOption.getChipFilePath("NUC140VE3CN")));
		try {
			UserConfigParser parser = new UserConfigParser();
			// load(null) starts an empty configuration instead of reading a file.
			parser.load(null);
			ItemCatalog item = new ItemCatalog();
			item.peripheralName = "UART0";
			item.groupName = "Basic";
			item.configItemName = "Parity";
			// An item is addressed by peripheral, group and item name; the value pairs the display
			// text with a boolean status that reads back through getStatus.
			parser.setItemValue(item, new ItemValue("Odd", true));
			File file = File.createTempFile("pins", ".xml");
			parser.save(file.getPath());

			UserConfigParser loaded = new UserConfigParser();
			loaded.load(file.getPath());
			assertArrayEquals(new String[] { "UART0" }, loaded.getPeripherals());
			assertEquals("NUC140VE3CN", loaded.getChipAttribute("Name"));
			assertEquals("Nuvoton", loaded.getChipAttribute("Vendor"));
			assertEquals("Odd", loaded.queryItemValue(item).getValue());
			assertTrue(loaded.queryItemValue(item).getStatus());
			// with its only peripheral removed, the file takes one again under the same chip
			loaded.removePeripherals(new String[] { "UART0" });
			loaded.setItemValue(item, new ItemValue("Even", true));
			assertEquals("Even", loaded.queryItemValue(item).getValue());
		} finally {
			Controller.getDefault().setSchematic(null);
			DeviceSession.ProjectMfrBean = null;
			DeviceSession.ProjectFamilyBean = null;
			DeviceSession.ProjectChipBean = null;
		}
	}

	@Test
	public void schematicLoader() throws Exception {
		IC chip = Schematic.load(ChipsDataOption.getChipFilePath("NUC140VE3CN")).getChips().get(0);
		assertEquals("NUC140VE3CN", chip.getName());
		assertEquals("LQFP100", chip.getPackage());
		assertEquals("Communication", chip.getCatalogs().get(0).getName());
		assertEquals("UART1", chip.getCatalogs().get(0).getPeripherals().get(1).getName());
		assertEquals(6, chip.getPins().size());
		// The index maps a function name to both the pin and the peripheral that own it.
		assertEquals("PB0", chip.getIndex().getFunctionMap().get("UART0_RXD").getPin().getName());
		assertEquals("UART0", chip.getIndex().getFunctionMap().get("UART0_RXD").getPeripheral().getName());
		assertEquals(2, chip.getPins().get(1).getFunctions().size());
		// For this other chip's path, load returns null instead of throwing.
		assertNull(Schematic.load(ChipsDataOption.getChipFilePath("NUC100LC1BN")));
	}
}
