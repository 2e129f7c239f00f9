package org.cysatra.coide.component.core;

import java.util.ArrayList;

import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.coide.component.core.internal.IComponentCategory;
import org.cysatra.coide.component.core.internal.IComponentSet;

/**
 * A component container, contain all components and categories
 *
 */
public class ComponentSet implements IComponentSet{

	private ArrayList<IComponent> fItemList ;
	private ArrayList<IComponentCategory> fCategoryList;	
	private ArrayList<IComponentCategory> fMCUDirList;
	private ArrayList<IComponentCategory> fDeviceDirList;
	private ArrayList<IComponentCategory> fMiddlewareDirList;
	private ArrayList<IComponentCategory> fUserDirList;
	
	/**
	 * Resets every list and seeds the predefined categories in a fixed order: MCU, Device,
	 * Middleware, User. getCategories returns them in this order.
	 */
	private void initCategoryList() {
		fItemList = new ArrayList<IComponent>();
		fCategoryList = new ArrayList<IComponentCategory>();
		fMCUDirList = new ArrayList<IComponentCategory>();
		fDeviceDirList = new ArrayList<IComponentCategory>();
		fMiddlewareDirList = new ArrayList<IComponentCategory>();
		fUserDirList = new ArrayList<IComponentCategory>();
		
		// First, create all MCU Category
		for (String categoryName : ComponentDir.getAllMCUDir()){
			IComponentCategory category = 
					new ComponentCategory(ComponentDir.MCU, categoryName);
			fCategoryList.add(category);
			fMCUDirList.add(category);
		}		
		// Second, create all Device Category
		for (String categoryName : ComponentDir.getDeviceDir()){
			IComponentCategory category = 
					new ComponentCategory(ComponentDir.Device, categoryName);
			fCategoryList.add(category);
			fDeviceDirList.add(category);
		}
		// Third, create all Middleware Category
		for (String categoryName : ComponentDir.getMiddlewareDir()){
			IComponentCategory category = 
					new ComponentCategory(ComponentDir.Middleware, categoryName);
			fCategoryList.add(category);
			fMiddlewareDirList.add(category);
		}
		// Fourth, create all User Category
		for (String categoryName : ComponentDir.getUserDir()){
			IComponentCategory category = 
					new ComponentCategory(ComponentDir.User, categoryName);
			fCategoryList.add(category);	
			fUserDirList.add(category);	
		}
	
	}
	
	/**
	 * The lists are built lazily on the first add, even when that add is then skipped. Null or
	 * deleted components are ignored.
	 */
	public void addComponent(IComponent component){
		if(fItemList== null)
			initCategoryList();		
		if(component == null)
			return;
		if (component.getStatus().deleted())
			return;
		//1. First add to the fItemList
		fItemList.add(component);
		//2. Get the category tags (category + subcategory) of a component
		String tag = component.getCategory();
		String subCategory = component.getSubCategory();	
		// Tag example: category "Peripheral" with subcategory "NXP" gives "Peripheral.NXP", which
		// matches a predefined MCU category. A null or empty subcategory leaves the category alone
		// as the tag.
		if (subCategory != null && !"".equals(subCategory)) //$NON-NLS-1$
			tag += "." + subCategory;	 //$NON-NLS-1$	 			
		//3. Get the Category Object, if it does not exist, create a new one  
		//   and add to the fCategoryList(All categories).
		IComponentCategory category =getCategoryObject(tag);	
		// An unknown tag gets a new category, so later components with the same tag, in any case,
		// join it.
		if(category == null)
		{
			// The category read from the component is not a predefined one
			if(tag.contains("Peripheral")){
				category = new ComponentCategory(ComponentDir.MCU,tag);
				fCategoryList.add(category);
				fUserDirList.add(category);	
			}
			else{
				category = new ComponentCategory(ComponentDir.User,tag);
				fCategoryList.add(category);
				fUserDirList.add(category);	
			}
		}
		//4. Add the component to the category
		category.addItemObject(component);
	}
	
	/**
	 * Matching ignores case and returns the first hit, or null when nothing matches.
	 */
	private IComponentCategory getCategoryObject(String tag){
		for (IComponentCategory category : fCategoryList) {
			if(tag.equalsIgnoreCase(category.getName()))
			{
				return category;
			}
		}
		return null;	
	}

	

	/**
	 * Returns an empty array before the first add or after clear.
	 */
	public IComponentCategory[] getCategories() {
		if(fCategoryList == null)
			return new IComponentCategory[0];
		return fCategoryList.toArray(new IComponentCategory[0]);
	}

	public IComponent[] getComponents(){
		if(fItemList == null)
			return new IComponent[0];
		return fItemList.toArray(new IComponent[0]);
	}
	
	public void removeComponent(String uuid){	
		
		if(fItemList == null)
			return;
		removeFromList(uuid, fItemList);
		IComponentCategory cate = null;
		// Every category is asked to drop the uuid, not just the one the component was filed
		// under.
		for(IComponentCategory category : fCategoryList)
		{
			int before = category.getItemObjects().length;
			category.remove(uuid);
			// Find If this removal emptied a category
			if(before > 0 && category.getItemObjects().length == 0) {
				cate = category;
			}
		}
		
		// Remove empty category from the  fCategoryList
		if(cate != null) {
			fCategoryList.remove(cate);
		}
	}
	
	
		
	private void removeFromList(String uuid, ArrayList<IComponent> list) {
		for(IComponent c : list){
			// The break is required: removing inside the for-each and then continuing would throw
			// ConcurrentModificationException. Only the first component with that uuid is removed.
			if (c.getUUID().equals(uuid)){
				list.remove(c);
				break;
			}
		}		
	}

	/**
	 * The lists are set to null after clearing, so the next addComponent rebuilds the predefined
	 * categories.
	 */
	public void clear() {
		if(fItemList != null)
			fItemList.clear();
		if (fCategoryList != null)
			fCategoryList.clear();
		if (fMCUDirList != null)
			fMCUDirList.clear();
		if (fDeviceDirList != null)
			fDeviceDirList.clear();
		if (fMiddlewareDirList != null)
			fMiddlewareDirList.clear();
		if (fUserDirList != null)
			fUserDirList.clear();
		fItemList = null;
		fCategoryList = null;
		fMCUDirList = null;
		fDeviceDirList = null;
		fMiddlewareDirList = null;
		fUserDirList = null;
		
	}
	
	
}
