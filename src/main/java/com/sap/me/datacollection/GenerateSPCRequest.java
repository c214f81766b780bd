package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request message that contains all of the information required for a new SPC
 * Chart to be generated on the SPC Engine
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateSPCRequest", propOrder = {
    "filterChartsForDisplay"
})
public class GenerateSPCRequest extends CheckSPCRequest implements Serializable
{
	private static final long serialVersionUID = 1001L;

	public GenerateSPCRequest()
	{
		// All request fields other than filterChartsForDisplay come from CheckSPCRequest; this
		// class adds only that one flag.
		super();
	}
	
	/**
	 * constructor to create a new instance with the DCGroup reference, user reference and context.
	 * 
	 * @param dcgroupRef Resource reference for the dcgroup the dc parameter belongs to 
	 * @param userRef Resource reference for the operator collecting at the terminal
	 * @param context The context of the current time colection the SPC chart is related to
	 */
	public GenerateSPCRequest(String dcgroupRef, String userRef, String context)
	{
		super(dcgroupRef, userRef, context);
	}

/**
   * Boolean on whether or not to filter the charts displayed based on access permissions
   */
  protected Boolean filterChartsForDisplay;

  /**
   * Boolean on whether or not to filter the charts displayed based on access permissions
   * 
   * @return
   */
  public Boolean isFilterChartsForDisplay() {
      // Returns null when the flag was never set, which is distinct from false; unboxing it to
      // boolean without a check throws NullPointerException.
      return filterChartsForDisplay;
  }

  /**
   * Sets the value of the filterChartsForDisplay property.
   * 
   * @param value
   *          allowed object is {@link Boolean }
   * 
   */
  public void setFilterChartsForDisplay(Boolean value) {
      this.filterChartsForDisplay = value;
  }

  /**
   * Boolean on whether or not to filter the charts displayed based on access permissions
   * 
   * @return
   */
  public Boolean getFilterChartsForDisplay() {
      // Reads the same field as isFilterChartsForDisplay, so both return the same value, null
      // included.
      return filterChartsForDisplay;
  }
}
