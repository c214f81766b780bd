package com.sap.me.labor;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *             Shift break configuration allows shift breaks to be defined.
 *           
 * 
 * <p>Java class for ShiftBreakTypeKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ShiftBreakTypeKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}ObjectReference"/>
 *         &lt;element name="breakType">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="20"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShiftBreakTypeKeyData", propOrder = {
    "ref",
    "breakType"
})
public class ShiftBreakTypeKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    /** 
     * The object reference to this shift break.
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    /** 
     * 
     *                 The break type
     *               
     * 
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String breakType;

    /**
     * Constructs a new ShiftBreakTypeKeyData object.
     * 
     */
    public ShiftBreakTypeKeyData() {
    	
    }

    /**
     * Constructs a new ShiftBreakTypeKeyData using the specified parameters.
     * 
     */
    public ShiftBreakTypeKeyData( String parmRef, String breakType) {
        super();
        // Neither argument is checked here against the length limits or the break type pattern.
        this.ref = parmRef;
        this.breakType = breakType;
    }

    /**
     * Gets the value of the ref property.
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the breakType property.
     * 
     */
    public String getBreakType() {
        return breakType;
    }

    /**
     * Sets the value of the breakType property.
     * 
     */
    public void setBreakType(String value) {
        // A break type must be 1 to 20 characters drawn from uppercase letters, digits, space and
        // the listed symbols, so LUNCH passes and lunch does not. On unmarshalling, leading and
        // trailing whitespace is trimmed and inner runs collapse to one space. This setter
        // enforces none of that.
        this.breakType = value;
    }
	// Equality rests on ref alone and breakType is ignored. Two keys with null refs are equal
	// whatever their break types.
	@Override
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		if (!(value instanceof ShiftBreakTypeKeyData)) {
			return false;
		}
		ShiftBreakTypeKeyData compareValue = (ShiftBreakTypeKeyData)value; 
		if (this.ref != null) {
			if (!this.ref.equals(compareValue.getRef())) {
			return false;
			}
		} else {
			if (compareValue.getRef()!= null) {
				return false;
			}
		}
		return true;
	}
	
	// Hashes only ref, to stay consistent with equals. A null ref gives 0.
	@Override
	public int hashCode() {
		
		int result = 0;
		if (ref != null) {            
			result += ref.hashCode();
		}
		return result;
	}


}
