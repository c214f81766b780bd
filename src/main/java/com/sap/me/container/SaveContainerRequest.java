package com.sap.me.container;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for SaveContainerRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SaveContainerRequest", propOrder = {
    "containerNumber",
    "inLineProcess",
    "leaveSfcInWork",
    "autoCompleteSfc",
    "containerCustomDataList"
})
public class SaveContainerRequest implements Serializable {

	// Request to save a container. The propOrder must list every field. The serialVersionUID must
	// stay 1001L for earlier serialized requests.
	private static final long serialVersionUID = 1001L;
	// Required. Whitespace is collapsed on unmarshal, so " BOX  2 " becomes "BOX 2", and it must
	// then match the uppercase key pattern.
	@XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerNumber;
    // Primitive with no defaultValue, so it reads false when the element is absent.
    protected boolean inLineProcess;
    // The defaultValue in the schema and the field initializer both say false. Keep them in step
    // if either one changes.
    @XmlElement(defaultValue = "false")
    protected boolean leaveSfcInWork = false;
    @XmlElement(defaultValue = "false")
    protected boolean autoCompleteSfc = false;
    // Stays null until its getter or setter runs.
    @CollectionElementType(ContainerCustomDataDTO.class)
    protected List<ContainerCustomDataDTO> containerCustomDataList;

    /**
     * Default constructor
     * 
     */
    public SaveContainerRequest() {
        // empty constructor
    }

    /**
     * Convenience constructor for required fields
     * 
     */
    public SaveContainerRequest(String containerNumber, boolean inLineProcess, boolean leaveSfcInWork, boolean autoCompleteSfc) {
        // Sets every field except the list, so all three flags take the caller's values rather
        // than their defaults.
        this.containerNumber = containerNumber;
        this.inLineProcess = inLineProcess;
        this.leaveSfcInWork = leaveSfcInWork;
        this.autoCompleteSfc = autoCompleteSfc;
    }

    /**
     * Gets the value of the containerNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerNumber() {
        return containerNumber;
    }

    /**
     * Sets the value of the containerNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerNumber(String value) {
        this.containerNumber = value;
    }

    /**
     * Gets the value of the inLineProcess property.
     * 
     */
    public boolean isInLineProcess() {
        return inLineProcess;
    }

    /**
     * Sets the value of the inLineProcess property.
     * 
     */
    public void setInLineProcess(boolean value) {
        this.inLineProcess = value;
    }

    /**
     * Gets the value of the leaveSfcInWork property.
     * 
     */
    public boolean isLeaveSfcInWork() {
        return leaveSfcInWork;
    }

    /**
     * Sets the value of the leaveSfcInWork property.
     * 
     */
    public void setLeaveSfcInWork(boolean value) {
        this.leaveSfcInWork = value;
    }

    /**
     * Gets the value of the autoCompleteSfc property.
     * 
     */
    public boolean isAutoCompleteSfc() {
        return autoCompleteSfc;
    }

    /**
     * Sets the value of the autoCompleteSfc property.
     * 
     */
	public void setAutoCompleteSfc(boolean value) {
		this.autoCompleteSfc = value;
	}

	/**
	 * Gets the value of the containerCustomDataList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getContainerCustomDataList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ContainerCustomDataDTO }
	 * 
	 */
    @CollectionElementType(ContainerCustomDataDTO.class)
    public List<ContainerCustomDataDTO> getContainerCustomDataList() {
        // Created on first read, so this getter never returns null. The list is live, and adding
        // to it changes this request.
        if (containerCustomDataList == null) {
            containerCustomDataList = new ArrayList<ContainerCustomDataDTO>();
        }
        return this.containerCustomDataList;
    }
    
    /**
     * Sets the value of the containerCustomDataList property.
     * 
     * @param containerCustomDataList
     */
    public void setContainerCustomDataList(List<ContainerCustomDataDTO> containerCustomDataList) {
    	// Keeps the caller's list by reference. Null is allowed, and the next get replaces it with
    	// an empty list.
    	this.containerCustomDataList = containerCustomDataList;
    }
       

}
