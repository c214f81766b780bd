/*
 * Maps RouterStepType constants to one-letter data codes for the inherited EnumPropertyMapper. The
 * enum class goes to the superclass constructor, and the paired value arrays come back through the
 * two getters.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.mapping.data.EnumPropertyMapper;
import com.sap.me.production.RouterStepType;

public class RouterStepTypePropertyMapper extends EnumPropertyMapper
{
  public RouterStepTypePropertyMapper()
  {
    super(RouterStepType.class);
  }

  /**
   * Paired with dataValues by index: INDEPENDENT_OPTIONAL is "O", INDEPENDENT_REQUIRED is "R" and
   * NORMAL is "N". Reordering one array without the other swaps the codes.
   */
  protected static final RouterStepType[] enumValues = new RouterStepType[] { RouterStepType.INDEPENDENT_OPTIONAL,
      RouterStepType.INDEPENDENT_REQUIRED, RouterStepType.NORMAL };
  protected static final String[] dataValues = new String[] { "O", "R", "N" };

  protected Object[] getEnumValues()
  {
    return enumValues;
  }

  protected Object[] getDataValues()
  {
    return dataValues;
  }
}
