package com.sap.me.tooling.domain;

import com.sap.me.frame.BaseDAO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.tooling.ToolGroupBOHandle;
import com.sap.me.tooling.ToolGroupDTO;

import java.util.Enumeration;

/**
 * DAO for the TOOL_GROUP table; read adds a not-found error and rebuilds the handle from the
 * stored row.
 */
public class ToolGroupDAO extends BaseDAO implements ToolGroupDAOInterface 
{
	public ToolGroupDAO() 
	{
		setMainTableName("TOOL_GROUP");
	}
	

public ToolGroupDTO create(ToolGroupDTO dto) throws BasicBOBeanException
{
	Data data = this.convertToData(dto);		
	// Execute query to create a record in the database
	Data returnData = dbCreateAndRead(data);
	ToolGroupDTO returnObj = (ToolGroupDTO) this.convertToDTO(returnData, dto);
	return returnObj;
}

/*
* This method reads a ToolGroup record and returns it as a ToolGroupDTO object
*/
public ToolGroupDTO read(ToolGroupDTO dto) throws BasicBOBeanException
{
	// Derived attributes are dropped before dbRead so they are never used as lookup values.
	Data data = convertToData(dto);
	/* this is to remove derived attributes */
	data = prepareData(data); 
	/* Execute query to read a ToolGroup from the database */
	Data returnData = dbRead(data);
	
	// A missing record raises error 17819 with VALUE set to the tool group name, taken from the
	// handle when one is given, otherwise from the DTO field.
	if (returnData == null) {
		Data errData = new Data();
		if (dto.getHandle() != null) {
			ToolGroupBOHandle toolGroupBOHandle = new ToolGroupBOHandle(dto.getHandle());
			errData.put("VALUE", toolGroupBOHandle.getToolGroup());
		}
		else {
			errData.put("VALUE", dto.getToolGroup());
		}
		throw new BasicBOBeanException(17819, errData);
	}
	ToolGroupDTO returnObj = (ToolGroupDTO) this.convertToDTO(returnData, dto);
	// The handle is rebuilt from SITE and TOOL_GROUP of the stored row, so it reflects the record
	// found rather than the input.
	ToolGroupBOHandle toolGroupHandle = new ToolGroupBOHandle(
		returnData.getString("SITE", null),
		returnData.getString("TOOL_GROUP", null)
	);
	returnObj.setHandle(toolGroupHandle.getValue());

	return returnObj;
}

public ToolGroupDTO update(ToolGroupDTO dto) throws BasicBOBeanException
{
	Data data = this.convertToData(dto);		
	/* Execute query to update a record in the database */
	Data returnData = dbUpdateAndRead(data);
	ToolGroupDTO returnObj = (ToolGroupDTO) this.convertToDTO(returnData, dto);
	return returnObj;
}

public int delete(ToolGroupDTO dto) throws BasicBOBeanException
{
	Data data = this.convertToData(dto);		
	// Execute query to delete a record from the database
	return dbDelete(data);
}

/*
 * This method queries the DataBase and returns all for the query parameters entered in the
 * DTO parameter list.
 */
public DTOListInterface find(ToolGroupDTO dto) throws BasicBOBeanException
{
	// A null DTO leaves every filter null, so all tool groups with a matching STATUS row are
	// returned.
	String site = null;
	String toolGroup = null;
	String trackingControl = null;
	if (dto != null)
	{
		site = dto.getSite();
		toolGroup = dto.getToolGroup();
		trackingControl = dto.getTrackCTL();
	}
	
	DynamicQuery dynaQuery = DynamicQueryFactory.newInstance();
	dynaQuery.append("select ");
	// STATUS is aliased as STATUS_BO, so the result carries the status value under that name.
	dynaQuery.append(" TOOL_GROUP.SITE, TOOL_GROUP, TOOL_GROUP.DESCRIPTION, STATUS as STATUS_BO, TOOL_GROUP.TRACK_CTL, TOOL_GROUP.TIME_BASED");
	dynaQuery.append(" from TOOL_GROUP, STATUS");
	dynaQuery.append(" where TOOL_GROUP.STATUS_BO=STATUS.HANDLE");
	// Null or whitespace-only values add no condition.
	if (site != null && site.trim().length() > 0)
	{
		dynaQuery.append(" and TOOL_GROUP.SITE=").appendString(site);
	}
	if (toolGroup != null && toolGroup.trim().length() > 0)
	{
		// Prefix match: "DRILL" also matches "DRILL01".
		dynaQuery.append(" and TOOL_GROUP like ").appendString(toolGroup + "%");
	}
	if (trackingControl != null && trackingControl.trim().length() > 0)
	{
		dynaQuery.append(" and TRACK_CTL = ").appendString(trackingControl);
	}
	dynaQuery.append(" order by TOOL_GROUP"); 
	return executeQuery(dynaQuery, dto);
}
 

/*
 * This method prepares the data object to be sent to
 * the data layer by ignoring the attributes that have 
 * been derived from the database.
 */

private Data prepareData(Data data) throws BasicBOBeanException
{
	// Copies every row except the CALIBRATION_PERIOD, ERP, QTY and TIME_BASED keys, keeping row
	// indexes; an empty Data gives an empty result.
	Data retData = new Data();
	for (int i=0; i<data.size(); i++)
	{
		for (Enumeration enumeration = data.getElementNames(i); enumeration.hasMoreElements();)
		{
			String key = (String) enumeration.nextElement();
			if (!key.equals("CALIBRATION_PERIOD") && !key.equals("ERP") && !key.equals("QTY") && !key.equals("TIME_BASED"))
			{
				retData.put(key, data.get(key,i), i);
			}			
		}	
	}
	return retData;
}
}
