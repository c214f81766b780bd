/*
 * Holds the logged parameter values that are sent together as one required XML element, bound
 * through JAXB field access.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogBasicDcValue", propOrder = {
    "valueList"
})
public class LogBasicDcValue implements Serializable {
	private static final long serialVersionUID = 1001L;
  /**
   * Collection of collected values.
   */
	@CollectionElementType(value = LogParameterValue.class)
  @XmlElement(required = true)
  protected List<LogParameterValue> valueList;
  
  /**
   * Gets the value of the valueList property.
   * 
   */
  @CollectionElementType(value = LogParameterValue.class)
  public List<LogParameterValue> getValueList()
  {
     // Creates an empty list on first access so callers can add values without a null check. After
     // setValueList(null), the next call returns a fresh empty list.
     if (valueList == null)
     {
        valueList = new ArrayList<LogParameterValue>();
     }
     return valueList;
  }

	public void setValueList(List<LogParameterValue> valueList) {
		// Keeps the caller's list reference as given, so later changes to that list show here.
		this.valueList = valueList;
	}
}
