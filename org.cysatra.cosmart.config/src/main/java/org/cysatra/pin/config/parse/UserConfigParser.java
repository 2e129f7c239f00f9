/*
 * Reads and writes a user configuration held as an XML DOM document, where a Chip element holds
 * Peripheral elements, each Peripheral holds Group elements, and each Group holds ConfigItem
 * elements with Name, Value and Status attributes. load must run first to fill the document. Until
 * then queryItemValue throws, setItemValue does nothing, and getPeripherals and getChipAttribute
 * return null. queryItemValue and setItemValue walk the same Peripheral, Group, ConfigItem path by
 * Name and take the first match in document order. setItemValue creates any level that is missing,
 * and save writes the document back to a file.
 */
package org.cysatra.pin.config.parse;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.persistence.ItemCatalog;
import org.cysatra.pin.config.persistence.ItemValue;
import org.cysatra.pin.util.XMLUtil;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class UserConfigParser
{
    /**
     * Created on the first call to getDefault. The public constructor still allows separate
     * instances, each with its own document.
     */
    private static UserConfigParser defaultParser;
    /**
     * Null until load succeeds. Every query and update method reads this one document, so a later
     * load replaces what they see.
     */
    private Document doc;
    
    public UserConfigParser()
    {
        
    }

    public static UserConfigParser getDefault()
    {
        if(defaultParser == null)
        {
            defaultParser = new UserConfigParser();
        }
        return defaultParser;
    }
    
    /**
     * Replaces the current document with the parsed file. If parsing throws, doc keeps its
     * previous value.
     */
    public void load(String fileName) throws ParserConfigurationException,
            SAXException, IOException
    {
        doc = XMLUtil.open(fileName);
    }
    
    public void save(String fileName) throws FileNotFoundException, TransformerException
    {
        XMLUtil.save(doc, fileName);
    }
    
    /**
     * Walks Peripheral, then Group, then ConfigItem by Name. For example, with a ConfigItem
     * Name="Rate" Value="9600" Status="true", this returns an ItemValue of "9600" and true. An
     * empty Value returns null instead of an ItemValue. Status is read with Boolean.parseBoolean,
     * so any text other than "true" (ignoring case) gives false.
     */
    public ItemValue queryItemValue(ItemCatalog item) throws ConsistencyFailedException
    {
        if(doc == null || item == null)
        {
            throw new ConsistencyFailedException("User configuration is not consistent with code template. You can ignore it.");
        }
        
        Element peripheralElement = null;
        Element groupElement = null;

        // getElementsByTagName searches all descendants, not only direct children. The first
        // Peripheral with the matching Name wins.
        for (int i = 0; i < doc.getElementsByTagName("Peripheral").getLength(); i++)
        {
            Element node = (Element) doc.getElementsByTagName("Peripheral")
                    .item(i);
            if (item.peripheralName.equals(node.getAttribute("Name")))
            {
                peripheralElement = node;
                break;
            }
        }
        // A missing peripheral leaves groupElement null, which falls through to the exception at
        // the end.
        if (peripheralElement != null)
        {
            for (int i = 0; i < peripheralElement.getElementsByTagName("Group")
                    .getLength(); i++)
            {
                Element node = (Element) peripheralElement
                        .getElementsByTagName("Group").item(i);
                if (item.groupName.equals(node.getAttribute("Name"))) 
                {
                    groupElement = node;
                    break;
                }
                
            }
        }

        if(groupElement != null)
        {
            for (int i = 0; i < groupElement.getElementsByTagName("ConfigItem")
                    .getLength(); i++)
            {
                Element node = (Element) groupElement
                        .getElementsByTagName("ConfigItem").item(i);
                if (item.configItemName.equals(node.getAttribute("Name")))
                {
                    // The empty-Value check runs before parsing, so an item that exists but has no
                    // value reads as null rather than failing.
                    return (node.getAttribute("Value").isEmpty()) ? null : new ItemValue(node
                            .getAttribute("Value"),Boolean.parseBoolean(node.getAttribute("Status")));
                }
            }
        }
        
        // Reached whenever the peripheral, group or item name is not found at any level.
        throw new ConsistencyFailedException("User configuration is not consistent with code template. You can ignore it.");
    }
    
    /**
     * Updates the matching ConfigItem, or creates the missing Chip, Peripheral, Group and
     * ConfigItem elements along the path. itemValue must not be null, since its value and status
     * are read. Status is written with String.valueOf, giving "true" or "false", which
     * queryItemValue reads back with parseBoolean.
     */
    public void setItemValue(ItemCatalog item, ItemValue itemValue)
    {
        if(doc == null || item == null)
        {
            return;
        }
        
        Element peripheralElement = null;
        Element groupElement = null;
        Element configItemElement = null;
        
        // A document without any Peripheral and without any Chip is treated as fresh and gets a
        // new Root and Chip appended. This assumes it has no document element yet, since DOM
        // allows only one.
        if(doc.getElementsByTagName("Peripheral").getLength() != 0)
        {
            // The name comes from the first chip of the controller's schematic, and the document's
            // first Chip element is renamed to match it.
            String chipName = ((IC) Controller.getDefault().getSchematic().getChips().get(0)).getName();
            Element chipElement = (Element)doc.getElementsByTagName("Chip").item(0);
            if(!chipName.equals(chipElement.getAttribute("Name")))
            {
                //Only support one chip. so update it directly.
                chipElement.setAttribute("Name", chipName);
            }
            for(int i = 0;i < doc.getElementsByTagName("Peripheral").getLength(); i++)
            {
                Element node = (Element)doc.getElementsByTagName("Peripheral").item(i);
                if(item.peripheralName.equals(node.getAttribute("Name")))
                {
                    peripheralElement = node;
                    break;
                }
            }
        }else if(doc.getElementsByTagName("Chip").getLength() == 0)
        {
            // The new Root becomes the document element, and the Chip under it receives
            // peripherals below.
            Element root = doc.createElement("Root");
            doc.appendChild(root);
            
            Element chipElement = doc.createElement("Chip");
            String chipName = ((IC) Controller.getDefault().getSchematic().getChips().get(0)).getName();
            chipElement.setAttribute("Vendor", DeviceSession.ProjectMfrBean.getName());
            chipElement.setAttribute("Family", DeviceSession.ProjectFamilyBean.getName());
            chipElement.setAttribute("Series", DeviceSession.ProjectChipBean.getName());
            chipElement.setAttribute("Name", chipName);  
            root.appendChild(chipElement);
            
        }
        
        // Also reached when a Chip exists but has no peripherals. The new Peripheral is then
        // appended to the first Chip element.
        if(peripheralElement == null)
        {
            Element root = (Element)doc.getElementsByTagName("Chip").item(0);
            peripheralElement = doc.createElement("Peripheral");
            peripheralElement.setAttribute("Name", item.peripheralName);  
            root.appendChild(peripheralElement);
        }
        
        if(peripheralElement.getElementsByTagName("Group").getLength() != 0)
        {
            for(int i = 0;i < peripheralElement.getElementsByTagName("Group").getLength(); i++)
            {
                Element node = (Element)peripheralElement.getElementsByTagName("Group").item(i);
                if(item.groupName.equals(node.getAttribute("Name")))
                {
                    groupElement = node;
                    break;
                }
            }
        }
        
        // A group missing under this peripheral is appended as a new child, so a later call with
        // the same names finds it.
        if(groupElement == null)
        {
            groupElement = doc.createElement("Group");
            groupElement.setAttribute("Name", item.groupName); 
            peripheralElement.appendChild(groupElement);
        }
        
        if(groupElement.getElementsByTagName("ConfigItem").getLength() != 0)
        {
            for(int i = 0;i < groupElement.getElementsByTagName("ConfigItem").getLength(); i++)
            {
                Element node = (Element)groupElement.getElementsByTagName("ConfigItem").item(i);
                if(item.configItemName.equals(node.getAttribute("Name")))
                {
                    // Both attributes are overwritten in place, and configItemElement is set so
                    // that no duplicate is created below.
                    node.setAttribute("Value", itemValue.getValue());
                    node.setAttribute("Status", String.valueOf(itemValue.getStatus()));
                    configItemElement = node;
                    break;
                }
            }
        }
        
        if(configItemElement == null)
        {
            configItemElement = doc.createElement("ConfigItem");
            configItemElement.setAttribute("Name",item.configItemName); 
            configItemElement.setAttribute("Value", itemValue.getValue()); 
            configItemElement.setAttribute("Status", String.valueOf(itemValue.getStatus())); 
            groupElement.appendChild(configItemElement);
        }
    }
    
    /**
     * Returns names in document order. A document with no Peripheral elements gives an empty
     * array, and a document not loaded gives null.
     */
    public String[] getPeripherals()
    {
        if(doc == null) return null;
        
        int length = doc.getElementsByTagName("Peripheral").getLength();
        String[] peripheralNames = new String[length];
        for(int i = 0;i < length;i++)
        {
            Element node = (Element)doc.getElementsByTagName("Peripheral").item(i);
            peripheralNames[i] = node.getAttribute("Name");
        }
        return peripheralNames;
    }
    
    /**
     * Reads the named attribute from the first Chip element. For an attribute that is absent, DOM
     * returns an empty string.
     */
    public String getChipAttribute(String attributeName) 
    {
        if(doc == null) return null;
        
        Element chipElement = (Element) doc.getElementsByTagName("Chip").item(0); 
        return chipElement.getAttribute(attributeName);
        
    }
    
    /**
     * Removes each Peripheral whose Name appears in the given array, with names compared by
     * equals. The matches are collected first and removed from the first Chip afterwards, because
     * removing inside the loop would shrink the live NodeList and skip elements.
     */
    public void removePeripherals(String[] peripherals)
    {
        Node chipNode = doc.getElementsByTagName("Chip").item(0);        
        List<String> peripheralList = Arrays.asList(peripherals);
        
        int length = doc.getElementsByTagName("Peripheral").getLength();
        List<Element> toRemoveList = new ArrayList<Element>();
        for(int i = 0; i < length;i++)
        {
            Element node = (Element) doc.getElementsByTagName("Peripheral").item(i);
            if(peripheralList.contains(node.getAttribute("Name")))
            {
                toRemoveList.add(node);
            }
        }
        
        for(Element node : toRemoveList)
        {
            chipNode.removeChild(node);
        }   
    }
}
