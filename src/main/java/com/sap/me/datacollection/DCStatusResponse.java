package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DCStatusResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DCStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="noDataToCollect" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="allDataCollected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCStatusResponse", propOrder = {
    "noDataToCollect",
    "allDataCollected"
})
public class DCStatusResponse
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Primitive booleans default to false and cannot be null, so both elements are always
    // marshalled even without required = true.
    protected boolean noDataToCollect;
    protected boolean allDataCollected;

    /**
     * Default no-arg constructor
     *
     */
    public DCStatusResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public DCStatusResponse(final boolean noDataToCollect, final boolean allDataCollected) {
        // The two flags are stored independently. This class allows any combination, including
        // both true.
        super();
        this.noDataToCollect = noDataToCollect;
        this.allDataCollected = allDataCollected;
    }

    /**
     * Gets the value of the noDataToCollect property.
     *
     */
    public boolean isNoDataToCollect() {
        return noDataToCollect;
    }

    /**
     * Sets the value of the noDataToCollect property.
     *
     */
    public void setNoDataToCollect(boolean value) {
        this.noDataToCollect = value;
    }

    /**
     * Gets the value of the allDataCollected property.
     *
     */
    public boolean isAllDataCollected() {
        return allDataCollected;
    }

    /**
     * Sets the value of the allDataCollected property.
     *
     */
    public void setAllDataCollected(boolean value) {
        this.allDataCollected = value;
    }

}
