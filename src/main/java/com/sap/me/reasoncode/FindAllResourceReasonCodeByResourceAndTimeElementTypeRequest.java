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
 * zum zurückgeben aller ReasonCodes, die mit dem angegebenen Resource und TimeElement verbunden sind
 * 
 * <p>Java class for FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="resource" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="timeElementType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest", propOrder = {
    "resource",
    "timeElementType"
})
public class FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest
  implements Serializable
{

    // Both fields use FIELD access, so any logic added to a setter would not run during
    // unmarshalling.
    private static final long serialVersionUID = 1001L;
    // Required, at most 36 characters. CollapsedStringAdapter trims the value and folds runs of
    // whitespace to one space on unmarshal. The key pattern allows only digits, uppercase letters,
    // space and the listed symbols, so lowercase input does not match. It also needs at least one
    // character.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String resource;
    // Optional, up to 128 characters, with the same collapsing and character rule as resource.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String timeElementType;

    public FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest() {
        super();
    }

    // Sets only the required resource. timeElementType stays null, so it is not sent.
    public FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest(final String resource) {
        super();
        this.resource = resource;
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
     * Gets the value of the timeElementType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeElementType() {
        return timeElementType;
    }

    /**
     * Sets the value of the timeElementType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeElementType(String value) {
        this.timeElementType = value;
    }

}
