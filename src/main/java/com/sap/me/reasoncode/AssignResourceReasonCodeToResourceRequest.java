package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssignResourceReasonCodeToResourceRequest complex type.
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="AssignResourceReasonCodeToResourceRequest">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="resourceReasonCodeRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="machineCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignResourceReasonCodeToResourceRequest", propOrder = {
    "resourceReasonCodeRef",
    "resourceRef",
    "machineCode"
})
public class AssignResourceReasonCodeToResourceRequest
  implements Serializable
{

    // FIELD access means JAXB reads and writes these fields directly and bypasses the getters and
    // setters. Keep 1001, which the other request types here also use, so serialized instances
    // still load.
    private static final long serialVersionUID = 1001L;
    // Required by the schema. Of the three elements, only machineCode may be left out.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceReasonCodeRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    // Optional, and capped at 40 characters rather than the 412 allowed for the two references.
    @MaxLength(40)
    protected String machineCode;

    // JAXB needs this no-arg constructor. It leaves both required references null until they are
    // set.
    public AssignResourceReasonCodeToResourceRequest() {
        super();
    }

    // Fills the two required references. machineCode stays null unless setMachineCode is called,
    // and JAXB then omits it.
    public AssignResourceReasonCodeToResourceRequest(final String resourceReasonCodeRef, final String resourceRef) {
        super();
        this.resourceReasonCodeRef = resourceReasonCodeRef;
        this.resourceRef = resourceRef;
    }

    /**
     * Gets the value of the resourceReasonCodeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceReasonCodeRef() {
        return resourceReasonCodeRef;
    }

    /**
     * Sets the value of the resourceReasonCodeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceReasonCodeRef(String value) {
        this.resourceReasonCodeRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the machineCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMachineCode() {
        return machineCode;
    }

    /**
     * Sets the value of the machineCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMachineCode(String value) {
        this.machineCode = value;
    }

}
