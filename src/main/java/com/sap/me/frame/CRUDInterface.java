package com.sap.me.frame;

import java.util.Vector;

/**
 * Operations a CRUD bean offers on Data. Every data operation reports failure through
 * BasicBOBeanException.
 */
public interface CRUDInterface
{
	static public final String _classRevision_ = "$Revision: #1 $";

	/**
	* Insert new row to be created.
	* @param aData data of the row to create
	*/
	public void dbCreate(Data aData) throws BasicBOBeanException;
	
	/**
	* Insert the row to be created.
	* @param inputData data of the row to create
	*/	
	public void dbCreate(Data inputData, boolean validate, boolean noAuditLog) throws BasicBOBeanException;	
	
	/**
	 * Unlike the dbCreate overloads, this returns a Data.
	 */
	public Data dbCreateAndRead(Data aData) throws BasicBOBeanException;
	
    public void dbCreateNoAuditLog(Data aData) throws BasicBOBeanException;
    
	public Data dbRead(Data aData) throws BasicBOBeanException;
	
	/**
	 * The parameter named Data_or_KeyHash is typed as Data, so any key hash must be passed inside
	 * a Data.
	 */
	public Data dbRead(String tableName, Data Data_or_KeyHash, boolean parse, boolean validate, String validDate, boolean onlyValidDV) throws BasicBOBeanException;
	
	public Data dbReadParseRef(Data aData) throws BasicBOBeanException;

    public Data dbReadValidateInputParseRef(Data aData) throws BasicBOBeanException;
	
	public Data dbReadMarkDV(Data aData) throws BasicBOBeanException;
	
	public Data dbReadMarkDV(Data aData, String options) throws BasicBOBeanException;
	
	public Data dbReadOnlyValidDV(Data aData) throws BasicBOBeanException;
	
	public Data dbReadOnlyValidDV(Data aData, String options) throws BasicBOBeanException;
	
	public Data dbReadCustomTableDef(String operation, String keyName) throws BasicBOBeanException;
	
	/**
	* Update rows.
	* @param aData data of the rows to update
	*/
	public void dbUpdate(Data aData) throws BasicBOBeanException;

	/**
	 * Adds check, noAuditLog and validate flags to the single-argument dbUpdate.
	 */
	public void dbUpdate(Data aData, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException;	
	
	public Data dbUpdateAndRead(Data aData) throws BasicBOBeanException;	
	
	public void dbUpdateNoAuditLog(Data aData) throws BasicBOBeanException;
	
	public void updateCustomFields(String tableName, Data aData) throws BasicBOBeanException;
	
	/**
	 * Delete row from a database.
	 * @param aData input
	 */
	public int dbDelete(Data aData) throws BasicBOBeanException;
	
	/**
	 * Adds a validate flag to the single-argument form. Both forms return an int.
	 */
	public int dbDelete(Data aData, boolean validate) throws BasicBOBeanException;
	
	public void deleteDependent(String opCode, Data aData) throws BasicBOBeanException;
	
	public void deleteDependent(String opCode, Data dataToUse, Data aData) throws BasicBOBeanException;
	
	/**
	* Delete multiple rows from a database.
	* @param aData input
	*/
	public int dbDeleteMultiple(Data aData) throws BasicBOBeanException;

	/**
	 * Adds a touchOverride flag to the single-argument dbDeleteMultiple.
	 */
	public int dbDeleteMultiple(Data aData, boolean touchOverride) throws BasicBOBeanException;
	
	public void DXImportCreate(Data dataToCreate, Data rules, boolean doCreate) throws BasicBOBeanException;
	
	public void DXImportUpdate(Data inputData, Data rules, boolean validatePrimaryKeyValues) throws BasicBOBeanException;

	/**
	 * Called for an import row that was counted but neither created nor updated.
	 */
	public void DXImportSkipped(Data rowData) throws BasicBOBeanException;
	
	public Data DXExport(Data aRowFilterData, Data aData) throws BasicBOBeanException;
	
	/**
	 * The only DX operation that returns an int.
	 */
	public int DXDelete(Data inputData, Data rules, boolean verifyPreviousStep) throws BasicBOBeanException;
	
	public void processDefaultValues(Data data) throws BasicBOBeanException;
	
	public String getMainTableName();
	
	public void setMainTableName(String tableName);
	
	public Vector getSubTables();
	
	public Vector getSubTables(String prevNames);
	
	public BOTemplate getTemplate(String name);
	
	public BOTemplate getTemplate();
	
	public void addTableDef(String operation, Data tableDef);
	
	public Data getTableDef(String name);
	
	/**
	 * The three buildHandle overloads differ in their first two parameters: a class handle string,
	 * a bean, or a key with a template.
	 */
	public String buildHandle(String classHandle, String boName, Data aData) throws BasicBOBeanException;

	public String buildHandle(CRUDInterface bean, String boName, Data aData) throws BasicBOBeanException;

	public String buildHandle(String key, BOTemplate template, Data aData) throws BasicBOBeanException;

	/**
	 * Reads properties by handle and name rather than from a Data.
	 */
	public Data getProperties(BOHandle handle, String name) throws BasicBOBeanException; 
}	// EOF public interface CRUDInterface
