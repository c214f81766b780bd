package com.sap.me.production;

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
 * <p>Java class for FindAvailableUsersRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAvailableUsersRequest", propOrder = {
    "sfcRef",
    "sfcStepRefList",
    "workCenterRef"
})
public class FindAvailableUsersRequest
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // sfcRef and workCenterRef are both marked required, while sfcStepRefList is optional. Only
    // the schema records this; the setters accept null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // Each entry is written as its own repeated element. The list stays null until the getter or
    // the setter is used.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcStepRefList;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String workCenterRef;

    // Kept for JAXB unmarshalling, because the two-argument constructor removes the implicit
    // default; it leaves both required references null.
    public FindAvailableUsersRequest() {
    	
    }

    // Sets the two required references. The step list is left for the getter to create on demand.
    public FindAvailableUsersRequest(String sfcRef, String workCenterRef) {
    	this.sfcRef = sfcRef;
    	this.workCenterRef = workCenterRef;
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
     * Gets the value of the sfcStepRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcStepRefList().add(newItem);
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
    public List<String> getSfcStepRefList() {
        // Created empty on first access, so this getter never returns null; an empty list marshals
        // as no elements.
        if (sfcStepRefList == null) {
            sfcStepRefList = new ArrayList<String>();
        }
        return this.sfcStepRefList;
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

	// Keeps the caller's list reference, not a copy; null is replaced by an empty list on the next
	// get.
	public void setSfcStepRefList(List<String> sfcStepRefList) {
		this.sfcStepRefList = sfcStepRefList;
	}

}
