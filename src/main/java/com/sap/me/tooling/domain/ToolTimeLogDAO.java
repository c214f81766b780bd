/*
 * Records in TOOL_TIME_LOG which tool number is on which resource over a start and end time, with
 * an ACTIVE flag marking open entries. Besides plain create, read and update, it closes every open
 * entry for a resource and tool pair, and finds the entries whose span covers a given moment,
 * either for one resource or for one tool number. The searches and the close step read rows
 * through Utils.selectForUpdate.
 */
package com.sap.me.tooling.domain;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseDAO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.tooling.ToolTimeLogDTO;
import com.zaltero.globalization.util.DateTimeInterface;

public class ToolTimeLogDAO extends BaseDAO implements ToolTimeLogDAOInterface
{

  public ToolTimeLogDAO()
  {
    super();
    this.setMainTableName("TOOL_TIME_LOG");
  }

  /**
   * creates a tool time log record
   */
  public ToolTimeLogDTO create(ToolTimeLogDTO dto)
                         throws BasicBOBeanException
  {
    Data data = convertToData(dto);

    // pass the row to be inserted
    Data returnData = dbCreateAndRead(data);
    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("in ToolTimeLogDAO.create, returning " + returnData);
    return (ToolTimeLogDTO) convertToDTO(returnData, dto);
  }

  public ToolTimeLogDTO read(ToolTimeLogDTO dto)
  	                         throws BasicBOBeanException
  {
  	Data data = convertToData(dto);
  	Data returnData = dbRead(data);
    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("in ToolTimeLogDAO.read, returning " + returnData);
    return (ToolTimeLogDTO) convertToDTO(returnData, dto);
  }

  public ToolTimeLogDTO update(ToolTimeLogDTO dto)
  	                           throws BasicBOBeanException
  {
  	Data data = convertToData(dto);

  	Data returnData = dbUpdateAndRead(data);
    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("in ToolTimeLogDAO.update, returning " + returnData);
    return (ToolTimeLogDTO) convertToDTO(returnData, dto);
  }

  /**
   *  Sets the end time of all active logs of the resource and tool number and marks them inactive.
   */
  public void closeActiveLogsForResource(ToolTimeLogDTO dto)
  	                         throws BasicBOBeanException
  {
    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("in ToolTimeLogDAO.closeActiveLogsForResource");

    // Only the resource, tool number and end time of the DTO are used; other fields are ignored.
    BOHandle resourceHandle          = null;
    BOHandle toolNumberHandle           = null;
    DateTimeInterface endDateTime    = null;
    BOHandle toolLogHandle               = null;

    // One query object is reused: cleared for the select, then cleared again for each update.
    DynamicQuery sb = DynamicQueryFactory.newInstance();

    // Extract the input parms
    resourceHandle          = new BOHandle(dto.getResourceBO());
    toolNumberHandle           = new BOHandle(dto.getToolNumberBO());
    endDateTime             = dto.getEndDateTime();

    // Now, find all records of active logs with this resource and tool number
    sb.clear();
    sb.append("SELECT HANDLE from TOOL_TIME_LOG");
    sb.append(" where RESOURCE_BO=").appendHandle(resourceHandle);
    sb.append(" and TOOL_NUMBER_BO=").appendHandle(toolNumberHandle);
    sb.append(" and ACTIVE=").appendString("true");

    // The select goes through Utils.selectForUpdate, so the rows are requested for update before
    // each one is changed.
    Data toolLogData = getWipDataSource().executeQuery(Utils.selectForUpdate(sb));
    if (Utils.isTraceEnabled(Utils.GENERAL))
    {
      Utils.traceMsg("query for active TOOL_TIME_LOG records = "+sb);
      Utils.traceMsg("result = "+toolLogData);
    }

    if (toolLogData != null)
    {
      for (int toolLogRow=0; toolLogRow < toolLogData.size(); toolLogRow++)
      {
        toolLogHandle  =toolLogData.getHandle("HANDLE", toolLogRow);
        sb.clear();
        // Each open entry gets the DTO's end time and ACTIVE=false, e.g. two open entries for the
        // pair both end at that same time.
        sb.append("UPDATE TOOL_TIME_LOG set END_DATE_TIME=").appendDateTime(endDateTime);
        sb.append(", ACTIVE=").appendString("false");
        sb.append(" where HANDLE=").appendHandle(toolLogHandle);
        // Repeating ACTIVE=true makes the update touch nothing if the row was already closed
        // between the select and this update.
        sb.append(" and ACTIVE=").appendString("true");

        if (Utils.isTraceEnabled(Utils.GENERAL))
          Utils.traceMsg("update sql = "+sb);
        int count = getWipDataSource().executeUpdate(sb);
        // Anything but exactly one changed row stops the whole call with error 1006, so the
        // remaining entries are left as they are.
        if (count != 1)
          abort(1006, (Data) null);
      }  //  end of for statement
    }  //  end of if statement
  }

  /**
   *  Returns the tool logs of the resource whose time span contains the start date time.
   */
  public ToolTimeLogDTO[] getToolsForResource(ToolTimeLogDTO dto)
                              throws BasicBOBeanException
  {
    String resHandleString = dto.getResourceBO();
    DateTimeInterface searchDate    = dto.getStartDateTime();

    if (Utils.isTraceEnabled(Utils.GENERAL))
    {
      Utils.traceMsg("in ToolTimeLogDAO.getToolsForResource, resHandle = "+resHandleString);
      Utils.traceMsg("                        searchDate = "+searchDate);
    }


    DynamicQuery sb = DynamicQueryFactory.newInstance();
    sb.append("SELECT * from TOOL_TIME_LOG");
    sb.append(" where RESOURCE_BO=").appendString(resHandleString);
    // Both bounds are inclusive: an entry from 08:00 to 10:00 matches a search time of 08:00,
    // 09:30 or 10:00. An entry whose END_DATE_TIME is null does not match.
    sb.append(" AND START_DATE_TIME <= ").appendDateTime(searchDate);
    sb.append(" AND END_DATE_TIME >= ").appendDateTime(searchDate);

    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("search sql = "+sb+"\n");


    Data toolLogData = getWipDataSource().executeQuery(Utils.selectForUpdate(sb));

    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("result = "+toolLogData);

    // The rows become DTOs shaped like the input DTO, then an array of ToolTimeLogDTO.
    DTOListInterface retDTOList = convertToListDTO(toolLogData, dto);

    Object resultArray = convertDTOListToArray(retDTOList, dto);

    return (ToolTimeLogDTO[])resultArray;
  }

  /**
   *  Returns the tool logs of the tool number whose time span contains the start date time.
   */
  public ToolTimeLogDTO[] getResourceForToolNumber(ToolTimeLogDTO dto)
                              throws BasicBOBeanException
  {
    String toolNumberHandleString = dto.getToolNumberBO();
    DateTimeInterface searchDate    = dto.getStartDateTime();

    if (Utils.isTraceEnabled(Utils.GENERAL))
    {
      Utils.traceMsg("in ToolTimeLogDAO.getResourceForToolNumber, toolNumberHandleString = "+toolNumberHandleString);
      Utils.traceMsg("                        searchDate = "+searchDate);
    }

    DynamicQuery sb = DynamicQueryFactory.newInstance();
    sb.append("SELECT * from TOOL_TIME_LOG");
    // Same span test as getToolsForResource, but filtered on the tool number instead of the
    // resource.
    sb.append(" where TOOL_NUMBER_BO=").appendString(toolNumberHandleString);
    sb.append(" AND START_DATE_TIME <= ").appendDateTime(searchDate);
    sb.append(" AND END_DATE_TIME >= ").appendDateTime(searchDate);

    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("search sql = "+sb+"\n");


    Data toolLogData = getWipDataSource().executeQuery(Utils.selectForUpdate(sb));

    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("result = "+toolLogData);

    DTOListInterface retDTOList = convertToListDTO(toolLogData, dto);

    Object resultArray = convertDTOListToArray(retDTOList, dto);

    return (ToolTimeLogDTO[])resultArray;
  }
}
