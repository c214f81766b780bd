package com.sap.me.inventory;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArchiveTsmInstanceRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveTsmInstanceRequest", propOrder = {
    "archiving",
    "productionIdentifier"
})
public class ArchiveTsmInstanceRequest
    implements Serializable
{

    // Changing this value breaks deserializing instances that were serialized with the old one.
    private final static long serialVersionUID = 1001L;
    // Primitive, so an absent element unmarshals as false and the getter never returns null.
    protected boolean archiving;
    // Required only in the schema; the no-arg constructor, which JAXB needs, still leaves it null.
    @XmlElement(required = true)
    protected TsmProductionIdentifier productionIdentifier;

    public ArchiveTsmInstanceRequest() {
    }

    public ArchiveTsmInstanceRequest(boolean archiving, TsmProductionIdentifier productionIdentifier) {
        super();
        this.archiving = archiving;
        this.productionIdentifier = productionIdentifier;
    }

    /**
     * Gets the value of the archiving property.
     *
     */
    public boolean isArchiving() {
        return archiving;
    }

    /**
     * Sets the value of the archiving property.
     *
     */
    public void setArchiving(boolean value) {
        this.archiving = value;
    }

    /**
     * Gets the value of the productionIdentifier property.
     *
     * @return
     *     possible object is
     *     {@link TsmProductionIdentifier }
     *
     */
    public TsmProductionIdentifier getProductionIdentifier() {
        return productionIdentifier;
    }

    /**
     * Sets the value of the productionIdentifier property.
     *
     * @param value
     *     allowed object is
     *     {@link TsmProductionIdentifier }
     *
     */
    public void setProductionIdentifier(TsmProductionIdentifier value) {
        this.productionIdentifier = value;
    }

}
