package com.sap.me.plant;

import com.sap.me.common.BasicStatusEnum;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The workstation type determines the type of workstation such as production work station or a 
 *         back-end work station.
 *       
 * 
 * <p>Java class for WorkstationBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationBasicConfiguration", propOrder = {
    "description",
    "workstationType",
    "status"
})
public class WorkstationBasicConfiguration
    extends WorkstationKeyData
    implements Serializable
{

    // Changing this fixed serialVersionUID makes instances serialized under the old value fail to
    // deserialize.
    private final static long serialVersionUID = 1001L;
    /**
     * Description attribute for the workstation.
     * 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 40)
    protected String description;
    /**
     * The workstation type determines the type of workstation such as production work station or a 
     *         back-end work station.
     * 
     */
    @XmlElement(required = true)
    protected WorkstationTypeEnum workstationType;
    /**
     * Current workstation status.
     * 
     */
    @XmlElement(required = true)
    protected BasicStatusEnum status;

    /**
     * Do nothing constructor for WorkstationBasicConfiguration.
     * 
     */
    public WorkstationBasicConfiguration() {
        // JAXB writes the inherited WorkstationKeyData properties before this class's propOrder
        // fields of description, workstationType and status.
        super();
    }

    /**
     * Minimal constructor for WorkstationBasicConfiguration.
     * 
     */
    public WorkstationBasicConfiguration(String workstation, WorkstationTypeEnum workstationType, BasicStatusEnum status) {
        // The workstation key is handed to the superclass constructor. description stays null,
        // which is allowed because it is an optional element.
        super(workstation);
        this.workstationType = workstationType;
        // workstationType and status are required XML elements, but null is accepted here without
        // a check.
        this.status = status;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is String
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the workstationType property.
     * 
     * @return possible object is WorkstationTypeEnum
     * 
     */
    public WorkstationTypeEnum getWorkstationType() {
        return workstationType;
    }

    /**
     * Sets the value of the workstationType property.
     * 
     */
    public void setWorkstationType(WorkstationTypeEnum value) {
        this.workstationType = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is BasicStatusEnum
     * 
     */
    public BasicStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    public void setStatus(BasicStatusEnum value) {
        // Like the other setters in this class, this stores the value without validation, so a
        // required field can be reset to null.
        this.status = value;
    }

}
