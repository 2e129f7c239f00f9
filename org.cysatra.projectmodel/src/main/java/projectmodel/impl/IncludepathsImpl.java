package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.Includepath;
import projectmodel.Includepaths;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Includepaths</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.IncludepathsImpl#getIncludepathList <em>Includepath List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IncludepathsImpl extends EObjectImpl implements Includepaths {
	protected EList<Includepath> includepathList;

	protected IncludepathsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.INCLUDEPATHS;
	}

	@Override
	public EList<Includepath> getIncludepathList() {
		if (includepathList == null) {
			includepathList = new EObjectResolvingEList<Includepath>(Includepath.class, this, 0);
		}
		return includepathList;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getIncludepathList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getIncludepathList().clear();
				getIncludepathList().addAll((Collection<? extends Includepath>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getIncludepathList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return includepathList != null && !includepathList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //IncludepathsImpl
