package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update mat assignment Status
 * 
 * <p>Java class for UpdateItemSeqAssignmentStatusRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateItemSeqAssignmentStatusRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ref" type="{http://www.sap.com/me/common}ObjectReference"/>
 *         &lt;element name="Status" type="{http://www.sap.com/me/productdefinition/internal}MatAssignmentStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateItemSeqAssignmentStatusRequest", propOrder = {
    "ref",
    "status"
})
public class UpdateItemSeqAssignmentStatusRequest
    implements Serializable
{

    // Changing it makes previously serialized instances unreadable.
    private final static long serialVersionUID = 1001L;
    // Required reference of up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    // Required. Written as its enum's XML value.
    @XmlElement(required = true)
    protected MatAssignmentStatus status;

    /**
     * Default constructor
     * 
     */
    public UpdateItemSeqAssignmentStatusRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public UpdateItemSeqAssignmentStatusRequest(String ref, MatAssignmentStatus status) {
        // No check is made here. Either argument may be null.
        this.ref = ref;
        this.status = status;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link MatAssignmentStatus }
     *     
     */
    public MatAssignmentStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link MatAssignmentStatus }
     *     
     */
    public void setStatus(MatAssignmentStatus value) {
        this.status = value;
    }

    // Equality depends only on ref, and status is ignored. Requests for the same ref with
    // different statuses are therefore equal and replace one another in a set or as map keys. Two
    // requests with null ref are also equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof UpdateItemSeqAssignmentStatusRequest == false) {
            return false;
        }
        UpdateItemSeqAssignmentStatusRequest compareValue = ((UpdateItemSeqAssignmentStatusRequest) value);
        if (this.ref!= null) {
            if (this.ref.equals(compareValue.getRef()) == false) {
                return false;
            }
        }
        if (this.ref == null) {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Hashes ref alone to agree with equals. A null ref gives 0.
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

}
