package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				request to find Substep by specified status
 * 			
 * 
 * <p>Java class for FindSubstepsByStatusRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSubstepsByStatusRequest", propOrder = {
        "statusList",
        "currentRevisionOnly"
})
public class FindSubstepsByStatusRequest
        implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Marked required in the schema, but neither constructor sets it. The getter supplies an empty
    // list while it is still null.
    @XmlElement(required = true)
    @CollectionElementType(SubstepStatusEnum.class)
    protected List<SubstepStatusEnum> statusList;
    // Primitive, so it defaults to false and can never be unset, unlike the Boolean in
    // FindSubstepByFilterRequest.
    protected boolean currentRevisionOnly;

    public FindSubstepsByStatusRequest() {
    }

    public FindSubstepsByStatusRequest(boolean currentRevisionOnly) {
        this.currentRevisionOnly = currentRevisionOnly;
    }

    /**
     * 
     * 				A list of substep status enums for filtering based on status
     * 			
     * 
     * Gets the value of the statusList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStatusList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubstepStatusEnum }
     * 
     * 
     */
    @CollectionElementType(SubstepStatusEnum.class)
    public List<SubstepStatusEnum> getStatusList() {
        // Lazy creation means getStatusList never returns null. Callers add statuses to the
        // returned live list.
        if (statusList == null) {
            statusList = new ArrayList<SubstepStatusEnum>();
        }
        return this.statusList;
    }

    /**
     * 
     * 				if true return only the current Revision of the Substep
     * 			
     * 
     */
    public boolean isCurrentRevisionOnly() {
        return currentRevisionOnly;
    }

    /**
     * Sets the value of the currentRevisionOnly property.
     * 
     */
    public void setCurrentRevisionOnly(boolean value) {
        this.currentRevisionOnly = value;
    }

    /**
     * Sets the value of the statusList property.
     * 
     * @param statusList
     *     allowed object is
     *     {@link List}<{@link SubstepStatusEnum}>
     *     
     */
    public void setStatusList(List<SubstepStatusEnum> statusList) {
        // Keeps the given reference. Passing null makes the next get create a fresh empty list.
        this.statusList = statusList;
    }

}
