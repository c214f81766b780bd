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
 * Java class for CreateNCBatchRequest complex type.
 * <p>
 * <pre>
 * &lt;complexType name="CreateNCBatchRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="createNCRequestList" type="CreateNCRequest" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateNCBatchRequest", propOrder = { "createNCRequestList" })
public class CreateNCBatchRequest implements Serializable {

  private static final long serialVersionUID = 1001L;
  // The schema asks for at least one entry. An empty list marshals with no elements.
  @XmlElement(required = true)
  @CollectionElementType(CreateNCRequest.class)
  protected List<CreateNCRequest> createNCRequestList;

  /**
   * Gets the value of the createNCRequestList property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getCreateNCRequestList().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link CreateNCRequest }
   * 
   * 
   */
  @CollectionElementType(CreateNCRequest.class)
  public List<CreateNCRequest> getCreateNCRequestList() {
    // Created on first access, so the getter never returns null. The list is live, so edits change
    // this request.
    if (createNCRequestList == null) {
      createNCRequestList = new ArrayList<CreateNCRequest>();
    }
    return this.createNCRequestList;
  }

  /**
   * @param createNCRequestList the createNCRequestList to set
   */
  public void setCreateNCRequestList(List<CreateNCRequest> createNCRequestList) {
    // Keeps the given list itself rather than a copy. Null restores lazy creation on the next get.
    this.createNCRequestList = createNCRequestList;
  }

}
