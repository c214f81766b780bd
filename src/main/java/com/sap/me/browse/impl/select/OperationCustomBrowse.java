/*
 * Lists every revision of the operations in the requesting site whose names start with the search
 * text, leaving out the _SYSTEM operation. Type codes and the current-revision flag are replaced
 * with localized text before the result is returned.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * The Class OperationCustomBrowse.
 */
public class OperationCustomBrowse extends Browse {

  /** the class revision. */
  public static String _classRevision = "$Revision$";
  
  /**
   * Constructor OperationCustomBrowse.
   */
  public OperationCustomBrowse() {
    BrowseDef browseDef = new BrowseDef();
    
    // The first four columns take no explicit position, while TYPE and CURRENT_REVISION are placed
    // at 4 and 5. Every column name matches a column selected in handleBrowse.
    browseDef.addPrimaryColumn("OPERATION", "operation.default.LABEL");
    browseDef.addRevisionColumn("REVISION", "operationRevision.default.LABEL");
    browseDef.addDescriptionColumn("DESCRIPTION", "description.default.LABEL");
    browseDef.addStatusColumn("STATUS", "status.default.LABEL");
    browseDef.addTypeOrStateColumn("TYPE", "type.default.LABEL", 4);
    browseDef.addCurrentRevisionColumn("CURRENT_REVISION", "currentRevision.default.LABEL", 5);
    browseDef.setStandardTitleKey("operation.default.LABEL");
        
    this.setBrowseDef(browseDef);
  }

  /**
   * The method is used to handle the browse
   * This method executes the query.
   *
   * @param  inVO the IN value object
   * @return the returned ApplicationVO
   * @throws BasicBOBeanException basic bo bean exception
   */
  public ApplicationVO handleBrowse(ApplicationVO inVO)
      throws BasicBOBeanException
  {
    ResourceBundleGlobalizationServiceInterface bundle = 
        (ResourceBundleGlobalizationServiceInterface) GlobalizationService
            .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    // All five localized labels are read once per call and shared by every row.
    String typeNormal = bundle.getString("operation.type.normal.TEXT");
    String typeSpecial = bundle.getString("operation.type.special.TEXT");
    String typeTest = bundle.getString("operation.type.test.TEXT");
    String yes = bundle.getString("operation.currentRevision.true.TEXT");
    String no = bundle.getString("operation.currentRevision.false.TEXT");
    
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append(" select OPERATION.OPERATION,OPERATION.REVISION, "+ Utils.getOperationDescriptionSubselect("OPERATION",Utils.getUserLanguage()) + " ,");
    query.append(" STATUS.STATUS,OPERATION.TYPE,OPERATION.CURRENT_REVISION");
    query.append(" from OPERATION,STATUS ");
    // Unlike the assembly browse, there is no current-revision filter, so every revision of a
    // matching operation is returned.
    query.append(" where OPERATION.site = ").appendString(inVO.getValue("SITE"));
    query.append(" and STATUS.HANDLE=OPERATION.STATUS_BO ");
    query.append(" and OPERATION.OPERATION <> ").appendString("_SYSTEM");    
    // The prefix pattern treats "OP" as "OP%", and any % or _ in the search text acts as a LIKE
    // wildcard.
    query.append(" and OPERATION.OPERATION like ").appendString(getSearchValue(inVO) + "%");
    query.append(" order by OPERATION,REVISION");
    
    Data returnData = executeQuery(query);
   
    String currentRevision = null;
    String operationType = null;
    if(returnData != null) {
        for(int i=0;i<returnData.size();i++) {
            // A missing CURRENT_REVISION defaults to "false" and shows the "no" label. Only
            // "true", in any case, shows "yes".
            currentRevision = returnData.getString("CURRENT_REVISION","false",i);
            returnData.put("CURRENT_REVISION", currentRevision.equalsIgnoreCase("true")?yes:no, i);

            operationType = returnData.getString("TYPE","",i);
            // Type codes are matched case-insensitively here, so "n" also maps to the normal
            // label. Other codes keep their stored value.
            if (operationType.equalsIgnoreCase("N")) {
                returnData.put("TYPE", typeNormal, i);
            } else if (operationType.equalsIgnoreCase("S")) {
                returnData.put("TYPE", typeSpecial, i);
            } else if (operationType.equalsIgnoreCase("T")) {
                returnData.put("TYPE", typeTest, i);
            }
        }
    }
    return createReturnVO(returnData);
  }
}
