package com.sap.me.datatype.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Value Object Repräsentation einer Zeile aus der Datenbanktabelle DataTypeField.
 * &lt;p&gt;Die Rolette des DataTypes wird beschrieben.
 *
 * Java-Klasse für DataTypeFieldDO complex type.
 *
 * <pre>
 * &lt;complexType name="DataTypeFieldDO">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common/domain}DomainObject">
 *       &lt;sequence>
 *         &lt;element name="dataTypeRef" type="{http://www.sap.com/web/generation/domain}HandleRef" minOccurs="0"/>
 *         &lt;element name="dataFieldRef" type="{http://www.sap.com/web/generation/domain}HandleRef"/>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common/domain}Sequence"/>
 *         &lt;element name="required" type="{http://www.sap.com/me/common/domain}Boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTypeFieldDO", propOrder = {
    "dataTypeRef",
    "dataFieldRef",
    "sequence",
    "required"
})
@DataObject(name="DataTypeFieldBO",interfaceClass ="com.sap.me.datatype.DataTypeFieldBO",dateValidity=false,allowNonUnique=false,prefix="DataTypeFieldBO",custom=false)
@Table(name="DATA_TYPE_FIELD")
public class DataTypeFieldDO
    extends DomainObject
		implements Serializable
{

  private static final long   serialVersionUID   = 1001L;

  @MaxLength(412)
  @Generated
  @Column(name = "DATA_TYPE_BO", parent = "DataTypeDO", cascade = true, crudType = "DATA_TYPE_BO", globalConstraintName = "Handle", keyOrder = 1)
  protected String  dataTypeRef;

  @XmlElement(required = true)
  @MaxLength(412)
  @Generated
  @Column(name = "DATA_FIELD_BO", parent = "DataFieldDO", cascade = true, crudType = "DATA_FIELD_BO", globalConstraintName = "Handle", keyOrder = 2)
  protected String  dataFieldRef;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(999999999)
	@MinLength(0)
  @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence" )
  protected BigDecimal  sequence;

  @Column(name = "REQUIRED", crudType = "BOOLEAN", globalConstraintName = "Boolean" )
  protected Boolean  required;

	public DataTypeFieldDO() {
	}
	public DataTypeFieldDO(String dataFieldRef, BigDecimal sequence) {
		this.dataFieldRef = dataFieldRef;
		this.sequence = sequence;
	}


  /**
   * Ruft den Wert der dataTypeRef-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link String }
   *
   */
  public String  getDataTypeRef() {
    return dataTypeRef;
  }

  /**
   * Legt den Wert der dataTypeRef-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link String }
   *
   */
  public void setDataTypeRef(String  value) {
    this.dataTypeRef = value;
  }

  /**
   * Ruft den Wert der dataFieldRef-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link String }
   *
   */
  public String  getDataFieldRef() {
    return dataFieldRef;
  }

  /**
   * Legt den Wert der dataFieldRef-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link String }
   *
   */
  public void setDataFieldRef(String  value) {
    this.dataFieldRef = value;
  }

  /**
   * Ruft den Wert der sequence-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link java.math.BigDecimal }
   *
   */
  public BigDecimal  getSequence() {
    return sequence;
  }

  /**
   * Legt den Wert der sequence-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link BigDecimal }
   *
   */
  public void setSequence(BigDecimal  value) {
    this.sequence = value;
  }

  /**
   * Ruft den Wert der required-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link Boolean }
   *
   */
  public Boolean  isRequired() {
    return required;
  }

  /**
   * Legt den Wert der required-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link Boolean }
   *
   */
  public void setRequired(Boolean  value) {
    this.required = value;
  }

  public Boolean  getRequired() {
    return required;
  }

  @Override
  public boolean equals(Object value) {
    boolean result = true;

    if (value == null) {
    return false;
  }

    if (!(value instanceof DataTypeFieldDO )) {
    return false;
  }

    DataTypeFieldDO  compareValue = (DataTypeFieldDO ) value;

    if (dataTypeRef != null) {
    if (!dataTypeRef.equals(compareValue.getDataTypeRef())) {
    return false;
  }
  }
    if (dataTypeRef == null && compareValue.getDataTypeRef() != null) {
    return false;
  }

    if (dataFieldRef != null) {
    if (!dataFieldRef.equals(compareValue.getDataFieldRef())) {
    return false;
  }
  }
    if (dataFieldRef == null && compareValue.getDataFieldRef() != null) {
    return false;
  }

    return result;
  }

  @Override
  public int hashCode() {

    int result = 0;

    if (dataTypeRef != null) {
    result += dataTypeRef.hashCode();
  }

    if (dataFieldRef != null) {
    result += dataFieldRef.hashCode();
  }

    return result;
  }


}
