package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAllResourceRCAssignmentByMachineCodeRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="FindAllResourceRCAssignmentByMachineCodeRequest">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="machineCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllResourceRCAssignmentByMachineCodeRequest", propOrder = {
    "machineCode",
    "resourceRef"
})
public class FindAllResourceRCAssignmentByMachineCodeRequest
  implements Serializable
{

    // FIELD access means JAXB uses the fields and never calls the accessors below. The serial
    // value is kept in step with the sibling requests.
    private static final long serialVersionUID = 1001L;
    // Here machineCode is the required search key. In AssignResourceReasonCodeToResourceRequest it
    // is optional, but both share the 40-character cap.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String machineCode;
    // Optional narrowing filter. A null value is left out of the marshalled XML.
    @MaxLength(412)
    protected String resourceRef;

    public FindAllResourceRCAssignmentByMachineCodeRequest() {
        super();
    }

    // Sets only the required machine code, so resourceRef starts null.
    public FindAllResourceRCAssignmentByMachineCodeRequest(final String machineCode) {
        super();
        this.machineCode = machineCode;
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

}
