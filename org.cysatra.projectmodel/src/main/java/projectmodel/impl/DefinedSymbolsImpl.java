package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.Define;
import projectmodel.DefinedSymbols;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Defined Symbols</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.DefinedSymbolsImpl#getDefineList <em>Define List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DefinedSymbolsImpl extends EObjectImpl implements DefinedSymbols {
	protected EList<Define> defineList;

	protected DefinedSymbolsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.DEFINED_SYMBOLS;
	}

	@Override
	public EList<Define> getDefineList() {
		if (defineList == null) {
			defineList = new EObjectResolvingEList<Define>(Define.class, this, 0);
		}
		return defineList;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDefineList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getDefineList().clear();
				getDefineList().addAll((Collection<? extends Define>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getDefineList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return defineList != null && !defineList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DefinedSymbolsImpl
