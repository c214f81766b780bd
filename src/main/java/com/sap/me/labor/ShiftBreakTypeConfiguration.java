package com.sap.me.labor;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Shift break configuration allows shift breaks to be defined.
 *           
 * 
 * <p>Java class for ShiftBreakTypeConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ShiftBreakTypeConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/labor}ShiftBreakTypeBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="CustomData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShiftBreakTypeConfiguration", propOrder = {
    "customData"
})
public class ShiftBreakTypeConfiguration
    extends ShiftBreakTypeBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    /** 
     * Application extension facility.
     * 
     */
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Constructs a new ShiftBreakTypeConfiguration object.
     * 
     */
    public ShiftBreakTypeConfiguration() {
    	
    }

    /**
     * Constructs a new ShiftBreakTypeConfiguration using the specified parameters.
     * 
     */
    public ShiftBreakTypeConfiguration( String parmRef, String breakType) {
        // customData stays null until it is first read.
        super(parmRef, breakType);
    }

    /**
     * Gets the value of the customData property.
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Creates the list on first access, so this getter never returns null. Callers add items
        // to the returned list directly.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }
    
    // Stores the given list itself, not a copy. Passing null makes the next getCustomData call
    // start with a new empty list.
    public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}
}
