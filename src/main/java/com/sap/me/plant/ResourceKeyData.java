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
 * <p>Java class for ResourceKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}resource" minOccurs="0"/>
 *         &lt;element name="Ref" type="{http://www.sap.com/me/common}EntityReference" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}site" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceKeyData", propOrder = {
    "resource",
    "ref",
    "site"
})
public class ResourceKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // resource and site are required in XML and have surplus whitespace collapsed on unmarshal.
    // They are limited to 36 and 6 characters of upper-case letters, digits, space and the listed
    // symbols.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String resource;
    // Optional, yet equals and hashCode depend on this field alone.
    @MaxLength(412)
    protected String ref;
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;

    /**
     * Default no-arg constructor
     * 
     */
    public ResourceKeyData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResourceKeyData(final String resource, final String site) {
        super();
        this.resource = resource;
        this.site = site;
    }

    /**
     * Gets the value of the resource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResource(String value) {
        this.resource = value;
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
     * Gets the value of the site property.
     * 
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


	// Only ref is compared, so resource and site are ignored. Two objects with no ref are equal
	// whatever their names or sites. An instance of any subclass can equal a plain ResourceKeyData
	// that has the same ref.
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		} else if (!(value instanceof ResourceKeyData)) {
			return false;
		}
		final ResourceKeyData compareValue = (ResourceKeyData) value;
		if (this.ref != null) {
			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		} else if (this.ref == null) {
			if (compareValue.getRef() != null) {
				return false;
			}
		}
		return true;
	}
	// Matches equals by hashing ref only; the result is 0 when ref is null.
	@Override
	public int hashCode() {
		int result=0;
		if(this.ref!=null ){
			result+=ref.hashCode();
		}
		
		return result;
	}
}
