/*
 * Lists the current revisions of operations in the requesting site whose names start with the
 * search text, leaving out the _SYSTEM operation. Single-letter type codes are replaced with
 * localized text before the result is turned into a return value object.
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

public class OperationAssemblyBrowse extends Browse {

  public static final String _classRevision = "$Revision$";

  /**
   * The column names match the aliases selected in handleBrowse, and the explicit positions 0 to 4
   * fix the display order.
   */
  public OperationAssemblyBrowse() {
    BrowseDef browseDefinition = new BrowseDef();

    browseDefinition.addPrimaryColumn("OPERATION",
        "operation.default.LABEL", 0);
    browseDefinition.addRevisionColumn("REVISION",
        "operationRevision.default.LABEL", 1);
    browseDefinition.addDescriptionColumn("DESCRIPTION",
        "description.default.LABEL", 2);
    browseDefinition.addStatusColumn("STATUS", "status.default.LABEL", 3);
    browseDefinition.addTypeOrStateColumn("TYPE", "type.default.LABEL", 4);

    browseDefinition.setStandardTitleKey("operation.default.LABEL");
    this.setBrowseDef(browseDefinition);
  }

  /**
   * This method executes the query.
   * 
   * @param inVO
   *          the input value object
   * @return the return value object
   * @throws BasicBOBeanException
   *           the basic bo bean exception
   */
  public ApplicationVO handleBrowse(ApplicationVO inVO)
      throws BasicBOBeanException {

    DynamicQuery query = DynamicQueryFactory.newInstance();
    ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
        .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    String site = inVO.getValue("SITE");
    String searchValue = getSearchValue(inVO);
    // The localized type labels are read once, before the query, and reused for every row.
    String typeNormal = bundle.getString("operation.type.normal.TEXT");
    String typeSpecial = bundle.getString("operation.type.special.TEXT");
    String typeTest = bundle.getString("operation.type.test.TEXT");
    
    query.append("select o.HANDLE, o.OPERATION, o.REVISION, "
      + Utils.getOperationDescriptionSubselect("o",Utils.getUserLanguage())+", s.STATUS, o.TYPE ");
    query.append("from OPERATION o, STATUS s ");
    query.append("where s.HANDLE = o.STATUS_BO ");
    // The search text becomes a prefix pattern, so "OP" matches "OP%". Any % or _ typed by the
    // user also acts as a LIKE wildcard.
    query.append("  and o.OPERATION like ").appendString(searchValue + "%");
    query.append("  and o.SITE = ").appendString(site);
    query.append("  and o.OPERATION <> ").appendString("_SYSTEM");
    // Only current revisions are returned, so each operation appears at most once per revision
    // flagged current.
    query.append("  and o.CURRENT_REVISION = ").appendBoolean(true);
    query.append(" order by o.OPERATION, o.REVISION");

    Data queryResult = executeQuery(query);
          
    // Set operation types textual
    for (int i = 0; queryResult!=null && i < queryResult.size(); i++) {
      String operationType = queryResult.getString("TYPE", "", i);
      if ("N".equals(operationType)) {
        queryResult.put("TYPE", typeNormal, i);
      } else if ("S".equals(operationType)) {
        queryResult.put("TYPE", typeSpecial, i);
      } else if ("T".equals(operationType)) {
        queryResult.put("TYPE", typeTest, i);
      }
    }
          
    return createReturnVO(queryResult);
  }
}
