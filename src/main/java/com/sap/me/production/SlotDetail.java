package com.sap.me.production;

import java.util.List;

/**
 * This class represents a Slot Detail record.
 */
public class SlotDetail extends ComponentDetail
{
    /**
     * Every field here, the threshold included, is kept as a String and stored as given; no
     * constructor or setter parses or checks a value.
     */
    private String sequence;
    private String slot;
    /**
     * Held as text, so callers needing a number must parse it and handle null or non-numeric
     * values themselves.
     */
    private String minQtyThreshold;
    private String minQtyMessageType;
    private String zeroQtyMessageType;

    /**
     * Default constructor
     */
    public SlotDetail()
    {
        // Leaves all five slot fields null; item, revision and lists are whatever the no-argument
        // ComponentDetail constructor sets.
        super();
    }

    /**
     * This constructor only allows for defining the top-level properties of the SlotDetail
     *
     * @param sequence - String
     * @param slot - String
     * @param minQtyThreshold - String
     * @param minQtyMessageType - String - should reference BusinessObjectPropertyListItemBO
     * @param zeroQtyMessageType - String - should reference BusinessObjectPropertyListItemBO
     */
    public SlotDetail(String sequence, String slot, String minQtyThreshold, String minQtyMessageType,
                      String zeroQtyMessageType)
    {
        // Item and revision stay at the ComponentDetail defaults; use the seven-argument form to
        // set them.
        super();
        this.sequence = sequence;
        this.slot = slot;
        this.minQtyThreshold = minQtyThreshold;
        this.minQtyMessageType = minQtyMessageType;
        this.zeroQtyMessageType = zeroQtyMessageType;
    }

    /**
     * This constructor allows for defining the top-level properties including the item and the revision.
     *
     * @param sequence - String
     * @param slot - String
     * @param minQtyThreshold - String
     * @param minQtyMessageType - String - should reference BusinessObjectPropertyListItemBO
     * @param zeroQtyMessageType - String - should reference BusinessObjectPropertyListItemBO
     * @param item - String - must be a valid item
     * @param revision - String - must be a valid revision for the item that is defined in the item field
     */
    public SlotDetail(String sequence, String slot, String minQtyThreshold, String minQtyMessageType,
                      String zeroQtyMessageType, String item, String revision)
    {
        // Item and revision go to ComponentDetail; only the five slot fields are held in this
        // class.
        super(item, revision);
        this.sequence = sequence;
        this.slot = slot;
        this.minQtyThreshold = minQtyThreshold;
        this.minQtyMessageType = minQtyMessageType;
        this.zeroQtyMessageType = zeroQtyMessageType;
    }

    /**
     * This constructor allows for defining the top-level properties and the component-level properties
     * including the item and the revision.
     *
     * @param sequence - String
     * @param slot - String
     * @param minQtyThreshold - String
     * @param minQtyMessageType - String - should reference BusinessObjectPropertyListItemBO
     * @param zeroQtyMessageType - String - should reference BusinessObjectPropertyListItemBO
     * @param item - String - must be a valid item
     * @param revision - String - must be a valid revision for the item that is defined in the item field
     * @param ref_Des - List
     * @param locations - List
     */
    public SlotDetail(String sequence, String slot, String minQtyThreshold, String minQtyMessageType,
                      String zeroQtyMessageType, String item, String revision, List ref_Des, List locations)
    {
        // The ref_Des and locations lists are passed to ComponentDetail as given.
        super(item, revision, ref_Des, locations);
        this.sequence = sequence;
        this.slot = slot;
        this.minQtyThreshold = minQtyThreshold;
        this.minQtyMessageType = minQtyMessageType;
        this.zeroQtyMessageType = zeroQtyMessageType;
    }

    /**
     * Sets the slot sequence identifier
     *
     * @param sequence - String
     */
    public void setSequence(String sequence)
    {
        this.sequence = sequence;
    }

    /**
     * Returns the slot sequence identifier
     *
     * @return - String
     */
    public String getSequence()
    {
        return sequence;
    }

    /**
     * Sets the slot identifier
     *
     * @param slot - String
     */
    public void setSlot(String slot)
    {
        this.slot = slot;
    }

    /**
     * Returns the slot identifier
     *
     * @return - String
     */
    public String getSlot()
    {
        return slot;
    }

    /**
     * Sets the Min Quantity Threshold value
     *
     * @param minQtyThreshold - String
     */
    public void setMinQtyThreshold(String minQtyThreshold)
    {
        this.minQtyThreshold = minQtyThreshold;
    }

    /**
     * Returns the Min Quantity Threshold value
     *
     * @return - String
     */
    public String getMinQtyThreshold()
    {
        return minQtyThreshold;
    }

    /**
     * Sets the Min Quantity Message Type
     *
     * @param minQtyMessageType - String - should reference BusinessObjectPropertyListItemBO
     */
    public void setMinQtyMessageType(String minQtyMessageType)
    {
        this.minQtyMessageType = minQtyMessageType;
    }

    /**
     * Returns the Min Quantity Message Type
     *
     * @return - String- should reference BusinessObjectPropertyListItemBO
     */
    public String getMinQtyMessageType()
    {
        return minQtyMessageType;
    }

    /**
     * Sets the Zero Quantity Message Type
     *
     * @param zeroQtyMessageType - String- should reference BusinessObjectPropertyListItemBO
     */
    public void setZeroQtyMessageType(String zeroQtyMessageType)
    {
        this.zeroQtyMessageType = zeroQtyMessageType;
    }

    /**
     * Returns the Zero Quantity Message Type
     *
     * @return - String- should reference BusinessObjectPropertyListItemBO
     */
    public String getZeroQtyMessageType()
    {
        return zeroQtyMessageType;
    }

    /**
     * Returns a string representation of the object
     *
     * @return String
     */
    public String toString()
    {
        // The output omits minQtyThreshold and both message types, so details differing only there
        // print alike. Every line ends in "\r\n\t", the last one included.
        String ret = "SLOT INFO: \r\n\t" +
                     "[SEQUENCE=" + getSequence() + "]\r\n\t" +
                     "[SLOT=" + getSlot() + "]\r\n\t" +
                     "[COMPONENT=" + getItem() + "]\r\n\t" +
                     "[REVISION=" + getRevision() + "]\r\n\t" +
                     "[REF_DES=" + getRef_Des() + "]\r\n\t" +
                     "[LOCATION=" + getLocations() + "]\r\n\t";

        return ret;
    }
}
