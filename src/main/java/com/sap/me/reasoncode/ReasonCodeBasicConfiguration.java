package com.sap.me.reasoncode;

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
 * BasicConfiguration des ReasonCode
 * 
 * <p>Java class for ReasonCodeBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ReasonCodeBasicConfiguration">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="reasonCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="category" type="ReasonCodeCategory"/>
 *         <element name="messageTypeRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="statusRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReasonCodeBasicConfiguration", propOrder = {
    "ref",
    "reasonCode",
    "description",
    "category",
    "messageTypeRef",
    "statusRef"
})
public class ReasonCodeBasicConfiguration
  implements Serializable
{

    // FIELD access means JAXB bypasses the accessors. Identity for equals and hashCode rests on
    // ref alone.
    private static final long serialVersionUID = 1001L;
    // Optional. It stays null until the configuration has a reference, and equals treats two null
    // refs as equal.
    @MaxLength(412)
    protected String ref;
    // Required. CollapsedStringAdapter trims the value and folds internal whitespace runs on
    // unmarshal. The key pattern admits only digits, uppercase letters, space and the listed
    // symbols, with at least one character and at most 128.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String reasonCode;
    // Optional free text, limited to 40 characters, with no pattern or collapsing.
    @MaxLength(40)
    protected String description;
    // Required by the schema and set by the two-argument constructor. The no-arg constructor
    // leaves it null.
    @XmlElement(required = true)
    protected ReasonCodeCategory category;
    @MaxLength(412)
    protected String messageTypeRef;
    @MaxLength(412)
    protected String statusRef;

    public ReasonCodeBasicConfiguration() {
        super();
    }

    // Fills the two required elements. ref, description, messageTypeRef and statusRef stay null.
    public ReasonCodeBasicConfiguration(final String reasonCode, final ReasonCodeCategory category) {
        super();
        this.reasonCode = reasonCode;
        this.category = category;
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
     * Gets the value of the reasonCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Sets the value of the reasonCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReasonCode(String value) {
        this.reasonCode = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the category property.
     * 
     * @return
     *     possible object is
     *     {@link ReasonCodeCategory }
     *     
     */
    public ReasonCodeCategory getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReasonCodeCategory }
     *     
     */
    public void setCategory(ReasonCodeCategory value) {
        this.category = value;
    }

    /**
     * Gets the value of the messageTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageTypeRef() {
        return messageTypeRef;
    }

    /**
     * Sets the value of the messageTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageTypeRef(String value) {
        this.messageTypeRef = value;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    // Equality depends only on ref. Two configurations with the same ref are equal even if
    // reasonCode, category or description differ. Any subclass instance also passes the instanceof
    // test.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ReasonCodeBasicConfiguration)) {
            return false;
        }
        ReasonCodeBasicConfiguration compareValue = ((ReasonCodeBasicConfiguration) value);
        // Compares against the other ref, so a non-null ref never equals a null one.
        if (ref!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        // Both refs null counts as equal. A HashSet would therefore keep just one of several
        // configurations that have no ref yet.
        if (ref == null) {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Hashes the same single field that equals compares, which keeps the two consistent. A null
    // ref hashes to 0.
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
