package org.cysatra.cosmart.multipages.actions;

import java.util.ArrayList;
import java.util.List;

import org.cysatra.cosmart.multipages.ui.ModuleReportNode;
import org.cysatra.cosmart.multipages.ui.PinReportNode;
import org.cysatra.cosmart.schematic.Catalog;
import org.cysatra.cosmart.schematic.Function;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Peripheral;
import org.cysatra.cosmart.schematic.Pin;
import org.cysatra.pin.config.controller.Controller;

/**
 * The rows of the reports, from the schematic the Controller holds.
 */
public class ReportActionUtil {

	/**
	 * Each pin with its functions; the pin number stands on the first row of the pin only.
	 */
	public static List<PinReportNode> getPinReportNodeList() {
		List<PinReportNode> list = new ArrayList<PinReportNode>();
		for (Pin pin : getChip().getPins()) {
			String id = pin.getNumber();
			for (Function function : pin.getFunctions()) {
				list.add(new PinReportNode(id, function.getName(), function.getPeripheral().getName(),
						function.isConnected(), pin.isConflict()));
				id = "";
			}
		}
		return list;
	}

	/**
	 * Each selected peripheral with its functions; its name stands on its first row only.
	 */
	public static List<ModuleReportNode> getModuleReportNodeList() {
		List<ModuleReportNode> list = new ArrayList<ModuleReportNode>();
		for (Catalog catalog : getChip().getCatalogs()) {
			for (Peripheral peripheral : catalog.getPeripherals()) {
				if (!peripheral.isSelected()) {
					continue;
				}
				String name = peripheral.getName();
				for (Function function : peripheral.getFunctions()) {
					list.add(new ModuleReportNode(name, function.getName(), function.isConnected(),
							function.getPin().isConflict()));
					name = "";
				}
			}
		}
		return list;
	}

	private static IC getChip() {
		return Controller.getDefault().getSchematic().getChips().get(0);
	}
}
