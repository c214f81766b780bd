/*
 * Maps RouterStepGroupType constants to one-letter data codes for the inherited
 * EnumPropertyMapper. The enum class goes to the superclass constructor, and the paired value
 * arrays come back through the two getters.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.mapping.data.EnumPropertyMapper;
import com.sap.me.production.RouterStepGroupType;

public class RouterStepGroupTypePropertyMapper extends EnumPropertyMapper
{
  public RouterStepGroupTypePropertyMapper()
  {
    super(RouterStepGroupType.class);
  }

  /**
   * Paired with dataValues by position: ANY_ORDER_GROUP goes with "A" and SIMULTANEOUS_ORDER_GROUP
   * with "S". Keep both arrays the same length and order.
   */
  protected static final RouterStepGroupType[] enumValues = new RouterStepGroupType[] { RouterStepGroupType.ANY_ORDER_GROUP,
      RouterStepGroupType.SIMULTANEOUS_ORDER_GROUP };
  protected static final String[] dataValues = new String[] { "A", "S" };

  protected Object[] getEnumValues()
  {
    return enumValues;
  }

  protected Object[] getDataValues()
  {
    return dataValues;
  }
}
