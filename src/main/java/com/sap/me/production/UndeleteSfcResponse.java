package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Output of the autoUndeleteSfc service method,
 *             which undeletes deleted SFCs.
 *          
 * 
 * <p>Java class for UndeleteSfcResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UndeleteSfcResponse", propOrder = {
    "undeletedEntireSfc"
})
public class UndeleteSfcResponse implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // A primitive, so it is false by default, is never null, and is always written to XML. This
    // differs from the Boolean fields in the request classes.
    protected boolean undeletedEntireSfc;

    /**
     * Default Constructor
     * 
     */
    public UndeleteSfcResponse()
    {
    }

    /**
     * Constructor
     * 
     * @param undeletedEntireSfc determines if we undeleted entire sfc
     */
    public UndeleteSfcResponse(boolean undeletedEntireSfc)
    {
        // Passing true reports that the whole SFC was undeleted rather than only part of it.
        this.undeletedEntireSfc = undeletedEntireSfc;
    }

    /**
     * Gets the value of the undeletedEntireSfc property.
     * 
     */
    public boolean isUndeletedEntireSfc()
    {
        return undeletedEntireSfc;
    }

    /**
     * Sets the value of the undeletedEntireSfc property.
     * 
     */
    public void setUndeletedEntireSfc(boolean value)
    {
        this.undeletedEntireSfc = value;
    }
}
