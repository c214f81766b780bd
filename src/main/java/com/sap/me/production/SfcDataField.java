/*
 * One collected data value, extending AttributeValue, with the time it was logged and a user
 * reference attached. Both fields are optional and have plain accessors.
 */
package com.sap.me.production;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "SfcDataField",
  propOrder = {"loggedDateTime", "userRef"}
)
public class SfcDataField extends AttributeValue implements Serializable {

  private static final long serialVersionUID = 1001L;

  // Written to and read from XML as a string, with Adapter1 converting between that string and
  // DateTimeInterface.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface loggedDateTime;

  @MaxLength(412)
  protected String userRef;

  public DateTimeInterface getLoggedDateTime() {
    return loggedDateTime;
  }

  public void setLoggedDateTime(DateTimeInterface value) {
    this.loggedDateTime = value;
  }

  public String getUserRef() {
    return userRef;
  }

  public void setUserRef(String value) {
    this.userRef = value;
  }
}
