package com.sap.me.container.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContainerPrintedDocDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerPrintedDocDO", propOrder = {
    "state",
    "containerDocumentRef",
    "containerDataRef"
})
@DataObject(name="ContainerDataBO", allowNonUnique=false, interfaceClass="com.sap.me.container.ContainerDataBO", 
		custom=false, dateValidity=false, prefix="ContainerPrintedDocBO")
@Table(name="CONTAINER_PRINTED_DOC")
public class ContainerPrintedDocDO extends DomainObject
		implements Serializable
{
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@Column(name = "STATE", globalConstraintName = "ContainerPrintedDocState", crudType = "CONTAINER_PRINTED_DOC_STATE")
	protected ContainerPrintedDocState state;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "CONTAINER_DOCUMENT_BO", parent = "ContainerDocumentDO", globalConstraintName = "Handle", crudType = "CONTAINER_DOCUMENT_BO", keyOrder = 2)
	protected String containerDocumentRef;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "CONTAINER_DATA_BO", parent = "ContainerDataDO", globalConstraintName = "Handle", crudType = "CONTAINER_DATA_BO", cascade = true, keyOrder = 1)
	protected String containerDataRef;

	public ContainerPrintedDocDO() {}

	public ContainerPrintedDocDO(ContainerPrintedDocState state, String containerDocumentRef, String containerDataRef){
		this.state = state;
        this.containerDocumentRef = containerDocumentRef;
        this.containerDataRef = containerDataRef;
	}

  /**
   * Gets the value of the state property.
   * 
   * @return
   *     possible object is
   *     {@link ContainerPrintedDocState }
   *     
   */
  public ContainerPrintedDocState getState() {
      return state;
  }

  /**
   * Sets the value of the state property.
   * 
   * @param value
   *     allowed object is
   *     {@link ContainerPrintedDocState }
   *     
   */
  public void setState(ContainerPrintedDocState value) {
      this.state = value;
  }

  /**
   * Gets the value of the containerDocumentRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getContainerDocumentRef() {
      return containerDocumentRef;
  }

  /**
   * Sets the value of the containerDocumentRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setContainerDocumentRef(String value) {
      this.containerDocumentRef = value;
  }

  /**
   * Gets the value of the containerDataRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getContainerDataRef() {
      return containerDataRef;
  }

  /**
   * Sets the value of the containerDataRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setContainerDataRef(String value) {
      this.containerDataRef = value;
  }

	
  @Override
	public boolean equals(Object value){
		if(value == null){
			return(false);
		}
		if(!(value instanceof ContainerPrintedDocDO)){
			return(false);
		}
		ContainerPrintedDocDO compareValue = (ContainerPrintedDocDO)value;
		if(containerDocumentRef != null &&
				!containerDocumentRef.equals(compareValue.getContainerDocumentRef())){
			return(false);
		}
		if(containerDocumentRef == null &&
				compareValue.getContainerDocumentRef() != null){
			return(false);
		}
		if(containerDataRef != null &&
				!containerDataRef.equals(compareValue.getContainerDataRef())){
			return(false);
		}
		if(containerDataRef == null &&
				compareValue.getContainerDataRef() != null){
			return(false);
		}
		return(true);
	}
	
	@Override
	public int hashCode(){
		int result = 0;
		if(containerDocumentRef != null){
			result = result + containerDocumentRef.hashCode();
		}
		if(containerDataRef != null){
			result = result + containerDataRef.hashCode();
		}
		return(result);
	}

}
