package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				request to find Substep by specified filter
 * 			
 * 
 * <p>Java class for FindSubstepByFilterRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSubstepByFilterRequest", propOrder = {
        "substep",
        "statusList",
        "currentRevisionOnly"
})
public class FindSubstepByFilterRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Optional here. Unlike the key-field request, it has no required flag, no whitespace adapter
    // and no key-field pattern.
    @MaxLength(36)
    protected String substep;
    @CollectionElementType(SubstepStatusEnum.class)
    protected List<SubstepStatusEnum> statusList;
    // Boxed Boolean, so null means no value was given. isCurrentRevisionOnly and
    // getCurrentRevisionOnly both return this field unchanged.
    protected Boolean currentRevisionOnly;

    /**
     * 
     * 				The substep number
     * 			
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * 
     * 				A list of status enums for filtering based on status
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
        // Created lazily, so the getter never returns null, even after setStatusList(null). An
        // empty list comes back when none was set.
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
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCurrentRevisionOnly() {
        return currentRevisionOnly;
    }

    /**
     * Sets the value of the currentRevisionOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCurrentRevisionOnly(Boolean value) {
        this.currentRevisionOnly = value;
    }

    /**
     * Gets the value of the currentRevisionOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getCurrentRevisionOnly() {
        return currentRevisionOnly;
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
        // Keeps the caller's list itself, not a copy, so later changes by the caller show through
        // getStatusList.
        this.statusList = statusList;
    }

}
