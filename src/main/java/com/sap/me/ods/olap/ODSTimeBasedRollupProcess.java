package com.sap.me.ods.olap;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Handle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.CompTimeLogBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBException;

/**
 * Rolls time-based component time log data up into discrete ODS_ASSEMBLY_HISTORY rows. The hash
 * fields are per-instance lookup caches, so cached values live as long as this object.
 */
public class ODSTimeBasedRollupProcess extends ODSBase 
{
	public static String _classRevision_ = "$Revision: #1 $";
	
	// Class level BigDecimal values
	protected static BigDecimal ZERO        = new BigDecimal("0");
	protected static BigDecimal NEGATIVEONE = new BigDecimal("-1");
	protected static BigDecimal ONE         = new BigDecimal("1");
	  
	protected Hashtable<String, Data> sfcHash = new Hashtable<String, Data>();
	protected Hashtable<String, Data> itemHash = new Hashtable<String, Data>();
	protected Hashtable<String, Data> operHash = new Hashtable<String, Data>();
	protected Hashtable<String, Data> bomHash = new Hashtable<String, Data>();
	protected Hashtable<String, Data> bomAltHash = new Hashtable<String, Data>();
	protected Hashtable<String, Data> itemAltHash = new Hashtable<String, Data>();
	protected Hashtable<String, Data> shopOrderHash = new Hashtable<String, Data>();
	protected Hashtable<String, Data> assyStateHash = new Hashtable<String, Data>();	
	protected Hashtable<String, Data> errorHash = new Hashtable<String, Data>();	
	protected Hashtable<String, Data> repairHash = new Hashtable<String, Data>();
	/**
	 * Ordered list of assembly data columns. The select list and the ASSY_DATA rows both follow
	 * this order.
	 */
	protected Vector<String> ctlAssyDataCols = new Vector<String>();
	/**
	 * Fixed comp time log columns that are not assembly data. Any table column outside this set
	 * counts as assembly data.
	 */
	protected HashSet<String> ctlBaseCols = new HashSet<String>();


	public ODSTimeBasedRollupProcess() throws BasicBOBeanException 
	{
		// Add the columns that do not apply to field masks
		ctlAssyDataCols.add("INVENTORY_ID");
		ctlAssyDataCols.add("EXTERNAL_LOT");
		ctlAssyDataCols.add("EXTERNAL_SERIAL");
		ctlAssyDataCols.add("VENDOR");
		ctlAssyDataCols.add("VENDOR_LOT");
		ctlAssyDataCols.add("VENDOR_DATE_CODE");

		ctlBaseCols.add("SITE");
		ctlBaseCols.add("RESRCE");
		ctlBaseCols.add("SLOT");
		ctlBaseCols.add("SEQUENCE");
		ctlBaseCols.add("SLOT_STATE");
		ctlBaseCols.add("START_DATE_TIME");
		ctlBaseCols.add("END_DATE_TIME");

		ctlBaseCols.add("COMPONENT");
		ctlBaseCols.add("COMPONENT_REVISION");
		ctlBaseCols.add("REQD_COMPONENT");
		ctlBaseCols.add("REQD_COMPONENT_REVISION");
		ctlBaseCols.add("QTY");
		ctlBaseCols.add("FEEDS_ALL_REF_DES");
		ctlBaseCols.add("FEEDS_ALL_LOCATIONS");
		ctlBaseCols.add("USER_ID");
		ctlBaseCols.add("REF_DES");
		ctlBaseCols.add("EXTERNAL_LOT");
		ctlBaseCols.add("EXTERNAL_SERIAL");
		ctlBaseCols.add("VENDOR");
		ctlBaseCols.add("VENDOR_DATE_CODE");
		ctlBaseCols.add("VENDOR_LOT");
		ctlBaseCols.add("INVENTORY_ID");

		ctlBaseCols.add("ODS_CREATED_DATE_TIME");
		ctlBaseCols.add("ODS_MODIFIED_DATE_TIME");	
		ctlBaseCols.add("PARTITION_DATE");
		ctlBaseCols.add("EXP_ERROR");
		ctlBaseCols.add("HANDLE_SEQUENCE");

		// compile a list of all the additional assembly data columns
		// for the CTL table
		HashSet actualCTLCols = getTableColumns("ODS_COMP_TIME_LOG");
		Iterator it = actualCTLCols.iterator();
		while (it.hasNext() )
		{
			String col = (String)it.next();

			// The six fixed assembly columns are also in the base set, so this adds only the extra
			// table columns and never duplicates them.
			if (!ctlBaseCols.contains(col))
				ctlAssyDataCols.add(col);
		}		
	}
	
	/***************************************************************************
	* <PRE>
    * @param:
	* 	 hours - max extract time to process
	* @output:	None
	* 
    * ODS time based to discrete method that converts all site records and
    * any partially expanded time based records
    * </PRE>
	****************************************************************************/
	public void ODSConvertTBToDiscrete(long hours) throws BasicBOBeanException, SQLException
	{				
		// The passed value is used as the max extract time for the CTL/RTM processes.
		setMaxExtractTime(hours);

		// Check & retrieve the min & max dates for the max extract time to drive
		// the ODS CTL/RTM records caught up event
		getExpandTime();

		// Picks sites with resource time members whose start, end or ODS effective time falls in
		// (from, to]. The lower bound is exclusive and the upper inclusive, so a row exactly on a
		// boundary is picked by one run only.
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT SITE from ODS_RESOURCE_TIME_MEMBER ");
		sql.append("WHERE ((START_DATE_TIME > ").appendDateTime(extractFromDateTime,false,true).append(" ");
		sql.append("AND START_DATE_TIME <= ").appendDateTime(extractToDateTime,false,true).append(") ");
		sql.append("OR (END_DATE_TIME > ").appendDateTime(extractFromDateTime,false,true).append(" ");
		sql.append("AND END_DATE_TIME <= ").appendDateTime(extractToDateTime,false,true).append(")");
		sql.append("OR (ODS_EFF_DATE_TIME > ").appendDateTime(extractFromDateTime,false,true).append(" ");
		sql.append("AND ODS_EFF_DATE_TIME <= ").appendDateTime(extractToDateTime,false,true).append(")) ");
		sql.append("GROUP BY SITE ORDER BY SITE");

		Data results = odsBaseDataSource.executeQuery(sql,true,0);
		if (results != null && results.size() > 0) 
		{
			// Shift data is loaded once for the whole window, and only when at least one site was
			// found.
			for (int i=0; i < results.size(); i++)
			{
				// Load production shift data for assembly event
				// records loaded
				if (i == 0)
					loadProductionShiftDataLocal(extractFromDateTime,extractToDateTime);

				// GROUP BY SITE yields each site once, in site order.
				String site = (String)results.get("SITE",i);

				// Only perform the site-specific processing if TCD is active
  				if ( ((Boolean)getSystemRule("ODS_TCD_CONVERT_DISCRETE",site)).booleanValue())
  				{
  					ODSConvertTBToDiscrete(site,extractFromDateTime,extractToDateTime);
  				}
			}
		}
		else
		{
			// no resource time logs have extracted so no need to convert to discrete
			logInserts("ODS_ASSEMBLY_HISTORY",0,0); 
		}
	}

	/**
	 * Converts one site's window. Surviving rows become ODS_ASSEMBLY_HISTORY inserts, error flags
	 * on the matching resource time members are cleared or set, and the insert count is logged per
	 * site.
	 */
	public void ODSConvertTBToDiscrete(String site, DateTimeInterface fromDateTime, DateTimeInterface toDateTime) throws BasicBOBeanException, SQLException
	{
		// Invariant (locale-independent) services are used so the dates and numbers written do not
		// depend on the server locale.
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

		Data result = null;
		int inserts = 0;

		// Make sure the expand data has processed in order for this to have
		// records, otherwise convertResult will be null 
		Data paramData = new Data();
		// The RTM window bounds the ODS effective time of the resource time members. With
		// RETRY_ERRORS set, error-flagged rows are picked up regardless of the window.
		paramData.put("SITE",site);
		paramData.put("RTM_START_DATE_TIME",fromDateTime);
		paramData.put("RTM_END_DATE_TIME",toDateTime);			
		
		// Error records are retried as well
		paramData.put("RETRY_ERRORS","true");

		// Add a flag to let the convertTBToDiscrete() know that this is coming from
		// the ODS process an not core
		paramData.put("ODS",new Boolean(true));

		// Error records are collected per site
		errorHash.clear();
		result = convertTBToDiscrete(paramData);
		if (result == null || result.size() == 0) 
		{
			return;  // no new comp time Assembly log records to expand
		} 
		else
		{
			DynamicQuery sql = DynamicQueryFactory.newInstance();

			if (result != null && result.size() > 0)
			{
				BOHandle tmpBO = null;
				BOHandle bomCompBO = null;
				BOHandle compBO = null;
				BOHandle operBO = null;
				String refDes = null;

				DateTimeInterface startDateTime = dateInvService.createDateTime();
				DateTimeInterface assyDateTime = null;
				DateTimeInterface minAssyDateTime = null;
				DateTimeInterface tmpDateTime = null;

				// Get the minimum assembly date from all the 
				// assemblies being inserted.  This will be used
				// to initially pull all data during comparison below
				// 
				for (int i=0; i<result.size(); i++)
				{
					// Finds the earliest assembled date among the candidates. The minimum starts
					// empty, so the first row seeds it. Example: 10:05, 09:50 and 10:20 give
					// 09:50.
					tmpDateTime = result.getDateTime("ASSEMBLED_DATE",i);
					if ( Utils.isEmptyDateTime(minAssyDateTime) ||
							tmpDateTime.isBefore(minAssyDateTime) )
					{
						minAssyDateTime = tmpDateTime;
					}
				}		

				////////////////////////////////////////////////////
				//
				// PREVENT DUPLICATE ASSEMBLY FROM EXISTING
				//
				///////////////////////////////////////////////////					

				/////////////////////
				//
				// Build data
				//
				////////////////////
				sql.clear();
				// Only history rows assembled or removed after the earliest candidate can shadow a
				// candidate, so older rows are not read.
				sql.append("SELECT ASSEMBLY_SFC, BOM_COMPONENT, BOM_COMPONENT_REVISION,");
				sql.append(" COMPONENT, COMPONENT_REVISION, REF_DES,");
				sql.append(" ASSEMBLED_DATE_TIME, REMOVED_DATE_TIME");
				sql.append(" FROM ODS_ASSEMBLY_HISTORY");
				sql.append(" WHERE SITE = ").appendString(site);
				sql.append(" AND (ASSEMBLED_DATE_TIME > ").appendDateTime(minAssyDateTime,false,true);
				sql.append(" OR REMOVED_DATE_TIME > ").appendDateTime(minAssyDateTime,false,true).append(")");

				ResultSet res = odsBaseDataSource.executeQueryAsResultSet(sql,true,0);
				if (res != null)
				{
					// Read as GMT, as the ODS writes and reads its times
					java.util.Calendar gmt = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT"));
					try
					{
					while (res.next())
					{			
						DateTimeInterface lastTS = null;
						// ASSEMBLED_DATE_TIME is dereferenced directly, so every history row must
						// have one. REMOVED_DATE_TIME may be null.
						DateTimeInterface assyTS = dateInvService.createDateTime(res.getTimestamp("ASSEMBLED_DATE_TIME", gmt).getTime());
						// The removed date is empty for components that are still assembled
						java.sql.Timestamp rmvDate = res.getTimestamp("REMOVED_DATE_TIME", gmt);
						DateTimeInterface rmvTS = rmvDate != null ? dateInvService.createDateTime(rmvDate.getTime()) : null;

						// lastTS is the later of the assembled and removed times. A
						// still-assembled row uses its assembled time for both.
						lastTS = assyTS;
						if (Utils.isEmptyDateTime(rmvTS))
							rmvTS = assyTS;
						else
						{
							if (lastTS.isBefore(rmvTS))
								lastTS = rmvTS;
						}

						// Remove any rows in which the ASSY_DATE is earlier than previously
						// expanded data.
						//
						for (int i=result.size()-1; i>=0; i--)
						{
							// The loop runs from the last row down so removeRow does not shift
							// rows not yet visited. Each history row is tested against every
							// remaining candidate.
							bomCompBO = result.getHandle("BOM_COMPONENT_GBO",i);
							compBO = result.getHandle("COMPONENT_BO",i);
							operBO = result.getHandle("OPERATION_BO",i);
							assyDateTime = result.getDateTime("ASSEMBLED_DATE",i);
							refDes = result.getString("REF_DES",null,i);

							// A candidate is dropped when it matches an existing row on SFC, BOM
							// component and revision, component and revision, and ref des, and was
							// assembled before that row's last time. Example: a history row
							// assembled at 08:00 and removed at 09:30 drops a 09:00 candidate but
							// keeps a 10:00 one.
							if (isEquals(res.getString("ASSEMBLY_SFC"),result.getString("SFC","",i)) &&
									isEquals(res.getString("BOM_COMPONENT"), bomCompBO != null ? bomCompBO.getComponent(8) : null ) &&
									isEquals(res.getString("BOM_COMPONENT_REVISION"), bomCompBO != null ? bomCompBO.getComponent(9) : null ) &&
									isEquals(res.getString("COMPONENT"), compBO != null ? compBO.getComponent(2) : null ) &&
									isEquals(res.getString("COMPONENT_REVISION"), compBO != null ? compBO.getComponent(3) : null ) &&
									isEquals(res.getString("REF_DES"),refDes) &&
									assyDateTime.isBefore(lastTS) )
							{
								result.removeRow(i);							
								continue;
							}
						}			
					}
					}
					finally
					{
						java.sql.Statement st = res.getStatement();
						res.close();
						if (st != null)
							st.close();
					}
				}

				////////////////////////////////////////////////////
				//
				// INSERT NEW ASSEMBLY RECORDS
				//
				///////////////////////////////////////////////////					 
				for (int i=0; i < result.size(); i++)
				{
					// Insert 1 new assembly record	
					sql.clear();
					// The column list and the VALUES list are built separately and must stay in
					// the same order and count. Every column added here needs exactly one value
					// below.
					sql.append("INSERT INTO ODS_ASSEMBLY_HISTORY (");
					sql.append("SITE");
					sql.append(",ASSEMBLY_SFC");
					sql.append(",ASSEMBLY"); //Item
					sql.append(",ASSEMBLY_REVISION"); //Item
					sql.append(",ASSY_ID");
					sql.append(",BOM"); //BOM
					sql.append(",BOM_TYPE"); //BOM
					sql.append(",BOM_REVISION"); //BOM
					sql.append(",BOM_COMPONENT"); //BOM_COMPONENT
					sql.append(",BOM_COMPONENT_REVISION"); //BOM_COMPONENT
					sql.append(",SEQUENCE");
					sql.append(",COMPONENT"); //Item
					sql.append(",COMPONENT_REVISION"); //Item
					sql.append(",SHOP_ORDER");
					sql.append(",CUSTOMER");
					sql.append(",CUSTOMER_ORDER");
					sql.append(",OPERATION"); //OPERATION
					sql.append(",OPERATION_REVISION"); //OPERATION
					sql.append(",STEP_ID");
					sql.append(",RESRCE"); //RESOURCE
					sql.append(",ASSEMBLED_DATE_TIME");
					sql.append(",ASSEMBLED_PRODUCTION_SHIFT");
					sql.append(",ASSEMBLED_BY");
					sql.append(",QTY");
					sql.append(",BOM_QTY");
					sql.append(",REF_DES");
					sql.append(",ASSEMBLY_STATE");
					sql.append(",EXCESS");
					sql.append(",TESTPART");
					sql.append(",NON_BOM");
					sql.append(",TIME_BASED");

					// Add the assembly data fields			
					Data assyData = (Data)result.get("ASSY_DATA",i);
					// Only non-null assembly data values get a column. The values loop below
					// applies the same null test in the same order, so the two lists stay aligned.
					if (assyData != null && assyData.size() > 0)
					{
						for (int j=0; j<assyData.size(); j++)
						{
							String col = (String)assyData.get("DATA_FIELD",j);
							Object val = assyData.get("DATA_ATTR",j);
							if (val != null)
								sql.append(",").append(col);
						}
					}	

					// ODS_CREATED/MODIFIED TIMESTAMPS
					sql.append(",ODS_CREATED_DATE_TIME");
					sql.append(",ODS_MODIFIED_DATE_TIME");
					sql.append(") VALUES (");

					// SITE
					sql.appendString((String)result.get("SITE",i));

					// ASSEMBLY_SFC
					sql.append(",").appendString((String)result.get("SFC",i));

					// ASSEMBLY
					tmpBO = result.getHandle("ASSEMBLY",i);
					// When a handle is missing, one null is written per column it would have
					// filled, keeping the positions aligned.
					if (tmpBO != null)
					{
						sql.append(",").appendString(tmpBO.getComponent(2));
						sql.append(",").appendString(tmpBO.getComponent(3));
					}
					else
					{
						sql.append(",").appendNull(12);
						sql.append(",").appendNull(12);

					}

					// ASSY_ID
					sql.append(",").appendString("0");

					// BOM
					tmpBO = result.getHandle("BOM_BO",i);
					// The three handle components fill BOM, BOM_TYPE and BOM_REVISION, in that
					// order.
					if (tmpBO != null)
					{
						sql.append(",").appendString(tmpBO.getComponent(2));
						sql.append(",").appendString(tmpBO.getComponent(3));
						sql.append(",").appendString(tmpBO.getComponent(4));
					}
					else
					{
						sql.append(",").appendNull(12);
						sql.append(",").appendNull(12);
						sql.append(",").appendNull(12);
					}					

					// BOM_COMPONENT
					bomCompBO = result.getHandle("BOM_COMPONENT_GBO",i);
					if( bomCompBO != null )
					{
						sql.append(",").appendString(bomCompBO.getComponent(8));
						sql.append(",").appendString(bomCompBO.getComponent(9));
					}
					else
					{
						sql.append(",").appendNull(12);
						sql.append(",").appendNull(12);
					}
					
					// SEQUENCE
					sql.append(",").appendBigDecimal(result.getBigDecimal("SEQUENCE",i));

					// COMPONENT
					compBO = result.getHandle("COMPONENT_BO",i);
					if( compBO != null )
					{
						sql.append(",").appendString(compBO.getComponent(2));
						sql.append(",").appendString(compBO.getComponent(3));
					}
					else
					{
						sql.append(",").appendNull(12);
						sql.append(",").appendNull(12);
					}

					// SHOP_ORDER
					sql.append(",").appendString((String)result.get("SHOP_ORDER",i));

					// CUSTOMER
					sql.append(",").appendString((String)result.get("CUSTOMER",i));

					// CUSTOMER_ORDER
					sql.append(",").appendString((String)result.get("CUSTOMER_ORDER",i));

					// OPERATION
					tmpBO = result.getHandle("OPERATION_BO",i);
					if (tmpBO != null)
					{
						sql.append(",").appendString(tmpBO.getComponent(2));
						sql.append(",").appendString(tmpBO.getComponent(3));
					}
					else
					{
						sql.append(",").appendNull(12);
						sql.append(",").appendNull(12);
					}

					// STEP_ID
					sql.append(",").appendString((String)result.get("STEP_ID",i));

					// RESRCE
					tmpBO = result.getHandle("RESOURCE_BO",i);
					if (tmpBO != null)
						sql.append(",").appendString(tmpBO.getComponent(2));
					else
						sql.append(",").appendNull(12);

					// ASSEMBLED_DATE_TIME
					DateTimeInterface assyDate = result.getDateTime("ASSEMBLED_DATE",i);

					// ASSEMBLED_PRODUCTION_SHIFT - More efficient method here of 
					// retrieving the needed PS data for the site and assembled date
					Data shiftData = getProductionShiftLocal(site,assyDate);
					// ASSEMBLED_DATE_TIME comes before ASSEMBLED_PRODUCTION_SHIFT, matching the
					// column list. The shift is looked up from the data loaded before the first
					// site.
					sql.append(",").appendDateTime(assyDate,false,true);
					sql.append(",").appendString(shiftData.getString("PRODUCTION_SHIFT",""));

					// ASSEMBLED_BY
					tmpBO = result.getHandle("USER_BO",i);
					if (tmpBO != null)
						sql.append(",").appendString(tmpBO.getComponent(2));
					else
						sql.append(",").appendNull(12);

					// QTY
					sql.append(",").appendBigDecimal(result.getBigDecimal("QTY",i));

					// BOM_QTY
					sql.append(",").appendBigDecimal(result.getBigDecimal("QTY_REQUIRED",i));

					// REF_DES
					sql.append(",").appendString((String)result.get("REF_DES",i));

					// ASSEMBLY_STATE
					sql.append(",").appendString((String)result.get("ASSY_STATE",i));

					// EXCESS
					sql.append(",").appendString((String)result.get("EXCESS",i));

					// TESTPART
					sql.append(",").appendString((String)result.get("TESTPART",i));

					// NON_BOM
					sql.append(",").appendString((String)result.get("NON_BOM",i));

					// TIME_BASED
					sql.append(",").appendString((String)result.get("TIME_BASED",i));

					// Populate the assembly data fields				
					if (assyData != null && assyData.size() > 0)
					{
						for (int j=0; j<assyData.size(); j++)
						{
							Object val = assyData.get("DATA_ATTR",j);
							if (val != null)
							{
								// BigDecimal values are formatted with the invariant number
								// service. Every assembly data value is written as a string.
								if (val instanceof BigDecimal)
									sql.append(",").appendString(numberInvService.format((BigDecimal)val));
								else
									sql.append(",").appendString((String)val);
							}
						}
					}		

					// ODS_CREATED_DATE_TIME
					sql.append(",").appendDateTime(extractToDateTime,false,true);
					// ODS_MODIFIED_DATE_TIME
					sql.append(",").appendDateTime(extractToDateTime,false,true);
					// Both ODS timestamps are set to the window end, not the wall clock, so every
					// row from one run carries the same stamp.
					sql.append(" ) ");
					odsBaseDataSource.executeUpdate(sql);
					inserts++;

					//////////////////////////////////////
					//
					// FIX ERROR IN ODS_RESOURCE_TIME_MEMBER
					//
					/////////////////////////////////////
					if ("true".equals((String)result.get("EXP_ERROR",i)))
					{
						// The row came from an error-flagged resource time member and has now
						// converted, so its flag is cleared. ASSEMBLED_DATE is the member's
						// END_DATE_TIME, so site, SFC and end time identify it.
						sql.clear();
						String sfcSite = (String)result.get("SITE",i);
						String sfc = (String)result.get("SFC",i);
						DateTimeInterface endDateTime = result.getDateTime("ASSEMBLED_DATE",i);

						// Clear error flag for converted record
						sql.append("UPDATE ODS_RESOURCE_TIME_MEMBER");
						sql.append(" SET EXP_ERROR=").appendBoolean(false);
						sql.append(" WHERE SITE=").appendString(sfcSite);
						sql.append(" AND SFC=").appendString(sfc);
						sql.append(" AND END_DATE_TIME=").appendDateTime(endDateTime,false,true);
						odsBaseDataSource.executeUpdate(sql);

						log("corrected non-fatal error record (record fixed), record details");
						log(result.extractRow(i));
						log("end of record details");
					}
				}
			}

			//////////////////////////////////////
			//
			// HANDLE ERROR RECORDS IN ODS_RESOURCE_TIME_MEMBER
			//
			/////////////////////////////////////
			if (errorHash.size() > 0)
			{
				// errorHash keys are SFC handle strings. The SFC and site are parsed back out of
				// each key to flag the resource time members that could not be converted.
				Enumeration e = errorHash.keys();
				while (e.hasMoreElements())
				{
					String handleString = (String)e.nextElement();		
					DateTimeInterface endDateTime = (DateTimeInterface)errorHash.get(handleString);

					// Construct handle
					SFCBOHandle sfcHandle = new SFCBOHandle(handleString);
					String sfcSite = sfcHandle.getSite();
					String sfc = sfcHandle.getSFC();

					sql.clear();
					// Set error flag for record that could not be converted
					sql.append("UPDATE ODS_RESOURCE_TIME_MEMBER");
					sql.append(" SET EXP_ERROR=").appendBoolean(true);
					sql.append(" WHERE SITE=").appendString(sfcSite);
					sql.append(" AND SFC=").appendString(sfc);
					sql.append(" AND END_DATE_TIME=").appendDateTime(endDateTime,false,true);
					odsBaseDataSource.executeUpdate(sql);
				}
			}

			// Log the number of inserted records for project/table
			logInserts("ODS_ASSEMBLY_HISTORY",inserts,errorHash.size(),site);
		}	
	}

	/**
	 * A new ODSTimeBasedBO is created for every call, so nothing is shared between calls; the SFCs
	 * it could not convert are kept in errorHash.
	 */
	public Data convertTBToDiscrete(Data timeData)	throws BasicBOBeanException
	{
		ODSTimeBasedBO timeBasedBO = new ODSTimeBasedBO();
		Data returnData = timeBasedBO.convertTBToDiscrete(timeData);
		errorHash.putAll(timeBasedBO.errorHash);
		return returnData;
	}
		
	/****************************************************************************
 	* <PRE>
 	* @param:
 	*	 inData keys: SITE [required]
 	*				SFC_BO [required]
 	*				COMPONENT_BO [optional]
 	*    			OPERATION_BO [optional]
	*				REF_DES [optional]
	*				START_DATE_TIME [optional]
	*				END_DATE_TIME [optional]
 	* @output: query results
 	* 
 	* </PRE>
 	****************************************************************************/
	public Data extractComps(Data inData) throws BasicBOBeanException
	{
		// Returns an empty Data when inData is null. SITE and SFC_BO are required and throw error
		// 12001 when missing.
		Data returnData = new Data();		

		if (inData != null)
		{
			String site = (String)getRequiredInput(inData,"SITE");
			SFCBOHandle sfcBOHandle = (SFCBOHandle)getRequiredInput(inData,"SFC_BO");
			ItemBOHandle compHandle = (ItemBOHandle)inData.get("COMPONENT_BO");
			OperationBOHandle operHandle = (OperationBOHandle)inData.get("OPERATION_BO");
			String refDes = (String)inData.get("REF_DES");
			DateTimeInterface startDateTime = inData.getDateTime("START_DATE_TIME");
			DateTimeInterface endDateTime = inData.getDateTime("END_DATE_TIME");

			String sfc = sfcBOHandle.getSFC();	
		
			DynamicQuery sb = DynamicQueryFactory.newInstance();

			sb.append("select ctl.handle, ctl.component_bo, rtm.operation_bo, rtm.qty, ctl.resource_bo, ctl.slot, ctad.data_field, ctad.data_attr, crd.ref_des, ");
			sb.append(" rtm.end_date_time as ASSEMBLED_DATE ");
						
			sb.append("from COMP_TIME_ASSY_DATA ctad, RESOURCE_TIME_LOG rtl, RESOURCE_TIME_MEMBER rtm, ");
			
			// Without a ref des filter, ref des is outer-joined so comp time logs with no ref des
			// still return a row. Oracle uses the comma form with the join condition added at the
			// end; other vendors use RIGHT JOIN.
			if (refDes == null) 
			{
				if (Utils.getDBVendor().equals("ORACLE")) 
					sb.append("COMP_TIME_REF_DES crd, COMP_TIME_LOG ctl, ");
				else 
				{
					sb.append("COMP_TIME_REF_DES crd RIGHT JOIN COMP_TIME_LOG ctl ");
					sb.append("ON crd.COMP_TIME_LOG_BO=ctl.HANDLE, ");
				}
			}
			else
				sb.append("COMP_TIME_REF_DES crd, COMP_TIME_LOG ctl, ");
			
			if (compHandle != null) 
			{ 
				// Join ITEM table to allow user to pass component/revision
				sb.append("ITEM im, ");
			}

		    sb.append("SFC s where ");
		    
		    // The site is matched as a substring of the handle, so a site name contained in
		    // another site's name also matches.
		    if (site != null) 
				sb.append("ctad.comp_time_log_bo like ").appendString("%" + site + "%").append(" and ");

			sb.append("ctad.comp_time_log_bo = ctl.handle and (");
			// A comp time log counts when it overlaps the resource time member. A member with a
			// null end is treated as still open.
			sb.append("( ctl.start_date_time between rtm.start_date_time and rtm.end_date_time) ");
			sb.append("or (ctl.end_date_time between rtm.start_date_time and rtm.end_date_time) ");
			sb.append("or (ctl.start_date_time >= rtm.start_date_time and rtm.end_date_time is null) ");
			sb.append("or (ctl.end_date_time >= rtm.start_date_time and rtm.end_date_time is null) ");
			sb.append("or (ctl.start_date_time < rtm.start_date_time and ctl.end_date_time > rtm.end_date_time) ");
			sb.append("or (ctl.start_date_time < rtm.start_date_time and ctl.end_date_time is null) )");

			if( ! Utils.isEmptyDateTime(startDateTime)) 
				sb.append(" and ctl.START_DATE_TIME >= ").appendDateTime(startDateTime,false,true);
				
			if( ! Utils.isEmptyDateTime(endDateTime)) 
				sb.append(" and ctl.END_DATE_TIME <= ").appendDateTime(endDateTime,false,true);
				
			sb.append(" and ctl.resource_bo = rtl.resource_bo ");
			sb.append("and rtm.resource_time_log_bo = rtl.handle ");
			sb.append("and rtm.sfc_bo = s.handle ");
			sb.append("and s.sfc = ").appendString(sfc);
			 
			if (compHandle != null) 
			{
				String item = compHandle.getItem();

				sb.append("and im.item = ").appendString(item);
				sb.append(" and ctl.component_bo = im.handle");
			}
			
			if (operHandle != null) 
				sb.append(" and rtm.operation_bo = ").appendHandle(operHandle);
			
			if (site != null) 
				sb.append(" and ctl.RESOURCE_BO like ").appendString("%" + site + "%");
			
			if (refDes != null) 
			{
				sb.append(" and crd.COMP_TIME_LOG_BO = ctl.HANDLE");
				sb.append(" and ( ( crd.REF_DES = ").appendString(refDes);
				sb.append(" ) or ( ctl.FEEDS_ALL_REF_DES = 'true'  ) ) ");
			}
			else if (Utils.getDBVendor().equals("ORACLE")) 
			{
				// Oracle outer-join condition for the ref des table listed in the FROM clause
				// above.
				sb.append(" and ").append(_sqlFunctions.rightJoin("crd.COMP_TIME_LOG_BO","ctl.HANDLE"));
			}

			returnData = odsBaseDataSource.executeQuery(sb,true,0); 
		}
		
		return(returnData);
	}
	
	/****************************************************************************
 	* <PRE>
 	* @param:
 	*	 inData keys: SITE [optional]
 	*				SFC [optional]
 	*				COMPONENT [optional]
 	*    			COMPONENT_REVISION [required if COMPONENT not null]
 	*				OPERATION [optional]
 	*				OPERATION_REVISION [required if OPERATION not null]
	*				REF_DES [optional]
	*				RETRY_ERRORS [required]
	*				START_DATE_TIME [optional]
	*				END_DATE_TIME [optional]
	*				RTM_START_DATE_TIME [optional]
	*				RTM_END_DATE_TIME [optional]
 	* @output: query results with the derived handles and assembly data,
 	*          or null if nothing was found
 	* 
 	* </PRE>
 	****************************************************************************/
	public Data extractCompsODS(Data inData) throws BasicBOBeanException
	{
		Data returnData = new Data();
		
		if (inData != null)
		{
			// All keys are optional except RETRY_ERRORS, which is dereferenced below. A COMPONENT
			// or OPERATION must come with its revision.
			String site = (String)inData.get("SITE");
			String sfc = (String)inData.get("SFC");
			String comp = (String)inData.get("COMPONENT");
			String compRev = (String)inData.get("COMPONENT_REVISION");
			String oper = (String)inData.get("OPERATION");
			String operRev = (String)inData.get("OPERATION_REVISION");
			String refDes = (String)inData.get("REF_DES");
			String retryErrors = (String)inData.get("RETRY_ERRORS");
			DateTimeInterface startDateTime = inData.getDateTime("START_DATE_TIME");
			DateTimeInterface endDateTime = inData.getDateTime("END_DATE_TIME");
			DateTimeInterface rtmStartDateTime = inData.getDateTime("RTM_START_DATE_TIME");
			DateTimeInterface rtmEndDateTime = inData.getDateTime("RTM_END_DATE_TIME");
	
			//////////////////////////
			//
			// Build the query
			//
			//////////////////////////		
			DynamicQuery sb = DynamicQueryFactory.newInstance();
			sb.append("select ctl.component, ctl.component_revision, rtm.operation, rtm.operation_revision");
			sb.append(", ctl.site, ctl.start_date_time, rtm.qty, ctl.resrce, ctl.slot, ctl.ref_des, ctl.handle_sequence");
			
			sb.append(", rtm.sfc, rtm.item, rtm.item_revision, rtm.end_date_time as ASSEMBLED_DATE");
			sb.append(", rtm.bom, rtm.bom_type, rtm.bom_revision");
			sb.append(", rtm.router, rtm.router_revision, rtm.router_type, rtm.step_id");
			sb.append(", rtm.shop_order, rtm.customer, rtm.customer_order, rtm.user_id, rtm.exp_error");
			
			// Iterate over the assembly data field column list and select those columns
			Enumeration enumeration = ctlAssyDataCols.elements();
			// The assembly data columns are selected in ctlAssyDataCols order. The loop that
			// builds ASSY_DATA walks the same list.
			while ( enumeration.hasMoreElements() )
				sb.append(", ctl.").append((String)enumeration.nextElement());
			
			sb.append(" from ODS_COMP_TIME_LOG ctl, ODS_RESOURCE_TIME_MEMBER rtm");
			sb.append(" WHERE");
			sb.append(" ctl.site = rtm.site");
			sb.append(" and ctl.resrce = rtm.resrce");
			
			if( site != null)
				sb.append(" and ctl.site = ").appendString(site);			

			if( sfc != null)
				sb.append(" and rtm.sfc = ").appendString(sfc);
			
			// The CTL start or end date must lie between the RTM start/end dates,
			// or the CTL range must span the RTM range
			sb.append(" and (");
			// Overlap test between the comp time log and resource time member ranges. Under SQL
			// null rules, a member with a null end date does not match here.
			sb.append("( ctl.start_date_time between rtm.start_date_time and rtm.end_date_time) ");
			sb.append("or (ctl.end_date_time between rtm.start_date_time and rtm.end_date_time) ");		
			sb.append("or (ctl.start_date_time < rtm.start_date_time and ctl.end_date_time > rtm.end_date_time) ) ");
	
			if( ! Utils.isEmptyDateTime(startDateTime)) 
				sb.append(" and ctl.START_DATE_TIME >= ").appendDateTime(startDateTime,false,true);
					
			if( ! Utils.isEmptyDateTime(endDateTime)) 
				sb.append(" and ctl.END_DATE_TIME <= ").appendDateTime(endDateTime,false,true);
	
			// Include any error records in select			
			//
			if (retryErrors.equals("true"))
			{
				// Parentheses are used so the RTM rows
				// either are error records or lie between the passed start/end times
				sb.append(" and (");	
				// With RETRY_ERRORS "true" and RTM times given, the result is "and (
				// rtm.exp_error=true or (1=1 and eff > from and eff <= to) )". Error rows are then
				// retried outside the window. Without retry it is "and (1=1 ...)".
				sb.append(" rtm.exp_error=").appendBoolean(true);
					
				sb.append(" or ");
			}
			else
				sb.append(" and ");
				
			sb.append(" (1=1");
			
			// ODS effective dates apply to full expand
			if( ! Utils.isEmptyDateTime(rtmStartDateTime)) 
				sb.append(" and rtm.ODS_EFF_DATE_TIME > ").appendDateTime(rtmStartDateTime,false,true);
					
			if( ! Utils.isEmptyDateTime(rtmEndDateTime)) 
				sb.append(" and rtm.ODS_EFF_DATE_TIME <= ").appendDateTime(rtmEndDateTime,false,true);
				
			sb.append(" ) ");
				
			if (retryErrors.equals("true"))
				sb.append(" ) ");
	
			// Members without a BOM are never converted. This also guarantees a BOM for the handle
			// built below.
			sb.append(" and rtm.bom is not null");
	
			if( comp != null)
			{
				sb.append(" and ctl.component = ").appendString(comp);
				sb.append(" and ctl.component_revision = ").appendString(compRev);			
			}
			
			if( oper != null)
			{
 				sb.append(" and rtm.operation = ").appendString(oper);
				sb.append(" and rtm.operation_revision = ").appendString(operRev);			
			}
	
			if( refDes != null)
			{
				sb.append(" and ( ( ctl.REF_DES = ").appendString(refDes);
				sb.append(" ) or ( ctl.FEEDS_ALL_REF_DES = 'true'  ) ) ");
			}
			
			// Order by BOM, SFC and assembled date
			sb.append(" order by rtm.bom, rtm.bom_revision, rtm.bom_type, rtm.sfc, rtm.end_date_time");

			//////////////////////////
			//
			// Execute Query and build Data object
			//
			/////////////////////////			
			returnData = odsBaseDataSource.executeQuery(sb,true,0);
			
			
			// Returns null, not an empty Data, when nothing matches. Callers check for both.
			if (returnData == null || returnData.size() == 0)
				return null;
			
			for (int i=0; i<returnData.size(); i++)
			{
				site = (String)returnData.get("SITE",i);

				// Handles are rebuilt from the flat ODS columns of each row. OPERATION_BO,
				// RESOURCE_BO, COMPONENT_BO and HANDLE are stored as strings; the others are
				// stored as handle objects.
				SFCBOHandle sfcHandle = new SFCBOHandle(site, (String)returnData.get("SFC",i));
				OperationBOHandle operHandle = new OperationBOHandle(site, (String)returnData.get("OPERATION",i), (String)returnData.get("OPERATION_REVISION",i)); 
				ResourceBOHandle resHandle = new ResourceBOHandle(site, (String)returnData.get("RESRCE",i)); 
				ItemBOHandle itemHandle = new ItemBOHandle(site, (String)returnData.get("COMPONENT",i), (String)returnData.get("COMPONENT_REVISION",i)); 
				RouterBOHandle rtrHandle = new RouterBOHandle(site, (String)returnData.get("ROUTER",i), (String)returnData.get("ROUTER_TYPE",i), (String)returnData.get("ROUTER_REVISION",i));
				UserBOHandle userHandle = new UserBOHandle(site, (String)returnData.get("USER_ID",i));
				ItemBOHandle assyHandle = new ItemBOHandle(site, (String)returnData.get("ITEM",i), (String)returnData.get("ITEM_REVISION",i));
				BOMBOHandle bomHandle = null;
				if (returnData.get("BOM",i) != null)
					bomHandle = new BOMBOHandle(site, (String)returnData.get("BOM",i), (String)returnData.get("BOM_TYPE",i), (String)returnData.get("BOM_REVISION",i));
	
				DateTimeInterface dt = returnData.getDateTime("START_DATE_TIME",i);
				// The comp time log handle is rebuilt from resource, slot, component, formatted
				// start time and sequence. The date format must match the one used for the stored
				// handle.
				String startString = Handle.formatDateForODSTimeBasedRollupProcess(dt);
				// A null HANDLE_SEQUENCE defaults to 1.
				int handleSequence = returnData.getBigDecimal("HANDLE_SEQUENCE",i,new BigDecimal(1)).intValue();
				CompTimeLogBOHandle ctlHandle = new CompTimeLogBOHandle(resHandle, (String)returnData.get("SLOT",i), itemHandle, startString, handleSequence); 
				
				//Put keys into the Data object
				returnData.put("SFC_BO",sfcHandle,i);
				returnData.put("OPERATION_BO",operHandle.toString(),i);
				returnData.put("RESOURCE_BO",resHandle.toString(),i);
				returnData.put("COMPONENT_BO",itemHandle.toString(),i);
				returnData.put("ROUTER_BO",rtrHandle,i);
				returnData.put("USER_BO",userHandle,i);
				returnData.put("ASSEMBLY",assyHandle,i);
				returnData.put("BOM_BO",bomHandle,i);
				returnData.put("HANDLE",ctlHandle.toString(),i);

				// Pull all assembly data columns out to assembly data array used by
				// the process method below
				//
				Data assyData = new Data();
				// j advances only when a value is stored, so ASSY_DATA rows are dense even when
				// columns are skipped. Rows with no values get no ASSY_DATA entry.
				int j=0;  // assyData row insert index
				Enumeration colEnumeration = ctlAssyDataCols.elements();
				while ( colEnumeration.hasMoreElements() )
				{
					String col = (String)colEnumeration.nextElement();
					Object val = returnData.get(col,i);

					if (val != null)
					{
						assyData.insertRow(j);
						assyData.put("DATA_FIELD",col,j);
						assyData.put("DATA_ATTR",val,j++);
					}
				}
				
				if (assyData.size() > 0)
				{
					returnData.put("ASSY_DATA",assyData,i);
				}
			}
		} 

		return returnData;
	}

	/****************************************************************************
 	* <PRE>
 	* @param sfcHandle
 	*
 	* @return Data
	* 
 	* </PRE>
 	****************************************************************************/	
	public Data getAllBOMComponents(BOHandle sfcHandle) throws BasicBOBeanException
	{
		Data inData = new Data();
		inData.put("SFC_BO",sfcHandle);
		return (getAllBOMComponents(inData));
	}

    /**
     * Method to return a Data object with all of the component data
     * for the passed BOM
     * 
     * @param bomHandle
     * @return Data
     * @throws BasicBOBeanException
     */
    public Data getAllBOMComponents(BOMBOHandle bomHandle) throws BasicBOBeanException 
	{	
        // bomHash holds at most one BOM because it is cleared before each put. Repeated calls for
        // the same BOM hit the cache; alternating BOMs query every time.
        Data bomInfoData = null;
    	if (bomHash.containsKey(bomHandle.toString()))
        {
    		bomInfoData = bomHash.get(bomHandle.toString());
        }
        else
        {
        	Data inData = new Data();
        	inData.put("BOM_BO", bomHandle);
        	bomInfoData = getAllBOMComponents(inData);
        	bomHash.clear();
        	bomHash.put(bomHandle.toString(), bomInfoData);
        }		
		
		return bomInfoData;
		
	}
    
    public Data getAllBOMComponents(BOHandle sfcHandle, BOHandle bomHandle) throws BasicBOBeanException 
	{
        Data bomInfoData = null;
        if (bomHash.containsKey(bomHandle.toString()))
        {
            bomInfoData = bomHash.get(bomHandle.toString());
        }
        else
        {
            Data inData = new Data();
            inData.put("SFC_BO", sfcHandle);
            inData.put("BOM_BO", bomHandle);
            
            bomInfoData = getAllBOMComponents(inData);
            bomHash.clear(); // Clear the prior entry to minimize memory use
            bomHash.put(bomHandle.toString(), bomInfoData);
        }		
    	
		return bomInfoData;
	}

    /****************************************************************************
     * <PRE>
     * Called by various methods to pull the component data for a given SFC
     * BOM
     *  
     * @param:  SFC_BO - SFCBOHandle. Used when BOM_BO is not set
     *                   BOM_BO - BOMBOHandle. null aware. If set to null by calling
     *                            method then the SFC's bom will be used if exists. If
     *                            not, then the method will return null
     *              
     * @output: 
     * 
     * </PRE>
     ****************************************************************************/	
    private Data getAllBOMComponents(Data inData) throws BasicBOBeanException 
    {
        // A given BOM_BO takes precedence; otherwise the SFC's BOM is read from SFC_BOM. Returns
        // null when neither yields a BOM.
        BOHandle sfcHandle = (BOHandle)inData.get("SFC_BO");
        BOHandle bomHandle = (BOHandle)inData.get("BOM_BO");
        BigDecimal sfcqty = inData.getBigDecimal("QTY");
        
        DynamicQuery sb = DynamicQueryFactory.newInstance();
        BOMBOHandle sfcBomHandle = null;
        
        Data returnData = new Data();
        Data outData = new Data();
        
        if (bomHandle != null)
        {
        	outData.put("BOM_BO", bomHandle.toString());
        }
        else
        {
	        sb.append("SELECT BOM_BO FROM SFC_BOM WHERE SFC_BO = ");	       
	        sb.appendHandle(sfcHandle);
	        
	        outData = wipBaseDataSource.executeQuery(sb,true,0);
        }
        
        if (outData != null && outData.size() > 0)
        {
        	// Only the first SFC_BOM row is used.
        	sfcBomHandle = BOMBOHandle.convert(outData.getHandle("BOM_BO"));
            
        	if (sfcBomHandle != null)
            {
            	// A '#' revision is replaced by the BOM's current revision. Error 14005 is thrown
            	// when no current revision exists.
            	String tmpRev = sfcBomHandle.getRevision();
            	
            	// Resolve a '#' revision to the current revision of the BOM
            	if (tmpRev.equals("#"))
            	{
            		String tmpSite = sfcBomHandle.getSite();
                	String tmpBom = sfcBomHandle.getBOM();
                	String tmpBomType = sfcBomHandle.getBOMType();
            		
            		sb.clear();
            	    sb.append("SELECT REVISION from BOM where CURRENT_REVISION=").appendBoolean(true);
            	    sb.append(" and SITE=").appendString(tmpSite);
            	    sb.append(" and BOM=").appendString(tmpBom);
            	    sb.append(" and BOM_TYPE=").appendString(tmpBomType);
            	    
            	    Data s = wipBaseDataSource.executeQuery(sb,true,0);
            	    if (s == null || s.size() == 0)
            	    	throw new BasicBOBeanException(14005,new Data("BOM_BO",sfcBomHandle));

            	    tmpRev = (String)s.get("REVISION");
            	    sfcBomHandle = new BOMBOHandle(tmpSite, tmpBom, tmpBomType, tmpRev);
            	}

        		String bomCompHandle = "BOMComponentBO:" + sfcBomHandle.toString() + ",%"; 
	        
        		// Select all component fields with their operations and ref designators
                sb.clear();
        		// The outer joins return a component even when it has no operation or ref des,
        		// with those columns null. Each component can yield several rows, one per
        		// operation and ref des pair.
        		sb.append("select bc.*, ");
        		sb.append("bo.operation_bo, brd.ref_des, brd.qty");
        		if (Utils.getDBVendor().equals("ORACLE")) 
                    sb.append(" FROM bom_component bc, bom_operation bo, bom_ref_des brd");
        		else 
        		{
                    sb.append(" FROM bom_ref_des brd RIGHT JOIN bom_operation bo ");
                    sb.append("ON brd.bom_ref_des_parent_gbo=bo.handle ");
                    sb.append("RIGHT JOIN bom_component bc ");
                    sb.append("ON bo.bom_component_bo=bc.handle ");
        		}
        		sb.append(" where bc.bom_bo = ");
    			sb.appendHandle(sfcBomHandle);
        		if (Utils.getDBVendor().equals("ORACLE")) 
                {
        		    sb.append(" and ").append(_sqlFunctions.rightJoin("brd.bom_ref_des_parent_gbo","bo.handle"));
        		    sb.append(" and ").append(_sqlFunctions.rightJoin("bo.bom_component_bo","bc.handle"));
        		}
        		// The duplicate check in the final pass compares each row only with the one before
        		// it. It relies on this ordering to keep repeats adjacent.
        		sb.append(" order by COMPONENT_GBO, OPERATION_BO, REF_DES");
        		
        		Data partial = wipBaseDataSource.executeQuery(sb, true, 0);
        		
        		// Loop through components
        		for (int i=0; i<partial.size(); i++)
        		{
        			String useItemDef = (String)partial.get("USE_ITEM_DEFAULTS",i);
        			
        			// Components using item defaults take their alternates from ITEM_ALTERNATE,
        			// after resolving a '#' item revision.
        			if (useItemDef.equals("true"))
        			{
        				BOHandle bcHandle =  partial.getHandle("COMPONENT_GBO",i);
        				
        				// Resolve any logical handles to actual revision for item
        				if (bcHandle.getComponent(3).equals("#"))
        					bcHandle = resolveCurrentItemRevision(bcHandle);
        				
        				Data itemAlternates = getItemAlternateInfo(bcHandle);
        				partial.put("ALTERNATES", itemAlternates, i);
        			}
        		} // end loop through bom components to get item alternates

        		// Pull the Alternate component data for this BOM in one shot, only for
        		// components that do not use item defaults.
        		// The rows returned will be ordered by BOM_COMPONENT_BO
        		sb.clear();
        		// BOM-level alternates are fetched in one query. The ordering keeps all rows of
        		// one component together so they can be grouped in a single pass.
        		sb.append("select ac.bom_component_bo, ac.item_bo, ac.substitute, ac.valid_start, ac.valid_end");
        		sb.append(" from bom_component bc, alternate_component ac");
        		sb.append(" where bc.handle = ac.bom_component_bo");
        		sb.append(" and bc.use_item_defaults = 'false'");
        		sb.append(" and bc.bom_bo = ").appendHandle(sfcBomHandle);
        		sb.append(" order by ac.bom_component_bo");
        		
        		Data bomAltData = wipBaseDataSource.executeQuery(sb,true,0);
 
        		BOHandle bcHandle = null;
        		if (bomAltData != null && bomAltData.size() > 0)
        		{
        			BOHandle prevHandle = null;
        		
        			Data bomAlternates = new Data();
        			int j=0;
        			for (int i=0; i<bomAltData.size(); i++)
        			{
        				BOHandle itemBO = bomAltData.getHandle("ITEM_BO",i);
        				bcHandle =bomAltData.getHandle("BOM_COMPONENT_BO",i);

        				if (prevHandle == null)
        					prevHandle = bcHandle;
        				
        				if (!prevHandle.equals(bcHandle))
        				{
        					// Insert row into bom data row containing alt data array
        					for (int row : partial.findAllRows("HANDLE", prevHandle))
        						partial.put("ALTERNATES",bomAlternates,row);
        					prevHandle = bcHandle;
        					bomAlternates = new Data();
        					bomAlternates.clear();
        					j=0;
        				}
        				
           				bomAlternates.put("SUBSTITUTE", bomAltData.get("SUBSTITUTE",i), j);
           				bomAlternates.put("VALID_START", bomAltData.get("VALID_START",i), j);
           				bomAlternates.put("VALID_END", bomAltData.get("VALID_END",i), j);
           				bomAlternates.put("ALTERNATE_ITEM_BO", itemBO.toString(), j++);
        			}
        			
        			// Insert row into bom data row containing alt data array
        			if (bomAlternates != null && bomAlternates.size() > 0)
        			{
        				// The last group has no following component change, so it is attached
        				// after the loop.
        				for (int row : partial.findAllRows("HANDLE", bcHandle))
        					partial.put("ALTERNATES",bomAlternates,row);
        			}
        		} // end bom alt data check
        		/////////////////////////////////////////////////////////////////////////////////
        		/////////////////////////////////////////////////////////////////////////////////
        		
        		// Make a final pass through the data collected, building one
        		// row per component, operation and ref des
        		if (partial != null)
        		{
            	String testPart = null;
            	String disassembleOperationBO = null;
            	String previousComponent = null;
            	String previousOper = null;
            	String previousRefDes = null;
            	String bomComponentHandle = null;
            	Data alternateData = null;
				// Builds one result row per distinct component, operation and ref des combination.
				for (int row = 0; row < partial.size(); row++)
				{
					Data bomRefDesData = new Data();
					Data tempRefDesData = new Data();
					Data modifiedBomData = new Data();					
					Data altData = new Data();
					
					String refDes = (String)partial.get("REF_DES",row);
					String bom_op = (String)partial.get("OPERATION_BO",row);
					String componentGBO = (String)partial.get("COMPONENT_GBO",row);

					// reset the qty
					BigDecimal qty = (BigDecimal)partial.get("QTY",row);
					// The SFC BOM quantity starts equal to the BOM quantity, so QTY and
					// ORIGINAL_QTY carry the same value.
					BigDecimal sfcBomQty = qty;
					
					// A row repeating the previous component, ref des and operation only
					// adds its item to the alternates of the last collected row
					if (previousComponent != null && previousComponent.equals(componentGBO) &&
						( (previousRefDes==null && refDes == null) ||
						  (previousRefDes!=null && previousRefDes.equals(refDes)) ) &&
						( (previousOper==null && bom_op == null) ||
					      (previousOper!=null && previousOper.equals(bom_op)) ) )
					{
						// With no row collected yet, the index is clamped to 0.
						int retSize = returnData.size()-1;
						if (retSize < 0)
							retSize = 0;

						Data tempAltData = (Data)returnData.get("ALTERNATES",retSize);
						if (tempAltData == null)
							tempAltData = new Data();

						String tempItemBO = (String)partial.get("ITEM_BO",row);
						String tempComponentBO = (String)returnData.get("COMPONENT_GBO",retSize);
						if (tempComponentBO != null && tempComponentBO.equals(componentGBO))
						{
							if (tempAltData != null)
								tempAltData.put("ITEM_BO", tempItemBO, tempAltData.size());
							returnData.put("ALTERNATES",tempAltData,retSize);
						}
					}
					else
					{						
						if (refDes != null)
						{
							bomRefDesData.put("REF_DES",refDes);
							bomRefDesData.put("QTY",sfcBomQty);
							tempRefDesData.put("REF_DES",refDes);
							tempRefDesData.put("QTY",qty);
							modifiedBomData.put("REF_DES_DATA",bomRefDesData);
							modifiedBomData.put("ORIGINAL_REF_DES_DATA",tempRefDesData);
						}
						
						// Resolve any logical operation revision
						if (bom_op != null)
						{
							// A logical operation revision is resolved to the current one. Error
							// 14900 is thrown when no current revision exists.
							BOHandle opHandle = resolveCurrentOperationRevision(new BOHandle(bom_op));
							modifiedBomData.put("OPERATION_BO",opHandle.getValue());						
						}
						
						modifiedBomData.put("QTY",sfcBomQty);
						modifiedBomData.put("ORIGINAL_QTY",qty);
						Data countData = partial.extractRow(row);
						
						// Copy the BOM component fields into the result row
						modifiedBomData.copyFrom("COMPONENT_GBO", countData);
						modifiedBomData.copyFrom("HANDLE", countData);						
						modifiedBomData.copyFrom("ASSY_DATA_TYPE_BO", countData);						
						modifiedBomData.copyFrom("VALID_START", countData);
						modifiedBomData.copyFrom("PRE_ASSEMBLED", countData);						
						modifiedBomData.copyFrom("SEQUENCE", countData);
						modifiedBomData.copyFrom("VALID_END", countData);
						modifiedBomData.copyFrom("USE_ITEM_DEFAULTS", countData);
						modifiedBomData.copyFrom("ENABLED", countData);						
						modifiedBomData.copyFrom("TEST_PART", countData);
						modifiedBomData.copyFrom("DISASSEMBLE_OPERATION_BO", countData);						
                    
						String itemString = (String)countData.get("ITEM_BO");
						alternateData = (Data)countData.get("ALTERNATES");
						if ( (itemString != null && itemString.length() > 0) ||
							 (alternateData != null && alternateData.size() > 0) )
						{
							String useItemDef = (String)countData.get("USE_ITEM_DEFAULTS");
							componentGBO = (String)countData.get("COMPONENT_GBO");

							if (useItemDef == null)
								useItemDef = "true";
							
							if ("true".equals(useItemDef))
							{
								if (alternateData != null && alternateData.size() > 0)
								{
									ItemBOHandle itemHandle = new ItemBOHandle(componentGBO);
									String itemRevision = itemHandle.getRevision();
									String tempComponentBO = componentGBO;
        							if ("#".equals(itemRevision))
        							{
        								// Resolve the current revision of the item
        								itemRevision = getCurrentItemRevision(itemHandle);
        								if (itemRevision != null)
        									tempComponentBO = new ItemBOHandle(itemHandle.getSite(), itemHandle.getItem(), itemRevision).toString();
        							}
        							
        							altData = new Data();
        							for (int alt = 0; alt < alternateData.size(); alt++)
        							{
        								String altCompBO = (String)alternateData.get("ITEM_BO",alt);
        								String alternateItem = (String)alternateData.get("ALTERNATE_ITEM_BO",alt);
        								
        								if (altCompBO != null && altCompBO.equals(tempComponentBO))
        								{
        									int altRow = altData.size();
        									altData.put("ALTERNATE_ITEM_BO", alternateItem, altRow); 										
        									altData.put("SUBSTITUTE", alternateData.get("SUBSTITUTE",alt), altRow);
        									altData.put("VALID_START", alternateData.get("VALID_START",alt), altRow);
        									altData.put("VALID_END", alternateData.get("VALID_END",alt), altRow);
        									altData.put("VALID_ASSEMBLY", alternateData.get("VALID_ASSEMBLY",alt), altRow);
        									altData.put("VALID_REVISION", alternateData.get("VALID_REVISION",alt), altRow);
        									altData.put("ITEM_GROUP_BO", alternateData.get("ITEM_GROUP_BO",alt), altRow);
    							  		}
        								else
        									break;
        							}
								}								
							}
							else if (alternateData != null && alternateData.size() > 0)
								altData = alternateData;
							else
								altData.put("ITEM_BO", itemString, altData.size()); 										
						}
						
						if (altData != null && altData.size() > 0)
							modifiedBomData.put("ALTERNATES",altData);						
						
						returnData.addRowFrom(0, modifiedBomData);
					}

					// Remember this row for the duplicate check of the next one
					previousComponent = componentGBO;
					previousRefDes = refDes;
					previousOper = bom_op;
				}
            	return returnData;
        		}
            }
        }
        
        // Reached when no BOM could be found for the SFC.
        return null;
    }
   
   /***************************************************************************
    * <PRE>
	* Gets the BOMBO information from the SFC_BOM entity
	*
   	* @param SFCBOHandle
   	*
	* @return: Data
    * </PRE>
    ****************************************************************************/
	public Data getSFCBOMBO(SFCBOHandle sfcBOHandle) throws BasicBOBeanException
    {
		if( sfcBOHandle != null )
		{
			DynamicQuery sb = DynamicQueryFactory.newInstance();
			sb.append("select * from SFC_BOM ");
			sb.append(" where SFC_BO = ").appendHandle(sfcBOHandle);
			Data sfcBOMData = wipBaseDataSource.executeQuery(sb,true,0);
			
			return sfcBOMData;
		}

		return null;
    }
	

	/**
	 * Helper method to pull a required parameter from the Data BO.  If 
	 * the passed parameter is null a BasicBOBeanException is thrown
	 *
	 * @param inData Data input Data BO
	 * @param 		The key to pull out of the Data BO
	 *
	 * @return		Object The value of the passed key as an Object
	 */
	public Object getRequiredInput(Data inData, String name)
		throws BasicBOBeanException {
		return getRequiredInput(inData, name, 0);
	}

	/**
	 * Helper method to pull a required parameter from the Data BO.  If 
	 * the passed parameter is null a BasicBOBeanException is thrown
	 *
	 * @param inData Data input Data BO
	 * @param 		The key to pull out of the Data BO
	 * @param		The row from which to pull the value
	 *
	 * @return		Object The value of the passed key as an Object
	 */
	public Object getRequiredInput(Data inData, String name, int row)
		throws BasicBOBeanException {

		// A null value throws error 12001 naming the missing key, so callers never receive null
		// from this method.
		Object o = inData.get(name, row);

		if (o == null) {
			abortMissingInput(name);
		}

		return o;
	}

	/**
	 * Helper method to throw a BasicBOBeanException based on a missing required
	 * parameter
	 *
	 * @param		The missing parameter name
	 *
	 */
	public void abortMissingInput(String name) throws BasicBOBeanException {
		Data d = new Data("NAME", name);
		throw new BasicBOBeanException(12001, d);
	}

	/**
	 * Helper method to return the current item revision.
	 *
	 * @param		The item handle as a BOHandle
	 *
	 * @return		String Current item revision
	 */
	public String getCurrentItemRevision(BOHandle item)
		throws BasicBOBeanException {
		Data itemInfoData = null;


		// Try to find the handle in the Hashtable
		if(itemHash.containsKey(item))
        {
            itemInfoData = itemHash.get(item.toString());
            String rev = (String)itemInfoData.get("CURRENT_REVISION");
            return rev;
        }

		String rev = null;

		ItemBOHandle itemHandle = ItemBOHandle.convert(item);
		
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		
	    // Reads the item's current revision and caches it under the item handle string.
	    sb.append("SELECT REVISION from ITEM where CURRENT_REVISION=").appendBoolean(true);
	    sb.append(" and SITE=").appendString(itemHandle.getSite());
	    sb.append(" and ITEM=").appendString(itemHandle.getItem());

	    Data s = wipBaseDataSource.executeQuery(sb,true,0);

	    if (s !=null)
	    {
		    rev = (String)s.get("REVISION");

			itemInfoData = new Data();
			itemInfoData.put("CURRENT_REVISION",rev);

			// add to hash table
			itemHash.put(itemHandle.toString(),itemInfoData);
	    }
			
		return rev;
	}

	/**
	 * Helper method to logicalize an item passed in with an unknown revision
	 * or '#'
	 *
	 * @param		The item handle as a BOHandle
	 *
	 * @return		BOHandle Item handle with the current revision
	 */
	public BOHandle resolveCurrentItemRevision(BOHandle itemBO)
		throws BasicBOBeanException {
		ItemBOHandle itemHand = ItemBOHandle.convert(itemBO);

		if (itemHand != null) {
			String itemRev = itemHand.getRevision();

			// Both '#' and '*' count as logical revisions. Any other revision is returned
			// unchanged, and a handle that cannot be converted yields null.
			if (itemRev != null && (itemRev.equals("#") || itemRev.equals("*"))) {
				itemRev = getCurrentItemRevision(itemBO);

				if (itemRev != null) {
					itemHand = new ItemBOHandle(itemHand.getSite(),
							itemHand.getItem(), itemRev);

					return itemHand;
				} else {
					// Error 14900 is thrown when the item has no current revision.
					throw new BasicBOBeanException(14900,
						new Data("ITEM_BO", itemHand));
				}
			} else // Value already resolved
				 {
				return itemBO;
			}
		}

		return null;
	}

    /**
	 * Helper method to return the current operation revision.
	 */
	protected String getCurrentOperationRevision(BOHandle operation)
		throws BasicBOBeanException {

		Data operInfoData = null;


		// Try to find the handle in the Hashtable
		if(operHash.containsKey(operation))
        {
            operInfoData = operHash.get(operation.toString());
            String rev = (String)operInfoData.get("CURRENT_REVISION");
            return rev;
        }

		String rev = null;

		OperationBOHandle operHandle = OperationBOHandle.convert(operation);
		
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		
	    sb.append("SELECT REVISION from OPERATION where CURRENT_REVISION=").appendBoolean(true);
	    sb.append(" and SITE=").appendString(operHandle.getSite());
	    sb.append(" and OPERATION=").appendString(operHandle.getOperation());

	    Data s = wipBaseDataSource.executeQuery(sb,true,0);

	    if (s !=null)
	    {
		    rev = (String)s.get("REVISION");
			operInfoData = new Data();
			operInfoData.put("CURRENT_REVISION",rev);

			// add to hash table
			operHash.put(operHandle.toString(),operInfoData);
	    }
	    
		return rev;
	}

    /**
	 * Helper method to logicalize an operation passed in with an unknown revision
	 * or '#'
	 */
	public BOHandle resolveCurrentOperationRevision(BOHandle opBO)
		throws BasicBOBeanException {
		OperationBOHandle opHand = OperationBOHandle.convert(opBO);

		if (opHand != null) {
			String opRev = opHand.getRevision();

			// Same logical revision rules as for items, applied to operations.
			if (opRev != null && (opRev.equals("#") || opRev.equals("*") )) {
				opRev = getCurrentOperationRevision(opBO);

				if (opRev != null) {
					opHand = new OperationBOHandle(opHand.getSite(),
							opHand.getOperation(), opRev);

					return opHand;
				} else {
					throw new BasicBOBeanException(14900,
						new Data("OPERATION_BO", opHand));
				}
			} else // Value already resolved
				 {
				return opBO;
			}
		}

		return null;
	}

	private Data getAltComponents(BOHandle bomCompHandle)
		throws BasicBOBeanException {

		if (bomCompHandle == null) {
			return null;
		}

		DynamicQuery sb = DynamicQueryFactory.newInstance();
		sb.append("SELECT ITEM_BO FROM ALTERNATE_COMPONENT WHERE BOM_COMPONENT_BO = ");
		sb.appendHandle(bomCompHandle);
		
		return odsBaseDataSource.executeQuery(sb,true,0);
	}

	/**
	 * Returns no assembly data for the given SFC
	 *
	 * @param SFCBOHandle sfcHandle
	 *
	 * @return Data - always null
	 *
	 */
	public Data getAllAssemblyData(SFCBOHandle sfcHandle)
		throws BasicBOBeanException {
		return null;
	}
    
    /**
     * Helper method to return the quantity of the passed SFC
     * 
     @param BOHandle sfcHandle
     @return Data
     @throws BasicBOBeanException
     */
    @Override
    public Data getSFCInfo(BOHandle sfcHandle) throws BasicBOBeanException 
	{
        Data sfcInfoData = new Data();
		
		// Only found SFCs are cached. An unknown SFC returns an empty Data and is queried again on
		// the next call.
		if (sfcHash.containsKey(sfcHandle.toString()))
		{
			sfcInfoData = sfcHash.get(sfcHandle.toString());
		}
        else
        {
    	    DynamicQuery sql = DynamicQueryFactory.newInstance();
    	    sql.append("SELECT SFC.QTY ");
    		sql.append(" FROM SFC ");
    		sql.append("WHERE SFC.HANDLE = ").appendHandle(sfcHandle).append(" ");
    		
    	    Data result = wipBaseDataSource.executeQuery(sql, true, 0);
    	    
    	    // validate the result set
    	    if (!Utils.isEmpty(result))
    	    {
    	    	BigDecimal qty = result.getBigDecimal("QTY");
    		    
        	    sfcInfoData = new Data();
        	    sfcInfoData.put("QTY",qty);
        	    sfcHash.put(sfcHandle.toString(), sfcInfoData);
        	}
        }
		
		return sfcInfoData;
	}

    public Data getShopOrderInfo(BOHandle soHandle) throws BasicBOBeanException 
	{
        Data soInfoData = null;
		
        if (shopOrderHash.containsKey(soHandle.toString()))
        {
            soInfoData = shopOrderHash.get(soHandle.toString());
        }
        else
        {
    	    DynamicQuery sql = DynamicQueryFactory.newInstance();
    	    sql.append("SELECT SHOP_ORDER.CUSTOMER,SHOP_ORDER.CUSTOMER_ORDER ");
    		sql.append(" FROM SHOP_ORDER ");
    		sql.append("WHERE SHOP_ORDER.HANDLE = ").appendHandle(soHandle).append(" ");
    		
    	    soInfoData = wipBaseDataSource.executeQuery(sql, true, 0);
    	    
    	    // Empty results are cached too, so a shop order that does not exist is queried only
    	    // once.
    	    if (soInfoData == null) 
    	    	soInfoData = new Data();

   		    shopOrderHash.put(soHandle.toString(), soInfoData);        	
        }
		
		return soInfoData;
	}
	
	public Data getItemAlternateInfo(BOHandle itemHandle) throws BasicBOBeanException 
	{
        Data itemAltInfoData = new Data();
		
        if (itemAltHash.containsKey(itemHandle.toString()))
        {
            itemAltInfoData = itemAltHash.get(itemHandle.toString());
        }
        else
        {
    	    DynamicQuery sql = DynamicQueryFactory.newInstance();
    	    sql.append("SELECT ITEM_ALTERNATE.ITEM_BO, ITEM_ALTERNATE.ALTERNATE_ITEM_BO, ITEM_ALTERNATE.SUBSTITUTE, ITEM_ALTERNATE.VALID_START, ");
    	    sql.append("ITEM_ALTERNATE.VALID_END, ITEM_ALTERNATE.VALID_ASSEMBLY, ITEM_ALTERNATE.VALID_REVISION, ITEM_ALTERNATE.ITEM_GROUP_BO ");
    		sql.append(" FROM ITEM_ALTERNATE ");
    		sql.append("WHERE ITEM_ALTERNATE.ITEM_BO = ").appendHandle(itemHandle).append(" ");

    		itemAltInfoData = wipBaseDataSource.executeQuery(sql, true, 0);

    		// Only non-empty results are cached, so items without alternates are queried on every
    		// call.
    		if (itemAltInfoData != null && itemAltInfoData.size() > 0)
    			itemAltHash.put(itemHandle.toString(), itemAltInfoData);        	
        }
		
		return itemAltInfoData;
	}
	
	/**
 	* <PRE>
 	* get The extract and expand ranges and check them for validity
 	* determine if the extract system rules were manipulated
 	*
 	* @exception BasicBOBeanException
 	* </PRE>
 	****************************************************************************/
	private void getExpandTime () throws BasicBOBeanException
 	{
 		// Computes the conversion window (from, to]. "to" is the earliest of four values: now
 		// minus the lag time and the four extract/expand control times. Conversion therefore never
 		// runs ahead of data that is not yet extracted or expanded.
 		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
 		DynamicQuery stmt = DynamicQueryFactory.newInstance();		
 		Data results;
 		DateTimeInterface ctlExtractTime = null;
 		DateTimeInterface ctlExpandTime = null;
 		DateTimeInterface rtlExtractTime = null;
 		DateTimeInterface rtlExpandTime = null;
 		DateTimeInterface newDateTime = dateInvService.createDateTime(0L);
 		
		// ODS_LAG_TIME is in minutes, converted below as lag*60*1000. Example: a lag of 15 gives
		// 900,000 ms, so at 12:00 the candidate end is 11:45.
		BigDecimal lagTime = (BigDecimal)getSystemRule("ODS_LAG_TIME","*");
		
		// Remove lag time back from the date
		newDateTime = dateInvService.createDateTime(dateInvService.createDateTime().getTimeInMillis()-lagTime.longValue()*60*1000);

 		//get the minimum extract time for the Component Time Log ODS table
  		stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
  		stmt.append(" WHERE TABLE_NAME = 'COMP_TIME_LOG' AND TRANS_TYPE ='1'");
  		results = odsBaseDataSource.executeQuery(stmt,true,0);
  		if (results != null)
  			ctlExtractTime = results.getDateTime("EXTRACT_DATE_TIME");

  		//get the minimum expander time for the Component Time Log ODS table
  		stmt.clear();
  		stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
  		stmt.append(" WHERE TABLE_NAME = 'COMP_TIME_LOG' AND TRANS_TYPE ='2'");
  		results = odsBaseDataSource.executeQuery(stmt,true,0);
  		if (results != null)
  			ctlExpandTime = results.getDateTime("EXTRACT_DATE_TIME");

  		//get the minimum extract time for the Resource Time Log ODS table
  		stmt.clear();
  		stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
  		stmt.append(" WHERE TABLE_NAME = 'RESOURCE_TIME_LOG' AND TRANS_TYPE ='1'");
  		results = odsBaseDataSource.executeQuery(stmt,true,0);
  		if (results != null)
  			rtlExtractTime = results.getDateTime("EXTRACT_DATE_TIME");

  		//get the minimum expander time for the Resource Time Log ODS table
  		stmt.clear();
  		stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
  		stmt.append(" WHERE TABLE_NAME = 'RESOURCE_TIME_LOG' AND TRANS_TYPE ='2'");
  		results = odsBaseDataSource.executeQuery(stmt,true,0);
  		if (results != null)
  			rtlExpandTime = results.getDateTime("EXTRACT_DATE_TIME");

 		// All four control rows must exist before any conversion can run. A missing or empty one
 		// aborts the run with error 101.
 		if (Utils.isEmptyDateTime(ctlExtractTime) || Utils.isEmptyDateTime(ctlExpandTime))
 			throw new BasicBOBeanException(101,new Data("ERROR","Component Time Log extract has never run"));
 		if (Utils.isEmptyDateTime(rtlExtractTime) || Utils.isEmptyDateTime(rtlExpandTime))
 			throw new BasicBOBeanException(101,new Data("ERROR","Resource Time Log extract has never run"));
 		// Each check pulls the end back to the earliest control time. Example: with a candidate of
 		// 11:45 and a resource time log expand time of 11:30, the window ends at 11:30.
 		if (ctlExtractTime.isBefore(newDateTime)) newDateTime = ctlExtractTime;
 		if (ctlExpandTime.isBefore(newDateTime)) newDateTime = ctlExpandTime;
 		if (rtlExtractTime.isBefore(newDateTime)) newDateTime = rtlExtractTime;
 		if (rtlExpandTime.isBefore(newDateTime)) newDateTime = rtlExpandTime;

 		// get the conversion status for the Component Time Log ODS table
 		stmt.clear();
 		stmt.append("SELECT EXTRACT_DATE_TIME FROM ODS_EXTRACT_CONTROL_DATE ");
 		stmt.append(" WHERE TABLE_NAME = 'COMP_TIME_LOG' AND TRANS_TYPE ='3'");
 		results = odsBaseDataSource.executeQuery(stmt,true,0);
 		if (results != null && results.size() != 0)
 		{
 			// TRANS_TYPE 3 stores where the previous conversion stopped. That value becomes this
 			// run's lower bound, so consecutive runs cover adjacent windows.
 			extractFromDateTime = results.getDateTime("EXTRACT_DATE_TIME");
 			
 			// A stored start later than the computed end stops the run rather than converting a
 			// negative window. Example: a stored start of 12:00 against an end of 11:45.
 			if (extractFromDateTime.isAfter(newDateTime))
 				throw new BasicBOBeanException(101,new Data("ERROR","Extract From time is out of range"));
 				
 			extractToDateTime = newDateTime;
 			// maxExtractTime is compared in milliseconds and caps the window only when positive.
 			// Example: from 10:00, an end of 11:30 and 3,600,000 ms give an end of 11:00.
 			if (maxExtractTime > 0 && extractFromDateTime.getTimeInMillis()+maxExtractTime < newDateTime.getTimeInMillis())
 				extractToDateTime = dateInvService.createDateTime(extractFromDateTime.getTimeInMillis()+maxExtractTime);

 			stmt.clear();
 			stmt.append("UPDATE ODS_EXTRACT_CONTROL_DATE SET ");
 			stmt.append(" LAST_EXTRACT_DATE_TIME = ").appendDateTime(extractFromDateTime,false,true);
 			stmt.append(", ");
 			stmt.append(" EXTRACT_DATE_TIME = ").appendDateTime(extractToDateTime,false,true);
 			stmt.append(" WHERE TABLE_NAME = ").appendString("COMP_TIME_LOG");
 			stmt.append(" AND TRANS_TYPE = ").appendString("3");
 		}
		else
 		{
 			// With no TRANS_TYPE 3 row this is the first run, and the window starts at epoch 0.
 			extractFromDateTime = dateInvService.createDateTime(0L);
 			extractToDateTime = newDateTime;
 			if (maxExtractTime > 0 && extractFromDateTime.getTimeInMillis()+maxExtractTime < newDateTime.getTimeInMillis())
 				extractToDateTime = dateInvService.createDateTime(extractFromDateTime.getTimeInMillis()+maxExtractTime);

 			stmt.clear();
 			stmt.append("INSERT INTO ODS_EXTRACT_CONTROL_DATE (");
 			stmt.append(" TABLE_NAME, TRANS_TYPE, LAST_EXTRACT_DATE_TIME, EXTRACT_DATE_TIME) VALUES (");
 			stmt.appendString("COMP_TIME_LOG");
 			stmt.append(", ");
 			stmt.appendString("3");
 			stmt.append(", ");
 			stmt.appendDateTime(dateInvService.createDateTime(0L),false,true);
 			stmt.append(", ");
 			stmt.appendDateTime(extractToDateTime,false,true);
 			stmt.append(")");
 		}

 	    // The control row is written here, before any conversion. The next run starts from this
 	    // run's end time.
 	    odsBaseDataSource.executeUpdate(stmt);
 	}
	
    /**
     * Ages both time-based tables under the same TCD rule.
     */
    public void ODSAging() throws BasicBOBeanException
    {
        ODSAgedDelete(odsBaseDataSource, "ODS_RESOURCE_TIME_MEMBER", "TCD");
        ODSAgedDelete(odsBaseDataSource, "ODS_COMP_TIME_LOG", "TCD");
    }	
	
	/*************************************************************************
	* Validates an alternate based on mask, valid date and revision entered
	*
    * @param Data alternateData - AlternateData
	*
	*	@return	boolean - true if a valid substitute alternate was found
	*************************************************************************/
	public boolean validateAlternate(Data alternateData)
		throws BasicBOBeanException
	{
		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		
		// SFC_BO, MISSING_HANDLE, MISSING_COMP_BO and ACTUAL_COMP_BO are required and throw error
		// 12001 when missing.
		SFCBOHandle sfcBOHandle = (SFCBOHandle)getRequiredInput(alternateData,"SFC_BO");
		String missingBomCompHandle = (String)getRequiredInput(alternateData,"MISSING_HANDLE");
		ItemBOHandle missingCompBOHandle = (ItemBOHandle)getRequiredInput(alternateData,"MISSING_COMP_BO");
		ItemBOHandle actualCompBOHandle = (ItemBOHandle)getRequiredInput(alternateData,"ACTUAL_COMP_BO");
		
		String actualComp = actualCompBOHandle.getItem();

		Data alternateCompData = (Data)alternateData.get("ALTERNATES");
		
		boolean useItemDefs = false;
		boolean validAlternate = false;
		boolean validated = false;
		
		Data sfcData;
		try {
			sfcData = getRemoteODSHelper().getPropertiesSFC(sfcBOHandle, "ITEM_BO");
		} catch (RemoteException e) {
			throw new EJBException(e);
		}
		
		//need to pull toplevel item from SFC object...
		String toplevelItemHandle = null;
		ItemBOHandle toplevelItemBO = null;
		if (sfcData != null)
			 toplevelItemHandle = (String)sfcData.get("ITEM_BO");

		if (toplevelItemHandle != null)
		   toplevelItemBO = new ItemBOHandle(toplevelItemHandle);
			
		// used for valid date checking below
		DateTimeInterface nowTimeStamp = dateInvService.createDateTime();
		
		if (alternateCompData != null)
		{
			String altItemBOString = null;
			for (int alt = 0; alt < alternateCompData.size(); alt++)
			{	
				altItemBOString = (String)alternateCompData.get("ITEM_BO",alt);
				if (altItemBOString == null)
				    altItemBOString = (String)alternateCompData.get("ALTERNATE_ITEM_BO",alt);
				
				String altItem = null;
				String altRev = null;
				if (altItemBOString != null)
				{
					ItemBOHandle altItemBOHandle = new ItemBOHandle(altItemBOString);
					altRev = altItemBOHandle.getRevision();
					altItem = altItemBOHandle.getItem();

					// A null or '#' alternate revision is resolved to the current one so the
					// handle string can be compared exactly. A '*' revision is kept and matched on
					// item name alone.
					if (altRev==null || altRev.equals("#"))
					{
						//get the current revision
						try {
							altRev = getRemoteODSHelper().getItemCurrentRevision(altItemBOHandle);
						} catch (RemoteException e) {
							throw new EJBException(e);
						}
						altItemBOString = new ItemBOHandle(altItemBOHandle.getSite(),altItem,altRev).toString();
					}
				}
				
				useItemDefs = Boolean.valueOf((String)alternateData.get("USE_ITEM_DEFAULTS")).booleanValue(); 

				// This check needs to match the logical or actual alternate component
			    if ((altItemBOString != null && altItemBOString.equals(actualCompBOHandle.toString())) || 
					("*".equals(altRev) && actualComp.equals(altItem)) )
			    {
					if (useItemDefs)
					{
						String validAssembly = (String)alternateCompData.get("VALID_ASSEMBLY",alt);
						String validAssemblyRevision = (String)alternateCompData.get("VALID_REVISION",alt);
						String validGroup = (String)alternateCompData.get("ITEM_GROUP_BO",alt);

						if (validAssembly != null && toplevelItemHandle != null)
							validAlternate = matchAlternateMask(toplevelItemBO,validAssembly,validAssemblyRevision);
						
						if (validGroup != null)
							validAlternate = matchItemGroup(toplevelItemBO,new BOHandle(validGroup));

						if (validGroup == null && validAssembly == null)
							validAlternate = true;
					}
					else
						validAlternate = true;
	
					if (!validAlternate)
					{
						// The first alternate that matches the actual component but fails its
						// assembly or group check ends the search with false. Later alternates are
						// not tried.
						return false;
					}
	
					boolean substitute = Boolean.valueOf((String)alternateCompData.get("SUBSTITUTE",alt)).booleanValue(); 
					
					DateTimeInterface validStartTS = alternateCompData.getDateTime("VALID_START",alt);
					DateTimeInterface validEndTS = alternateCompData.getDateTime("VALID_END",alt); 
	
					// The alternate must be a substitute and valid now. An empty start or end
					// leaves that side open; both bounds are exclusive.
					if (substitute && 
					    (Utils.isEmptyDateTime(validStartTS) || validStartTS.isBefore(nowTimeStamp)) && 
						(Utils.isEmptyDateTime(validEndTS) || validEndTS.isAfter(nowTimeStamp)))
						return true;			
				}
			}
		}
		
		return false;
	}
	
	public Data getItemProperties (ItemBOHandle timeBasedCompHandle,String valueString) throws BasicBOBeanException {
		try {
			return getRemoteODSHelper().getItemProperties(timeBasedCompHandle, valueString);
		} catch (RemoteException e) {
			throw new EJBException(e);
		}
	}	

	/**
	 * Validate against alternate mask
	 *
	 * @param actualCompBOHandle	The top level item to check
	 * @param validAssembly		The mask used to validate assembly.  The '&' wildcard
	 *							character is accepted as well
	 * @param validAssemblyRevision		The valid assembly revision 
	 *
	 * @return boolean  True if mapped to alternate rev
	 */
	private boolean matchAlternateMask(ItemBOHandle actualCompBOHandle,
				String validAssembly,String validAssemblyRevision) throws BasicBOBeanException
	{
		// Returns true only when both the item mask and the revision rule pass. A null top-level
		// item fails.
		if( actualCompBOHandle == null )
			return false;
		
		boolean validAlternate = false;
		boolean validRevision = false;
		
		String toplevelItem = actualCompBOHandle.getItem();
		String toplevelRevision = actualCompBOHandle.getRevision();
		
		// Use the logical revision if the top level item has none
		if( toplevelRevision == null || toplevelRevision.length() < 1 )
		{
			// The '#' handle is used only for the current-revision lookup below. The mask and
			// revision comparisons still use the original values.
			actualCompBOHandle = new ItemBOHandle(actualCompBOHandle.getSite(), toplevelItem, "#");
		}

		//check if assy pro field is current revision
		if( "".equals(validAssemblyRevision) || validAssemblyRevision == null )
		{
			// An empty or null valid revision requires the top-level item's revision to be
			// current. A '*' accepts any revision; any other value must equal it exactly.
			Data itemData;
			try {
				itemData = getRemoteODSHelper().getItemProperties(actualCompBOHandle, "CURRENT_REVISION");
			} catch (RemoteException e) {
				throw new EJBException(e);
			}
			
			if (itemData == null)
				return false;
			
			String currentRevision = (String)itemData.get("CURRENT_REVISION");
			if("true".equals(currentRevision))
				validRevision = true;
			else
				validRevision = false;
		}
		else
		{
			if(validAssemblyRevision != null)
			{
				if("*".equals(validAssemblyRevision))
					validRevision = true;
				else 
				{
					if(validAssemblyRevision.equals(toplevelRevision))
						validRevision = true;
					else
						validRevision = false;
				}
			}
		}
		
		String maskValue = "&";
		int validAssemblySize = validAssembly.length();
		String subString1 = null;
		String subString2 = null;
		
		// Separate masks based on '&' character location
		int indexNumber = validAssembly.indexOf((int)'&',0);
		
		// Only the first '&' splits the mask into prefix and suffix. Examples: "AB&" needs a
		// prefix AB, "&XY" a suffix XY, "AB&XY" both. A lone "&" matches everything.
		if( indexNumber > -1 && validAssemblySize > 1 )
		{
			if( indexNumber > 0 )
			{
				subString1 = validAssembly.substring(0,indexNumber);
				if( indexNumber+1 <= validAssemblySize )
					subString2 = validAssembly.substring(indexNumber+1);
			}
			else
				subString2 = validAssembly.substring(1);

			if( subString1 == null || subString1.length() < 1 )
				subString1 = null;

			if( subString2 == null || subString2.length() < 1 )
				subString2 = null;
			
			if( subString1 != null && toplevelItem.startsWith(subString1) && 
					subString2 != null && toplevelItem.endsWith(subString2) )
				validAlternate = true;
			else if( subString1 == null && subString2 != null && toplevelItem.endsWith(subString2))
				validAlternate = true;
			else if( subString2 == null && subString1 != null && toplevelItem.startsWith(subString1) )
				validAlternate = true;
			else
				validAlternate = false;
			
		}
		else if( indexNumber == -1 )
		{
			// A mask without '&' must equal the item name exactly.
			if( validAssembly.equals(toplevelItem) )
				validAlternate = true;
			else
				validAlternate = false;
		}
		else 
			validAlternate = true;
		
		if( validAlternate && validRevision )
			return true;
		
		return false;
	}
	
	/*************************************************************************
	* Logic to match item group
	*
    * @param  ItemBOHandle - actualCompBOHandle
    * @param  BOHandle - itemGroupBO
    * @return boolean
	*************************************************************************/
	private boolean matchItemGroup(ItemBOHandle actualCompBOHandle,BOHandle itemGroupBO)throws BasicBOBeanException
	{
		if( itemGroupBO == null )
			return false;
		
		return isItemInGroup(actualCompBOHandle, ItemGroupBOHandle.convert(itemGroupBO));
	}
	
	/**
	 * Helper method to determine if the given Item is part of the passed ItemGroup.
	 * This method will return true if the item is a member, or false if it is not
	 *
	 * @param item The Item BO Handle to check for membership
	 * @param group The ItemGroup BO Handle to check against
	 */	
	public boolean isItemInGroup(ItemBOHandle item, ItemGroupBOHandle group) throws BasicBOBeanException 
	{
		DynamicQuery sql = DynamicQueryFactory.newInstance();
		sql.append("SELECT HANDLE FROM ITEM_GROUP_MEMBER WHERE ITEM_BO = ");
		sql.appendHandle(item);
		sql.append(" AND ITEM_GROUP_BO = ").appendHandle(group);
		
		Data result = wipBaseDataSource.executeQuery (sql, true, 0);
		// Membership holds when at least one ITEM_GROUP_MEMBER row links the item to the group.
		if (result != null && result.size() != 0) 
			return true;
		else 
			return false;
	}

    /* Local Utility Methods
     * 
     */
    private boolean isEquals(String rs, String data)
    {
        // Two empty values compare equal. Otherwise the comparison is an exact, case-sensitive
        // match.
        if ( Utils.isEmpty(rs) && Utils.isEmpty(data))
            return true;
        
        return rs != null && rs.equals(data);
    }    
}
