package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for OperationListItem complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationListItem", propOrder = {
    "operationRef",
    "stepId",
    "processLotRef",
    "multipleProcessLot",
    "status",
    "statuses",
    "multipleStatus",
    "routerRef",
    "relaxedRouting",
    "itemRef",
    "sfcRef",
    "dateQueued",
    "quantity",
    "quantityInWork",
    "quantityComplete",
    "quantityCompletePending",
    "quantityInQueue",
    "quantityReject",
    "quantityPreviouslyStarted",
    "previouslyStarted",
    "priority",
    "multiplePriority",
    "stepDescription",
    "assignedUsers",
    "operationDescription"
})
public class OperationListItem implements Serializable
{

    // No-argument constructor needed by JAXB for unmarshalling; leaves reference fields null and
    // the three flags false.
    public OperationListItem()
    {
    }

    // Sets only the three multiple flags; they are primitives, so unlike the other fields they are
    // never null.
    public OperationListItem(boolean multipleProcessLot, boolean multipleStatus, boolean multiplePriority)
    {
        this.multipleProcessLot = multipleProcessLot;
        this.multipleStatus = multipleStatus;
        this.multiplePriority = multiplePriority;
    }

    // The propOrder list above must name every bound field; JAXB rejects the class if a field is
    // added without an entry there.
    private final static long serialVersionUID = 1001L;
    
    @MaxLength(412)
    protected String operationRef;
    // stepId must be at most 6 characters matching the key pattern: uppercase letters, digits,
    // space and the listed symbols, so lowercase fails.
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String stepId;
    @MaxLength(412)
    protected String processLotRef;
    // Primitive flag: absent in the XML it reads as false.
    protected boolean multipleProcessLot;
    protected OperationStatusEnum status;
    @CollectionElementType(SfcStepStatus.class)
    protected List<SfcStepStatus> statuses;
    protected boolean multipleStatus;
    @MaxLength(412)
    protected String routerRef;
    // Boolean wrapper, so null means not supplied, which differs from false.
    protected Boolean relaxedRouting;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String sfcRef;
    // Marshalled as an xs:dateTime string, with Adapter1 converting to and from DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateQueued;
    // Quantities are BigDecimal and stay null until set; the declared minimum is 0.
    @MinLength(0)
    protected BigDecimal quantity;
    @MinLength(0)
    protected BigDecimal quantityInWork;
    @MinLength(0)
    protected BigDecimal quantityComplete;
    @MinLength(0)
    protected BigDecimal quantityCompletePending;
    @MinLength(0)
    protected BigDecimal quantityInQueue;
    @MinLength(0)
    protected BigDecimal quantityReject;
    @MinLength(0)
    protected BigDecimal quantityPreviouslyStarted;
    // Wrapper like relaxedRouting, so null stays distinct from false.
    protected Boolean previouslyStarted;
    @MinLength(1) @MaxLength(999)
    protected BigDecimal priority;
    protected boolean multiplePriority;
    @MaxLength(40)
    protected String stepDescription;
    @CollectionElementType(AssignedUser.class)
    protected List<AssignedUser> assignedUsers;
    @MaxLength(40)
    protected String operationDescription;

    /**
     * Gets the value of the operationRef property.
     * 
     */
    public String getOperationRef()
    {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @see #getOperationRef()
     */
    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     */
    public String getStepId()
    {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     */
    public void setStepId(String value)
    {
    	this.stepId = value;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     */
    public String getProcessLotRef()
    {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     * @see #getProcessLotRef()
     */
    public void setProcessLotRef(String value)
    {
        this.processLotRef = value;
    }

    /**
     * Gets the value of the multipleProcessLot property.
     * 
     */
    public boolean isMultipleProcessLot()
    {
        return multipleProcessLot;
    }

    /**
     * Sets the value of the multipleProcessLot property.
     * 
     * @see #isMultipleProcessLot()
     */
    public void setMultipleProcessLot(boolean value)
    {
        this.multipleProcessLot = value;
    }

    /**
     * Gets the value of the status property.
     * 
     */
    public OperationStatusEnum getStatus()
    {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @see #getStatus()
     */
    public void setStatus(OperationStatusEnum value)
    {
        this.status = value;
    }

    /**
     * Gets the value of the statuses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStatuses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SfcStepStatus }
     * 
     * 
     */
    @CollectionElementType(SfcStepStatus.class)
    public List<SfcStepStatus> getStatuses()
    {
        // Lazily creates the list so callers can add to it directly. With field access JAXB reads
        // the field itself, so an untouched list stays null and is written as no elements.
        if (statuses == null) {
            statuses = new ArrayList<SfcStepStatus>();
        }
        return this.statuses;
    }

    /**
     * Gets the value of the multipleStatus property.
     * 
     */
    public boolean isMultipleStatus()
    {
        return multipleStatus;
    }

    /**
     * Sets the value of the multipleStatus property.
     * 
     * @see #isMultipleStatus()
     */
    public void setMultipleStatus(boolean value)
    {
        this.multipleStatus = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     */
    public String getRouterRef()
    {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @see #getRouterRef()
     */
    public void setRouterRef(String value)
    {
        this.routerRef = value;
    }

    /**
     * Gets the value of the relaxedRouting property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRelaxedRouting()
    {
        // Returns the wrapper; unboxing a null result into boolean throws NullPointerException.
        return relaxedRouting;
    }

    /**
     * Sets the value of the relaxedRouting property.
     * 
     * @see #isRelaxedRouting()
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRelaxedRouting(Boolean value)
    {
        this.relaxedRouting = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     */
    public String getItemRef()
    {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @see #getItemRef()
     */
    public void setItemRef(String value)
    {
        this.itemRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     */
    public String getSfcRef()
    {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @see #getSfcRef()
     */
    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the dateQueued property.
     * 
     */
    public DateTimeInterface getDateQueued()
    {
        return dateQueued;
    }

    /**
     * Sets the value of the dateQueued property.
     * 
     * @see #getDateQueued()
     */
    public void setDateQueued(DateTimeInterface value)
    {
        this.dateQueued = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * Base quantity
     * 
     */
    public BigDecimal getQuantity()
    {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @see #getQuantity()
     */
    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    /**
     * Gets the value of the quantityInWork property.
     * 
     * Base quantity
     * 
     */
    public BigDecimal getQuantityInWork()
    {
        return quantityInWork;
    }

    /**
     * Sets the value of the quantityInWork property.
     * 
     * @see #getQuantityInWork()
     */
    public void setQuantityInWork(BigDecimal value)
    {
        this.quantityInWork = value;
    }

    /**
     * Gets the value of the quantityComplete property.
     * 
     * Base quantity
     * 
     */
    public BigDecimal getQuantityComplete()
    {
        return quantityComplete;
    }

    /**
     * Sets the value of the quantityComplete property.
     * 
     * @see #getQuantityComplete()
     */
    public void setQuantityComplete(BigDecimal value)
    {
        this.quantityComplete = value;
    }

    /**
     * Gets the value of the quantityCompletePending property.
     * 
     * Base quantity
     * 
     */
    public BigDecimal getQuantityCompletePending()
    {
        return quantityCompletePending;
    }

    /**
     * Sets the value of the quantityCompletePending property.
     * 
     * @see #getQuantityCompletePending()
     */
    public void setQuantityCompletePending(BigDecimal value)
    {
        this.quantityCompletePending = value;
    }

    /**
     * Gets the value of the quantityInQueue property.
     * 
     * Base quantity
     * 
     */
    public BigDecimal getQuantityInQueue()
    {
        return quantityInQueue;
    }

    /**
     * Sets the value of the quantityInQueue property.
     * 
     * @see #getQuantityInQueue()
     */
    public void setQuantityInQueue(BigDecimal value)
    {
        this.quantityInQueue = value;
    }

    /**
     * Gets the value of the quantityReject property.
     * 
     * Base quantity
     * 
     */
    public BigDecimal getQuantityReject()
    {
        return quantityReject;
    }

    /**
     * Sets the value of the quantityReject property.
     * 
     * @see #getQuantityReject()
     */
    public void setQuantityReject(BigDecimal value)
    {
        this.quantityReject = value;
    }

    /**
     * Gets the value of the quantityPreviouslyStarted property.
     * 
     * Base quantity
     * 
     */
    public BigDecimal getQuantityPreviouslyStarted()
    {
        return quantityPreviouslyStarted;
    }

    /**
     * Sets the value of the quantityPreviouslyStarted property.
     * 
     * @see #getQuantityPreviouslyStarted()
     */
    public void setQuantityPreviouslyStarted(BigDecimal value)
    {
        this.quantityPreviouslyStarted = value;
    }

    /**
     * Gets the value of the previouslyStarted property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPreviouslyStarted()
    {
        return previouslyStarted;
    }

    /**
     * Sets the value of the previouslyStarted property.
     * 
     * @see #isPreviouslyStarted()
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPreviouslyStarted(Boolean value)
    {
        this.previouslyStarted = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     */
    public BigDecimal getPriority()
    {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @see #getPriority()
     */
    public void setPriority(BigDecimal value)
    {
        this.priority = value;
    }

    /**
     * Gets the value of the multiplePriority property.
     * 
     */
    public boolean isMultiplePriority()
    {
        return multiplePriority;
    }

    /**
     * Sets the value of the multiplePriority property.
     * 
     * @see #isMultiplePriority()
     */
    public void setMultiplePriority(boolean value)
    {
        this.multiplePriority = value;
    }

    /**
     * Gets the value of the stepDescription property.
     * 
     */
    public String getStepDescription()
    {
        return stepDescription;
    }

    /**
     * Sets the value of the stepDescription property.
     * 
     * @see #getStepDescription()
     */
    public void setStepDescription(String value)
    {
        this.stepDescription = value;
    }

    /**
     * Gets the value of the assignedUsers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssignedUsers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssignedUser }
     * 
     * 
     */
    @CollectionElementType(AssignedUser.class)
    public List<AssignedUser> getAssignedUsers()
    {
        // Same lazy creation as getStatuses; the returned list is the live field, not a copy.
        if (assignedUsers == null) {
            assignedUsers = new ArrayList<AssignedUser>();
        }
        return this.assignedUsers;
    }

    /**
     * Gets the value of the operationDescription property.
     * 
     */
    public String getOperationDescription()
    {
        return operationDescription;
    }

    /**
     * Sets the value of the operationDescription property.
     * 
     * @see #getOperationDescription()
     */
    public void setOperationDescription(String value)
    {
        this.operationDescription = value;
    }
    
    // Bean-style alias of isRelaxedRouting, since bean tools look for "is" only on primitive
    // boolean; both return the same value, possibly null.
    public Boolean getRelaxedRouting() {
        return relaxedRouting;
    }

    // Bean-style alias of isPreviouslyStarted for the same reason.
    public Boolean getPreviouslyStarted() {
        return previouslyStarted;
    }

    // Stores the given reference without copying, so later changes to that list show here; null
    // becomes an empty list on the next getStatuses.
    public void setStatuses(List<SfcStepStatus> statuses) {
        this.statuses = statuses;
    }

    // Stores the reference as given; null becomes an empty list on the next getAssignedUsers.
    public void setAssignedUsers(List<AssignedUser> assignedUsers) {
        this.assignedUsers = assignedUsers;
    }
    

}
