/*
 * Works the pin configuration UI through its controller rather than through clicks. chooseNuc140
 * picks the chip via ChipSession. item finds a tree node by peripheral, group and item labels.
 * edit pushes a value through the viewer's cell modifier. GenerateTest and BuildTest reuse these
 * helpers. Chip and selection state live globally in DeviceSession and Controller, so each test
 * begins by choosing the chip again.
 */
package org.cysatra.tests.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.cysatra.cosmart.application.ChipSession;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.mcu.ui.widget.MCUWidget;
import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.view.ConfigurationOutline;
import org.cysatra.pin.config.viewer.ConfigItemNode;
import org.cysatra.pin.config.viewer.GroupNode;
import org.cysatra.pin.config.item.ConfigItem;
import org.cysatra.pin.config.viewer.TreeItemHelper;
import org.cysatra.tests.Dialogs;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Button;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;

/** Choose a chip, select peripherals, configure them, save and open the configuration. */
public class PinJobsTest {

	static MCUWidget chooseNuc140() {
		// choose reports whether the chip was taken; chooseChip shows it giving false when a
		// switch is refused.
		assertTrue(ChipSession.choose("NUC140VE3CN"));
		return Controller.getDefault().getMcuWidget();
	}

	static ConfigItemNode item(String peripheral, String group, String item) {
		TreeViewer viewer = Controller.getDefault().getTreeViewer();
		// Expanding all nodes ensures a tree item exists for each node, which
		// TreeItemHelper.findTreeItem in edit needs. Groups and items are matched by their
		// toString labels.
		viewer.expandAll();
		for (Object g : Controller.getDefault().findPeripheralNode(peripheral).getChildren()) {
			if (g.toString().equals(group)) {
				for (Object i : ((GroupNode) g).getChildren()) {
					if (i.toString().equals(item)) {
						return (ConfigItemNode) i;
					}
				}
			}
		}
		// An unknown label fails with its path, such as "UART0/Basic/Baud Rate".
		throw new AssertionError(peripheral + "/" + group + "/" + item);
	}

	/** Edits the value cell of an item as the configuration view's cell editor does. */
	static void edit(ConfigItemNode node, Object value) {
		TreeViewer viewer = Controller.getDefault().getTreeViewer();
		// Column 1's property names the value column. modify receives the tree item, that property
		// and the new value, as an in-place edit would.
		viewer.getCellModifier().modify(TreeItemHelper.findTreeItem(viewer, node), viewer.getColumnProperties()[1].toString(), value);
	}

	@Test
	public void chooseChip() {
		MCUWidget widget = chooseNuc140();
		assertEquals("Nuvoton", DeviceSession.ProjectMfrBean.getName());
		assertEquals("Cortex M0", DeviceSession.ProjectFamilyBean.getName());
		assertEquals("NUC140", DeviceSession.ProjectSeriesBean.getName());
		assertEquals("NUC140VE3CN", DeviceSession.ProjectChipBean.getName());
		assertTrue(widget.isVisible());
		assertEquals("NUC140VE3CN", Controller.getDefault().getSchematic().getChips().get(0).getName());

		// Choosing another chip raises a "Choose Chip" dialog. Even after it is answered with OK,
		// choose returns false and the chip stays NUC140VE3CN.
		Dialogs.answer("Choose Chip", shell -> Dialogs.press(shell, "OK"));
		assertFalse(ChipSession.choose("NUC100LC1BN"));
		assertEquals("NUC140VE3CN", DeviceSession.ProjectChipBean.getName());
	}

	@Test
	public void selectPeripheralsAndConflict() {
		MCUWidget widget = chooseNuc140();
		widget.select("GPIOB", true);
		edit(item("GPIOB", "Pin used", "PB0"), Boolean.TRUE);
		widget.select("UART0", true);
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		ConfigurationOutline outline = (ConfigurationOutline) page.findView(ConfigurationOutline.ID);
		// The history lists category/peripheral entries in the order of selection.
		assertEquals(Arrays.asList("GPIO/GPIOB", "Communication/UART0"), outline.getPeripheralSelectHistory());
		assertFalse(Controller.getDefault().findPeripheralNode("UART0").isConflicted());

		// Enabling UART0_RXD while GPIOB's PB0 is used marks both peripherals conflicted; turning
		// it off again clears UART0's conflict.
		edit(item("UART0", "Pin used", "UART0_RXD"), Boolean.TRUE);
		assertTrue(Controller.getDefault().findPeripheralNode("UART0").isConflicted());
		assertTrue(Controller.getDefault().findPeripheralNode("GPIOB").isConflicted());
		edit(item("UART0", "Pin used", "UART0_RXD"), Boolean.FALSE);
		assertFalse(Controller.getDefault().findPeripheralNode("UART0").isConflicted());

		// Deselecting a peripheral removes it from the history.
		widget.select("GPIOB", false);
		assertEquals(Arrays.asList("Communication/UART0"), outline.getPeripheralSelectHistory());
	}

	@Test
	public void configureSaveAndOpen() throws Exception {
		MCUWidget widget = chooseNuc140();
		widget.select("UART0", true);
		ConfigItemNode baud = item("UART0", "Basic", "Baud Rate");
		edit(baud, "9600");
		assertEquals("9600", baud.getCurrentValue());
		// The value 1000000 is refused and the earlier 9600 stays.
		edit(baud, "1000000");
		assertEquals("9600", baud.getCurrentValue());
		// A "*" in the window title marks unsaved changes; saving removes it.
		assertTrue(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getText().contains("*"));

		ConfigItemNode tx = item("UART0", "Interrupts", "TX Interrupt");
		assertTrue(((ConfigItem) tx.getValue()).getStatus());
		// Parity set to 1 turns the TX Interrupt item's status off; after reopening, this choice
		// reads back as "Odd".
		edit(item("UART0", "Basic", "Parity"), 1);
		assertFalse(((ConfigItem) tx.getValue()).getStatus());

		File file = File.createTempFile("pins", ".xml");
		ChipSession.save(file.getPath());
		assertFalse(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getText().endsWith("*"));
		// Switching to another chip before opening proves that open really restores the saved chip
		// and values.
		assertTrue(ChipSession.choose("LPC1768"));
		assertTrue(ChipSession.open(file.getPath()));
		assertEquals("NUC140VE3CN", DeviceSession.ProjectChipBean.getName());
		assertEquals(Arrays.asList("UART0"), Arrays.asList(Controller.getDefault().getSelectedPeripherals()));
		assertEquals("9600", item("UART0", "Basic", "Baud Rate").getCurrentValue());
		assertEquals("Odd", item("UART0", "Basic", "Parity").getCurrentValue());
		// The MCU widget's UART0 button must be selected again after open.
		assertTrue(((Button) Dialogs.find(Controller.getDefault().getMcuWidget(),
				c -> c instanceof Button && "UART0".equals(((Button) c).getText()))).getSelection());
	}
}
