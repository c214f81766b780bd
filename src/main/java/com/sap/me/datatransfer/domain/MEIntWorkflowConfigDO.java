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
 * A row of SAPMEINT_WORKFLOW_CONFIG identified by the pair typeId and stepId; value is not part of
 * the identity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MEIntWorkflowConfigDO", propOrder =
{ "typeId", "stepId", "value" })
@Table(name = "SAPMEINT_WORKFLOW_CONFIG")
public class MEIntWorkflowConfigDO extends MEIntObject implements Serializable
{
  private static final long serialVersionUID = 1001L;

  // keyOrder 0 marks typeId as a key for MEIntObjectWrapper.
  @XmlElement(required = true)
  @MaxLength(128)
  @Column(name = "TYPE_ID", keyOrder = 0, crudType = "String128", globalConstraintName = "String128")
  protected String typeId;

  // Although keyOrder is 1, the wrapper orders keys by property name, so stepId comes before
  // typeId in the id.
  @XmlElement(required = true)
  @MaxLength(128)
  @Column(name = "STEP_ID", keyOrder = 1, crudType = "String128", globalConstraintName = "String128")
  protected String stepId;

  // Not a key; limited to 1024 characters and ignored by equals and hashCode.
  @MaxLength(1024)
  @Column(name = "VALUE", crudType = "String1024", globalConstraintName = "String1024")
  protected String value;

  /**
  * Creates a new instance of the object with default values.
  */
  public MEIntWorkflowConfigDO ()
  {
    super();
  }

  /**
  * Creates a new instance of the object with initialized key properties
  *
  * @param typeId 
  *     Instance of the String class. The specified workflow type ID.
  * @param stepId 
  *     Instance of the String class. The specified step ID.
  */
  public MEIntWorkflowConfigDO (String typeId, String stepId)
  {
    this.typeId = typeId;
    this.stepId = stepId;
  }

  /**
  * Method for getting the specified value for TypeId.
  *
  * @return 
  *     Instance of the String class. Can be null. The TypeId specified during object authoring or through the setTypeId() method.
  */
  public String getTypeId ()
  {
    return typeId;
  }

  /**
  * Method for setting the value of TypeId.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for TypeId.
  */
  public void setTypeId (String value)
  {
    this.typeId = value;
  }

  /**
  * Method for getting the specified value for StepId.
  *
  * @return 
  *     Instance of the String class. Can be null. The StepId specified during object authoring or through the setStepId() method.
  */
  public String getStepId ()
  {
    return stepId;
  }

  /**
  * Method for setting the value of StepId.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for StepId.
  */
  public void setStepId (String value)
  {
    this.stepId = value;
  }

  /**
  * Method for getting the specified value for Value.
  *
  * @return 
  *     Instance of the String class. Can be null. The Value specified during object authoring or through the setValue() method.
  */
  public String getValue ()
  {
    return value;
  }

  /**
  * Method for setting the value of Value.
  *
  * @param value 
  *     Instance of the String class. Can be null. A value for Value.
  */
  public void setValue (String value)
  {
    this.value = value;
  }

  /**
  * Checks this object instance for equality with the value instance.
  *
  * @param value 
  *     Instance of the Object class. Can be null. The object to be compared for equality to this object instance
  *     Note: This method does not check the reference to an associated BO instance.
  *
  * @return 
  *     Instance of boolean. Is true when equal and false otherwise.
  */
  @Override
  public boolean equals (Object value)
  {
    if (value == null)
    {
      return false;
    }
    if ( !(value instanceof MEIntWorkflowConfigDO))
    {
      return false;
    }
    MEIntWorkflowConfigDO compareValue = (MEIntWorkflowConfigDO) value;
    // Both keys must match, with two nulls counted as equal for each key.
    if (this.typeId != null && !this.typeId.equals(compareValue.getTypeId()))
    {
      return false;
    }
    if (this.typeId == null && compareValue.getTypeId() != null)
    {
      return false;
    }
    if (this.stepId != null && !this.stepId.equals(compareValue.getStepId()))
    {
      return false;
    }
    if (this.stepId == null && compareValue.getStepId() != null)
    {
      return false;
    }
    return true;
  }

  /**
   * Generates a hash code for this entity.
   *
   * @return 
   *     Instance of int. 
   */
  @Override
  public int hashCode ()
  {
    int result = 0;

    // The hash is the sum of the key hashes, so it ignores which field holds which string:
    // ("A","B") and ("B","A") hash alike but are not equal. The sum wraps on int overflow.
    if (this.typeId != null)
    {
      result = result + this.typeId.hashCode();
    }

    if (this.stepId != null)
    {
      result = result + this.stepId.hashCode();
    }
    return result;
  }

}
