/*
 * Declares shared constants for customer application code: column-name keys for customer records,
 * a COMPONENT_ROW_ID key, the code value N, and error codes numbered from 19101.
 */
package com.sap.me.demand;

import com.sap.me.system.base.ApplicationInterface;

public interface CustomerApplicationInterface extends ApplicationInterface
{

  static final String _classRevision_
  = "$Revision$";

 //  Column names
  String _SITE = "SITE";
  String _CUSTOMER = "CUSTOMER";
  String _CUSTOMER_NAME = "CUSTOMER_NAME";
  String _ADDRESS1 = "ADDRESS1";
  String _ADDRESS2 = "ADDRESS2";
  String _CITY = "CITY";
  String _STATE_PROV = "STATE_PROV";
  String _COUNTRY = "COUNTRY";
  String _POSTAL_CODE = "POSTAL_CODE";
  String COMPONENT_ROW_ID = "COMPONENT_ROW_ID";
  String NEW_COMPONENT_CODE = "N";
  //ERROR CODES - 19100
  int ERROR_VALUE_IS_MISSING = 19101;
  int ERROR_NO_SUCH_OBJECT = 19102;

}
