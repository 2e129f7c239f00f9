package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.Memory;
import projectmodel.MemoryAreas;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Memory Areas</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.MemoryAreasImpl#getDebugInFlashNotRAM <em>Debug In Flash Not RAM</em>}</li>
 *   <li>{@link projectmodel.impl.MemoryAreasImpl#getMemoryList <em>Memory List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MemoryAreasImpl extends EObjectImpl implements MemoryAreas {
	protected static final String DEBUG_IN_FLASH_NOT_RAM_EDEFAULT = null;

	protected String debugInFlashNotRAM = DEBUG_IN_FLASH_NOT_RAM_EDEFAULT;

	protected EList<Memory> memoryList;

	protected MemoryAreasImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.MEMORY_AREAS;
	}

	@Override
	public String getDebugInFlashNotRAM() {
		return debugInFlashNotRAM;
	}

	@Override
	public void setDebugInFlashNotRAM(String newDebugInFlashNotRAM) {
		String oldDebugInFlashNotRAM = debugInFlashNotRAM;
		debugInFlashNotRAM = newDebugInFlashNotRAM;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDebugInFlashNotRAM, debugInFlashNotRAM));
	}

	@Override
	public EList<Memory> getMemoryList() {
		if (memoryList == null) {
			memoryList = new EObjectResolvingEList<Memory>(Memory.class, this, 1);
		}
		return memoryList;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDebugInFlashNotRAM();
			case 1:
				return getMemoryList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDebugInFlashNotRAM((String)newValue);
				return;
			case 1:
				getMemoryList().clear();
				getMemoryList().addAll((Collection<? extends Memory>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDebugInFlashNotRAM(DEBUG_IN_FLASH_NOT_RAM_EDEFAULT);
				return;
			case 1:
				getMemoryList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return DEBUG_IN_FLASH_NOT_RAM_EDEFAULT == null ? debugInFlashNotRAM != null : !DEBUG_IN_FLASH_NOT_RAM_EDEFAULT.equals(debugInFlashNotRAM);
			case 1:
				return memoryList != null && !memoryList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (debugInFlashNotRAM: ");
		result.append(debugInFlashNotRAM);
		result.append(')');
		return result.toString();
	}

} //MemoryAreasImpl
