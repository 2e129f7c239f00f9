package projectmodel.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import projectmodel.Device;
import projectmodel.ProjectmodelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Device</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link projectmodel.impl.DeviceImpl#getManufacturerId <em>Manufacturer Id</em>}</li>
 *   <li>{@link projectmodel.impl.DeviceImpl#getManufacturerName <em>Manufacturer Name</em>}</li>
 *   <li>{@link projectmodel.impl.DeviceImpl#getChipId <em>Chip Id</em>}</li>
 *   <li>{@link projectmodel.impl.DeviceImpl#getChipName <em>Chip Name</em>}</li>
 *   <li>{@link projectmodel.impl.DeviceImpl#getBoardId <em>Board Id</em>}</li>
 *   <li>{@link projectmodel.impl.DeviceImpl#getBoardName <em>Board Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DeviceImpl extends EObjectImpl implements Device {
	protected static final String MANUFACTURER_ID_EDEFAULT = null;

	protected String manufacturerId = MANUFACTURER_ID_EDEFAULT;

	protected static final String MANUFACTURER_NAME_EDEFAULT = null;

	protected String manufacturerName = MANUFACTURER_NAME_EDEFAULT;

	protected static final String CHIP_ID_EDEFAULT = null;

	protected String chipId = CHIP_ID_EDEFAULT;

	protected static final String CHIP_NAME_EDEFAULT = null;

	protected String chipName = CHIP_NAME_EDEFAULT;

	protected static final String BOARD_ID_EDEFAULT = null;

	protected String boardId = BOARD_ID_EDEFAULT;

	protected static final String BOARD_NAME_EDEFAULT = null;

	protected String boardName = BOARD_NAME_EDEFAULT;

	protected DeviceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectmodelPackage.Literals.DEVICE;
	}

	@Override
	public String getManufacturerId() {
		return manufacturerId;
	}

	@Override
	public void setManufacturerId(String newManufacturerId) {
		String oldManufacturerId = manufacturerId;
		manufacturerId = newManufacturerId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldManufacturerId, manufacturerId));
	}

	@Override
	public String getManufacturerName() {
		return manufacturerName;
	}

	@Override
	public void setManufacturerName(String newManufacturerName) {
		String oldManufacturerName = manufacturerName;
		manufacturerName = newManufacturerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldManufacturerName, manufacturerName));
	}

	@Override
	public String getChipId() {
		return chipId;
	}

	@Override
	public void setChipId(String newChipId) {
		String oldChipId = chipId;
		chipId = newChipId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldChipId, chipId));
	}

	@Override
	public String getChipName() {
		return chipName;
	}

	@Override
	public void setChipName(String newChipName) {
		String oldChipName = chipName;
		chipName = newChipName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldChipName, chipName));
	}

	@Override
	public String getBoardId() {
		return boardId;
	}

	@Override
	public void setBoardId(String newBoardId) {
		String oldBoardId = boardId;
		boardId = newBoardId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldBoardId, boardId));
	}

	@Override
	public String getBoardName() {
		return boardName;
	}

	@Override
	public void setBoardName(String newBoardName) {
		String oldBoardName = boardName;
		boardName = newBoardName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldBoardName, boardName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getManufacturerId();
			case 1:
				return getManufacturerName();
			case 2:
				return getChipId();
			case 3:
				return getChipName();
			case 4:
				return getBoardId();
			case 5:
				return getBoardName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setManufacturerId((String)newValue);
				return;
			case 1:
				setManufacturerName((String)newValue);
				return;
			case 2:
				setChipId((String)newValue);
				return;
			case 3:
				setChipName((String)newValue);
				return;
			case 4:
				setBoardId((String)newValue);
				return;
			case 5:
				setBoardName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setManufacturerId(MANUFACTURER_ID_EDEFAULT);
				return;
			case 1:
				setManufacturerName(MANUFACTURER_NAME_EDEFAULT);
				return;
			case 2:
				setChipId(CHIP_ID_EDEFAULT);
				return;
			case 3:
				setChipName(CHIP_NAME_EDEFAULT);
				return;
			case 4:
				setBoardId(BOARD_ID_EDEFAULT);
				return;
			case 5:
				setBoardName(BOARD_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return MANUFACTURER_ID_EDEFAULT == null ? manufacturerId != null : !MANUFACTURER_ID_EDEFAULT.equals(manufacturerId);
			case 1:
				return MANUFACTURER_NAME_EDEFAULT == null ? manufacturerName != null : !MANUFACTURER_NAME_EDEFAULT.equals(manufacturerName);
			case 2:
				return CHIP_ID_EDEFAULT == null ? chipId != null : !CHIP_ID_EDEFAULT.equals(chipId);
			case 3:
				return CHIP_NAME_EDEFAULT == null ? chipName != null : !CHIP_NAME_EDEFAULT.equals(chipName);
			case 4:
				return BOARD_ID_EDEFAULT == null ? boardId != null : !BOARD_ID_EDEFAULT.equals(boardId);
			case 5:
				return BOARD_NAME_EDEFAULT == null ? boardName != null : !BOARD_NAME_EDEFAULT.equals(boardName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (manufacturerId: ");
		result.append(manufacturerId);
		result.append(", manufacturerName: ");
		result.append(manufacturerName);
		result.append(", chipId: ");
		result.append(chipId);
		result.append(", chipName: ");
		result.append(chipName);
		result.append(", boardId: ");
		result.append(boardId);
		result.append(", boardName: ");
		result.append(boardName);
		result.append(')');
		return result.toString();
	}

} //DeviceImpl
