package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only ncRefs is optional. Each entry becomes its own element, and a null or empty list writes
 * none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReopenBuyoffsRequest", propOrder = {
    "ncRefs",
    "sfcRef",
    "operationRef",
    "resourceRef"
})
public class ReopenBuyoffsRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> ncRefs;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;

    /**
     * Default non-arg constructor
     * 
     */
    public ReopenBuyoffsRequest() {
        // JAXB needs this no-arg constructor. It leaves the three required references null.
        super();
    }

    /**
     * Gets the value of the ncRefs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNcRefs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getNcRefs() {
        // Created lazily, so this getter never returns null and callers can add entries directly.
        if (ncRefs == null) {
            ncRefs = new ArrayList<String>();
        }
        return ncRefs;
    }

     // Keeps the caller's list reference. Passing null makes the next getNcRefs call start a new
     // empty list.
     public void setNcRefs(List<String> ncRefs) {
        this.ncRefs = ncRefs;
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ReopenBuyoffsRequest(String sfcRef, String operationRef, String resourceRef) {
        // Sets only the three required references. ncRefs is filled afterwards through
        // getNcRefs().add or setNcRefs.
        super();
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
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

}
