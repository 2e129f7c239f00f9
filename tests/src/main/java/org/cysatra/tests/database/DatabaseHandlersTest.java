/*
 * Checks the device and component read handlers against the sample database: manufacturer, family,
 * series and chip lookups, chip memory and page text, and component data with its dependencies. It
 * also covers the chip lists and pin files, and the form markup that lists manufacturers and
 * chips. Several calls read the chip chosen through the static fields of DeviceSession. For that
 * reason chooseNuc140 sets those fields first, and reset clears them after each test so one test's
 * choice does not leak into the next.
 */
package org.cysatra.tests.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cysatra.coide.component.core.ChipInfo;
import org.cysatra.coide.component.core.ManufacturerInfo;
import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.coide.database.AbstractDataFactory;
import org.cysatra.coide.database.ICoIDEDatabaseReadHandler;
import org.cysatra.cosmart.database.ChipsDataOption;
import org.cysatra.cosmart.database.platform.CoSmartPlatform;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.datahandler.DatabaseCommonHandler;
import org.cysatra.device.core.DevicePlatform;
import org.cysatra.device.core.IChipBean;
import org.cysatra.device.core.IDeviceDBReadHandler;
import org.cysatra.device.core.IMfrBean;
import org.cysatra.device.core.MemoryNode;
import org.cysatra.device.internal.core.DependAlgorithm;
import org.junit.After;
import org.junit.Test;

/** The chip and component database, the chip lists and the form texts, on the sample data. */
public class DatabaseHandlersTest {

	@After
	public void reset() {
		DeviceSession.ProjectMfrBean = null;
		DeviceSession.ProjectChipBean = null;
	}

	/**
	 * Makes manufacturer id 1 and the sample chip, found by name, the project's current choice;
	 * tests that read per-chip data call this before their lookups.
	 */
	private static void chooseNuc140() {
		IDeviceDBReadHandler db = DevicePlatform.getDBReadHandler();
		DeviceSession.ProjectMfrBean = db.getMfrBean(1);
		DeviceSession.ProjectChipBean = db.getChipBeanByName("NUC140VE3CN");
	}

	@Test
	public void chipDatabase() {
		IDeviceDBReadHandler db = DevicePlatform.getDBReadHandler();
		List<String> mfrs = new ArrayList<String>();
		for (IMfrBean m : db.getManufacturers()) {
			mfrs.add(m.getName());
		}
		// The comparison is on a list, so the handler must also return the manufacturers in
		// exactly this order.
		assertEquals(Arrays.asList("Nuvoton", "NXP"), mfrs);
		assertEquals("Cortex M3", db.getFamilysByMfrId(2)[0].getName());
		assertEquals("LPC17xx", db.getSeriesByFamilyId(2)[0].getName());
		IChipBean chip = db.getChipBeanByName("LPC1768");
		assertEquals(2, chip.getID());
		assertEquals("LPC1768", db.getChipBean(2).getName());
		assertEquals("NUC140VE3CN", db.getChipBeansBySeriesId(1)[0].getName());

		// Chip 2 is expected to have exactly two memory regions, and the two chips report
		// different core types, 0 for id 1 and 3 for id 2.
		List<MemoryNode> memory = db.getChipMemory(2);
		assertEquals(2, memory.size());
		assertEquals("0x10000000", memory.get(1).getStart());
		assertEquals(0, db.getCoreType(1));
		assertEquals(3, db.getCoreType(2));

		String page = db.getChipPageContent(2);
		assertTrue(page, page.contains("LPC1768") && page.contains("512 KB Flash") && page.contains("http://www.nxp.com/LPC1768"));
		assertEquals("CMSIS-DAP", db.getDebugAlgorithmByChipId(2).getName());
		assertEquals("LPC17xx_512", db.getFlashAlgorithmsByChipId(2)[0].getName());
		assertEquals("0x00080000", db.getFlashAlgorithmsByChipId(2)[0].getDeviceSize());
	}

	@Test
	public void componentDatabase() throws Exception {
		chooseNuc140();
		ICoIDEDatabaseReadHandler db = CoSmartPlatform.getCoIDEDatabaseReadHandler();
		AbstractDataFactory factory = db.getDataFactory(1);
		// Component 283 comes from the data factory of id 1, and its source path must be a real
		// folder holding the driver file, so the sample repository has to be present on disk.
		IComponent uart = factory.getComponentById(283);
		assertEquals("UART", uart.getName());
		assertEquals("PERIPHERAL", uart.getCategory());
		assertArrayEquals(new String[] { "uart" }, uart.getKeywords());
		assertTrue(new File(uart.getSrcPath(), "DrvUART.c").isFile());

		// The dependency result includes the component itself; requiring 283 and 348 together with
		// a size of 2 also rules out duplicates and extra entries.
		List<Integer> deps = new ArrayList<Integer>();
		for (IComponent c : DependAlgorithm.getInstance().getResult(uart)) {
			deps.add(c.getId());
		}
		assertTrue(deps.toString(), deps.contains(283) && deps.contains(348) && deps.size() == 2);

		IComponent driver = db.getAllDriverDataFactory().getComponentById(700);
		assertEquals("ADXL345", driver.getName());
		assertTrue(new File(driver.getSrcPath(), "adxl345.c").isFile());
		// A driver component from the separate driver factory lists the peripheral component 283
		// as its only dependency.
		assertEquals(Arrays.asList(283), db.getDependCompIDByDriverComp(700));

		assertTrue(db.getAllBasicComponentCategory().contains("PERIPHERAL"));
		assertTrue(db.getAllBasicComponentKeywords().contains("gpio"));
		assertEquals("UART", db.getComponentByBoardId(1)[0].getName());
		assertEquals(2, db.getExampleDependComponentByExampleId(1).length);
		assertEquals(Arrays.asList(1), db.getBoardIdsByCompId(283));
		assertTrue(db.getChipsFromVendor("LPC1768"));
		assertTrue(DatabaseCommonHandler.getDefault().isChipExistInCoIDE("NXP", "LPC1768"));
		// Chip existence is checked per vendor: the same chip name under the other manufacturer
		// must be reported as absent.
		assertFalse(DatabaseCommonHandler.getDefault().isChipExistInCoIDE("Nuvoton", "LPC1768"));

		// a refresh keeps the selected components
		uart.getStatus().setIsChecked(true);
		db.refresh(false);
		assertEquals("UART", db.getDataFactory(1).getComponentById(283).getName());
		assertTrue(db.getDataFactory(1).getComponentById(283).getStatus().isChecked());
		// Unchecking again after the assertion keeps the checked state from carrying into other
		// tests that use the same shared factory.
		db.getDataFactory(1).getComponentById(283).getStatus().setIsChecked(false);
	}

	@Test
	public void chipListsAndPinFiles() {
		// The chip data file must exist before the list reads; the manufacturer list read here
		// holds three entries, one more than the chip database reports in chipDatabase.
		ChipsDataOption.createChipsDataFileIfAbsent();
		assertEquals(Arrays.asList("Nuvoton", "Holtek", "NXP"), ChipsDataOption.getManufactures());
		assertTrue(ChipsDataOption.getChipNames("NXP", "LPC17xx").contains("LPC1768"));
		String path = ChipsDataOption.getChipFilePath("NUC140VE3CN");
		assertTrue(path, path.endsWith("cosmartrepo/PinData/Nuvoton/NUC140/NUC140VE3CN.xml"));
		assertTrue(new File(path).isFile());
		// An unknown template name yields null rather than a path.
		assertNull(CoSmartPlatform.getCoSmartDatabaseReadHandler().getTemplateFolderPath("x"));
	}

	@Test
	public void formTexts() {
		// With no chip chosen, the manufacturer form is only an empty paragraph; after choosing,
		// the chosen manufacturer becomes a link and the other one is shown in gray.
		assertEquals("<form><p/></form>", new ManufacturerInfo().getText());
		chooseNuc140();
		String mfrs = new ManufacturerInfo().getText();
		assertTrue(mfrs, mfrs.contains("<a href=\"1\">Nuvoton</a>") && mfrs.contains("<span color='gray'>NXP</span>"));
		String chips = new ChipInfo().getText(1);
		assertTrue(chips, chips.contains("NUC140") && chips.contains("NUC140VE3CN</a>"));
		// getText(0) must still return text rather than null.
		assertNotNull(new ChipInfo().getText(0));
	}
}
