/*
 * Builds a report of the comments recorded against an SFC, a shop order or a process lot, shown as
 * a tree with one branch per SFC and one leaf per comment. doSearch stores the site and the
 * uppercased entered value in fields, which getEntityType, validateCriteria, the query builder and
 * buildParentNode all read, so doSearch must set them before those methods run. The entity type is
 * found by probing shop orders, then process lots, and otherwise assuming an SFC. After
 * validation, one union query reads ECO log entries and production comments, and adjacent
 * duplicate rows are dropped. The rows are then turned into localized tree nodes, capped at
 * MAXIMUM_RESULT_ROWS SFC branches.
 */
package com.sap.me.report;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productworkbench.DataTreeModel;
import com.sap.me.productworkbench.TreeNode;
import com.sap.me.productworkbench.TreeNodeLabel;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.Iterator;

//--------------------------------------------------------------------------
/**
 * Report for the comments of an SFC, shop order or process lot.
 */
public class CommentReport extends BaseReport
{
  /** identifies the class revision */
  public static final String      _classRevision_        = "$Revision: #1 $";

  /**
   * Site from the SITE criterion, set on each doSearch call and used to build every handle in this
   * class.
   */
  private String                  site;
  /**
   * Entered SFC, shop order or process lot, uppercased. It is only assigned when the SFC parameter
   * is present, so a new instance starts with null and checkRequiredFields then rejects it.
   */
  private String                  value;

  /**
   * Resource keys for labels. They are passed either to getLocalizedText or to TreeNodeLabel as
   * the label key of a tree column.
   */
  private static final String     SFC_SHOP_ORDER_OR_PL_LABEL = "commandReport.SFCSOorPL.LABEL";
  private static final String     ACTIVITY_LABEL             = "activity.default.LABEL";
  private static final String     COMMENT_LABEL              = "commentAssign.default.LABEL";
  private static final String     COMMENT_TYPE_LABEL         = "type.default.LABEL";
  private static final String     DATE_LABEL                 = "date.default.LABEL";
  private static final String     DELETE_LABEL               = "DELETE.default.LABEL";
  private static final String     FAILURE_TRACKING_LABEL     = "failureTracking.default.LABEL";
  private static final String     HOLD_LABEL                 = "HOLD.default.LABEL";
  private static final String     RELEASE_LABEL              = "RELEASE.default.LABEL";
  private static final String     SCRAP_LABEL                = "SCRAP.default.LABEL";
  private static final String     SITE_LABEL                 = "site.default.LABEL";
  private static final String     UNDELETE_LABEL             = "UNDELETE.default.LABEL";
  private static final String     UNSCRAP_LABEL              = "UNSCRAP.default.LABEL";
  private static final String     USER_LABEL                 = "user.default.LABEL";
  private static final String     LOG_COMMENT_LABEL          = "comment.default.LABEL";
  private static final String     PROD_COMMENT_TYPE_LABEL    = "SFC_STEP_STATUS.default.LABEL";
  private static final String     CHANGE_PRODUCTION          = "CHANGE_PRODUCTION.default.LABEL";
  private static final String     SFC_LABEL                  = "sfc.default.LABEL";
  private static final String     SHOP_ORDER_LABEL           = "shopOrder.default.LABEL";
  private static final String     PROCESS_LOT_LABEL          = "processLot.default.LABEL";
  private static final String     ITEM_REV_LABEL             = "itemRev.default.LABEL";
  private static final String     CURRENT_OPERATION_LABEL    = "CURRENT_OPERATION.default.LABEL";
  private static final String     STATUS_LABEL               = "status.default.LABEL";
  private static final String     REASON_CODE                = "REASON_CODE.default.LABEL";
  private static final String     ECO_LABEL                  = "eco.default.LABEL";
  /**
   * Matches a whole string of the form I18N[...] with at least one character inside the brackets.
   * CHANGE_PRODUCTION_ACTIVITY_DESCRIPTION is an example.
   */
  private static final String     I18N_PATTERN               = "^I18N\\[.+\\]$";
  /**
   * Option name looked up among the options of activity ACTIVITY_ID to decide whether nodes start
   * expanded.
   */
  public static final String      EXPAND_DATA_UPON_RETRIEVE  = "EXPAND_DATA_UPON_RETRIEVE";
  public static final String      ACTIVITY_ID                = "DM710";
  public static final String      CHANGE_PRODUCTION_ACTIVITY = "SU540";
  public static final String      CHANGE_PRODUCTION_ACTIVITY_DESCRIPTION = "I18N[SU540.activity.DESC]";
  /**
   * Codes returned by getEntityType. They select the validation in validateCriteria and the WHERE
   * filter in addHandleByEntityType.
   */
  public static final int         SHOP_ORDER_TYPE            = 0;
  public static final int         PROCESS_LOT_TYPE           = 1;
  public static final int         SFC_TYPE                   = 2;

  /**
   * Set to TRUE by buildDataTreeModel when it stops early, and published by doSearch as
   * MAXIMUM_ROWS_EXCEEDED.
   */
  private Boolean                 maxRow                     = false;

  //------------------------------------------------------------------------
  /**
   * Overwrite the doSearch method of the base report.
   * <p>
   * The site and an SFC, shop order or process lot are required.
   * </p>
   * 
   * @param appVO A <code>ApplicationVO</code> value
   * @return The given <code>ApplicationVO</code> with the result tree added
   *  when comments were found.
   * @exception BasicBOBeanException Indicates a business logic error.
   */
  public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
  {
    // Used here only to uppercase the entered value through the user's globalization service.
    TextGlobalizationServiceInterface textService =
      (TextGlobalizationServiceInterface)
      GlobalizationService.getUserService(
              "com.zaltero.globalization.TextGlobalizationService");
    
    ApplicationVO reportResult = appVO;
    ApplicationVO searchCriteria = getSearchCriteria(appVO);

    // Stored in the field rather than a local, because the later helper methods read site
    // directly.
    site  = getReportParameter(searchCriteria, "SITE");
    String sfc   = getReportParameter(searchCriteria, "SFC");

    // the entered value is searched in uppercase
    if (sfc != null)
      value = textService.toUpperCase(sfc);

    // Must follow the assignments above. Throws error 10015 for a missing site first, then for a
    // missing value.
    checkRequiredFields();
    // Writes the uppercased value back so that later readers of the criteria see the same value as
    // the query.
    searchCriteria.setValue("SFC", value);

    // Must run before validateCriteria and the query, since both branch on this type.
    int entityType = getEntityType();
    // Throws error 12103 when the entity does not exist, so no query runs for an unknown value.
    validateCriteria(searchCriteria, entityType);

    // Returns null when nothing matches.
    Data comments = getSFCProductionComments(searchCriteria, entityType);

    // The activity option is read on every search, even when no comments are found.
    boolean expanded = displayExpandedTree();
    // With no comments, neither the tree nor the MAXIMUM_ROWS_EXCEEDED flag is set, and appVO
    // comes back carrying only the rewritten SFC criterion.
    if (!isEmpty(comments))
    {
      DataTreeModel reportResultTree = buildDataTreeModel(comments, expanded);
      reportResult.setObject("COMMENT_REPORT_RESULT_TREE", reportResultTree);
      reportResult.setObject("MAXIMUM_ROWS_EXCEEDED", maxRow);
    }

    return reportResult;
  }

  //--------------------------------------------------------------------------
  /**
   * Get the production comments for a set of SFCs.
   * @see #getSFCProductionCommentsList(ApplicationVO, int)
   */
  public Data getSFCProductionComments(ApplicationVO searchCriteria, int entityType)
  {
    // Null and empty results are both reported as null to the caller.
    Data comments = getSFCProductionCommentsList(searchCriteria, entityType);
    if (isEmpty(comments))
    {
      return null;
    }

    for (int i = 0; i<comments.size(); i++)
    {
      // Reduces each row's user handle to the plain user id and stores it under USER.
      String   user        = UserBOHandle.convert(comments.getHandle("USER_BO", i)).getUser();
      String   commentType = comments.getString("COMMENT_TYPE", null, i);
      
      // Unrecognized codes, including the null that the ECO log half of the query selects, become
      // null here.
      commentType = resolveCommentType(commentType); 

      comments.put("USER", user, i);
      comments.put("COMMENT_TYPE", commentType, i);
    }
    return comments;
  }

  /**
   * Maps a stored comment type code to localized text. For example, "H" gives the text for
   * HOLD_LABEL, and the full string "SFC Step Status" gives the SFC step status label. Any other
   * input, including null, returns null.
   */
  public String resolveCommentType(String shortType)
  {

    if ("C".equals(shortType))
    {
      return getLocalizedText(LOG_COMMENT_LABEL);
    }
    else if ("D".equals(shortType))
    {
      return getLocalizedText(DELETE_LABEL);
    }
    else if ("F".equals(shortType))
    {
      return getLocalizedText(FAILURE_TRACKING_LABEL);
    }
    else if ("H".equals(shortType))
    {
      return getLocalizedText(HOLD_LABEL);
    }
    else if ("N".equals(shortType))
    {
      return getLocalizedText(UNDELETE_LABEL);
    }
    else if ("Q".equals(shortType))
    {
      return getLocalizedText(CHANGE_PRODUCTION);
    }
    else if ("R".equals(shortType))
    {
      return getLocalizedText(RELEASE_LABEL);
    }
    else if ("S".equals(shortType))
    {
      return getLocalizedText(SCRAP_LABEL);
    }
    else if ("SFC Step Status".equals(shortType))
    {
      return getLocalizedText(PROD_COMMENT_TYPE_LABEL);
    }
    else if ("U".equals(shortType))
    {
      return getLocalizedText(UNSCRAP_LABEL);
    }
    
    return null;
  }

  private boolean displayExpandedTree() throws BasicBOBeanException
  {
    Data activityOptions = retrieveActivityOptions(ACTIVITY_ID);
    // Appending "" turns a missing option into the string "null", so an absent option yields
    // false. Only "YES", in any letter case, yields true.
    String expandData = activityOptions.get(EXPAND_DATA_UPON_RETRIEVE) + "";
    return expandData.equalsIgnoreCase("YES");
  }

  /**
   * Flattens the activity's OPTION_DATA rows into one Data mapping each EXEC_UNIT_OPTION name to
   * its SETTING.
   */
  private Data retrieveActivityOptions(String activityID) throws BasicBOBeanException
  {
    Data data = new Data();
    ActivityBOInterface activityEJB = (ActivityBOInterface)getEJB("ActivityBO");
    Data readData = activityEJB.getExecDetails(new ActivityBOHandle(activityID));
    Data optionData = (Data)readData.get("OPTION_DATA");
    // An activity without option rows gives an empty Data, and then every option lookup returns
    // null.
    if (optionData != null)
    {
      for (int i=0; i<optionData.size(); i++)
      {
        data.put(optionData.getString("EXEC_UNIT_OPTION", "", i), optionData.getString("SETTING", "", i));
      }
    }

    return data;
  }

  private void validateCriteria(ApplicationVO searchCriteria, int entityType)
  throws BasicBOBeanException
  {
    // The same combined label is used in the error for all three entity types.
    String name = SFC_SHOP_ORDER_OR_PL_LABEL;
    if (entityType == SFC_TYPE)
    {
      SFCBOInterface sfcBean = (SFCBOInterface) getEJB("SFCBO");
      Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");
      // An existence check runs only when SFC_DATA holds exactly one entry, and it checks the
      // entered value rather than that entry.
      if (multipleSFCData.size() == 1)
      {
        SFCBOHandle sfcHandle = new SFCBOHandle(site, value);
        if (!sfcBean.isValid(sfcHandle))
        {
          throwNotExistException(getLocalizedText(name), value);
        }
      }
    }
    else if (entityType == SHOP_ORDER_TYPE)
    {
      ShopOrderBOInterface sopOrderBean = (ShopOrderBOInterface) getEJB("ShopOrderBO");
      ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(site, value);
      if (!sopOrderBean.isValid(shopOrderHandle))
      {
        throwNotExistException(getLocalizedText(name), value);
      }
    }
    else
    {
      ProcessLotBOInterface plBean = (ProcessLotBOInterface) getEJB("ProcessLotBO");
      ProcessLotBOHandle processLotHandle = new ProcessLotBOHandle(site, value);
      if (!plBean.isValid(processLotHandle))
      {
        throwNotExistException(getLocalizedText(name), value);
      }
    }

  }

  /**
   * Always throws error 12103, carrying the localized entity label as NAME and the entered value
   * as VALUE.
   */
  private void throwNotExistException(String name, String value) throws BasicBOBeanException
  {
    Data errData = new Data();
    errData.put("NAME", name);
    errData.put("VALUE", value);
    throw new BasicBOBeanException(12103, errData);
  }

  //--------------------------------------------------------------------------
  /**
   * The site must be specified and SFC, ShopOrder, or ProcessLot must be entered.
   */
  private void checkRequiredFields() throws BasicBOBeanException
  {
    // Site is checked first, so when both fields are missing only the site is reported.
    if (isEmpty(site))
    {
      throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
    }
    if (isEmpty(value))
    {
      throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SFC_SHOP_ORDER_OR_PL_LABEL)));
    }
  }

  //--------------------------------------------------------------------------
  private DataTreeModel buildDataTreeModel(Data comments, boolean expanded)
  throws BasicBOBeanException
  {
    // The tree has one branch per SFC under the root, and comment leaves hang under each branch.
    DataTreeModel reportResultTree = new DataTreeModel();
    TreeNode root                  = reportResultTree.getRoot();
    TreeNode parentNode            = null;

    int rowsDisplayed = 0;
    for (int i = 0; i< comments.size(); i++)
    {
      Data data = comments.extractRow(i);

      // Rows arrive ordered by SFC and then by date, so all comments of one SFC are consecutive. A
      // row joins the current branch when its SFC equals that branch's first label, which
      // buildParentNode always makes the SFC label.
      String sfc = data.getString("SFC", "");

      // determine if we need to add leaves to an existing parent or to create a new parent
      if (parentNode != null && sfc.equals(((TreeNodeLabel) parentNode.getLabelList().get(0)).getValue()))
      {
        // The last branch added to the root is the current parentNode, so this lookup returns the
        // same node.
        parentNode = (TreeNode) root.getBranchChildren().get(root.getBranchChildren().size() - 1);
        parentNode.addLeaf(buildCommentNode(data, expanded));
      }
      else
      {
        // The limit counts SFC branches, not comments. With a limit of 2, the third distinct SFC
        // ends the loop, while every comment of the second SFC has already been added.
        if (rowsDisplayed >= MAXIMUM_RESULT_ROWS)
        {
          maxRow = Boolean.TRUE;
          // Returns the tree built so far. The rows not processed are dropped from the result.
          return reportResultTree;
        }

        parentNode = buildParentNode(data, expanded);
        root.addBranchChild(parentNode);
        rowsDisplayed++;
      }
    }
    return reportResultTree;
  }

  //--------------------------------------------------------------------------
  private TreeNode buildParentNode(Data commentData, boolean expanded)
  throws BasicBOBeanException
  {
    // Branch labels in order: SFC, shop order, process lot, item/revision, current operations and
    // status. The first label must stay the SFC, because buildDataTreeModel compares against it.
    TreeNode sfcNode = new TreeNode();

    String sfc = commentData.getString("SFC", "");

    String shopOrder = "";
    
    // Shop order and process lot are optional and show as empty text when their handles are
    // absent.
    BOHandle handle = commentData.getHandle("SHOP_ORDER_BO");

    if (handle != null)
      shopOrder = ShopOrderBOHandle.convert(handle).getShopOrder();

    String processLot = "";
    
    handle = commentData.getHandle("PROCESS_LOT_BO");

    if (handle != null)
      processLot = ProcessLotBOHandle.convert(handle).getProcessLot();

    String itemRev = "";
    
    handle = commentData.getHandle("ITEM_BO");
    ItemBOHandle itemHandle = ItemBOHandle.convert(handle);

    // Formed as item/revision; for example, item PUMP at revision A gives "PUMP/A".
    if (itemHandle != null)
      itemRev = itemHandle.getItem()+"/"+itemHandle.getRevision();

    String currentOperation = "";
    // determine the current operation for the SFC
    SFCRoutingBOInterface sfcRoutingEJB = (SFCRoutingBOInterface) getEJB ("SFCRoutingBO");
    // Current steps of the SFC across all routings. This is one bean call for each SFC branch.
    Data dataCurrentSteps = sfcRoutingEJB.getCurrentSteps(site, new SFCBOHandle(site, commentData.getString("SFC", "")), SFCRoutingBOInterface.ALL);

    if(dataCurrentSteps != null)
    {
      // Operation names are joined with ", ". For example, steps at OP10 and OP20 give "OP10,
      // OP20", and steps without an operation handle are skipped.
      for(int i = 0; i < dataCurrentSteps.size(); i++)
      {
        handle = dataCurrentSteps.getHandle("OPERATION_BO", i);
        if(handle != null)
          currentOperation = currentOperation.equals("") ? OperationBOHandle.convert(handle).getOperation() : (currentOperation + ", " + OperationBOHandle.convert(handle).getOperation());
      }
    }

    // get the status description
     ResourceBundleGlobalizationServiceInterface bundle =  
      (ResourceBundleGlobalizationServiceInterface)  GlobalizationService.getUserService(
              "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

    // The status description plus ".default.LABEL" forms the resource key. When no text exists,
    // the key itself is passed as the default and shown.
    String key = commentData.getString("STATUS_DESCRIPTION", "")+".default.LABEL";
    String status = bundle.getString(key, key);

    TreeNodeLabel sfcLabel               = new TreeNodeLabel(SFC_LABEL, sfc);
    TreeNodeLabel shopOrderLabel         = new TreeNodeLabel(SHOP_ORDER_LABEL, shopOrder);
    TreeNodeLabel processLotLabel        = new TreeNodeLabel(PROCESS_LOT_LABEL, processLot);
    TreeNodeLabel itemRevLabel           = new TreeNodeLabel(ITEM_REV_LABEL, itemRev);
    TreeNodeLabel currentOperationLabel  = new TreeNodeLabel(CURRENT_OPERATION_LABEL, currentOperation);
    TreeNodeLabel statusLabel            = new TreeNodeLabel(STATUS_LABEL, status);

    sfcNode.addLabel(sfcLabel);
    sfcNode.addLabel(shopOrderLabel);
    sfcNode.addLabel(processLotLabel);
    sfcNode.addLabel(itemRevLabel);
    sfcNode.addLabel(currentOperationLabel);
    sfcNode.addLabel(statusLabel);

    // The row that opens a branch also supplies that branch's first comment leaf.
    sfcNode.addLeaf(buildCommentNode(commentData, expanded));
    sfcNode.setExpanded(expanded);
    return sfcNode;
  }

  //--------------------------------------------------------------------------
  private TreeNode buildCommentNode(Data commentData, boolean displayExpanded)
  throws BasicBOBeanException
  {
    DateGlobalizationServiceInterface dateService =
      (DateGlobalizationServiceInterface)
      GlobalizationService.getUserService(
              "com.zaltero.globalization.DateGlobalizationService");

    // Formatted in the user's locale using medium date and medium time styles.
    DateTimeInterface createdDateTime = commentData.getDateTime("CREATED_DATE_TIME");
    String date = dateService.formatDateTime(DateFormatStyle.MEDIUM,
                                    TimeFormatStyle.MEDIUM,
                                    createdDateTime);

    String user = "";
    
    BOHandle handle = commentData.getHandle("USER_BO");

    if (handle != null)
      user = UserBOHandle.convert(handle).getUser();

    String reasonCode = "";
    
    handle = commentData.getHandle("REASON_CODE_BO");
    if (handle != null)
      reasonCode = ReasonCodeBOHandle.convert(handle).getReasonCode();

    String commentType             = commentData.getString("COMMENT_TYPE", "");
    String activity                = commentData.getString("ACTIVITY", "");
    String activityDescription     = commentData.getString("ACTIVITY_DESCRIPTION", "");
    // Replaces an I18N[key] description with the bundle text, and leaves plain descriptions as
    // they are.
    activityDescription            = translateI18NText(activityDescription);
    String eco                     = commentData.getString("ECO", "");
    String comment                 = commentData.getString("COMMENTS", "");

    // A row with an ECO gets a prefix. For example, ECO E7 and comment "rework" become "<ECO
    // label>: E7 - rework".
    if (!isEmpty(eco))
    {
      comment = attachECOToComment(eco, comment);
    }

    // rows without activity, description and type are shown as change production
    if (activity.equals("") && activityDescription.equals("") &&
        commentType.equals(""))
    {
      // The ECO log half of the query selects null for activity, description and type, and rows
      // left without all three are shown as the change production activity.
      activity = CHANGE_PRODUCTION_ACTIVITY;
      activityDescription = translateI18NText(CHANGE_PRODUCTION_ACTIVITY_DESCRIPTION);
      commentType = getLocalizedText(CHANGE_PRODUCTION);
    }

    TreeNodeLabel dateLabel           = new TreeNodeLabel(DATE_LABEL, date);
    TreeNodeLabel userLabel           = new TreeNodeLabel(USER_LABEL, user);
    TreeNodeLabel commentTypeLabel    = new TreeNodeLabel(COMMENT_TYPE_LABEL, commentType);
    TreeNodeLabel reasonCodeLabel     = new TreeNodeLabel(REASON_CODE, reasonCode);
    TreeNodeLabel activityLabel       = new TreeNodeLabel(ACTIVITY_LABEL, activity);
    // Built without a label key, so the description appears as bare text beside the activity.
    TreeNodeLabel activityDescriptionLabel = new TreeNodeLabel(activityDescription);
    TreeNodeLabel commentLabel        = new TreeNodeLabel(COMMENT_LABEL, comment);

    TreeNode dataLeaf = new TreeNode();
    dataLeaf.addLabel(dateLabel);
    dataLeaf.addLabel(userLabel);
    // The type and reason code labels are added only when they have text, so the number of labels
    // on a leaf varies.
    if (!isEmpty(commentType))
    {
      dataLeaf.addLabel(commentTypeLabel);
    }
    if (!isEmpty(reasonCode))
    {
      dataLeaf.addLabel(reasonCodeLabel);
    }

    TreeNode activityLeaf = new TreeNode();
    activityLeaf.addLabel(activityLabel);
    activityLeaf.addLabel(activityDescriptionLabel);

    TreeNode commentLeaf = new TreeNode();
    commentLeaf.addLabel(commentLabel);

    // Child order is the activity node (only when an activity is present), then the comment node,
    // which is always added.
    if (!isEmpty(activity))
    {
      dataLeaf.addLeaf(activityLeaf);
    }
    dataLeaf.addLeaf(commentLeaf);

    dataLeaf.setExpanded(displayExpanded);
    return dataLeaf;
  }

  private String translateI18NText(String description)
  {
    // Only a full-string match is translated, so text with anything before "I18N[" or after the
    // final "]" passes through unchanged.
    if (description != null && description.matches(I18N_PATTERN))
    {
      // Takes everything between the first "[" and the last "]". For example, "I18N[a.b]" gives
      // the key "a.b".
      int start = description.indexOf("[")+1;
      int end   = description.lastIndexOf("]");
      String key = description.substring(start, end).trim();
      if (key != null)
      {
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
            GlobalizationService.getUserService(
                    "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        // Looked up without a default value, unlike the status lookup in buildParentNode.
        description = bundle.getString(key);
      }
    }
    return description;
  }

  private String attachECOToComment(String eco, String comment) 
  {
    // Result is "<localized ECO label>: <eco> - <comment>".
    StringBuffer result = new StringBuffer(getLocalizedText(ECO_LABEL));
    result.append(": ").append(eco).append(" - ").append(comment);
    return result.toString();
  }

  private int getEntityType() throws BasicBOBeanException
  {
    // Shop order is probed first, so a value naming both a shop order and a process lot is treated
    // as a shop order.
    ShopOrderBOInterface shopOrderBO   = (ShopOrderBOInterface) getEJB("ShopOrderBO");
    Data  shopOrderHandle  = shopOrderBO.getProperties(new ShopOrderBOHandle(site, value), "HANDLE");

    if (shopOrderHandle != null)
    {
      return SHOP_ORDER_TYPE;
    }

    ProcessLotBOInterface processLotBO   = (ProcessLotBOInterface) getEJB("ProcessLotBO");
    Data  processLotHandle  = processLotBO.getProperties(new ProcessLotBOHandle(site, value), "HANDLE");

    if (processLotHandle != null)
    {
      return PROCESS_LOT_TYPE;
    }

    // Any value matching neither is assumed to be an SFC. validateCriteria then checks whether
    // that SFC exists.
    return SFC_TYPE; // neither shop order nor process lot
  }

  //----------------------------------------------------------------------------------------
  public Data getSFCProductionCommentsList(ApplicationVO searchCriteria, int entityType)
  {
    Data retData = null;

    if (site != null || value != null)
    {
      // Holds the SFCs to filter on, and is read only for the SFC type.
      Data multipleSFCData = (Data) searchCriteria.getObject("SFC_DATA");

      DynamicQuery query = DynamicQueryFactory.newInstance();

      // Both halves of the union must list the same 13 columns in the same order. The ECO half
      // fills the columns it lacks with nulls.
      query.append("select null as COMMENT_TYPE, USER_BO, DATE_TIME as CREATED_DATE_TIME, COMMENTS,");
      query.append(" null as ACTIVITY, null as ACTIVITY_DESCRIPTION, ECO, null as REASON_CODE_BO,");
      query.append(" SFC, SHOP_ORDER_BO, ITEM_BO, PROCESS_LOT_BO, STATUS.STATUS_DESCRIPTION ");
      query.append(" from ECO_LOG ");
      query.append(" inner join ECO_DETAIL on (ECO_DETAIL.ECOLOG_BO = ECO_LOG.HANDLE) ");
      query.append(" inner join SFC on (ECO_DETAIL.ECOCONTEXT_GBO = SFC.HANDLE) ");
      query.append(" inner join STATUS on (SFC.STATUS_BO = STATUS.HANDLE) ");
      // The outer join keeps SFCs that belong to no process lot, and it supplies the
      // PROCESS_LOT_BO used by the process lot filter.
      query.append(" left outer join PROCESS_LOT_MEMBER on (SFC.HANDLE = PROCESS_LOT_MEMBER.MEMBER_GBO) ");
      query.append(" where ");

      // The same filter is applied to each half of the union.
      addHandleByEntityType(query, entityType, multipleSFCData);

      query.append(" union all");

      query.append(" select COMMENT_TYPE, USER_BO, PRODUCTION_COMMENT.CREATED_DATE_TIME, COMMENTS,");
      query.append(" ACTIVITY.ACTIVITY, ACTIVITY.DESCRIPTION ACTIVITY_DESCRIPTION, null as ECO,");
      query.append(" PRODUCTION_COMMENT.REASON_CODE_BO, SFC, SHOP_ORDER_BO, ITEM_BO, PROCESS_LOT_BO,");
      query.append(" STATUS.STATUS_DESCRIPTION ");
      query.append(" from PRODUCTION_COMMENT ");
      query.append(" inner join ACTIVITY on (PRODUCTION_COMMENT.ACTIVITY = ACTIVITY.ACTIVITY) ");
      query.append(" inner join SFC on (PRODUCTION_COMMENT.CONTEXT_GBO = SFC.HANDLE) ");
      query.append(" inner join STATUS on (SFC.STATUS_BO = STATUS.HANDLE) ");
      query.append(" left outer join PROCESS_LOT_MEMBER on (SFC.HANDLE = PROCESS_LOT_MEMBER.MEMBER_GBO) ");
      // HOLD_DETAIL columns are not selected, so several matching hold details produce identical
      // rows, which the pass below collapses.
      query.append(" left outer join HOLD_DETAIL on (HOLD_DETAIL.HOLD_LOG_BO = PRODUCTION_COMMENT.PRODUCTION_CONTEXT_GBO) ");
      query.append(" where ");

      addHandleByEntityType(query, entityType, multipleSFCData);

      // Applies to the whole union. buildDataTreeModel and the duplicate pass both depend on this
      // order.
      query.append(" order by SFC, CREATED_DATE_TIME ");

      retData = executeQuery(query);
    }

    Data distinctData = null;
    if (retData != null)
    {
      // skip rows equal to the preceding row
      Iterator iterator = retData.iterator();
      // Only adjacent equal rows are dropped. For example, rows A, A, B, A become A, B, A. A null
      // query result stays null, and an empty one yields an empty Data.
      distinctData = new Data();
      if (iterator.hasNext())
      {
        Data data = (Data) iterator.next();
        distinctData.addAllRowsFrom(data);

        while (iterator.hasNext())
        {
          Data newData = (Data) iterator.next();
          if (!(data.equals(newData)))
          {
            distinctData.addAllRowsFrom(newData);
            data = newData;
          }
        }
      }
    }
    return distinctData;
  }

  /**
   * Appends the WHERE predicate for one half of the query. It uses the site and value fields, plus
   * SFC_DATA for SFCs.
   */
  private void addHandleByEntityType(DynamicQuery query, int entityType, Data multipleSFCData)
  {
    if (entityType == SHOP_ORDER_TYPE)
    {
      // Shop order matches are made on the SFC's own shop order handle.
      query.append(" SFC.SHOP_ORDER_BO = ").appendHandle(new ShopOrderBOHandle(site, value));
    }
    else  if (entityType == PROCESS_LOT_TYPE)
    {
      query.append(" PROCESS_LOT_BO = ").appendHandle(new ProcessLotBOHandle(site, value));
    }
    else
    {
      // The SFC handles built from the site and SFC_DATA are written as an SQL IN list.
      String[] sfcs = getSFCHandleArray(site, multipleSFCData);
      query.append(" SFC.HANDLE in ");
      addListOfStringsWithSQLInPredicateSyntax(query, sfcs);
    }
  }
}
