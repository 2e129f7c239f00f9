package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.ProjectmodelPackage;
import projectmodel.User;
import projectmodel.UserRun;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>User</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.UserImpl#getUserRunList <em>User Run List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class UserImpl extends EObjectImpl implements User {
	/**
	 * The cached value of the '{@link #getUserRunList() <em>User Run List</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserRunList()
	 * @generated
	 * @ordered
	 */
	protected EList<UserRun> userRunList;

	protected UserImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.USER;
	}

	@Override
	public EList<UserRun> getUserRunList() {
		if (userRunList == null) {
			userRunList = new EObjectResolvingEList<UserRun>(UserRun.class, this, 0);
		}
		return userRunList;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUserRunList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getUserRunList().clear();
				getUserRunList().addAll((Collection<? extends UserRun>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getUserRunList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return userRunList != null && !userRunList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //UserImpl
