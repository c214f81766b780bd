/*
 * Holds the basic settings of one shop order: identifiers, status and type, planned item, BOM,
 * router and work center references, quantities, planned, scheduled and actual dates, customer
 * data, and delivery tolerance settings. Because of FIELD access, JAXB reads and writes the fields
 * directly and emits them in the propOrder sequence, so any new bound field must also be added to
 * that list or JAXB rejects the class. Every accessor only reads or writes its own field, with no
 * checks and no derived values. Fields share no state, accessors can be called in any order, and
 * every field starts null.
 */
package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *  Class for Basic Configurations for Shop Order
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderBasicConfiguration", propOrder = {
    "shopOrderRef",
    "shopOrder",
    "status",
    "shopOrderType",
    "plannedItemRef",
    "plannedBomRef",
    "plannedRouterRef",
    "laborChargeCodeRef",
    "plannedWorkCenterRef",
    "priority",
    "quantityToBuild",
    "quantityOrdered",
    "quantityReleased",
    "quantityScrapped",
    "quantityDone",
    "plannedStartDate",
    "plannedCompletionDate",
    "scheduledStartDate",
    "scheduledCompletionDate",
    "actualStartDate",
    "actualCompletionDate",
    "customer",
    "customerOrder",
    "inspectionLot",
    "inspectionGroupSize",
	"rmaNumber",
	"erpOrder",
	"underdeliveryTolerance",
	"overdeliveryTolerance",
	"unlimitedOverdelivery",
	"minimumDeliveryQty",
	"maximumDeliveryQty",
	"toleranceDefinedIn",
	"itemQuantityRestriction",
	"minimumDeliveryQtyIsRounded",
	"maximumDeliveryQtyIsRounded",
	"showQtyWasRoundedWarningMessage",
	"minimumDeliveryQtyCannotBeReached",
	"sfcQtyInQueueOrInWork"
})
public class ShopOrderBasicConfiguration implements Serializable {

    // Fixes the serialized form's version; changing it makes instances serialized under the old
    // value fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1001L;
    
    /** 
     *  ShopOrder Reference 
     */
    @MaxLength(412)
    protected String shopOrderRef;
    
    /** 
     *  ShopOrder
     */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String shopOrder;

    /* 
     *  Status 
     */
    protected ShopOrderStatus status;
    
    /**
     *  ShopOrderType 
     */
    protected ShopOrderType shopOrderType;
    
    /**
     *  Item Reference 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String plannedItemRef;
    
    /**
     *  BOM Reference 
     */
    @MaxLength(412)
    @ReferenceType("BOM")
    protected String plannedBomRef;
    
    /**
     *  Router Reference 
     */
    @MaxLength(412)
    @ReferenceType("ROUTER")
    protected String plannedRouterRef;
    
    /**
     *  laborChargeCodeRef 
     */
    @MaxLength(412)
    protected String laborChargeCodeRef;    
    
    /**
     *  WorkCenter Reference 
     */
    @MaxLength(412)
    @ReferenceType("WORK_CENTER")
    protected String plannedWorkCenterRef;
    
    /**
     *  Priority  
     */
    @MaxLength(999)
    @MinLength(1)
    protected BigDecimal priority;
    
    /**
     *  QuantityToBuild 
     */
    @MinLength(0)
    protected BigDecimal quantityToBuild;
    
    /** 
     *  QuantityOrdered 
     */
    @MinLength(0)
    protected BigDecimal quantityOrdered;
    
    /**
     *  QuantityReleased 
     */
    @MinLength(0)
    protected BigDecimal quantityReleased;
    
    /**
     *  QuantityScrapped 
     */
    @MinLength(0)
    protected BigDecimal quantityScrapped;
    
    /**
     *  QuantityDone 
     */
    @MinLength(0)
    protected BigDecimal quantityDone;
    
    /**
     *  PlannedStartDate 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface plannedStartDate;
    
    /**
     *  PlannedCompletionDate 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface plannedCompletionDate;
    
    /** 
     *  ScheduledStartDate 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface scheduledStartDate;
    
    /**
     *  ScheduledCompletionDate 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface scheduledCompletionDate;
    
    /**
     *  ActualStartDate 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface actualStartDate;
    
    /**
     *  ActualCompletionDate 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface actualCompletionDate;
    
    /**
     *  Customer 
     */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String customer;
    
    /**
     *  CustomerOrder  
     */
    @MaxLength(40)
    protected String customerOrder;
    
    /**
     *  InspectionLot 
     */
    @MaxLength(12)
    protected String inspectionLot;
    
    /**
     *  InspectionGroupSize 
     */
    @MinLength(0)
    protected BigDecimal inspectionGroupSize;
    
    /**
     *  RmaNumber 
     */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)    
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String rmaNumber;
    
    /**
     *  erpOrder 
     */
    protected Boolean erpOrder;
    
    /**
     *  underdeliveryTolerance 
     */
    @MinLength(0)
    protected BigDecimal underdeliveryTolerance;
    
    /**
     *  overdeliveryTolerance 
     */
    @MinLength(0)
    protected BigDecimal overdeliveryTolerance;
    
    /**
     *  unlimitedOverdelivery 
     */
    protected Boolean unlimitedOverdelivery;
    
    /**
     *  minimumDeliveryQty 
     */
    @MinLength(0)
    protected BigDecimal minimumDeliveryQty;
    
    /**
     *  maximumDeliveryQty 
     */
    @MinLength(0)
    protected BigDecimal maximumDeliveryQty;
    
    /**
     *  toleranceDefinedIn 
     */
    protected ToleranceDefinedIn toleranceDefinedIn;
    
    /**
     *  itemQuantityRestriction 
     */
    protected ItemQuantityRestriction itemQuantityRestriction;
    
    /**
     *  minimumDeliveryQtyIsRounded 
     */
    protected Boolean minimumDeliveryQtyIsRounded;
    
    /**
     *  maximumDeliveryQtyIsRounded 
     */
    protected Boolean maximumDeliveryQtyIsRounded;
    
    /**
     *  showQtyWasRoundedWarningMessage 
     */
    protected Boolean showQtyWasRoundedWarningMessage;
    
    /**
     *  minimumDeliveryQtyCannotBeReached 
     */
    protected Boolean minimumDeliveryQtyCannotBeReached;
    
    /**
     *  sfcQtyInQueueOrInWork 
     */
    @MinLength(0)
    protected BigDecimal sfcQtyInQueueOrInWork;
    
    // JAXB needs this no-argument constructor to create instances while reading XML; every field,
    // including the required item reference, stays null until set.
    public ShopOrderBasicConfiguration() {
    }
    
    // Sets only the planned item reference, the single field marked required for XML; all other
    // fields stay null.
    public ShopOrderBasicConfiguration(String plannedItemRef) {
        this.plannedItemRef = plannedItemRef;
    }
    
    // Returns the stored reference as is, which is null until it is set or read from XML.
    public String getShopOrderRef() {
        return shopOrderRef;
    }
    
    // Stores the value without checking the declared 412-character limit.
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    public String getShopOrder() {
        return shopOrder;
    }
    
    // Stores the value without trimming or checking the key pattern; the collapsing adapter on the
    // field acts only when XML is read, so a value set here keeps any leading or trailing spaces.
    public void setShopOrder(String value) {
        this.shopOrder = value;
    }

    public ShopOrderStatus getStatus() {
        return status;
    }
    
    // Null is accepted, and JAXB then leaves the optional status element out of the output.
    public void setStatus(ShopOrderStatus value) {
        this.status = value;
    }
    
    public ShopOrderType getShopOrderType() {
        return shopOrderType;
    }
    
    // Stored as given, with no check against the current status.
    public void setShopOrderType(ShopOrderType value) {
        this.shopOrderType = value;
    }

    public String getPlannedItemRef() {
        return plannedItemRef;
    }
    
    // The element is marked required in the generated schema, but this setter stores null like any
    // other value.
    public void setPlannedItemRef(String value) {
        this.plannedItemRef = value;
    }

    public String getPlannedBomRef() {
        return plannedBomRef;
    }
    
    // No check ties the BOM, router or work center references to the planned item; each setter
    // writes only its own field.
    public void setPlannedBomRef(String value) {
        this.plannedBomRef = value;
    }

    public String getPlannedRouterRef() {
        return plannedRouterRef;
    }
    
    public void setPlannedRouterRef(String value) {
        this.plannedRouterRef = value;
    }
    
    public String getLaborChargeCodeRef() {
        return laborChargeCodeRef;
    }
    
    public void setLaborChargeCodeRef(String value) {
        this.laborChargeCodeRef = value;
    }    

    public String getPlannedWorkCenterRef() {
        return plannedWorkCenterRef;
    }
    
    public void setPlannedWorkCenterRef(String value) {
        this.plannedWorkCenterRef = value;
    }

    public BigDecimal getPriority() {
        return priority;
    }
    
    // Stores the BigDecimal as given and keeps its scale, so 5 and 5.00 are unequal under equals
    // but equal under compareTo.
    public void setPriority(BigDecimal value) {
        this.priority = value;
    }
    
    public BigDecimal getQuantityToBuild() {
        return quantityToBuild;
    }
    
    // Quantity setters accept any value, including negatives; the zero minimum declared on the
    // field is not checked in this class.
    public void setQuantityToBuild(BigDecimal value) {
        this.quantityToBuild = value;
    }
    
    public BigDecimal getQuantityOrdered() {
        return quantityOrdered;
    }
    
    // Nothing here keeps the ordered, to-build, released, scrapped and done quantities consistent
    // with each other.
    public void setQuantityOrdered(BigDecimal value) {
        this.quantityOrdered = value;
    }
    
    public BigDecimal getQuantityReleased() {
        return quantityReleased;
    }
    
    public void setQuantityReleased(BigDecimal value) {
        this.quantityReleased = value;
    }
    
    public BigDecimal getQuantityScrapped() {
        return quantityScrapped;
    }
    
    // Stored as given; scrapping does not change the done or released quantities here.
    public void setQuantityScrapped(BigDecimal value) {
        this.quantityScrapped = value;
    }
    
    public BigDecimal getQuantityDone() {
        return quantityDone;
    }
    
    public void setQuantityDone(BigDecimal value) {
        this.quantityDone = value;
    }

    public DateTimeInterface getPlannedStartDate() {
        return plannedStartDate;
    }
    
    // Date fields are written to XML as strings through Adapter1; this setter stores the reference
    // as passed, without copying.
    public void setPlannedStartDate(DateTimeInterface value) {
        this.plannedStartDate = value;
    }

    public DateTimeInterface getPlannedCompletionDate() {
        return plannedCompletionDate;
    }
    
    public void setPlannedCompletionDate(DateTimeInterface value) {
        this.plannedCompletionDate = value;
    }

    public DateTimeInterface getScheduledStartDate() {
        return scheduledStartDate;
    }
    
    public void setScheduledStartDate(DateTimeInterface value) {
        this.scheduledStartDate = value;
    }

    public DateTimeInterface getScheduledCompletionDate() {
        return scheduledCompletionDate;
    }
    
    // No ordering between start and completion dates is enforced; a completion before the start is
    // stored unchanged.
    public void setScheduledCompletionDate(DateTimeInterface value) {
        this.scheduledCompletionDate = value;
    }

    public DateTimeInterface getActualStartDate() {
        return actualStartDate;
    }
    
    public void setActualStartDate(DateTimeInterface value) {
        this.actualStartDate = value;
    }

    public DateTimeInterface getActualCompletionDate() {
        return actualCompletionDate;
    }
    
    public void setActualCompletionDate(DateTimeInterface value) {
        this.actualCompletionDate = value;
    }

    public String getCustomer() {
        return customer;
    }
    
    // On XML input the customer key is whitespace-collapsed and declared with a pattern of digits,
    // uppercase letters, space and some punctuation, so "C-100" fits and "c-100" does not; neither
    // rule applies to values set here.
    public void setCustomer(String value) {
        this.customer = value;
    }
    
    public String getCustomerOrder() {
        return customerOrder;
    }
    
    public void setCustomerOrder(String value) {
        this.customerOrder = value;
    }    

    // Stores the value without checking the declared 12-character limit.
    public String getInspectionLot() {
        return inspectionLot;
    }
    
    public void setInspectionLot(String value) {
        this.inspectionLot = value;
    }

    // Stored as given; no relation to the quantities above is kept.
    public BigDecimal getInspectionGroupSize() {
        return inspectionGroupSize;
    }
    
    public void setInspectionGroupSize(BigDecimal value) {
        this.inspectionGroupSize = value;
    }
    
    public String getRmaNumber() {
        return rmaNumber;
    }
    
    // Follows the same pattern and collapsing as the shop order key, with a 36-character limit,
    // and again neither is applied by this setter.
    public void setRmaNumber(String value) {
        this.rmaNumber = value;
    }
 
	// Returns the Boolean wrapper, which is null when never set, so unboxing it in a condition
	// such as if (isErpOrder()) then throws NullPointerException.
	public Boolean isErpOrder() {
		return erpOrder;
	}

	public void setErpOrder(Boolean value) {
		this.erpOrder = value;
	}

	// Each tolerance getter and setter touches only its own field; no relation among the
	// underdelivery tolerance, the overdelivery tolerance and the unlimited flag is enforced.
	public BigDecimal getUnderdeliveryTolerance() {
		return underdeliveryTolerance;
	}

	public void setUnderdeliveryTolerance(BigDecimal value) {
		this.underdeliveryTolerance = value;
	}

	public BigDecimal getOverdeliveryTolerance() {
		return overdeliveryTolerance;
	}

	// Stores the value even when the unlimited-overdelivery flag is true.
	public void setOverdeliveryTolerance(BigDecimal value) {
		this.overdeliveryTolerance = value;
	}

	public Boolean isUnlimitedOverdelivery() {
		return unlimitedOverdelivery;
	}

	// Accepts null, which leaves the flag neither true nor false.
	public void setUnlimitedOverdelivery(Boolean value) {
		this.unlimitedOverdelivery = value;
	}

	// Minimum and maximum delivery quantities are stored independently, so a minimum above the
	// maximum is kept as given.
	public BigDecimal getMinimumDeliveryQty() {
		return minimumDeliveryQty;
	}

	public void setMinimumDeliveryQty(BigDecimal value) {
		this.minimumDeliveryQty = value;
	}

	public BigDecimal getMaximumDeliveryQty() {
		return maximumDeliveryQty;
	}

	public void setMaximumDeliveryQty(BigDecimal value) {
		this.maximumDeliveryQty = value;
	}

	// Enum-typed settings are stored as given; null leaves the element out of the XML.
	public ToleranceDefinedIn getToleranceDefinedIn() {
		return toleranceDefinedIn;
	}

	public void setToleranceDefinedIn(ToleranceDefinedIn value) {
		this.toleranceDefinedIn = value;
	}

	public ItemQuantityRestriction getItemQuantityRestriction() {
		return itemQuantityRestriction;
	}

	public void setItemQuantityRestriction(ItemQuantityRestriction value) {
		this.itemQuantityRestriction = value;
	}

	// The rounding flags are plain stored values; no code here rounds quantities or updates these
	// flags when the delivery quantities change.
	public Boolean isMinimumDeliveryQtyIsRounded() {
		return minimumDeliveryQtyIsRounded;
	}

	public void setMinimumDeliveryQtyIsRounded(Boolean value) {
		this.minimumDeliveryQtyIsRounded = value;
	}

    public Boolean isMaximumDeliveryQtyIsRounded() {
        return maximumDeliveryQtyIsRounded;
    }

    // Independent of the minimum's rounding flag; each is set separately.
    public void setMaximumDeliveryQtyIsRounded(Boolean value) {
        this.maximumDeliveryQtyIsRounded = value;
    }

    public Boolean isShowQtyWasRoundedWarningMessage() {
        return showQtyWasRoundedWarningMessage;
    }

    public void setShowQtyWasRoundedWarningMessage(Boolean value) {
        this.showQtyWasRoundedWarningMessage = value;
    }

    public Boolean isMinimumDeliveryQtyCannotBeReached() {
        return minimumDeliveryQtyCannotBeReached;
    }

    // Stored as given and not recomputed from the minimum delivery quantity.
    public void setMinimumDeliveryQtyCannotBeReached(Boolean value) {
        this.minimumDeliveryQtyCannotBeReached = value;
    }
    
    // Stored as given; nothing here ties it to the released, done or scrapped quantities.
    public BigDecimal getSfcQtyInQueueOrInWork() {
		return sfcQtyInQueueOrInWork;
	}

	public void setSfcQtyInQueueOrInWork(BigDecimal value) {
		this.sfcQtyInQueueOrInWork = value;
	}
	
	// Reads the same field as isErpOrder, and the get forms below likewise duplicate the is forms
	// of the other flags; because JAXB binds fields, these extra getters add no XML elements.
	public Boolean getErpOrder() {
        return erpOrder;
    }

    public Boolean getUnlimitedOverdelivery() {
        return unlimitedOverdelivery;
    }

    public Boolean getMinimumDeliveryQtyIsRounded() {
        return minimumDeliveryQtyIsRounded;
    }

    public Boolean getMaximumDeliveryQtyIsRounded() {
        return maximumDeliveryQtyIsRounded;
    }

    public Boolean getShowQtyWasRoundedWarningMessage() {
        return showQtyWasRoundedWarningMessage;
    }

    // Returns the same field as isMinimumDeliveryQtyCannotBeReached, null when unset.
    public Boolean getMinimumDeliveryQtyCannotBeReached() {
        return minimumDeliveryQtyCannotBeReached;
    }

}
