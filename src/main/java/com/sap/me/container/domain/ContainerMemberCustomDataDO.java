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
 * <p>Java class for ContainerMemberCustomDataDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerMemberCustomDataDO", propOrder = {
    "dataAttr",
    "containerMemberRef",
    "dataField"
})
@DataObject(name="ContainerMemberBO", allowNonUnique=false, interfaceClass="com.sap.me.container.ContainerMemberBO", 
		custom=false, dateValidity=false, prefix="ContainerMemberCustomDataBO")
@Table(name="CONTAINER_MEMBER_CUSTOM_DAT") 
public class ContainerMemberCustomDataDO extends DomainObject
		implements Serializable
{
  private static final long serialVersionUID = 1001L;

	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	@MaxLength(1024)
	@Column(name = "DATA_ATTR", globalConstraintName = "DataAttr", crudType = "DATA_ATTR")
	protected String dataAttr;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "CONTAINER_MEMBER_BO", parent = "ContainerMemberDO", globalConstraintName = "Handle", crudType = "CONTAINER_MEMBER_BO", cascade = true, keyOrder = 1)
	protected String containerMemberRef;
	@XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
	@MaxLength(60)
	@Column(name = "DATA_FIELD", globalConstraintName = "DataField", crudType = "DATA_FIELD", keyOrder = 2)
	protected String dataField;

	public ContainerMemberCustomDataDO() {}

	public ContainerMemberCustomDataDO(String containerMemberRef, String dataField){
        this.containerMemberRef = containerMemberRef;
        this.dataField = dataField;
	}

  /**
   * Gets the value of the dataAttr property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getDataAttr() {
      return dataAttr;
  }

  /**
   * Sets the value of the dataAttr property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setDataAttr(String value) {
      this.dataAttr = value;
  }

  /**
   * Gets the value of the containerMemberRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getContainerMemberRef() {
      return containerMemberRef;
  }

  /**
   * Sets the value of the containerMemberRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setContainerMemberRef(String value) {
      this.containerMemberRef = value;
  }

  /**
   * Gets the value of the dataField property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getDataField() {
      return dataField;
  }

  /**
   * Sets the value of the dataField property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setDataField(String value) {
      this.dataField = value;
  }
  
  
  @Override
	public boolean equals(Object value){
		if(value == null){
			return(false);
		}
		if(!(value instanceof ContainerMemberCustomDataDO)){
			return(false);
		}
		ContainerMemberCustomDataDO compareValue = (ContainerMemberCustomDataDO)value;
		if(containerMemberRef != null &&
				!containerMemberRef.equals(compareValue.getContainerMemberRef())){
			return(false);
		}
		if(containerMemberRef == null &&
				compareValue.getContainerMemberRef() != null){
			return(false);
		}
		if(dataField != null &&
				!dataField.equals(compareValue.getDataField())){
			return(false);
		}
		if(dataField == null &&
				compareValue.getDataField() != null){
			return(false);
		}
		return(true);
	}
	
	@Override
	public int hashCode(){
		int result = 0;
		if(containerMemberRef != null){
			result = result + containerMemberRef.hashCode();
		}
		if(dataField != null){
			result = result + dataField.hashCode();
		}
		return(result);
	}
}
