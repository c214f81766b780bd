/*
 * Packages the USER_BO and SFC_BO entries of the input for export, each as a Data holding its
 * HANDLE text under USER_OBJECT or SFC_OBJECT. previousDirectiveData and parameterInfo are not
 * read. When both entries are missing or empty, SUCCESS becomes "false" and a localized
 * ERROR_MESSAGE is added, but RESULT is still returned.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.Data;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

public class ExportSFCAndUserDA implements CollaborationPlugInDataAcquisitioner {

  /**
   * Data acquisition for exporting SFC and User
   * 
   * @param inputInformation
   * @param previousDirectiveData
   * @param parameterInfo
   * @return retData
   */
  @Override
  public Data dataAcquisition(final Data inputInformation, final Data previousDirectiveData,
      String parameterInfo) {

    Data retData = new Data("SUCCESS", "true");

    Data exportObjects = new Data();

    Object userObj = inputInformation.get("USER_BO");
    Object sfcObj = inputInformation.get("SFC_BO");
    Data userData = new Data();
    Data sfcData = new Data();
    // A non-null value is exported even when it is an empty string, because only the later check
    // treats "" as missing.
    if (userObj != null) {
      userData.put("HANDLE", userObj.toString());
      exportObjects.put("USER_OBJECT", userData);
    }
    if (sfcObj != null) {
      sfcData.put("HANDLE", sfcObj.toString());
      exportObjects.put("SFC_OBJECT", sfcData);
    }

    // For example, USER_BO null and SFC_BO "" still put SFC_OBJECT with HANDLE "" into RESULT, yet
    // SUCCESS is set to false.
    if (((userObj == null) || (userObj.equals("")))
        && ((sfcObj == null) || (sfcObj.equals("")))) {
      retData.put("SUCCESS", "false");
      ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
          .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      retData.put("ERROR_MESSAGE", service.getString("collab.plugin.NOSFCORUSERDATA"));
    }
    // RESULT is set whether or not the check above failed.
    retData.put("RESULT", exportObjects);

    return retData;
  }
}
