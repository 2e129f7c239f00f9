package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.Components;
import projectmodel.Files;
import projectmodel.Project;
import projectmodel.ProjectmodelPackage;
import projectmodel.Target;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Project</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.ProjectImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link projectmodel.impl.ProjectImpl#getName <em>Name</em>}</li>
 *   <li>{@link projectmodel.impl.ProjectImpl#getTargetList <em>Target List</em>}</li>
 *   <li>{@link projectmodel.impl.ProjectImpl#getFiles <em>Files</em>}</li>
 *   <li>{@link projectmodel.impl.ProjectImpl#getComponents <em>Components</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ProjectImpl extends EObjectImpl implements Project {
	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTargetList() <em>Target List</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTargetList()
	 * @generated
	 * @ordered
	 */
	protected EList<Target> targetList;

	/**
	 * The cached value of the '{@link #getFiles() <em>Files</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFiles()
	 * @generated
	 * @ordered
	 */
	protected Files files;

	/**
	 * The cached value of the '{@link #getComponents() <em>Components</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComponents()
	 * @generated
	 * @ordered
	 */
	protected Components components;

	protected ProjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.PROJECT;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldVersion, version));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	@Override
	public EList<Target> getTargetList() {
		if (targetList == null) {
			targetList = new EObjectResolvingEList<Target>(Target.class, this, 2);
		}
		return targetList;
	}

	@Override
	public Files getFiles() {
		if (files != null && files.eIsProxy()) {
			InternalEObject oldFiles = (InternalEObject)files;
			files = (Files)eResolveProxy(oldFiles);
			if (files != oldFiles) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldFiles, files));
			}
		}
		return files;
	}

	public Files basicGetFiles() {
		return files;
	}

	@Override
	public void setFiles(Files newFiles) {
		Files oldFiles = files;
		files = newFiles;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFiles, files));
	}

	@Override
	public Components getComponents() {
		if (components != null && components.eIsProxy()) {
			InternalEObject oldComponents = (InternalEObject)components;
			components = (Components)eResolveProxy(oldComponents);
			if (components != oldComponents) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldComponents, components));
			}
		}
		return components;
	}

	public Components basicGetComponents() {
		return components;
	}

	@Override
	public void setComponents(Components newComponents) {
		Components oldComponents = components;
		components = newComponents;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldComponents, components));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getVersion();
			case 1:
				return getName();
			case 2:
				return getTargetList();
			case 3:
				if (resolve) return getFiles();
				return basicGetFiles();
			case 4:
				if (resolve) return getComponents();
				return basicGetComponents();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setVersion((String)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				getTargetList().clear();
				getTargetList().addAll((Collection<? extends Target>)newValue);
				return;
			case 3:
				setFiles((Files)newValue);
				return;
			case 4:
				setComponents((Components)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setVersion(VERSION_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				getTargetList().clear();
				return;
			case 3:
				setFiles((Files)null);
				return;
			case 4:
				setComponents((Components)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return targetList != null && !targetList.isEmpty();
			case 3:
				return files != null;
			case 4:
				return components != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (version: ");
		result.append(version);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ProjectImpl
