package com.sap.me.plant;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceBasicConfigurationCollection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceBasicConfigurationCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ResourceBasicConfigurationCollection" type="{http://www.sap.com/me/plant}ResourceBasicConfiguration" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceBasicConfigurationCollection", propOrder = {
    "resourceBasicConfigurationCollection"
})
public class ResourceBasicConfigurationCollection
    implements Serializable
{

    // Wrapper holding any number of basic configurations, including none.
    private final static long serialVersionUID = 1001L;
    // May be null until the getter or setter is first called.
    @CollectionElementType(ResourceBasicConfiguration.class)
    protected List<ResourceBasicConfiguration> resourceBasicConfigurationCollection;

    /**
     * Gets the value of the resourceBasicConfigurationCollection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourceBasicConfigurationCollection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResourceBasicConfiguration }
     * 
     * 
     * @return
     *     The value of the resourceBasicConfigurationCollection property.
     */
    @CollectionElementType(ResourceBasicConfiguration.class)
    public List<ResourceBasicConfiguration> getResourceBasicConfigurationCollection() {
        // Created on first access so callers can add to the list directly. After
        // setResourceBasicConfigurationCollection(null), the next call returns a fresh empty list.
        if (resourceBasicConfigurationCollection == null) {
            resourceBasicConfigurationCollection = new ArrayList<ResourceBasicConfiguration>();
        }
        return this.resourceBasicConfigurationCollection;
    }

    // Keeps the caller's list itself, so later changes to that list show up here as well.
    public void setResourceBasicConfigurationCollection(List<ResourceBasicConfiguration> resourceBasicConfigurationCollection) {
		this.resourceBasicConfigurationCollection = resourceBasicConfigurationCollection;
	}

}
