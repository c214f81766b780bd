package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BoHandleReference complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BoHandleReference"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="handleClassName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BoHandleReference", propOrder = {
    "value",
    "handleClassName"
})
public class BoHandleReference
    implements Serializable
{

    // A fixed serialVersionUID keeps serialized references compatible across builds.
    private final static long serialVersionUID = 1001L;
    // Required, with a limit of 412, which is the same limit as ArchiveRequest.identifier.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String value;
    // Required, up to 256. It names the handle class used to interpret value.
    @XmlElement(required = true)
    @MaxLength(value = 256)
    protected String handleClassName;

    // JAXB needs this constructor. Both required fields stay null until they are set.
    public BoHandleReference() {
    }

    // Sets both required elements. A reference is only complete with both.
    public BoHandleReference(String theValue, String theHandleClassName) {
		this.value = theValue;
		this.handleClassName = theHandleClassName;
	}

	/**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the handleClassName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandleClassName() {
        return handleClassName;
    }

    /**
     * Sets the value of the handleClassName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandleClassName(String value) {
        this.handleClassName = value;
    }

}
