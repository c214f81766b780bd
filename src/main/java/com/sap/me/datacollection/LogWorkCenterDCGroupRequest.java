package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogWorkCenterDCGroupRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogWorkCenterDCGroupRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xmlns.me.sap.com/dom/datacollection}LogDCGroupBasicRequest">
 *       &lt;sequence>
 *         &lt;element name="workCenterRef" type="{http://xmlns.me.sap.com/dom/factory}WorkCenter" minOccurs="0"/>
 *         &lt;element name="value" type="{http://xmlns.me.sap.com/dom/datacollection}LogBasicDcValue" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogWorkCenterDCGroupRequest", propOrder = {
    "workCenterRef",
    "value"
})
public class LogWorkCenterDCGroupRequest
    extends LogDCGroupBasicRequest
    implements Serializable
{

    // propOrder lists only the elements this subclass adds. JAXB writes the elements inherited
    // from LogDCGroupBasicRequest before these.
    private final static long serialVersionUID = 1001L;
    // This element is optional, is null when absent, and holds up to 412 characters.
    @MaxLength(value = 412)
    protected String workCenterRef;
    // This nested value is optional and is null when absent.
    protected LogBasicDcValue value;

    /**
     * Default no-arg constructor
     * 
     */
    public LogWorkCenterDCGroupRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public LogWorkCenterDCGroupRequest(final String dcGroupRef, final String userRef) {
        // Both arguments are passed to LogDCGroupBasicRequest, and workCenterRef and value remain
        // null.
        super(dcGroupRef, userRef);
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link LogBasicDcValue }
     *     
     */
    public LogBasicDcValue getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogBasicDcValue }
     *     
     */
    public void setValue(LogBasicDcValue value) {
        this.value = value;
    }

}
