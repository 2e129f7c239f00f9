package org.cysatra.cosmart.datahandler;

import java.util.ArrayList;

import org.cysatra.cosmart.database.platform.CoSmartPlatform;
import org.cysatra.utils.ui.CustomizeUtil;

/** 
 * provide manufacture, family, series and chip data 
 *     to build component tree selection dialog. 
 */
public class ChipSelectUIDataHandler {
    
    private static ChipSelectUIDataHandler instance;

    /**
     * gets an instance of this handler.
     * @return return a instance of this handler
     */
    public static ChipSelectUIDataHandler getDefault() {
        if (instance == null) {
            instance = new ChipSelectUIDataHandler();
        }
        return instance;
    }

    /**
     * get manufacture, family, series and chip data.
     * @return return manufacture, family, series and chip data
     */
    public Object[] getData() {
        // Rows carry no keys, so their position is the only link between them. The first row is
        // the manufacturer row, then one family/series row per manufacturer, then one chip row per
        // series. The three steps must stay in this order.
        ArrayList<String[]> objectList = new ArrayList<String[]>();
        
        String[] manufactures = CoSmartPlatform.getCoSmartDatabaseReadHandler().getManufactures();
        // Adds an empty row when the customized vendor is missing from the list, so the
        // family/series rows still start at index 1.
        handleCustomizeVendor(objectList, manufactures);
        manufactures = objectList.get(0);
        
        // manufactures must be non-null here, since both helpers read its length. Rows are added
        // only for the manufacturers in the first row.
        String[][] familyAndSeries = getFamilyAndSeries(manufactures);
        for (int i = 0; i < familyAndSeries.length; i++) {
            objectList.add(familyAndSeries[i]);
        }
        
        String[][] chips = getAllChips(manufactures);
        for(int i = 0; i < chips.length; i++) {
            objectList.add(chips[i]);
        }
        
        return objectList.toArray(new Object[0]);
    }
    
    /**
     * handle the name of CoSmart Customize edition.
     * @param objectList the list of manufacture
     * @param manufactures manufacture name array
     */
    private void handleCustomizeVendor(ArrayList<String[]> objectList, String[] manufactures) {
        // A null name puts the whole manufacturer array in as the first row. Otherwise only the
        // first exact, case-sensitive match is kept, as a one-element row, or an empty row when
        // nothing matches.
        String customizeVendorName = CustomizeUtil.getCustomizeVersionContent();
        if (customizeVendorName == null) {
            objectList.add(manufactures);
        } else if (manufactures != null && manufactures.length > 0) {
            for (String manufactureName : manufactures) {
                if (manufactureName.equals(customizeVendorName)) {
                    objectList.add(new String[]{manufactureName});
                    break;
                }
            }
        }
        if (objectList.isEmpty()) {
            objectList.add(new String[0]);
        }
        
    }
    
    /**
     * get the family and series data.
     * @param manufactures the manufacture name array
     * @return return the family and series name array
     */
    private String[][] getFamilyAndSeries(String[] manufactures) {
        ArrayList<String[]> familysAndSeriesList = new ArrayList<String[]>();
        // One row per manufacturer, in the order the database returned them.
        for (int i = 0; i < manufactures.length; i++) {
            familysAndSeriesList.add(getFamilyAndSeries(manufactures[i]));
        }
        return familysAndSeriesList.toArray(new String[0][0]);
    }
    
    /**
     * get family and series data belong to Vendor.
     * @param manufacturer The Vendor's name
     * @return return the family and series data
     */
    public String[] getFamilyAndSeries(String manufacturer) {
        // Flattens every family of the manufacturer into one array. A family with no series adds
        // nothing, and an empty array comes back when there are no families.
        ArrayList<String> familySeriesNameList = new ArrayList<String>();
        String[] familyNames = CoSmartPlatform.getCoSmartDatabaseReadHandler().getFamilyNames(manufacturer);
        for(int i = 0; i < familyNames.length; i++) {
            String[] seriesNames = CoSmartPlatform.getCoSmartDatabaseReadHandler().getSeriesNames(manufacturer , familyNames[i]);
            for(int j = 0; j < seriesNames.length; j++) {
                familySeriesNameList.add(connectfamilyAndSeries(seriesNames[j], familyNames[i]));
            }
        }
        return familySeriesNameList.toArray(new String[0]);
    }
    
    /**
     * get chip names belong to series of Vendor.
     * @param manufacturer the Vendor's name
     * @param seriesName series name
     * @return return the Chips' name array
     */
    public String[] getChipsNames(String manufacturer, String seriesName) {
        return CoSmartPlatform.getCoSmartDatabaseReadHandler().getChipNames(manufacturer, seriesName);
    }
    
    /**
     * join the series name and its family name for display.
     * @param seriesName the series name
     * @param familyName the family name
     * @return return a text like "series (family Family)"
     */
    private String connectfamilyAndSeries(String seriesName, String familyName) {
        // Series comes first, so series "S1" with family "F1" gives "S1 (F1 Family)".
        StringBuffer sb = new StringBuffer();
        sb.append(seriesName);
        sb.append(" (");
        sb.append(familyName);
        sb.append(" Family)");
        return sb.toString();
    }
    
    /**
     * get Chips data belong to manufacture.
     * @param manufactures the manufacture name array
     * @return return the chips' name array
     */
    private String[][] getAllChips(String[] manufactures) {
        ArrayList<String[]> chipList = new ArrayList<String[]>();
        // Walks manufacturers, families and series in the same order as getFamilyAndSeries. Chip
        // row k therefore belongs to the k-th series label counted across all manufacturers, as
        // long as the database returns names in a stable order.
        for(int i = 0; i< manufactures.length; i++) {
            String[] seriesNameArray = getSeries(manufactures[i]);
            for(int j = 0; j < seriesNameArray.length; j++) {
                chipList.add(
                        CoSmartPlatform.getCoSmartDatabaseReadHandler().getChipNames(manufactures[i], seriesNameArray[j]));
            }
        }
        return chipList.toArray(new String[0][0]);
    }
    
    /**
     * get series data belong to manufacture.
     * @param manufacturer the manufacture name
     * @return return the Series name array
     */
    private String[] getSeries(String manufacturer) {
        // Same family-then-series walk as getFamilyAndSeries(String), but keeps bare series names,
        // which is the form getChipNames takes.
        ArrayList<String> seriesListOfManufacturer = new ArrayList<String>();
        
        String[] familyNameArray = CoSmartPlatform.getCoSmartDatabaseReadHandler().getFamilyNames(manufacturer);
        for(int i = 0; i < familyNameArray.length; i++) {
            String[] seriesNameArray = CoSmartPlatform.
                    getCoSmartDatabaseReadHandler().getSeriesNames(manufacturer, familyNameArray[i]);
            for(int j = 0; j < seriesNameArray.length; j++) {
                seriesListOfManufacturer.add(seriesNameArray[j]);
            }
        }
        
        return seriesListOfManufacturer.toArray(new String[0]);
    }
    
}
