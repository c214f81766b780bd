package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DcGroupsCollectedAtSubstepForSfcRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DcGroupsCollectedAtSubstepForSfcRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="routerSubstepRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="workCenterRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="collectDataAt" type="CollectDataAt" minOccurs="0"/>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupsCollectedAtSubstepForSfcRequest", propOrder = {
    "operationRef",
    "resourceRef",
    "routerSubstepRef",
    "workCenterRef",
    "collectDataAt",
    "sfcRef"
})
public class DcGroupsCollectedAtSubstepForSfcRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required element of up to 412 characters, kept as received without whitespace collapsing.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    // Optional, so it may be null.
    @MaxLength(412)
    protected String resourceRef;
    // Required, like operationRef and sfcRef.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerSubstepRef;
    // Optional, so it may be null.
    @MaxLength(412)
    protected String workCenterRef;
    // Optional, with no default; null when the element is absent.
    protected CollectDataAt collectDataAt;
    // Required, up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;

    // Used by JAXB. Leaves every field null, including the required ones.
    public DcGroupsCollectedAtSubstepForSfcRequest() {
    	
    }
    
    /**
     * Constructor with mandatory members
     * 
     * @param operationRef Operation ref related to collected data
     * @param routerSubstepRef Router substep ref related to collected data
     * @param sfcRef Sfc ref related to collected data
     */
    public DcGroupsCollectedAtSubstepForSfcRequest(String operationRef, String routerSubstepRef, String sfcRef) {
    	// Sets only the three required refs. resourceRef, workCenterRef and collectDataAt stay
    	// null until their setters are called.
    	this.operationRef = operationRef;
    	this.routerSubstepRef = routerSubstepRef;
    	this.sfcRef = sfcRef;
    }
        
    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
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
     * Gets the value of the routerSubstepRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterSubstepRef() {
        return routerSubstepRef;
    }

    /**
     * Sets the value of the routerSubstepRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterSubstepRef(String value) {
        this.routerSubstepRef = value;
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
     * Gets the value of the collectDataAt property.
     * 
     * @return
     *     possible object is
     *     {@link CollectDataAt }
     *     
     */
    public CollectDataAt getCollectDataAt() {
        return collectDataAt;
    }

    /**
     * Sets the value of the collectDataAt property.
     * 
     * @param value
     *     allowed object is
     *     {@link CollectDataAt }
     *     
     */
    public void setCollectDataAt(CollectDataAt value) {
        this.collectDataAt = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

}
