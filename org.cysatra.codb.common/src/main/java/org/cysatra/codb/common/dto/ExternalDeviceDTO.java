/*
 * Holds one external device record with plain accessors. Unlike most DTOs here, id, manufacturerId
 * and price use wrapper types, so null can mark an unset value.
 */
package org.cysatra.codb.common.dto;

public class ExternalDeviceDTO {
    /**
     * URLs are plain Strings with no syntax check.
     */
    private String buyURL;
    private String datasheetURL;
    private String description;
    /**
     * Unboxing a null Integer, for example by assigning getId() to an int, throws
     * NullPointerException, so callers must check for null first.
     */
    private Integer id;
    private Integer manufacturerId;
    private String name;
    /**
     * Price is a Double, so it carries binary floating-point rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private Double price;
    private String webPageURL;

    public String getBuyURL() {
        return buyURL;
    }

    public void setBuyURL(String buyURL) {
        this.buyURL = buyURL;
    }

    public String getDatasheetURL() {
        return datasheetURL;
    }

    public void setDatasheetURL(String datasheetURL) {
        this.datasheetURL = datasheetURL;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(Integer manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getWebPageURL() {
        return webPageURL;
    }

    public void setWebPageURL(String webPageURL) {
        this.webPageURL = webPageURL;
    }
}
