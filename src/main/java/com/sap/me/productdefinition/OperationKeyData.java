package com.sap.me.productdefinition;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for OperationKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationKeyData"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="KeyFieldData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ref" type="Ref" minOccurs="0"/&gt;
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="revision" type="str20"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationKeyData", propOrder = {
    "ref",
    "operation",
    "revision"
})
public class OperationKeyData
    extends KeyFieldData
    implements Serializable
{

    // Key data of an operation: an optional ref plus the operation name and revision, both
    // required in XML.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // The operation name is at most 36 characters, and whitespace is collapsed on unmarshal. The
    // key pattern allows only uppercase letters, digits, space and the listed symbols, so "OP-10"
    // matches and "op10" does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;
    // The revision is bound in the common namespace, not this type's own. It is limited to 20
    // characters and follows the same pattern as the operation name.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    /**
     * Default constructor
     * 
     */
    public OperationKeyData() {
        super();
    }

    /**
     * Convenience constructor to set all mandatory primitives
     *
     */
    public OperationKeyData(final String operation, final String revision) {
        // Sets only operation and revision. ref stays null, which matters because equals and
        // hashCode depend on ref alone.
        super();
        this.operation = operation;
        this.revision = revision;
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
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevision(String value) {
        this.revision = value;
    }

    /**
     * Equality: tests CLASS and values. 
     * @param value Object to test for equality
     * @return TRUE if values are equal to test object
     */
    public boolean equals(Object value) {
        // test for null
        if (value == null) {
            return false;
        }
    
        // test class
        if (!(value instanceof OperationKeyData)) {
            return false;
        }
    
        // Equality uses only ref and ignores operation and revision. Two instances with the same
        // ref are equal, and two with null refs are always equal whatever their names. Because
        // instanceof is used, a subclass instance can compare equal too.
        OperationKeyData compareValue = (OperationKeyData) value;
    
        if (ref != null && !ref.equals(compareValue.getRef())) {
            return false;
        }
    
        if ((ref == null) && (compareValue.getRef() != null)) {
            return false;
        }
    
    
        // equal! 
        return true;
    }

    /**
     * Hash code
     * @return Numerical hash code 
     */
    public int hashCode() {
        // This must stay consistent with equals. Only ref contributes, and a null ref gives 0.
        int result = 0;
    
        if (ref != null) {
            result += ref.hashCode();
        }
    
    
        return result;
    }

}
