/*
 * Runs as a hookable activity whose execute passes the collected rows to validateAssyData and
 * returns a Data object holding one PASSED flag.
 */
package com.sap.me.datatype;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.Utils;
import com.sap.me.system.base.BasicProductionBean;

public class ValidationActivity extends BasicProductionBean implements HookableInterface {

  static final String _classRevision_ = "$Revision: #1 $";

  @Override
public Data execute(Data inData) throws BasicBOBeanException {
    Data returnData = validateAssyData(inData);
    return returnData;
  }

  private Data validateAssyData(Data collectedData) throws BasicBOBeanException {

    Utils.traceMsg("validationData = " + collectedData);

    boolean assyDataPassed = false;
    // The loop never stops early. PASSED is true if any row's DATA_ATTR is "ACME", so empty input
    // gives false. A row holding "EXCEPTION" reaches abort with code 10033 even after an "ACME"
    // row.
    for (int row = 0; row < collectedData.size(); row++) {
      String value = (String) collectedData.get("DATA_ATTR", row);
      if ((value != null) && value.equals("ACME")) {
        assyDataPassed = true;
      }
      else
      if ((value != null) && value.equals("EXCEPTION")) {
        abort(10033, (Data)null);
      }
    }

    Data returnData = new Data();
    returnData.put("PASSED", new Boolean(assyDataPassed));
    Utils.traceMsg("returnData = " + returnData);

    return returnData;
  }
}
