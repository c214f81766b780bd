package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes the configuration of the component. 
 * 
 * <p>Java class for ComponentConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentConfiguration", propOrder = {
    "routerStepRef",
    "operationRef",
    "sfcRef",
    "workStationRef",
    "doneOperationList"
})
public class ComponentConfiguration
    implements Serializable
{

    // Serialized form version; changing it stops previously serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1001L;
    // These reference fields are capped at 412 characters and none is XML-required, so any of them
    // may be null after unmarshalling.
    @MaxLength(412)
    protected String routerStepRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String sfcRef;
    // Only this reference carries a ReferenceType, which tags it as pointing at a WORKSTATION
    // record.
    @MaxLength(412)
    @ReferenceType("WORKSTATION")
    protected String workStationRef;
    // The element type is recorded for the metadata framework because the generic type is erased
    // at runtime.
    @CollectionElementType(DoneOperation.class)
    protected List<DoneOperation> doneOperationList;

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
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
     * Gets the value of the workStationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkStationRef() {
        return workStationRef;
    }

    /**
     * Sets the value of the workStationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkStationRef(String value) {
        this.workStationRef = value;
    }

    /**
     * Gets the value of the doneOperationList property.
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDoneOperationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DoneOperation }
     * 
     * 
     */
    @CollectionElementType(DoneOperation.class)
    public List<DoneOperation> getDoneOperationList() {
        // The list is created lazily, so callers always get a non-null live list, and additions
        // through it change this object.
        if (doneOperationList == null) {
            doneOperationList = new ArrayList<DoneOperation>();
        }
        return this.doneOperationList;
    }

    // Stores the caller's list reference as given. Null is allowed, and the next
    // getDoneOperationList call then replaces it with a new empty list.
    public void setDoneOperationList(List<DoneOperation> doneOperationList) {
		this.doneOperationList = doneOperationList;
	}

}
