package org.cysatra.pin.config.controller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cysatra.cosmart.schematic.Catalog;
import org.cysatra.cosmart.schematic.Peripheral;
import org.cysatra.cosmart.schematic.Schematic;
import org.cysatra.mcu.ui.widget.MCUWidget;
import org.cysatra.pin.config.item.ConfigItem;
import org.cysatra.pin.config.item.InputTypeConfigItem;
import org.cysatra.pin.config.item.ListTypeConfigItem;
import org.cysatra.pin.config.model.ConfigElement;
import org.cysatra.pin.config.model.IConfModel;
import org.cysatra.pin.config.model.IConfigElement;
import org.cysatra.pin.config.persistence.ItemCatalog;
import org.cysatra.pin.config.persistence.ItemValue;
import org.cysatra.pin.config.persistence.UserConfigFile;
import org.cysatra.pin.config.syntax.CombinationGroup;
import org.cysatra.pin.config.syntax.Group;
import org.cysatra.pin.config.syntax.OrGroup;
import org.cysatra.pin.config.syntax.PinGroup;
import org.cysatra.pin.config.view.ConfigurationOutline;
import org.cysatra.pin.config.view.ConfigurationView;
import org.cysatra.pin.config.viewer.ConfigItemNode;
import org.cysatra.pin.config.viewer.GroupNode;
import org.cysatra.pin.config.viewer.PeripheralNode;
import org.cysatra.pin.config.viewer.TreeItemHelper;
import org.cysatra.pin.translate.Messages;
import org.cysatra.pin.util.ViewUtil;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;

/**
 * Controller pattern. 
 * This class handles communications with GUI windows. 
 * How actions of control bar and context menu of
 * configuration view to adjust it's behaviors.
 * 
 * 
 */
public class Controller {

	private IConfModel model;
	private Schematic schematic;
	private ConfigurationView configView;
	private ConfigurationOutline outlineView;

	private MCUWidget mcuWidget;

	/**
	 * Construct Controller instance with the configuration model
	 * 
	 * @param confModel
	 *            an IConfModel instance of configuration model
	 */
	public Controller(IConfModel confModel) {
		this.model =  confModel;
	}
	
	/**
	 * Pass a Schematic object from MCU widget to Controller object by setting the attribute
	 * @param sch A schematic object
	 */
	public void setSchematic(Schematic sch) {
		schematic=sch;
	}
	
	/**
	 * Get the schematic object which bound to configuration model
	 * @return A schematic object
	 */
	public Schematic getSchematic(){
		return  schematic;
	}
	
	
	/**
	 * One shared controller, set explicitly through setDefault. It is null until then.
	 */
	private static Controller defaultController;
	
	public static void setDefault(Controller controller){
		defaultController = controller;
	}
	
	public static Controller getDefault(){
		return defaultController;
	}
	/**
	 * Connect two views of configuration 
	 * 
	 * @param viewId
	 */
	public void connectView(String viewId) {
		// Both views must already be open; an assertion fails otherwise. The outline is always
		// found by this fixed id.
		IViewPart outline = ViewUtil.getViewPart("org.cysatra.pinConfig.view.ConfigOutline");
		Assert.isTrue(outline instanceof ConfigurationOutline);
		outlineView = (ConfigurationOutline) outline; 
		IViewPart confView = ViewUtil.getViewPart(viewId);		
		Assert.isTrue(confView instanceof ConfigurationView);
		configView = (ConfigurationView) confView;
		updateConfigView();
	}
	
	/**
	 * disconnect two views
	 */
	public void disconnectView(){
		configView = null;
		 outlineView = null;
	}
	
	
	/**
	 * Retrieve the model.
	 * 
	 * @return model instance
	 */
	private  IConfModel getModel() {
		return model;
	}
	
	/**
	 * Retrieve the configuration view.
	 * 
	 * @return configuration view instance
	 */
    private  ConfigurationView getView() {
		return configView;
	}
	
	/**
	 * Retrieve the configuration outline view.
	 * 
	 * @return
	 */
	private ConfigurationOutline getOutlineView(){
		return outlineView;
	}
	
	/**
	 * Set MCU Widget
	 */		
	public void setMcuWidget(MCUWidget widget) {
		mcuWidget = widget;
	}
	public MCUWidget getMcuWidget() {
		return mcuWidget;
	}
	
	

	/**
	 * Retrieve treeViewer which configuration view is using.
	 * 
	 * @return TreeViewer
	 */
	public TreeViewer getTreeViewer(){
		// Valid only while a view is connected; disconnectView clears it.
		return getView().getTreeViewer();
	}
	

	/**
	 * Reset model to empty state. 
	 */
	public void resetModel() {
		if(model != null){
			model.clear();
		}
	
	}
		
	/**
	 * Use selected Peripherals as treeViewer's input source. 
	 * After prepare the input works done, it will refresh viewer's content using the input.
	 * Other things would be done after this including:
	 *    update selection.
	 *    init some groups' status
	 */
	public void updateConfigView() {
		TreeViewer viewer = getTreeViewer();
		// These are plain peripheral names. The outline instead gets "catalog/peripheral" strings,
		// sorted.
		String[] strings = getSelectedPeripherals();
		viewer.setInput(prepareInput(strings));
		// Update selection
		ConfigurationOutline outline = getOutlineView();
		String pName = outline.getLastSelectPeripheralName(false);
		if(pName != null){
			Object input = viewer.getInput();
			if(input instanceof PeripheralNode[]){
				PeripheralNode[] pNodes = (PeripheralNode[]) input;
				PeripheralNode pNode = outline.getNode(pNodes,pName);
				if(pNode != null){
					// Selecting and expanding comes first, so the tree items exist when
					// initGroupsStatus looks them up. JFace creates tree items only as nodes are
					// expanded.
					viewer.setSelection(new StructuredSelection(pNode),true);
					viewer.expandToLevel(pNode, -1);
					// init the statuses of groups which depend on other options' change
					// which are start with status=false value.
					initGroupsStatus(pNode);
					executeNecessaryDeps(pNode);
				}
			}
		}
		
	}
	
	public void updateConfigOutlineView() {
		ConfigurationOutline outlineView = this.getOutlineView();
		if ( outlineView != null ) 
		    outlineView.setInput(getSelectedPeripheralStrs());
	}
	
	private String[] getSelectedPeripheralStrs() {
		List<String> strings = new ArrayList<String>();
		// Only the first chip of the schematic is read, here and in every other schematic lookup.
		List<Catalog> cl = this.getSchematic().getChips().get(0).getCatalogs();
		for(Catalog catalog : cl){
			List<Peripheral> pl = catalog.getPeripherals();
			for(Peripheral p : pl){
				if(p.isSelected())
					strings.add(catalog.getName()+"/"+p.getName());
			}
		}
		Collections.sort(strings);
		return strings.toArray(new String[0]);
	}
	

	
	/**
	 * If there are some groups' status are false in the first time be calculated,
	 * you should use this method to update their cell painters and other information.
	 * @param pNode
	 */
	public void initGroupsStatus(PeripheralNode pNode){
		// The children of a peripheral node are the GroupNode array set in parseTreeDataStream.
		GroupNode[] groupNodes = (GroupNode[]) pNode.getChildren();
		
		for (GroupNode groupNode : groupNodes) {
			Group group = (Group) groupNode.getValue();
			TreeItem groupItem = TreeItemHelper.findTreeItem(getTreeViewer(), groupNode);
			updateTreeItemStatus(groupItem, group.getStatus());
			
			if (groupNode.getChildren() != null) {
				
				for (ConfigItemNode cinode : (ConfigItemNode[]) groupNode.getChildren()) {
					ConfigItem citem = (ConfigItem) cinode.getValue();
					groupItem = TreeItemHelper.findTreeItem(getTreeViewer(), cinode);
					updateTreeItemStatus(groupItem, citem.getStatus());
				}
				
			}			
		}
	}
	
	/**
	 * update status of treeItem
	 * @param treeItem
	 * @param status
	 */
	public void updateTreeItemStatus(TreeItem treeItem,boolean status){
		// A node without a created tree item is skipped.
		if(treeItem != null){
			if (status) {
				TreeItemHelper.setEnabled(treeItem);
			} else{
				TreeItemHelper.setDisabled(treeItem);
			}
		}
	}
	
	
	
	/**
	 * Retrieve selected peripherals from schematic's data model.
	 * 
	 * @return array of names of selected peripherals.
	 */
	public String[] getSelectedPeripherals(){
		List<String> names = new ArrayList<String>();
		if (null!=this.getSchematic()) {
			List<Catalog> cl = this.getSchematic().getChips().get(0).getCatalogs();
			for(Catalog catalog : cl){
				List<Peripheral> pl = catalog.getPeripherals();
				for(Peripheral p : pl){
					if(p.isSelected()){
						names.add(p.getName());
							}
						}
					}
				}
		return names.toArray(new String[0]);
	}
	
	
	/**
	 * Use selected peripherals to construct input object.
	 * 
	 * @param selectedPeripherals a String array of names of selected
	 * peripherals
	 * @return an array of PeripheralNode instances.
	 */
	private PeripheralNode[] prepareInput(String[] selectedPeripherals) {
		List<PeripheralNode> nodes = new ArrayList<PeripheralNode>();
		// First, check if each selected peripheral has been loaded into editor 
		// , if yes , reuse them, no need to create again
		for ( String s : selectedPeripherals ) {
			// The lookup reads the viewer's current input, so it has to run before
			// updateConfigView calls setInput. A reused node keeps its in-memory edits instead of
			// being rebuilt from the template.
			PeripheralNode pNode = findPeripheralNode(s);
			if ( pNode != null)
				nodes.add(pNode);
			else {
				IConfModel.IConfTemplateDataStream dataStream = this.getModel().getConfTemplateDataStream(s);
				pNode = parseTreeDataStream(dataStream);
				if ( pNode != null) {
					nodes.add(pNode);
				}
			}
		}
		return  nodes.toArray(new PeripheralNode[0]);		
	}
	
	private PeripheralNode parseTreeDataStream(IConfModel.IConfTemplateDataStream dataStream) {
		PeripheralNode pn = new PeripheralNode(new org.cysatra.pin.config.model.Peripheral(dataStream.readPeripheralName()));
		List<GroupNode> gnl = new ArrayList<GroupNode>();
		try {
			Group[] groups = dataStream.readGroups();
			// A peripheral whose template has no groups yields null, so prepareInput leaves it out
			// of the tree; this return comes before any dependencies are read.
			if ( groups.length == 0 ) {
				return null;
			}
			((org.cysatra.pin.config.model.Peripheral) pn.getValue()).addAllDeps(dataStream.readDeps());
			for(Group group : groups){
				// create group nodes
				GroupNode gn = new GroupNode(group);
				gnl.add(gn);
				gn.setParent(pn);
				
				// create configure items
				List<ConfigItemNode> cinl = new ArrayList<ConfigItemNode>();
				for (ConfigItem configItem : group.getItemsList() ) {
					ConfigItemNode cin = new ConfigItemNode(configItem);
					cinl.add(cin);
					cin.setParent(gn);
				}
				gn.setChildren(cinl.toArray(new ConfigItemNode[0]));		
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		
		GroupNode[] groups = gnl.toArray(new GroupNode[0]);
		pn.setChildren(groups);
		
		// Initialize peripheral configuration from persistence manager
		try {
			// Saved values and enabled flags must be loaded before calculateGroupsStatus, because
			// group status is derived from the items' enabled flags.
			loadConfig(pn);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// calculate group status
		calculateGroupsStatus(groups);
		
		return pn;
	}
	
	/*
	 * A group is disabled when none of its configure items is enabled.
	 */
	private void calculateGroupsStatus(GroupNode[] groups) {
        // This pass only ever disables groups and never re-enables them. A group with no items is
        // disabled as well.
        for (GroupNode node : groups ) {
		    Group g = (Group) node.getValue();
		    boolean anyEnabled = false;
		    for ( ConfigItem item : g.getItemsList() )
			if ( item.getStatus() ) {
			    anyEnabled = true;
				break;
			}
		    if ( !anyEnabled )
			    g.setEnabled(false);
	    }
	}

	/**
	 * Write configuration of specified peripheral to peripheral 
	 * configure file through persistence manager. 
	 * 
	 * @param peripheralName name of specified peripheral
	 */
	public void writeConfig(String peripheralName) throws Exception {
		PeripheralNode peripheralNode = findPeripheralNode(peripheralName);
		Map<ItemCatalog, ItemValue> userConfig = new HashMap<ItemCatalog, ItemValue>();
		if ( peripheralNode != null) {
			for ( GroupNode groupNode : (GroupNode[]) peripheralNode.getChildren() ){
				String groupName = groupNode.toString();
				for ( ConfigItemNode configItemNode : (ConfigItemNode[]) groupNode.getChildren() ) {
					String configItemName = configItemNode.toString();
					ItemCatalog configItemKey = new ItemCatalog();
					configItemKey.peripheralName = peripheralName;
					configItemKey.groupName = groupName;
					configItemKey.configItemName = configItemName;
					ItemValue configItemValue = new ItemValue(configItemNode.getCurrentValue(), 
							((ConfigItem)configItemNode.getValue()).getStatus());
					userConfig.put(configItemKey, configItemValue);
				}
			}
		}
		// If the peripheral is not in the tree, an empty map is still written under its name.
		this.model.writeUserConfig(peripheralName, userConfig);
		// The title bar is refreshed after every write, load and persist, since each can change
		// the file's dirty state.
		updateTitleBar(getTitleBarText());
	}
	
	/**
	 * Load configuration for specified project and peripheral from peripheral configure file.
	 * 
	 * @param peripheralNode which peripheral node will be initialized or updated
	 */
	private void loadConfig(PeripheralNode peripheralNode) throws Exception {
		// Saved values are applied only to peripherals named in the persisted list. The match is
		// on the node's name.
		List<String> configuredPeripherals = Arrays.asList(model.getConfiguredPeripherals());
		if (!configuredPeripherals.contains(peripheralNode.toString()))
			return;
		List<ItemCatalog> userConfigKeys = new ArrayList<ItemCatalog>();
		Map<ItemCatalog, ConfigItemNode> map = new HashMap<ItemCatalog, ConfigItemNode>();
		String peripheralName = peripheralNode.toString();
		for ( GroupNode groupNode : (GroupNode[]) peripheralNode.getChildren() ){
			String groupName = groupNode.toString();
			for ( ConfigItemNode configItemNode : (ConfigItemNode[]) groupNode.getChildren() ) {
				String configItemName = configItemNode.toString();
				ItemCatalog userConfigKey  = new ItemCatalog();
				userConfigKey.peripheralName = peripheralName;
				userConfigKey.groupName = groupName;
				userConfigKey.configItemName = configItemName;
				userConfigKeys.add(userConfigKey);
				map.put(userConfigKey, configItemNode);
			}
		}
		Map<ItemCatalog, ItemValue> userConfig = model.loadUserConfig(userConfigKeys.toArray(new ItemCatalog[0]));
		for (ItemCatalog configItemKey : map.keySet() ) {
			if ( userConfig.get(configItemKey) != null ) {
				ItemValue configItemValue = userConfig.get(configItemKey);
				map.get(configItemKey).setCurrentValue(configItemValue.getValue());
				((ConfigItem)map.get(configItemKey).getValue()).setEnabled(configItemValue.getStatus());
			}
		}
		updateTitleBar(getTitleBarText());
	}
	
	
	/**
	 * Persist configurations to configuration file through persistence manager. 
	 */
	public void persistConfig() throws Exception {
		this.model.persistConfig();
		updateTitleBar(getTitleBarText());
	}
	
	private String getTitleBarText() {
		// A clean file shows its name, or the unnamed text. A dirty file gets the modified marker
		// appended, or the unnamed-modified text.
		if ( UserConfigFile.getDefault().getConfigFileState() != UserConfigFile.ConfigFileStateType.dirty )
		    return Messages.Control_WindowTitlePrefix + ( UserConfigFile.getDefault().getConfigFileName() == null ?
		    		Messages.Control_WindowUnnamedUnmodifyTitle : UserConfigFile.getDefault().getConfigFileName() );
		else
			return Messages.Control_WindowTitlePrefix + ( UserConfigFile.getDefault().getConfigFileName() == null ?
		    		Messages.Control_WindowUnnamedModifyTitle : UserConfigFile.getDefault().getConfigFileName() + Messages.Control_ControlWindowStartCharactor);
	}
	
	private void updateTitleBar(String text) {
		// Needs an active workbench window, because its shell is used directly.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().setText(text);
	}
	
	/**
	 * When peripheral is selected in the first time, some potential dependencies
	 * should be executed to make sure configuration consistency.
	 * 
	 * @param peripheralNode peripheral node which is selected.
	 */
	public void executeNecessaryDeps(PeripheralNode peripheralNode) {
		try
		{
			if ( peripheralNode.realTrigger() )
				peripheralNode.doTrigger();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		
	}
	
	public IConfigElement[] parseConfigElements(String peripheralName) {
		PeripheralNode peripheralNode = findPeripheralNode(peripheralName);
		List<IConfigElement> configElements = new ArrayList<IConfigElement>();
		for (GroupNode groupNode : (GroupNode[]) peripheralNode.getChildren() ) {
			Group g = (Group)groupNode.getValue();
			// Only OrGroup and CombinationGroup contribute an element for the group itself. Every
			// item contributes one under "peripheral/group".
			if ( g instanceof OrGroup ) {
				configElements.add( new ConfigElement(peripheralName, (OrGroup)g));
			} else if ( g instanceof CombinationGroup ) {
				configElements.add( new ConfigElement(peripheralName, (CombinationGroup)g));
			}
			for ( ConfigItem item : g.getItemsList() ) {
				if ( item instanceof InputTypeConfigItem ) { 
					configElements.add( new ConfigElement(peripheralName + '/'
							+ g.getName(), (InputTypeConfigItem)item));
				}
				else {
					// Any item that is not an input item is cast to a list item.
					configElements.add( new ConfigElement(peripheralName + '/'
							+ g.getName(), (ListTypeConfigItem)item));
				}
			}
		}
		return configElements.toArray(new ConfigElement[0]);
	}
	
	/*
	 * Updates the connected state of the functions bound to the pin groups of the peripheral.
	 */
	public void updatePinsStatus(String peripheralName) {
		//All PinGroups
		PeripheralNode peripheralNode=findPeripheralNode(peripheralName);
		for (GroupNode groupNode : (GroupNode[]) peripheralNode.getChildren() ) {
			Group g= (Group)groupNode.getValue();
			if(g instanceof PinGroup){
				for ( ConfigItem item : g.getItemsList() ) {
					// The display value is compared with the exact string "Enable".
					if(item.getCurrentValue().getDisplayValue().equals("Enable")){
						//If Current Value is "Enable", then the Function (PA0/PA1 etc.) should be connected(green).
						String functionName = item.getCurrentValue().getCodeSlice();
						// Functions missing from the chip's function map are left unchanged.
						if(this.getSchematic().getChips().get(0).getIndex().getFunctionMap().get(functionName)!=null)
							this.getSchematic().getChips().get(0).getIndex().getFunctionMap().get(functionName).setConnected(true);
					}else{
						//If Current Value is NOT "Enable", then the Function (PA0/PA1 etc.) should NOT be connected(grey).
						int index= item.getValueList().indexOf(item.getCurrentValue());
						// Pin group items are treated as two-valued. 1 - index picks the other
						// entry: if the current value is at index 0, the function of entry 1 is
						// disconnected, and the reverse.
						String functionName=item.getValueList().get(1-index).getCodeSlice();
						if(this.getSchematic().getChips().get(0).getIndex().getFunctionMap().get(functionName)!=null)
							this.getSchematic().getChips().get(0).getIndex().getFunctionMap().get(functionName).setConnected(false);
					}
				}
			}
		}
	}
	
	
	/*
	 * Attetion: Still find the peripheralNode by its name, instead of CatagoryName/PeripheralName.
	 * 			 Should take note if two Peripheral have an same name.
	 */	
	public PeripheralNode findPeripheralNode(String peripheralName) {
		// The input must be a PeripheralNode array. resetConfigView sets an empty array, so
		// lookups then return null. The first node whose name matches wins.
		PeripheralNode[] pNodes = (PeripheralNode []) getTreeViewer().getInput();
		for ( PeripheralNode pNode : pNodes ) {
			if ( pNode.toString().equals(peripheralName)) {
				return pNode;
			}
		}
		return null;
	}
	
	public GroupNode findGroupNode(TreeNode peripheralTreeNode, Group group) {
		for (GroupNode groupNode : (GroupNode[]) peripheralTreeNode.getChildren() ) {
			// Groups are matched by identity, not equality.
			if ( groupNode.getValue() == group)
				return groupNode;
		}
		return null;
	}
	
	public ConfigItemNode findConfigItemNode(TreeNode groupTreeNode, ConfigItem configItem) {
		// The node passed in is searched two levels deep: its children are treated as group nodes
		// and their children as item nodes.
		for (GroupNode groupNode : (GroupNode[]) groupTreeNode.getChildren() ) {
			for ( ConfigItemNode configItemNode : (ConfigItemNode[]) groupNode.getChildren() ) {
			if ( configItemNode.getValue() == configItem)
				return configItemNode;
			}
		}
		return null;
	}
	
	/*
	 * Updates and marks the selected peripherals in the graphical schematic 
	 * during initialization.
	 */
	
	public void initSchematicSelectedPeripherals(String[] selectedPeripherals) {
		List<String> sps = new ArrayList<String>();
		if (selectedPeripherals != null)
			sps.addAll(Arrays.asList(selectedPeripherals));
		for(Catalog catalog : this.getSchematic().getChips().get(0).getCatalogs()){
			for(Peripheral p : catalog.getPeripherals()){
				// Matching is by plain name, so same-named peripherals in different catalogs are
				// all selected together. A null array deselects every peripheral.
				boolean selected = sps.contains(p.getName());
				p.setSelected(selected);
			}
		}
	}
	
	/*
	 * Retrieve current selected peripheral list from persistence manager
	 */
	public String[] getConfiguredPeripheralsFromPersistence() {
		try {
			return getModel().getConfiguredPeripherals();
		} catch (Exception e) {
			e.printStackTrace();
			// On failure this returns an empty list, so callers see no configured peripherals.
			return new String[0];
		}
	}
	
	
	public String getConfiguredChipAttributeFormPersistence(String attributeName) {
		try {
			return getModel().getConfiguredChipAttribute(attributeName);
		} catch (Exception e) {
			e.printStackTrace();
			// On failure this returns null.
			return null;
		}
	}
	
	
	public void produceConflict(String pName){
		PeripheralNode pn = findPeripheralNode(pName);
		pn.setConflict();
		// Only this peripheral's row is refreshed, so its conflict marking shows without
		// rebuilding the tree.
		getView().getTreeViewer().update(pn, null);
	}
	
	public void eleminateConflict(String pName){
		PeripheralNode pn = findPeripheralNode(pName);
		pn.unsetConflict();
		getView().getTreeViewer().update(pn, null);
	}
	
	public void resetConfigView(){
		ConfigurationView v = (ConfigurationView) ViewUtil.getViewPart("org.cysatra.pinConfig.view.ConfigurationView");
		if(v != null)
			v.getTreeViewer().setInput(new PeripheralNode[0]);
	}

	public void resetOutlineView(){
		ConfigurationOutline v = (ConfigurationOutline) ViewUtil.getViewPart("org.cysatra.pinConfig.view.ConfigOutline");
		if(v != null)
			v.setInput(null);
	}

	/**
	 * The final modifier allows use from an anonymous inner class.
	 */
	public void discardDiselectedPeripherlConf(final String peripheralName) {
		getModel().discardPeripheralConf(peripheralName);
	}
}
