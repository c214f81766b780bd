/*
 * Stores and loads tool numbers in the TOOL_NUMBER table by turning each ToolNumberDTO into a Data
 * row and back through the base DAO's create, read, update, delete and query helpers. Updates also
 * raise an equipment status change message: update saves the DTO's extra message fields in
 * collInfoMap under a key, and dbUpdate reads that key later. dbUpdate compares the status stored
 * before the write with the status in the written data. When they differ, it builds the message
 * from the row, the old status and the modified time, adds the saved fields, and sends it for the
 * tool's site.
 */
package com.sap.me.tooling.domain;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseDAO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.tooling.ToolNumberBOHandle;
import com.sap.me.tooling.ToolNumberBOInterface;
import com.sap.me.tooling.ToolNumberDTO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 *  class to implement tool number services
 */
public class ToolNumberDAO extends BaseDAO implements ToolNumberDAOInterface
{

  /**
   * Extra message fields keyed by message type, shared across calls on this DAO instance; an entry
   * stays until the same key is set again.
   */
  private Map collInfoMap = new HashMap();

  public ToolNumberDAO()
  {
    super();
    setMainTableName("TOOL_NUMBER");
  }

  /**
   *  Creates a tool number to the system.
   */
  public ToolNumberDTO create(ToolNumberDTO dto) throws BasicBOBeanException
  {
    Data data = convertToData(dto);
    Data returnData = dbCreateAndRead(data);
    ToolNumberDTO returnObj = (ToolNumberDTO) convertToDTO(returnData, dto);
    return returnObj;
  }

  /**
   *  Returns the details about a given tool number.
   */
  public ToolNumberDTO read(ToolNumberDTO dto) throws BasicBOBeanException
  {
    Data data = convertToData(dto);
    // Strips CALIBRATION_PERIOD and QTY before the lookup, so a DTO carrying them still reads by
    // its key fields.
    data = prepareData(data);
    Data returnData = dbRead(data);

    // check for successful read
    if (returnData == null)
    {
      // The error names the missing tool number, taken from the handle when one is given,
      // otherwise from the DTO's plain tool number field.
      Data errData = new Data();
      errData.put("NAME","Tool Number");

      if (dto.getHandle() != null)
      {
        ToolNumberBOHandle toolNumberBOHandle = new ToolNumberBOHandle(dto.getHandle());
        errData.put("VALUE", toolNumberBOHandle.getToolNumber());
      }
      else
      {
        errData.put("VALUE", dto.getToolNumber());
      }
      throw new BasicBOBeanException(12103, errData);
    }

    // Set on the input DTO before conversion, so convertToDTO receives it with the returned row.
    dto.setCustomDataFlagOn(true);
    ToolNumberDTO returnObj = (ToolNumberDTO) convertToDTO(returnData, dto);
    return returnObj;
  }

  /**
   *  Update a tool number from the system.
   */
  public ToolNumberDTO update(ToolNumberDTO dto) throws BasicBOBeanException
  {
    Data data = convertToData(dto);

    // Must run before the write, because dbUpdate reads this key to add the fields to the status
    // change message.
    setCollaborationInfo("COLLABORATION_EQUIPMENT_STATUS_CHANGE",dto.getCollaborationInfo("COLLABORATION_EQUIPMENT_STATUS_CHANGE"));

    Data returnData = dbUpdateAndRead(data);
    ToolNumberDTO returnObj = (ToolNumberDTO) convertToDTO(returnData, dto);
    return returnObj;
  }

  public void dbUpdate(Data data, boolean check,
                            boolean noAuditLog,
                            boolean validate)
                            throws BasicBOBeanException
  {
    //retrieves the old status

    ToolNumberBOHandle toolNumberBOHandle = ToolNumberBOHandle.convert(data.getHandle("HANDLE"));

    // With no HANDLE in the row, the handle is rebuilt from SITE and TOOL_NUMBER so the old status
    // can still be looked up.
    if (toolNumberBOHandle == null)
    {
      String toolNumber = (String)data.get("TOOL_NUMBER");
      String site = (String)data.get("SITE");
      toolNumberBOHandle = new ToolNumberBOHandle(site, toolNumber);
    }

    // The old status is read through the business object service before super.dbUpdate writes the
    // row; read afterwards, it would already hold the new value and no change would be seen.
    ToolNumberBOInterface toolNumberBOBean = (ToolNumberBOInterface)ServiceLocator.getService("ToolNumberBO");

    Data resourceBOData = toolNumberBOBean.getProperties(toolNumberBOHandle,"STATUS_BO");

    StatusBOHandle oldStatusBOHandle = null;

    // No stored status leaves the old handle null, so any new status counts as a change.
    if (!Utils.isEmpty(resourceBOData))
    {
      oldStatusBOHandle = new StatusBOHandle(resourceBOData.getString("STATUS_BO", null));
    }



    super.dbUpdate(data, check, noAuditLog, validate);

    //compare with the new status and if changed send the status change collaboration message

    StatusBOHandle newStatusBOHandle = StatusBOHandle.convert(data.getHandle("STATUS_BO"));
    // Compares the STATUS_BO handle in the written data with the status read before the write.
    if (isStatusChnaged(newStatusBOHandle, oldStatusBOHandle))
    {

      DateTimeInterface dateTime = getDataTime(toolNumberBOHandle);

      Data addCollMessData = (Data)(getCollaborationInfo("COLLABORATION_EQUIPMENT_STATUS_CHANGE"));
      Data collMessData = populateDataForCollMess(data, oldStatusBOHandle, dateTime);

      //add custom fields data
      if (!Utils.isEmpty(addCollMessData))
      {
        // Only the names of row 0 of the saved data are copied into the message.
        Enumeration e = addCollMessData.getElementNames(0);
        while(e.hasMoreElements())
        {
          String name = (String)e.nextElement();
          collMessData.put(name, addCollMessData.get(name));
        }
      }

      //send collaboration message
       CollaborationClient.sendMessage(toolNumberBOHandle.getSite(), "COLLABORATION_EQUIPMENT_STATUS_CHANGE", collMessData);
    }
  }

  /**
   * Both null gives false; old null and new set gives true; old set gives true unless the handles
   * are equal, e.g. old ACTIVE and new HOLD gives true, old ACTIVE and new ACTIVE gives false.
   */
  protected boolean isStatusChnaged(BOHandle newStatusBOHandle, BOHandle oldStatusBOHandle)
  {
    if (oldStatusBOHandle == null && newStatusBOHandle == null)
      return false;

    if (oldStatusBOHandle != null)
        return !oldStatusBOHandle.equals(newStatusBOHandle);
    return true;
  }

  /**
   *  Returns the tool number's last modified time, or the current time if none is found.
   */
  protected DateTimeInterface getDataTime(ToolNumberBOHandle toolNumberBOHandle) throws BasicBOBeanException
  {
    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
    DateTimeInterface dateTime = dateService.createDateTime();

    Data modifiedDateTimeData = getProperties(toolNumberBOHandle,"MODIFIED_DATE_TIME");

    // An empty lookup keeps the freshly created value from the date service.
    if (!Utils.isEmpty(modifiedDateTimeData))
        dateTime = modifiedDateTimeData.getDateTime("MODIFIED_DATE_TIME");

    return dateTime;
  }

  protected Data populateDataForCollMess(Data toolNumberData, StatusBOHandle oldStatusBOHandle, DateTimeInterface dateTime) throws BasicBOBeanException
  {
    ToolNumberBOHandle toolNumberBOHandle = ToolNumberBOHandle.convert(toolNumberData.getHandle("HANDLE"));
    if (toolNumberBOHandle == null)
    {
      // Same handle fallback as dbUpdate, but TOOL_NUMBER and SITE are fetched as required inputs.
      String toolNumber = (String)getRequiredInput(toolNumberData, "TOOL_NUMBER");
      String site = (String)getRequiredInput(toolNumberData, "SITE");
      toolNumberBOHandle = new ToolNumberBOHandle(site, toolNumber);
    }

    SiteBOHandle siteBOHandle = new SiteBOHandle(toolNumberBOHandle.getSite());
    StatusBOHandle newStatusBOHandle = StatusBOHandle.convert(getRequiredHandle(toolNumberData, "STATUS_BO"));
    // The acting user is USER_BO when present, otherwise LOGGED_USER_BO.
    UserBOHandle userBOHandle = UserBOHandle.convert(toolNumberData.getHandle("USER_BO") != null ? toolNumberData.getHandle("USER_BO") : toolNumberData.getHandle("LOGGED_USER_BO"));
    ReasonCodeBOHandle reasonCodeBOHandle = ReasonCodeBOHandle.convert(toolNumberData.getHandle("REASON_CODE_BO"));
    String comments = toolNumberData.getString("COMMENT", null);

    Data collMessData = new Data();
    collMessData.put("SITE_BO",siteBOHandle);
    collMessData.put("DATE_TIME",dateTime);
    collMessData.put("NEW_STATUS_BO",newStatusBOHandle);
    // Null when the tool had no stored status before the update.
    collMessData.put("OLD_STATUS_BO",oldStatusBOHandle);
    collMessData.put("TOOL_NUMBER_BO",toolNumberBOHandle);
    collMessData.put("USER_BO",userBOHandle);
    collMessData.put("REASON_CODE_BO",reasonCodeBOHandle);
    collMessData.put("COMMENT",comments);

    return collMessData;
  }

  /**
   *  Deletes a tool number from the system.
   */
  public int delete(ToolNumberDTO dto) throws BasicBOBeanException
  {
    Data data = convertToData(dto);
    data = prepareData(data);
    return dbDelete(data);
  }

  /**
   *  Searches for tool numbers matching the input parameters (if allow blanks).
   */
  public DTOListInterface find(ToolNumberDTO dto) throws BasicBOBeanException
  {
    // A null DTO leaves every filter null, so the query returns tool numbers from all sites and
    // groups.
    String site               = null;
    String toolNumber         = null;
    String toolGroup          = null;

    if (dto != null)
    {
      site        = dto.getSite();
      toolNumber  = dto.getToolNumber();
      toolGroup   = dto.getToolGroupBO();
    }

    DynamicQuery dynaQuery = DynamicQueryFactory.newInstance();
    dynaQuery.append("select ");
    dynaQuery.append(" TOOL_GROUP.SITE as TG_SITE, TOOL_NUMBER.TOOL_NUMBER, TOOL_NUMBER.HANDLE, TOOL_NUMBER.DESCRIPTION,  STATUS.STATUS as STATUS_BO, TOOL_NUMBER.EXP_DATE");
    dynaQuery.append(" from TOOL_NUMBER, STATUS, TOOL_GROUP");
    dynaQuery.append(" where TOOL_NUMBER.TOOL_GROUP_BO = TOOL_GROUP.HANDLE");
    dynaQuery.append(" and TOOL_NUMBER.STATUS_BO = STATUS.HANDLE");

    // Null, empty or all-blank values add no condition; the site is matched on the tool group's
    // site, not the tool number's.
    if ( site != null && site.trim().length() > 0)
    {
      dynaQuery.append(" and TOOL_GROUP.SITE = ").appendString(site);
    }
    if ( toolGroup != null && toolGroup.trim().length() > 0)
    {
      dynaQuery.append(" and TOOL_NUMBER.TOOL_GROUP_BO = ").appendString(toolGroup);
    }
    if (toolNumber != null && toolNumber.trim().length() > 0)
    {
      // Prefix match, e.g. "DRL" becomes "DRL%" and matches DRL01 and DRL-B.
      dynaQuery.append(" and TOOL_NUMBER like ").appendString(toolNumber+"%");
    }
    dynaQuery.append(" order by TOOL_NUMBER");
    return executeQuery(dynaQuery, dto);
  }


 /**
   *  Searches for tool numbers of a site having the given custom field value.
   */
  public DTOListInterface findByCustomField(String site, String attribute, String value) throws BasicBOBeanException
  {
    DynamicQuery dynaQuery = DynamicQueryFactory.newInstance();
    // Only the TOOL_NUMBER column is selected, and site, attribute and value must all match
    // exactly.
    dynaQuery.append("SELECT TOOL_NUMBER FROM TOOL_NUMBER INNER JOIN CUSTOM_FIELDS ON TOOL_NUMBER.HANDLE=CUSTOM_FIELDS.HANDLE WHERE ");
    dynaQuery.append("TOOL_NUMBER.SITE = ");
    dynaQuery.appendString(site);
    dynaQuery.append(" AND CUSTOM_FIELDS.ATTRIBUTE=");
    dynaQuery.appendString(attribute);
    dynaQuery.append(" AND CUSTOM_FIELDS.VALUE=");
    dynaQuery.appendString(value);
    return executeQuery(dynaQuery, new ToolNumberDTO());
  }

  /**
   * Eliminate calibrationPeriod and qty from data so it doesn't cause an error
   */
  private Data prepareData(Data data) throws BasicBOBeanException
  {
    Data retData = new Data();

    // Walks each row index i and copies every element except the two named ones into row i of the
    // new Data, e.g. a row {TOOL_NUMBER, QTY, SITE} becomes {TOOL_NUMBER, SITE}.
    for (int i=0; i < data.size(); i++)
    {
      Enumeration enumeration = data.getElementNames(i);
      while (enumeration.hasMoreElements())
      {
        String key = (String) enumeration.nextElement();
        if (!(key.equals("CALIBRATION_PERIOD") || key.equals("QTY")))
          retData.put(key,data.get(key,i),i);
      }
    }
    return retData;
  }

  public Object getCollaborationInfo(String key)
  {
    return collInfoMap.get(key);
  }

  public void setCollaborationInfo(String key, Object value)
  {
    collInfoMap.put(key, value);
  }


}
