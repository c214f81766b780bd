/*
 * Response that carries the timestamp of the last collection of a DC parameter, bound to XML
 * through JAXB field access. The timestamp is held in memory as a DateTimeInterface and written as
 * a required string element through the declared adapter. The no-argument constructor leaves it
 * null until a setter fills it.
 */
package com.sap.me.datacollection;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LastTimeCollectedResponse", propOrder = {
    "collectedDateTime"
})
public class LastTimeCollectedResponse implements Serializable {
	private static final long serialVersionUID = 1001L;

	public LastTimeCollectedResponse()
	{
		super();
	}
	
	  /**
	    * Constructor
	    * 
	    */
	   public LastTimeCollectedResponse(DateTimeInterface datetime)
	   {
	     this.collectedDateTime = datetime;
	   } 

  
  // With field access, JAXB reads and writes this field directly, so the getter and setter are not
  // used during marshalling.
  @XmlElement(required = true, type = java.lang.String.class)
  @XmlJavaTypeAdapter(Adapter1 .class)
  protected DateTimeInterface collectedDateTime;

  /**
   *  Last time the given dcparameter was collected.  Timestamp
   * 
   * @return
   */
  public DateTimeInterface getCollectedDateTime() {
      return collectedDateTime;
  }

  /**
  * Sets the value of the collectedDateTime property.
  * 
  * @param value
  *          allowed object is {@link DateTimeInterface }
  * 
  */
  public void setCollectedDateTime(DateTimeInterface value) {
      this.collectedDateTime = value;
  }

}
