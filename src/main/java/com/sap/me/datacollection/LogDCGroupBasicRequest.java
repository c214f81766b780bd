package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogDCGroupBasicRequest", propOrder = {
    "dcGroupRef",
    "userRef"
})
public class LogDCGroupBasicRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	// No-argument form used by JAXB; both references stay null until set.
	public LogDCGroupBasicRequest()
	{
		super();
	}
	
	// Both references are required in the XML and limited to 412 characters by their annotations;
	// neither rule is checked here, and the values are stored as given.
	public LogDCGroupBasicRequest(final String dcGroupRef, final String userRef)
	{
		this.dcGroupRef = dcGroupRef;
		this.userRef = userRef;
	}

  /**
   * Reference to dcgroup
   */
  @XmlElement(required = true)
  @MaxLength(412)
  protected String dcGroupRef;

  /**
   * Reference to user doing data collection
   */
  @XmlElement(required = true)
  @MaxLength(412)
  protected String userRef;

  /**
   * Reference to dcgroup
   * 
   * @return
   */
  public String getDcGroupRef() {
      return dcGroupRef;
  }

  /**
   * Sets the value of the dcGroupRef property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setDcGroupRef(String value) {
      this.dcGroupRef = value;
  }

  /**
   * Reference to user making the collection
   * 
   * @return
   */
  public String getUserRef() {
      return userRef;
  }

  /**
   * Sets the value of the userRef property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setUserRef(String value) {
      // null is accepted and clears the reference.
      this.userRef = value;
  }
}
