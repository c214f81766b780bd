package com.sap.me.production;

import com.sap.me.common.ItemType;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The UnfilledComponent is made up of elements that describe the type
 *             of item that will need to be assigned to the component.In one case,
 *             this could be an SFC for an item covered by a component template. 
 *             In the SFC case, it is possible that this request will result in 
 *             a list of possible SFCs that could then be used to fill the component. 
 *             In other cases, such as userDescription or lot number, the response 
 *             will identify the assembly data type and the lot size associated with 
 *             the requested component. This response structure lumps all of these 
 *             elements into a single structure and allows the calling application 
 *             to interpret the parameters.
 *          
 * 
 * <p>Java class for UnfilledComponent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnfilledComponent", propOrder = {
    "filled",
    "description",
    "assemblyDataTypeRef",
    "lotSize",
    "sfcData"
})
public class UnfilledComponent
    extends AbstractBomComponent
    implements Serializable
{

    // Keep this fixed to stay compatible with serialized instances.
    private static final long serialVersionUID = 1001L;
    // A primitive, so it always serializes and defaults to false.
    protected boolean filled;
    // This element belongs to the common namespace, not the production namespace of the other
    // fields, and is capped at 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(40)
    protected String description;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String assemblyDataTypeRef;
    // lotSize is required in the schema, but the no-arg constructor leaves it null.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal lotSize;
    // Required in the schema, yet neither constructor sets it; it stays null until getSfcData or
    // setSfcData is called.
    @XmlElement(required = true)
    @CollectionElementType(SfcIdentifier.class)
    protected List<SfcIdentifier> sfcData;

    /**
     * Default Constructor for UnfilledComponent
     * 
     */
    public UnfilledComponent()
    {
    }
    
    /**
     * Constructs an UnfilledComponent with the indicated properties. 
     * 
     * @param desCompRef
     * @param desCompTemplateRef
     * @param sequenceNumber
     * @param stepRef
     * @param itemRef
     * @param maximumNC
     * @param maximumUse
     * @param itemType
     * @param filled
     * @param description
     * @param assyDataTypeRef
     * @param lotSize
     */
    public UnfilledComponent(String desCompRef, String desCompTemplateRef, 
                             BigDecimal sequenceNumber, String stepRef,  
                             String itemRef, BigDecimal maximumNC, BigDecimal maximumUse, 
                             ItemType itemType, boolean filled, String description, 
                             String assyDataTypeRef, BigDecimal lotSize)
    {
        // The super call must come first and passes the eight AbstractBomComponent properties in
        // this order; the four arguments after itemType are stored here.
        super(desCompRef, desCompTemplateRef, sequenceNumber, stepRef, itemRef, 
              maximumNC, maximumUse, itemType);
        this.filled = filled;
        this.description = description;
        this.assemblyDataTypeRef = assyDataTypeRef;
        this.lotSize = lotSize;
    }

    /**
     * Gets the value of the filled property.
     * 
     */
    public boolean isFilled()
    {
        return filled;
    }

    /**
     * Sets the value of the filled property.
     * 
     */
    public void setFilled(boolean value)
    {
        this.filled = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * Gets the value of the assemblyDataTypeRef property.
     * 
     */
    public String getAssemblyDataTypeRef()
    {
        return assemblyDataTypeRef;
    }

    /**
     * Sets the value of the assemblyDataTypeRef property.
     * 
     */
    public void setAssemblyDataTypeRef(String value)
    {
        this.assemblyDataTypeRef = value;
    }

    /**
     * Gets the value of the lotSize property.
     * 
     */
    public BigDecimal getLotSize()
    {
        return lotSize;
    }

    /**
     * Sets the value of the lotSize property.
     * 
     */
    public void setLotSize(BigDecimal value)
    {
        this.lotSize = value;
    }

    /**
     * Gets the value of the sfcData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SfcIdentifier }
     * 
     * @return The SfcData list, never null
     */
    @CollectionElementType(SfcIdentifier.class)
    public List<SfcIdentifier> getSfcData()
    {
        // Lazy creation means getSfcData never returns null, even after setSfcData(null), and
        // callers add entries directly to the returned live list.
        if (sfcData == null) {
            sfcData = new ArrayList<SfcIdentifier>();
        }
        return this.sfcData;
    }
    
    /**
     * Sets the sfcData
     * @param sfcs
     */
    public void setSfcData(List<SfcIdentifier> sfcs) {
    	// This stores the caller's list itself rather than a copy, so later changes to that list
    	// show up here. Null is allowed and is replaced on the next get.
    	this.sfcData = sfcs;
	}
}
