package com.sap.me.production;

import com.sap.me.common.ItemType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The AssemblyDataValidationRequest type is a data representation type for aggregating information
 * about the Assembly Data Validation.
 * 
 * <p>Java class for AssemblyDataValidationRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssemblyDataValidationRequest", propOrder = {
    "sfcRef"
})
public class AssemblyDataValidationRequest
    extends BaseAssemblyDataValidationRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the schema. It is what sets this request apart from the no-SFC validation
    // request in AssemblyDataServiceInterface.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;

    public AssemblyDataValidationRequest() {
    }

    // The first four values go to the superclass. sfcRef can only be assigned after that call
    // returns.
    public AssemblyDataValidationRequest(String itemRef,
    		String assemblyDataTypeRef, boolean alternate, ItemType itemType, String sfcRef) {
    	super(itemRef, assemblyDataTypeRef, alternate, itemType);
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     String
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     String
     */
    public void setSfcRef(String value) {
        this.sfcRef = value ;
    }
}
