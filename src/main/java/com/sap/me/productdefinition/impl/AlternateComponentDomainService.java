/*
 * Decides whether an alternate component is in force right now by comparing its validity window
 * with the current date and time from the invariant date globalization service. An empty start or
 * end date leaves that side of the window open.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.productdefinition.domain.AlternateComponentDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * This class implements the AlternateComponentDomainService
 * with standard functionality and persistence specific functionality.
 *
 */
public class AlternateComponentDomainService extends DefaultDomainService<AlternateComponentDO> implements AlternateComponentDomainServiceInterface {

  //{{constants
  private static final String _classRevision_ = "$Revision$";
  //}}constants


  public boolean isValidByDate(AlternateComponentDO alternateCompDO) {
    DateGlobalizationServiceInterface invSrv = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
    DateTimeInterface currentDateTime = invSrv.createDateTime();

    DateTimeInterface startDate = alternateCompDO.getValidStart();
    DateTimeInterface endDate = alternateCompDO.getValidEnd();

    // Both comparisons are strict, so a start equal to the current instant, or an end equal to it,
    // makes the component invalid. With both dates empty the result is always true.
    return ((Utils.isEmptyDateTime(startDate) || startDate.isBefore(currentDateTime)) &&
        (Utils.isEmptyDateTime(endDate) || endDate.isAfter(currentDateTime)));
  }
}
