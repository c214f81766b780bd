/*
 * Converts SetupStateEnum values to and from single-letter Data codes by giving EnumPropertyMapper
 * two parallel arrays that are paired by index.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.frame.mapping.data.EnumPropertyMapper;
import com.sap.me.plant.SetupStateEnum;

/**
 * PropertyMapper that maps SetupStateEnum enums to/from Strings.
 */
public class SetupStatePropertyMapper extends EnumPropertyMapper
{
  public SetupStatePropertyMapper()
  {
    super(SetupStateEnum.class);
  }

  protected static final SetupStateEnum[] enumValues = 
  {
	  SetupStateEnum.OPEN,
	  SetupStateEnum.SETUP,
	  SetupStateEnum.SETTINGUP,
	  SetupStateEnum.BREAKDOWN,
	  SetupStateEnum.NOTSETUP
  };
  /**
   * The order must match enumValues: OPEN pairs with "O" and NOTSETUP with "N", so reordering
   * either array changes the stored codes.
   */
  protected static final String[] dataValues = 
  {
	  "O",
	  "S",
	  "T",
	  "B",
	  "N"
  };

  @Override
  protected Object[] getEnumValues()
  {
    return enumValues;
  }

  @Override
  protected Object[] getDataValues()
  {
    return dataValues;
  }
}
