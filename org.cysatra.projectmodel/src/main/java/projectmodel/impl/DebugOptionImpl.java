package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.DebugOption;
import projectmodel.Option;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Debug Option</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.DebugOptionImpl#getOptionList <em>Option List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DebugOptionImpl extends EObjectImpl implements DebugOption {
	protected EList<Option> optionList;

	protected DebugOptionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.DEBUG_OPTION;
	}

	@Override
	public EList<Option> getOptionList() {
		if (optionList == null) {
			optionList = new EObjectResolvingEList<Option>(Option.class, this, 0);
		}
		return optionList;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getOptionList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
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
				getOptionList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return optionList != null && !optionList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DebugOptionImpl
