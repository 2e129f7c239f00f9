package projectmodel.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import projectmodel.Libset;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Libset</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.LibsetImpl#getDir <em>Dir</em>}</li>
 *   <li>{@link projectmodel.impl.LibsetImpl#getLibs <em>Libs</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LibsetImpl extends EObjectImpl implements Libset {
	protected static final String DIR_EDEFAULT = null;

	protected String dir = DIR_EDEFAULT;

	protected static final String LIBS_EDEFAULT = null;

	protected String libs = LIBS_EDEFAULT;

	protected LibsetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.LIBSET;
	}

	@Override
	public String getDir() {
		return dir;
	}

	@Override
	public void setDir(String newDir) {
		String oldDir = dir;
		dir = newDir;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDir, dir));
	}

	@Override
	public String getLibs() {
		return libs;
	}

	@Override
	public void setLibs(String newLibs) {
		String oldLibs = libs;
		libs = newLibs;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLibs, libs));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDir();
			case 1:
				return getLibs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDir((String)newValue);
				return;
			case 1:
				setLibs((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDir(DIR_EDEFAULT);
				return;
			case 1:
				setLibs(LIBS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return DIR_EDEFAULT == null ? dir != null : !DIR_EDEFAULT.equals(dir);
			case 1:
				return LIBS_EDEFAULT == null ? libs != null : !LIBS_EDEFAULT.equals(libs);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dir: ");
		result.append(dir);
		result.append(", libs: ");
		result.append(libs);
		result.append(')');
		return result.toString();
	}

} //LibsetImpl
