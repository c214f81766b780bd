package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CreateNCBatchResponse complex type.
 * <p>
 * <pre>
 * &lt;complexType name="CreateNCBatchResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="createNCResponseList" type="CreateNCResponse" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateNCBatchResponse", propOrder = { "createNCResponseList" })
public class CreateNCBatchResponse implements Serializable {

  private static final long serialVersionUID = 1001L;
  // The schema asks for at least one entry. An empty list marshals with no elements.
  @XmlElement(required = true)
  @CollectionElementType(CreateNCResponse.class)
  protected List<CreateNCResponse> createNCResponseList;

  /**
   * Gets the value of the createNCResponseList property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getCreateNCResponseList().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link CreateNCResponse }
   * 
   * 
   */
  @CollectionElementType(CreateNCResponse.class)
  public List<CreateNCResponse> getCreateNCResponseList() {
    // Created on first access, so the getter never returns null. Entries added to the returned
    // list become part of this response.
    if (createNCResponseList == null) {
      createNCResponseList = new ArrayList<CreateNCResponse>();
    }
    return this.createNCResponseList;
  }

  /**
   * @param createNCResponseList the createNCResponseList to set
   */
  public void setCreateNCResponseList(List<CreateNCResponse> createNCResponseList) {
    // Keeps the given list itself rather than a copy. Null restores lazy creation on the next get.
    this.createNCResponseList = createNCResponseList;
  }

}
