package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request message that contains all of the information required to find the last time a
 * given DC parameter was collected
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LastTimeCollectedRequest", propOrder = {
    "dcParameterRef"
})
public class LastTimeCollectedRequest implements Serializable
{
	private static final long serialVersionUID = 1001L;

	// No-argument form used by JAXB; dcParameterRef stays null until set.
	public LastTimeCollectedRequest()
	{
		super();
	}
	
	/**
	 * constructor to create a new instance with the DC parameter reference
	 * 
	 * @param dcParameterRef Resource reference for the dcparameter whose last time collected timestamp is desired
	 */
	public LastTimeCollectedRequest(String dcParameterRef)
	{
		// dcParameterRef is required in the XML and limited to 412 characters by its annotation,
		// but this constructor stores it without checking either rule.
		super();
		this.dcParameterRef = dcParameterRef;
	}

  /**
   * Reference to the DC parameter whose last time collected stamp is desired.
   */
  @XmlElement(required = true)
  @MaxLength(412)
  protected String dcParameterRef;

  /**
   * Reference to the DC parameter whose last time collected stamp is desired
   * 
   * @return
   */
  public String getDcParameterRef() {
      return dcParameterRef;
  }

  /**
   * Sets the value of the dcparameterRef.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setDcParameterRef(String value) {
      // Stored as given; null clears the reference.
      this.dcParameterRef = value;
  }

}
