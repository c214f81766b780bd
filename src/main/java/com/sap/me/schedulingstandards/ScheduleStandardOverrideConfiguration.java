package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds eleven lists of StandardSourceEnum, one per scheduling standard, to the inherited full
 * configuration. JAXB binds the fields directly, so the lazy creation in the getters plays no part
 * in marshalling. propOrder sets the XML element order and must name every field declared here, or
 * JAXB rejects the class. Inherited elements are written before these.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardOverrideConfiguration", propOrder =
{
    "productionRateLevelList",
    "plannedTimeLevelList",
    "setupTimeLevelList",
    "waitTimeLevelList",
    "standardCycleRateLevelList",
    "elapsedTimeOneLevelList",
    "elapsedTimeTwoLevelList",
    "elapsedTimeThreeLevelList",
    "elapsedTimeFourLevelList",
    "elapsedTimeFiveLevelList",
    "elapsedTimeSixLevelList"
})
public class ScheduleStandardOverrideConfiguration
    extends ScheduleStandardFullConfiguration
    implements Serializable
{

    // Changing this value makes instances serialized under the old value fail to deserialize. Each
    // class in the hierarchy declares its own value.
    private final static long serialVersionUID = 1001L;

    // Every list field starts null. On output, a null list and an empty list both produce no
    // elements.
    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> productionRateLevelList;

    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> plannedTimeLevelList;

    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> setupTimeLevelList;

    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> waitTimeLevelList;

    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> standardCycleRateLevelList;

    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> elapsedTimeOneLevelList;

    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> elapsedTimeTwoLevelList;

    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> elapsedTimeThreeLevelList;

    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> elapsedTimeFourLevelList;

    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> elapsedTimeFiveLevelList;

    @CollectionElementType(StandardSourceEnum.class)
    protected List<StandardSourceEnum> elapsedTimeSixLevelList;

    /**
     * @webserviceclient.suppressError
     */
    public ScheduleStandardOverrideConfiguration()
    {
    }

    /**
     * @webserviceclient.suppressError
     */
    public ScheduleStandardOverrideConfiguration(StandardSourceEnum standardSource, String sourceContextRef, String routerRef, DateTimeInterface modifiedDateTime)
    {
        // All eleven lists are left null here and are created on first getter call.
        super(standardSource, sourceContextRef, routerRef, modifiedDateTime);
    }

    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getProductionRateLevelList()
    {
        // Created on first access so callers never get null. The returned list is the field
        // itself, so adding to or removing from it changes this object.
        if (productionRateLevelList == null)
        {
            productionRateLevelList = new ArrayList<StandardSourceEnum>();
        }
        return productionRateLevelList;
    }

    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getPlannedTimeLevelList()
    {
        // Same lazy creation as above; the returned list is live.
        if (plannedTimeLevelList == null)
        {
            plannedTimeLevelList = new ArrayList<StandardSourceEnum>();
        }
        return plannedTimeLevelList;
    }

    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getSetupTimeLevelList()
    {
        // Same lazy creation; a list set to null earlier is replaced here by a new empty one.
        if (setupTimeLevelList == null)
        {
            setupTimeLevelList = new ArrayList<StandardSourceEnum>();
        }
        return setupTimeLevelList;
    }

    /**
     * @return
     *     possible object is
     *     {@link List<StandardSourceEnum> }
     */
    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getWaitTimeLevelList()
    {
        // Lazily created; callers may add to the returned list directly instead of calling the
        // setter.
        if (waitTimeLevelList == null)
        {
            waitTimeLevelList = new ArrayList<StandardSourceEnum>();
        }
        return waitTimeLevelList;
    }

    /**
     * Gets the value of the standardCycleRateLevelList property.
     *
     * @return
     *     possible object is
     *     {@link List<StandardSourceEnum> }
     */
    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getStandardCycleRateLevelList()
    {
        // Same lazy creation as the other level lists.
        if (standardCycleRateLevelList == null)
        {
            standardCycleRateLevelList = new ArrayList<StandardSourceEnum>();
        }
        return standardCycleRateLevelList;
    }

    /**
     * Gets the value of the elapsedTimeOneLevelList property.
     *
     * @return
     *     possible object is
     *     {@link List<StandardSourceEnum> }
     */
    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getElapsedTimeOneLevelList()
    {
        // The six elapsed-time lists below all follow the same lazy-creation rule.
        if (elapsedTimeOneLevelList == null)
        {
            elapsedTimeOneLevelList = new ArrayList<StandardSourceEnum>();
        }
        return elapsedTimeOneLevelList;
    }

    /**
     * Gets the value of the elapsedTimeTwoLevelList property.
     *
     * @return
     *     possible object is
     *     {@link List<StandardSourceEnum> }
     */
    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getElapsedTimeTwoLevelList()
    {
        if (elapsedTimeTwoLevelList == null)
        {
            elapsedTimeTwoLevelList = new ArrayList<StandardSourceEnum>();
        }
        return elapsedTimeTwoLevelList;
    }

    /**
     * Gets the value of the elapsedTimeThreeLevelList property.
     *
     * @return
     *     possible object is
     *     {@link List<StandardSourceEnum> }
     */
    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getElapsedTimeThreeLevelList()
    {
        if (elapsedTimeThreeLevelList == null)
        {
            elapsedTimeThreeLevelList = new ArrayList<StandardSourceEnum>();
        }
        return elapsedTimeThreeLevelList;
    }

    /**
     * Gets the value of the elapsedTimeFourLevelList property.
     *
     * @return
     *     possible object is
     *     {@link List<StandardSourceEnum> }
     */
    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getElapsedTimeFourLevelList()
    {
        if (elapsedTimeFourLevelList == null)
        {
            elapsedTimeFourLevelList = new ArrayList<StandardSourceEnum>();
        }
        return elapsedTimeFourLevelList;
    }

    /**
     * Gets the value of the elapsedTimeFiveLevelList property.
     *
     * @return
     *     possible object is
     *     {@link List<StandardSourceEnum> }
     */
    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getElapsedTimeFiveLevelList()
    {
        if (elapsedTimeFiveLevelList == null)
        {
            elapsedTimeFiveLevelList = new ArrayList<StandardSourceEnum>();
        }
        return elapsedTimeFiveLevelList;
    }

    /**
     * Gets the value of the elapsedTimeSixLevelList property.
     *
     * @return
     *     possible object is
     *     {@link List<StandardSourceEnum> }
     */
    @CollectionElementType(StandardSourceEnum.class)
    public List<StandardSourceEnum> getElapsedTimeSixLevelList()
    {
        if (elapsedTimeSixLevelList == null)
        {
            elapsedTimeSixLevelList = new ArrayList<StandardSourceEnum>();
        }
        return elapsedTimeSixLevelList;
    }

    /**
     * Sets the value of the productionRateLevelList property.
     *
     * @param productionRateLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setProductionRateLevelList(List<StandardSourceEnum> productionRateLevelList)
    {
        // Stores the caller's list itself, so later changes the caller makes to it show here.
        // Passing null is allowed; the next getter call then substitutes a new empty list.
        this.productionRateLevelList = productionRateLevelList;
    }

    /**
     * Sets the value of the plannedTimeLevelList property.
     *
     * @param plannedTimeLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setPlannedTimeLevelList(List<StandardSourceEnum> plannedTimeLevelList)
    {
        // Stores the given reference as is; null resets the list to lazy creation.
        this.plannedTimeLevelList = plannedTimeLevelList;
    }

    /**
     * Sets the value of the setupTimeLevelList property.
     *
     * @param setupTimeLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setSetupTimeLevelList(List<StandardSourceEnum> setupTimeLevelList)
    {
        this.setupTimeLevelList = setupTimeLevelList;
    }

    /**
     * Sets the value of the waitTimeLevelList property.
     *
     * @param waitTimeLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setWaitTimeLevelList(List<StandardSourceEnum> waitTimeLevelList)
    {
        this.waitTimeLevelList = waitTimeLevelList;
    }

    /**
     * Sets the value of the standardCycleRateLevelList property.
     *
     * @param standardCycleRateLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setStandardCycleRateLevelList(List<StandardSourceEnum> standardCycleRateLevelList)
    {
        // Stores the given reference; null is accepted.
        this.standardCycleRateLevelList = standardCycleRateLevelList;
    }

    /**
     * Sets the value of the elapsedTimeOneLevelList property.
     *
     * @param elapsedTimeOneLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setElapsedTimeOneLevelList(List<StandardSourceEnum> elapsedTimeOneLevelList)
    {
        // The elapsed-time setters below store the given reference the same way, and null is
        // accepted.
        this.elapsedTimeOneLevelList = elapsedTimeOneLevelList;
    }

    /**
     * Sets the value of the elapsedTimeTwoLevelList property.
     *
     * @param elapsedTimeTwoLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setElapsedTimeTwoLevelList(List<StandardSourceEnum> elapsedTimeTwoLevelList)
    {
        this.elapsedTimeTwoLevelList = elapsedTimeTwoLevelList;
    }

    /**
     * Sets the value of the elapsedTimeThreeLevelList property.
     *
     * @param elapsedTimeThreeLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setElapsedTimeThreeLevelList(List<StandardSourceEnum> elapsedTimeThreeLevelList)
    {
        this.elapsedTimeThreeLevelList = elapsedTimeThreeLevelList;
    }

    /**
     * Sets the value of the elapsedTimeFourLevelList property.
     *
     * @param elapsedTimeFourLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setElapsedTimeFourLevelList(List<StandardSourceEnum> elapsedTimeFourLevelList)
    {
        this.elapsedTimeFourLevelList = elapsedTimeFourLevelList;
    }

    /**
     * Sets the value of the elapsedTimeFiveLevelList property.
     *
     * @param elapsedTimeFiveLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setElapsedTimeFiveLevelList(List<StandardSourceEnum> elapsedTimeFiveLevelList)
    {
        this.elapsedTimeFiveLevelList = elapsedTimeFiveLevelList;
    }

    /**
     * Sets the value of the elapsedTimeSixLevelList property.
     *
     * @param elapsedTimeSixLevelList
     *     allowed object is
     *     {@link List<StandardSourceEnum> }
     */
    public void setElapsedTimeSixLevelList(List<StandardSourceEnum> elapsedTimeSixLevelList)
    {
        this.elapsedTimeSixLevelList = elapsedTimeSixLevelList;
    }
}
