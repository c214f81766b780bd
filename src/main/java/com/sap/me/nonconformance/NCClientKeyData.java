package com.sap.me.nonconformance;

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
 * The key fields used to identify an NC Client
 * 
 * <p>Java class for NCClientKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NCClientKeyData">
 *   &lt;complexContent>
 *     &lt;extension base="{}SimpleObject">
 *       &lt;sequence>
 *         &lt;element name="ncClient" type="{}String36"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCClientKeyData", propOrder = {
    "ref",
    "ncClient"
})
public class NCClientKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Only this field decides equals and hashCode; ncClient plays no part.
    @MaxLength(412)
    protected String ref;
    // On unmarshal the adapter trims leading and trailing whitespace and collapses inner
    // whitespace runs to one space. The pattern admits at least one character drawn only from
    // upper-case letters, digits, space and the listed symbols. Lower-case letters do not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String ncClient;

    /**
     * Constructor
     * 
     */
    public NCClientKeyData() {
        super();
    }

    /**
     * Constructor
     * 
     * @param ncClient
     * 
     */
    public NCClientKeyData(final String ncClient) {
        super();
        this.ncClient = ncClient;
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
     * Gets the value of the ncClient property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcClient() {
        return ncClient;
    }

    /**
     * Sets the value of the ncClient property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcClient(String value) {
        this.ncClient = value;
    }

    // Equal when refs match or are both null, regardless of ncClient. Subclass instances such as
    // NCClientFullConfiguration can equal a plain key with the same ref.
    public boolean equals(Object value) {
        if (value == null) {
             return false;
        }
        if ((value instanceof NCClientKeyData) == false) {
             return false;
        }
        NCClientKeyData compareValue = ((NCClientKeyData) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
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

    // Consistent with equals: only ref contributes, and a null ref gives 0.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
