package com.sap.me.production;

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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The basic data for the Shop Floor Control.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcBasicData", propOrder = { 
    "itemRef", "shopOrderRef", "statusRef", "originalStatusRef", 
    "lccRef", "qty", "historicalMinimumQuantity", "historicalMaximumQuantity", 
    "qtyDone", "qtyScrapped", "active", "done", "priority", "rmaMaxTimesProcessed", 
    "hold", "actualCompletionDate", "qtyMultiPerformed", "snDone", "inQueue", 
    "inValid", "deleted", "location", "ainEquipmentId" 
    })
public class SfcBasicData extends SfcKeyData implements Serializable 
    {

    // The int literal 1001 widens to the long serialVersionUID; changing it breaks deserialization
    // of instances serialized under the old value.
    private static final long serialVersionUID = 1001;

    @MaxLength(412)
    protected String itemRef;

    @MaxLength(412)
    protected String shopOrderRef;

    // statusRef, qty, qtyDone and qtyScrapped are required XML elements, and they are the only
    // fields the full constructor sets besides the key data.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;

    @MaxLength(412)
    protected String originalStatusRef;

    @MaxLength(412)
    @ReferenceType("LABOR_CHARGE_CODE")
    protected String lccRef;

    // Quantities are BigDecimal so fractional amounts such as 2.5 stay exact; the framework reads
    // @MinLength(0) as their lower bound.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal qty;

    // These two XML element names start with an upper-case letter, unlike the other fields;
    // changing the name changes what readers of the XML must expect.
    @XmlElement(name = "HistoricalMinimumQuantity")
    @MinLength(0)
    protected BigDecimal historicalMinimumQuantity;

    @XmlElement(name = "HistoricalMaximumQuantity")
    @MinLength(0)
    protected BigDecimal historicalMaximumQuantity;

    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal qtyDone;

    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal qtyScrapped;

    // The flags are Boolean wrappers, so each can be null for not set; using a null one in an if
    // test or with ! throws NullPointerException on unboxing.
    protected Boolean active;

    protected Boolean done;

    @MinLength(0)
    protected BigDecimal priority;

    @MinLength(0)
    protected BigDecimal rmaMaxTimesProcessed;

    protected Boolean hold;

    // The completion date travels as an xs:dateTime string, and Adapter1 converts between that
    // string and DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface actualCompletionDate;

    protected Boolean qtyMultiPerformed;

    protected Boolean snDone;

    protected Boolean inQueue;

    protected Boolean inValid;

    protected Boolean deleted;

    // On unmarshal, CollapsedStringAdapter trims the ends and folds inner whitespace runs to one
    // space, so "  A   B " becomes "A B" before the pattern check; letters of both cases, digits,
    // space and the listed symbols are allowed, up to 256 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;

    // Equipment ids longer than 32 characters exceed the declared limit.
    @MaxLength(32)
    protected String ainEquipmentId;


    /**
     * Creates a new instance of SfcBasicData
     */
    public SfcBasicData() 
        {
        }


    /**
     * Creates a new instance of SfcBasicData
     * 
     * @param sfcRef
     * @param site
     * @param sfc
     * @param statusRef
     * @param qty
     * @param qtyDone
     * @param qtyScrapped
     */
    public SfcBasicData(String sfcRef, String site, String sfc,
                       String statusRef, BigDecimal qty,
                       BigDecimal qtyDone, BigDecimal qtyScrapped) 
        {
        // The superclass stores sfcRef, site and sfc; every optional field here stays null until
        // set.
        super(sfcRef, site, sfc);
        this.statusRef = statusRef;
        this.qty = qty;
        this.qtyDone = qtyDone;
        this.qtyScrapped = qtyScrapped;
        }


    /**
     * Classification for Part Sfc (corresponds to an item in Material Definition)
     *
     * Relational attributes
     */
    public String getItemRef() 
        {
        return this.itemRef;
        }


    /**
     * Classification for Part Sfc (corresponds to an item in Material Definition)
     *
     * Relational attributes
     */
    public void setItemRef(String value) 
        {
		this.itemRef = value;
		}


    /**
     * Reference to the shop order used to generate this sfc
     * 
     * -Not required because SFC may be generated by spread operation instead of release of a shop order
     */
    public String getShopOrderRef() 
        {
        return this.shopOrderRef;
        }

    /**
     * Reference to the shop order used to generate this sfc
     * 
     * -Not required because SFC may be generated by spread operation instead of release of a shop order
     */
   public void setShopOrderRef(String value) 
        {
		this.shopOrderRef = value;
		}


   /**
    * Corresponds to an status record
    * 
    * Required attributes
    */
    public String getStatusRef() 
    {
    return this.statusRef;
    }


   /**
    * Corresponds to an status record
    * 
    * Required attributes
    */
    public void setStatusRef(String value) 
    {
	this.statusRef = value;
	}


   /**
    * Corresponds to an status record
    * 
    * Referenced by SfcTravelLog
    */
   public String getOriginalStatusRef() 
       {
       return this.originalStatusRef;
       }


    /**
     * Corresponds to an status record
     * 
     * Referenced by SfcTravelLog
     */
   public void setOriginalStatusRef(String value) 
       {
		this.originalStatusRef = value;
		}


   /**
    * Either the labor charge code on the step that is currently executing or is next to execute, or
    * the primary LCC for the shop order if that is populated, or the first value from the preference
    * ManufacturingDataPreferences.DEFAULT_LABOR_CHARGE_CODES or the default labor charge code is
    * populated
    * 
    * -If labor charge code(s) are not maintained on any of these objects, then the SFC will not
    * have an LCC associated with it.
    */
    public String getLccRef() 
        {
        return this.lccRef;
        }


    /**
     * Either the labor charge code on the step that is currently executing or is next to execute, or
     * the primary LCC for the shop order if that is populated, or the first value from the preference
     * ManufacturingDataPreferences.DEFAULT_LABOR_CHARGE_CODES or the default labor charge code is
     * populated
     * 
     * -If labor charge code(s) are not maintained on any of these objects, then the SFC will not
     * have an LCC associated with it.
     */
   public void setLccRef(String value) 
        {
		this.lccRef = value;
		}


    /**
     * -May be fractional number
     */
    public BigDecimal getQty() 
        {
        // BigDecimal.equals counts scale, so 2.0 and 2.00 are not equal; use compareTo when
        // comparing quantities.
        return this.qty;
        }


    /**
     * -May be fractional number
     */
    public void setQty(BigDecimal value) 
        {
        this.qty = value;
        }


    /**
     * Historical minimum across all SfcStepGroup/LccGroups
     * 
     * -Cached from SfcSpreadView and uneditable
     */
    public BigDecimal getHistoricalMinimumQuantity() 
        {
        // No check ties the historical minimum to the maximum or to qty; any value, including
        // null, is accepted.
        return this.historicalMinimumQuantity;
        }


    /**
     * Historical minimum across all SfcStepGroup/LccGroups
     * 
     * -Cached from SfcSpreadView and uneditable
     */
    public void setHistoricalMinimumQuantity(BigDecimal value) 
        {
		this.historicalMinimumQuantity = value;
		}


    /**
     * Historical maximum across all SfcStepGroup/LccGroups
     * 
     * -Cached from SfcSpreadView and uneditable
     */
   public BigDecimal getHistoricalMaximumQuantity() 
        {
        return this.historicalMaximumQuantity;
        }


    /**
     * Historical maximum across all SfcStepGroup/LccGroups
     * 
     * -Cached from SfcSpreadView and uneditable
     */
    public void setHistoricalMaximumQuantity(BigDecimal value) 
        {
		this.historicalMaximumQuantity = value;
		}


    /**
     * Quantity of parts that are Done (not those being processed or available for processing)
     * 
     * Cached from Sfcsteps/LccGroups/SfcStepGroup
     */
    public BigDecimal getQtyDone() 
        {
        return this.qtyDone;
        }


    /**
     * Quantity of parts that are Done (not those being processed or available for processing)
     * 
     * Cached from Sfcsteps/LccGroups/SfcStepGroup
     */
    public void setQtyDone(BigDecimal value) 
        {
        this.qtyDone = value;
        }


    /**
     * Quantity of parts that are scrapped
     * 
     * -Cached from SfcSpreadView and uneditable
     */
   public BigDecimal getQtyScrapped() 
        {
        return this.qtyScrapped;
        }


    /**
     * Quantity of parts that are scrapped
     * 
     * -Cached from SfcSpreadView and uneditable
     */
    public void setQtyScrapped(BigDecimal value) 
        {
        this.qtyScrapped = value;
        }


   /**
    * SFC has any active SFC step groups
    * 
    * -Cached from SfcSpreadView and uneditable
    */
   public Boolean isActive() 
        {
        // Returns the stored wrapper, so the result is null when the flag was never set.
        return this.active;
        }


    /**
     * SFC has any active SFC step groups
     * 
     * -Cached from SfcSpreadView and uneditable
     */
   public void setActive(Boolean value) 
        {
		this.active = value;
		}


    /**
     * Set when workflow is Completed or when a Terminating Workflow Step is Completed, or when attributes COMPLETE and EXIT are true at SFC close out
     * 
     * Attributes
     */
   public Boolean isDone() 
        {
        return this.done;
        }


    /**
     * Set when workflow is Completed or when a Terminating Workflow Step is Completed, or when attributes COMPLETE and EXIT are true at SFC close out
     * 
     * Attributes
     */
    public void setDone(Boolean value) 
        {
		this.done = value;
		}


   /**
     * Corresponds to an erp assigned Priority
     * 
     * -Valid values constrained by Erp Interface down to shop order
     * -Cached from SfcSpreadView and uneditable
     * -can use ALTERNATIVE_VALUES to add dropdown values but they MUST be included in range of valid
     * alt values when they are overridden by ERP using its full range of valid alt values
     */
    public BigDecimal getPriority() 
        {
        return this.priority;
        }


  /**
     * Corresponds to an erp assigned Priority
     * 
     * -Valid values constrained by Erp Interface down to shop order
     * -Cached from SfcSpreadView and uneditable
     * -can use ALTERNATIVE_VALUES to add dropdown values but they MUST be included in range of valid
     * alt values when they are overridden by ERP using its full range of valid alt values
     */
    public void setPriority(BigDecimal value) 
        {
		this.priority = value;
		}


   /**
    *  Maximum number of times depot repair units can be processed through an content step
    * 
    * Cached from current SfcStepConsumedContent
    */
    public BigDecimal getRmaMaxTimesProcessed() 
        {
        return this.rmaMaxTimesProcessed;
        }


    /**
     * Maximum number of times depot repair units can be processed through an content step
     * 
     * Cached from current SfcStepConsumedContent
     */
    public void setRmaMaxTimesProcessed(BigDecimal value) 
        {
		this.rmaMaxTimesProcessed = value;
		}


    /**
     * True if any SfcSteps in the SfcRouterTravler are on Hold or when the shop order of this sfc is on hold
     * 
     * Attributes
     * Cached from SfcSpreadView and uneditable
     */
    public Boolean isHold() 
        {
       return this.hold;
        }


    /**
     * True if any SfcSteps in the SfcRouterTravler are on Hold or when the shop order of this sfc is on hold
     * 
     * -Attributes
     * Cached from SfcSpreadView and uneditable
     */
   public void setHold(Boolean value) 
        {
		this.hold = value;
		}


    /**
     * Set when workflow is Completed or when a Tterminating Workflow Step is Completed 
     * -indicates the date of the release to the "Done" group, possibly due to the closure of a step group after execution
     * 
     * Closure date
     */
   public DateTimeInterface getActualCompletionDate() 
        {
        // Null until a completion date is set; the constructors never set it.
        return this.actualCompletionDate;
        }


    /**
     * Set when workflow is Completed or when a Tterminating Workflow Step is Completed 
     * -indicates the date of the release to the "Done" group, possibly due to the closure of a step group after execution
     * 
     * Closure date
     */
    public void setActualCompletionDate(DateTimeInterface value) 
        {
		this.actualCompletionDate = value;
		}


    /**
     * -To allow for input of qty done, even if it does not match the current SfcStepGroup quantity.
     */
    public Boolean isQtyMultiPerformed() 
        {
        return this.qtyMultiPerformed;
        }


    /**
     * -To allow for input of qty done, even if it does not match the current SfcStepGroup quantity.
     */
    public void setQtyMultiPerformed(Boolean value) 
        {
        this.qtyMultiPerformed = value;
        }


    /**
     * True if any SFC step groups are have been set up for serial numbers and those serial numbers have been input already
     * 
     * -Cached from SfcSpreadView and uneditable
     */
    public Boolean isSnDone() 
        {
        return this.snDone;
        }


    /**
     * True if any SFC step groups are have been set up for serial numbers and those serial numbers have been input already
     * 
     * -Cached from SfcSpreadView and uneditable
     */
    public void setSnDone(Boolean value) 
        {
		this.snDone = value;
		}


    /**
     * Indicates that the SFC is in queue at some point
     * 
     * Attributes
     * Cached from SfcSpreadView and uneditable
     */
    public Boolean isInQueue() 
        {
        return this.inQueue;
        }


    /**
     * Indicates that the SFC is in queue at some point
     * 
     * Attributes
     * Cached from SfcSpreadView and uneditable
     */
    public void setInQueue(Boolean value) 
        {
		this.inQueue = value;
		}


    /**
     * Set when this sfc has any incomplete Sfcstep(s) that are not Ready, Active, Hold, Comleted, or Exited
     * 
     * Calculation
     */
   public Boolean isInValid() 
        {
        return this.inValid;
        }


    /**
     * Set when this sfc has any incomplete Sfcstep(s) that are not Ready, Active, Hold, Comleted, or Exited
     * 
     * Calculation
     */
   public void setInValid(Boolean value) 
        {
		this.inValid = value;
		}


    /**
     * Has the Sfc been deleted.
     * 
     * Attributes, used only in the Spread Calibration process
     */
    public Boolean isDeleted() 
        {
        return this.deleted;
        }


    /**
     * Has the Sfc been deleted.
     * 
     * Attributes, used only in the Spread Calibration process
     */
    public void setDeleted(Boolean value) 
        {
		this.deleted = value;
		}


    /**
     * Corresponds to an equipment resource record
     * 
     * -Cached from SfcSpreadView and uneditable
     */
    public String getLocation() 
        {
        return this.location;
        }


    /**
     * Corresponds to an equipment resource record
     * 
     * -Cached from SfcSpreadView and uneditable
     */
   public void setLocation(String value) 
        {
		this.location = value;
		}


    /**
     * Equipment Id entered in an Equipment step with the Attribute "Next Unit on Equipment" for this sfc
     * 
     * -helper attribute that uses SfcAssignedTool to create a keyable textbox
     */
    public String getAinEquipmentId() 
        {
        return this.ainEquipmentId;
        }


    /**
     * Equipment Id entered in an Equipment step with the Attribute "Next Unit on Equipment" for this sfc
     * 
     * -helper attribute that uses SfcAssignedTool to create a keyable textbox
     */
    public void setAinEquipmentId(String value) 
        {
        this.ainEquipmentId = value;
        }


    // Each get- accessor below returns the same field as its is- counterpart; bean introspection
    // recognises is- getters only for primitive boolean, so the get- form is what exposes these
    // Boolean properties to bean-based tools.
    public Boolean getActive() 
        {
        return active;
        }


    public Boolean getDone() 
        {
        return done;
        }


    public Boolean getHold() 
        {
        return hold;
        }


    public Boolean getQtyMultiPerformed() 
        {
        return qtyMultiPerformed;
        }


    public Boolean getSnDone() 
        {
        return snDone;
        }


    public Boolean getInQueue() 
        {
        return inQueue;
        }


    public Boolean getInValid() 
        {
        return inValid;
        }


    public Boolean getDeleted() 
        {
        return deleted;
        }

    }
