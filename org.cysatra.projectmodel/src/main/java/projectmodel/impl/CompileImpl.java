package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.Compile;
import projectmodel.DefinedSymbols;
import projectmodel.Includepaths;
import projectmodel.Option;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Compile</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.CompileImpl#getIncludepaths <em>Includepaths</em>}</li>
 *   <li>{@link projectmodel.impl.CompileImpl#getDefinedSymbols <em>Defined Symbols</em>}</li>
 *   <li>{@link projectmodel.impl.CompileImpl#getOptionList <em>Option List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CompileImpl extends EObjectImpl implements Compile {
	protected Includepaths includepaths;

	protected DefinedSymbols definedSymbols;

	protected EList<Option> optionList;

	protected CompileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.COMPILE;
	}

	@Override
	public Includepaths getIncludepaths() {
		if (includepaths != null && includepaths.eIsProxy()) {
			InternalEObject oldIncludepaths = (InternalEObject)includepaths;
			includepaths = (Includepaths)eResolveProxy(oldIncludepaths);
			if (includepaths != oldIncludepaths) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldIncludepaths, includepaths));
			}
		}
		return includepaths;
	}

	public Includepaths basicGetIncludepaths() {
		return includepaths;
	}

	@Override
	public void setIncludepaths(Includepaths newIncludepaths) {
		Includepaths oldIncludepaths = includepaths;
		includepaths = newIncludepaths;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldIncludepaths, includepaths));
	}

	@Override
	public DefinedSymbols getDefinedSymbols() {
		if (definedSymbols != null && definedSymbols.eIsProxy()) {
			InternalEObject oldDefinedSymbols = (InternalEObject)definedSymbols;
			definedSymbols = (DefinedSymbols)eResolveProxy(oldDefinedSymbols);
			if (definedSymbols != oldDefinedSymbols) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldDefinedSymbols, definedSymbols));
			}
		}
		return definedSymbols;
	}

	public DefinedSymbols basicGetDefinedSymbols() {
		return definedSymbols;
	}

	@Override
	public void setDefinedSymbols(DefinedSymbols newDefinedSymbols) {
		DefinedSymbols oldDefinedSymbols = definedSymbols;
		definedSymbols = newDefinedSymbols;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDefinedSymbols, definedSymbols));
	}

	@Override
	public EList<Option> getOptionList() {
		if (optionList == null) {
			optionList = new EObjectResolvingEList<Option>(Option.class, this, 2);
		}
		return optionList;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getIncludepaths();
				return basicGetIncludepaths();
			case 1:
				if (resolve) return getDefinedSymbols();
				return basicGetDefinedSymbols();
			case 2:
				return getOptionList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setIncludepaths((Includepaths)newValue);
				return;
			case 1:
				setDefinedSymbols((DefinedSymbols)newValue);
				return;
			case 2:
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
				setIncludepaths((Includepaths)null);
				return;
			case 1:
				setDefinedSymbols((DefinedSymbols)null);
				return;
			case 2:
				getOptionList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return includepaths != null;
			case 1:
				return definedSymbols != null;
			case 2:
				return optionList != null && !optionList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CompileImpl
