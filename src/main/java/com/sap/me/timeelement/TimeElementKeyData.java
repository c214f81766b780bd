package com.sap.me.timeelement;

import com.sap.me.common.KeyFieldData;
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
 * A description of a Time Element's identifying information. Contains enough
 * information to search for a Time Element
 * 
 * 
 * <p>
 * Java class for TimeElementKeyData complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TimeElementKeyData">
 *   &lt;complexContent>
 *     &lt;extension base="{com.sap.me.common}KeyFieldData">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/timeelement}TimeElementRef" minOccurs="0"/>
 *         &lt;element name="timeElement" type="{http://www.sap.com/me/timeelement}TimeElement"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementKeyData", propOrder = { "ref", "timeElement" })
public class TimeElementKeyData extends KeyFieldData implements Serializable {

	private static final long serialVersionUID = 1001L;

	@MaxLength(412)
	protected String ref;
	// CollapsedStringAdapter trims and collapses whitespace on unmarshal. The value must then
	// match the key pattern: upper-case letters, digits, space and the listed punctuation, up to
	// 128 characters. Lower-case input does not match.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String timeElement;

	/**
	 * Default constructor.
	 * 
	 */
	public TimeElementKeyData() {
	}

	/**
	 * Fully initializing constructor.
	 * 
	 * @param timeElement
	 *            Time Element identifier.
	 */
	public TimeElementKeyData(String timeElement) {
		// ref stays null, so keys built this way compare equal only when their timeElement
		// matches.
		this.timeElement = timeElement;
	}

	/**
	 * Gets the value of the ref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the timeElement property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTimeElement() {
		return timeElement;
	}

	/**
	 * Sets the value of the timeElement property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTimeElement(String value) {
		this.timeElement = value;
	}
	
  // Equality rests on ref. When both refs are null, timeElement is compared instead, and a
  // subclass instance equals a key with the same ref.
  @Override
  public boolean equals(Object value) {
    if (null == value) {
      return false;
    }
    
    if (!(value instanceof TimeElementKeyData)) {
      return false;
    }

    TimeElementKeyData compareValue = (TimeElementKeyData)value;
    
    if(ref != null && !ref.equals(compareValue.getRef())){
      return false;
    }else if(ref == null && compareValue.getRef() != null){
      return false;
    }else if(ref == null && (timeElement == null ? compareValue.getTimeElement() != null : !timeElement.equals(compareValue.getTimeElement()))){
      return false;
    }    
  
    return true;
  }

  // Hashes ref, or timeElement when ref is null, to stay consistent with equals. Both null gives 0.
  @Override
  public int hashCode() {
    int result = 0;
    if(ref!=null) {
      result += ref.hashCode();
    }else if(timeElement!=null) {
      result += timeElement.hashCode();
    }
    return result;  
  } 	
}
