package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object for reading bill of materials (BOM) data.
 * 
 *
 * 
 * <p class="head">Schema Fragment</p>
 * <pre>{@code
 * <complexType name="ReadBOMRequest">
 *   <sequence>
 *     <element name="bomRef" type="{http://www.sap.com/me/common}ref"/>
 *     <element name="bomOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *     <element name="readComponentDescription" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *   </sequence>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadBOMRequest", propOrder = {
    "bomRef",
    "bomOnly",
    "readComponentDescription"
})
public class ReadBOMRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in XML and at most 412 characters; no key pattern or whitespace collapsing applies.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String bomRef;
    // Both flags are boxed: null leaves the optional element out, which is not the same as false.
    protected Boolean bomOnly;
    protected Boolean readComponentDescription;

    public ReadBOMRequest() {
        super();
    }

    // Sets only bomRef; both flags stay null and are omitted.
    public ReadBOMRequest(String bomRef) {
        super();
        this.bomRef = bomRef;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Gets the value of the bomOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBomOnly() {
        return bomOnly;
    }

    /**
     * Sets the value of the bomOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBomOnly(Boolean value) {
        this.bomOnly = value;
    }

    /**
     * Gets the value of the readComponentDescription property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReadComponentDescription() {
        return readComponentDescription;
    }

    /**
     * Sets the value of the readComponentDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReadComponentDescription(Boolean value) {
        this.readComponentDescription = value;
    }

    // Same field as isBomOnly. JavaBeans introspection treats is-getters as accessors only for
    // primitive boolean.
    public Boolean getBomOnly() {
        return bomOnly;
    }

    // Same field as isReadComponentDescription, exposed under a get name for the same reason.
    public Boolean getReadComponentDescription() {
        return readComponentDescription;
    }

}
