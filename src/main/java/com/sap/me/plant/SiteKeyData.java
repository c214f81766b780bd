package com.sap.me.plant;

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
 * <p>Java class for SiteKeyData complex type.
 * 
 * <p>SiteKeyData <p/>XML schema fragment: <br/><pre>
 * &lt;complexType name="SiteKeyData"> &lt;sequence> &lt;element ref="{}ref" minOccurs="0"/> &lt;element ref="{http://www.sap.com/me/common}site" minOccurs="0"/> <br/>&lt;/sequence> &lt;/complexType> <br/></pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteKeyData", propOrder = {"ref", "site"})
public class SiteKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // CollapsedStringAdapter collapses whitespace on unmarshal. At most 6 characters of upper-case
    // letters, digits, space and the listed symbols, e.g. "PLANT1".
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;

    /**
     * Default no-arg constructor
     * 
     */
    public SiteKeyData() {
        super();
    }

     public SiteKeyData(final String site) {
        super();
        this.site = site;
    }

    /**
     * Server-assigned reference key value.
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
     * Unique identifier for the site, e.g. PLANT1
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    // Identity is ref alone, and site is ignored. Two objects with null ref are equal, so new
    // SiteKeyData("A") equals new SiteKeyData("B"). Because the test is instanceof, subclasses
    // with the same ref compare equal to this class and to each other.
    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof SiteKeyData)) {
            return false;
        }
        SiteKeyData compareValue = ((SiteKeyData) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        if (this.ref== null) {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // 0 for a null ref, otherwise ref.hashCode(), which matches equals.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result = (result + this.ref.hashCode());
        }
        return result;
    }

}
