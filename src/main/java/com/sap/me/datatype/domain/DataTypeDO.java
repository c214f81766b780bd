package com.sap.me.datatype.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.ShowLocation;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für DataTypeDO complex type.
 *
 * &lt;pre&gt;
 * &lt;complexType name="DataTypeDO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.sap.com/me/common/domain}LockableObject"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dataTypeName" type="{http://www.sap.com/me/common/domain}DataTypeName"/&gt;
 *         &lt;element name="site" type="{http://www.sap.com/me/common/domain}Site"/&gt;
 *         &lt;element name="category"&gt;
 *         .     &lt;simpleType&gt;
 *         .       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *         .         &lt;enumeration value="ASSEMBLY"/&gt;
 *         .         &lt;enumeration value="NC"/&gt;
 *         .         &lt;enumeration value="PACKING_CONTAINER"/&gt;
 *         .         &lt;enumeration value="PACKING_SFC"/&gt;
 *         .         &lt;enumeration value="RMA_SFC"/&gt;
 *         .         &lt;enumeration value="RMA_SHOP_ORDER"/&gt;
 *         .         &lt;enumeration value="SFC"/&gt;
 *         .       &lt;/restriction&gt;
 *         .     &lt;/simpleType&gt;
 *         .   &lt;/element&gt;
 *         <element name="qtyEditable" type="{http://www.sap.com/me/common/domain}Boolean" minOccurs="0"/>
 *         <element name="collectByLot" type="{http://www.sap.com/me/common/domain}Boolean" minOccurs="0"/>
 *         <element name="identType" type="{http://www.sap.com/me/datatype/domain}IdentType" minOccurs="0"/>
 *         <element name="showLocation" type="{http://www.sap.com/me/common/domain}ShowLocation" minOccurs="0"/>
 *         <element name="description" type="{http://www.sap.com/me/common/domain}Description" minOccurs="0"/>
 *         <element name="validationActivityRef" type="{http://www.sap.com/web/generation/domain}HandleRef" minOccurs="0"/>
 *         <element name="dataFieldList" type="{http://www.sap.com/me/datatype/domain}DataTypeFieldDO" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * &lt;/pre&gt;
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTypeDO", propOrder = {
    "dataTypeName",
    "site",
    "category",
    "qtyEditable",
    "collectByLot",
    "identType",
    "showLocation",
    "description",
    "validationActivityRef",
    "dataFieldList"
})
@DataObject(name="DataTypeBO",interfaceClass ="com.sap.me.datatype.DataTypeBO",dateValidity=false,allowNonUnique=false,prefix="DataTypeBO",custom=false)
@Table(name="DATA_TYPE")
public class DataTypeDO
    extends LockableObject
		implements Serializable
{

  // Changing this value makes instances serialized under the old value fail to deserialize with
  // InvalidClassException.
  private static final long   serialVersionUID   = 1001L;

  // Key part 3, after site and category; equals and hashCode compare only these three key fields.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(32)
  @Column(name = "DATA_TYPE_NAME", crudType = "DATA_TYPE_NAME", globalConstraintName = "DataTypeName", keyOrder = 3)
  protected String  dataTypeName;

  // Key part 1, limited to 6 characters.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
  @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site", keyOrder = 1)
  protected String  site;

  @XmlElement(required = true)
  @Column(name = "CATEGORY", crudType = "CATEGORY", globalConstraintName = "string", keyOrder = 2)
  protected Category  category;

  @Column(name = "QTY_EDITABLE", crudType = "Boolean", globalConstraintName = "Boolean" )
  protected Boolean  qtyEditable;

  @Column(name = "COLLECT_BY_LOT", crudType = "Boolean", globalConstraintName = "Boolean" )
  protected Boolean  collectByLot;

  // Limited to a single character.
  @MaxLength(1)
  @Column(name = "IDENT_TYPE", crudType = "IDENT_TYPE", globalConstraintName = "string" )
  protected String  identType;

  @Column(name = "SHOW_LOCATION", crudType = "SHOW_LOCATION", globalConstraintName = "ShowLocation" )
  protected ShowLocation  showLocation;

  @XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
  @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description" )
  protected String  description;

  @MaxLength(412)
  @Column(name = "VALIDATION_ACTIVITY_BO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle" )
  protected String  validationActivityRef;

  // Carries no @Column, so it maps to no DATA_TYPE column; each element is a DataTypeFieldDO row.
  @XmlElement(required = true)
  @CollectionElementType(value = DataTypeFieldDO .class)
  protected List<DataTypeFieldDO >  dataFieldList;

	public DataTypeDO() {
	}
	// Sets only the three key fields; every other field stays null and the field list is created
	// on first read.
	public DataTypeDO(String dataTypeName, String site, Category category) {
		this.dataTypeName = dataTypeName;
		this.site = site;
		this.category = category;
	}

  /**
   * Ruft den Wert der dataTypeName-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link String }
   *
   */
  public String  getDataTypeName() {
    return dataTypeName;
  }

  /**
   * Legt den Wert der dataTypeName-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link String }
   *
   */
  public void setDataTypeName(String  value) {
    this.dataTypeName = value;
  }

  /**
   * Ruft den Wert der site-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link String }
   *
   */
  public String  getSite() {
    return site;
  }

  /**
   * Legt den Wert der site-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link String }
   *
   */
  public void setSite(String  value) {
    this.site = value;
  }

  /**
   * Ruft den Wert der category-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link Category }
   *
   */
  public Category  getCategory() {
    return category;
  }

  /**
   * Legt den Wert der category-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link Category }
   *
   */
  public void setCategory(Category  value) {
    this.category = value;
  }

  /**
   * Ruft den Wert der qtyEditable-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link Boolean }
   *
   */
  public Boolean  isQtyEditable() {
    return qtyEditable;
  }

  /**
   * Legt den Wert der qtyEditable-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link Boolean }
   *
   */
  public void setQtyEditable(Boolean value) {
    qtyEditable = value;
  }

  /**
   * Ruft den Wert der collectByLot-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link Boolean }
   *
   */
  public Boolean  isCollectByLot() {
    return collectByLot;
  }

  /**
   * Legt den Wert der collectByLot-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link Boolean }
   *
   */
  public void setCollectByLot(Boolean  value) {
    this.collectByLot = value;
  }

  /**
   * Ruft den Wert der identType-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link String }
   *
   */
  public String  getIdentType() {
    return identType;
  }

  /**
   * Legt den Wert der identType-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link String }
   *
   */
  public void setIdentType(String  value) {
    this.identType = value;
  }

  /**
   * Ruft den Wert der showLocation-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link ShowLocation }
   *
   */
  public ShowLocation  getShowLocation() {
    return showLocation;
  }

  /**
   * Legt den Wert der showLocation-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link ShowLocation }
   *
   */
  public void setShowLocation(ShowLocation  value) {
    this.showLocation = value;
  }

  /**
   * Ruft den Wert der description-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link String }
   *
   */
  public String  getDescription() {
    return description;
  }

  /**
   * Legt den Wert der description-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link String }
   *
   */
  public void setDescription(String  value) {
    this.description = value;
  }

  /**
   * Ruft den Wert der validationActivityRef-Eigenschaft ab.
   *
   * @return
   *     mögliches Objekt ist
   *     {@link String }
   *
   */
  public String  getValidationActivityRef() {
    return validationActivityRef;
  }

  /**
   * Legt den Wert der validationActivityRef-Eigenschaft fest.
   *
   * @param value
   *     zulässiges Objekt ist
   *     {@link String }
   *
   */
  public void setValidationActivityRef(String  value) {
    this.validationActivityRef = value;
  }

  /**
   * Gets the value of the dataFieldList property.
   * Konvention: Es wird eine leere Liste erzeugt
   *
   * @return
   *     mögliches Objekt ist
   * See
   * {@link List }
   *
   */
  @CollectionElementType(value = DataTypeFieldDO .class)
  public List<DataTypeFieldDO >  getDataFieldList() {
    // Never returns null: a missing list, including one cleared by setDataFieldList(null), is
    // replaced by an empty ArrayList. The stored list itself is returned, so adding to it changes
    // this object.
    if (dataFieldList == null) {
      dataFieldList = new ArrayList<DataTypeFieldDO >();
    }
    return this.dataFieldList;
  }

  // Reads the same field as isQtyEditable; null means the value was never set, so unboxing to
  // boolean without a check throws NullPointerException.
  public Boolean  getQtyEditable() {
    return qtyEditable;
  }

  public Boolean  getCollectByLot() {
    return collectByLot;
  }

  // Equality uses only the key fields dataTypeName, site and category, so objects that differ in
  // description, flags or field list are still equal. A null key field equals only a null key
  // field.
  @Override
  public boolean equals(Object value) {
    boolean result = true;

    if (value == null) {
    return false;
  }

    // With instanceof, a subclass instance can compare equal to a DataTypeDO that has the same
    // key.
    if (!(value instanceof DataTypeDO )) {
    return false;
  }

    DataTypeDO  compareValue = (DataTypeDO ) value;

    if (dataTypeName != null) {
    if (!dataTypeName.equals(compareValue.getDataTypeName())) {
    return false;
  }
  }
    if (dataTypeName == null && compareValue.getDataTypeName() != null) {
    return false;
  }

    if (site != null) {
    if (!site.equals(compareValue.getSite())) {
    return false;
  }
  }
    if (site == null && compareValue.getSite() != null) {
    return false;
  }

    if (category != null) {
    if (!category.equals(compareValue.getCategory())) {
    return false;
  }
  }
    if (category == null && compareValue.getCategory() != null) {
    return false;
  }

    return result;
  }

  // Sums the hashes of the same three fields equals uses, so equal objects hash alike. A null
  // field adds 0, and integer overflow simply wraps.
  @Override
  public int hashCode() {

    int result = 0;

    if (dataTypeName != null) {
    result += dataTypeName.hashCode();
  }

    if (site != null) {
    result += site.hashCode();
  }

    if (category != null) {
    result += category.hashCode();
  }

    return result;
  }

  @XmlType(name = "")
  @XmlEnum
  public static enum Category {

    @XmlEnumValue("ASSEMBLY")
    ASSEMBLY,
    @XmlEnumValue("NC")
    NC,
    @XmlEnumValue("PACKING_CONTAINER")
    PACKING_CONTAINER,
    @XmlEnumValue("PACKING_SFC")
    PACKING_SFC,
    @XmlEnumValue("RMA_SFC")
    RMA_SFC,
    @XmlEnumValue("RMA_SHOP_ORDER")
    RMA_SHOP_ORDER,
    @XmlEnumValue("SFC")
    SFC;

    /**
     * Returns the constant name, which matches each XmlEnumValue here, so value() gives the XML
     * text. A new constant whose XML text differs from its name would break this method and
     * fromValue.
     */
    public String value() {
      return name();
    }

    /**
     * Unknown text throws IllegalArgumentException and null throws NullPointerException. The match
     * is case-sensitive, so "sfc" is rejected.
     */
    public static Category fromValue(String v) {
      return valueOf(v);
    }
  }

  // Stores the given list itself, not a copy. Null is allowed and turns into an empty list on the
  // next getDataFieldList call.
  public void setDataFieldList(List<DataTypeFieldDO >  dataFieldList) {
    this.dataFieldList = dataFieldList;
  }

}
