/*
 * Describes hardware through three string id-and-name pairs for manufacturer, chip and board; each
 * value has its own setter, so nothing here keeps an id consistent with its name.
 */
package projectmodel;

import org.eclipse.emf.ecore.EObject;

public interface Device extends EObject
{

	String getManufacturerId();

	void setManufacturerId(String value);

	String getManufacturerName();

	void setManufacturerName(String value);

	String getChipId();

	void setChipId(String value);

	String getChipName();

	void setChipName(String value);

	String getBoardId();

	void setBoardId(String value);

	String getBoardName();

	void setBoardName(String value);

}
