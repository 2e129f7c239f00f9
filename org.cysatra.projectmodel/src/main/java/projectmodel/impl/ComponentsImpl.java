package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.Component;
import projectmodel.Components;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Components</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.ComponentsImpl#getPath <em>Path</em>}</li>
 *   <li>{@link projectmodel.impl.ComponentsImpl#getComponentList <em>Component List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ComponentsImpl extends EObjectImpl implements Components {
	protected static final String PATH_EDEFAULT = null;

	protected String path = PATH_EDEFAULT;

	protected EList<Component> componentList;

	protected ComponentsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.COMPONENTS;
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPath, path));
	}

	@Override
	public EList<Component> getComponentList() {
		if (componentList == null) {
			componentList = new EObjectResolvingEList<Component>(Component.class, this, 1);
		}
		return componentList;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPath();
			case 1:
				return getComponentList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPath((String)newValue);
				return;
			case 1:
				getComponentList().clear();
				getComponentList().addAll((Collection<? extends Component>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPath(PATH_EDEFAULT);
				return;
			case 1:
				getComponentList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case 1:
				return componentList != null && !componentList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (path: ");
		result.append(path);
		result.append(')');
		return result.toString();
	}

} //ComponentsImpl
