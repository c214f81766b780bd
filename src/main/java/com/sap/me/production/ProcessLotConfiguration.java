package com.sap.me.production;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Master Transactional
 * 
 * Represents the process lot configuration data. Process Lots can be represented one or two dimensionally. 
 * 
 * 
 * <p>
 * Java class for ProcessLotConfiguration complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessLotConfiguration", propOrder = { "processLotMemberList", "customData" })
public class ProcessLotConfiguration extends ProcessLotBasicConfiguration implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Elements are written as processLotMemberList then customData, after all inherited elements.
    // Under field access JAXB sets these fields directly, so an absent element leaves them null
    // until a getter runs.
    @CollectionElementType(value = ProcessLotMember.class)
    protected List<ProcessLotMember> processLotMemberList;

    // Custom values here are AttributeValue, not the CustomValue type used by predefined field
    // groups.
    @CollectionElementType(value = AttributeValue.class)
    protected List<AttributeValue>  customData;

	/**
	 * Construct an instance
	 * 
	 * @param processLot
	 *            The process lot
	 */
	public ProcessLotConfiguration(String processLot) {
		super(processLot);
	}

	/**
	 * Construct an instance
	 */
	public ProcessLotConfiguration() {
		super();
	}

    /**
     * Gets the value of the processLotMemberList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProcessLotMemberList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProcessLotMember }
     * 
     * 
     */
    @CollectionElementType(value = ProcessLotMember.class)
    public List<ProcessLotMember> getProcessLotMemberList() {
        // Creates the list lazily, so the getter never returns null and returns the live list.
        if (processLotMemberList == null) {
            processLotMemberList = new ArrayList<ProcessLotMember>();
        }
        return this.processLotMemberList;
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(value = AttributeValue.class)
    public List<AttributeValue> getCustomData() {
        // Same lazy creation; adding to the result changes this object.
        if (customData == null) {
            customData = new ArrayList<AttributeValue>();
        }
        return this.customData;
    }

	/**
	 * Set the processLotMemberList
	 * 
	 * @param processLotMemberList
	 *            The processLotMemberList to set.
	 */
	public void setProcessLotMemberList(List<ProcessLotMember> processLotMemberList) {
		// Keeps the caller's list reference, so both sides see later changes. A null here becomes
		// an empty list on the next get.
		this.processLotMemberList = processLotMemberList;
	}

	/**
	 * Set the customData
	 * 
	 * @param customData
	 *            The customData to set.
	 */
	public void setCustomData(List<AttributeValue> customData) {
		this.customData = customData;
	}

}
