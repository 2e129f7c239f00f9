package projectmodel.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import projectmodel.BuildOption;
import projectmodel.DebugOption;
import projectmodel.Device;
import projectmodel.ExcludeFile;
import projectmodel.ProjectmodelPackage;
import projectmodel.Target;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Target</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.TargetImpl#getName <em>Name</em>}</li>
 *   <li>{@link projectmodel.impl.TargetImpl#getIsCurrent <em>Is Current</em>}</li>
 *   <li>{@link projectmodel.impl.TargetImpl#getDevice <em>Device</em>}</li>
 *   <li>{@link projectmodel.impl.TargetImpl#getBuildOption <em>Build Option</em>}</li>
 *   <li>{@link projectmodel.impl.TargetImpl#getDebugOption <em>Debug Option</em>}</li>
 *   <li>{@link projectmodel.impl.TargetImpl#getExcludeFile <em>Exclude File</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TargetImpl extends EObjectImpl implements Target {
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
	 * The default value of the '{@link #getIsCurrent() <em>Is Current</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIsCurrent()
	 * @generated
	 * @ordered
	 */
	protected static final String IS_CURRENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIsCurrent() <em>Is Current</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIsCurrent()
	 * @generated
	 * @ordered
	 */
	protected String isCurrent = IS_CURRENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDevice() <em>Device</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDevice()
	 * @generated
	 * @ordered
	 */
	protected Device device;

	/**
	 * The cached value of the '{@link #getBuildOption() <em>Build Option</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuildOption()
	 * @generated
	 * @ordered
	 */
	protected BuildOption buildOption;

	/**
	 * The cached value of the '{@link #getDebugOption() <em>Debug Option</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDebugOption()
	 * @generated
	 * @ordered
	 */
	protected DebugOption debugOption;

	/**
	 * The cached value of the '{@link #getExcludeFile() <em>Exclude File</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExcludeFile()
	 * @generated
	 * @ordered
	 */
	protected ExcludeFile excludeFile;

	protected TargetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.TARGET;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	@Override
	public String getIsCurrent() {
		return isCurrent;
	}

	@Override
	public void setIsCurrent(String newIsCurrent) {
		String oldIsCurrent = isCurrent;
		isCurrent = newIsCurrent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIsCurrent, isCurrent));
	}

	@Override
	public Device getDevice() {
		if (device != null && device.eIsProxy()) {
			InternalEObject oldDevice = (InternalEObject)device;
			device = (Device)eResolveProxy(oldDevice);
			if (device != oldDevice) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldDevice, device));
			}
		}
		return device;
	}

	public Device basicGetDevice() {
		return device;
	}

	@Override
	public void setDevice(Device newDevice) {
		Device oldDevice = device;
		device = newDevice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDevice, device));
	}

	@Override
	public BuildOption getBuildOption() {
		if (buildOption != null && buildOption.eIsProxy()) {
			InternalEObject oldBuildOption = (InternalEObject)buildOption;
			buildOption = (BuildOption)eResolveProxy(oldBuildOption);
			if (buildOption != oldBuildOption) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldBuildOption, buildOption));
			}
		}
		return buildOption;
	}

	public BuildOption basicGetBuildOption() {
		return buildOption;
	}

	@Override
	public void setBuildOption(BuildOption newBuildOption) {
		BuildOption oldBuildOption = buildOption;
		buildOption = newBuildOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldBuildOption, buildOption));
	}

	@Override
	public DebugOption getDebugOption() {
		if (debugOption != null && debugOption.eIsProxy()) {
			InternalEObject oldDebugOption = (InternalEObject)debugOption;
			debugOption = (DebugOption)eResolveProxy(oldDebugOption);
			if (debugOption != oldDebugOption) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldDebugOption, debugOption));
			}
		}
		return debugOption;
	}

	public DebugOption basicGetDebugOption() {
		return debugOption;
	}

	@Override
	public void setDebugOption(DebugOption newDebugOption) {
		DebugOption oldDebugOption = debugOption;
		debugOption = newDebugOption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDebugOption, debugOption));
	}

	@Override
	public ExcludeFile getExcludeFile() {
		if (excludeFile != null && excludeFile.eIsProxy()) {
			InternalEObject oldExcludeFile = (InternalEObject)excludeFile;
			excludeFile = (ExcludeFile)eResolveProxy(oldExcludeFile);
			if (excludeFile != oldExcludeFile) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldExcludeFile, excludeFile));
			}
		}
		return excludeFile;
	}

	public ExcludeFile basicGetExcludeFile() {
		return excludeFile;
	}

	@Override
	public void setExcludeFile(ExcludeFile newExcludeFile) {
		ExcludeFile oldExcludeFile = excludeFile;
		excludeFile = newExcludeFile;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldExcludeFile, excludeFile));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getIsCurrent();
			case 2:
				if (resolve) return getDevice();
				return basicGetDevice();
			case 3:
				if (resolve) return getBuildOption();
				return basicGetBuildOption();
			case 4:
				if (resolve) return getDebugOption();
				return basicGetDebugOption();
			case 5:
				if (resolve) return getExcludeFile();
				return basicGetExcludeFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setIsCurrent((String)newValue);
				return;
			case 2:
				setDevice((Device)newValue);
				return;
			case 3:
				setBuildOption((BuildOption)newValue);
				return;
			case 4:
				setDebugOption((DebugOption)newValue);
				return;
			case 5:
				setExcludeFile((ExcludeFile)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setIsCurrent(IS_CURRENT_EDEFAULT);
				return;
			case 2:
				setDevice((Device)null);
				return;
			case 3:
				setBuildOption((BuildOption)null);
				return;
			case 4:
				setDebugOption((DebugOption)null);
				return;
			case 5:
				setExcludeFile((ExcludeFile)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return IS_CURRENT_EDEFAULT == null ? isCurrent != null : !IS_CURRENT_EDEFAULT.equals(isCurrent);
			case 2:
				return device != null;
			case 3:
				return buildOption != null;
			case 4:
				return debugOption != null;
			case 5:
				return excludeFile != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", isCurrent: ");
		result.append(isCurrent);
		result.append(')');
		return result.toString();
	}

} //TargetImpl
