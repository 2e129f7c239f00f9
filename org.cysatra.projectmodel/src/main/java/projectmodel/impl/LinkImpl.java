package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.Link;
import projectmodel.LinkedLibraries;
import projectmodel.LocateLinkFile;
import projectmodel.MemoryAreas;
import projectmodel.Option;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Link</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.LinkImpl#getUseDefault <em>Use Default</em>}</li>
 *   <li>{@link projectmodel.impl.LinkImpl#getLocateLinkFile <em>Locate Link File</em>}</li>
 *   <li>{@link projectmodel.impl.LinkImpl#getLinkedLibraries <em>Linked Libraries</em>}</li>
 *   <li>{@link projectmodel.impl.LinkImpl#getMemoryAreas <em>Memory Areas</em>}</li>
 *   <li>{@link projectmodel.impl.LinkImpl#getOptionList <em>Option List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LinkImpl extends EObjectImpl implements Link {
	protected static final String USE_DEFAULT_EDEFAULT = null;

	protected String useDefault = USE_DEFAULT_EDEFAULT;

	protected LocateLinkFile locateLinkFile;

	protected LinkedLibraries linkedLibraries;

	protected MemoryAreas memoryAreas;

	protected EList<Option> optionList;

	protected LinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.LINK;
	}

	@Override
	public String getUseDefault() {
		return useDefault;
	}

	@Override
	public void setUseDefault(String newUseDefault) {
		String oldUseDefault = useDefault;
		useDefault = newUseDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUseDefault, useDefault));
	}

	@Override
	public LocateLinkFile getLocateLinkFile() {
		if (locateLinkFile != null && locateLinkFile.eIsProxy()) {
			InternalEObject oldLocateLinkFile = (InternalEObject)locateLinkFile;
			locateLinkFile = (LocateLinkFile)eResolveProxy(oldLocateLinkFile);
			if (locateLinkFile != oldLocateLinkFile) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldLocateLinkFile, locateLinkFile));
			}
		}
		return locateLinkFile;
	}

	public LocateLinkFile basicGetLocateLinkFile() {
		return locateLinkFile;
	}

	@Override
	public void setLocateLinkFile(LocateLinkFile newLocateLinkFile) {
		LocateLinkFile oldLocateLinkFile = locateLinkFile;
		locateLinkFile = newLocateLinkFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLocateLinkFile, locateLinkFile));
	}

	@Override
	public LinkedLibraries getLinkedLibraries() {
		if (linkedLibraries != null && linkedLibraries.eIsProxy()) {
			InternalEObject oldLinkedLibraries = (InternalEObject)linkedLibraries;
			linkedLibraries = (LinkedLibraries)eResolveProxy(oldLinkedLibraries);
			if (linkedLibraries != oldLinkedLibraries) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldLinkedLibraries, linkedLibraries));
			}
		}
		return linkedLibraries;
	}

	public LinkedLibraries basicGetLinkedLibraries() {
		return linkedLibraries;
	}

	@Override
	public void setLinkedLibraries(LinkedLibraries newLinkedLibraries) {
		LinkedLibraries oldLinkedLibraries = linkedLibraries;
		linkedLibraries = newLinkedLibraries;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLinkedLibraries, linkedLibraries));
	}

	@Override
	public MemoryAreas getMemoryAreas() {
		if (memoryAreas != null && memoryAreas.eIsProxy()) {
			InternalEObject oldMemoryAreas = (InternalEObject)memoryAreas;
			memoryAreas = (MemoryAreas)eResolveProxy(oldMemoryAreas);
			if (memoryAreas != oldMemoryAreas) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldMemoryAreas, memoryAreas));
			}
		}
		return memoryAreas;
	}

	public MemoryAreas basicGetMemoryAreas() {
		return memoryAreas;
	}

	@Override
	public void setMemoryAreas(MemoryAreas newMemoryAreas) {
		MemoryAreas oldMemoryAreas = memoryAreas;
		memoryAreas = newMemoryAreas;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMemoryAreas, memoryAreas));
	}

	@Override
	public EList<Option> getOptionList() {
		if (optionList == null) {
			optionList = new EObjectResolvingEList<Option>(Option.class, this, 4);
		}
		return optionList;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUseDefault();
			case 1:
				if (resolve) return getLocateLinkFile();
				return basicGetLocateLinkFile();
			case 2:
				if (resolve) return getLinkedLibraries();
				return basicGetLinkedLibraries();
			case 3:
				if (resolve) return getMemoryAreas();
				return basicGetMemoryAreas();
			case 4:
				return getOptionList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUseDefault((String)newValue);
				return;
			case 1:
				setLocateLinkFile((LocateLinkFile)newValue);
				return;
			case 2:
				setLinkedLibraries((LinkedLibraries)newValue);
				return;
			case 3:
				setMemoryAreas((MemoryAreas)newValue);
				return;
			case 4:
				getOptionList().clear();
				getOptionList().addAll((Collection<? extends Option>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setUseDefault(USE_DEFAULT_EDEFAULT);
				return;
			case 1:
				setLocateLinkFile((LocateLinkFile)null);
				return;
			case 2:
				setLinkedLibraries((LinkedLibraries)null);
				return;
			case 3:
				setMemoryAreas((MemoryAreas)null);
				return;
			case 4:
				getOptionList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return USE_DEFAULT_EDEFAULT == null ? useDefault != null : !USE_DEFAULT_EDEFAULT.equals(useDefault);
			case 1:
				return locateLinkFile != null;
			case 2:
				return linkedLibraries != null;
			case 3:
				return memoryAreas != null;
			case 4:
				return optionList != null && !optionList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (useDefault: ");
		result.append(useDefault);
		result.append(')');
		return result.toString();
	}

} //LinkImpl
