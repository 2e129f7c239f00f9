package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.Libset;
import projectmodel.LinkedLibraries;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Linked Libraries</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.LinkedLibrariesImpl#getLibsetList <em>Libset List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LinkedLibrariesImpl extends EObjectImpl implements LinkedLibraries {
	protected EList<Libset> libsetList;

	protected LinkedLibrariesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.LINKED_LIBRARIES;
	}

	@Override
	public EList<Libset> getLibsetList() {
		if (libsetList == null) {
			libsetList = new EObjectResolvingEList<Libset>(Libset.class, this, 0);
		}
		return libsetList;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLibsetList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getLibsetList().clear();
				getLibsetList().addAll((Collection<? extends Libset>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getLibsetList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return libsetList != null && !libsetList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //LinkedLibrariesImpl
