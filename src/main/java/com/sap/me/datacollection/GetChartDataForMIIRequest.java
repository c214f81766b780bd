package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request message that contains all of the information required for retrieving SPC chart data
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetChartDataForMIIRequest", propOrder = {
    "queryDataKey"
})
public class GetChartDataForMIIRequest implements Serializable
{
	private static final long serialVersionUID = 1001L;

	// No-argument form needed by JAXB to create the object before it fills the fields.
	public GetChartDataForMIIRequest()
	{
		super();
	}
	
	// queryDataKey is required in the XML and limited to 412 characters by its annotation; this
	// constructor stores it without checking either rule.
	public GetChartDataForMIIRequest(String queryDataKey)
	{
		super();
		this.queryDataKey = queryDataKey;
	}

  /**
  * Key identifying the chart data to retrieve.
  */
  @XmlElement(required = true)
  @MaxLength(412)
  protected String queryDataKey;

  /**
  * Key identifying the chart data to retrieve.
  * @return
  */
  public String getQueryDataKey() {
      return queryDataKey;
  }

  /**
  * Sets the value of the queryDataKey property.
  * 
  * @param value
  *          allowed object is {@link String }
  * 
  */
  public void setQueryDataKey(String value) {
      this.queryDataKey = value;
  }

}
