package projectmodel.impl;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import projectmodel.File;
import projectmodel.Files;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Files</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.FilesImpl#getFileList <em>File List</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FilesImpl extends EObjectImpl implements Files {
	protected EList<File> fileList;

	protected FilesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.FILES;
	}

	@Override
	public EList<File> getFileList() {
		if (fileList == null) {
			fileList = new EObjectResolvingEList<File>(File.class, this, 0);
		}
		return fileList;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getFileList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getFileList().clear();
				getFileList().addAll((Collection<? extends File>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getFileList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return fileList != null && !fileList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //FilesImpl
