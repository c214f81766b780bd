package com.sap.me.datatransfer.domain;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A row of SAPMEINT_GLOBAL_CONFIG: one global setting of the ERP integration, identified by its
 * name; value is not part of the identity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MEIntGlobalConfigDO", propOrder =
{ "name", "value" })
@Table(name = "SAPMEINT_GLOBAL_CONFIG")
public class MEIntGlobalConfigDO extends MEIntObject implements Serializable
{
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(128)
  @Column(name = "NAME", keyOrder = 0, crudType = "String128", globalConstraintName = "String128")
  protected String name;

  @MaxLength(1024)
  @Column(name = "VALUE", crudType = "String1024", globalConstraintName = "String1024")
  protected String value;

  public MEIntGlobalConfigDO ()
  {
    super();
  }

  public MEIntGlobalConfigDO (String name)
  {
    this.name = name;
  }

  public String getName ()
  {
    return name;
  }

  public void setName (String value)
  {
    this.name = value;
  }

  public String getValue ()
  {
    return value;
  }

  public void setValue (String value)
  {
    this.value = value;
  }

  @Override
  public boolean equals (Object value)
  {
    if (!(value instanceof MEIntGlobalConfigDO))
    {
      return false;
    }
    String other = ((MEIntGlobalConfigDO) value).getName();
    return name == null ? other == null : name.equals(other);
  }

  @Override
  public int hashCode ()
  {
    return name == null ? 0 : name.hashCode();
  }

}
