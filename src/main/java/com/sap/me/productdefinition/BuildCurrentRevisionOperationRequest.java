package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BuildCurrentRevisionOperationRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="BuildCurrentRevisionOperationRequest">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="operationRef" type="{http://www.sap.com/me/common}RefType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuildCurrentRevisionOperationRequest", propOrder = {
    "operationRef"
})
public class BuildCurrentRevisionOperationRequest
    implements Serializable
{

	// Fixed at 1001L. Changing it stops previously serialized instances from deserializing.
	private static final long serialVersionUID = 1001L;
	
	// Required element of at most 412 characters. No collapsing adapter applies, so surrounding
	// whitespace is kept as received.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;

    /**
     * Default constructor
     *
     */
    public BuildCurrentRevisionOperationRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public BuildCurrentRevisionOperationRequest(final String operationRef) {
        // This is the only field, so this form gives a complete request. The default constructor
        // leaves operationRef null until setOperationRef is called.
        this.operationRef = operationRef;
    }

    /**
     * Gets the value of the operationRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

}
