/*
 * Moves SFC custom fields out of the custom-field tables into per-site data types, data fields and
 * SFC_DATA rows. migrateTable is driven once per entry of getTables(), and the table index picks
 * the work. Index 0 reads the sites and the SFC field definitions, creates one data type per site,
 * adds a data field for each definition, renames the matching CUSTOM_FIELDS attributes, then
 * copies TMP_DATA_FIELD into DATA_FIELD and deletes the definitions. Index 1 moves the
 * CUSTOM_FIELDS values for SFCs into SFC_DATA, handling repeated handle and attribute pairs first.
 * Because index 1 copies ATTRIBUTE as it stands, index 0's renames must run first for the copied
 * values to carry the renamed attributes.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Handle;
import com.sap.me.productdefinition.DataFieldBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DBMigrate class to migrate custom data for SFCBO to the active data management system
 */
public class DBMigrateSfcCustomData extends DBMigrateDataType
{
  /**
   * Constructor to set DBMigrate Member Reference
   *
   * @param dbMigrate
   */
  public DBMigrateSfcCustomData(DBMigrate dbMigrate)
  {
    super(dbMigrate);
  }
  
  /**
   * Implementation of abstract method from DBMigrateDataType
   * 
   * @return SFC new data tables
   */
  @Override
  public String[] getTables()
  {
    // The array order fixes the indexes that migrateTable switches on: 0 is the definition table
    // and 1 is the value table.
    return new String[] { "CUSTOM_FIELD_DEF", "CUSTOM_FIELDS" };
  }

  /**
   * Migrates the SFC custom data to the appropriate tables for
   * the migrated data DataTypeBO, DataFieldBO and SFC_DATA
   *
   * @param table migration source table
   * @param tableIndex index of table in getTables() list
   * @param dataType source or target database of migration
   *
   * @throws BasicBOBeanException
   */
  @Override
  void migrateTable(String table, int tableIndex, int dataType)
      throws BasicBOBeanException
  {
    // Any dataType other than 1 runs no SQL and only marks the step as performed.
    if (dataType == 1)
    {
      switch (tableIndex)
      {
      case 0:
        processCustomData(table);
        break;
        
      case 1:
        // Repeated pairs must be moved and removed before the bulk copy. The bulk statement stamps
        // every row with one statement-wide time, so two rows with the same SFC handle and
        // attribute would get identical HANDLE values.
        processDuplicatedSFCData();
        processRunTimeData(table);
        break;
        
      default:
      }
    }
    else
    {

      // No source migration performed for data only migration
      setSqlPerformed(true);
    }
  }
  
  /**
   * Copies every SFC row of the value table into SFC_DATA in one INSERT ... SELECT, then deletes
   * those rows with the same HANDLE filter. The new handle is built as SFCDataBO:<SFC
   * handle>,<attribute>,<current time>; for example, SFC handle SFCBO:1000,S1 and attribute COLOR
   * give SFCDataBO:SFCBO:1000,S1,COLOR,<time>.
   */
  private void processRunTimeData(String table) throws  BasicBOBeanException
  {
    // Migrate data from CUSTOM_FIELDS to SFC_DATA
    // Table is deleted once migrated
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("insert into SFC_DATA (HANDLE, SFC_BO, DATE_TIME, DATA_FIELD, DATA_ATTR, USER_BO, CREATED_DATE_TIME, MODIFIED_DATE_TIME) ");
    // SQL Server concatenates with + and formats the UTC time with CONVERT style 126 as 19
    // characters. The other branch uses || and TO_CHAR on SYSDATE, so the time text inside the
    // handle differs by vendor.
    if (Utils.getDBVendor().equals("SQLSERVER")){
        query.append("select ").appendString("SFCDataBO:").append(" + t.HANDLE + ").appendString(",");
        query.append("  + t.ATTRIBUTE + ").appendString(",").append(" + CONVERT(NVARCHAR(19), GETUTCDATE(), 126) HANDLE,");
        query.append("  t.HANDLE SFC_BO, GETUTCDATE() DATE_TIME, t.ATTRIBUTE DATA_FIELD, t.VALUE DATA_ATTR, null USER_BO,");
        query.append("  GETUTCDATE() CREATED_DATE_TIME, GETUTCDATE() MODIFIED_DATE_TIME ");
    }else{
        query.append("select ").appendString("SFCDataBO:").append(" || t.HANDLE || ").appendString(",");
        query.append("  || t.ATTRIBUTE || ").appendString(",").append(" || TO_CHAR(SYSDATE, ").appendString("mm/dd/yyyy hh24:mi:ss").append(") HANDLE,");
        query.append("  t.HANDLE SFC_BO, SYSDATE DATE_TIME, t.ATTRIBUTE DATA_FIELD, t.VALUE DATA_ATTR, null USER_BO,");
        query.append("  SYSDATE CREATED_DATE_TIME, SYSDATE MODIFIED_DATE_TIME ");
    }
    // Only rows whose HANDLE starts with SFCBO: are moved; custom values of other objects stay in
    // the table.
    query.append("from ").append(table).append(" t where t.HANDLE like ").appendString("SFCBO:%");
    executeUpdate(query);
    
    // Delete migrated records from the previous sfc attribute table
    query.clear();
    query.append("delete from ").append(table);
    query.append(" where HANDLE like ").appendString("SFCBO:%");
    executeUpdate(query);
  }
  
  /*
 * Get the duplicate SFC Custom field Data
 * Migrate the duplicate SFC Custom field Data to new table
 * */
  private void processDuplicatedSFCData() throws BasicBOBeanException
  {	  
	  	// One time value serves as the handle suffix and as DATE_TIME, CREATED_DATE_TIME and
	  	// MODIFIED_DATE_TIME of each inserted row.
	  	DateGlobalizationServiceInterface invSrv = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
	    DateTimeInterface currentDateTime = invSrv.createDateTime();
	    
	  	DynamicQuery query = DynamicQueryFactory.newInstance();
	 
	  	//Get the duplicate SFC Custom field Data	  	
	  	Data duplicatedSFCCustomData = null;
	  	
	  	// The subquery finds SFC handle and attribute concatenations that occur more than once.
	  	// The outer GROUP BY merges rows equal in all four columns, and ORDER BY keeps rows of one
	  	// handle next to each other, which the time-staggering loop below relies on.
	  	if (Utils.getDBVendor().equals("SQLSERVER")){
	        query.append(" SELECT HANDLE, ATTRIBUTE, VALUE, CREATED_DATE_TIME  from CUSTOM_FIELDS cf1 ");
	        query.append(" WHERE cf1.HANDLE+cf1.ATTRIBUTE IN ");
	        query.append(" ( ");
	        query.append(" SELECT cf2.HANDLE+cf2.ATTRIBUTE from CUSTOM_FIELDS cf2 ");
	        query.append(" WHERE cf2.HANDLE like 'SFCBO:%' ");
	        query.append(" GROUP by cf2.HANDLE, cf2.ATTRIBUTE ");
	        query.append(" having count(cf2.HANDLE+cf2.ATTRIBUTE) > 1  ");
	        query.append(" ) ");
	        query.append(" GROUP BY HANDLE, ATTRIBUTE, VALUE, CREATED_DATE_TIME ");
	        query.append(" ORDER by HANDLE, ATTRIBUTE  "); 	 
	     
	      //get the duplicated Custom Fields Data related to SFCBO
	        duplicatedSFCCustomData = executeQuery(query.toString());        
	    }else{
	    	    	    	    
	    	query.append(" SELECT HANDLE, ATTRIBUTE, VALUE, CREATED_DATE_TIME  from CUSTOM_FIELDS cf1 ");
		    query.append(" WHERE cf1.HANDLE||cf1.ATTRIBUTE IN ");
		    query.append(" ( ");
		    query.append("         SELECT cf2.HANDLE||cf2.ATTRIBUTE from CUSTOM_FIELDS cf2 ");
		    query.append("         WHERE cf2.HANDLE like ").appendString("SFCBO:%");
		    query.append("         GROUP by cf2.HANDLE, cf2.ATTRIBUTE ");
		    query.append("         having count(cf2.HANDLE||cf2.ATTRIBUTE) > 1 ");
		    query.append(" ) ");
		    query.append(" GROUP BY HANDLE, ATTRIBUTE, VALUE, CREATED_DATE_TIME ");
		    query.append(" ORDER by HANDLE, ATTRIBUTE "); 
	        
		  //get the duplicated Custom Fields Data related to SFCBO
	        duplicatedSFCCustomData = executeQuery(query.toString());
	    }
	  	
	  	//Migrate the duplicate SFC Custom field Data into Run time Table
	  	query.clear();
	  	    // The INSERT text is built once; each loop pass only rebinds the eight parameters and
	  	    // executes it again.
	  	    query.append("INSERT INTO SFC_DATA (HANDLE, SFC_BO, DATE_TIME, DATA_FIELD, DATA_ATTR, USER_BO, CREATED_DATE_TIME, MODIFIED_DATE_TIME)");
	  	    query.append("VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
	  	    
	  	// A null result skips both the insert loop and the delete loop.
	  	if (duplicatedSFCCustomData != null)
	  	{
	  	  String previousSFCHandle = null;
	  	 
	  	for (Data dataField : duplicatedSFCCustomData)       	
	    { 		
		    	String sfcHandle = dataField.getString("HANDLE", null);
		    	
		    	// if handle exist in previous record then increment currentDateTime by seconds
				if (sfcHandle != null && sfcHandle.equals(previousSFCHandle)) {
					currentDateTime.addSeconds(1);
				} else {
					currentDateTime = invSrv.createDateTime();
				}
		    	
		    	String attribute = dataField.getString("ATTRIBUTE", null);
		        String value = dataField.getString("VALUE", null);		        
		        
		        StringBuffer sfcDataHandle = new StringBuffer();
		        // Same handle layout as the bulk copy, but the time text comes from
		        // Handle.formatDateForHandle2 instead of SQL.
		        sfcDataHandle.append("SFCDataBO:").append(sfcHandle).append(",").append(attribute).append(",").append(Handle.formatDateForHandle2(currentDateTime));
		        
		        query.clearParameters();
		        query.bindParameter(0, DynamicQuery.newParam(sfcDataHandle.toString()));
		        query.bindParameter(1, DynamicQuery.newParam(sfcHandle));
		        query.bindParameter(2, DynamicQuery.newParam(currentDateTime));
		        query.bindParameter(3, DynamicQuery.newParam(attribute));
		        query.bindParameter(4, DynamicQuery.newParam(value));
		        // USER_BO is left without a value, as in the bulk copy.
		        query.bindParameter(5, null);
		        query.bindParameter(6, DynamicQuery.newParam(currentDateTime));
		        query.bindParameter(7, DynamicQuery.newParam(currentDateTime));
		        
		        executeUpdate(query);
		        previousSFCHandle = sfcHandle;
	    }   
	  	 
	  	// Deleting by handle and attribute removes every copy of a pair in one statement, so later
	  	// rows of the same pair delete nothing. The bulk copy that follows then no longer sees
	  	// these rows.
	  	query.clear();
	  	query.append("DELETE FROM CUSTOM_FIELDS WHERE HANDLE = ? and ATTRIBUTE = ?");
	  	
	  	//SFCCustomData has Duplicacy hence delete all Duplicate Records
	  	for (Data dataField : duplicatedSFCCustomData)       	
	    { 	  		
		    	String sfcHandle = dataField.getString("HANDLE", null);		        
		    	String attribute = dataField.getString("ATTRIBUTE", null);
		        
		        query.clearParameters();
		        query.bindParameter(0, DynamicQuery.newParam(sfcHandle));
		        query.bindParameter(1, DynamicQuery.newParam(attribute));		       
		        		        
		        executeUpdate(query);
	    }	 	
	  	}
  }

  /*
   * Business Logic:
   * - Read all existing SFC Custom Fields.
   * - Separate them per site. Handle fields for global sites
   * - For each site with fields:
   *     (1) Add DataTypeBO:<Site>,SFC,DEFAULT
   *     (2) For Each field add DataFieldBO:<Site>,SFC,DEFAULT,<FIELD_NAME>
   *     (3) Modify CUSTOM_FIELDS so that ATTRIBUTE = DataFieldBO for the original ATTRIBUTE
   * - Copy unique fields from TMP_DATA_FIELD to DATA_FIELD then delete the SFC fields from CUSTOM_FIELD_DEF
   */
  private void processCustomData(String table) throws BasicBOBeanException
  {
    List<String> siteList = readSites();
    Map<String,List<CustomField>> customDataFieldMap = readCustomDataFields(table);
    // Definitions stored under site "*" serve as the fallback. A site with its own definitions
    // uses only those, and a site with neither gets no data type.
    List<CustomField> globalCustomDataFieldList = customDataFieldMap.get("*");
    final String CUSTOM_FIELD = "C";
    final String TEXT_FIELD_TYPE = "T";

    for (String site : siteList)
    {
      List<CustomField> customDataFieldList = customDataFieldMap.get(site);
      if (customDataFieldList == null) customDataFieldList = globalCustomDataFieldList;
      if (customDataFieldList != null)
      {
        // The data type is created only for sites that end up with at least one field, and its
        // handle is the parent of every field added below.
        String dataTypeHandle = insertSfcDataType(site);

        for (CustomField dataField : customDataFieldList)
        {
          // Generic handle is DataField,SFC,DEFAULT,DataField
          String handle = addDataField(dataTypeHandle, site, dataField.getName(), CUSTOM_FIELD,
            dataField.getLabel(), TEXT_FIELD_TYPE, dataField.getRequired(), dataField.getSequence(), null, null, null, dataField.getLabel(), null);
          DataFieldBOHandle dataFieldHandle = new DataFieldBOHandle(handle);
          // When the value from getDataType() of the returned handle differs from the original
          // field name, the stored values of this site's SFCs are renamed to that value so the
          // later copy into SFC_DATA uses it.
          if (!dataField.getName().equals(dataFieldHandle.getDataType()))
          {

            // get CUSTOM_FIELDS records for this field to update with new handle
            DynamicQuery query = DynamicQueryFactory.newInstance();
            query.append("update CUSTOM_FIELDS set ATTRIBUTE=").appendString(dataFieldHandle.getDataType());
            // The LIKE pattern limits the rename to SFC handles of the current site, e.g.
            // SFCBO:1000,% for site 1000.
            query.append(" where HANDLE like ").appendString("SFCBO:" + site + ",%");
            query.append(" and ATTRIBUTE=").appendString(dataField.getName());
            executeUpdate(query);
          }
        }
      }
    }

    // Runs once after all sites, so the definitions are deleted only after every site has been
    // processed.
    moveAndDeleteCustomDataFields(table);
  }

  private String insertSfcDataType(String site) throws BasicBOBeanException
  {
    // For site 1000 this yields DataTypeBO:1000,SFC,DEFAULT. The handle is returned whether it was
    // inserted now or already existed.
    String dataTypeHandle = "DataTypeBO:" + site + ",SFC,DEFAULT";

    // check to see if already exists
    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("select HANDLE from DATA_TYPE where HANDLE=").appendString(dataTypeHandle);
    Data dataType = executeQuery(query.toString());
    // The existence check lets a repeated run reuse the row instead of inserting it again.
    if (Utils.isEmpty(dataType))
    {
      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
      DateTimeInterface today = dateService.createDateTime();

      query = DynamicQueryFactory.insertInstance("DATA_TYPE");
      query.insertColumn("HANDLE", DynamicQuery.newParam(dataTypeHandle));
      query.insertColumn("SITE", DynamicQuery.newParam(site));
      query.insertColumn("CATEGORY", DynamicQuery.newParam("SFC"));
      query.insertColumn("DATA_TYPE_NAME", DynamicQuery.newParam("DEFAULT"));
      query.insertColumn("DESCRIPTION", DynamicQuery.newParam("DEFAULT"));
      query.insertColumn("CREATED_DATE_TIME", DynamicQuery.newParam(today));
      query.insertColumn("MODIFIED_DATE_TIME", DynamicQuery.newParam(today));

      executeUpdate(query);
    }

    return dataTypeHandle;
  }

  private Map<String,List<CustomField>> readCustomDataFields(String table) throws BasicBOBeanException
  {
    // Groups the SFC definitions by their SITE column, keeping the table's row order within each
    // site's list.
    HashMap<String,List<CustomField>> result = new HashMap<String,List<CustomField>>();

    DynamicQuery query = DynamicQueryFactory.newInstance();
    query.append("select * from ").append(table).append(" where TABLE_NAME=").appendString("SFC");
    Data dataFieldList = executeQuery(query.toString());
    if (dataFieldList != null)
    {
      for (Data dataField : dataFieldList)
      {
        String site = dataField.getString("SITE", null);
        List<CustomField> fieldList = result.get(site);
        if (fieldList == null)
        {
          fieldList = new ArrayList<CustomField>();
          result.put(site, fieldList);
        }

        fieldList.add(new CustomField(dataField));
      }
    }

    return result;
  }

  private void moveAndDeleteCustomDataFields(String table) throws BasicBOBeanException
  {
    // Copy the fields from TMP_DATA_FIELD that are not yet in DATA_FIELD
    DynamicQuery query = DynamicQueryFactory.newInstance();
    // Copies only TMP_DATA_FIELD rows whose HANDLE is not yet in DATA_FIELD, so fields that
    // already exist are left untouched.
    query.append("insert into DATA_FIELD");
    query.append(" (HANDLE, SITE, DATA_FIELD, FIELD_TYPE, DATA_TAG, VALIDATION_TYPE, DATA_DEFAULT, BROWSE_ACTIVITY_BO, IS_BROWSE, MASK_GROUP_BO,");
    query.append(" DESCRIPTION, VALIDATION_ACTIVITY_BO, CREATED_DATE_TIME, MODIFIED_DATE_TIME)");
    query.append(" select HANDLE, SITE, DATA_FIELD, FIELD_TYPE, DATA_TAG, VALIDATION_TYPE, DATA_DEFAULT, BROWSE_ACTIVITY_BO, IS_BROWSE, MASK_GROUP_BO,");
    query.append(" DESCRIPTION, VALIDATION_ACTIVITY_BO, CREATED_DATE_TIME, MODIFIED_DATE_TIME FROM TMP_DATA_FIELD ");
    query.append(" where HANDLE not in (select DATA_FIELD.HANDLE from DATA_FIELD)");
    executeUpdate(query);

    // finally delete the records from CUSTOM_FIELD_DEF
    query.clear();
    // Removes only the SFC definitions, leaving definitions for other tables in place.
    query.append("delete from ").append(table).append(" where TABLE_NAME=").appendString("SFC");
    executeUpdate(query);
  }

  private List<String> readSites() throws BasicBOBeanException
  {
    DynamicQuery query = DynamicQueryFactory.newInstance();
    // The "*" site is excluded because its fields reach real sites only through the fallback in
    // processCustomData.
    query.append("select SITE from SITE where SITE<>").appendString("*");
    Data siteData = executeQuery(query.toString());
    ArrayList<String> result = null;
    if (siteData != null)
    {
      result = new ArrayList<String>(siteData.size());
      for (int i=0; i<siteData.size(); i++)
        result.add(siteData.getString("SITE", null, i));
    }

    // Never returns null: a missing result gives an empty list, so the caller's loop simply runs
    // zero times.
    return result != null ? result : Collections.emptyList();
  }

  /**
   * Holds the four columns of one SFC field definition row that processCustomData passes on to
   * addDataField.
   */
  static class CustomField
  {
    String name;
    String label;
    String required;
    String sequence;

    protected CustomField(Data data)
    {
      name = data.getString("FIELD_NAME", null);
      label = data.getString("FIELD_LABEL", null);
      // A definition without a REQUIRED value is treated as "false".
      required = data.getString("REQUIRED", Boolean.FALSE.toString());
      sequence = data.getString("SEQUENCE", null);
    }

    public String getName()
    {
      return name;
    }

    public String getLabel()
    {
      return label;
    }

    public String getRequired()
    {
      return required;
    }

    public String getSequence()
    {
      return sequence;
    }
  }
}
