/*
 * Collects the components a given component needs by following dependency ids through the data
 * factory of the current project's chip. One shared instance keeps the working list fOriginalSet
 * and the factory between calls. Each entry point reloads the factory for
 * DeviceSession.ProjectChipBean before it searches, and the two walking paths clear the working
 * list first, so a result does not carry entries from an earlier call. A basic component starts
 * the walk from itself. A driver component starts from the components that implement one of its
 * required interfaces, and parser then adds their transitive dependencies.
 */
package org.cysatra.device.internal.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cysatra.coide.component.core.internal.IComponent;
import org.cysatra.coide.database.AbstractDataFactory;
import org.cysatra.cosmart.database.platform.CoSmartPlatform;
import org.cysatra.cosmart.database.platform.DeviceSession;

public class DependAlgorithm {
	private static DependAlgorithm fInstance;
	private ArrayList<IComponent> fOriginalSet = new ArrayList<IComponent>();
	private AbstractDataFactory fFactory;

	private DependAlgorithm() {
	}

	/**
	 * Creates the single instance on the first call and returns that same object afterwards.
	 */
	public static DependAlgorithm getInstance() {
		if (fInstance == null) {
			fInstance = new DependAlgorithm();
		}
		return fInstance;
	}

	/**
	 * Basic components are resolved through their dependency ids, and any other type goes to the
	 * interface-based driver path.
	 */
	public IComponent[] getResult(IComponent object) {
		if (object.getType() == IComponent.ComponentType.BasicComponet) {
			return getResultForBaseComponent(object);
		} else {
			return getResultForDriverComponent(object);
		}
	}

	private IComponent[] getResultForBaseComponent(IComponent object) {
		int chipId = DeviceSession.ProjectChipBean.getID();
		fFactory = CoSmartPlatform.getCoIDEDatabaseReadHandler().getDataFactory(chipId);
		fOriginalSet.clear();
		fOriginalSet.add(object);
		// The starting component is already in the list, so parser never adds it again and it
		// stays first in the result, ahead of its dependencies in depth-first order.
		parser(object);
		return fOriginalSet.toArray(new IComponent[0]);
	}

	public IComponent[] getResultForDriverComponent(IComponent object) {
		// A component that is not Cox, or is not a driver, gets an empty array rather than an
		// exception.
		if (object.isCox() && (object.getType() == IComponent.ComponentType.DriverComponent)) {
			IComponent []depends = getDependCoxComponent(object.getCompDepCoxInterface ());
			return depends;
		} else { // Error type!
			return new IComponent[] {};
		}
	}
	
	/**
	 * Maps each given component to the checked Cox components that implement one of its required
	 * interfaces, and components with no match are left out of the map.
	 */
	public Map<IComponent, List<IComponent>> getDriverAndDependentCoxComponentMap(
			List<IComponent> components) {
		Map<IComponent, List<IComponent>> driverAndDependentCoxComponentMap =
				new HashMap<IComponent, List<IComponent>>();
		for(IComponent comp : components) {
			List<IComponent> selDirectlyDependCoxComps =
					getSelectedDirectlyDependencyCoxComponent(comp.getCompDepCoxInterface());
			if (selDirectlyDependCoxComps.size() > 0) {
				driverAndDependentCoxComponentMap.put(comp, selDirectlyDependCoxComps);
			}
		}
		return driverAndDependentCoxComponentMap;
	}
	
	// return the selected coxcomponent that implements the coxInterface
	private List<IComponent> getSelectedDirectlyDependencyCoxComponent(
			String[] coxInterfaceList) {
		/*
		 * get the coxcomponent that implement the coxInterface
		 */
		int chipId = DeviceSession.ProjectChipBean.getID();
		fFactory = CoSmartPlatform.getCoIDEDatabaseReadHandler().getDataFactory(chipId);
		List<IComponent> list = new ArrayList<IComponent>();
		for (IComponent component : fFactory.getComponents()) {
			// Only Cox components whose status is checked count here, and a component is added
			// once for each matching entry in coxInterfaceList.
			if (component.isCox() && component.getStatus ().isChecked ()) {
				String impleCoxInterface = component
						.getCompImplCoxInterface();
				for (String iCoxInterface : coxInterfaceList) {
					if (iCoxInterface.equals(impleCoxInterface)) {
						list.add(component);
					}
				}
			}
		}
		return list;
	}
	
	private IComponent[] getDependCoxComponent(String[] coxInterfaceList) {
		if(coxInterfaceList.length > 0) {
			/*
			 * get the coxcomponent that implement the coxInterface
			 */
			int chipId = DeviceSession.ProjectChipBean.getID();
			fFactory = CoSmartPlatform.getCoIDEDatabaseReadHandler().getDataFactory(chipId);
		
			ArrayList<IComponent> list = new ArrayList<IComponent>();
			// Unlike the checked lookup, this scans every component whatever its Cox flag or
			// checked state.
			for (IComponent component : fFactory.getComponents()) {
				String impleCoxInterface = component.getCompImplCoxInterface();
				for (String iCoxInterface : coxInterfaceList) {
					if (iCoxInterface.equals(impleCoxInterface)) {
						list.add(component);
					}
				}
			}
			// The direct matches go into the working list first so that parser treats them as
			// already found. Then the first list.size() entries are dropped and the remaining
			// transitive dependencies are appended. For example, matches A and B, where A needs C
			// and C needs D, give a working list of A,B,C,D, which is cut to C,D, so the result is
			// A,B,C,D.
			fOriginalSet.clear();
			fOriginalSet.addAll(list);
			for (IComponent object : list) {
				parser(object);
			}
			fOriginalSet.subList(0, list.size()).clear();
			list.addAll(fOriginalSet);
			return list.toArray(new IComponent[0]);
		} else { // No interfaces given
			return new IComponent[] {};
		}
	}

	private void parser(IComponent object) {
		// A null dependency array marks a leaf.
		int cids[] = object.getDependencies();
		if (cids == null) {
			return;
		}
		for (int cid : cids) {
			// Ids the factory does not know are skipped silently.
			IComponent obj = fFactory.getComponentById(cid);
			if (obj == null) {
				continue;
			}
			// Skipping components already collected, matched by UUID, stops a dependency cycle
			// from recursing forever.
			if (checkExisted(obj)) {
				continue;
			}
			fOriginalSet.add(obj);
			parser(obj);
		}

	}

	/**
	 * Scans the working list linearly, so the cost grows with the number of components collected
	 * so far.
	 */
	private boolean checkExisted(IComponent obj) {
		for (IComponent object : fOriginalSet) {
			if (obj.getUUID().equals(object.getUUID())) {
				return true;
			}
		}
		return false;
	}

}
