package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * BOMConfirmOperation provides the BOM Component and Confirmation Operation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMConfirmOperation",  propOrder = {
    "itemRef", 
    "confirmOperationRef"
})
public class BOMConfirmOperation 
    implements Serializable
{

   	// Changing this value breaks deserialization of instances written under the current value.
   	private static final long serialVersionUID = 1001L;
	// Both fields are required in the schema and are the two the two-argument constructor sets.
	// Neither is checked, and the no-argument constructor leaves both null.
	@XmlElement(required = true)
    @MaxLength(value = 412)
    protected String itemRef;
    // ReferenceType declares OPERATION as the referenced kind. itemRef carries no reference type.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @ReferenceType(value = "OPERATION")
    protected String confirmOperationRef;

    public BOMConfirmOperation() {
		super();
	}

    public BOMConfirmOperation(String itemRef, String confirmOperationRef) {
		super();
		this.itemRef = itemRef;
		this.confirmOperationRef = confirmOperationRef;
	}

	/**
     * The reference for the Bill of Material Item. 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     *  The reference for the Operation (could not have task assigned for typical component resolving but should have for task confirmation step resolving) used for confirming on the current operation the component on BOM. 
     *     
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConfirmOperationRef() {
        return confirmOperationRef;
    }

    /**
     * Sets the value of the confirmOperationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConfirmOperationRef(String value) {
        this.confirmOperationRef = value;
    }

}
