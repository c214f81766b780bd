package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindBomOperationRelatedToReservationItemNumberResponse complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBomOperationRelatedToReservationItemNumberResponse", propOrder = { "operationRef" })
public class FindBomOperationRelatedToReservationItemNumberResponse
    implements Serializable
{

    // operationRef declares no length limit. It is null until set and stays null when unmarshalled
    // input omits the element.
    private static final long serialVersionUID = 1001L;
    protected String operationRef;

    /**
     * Get the operationRef 
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

}
