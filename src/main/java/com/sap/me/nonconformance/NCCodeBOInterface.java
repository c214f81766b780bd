package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.util.Vector;

/**
 * NCCodeBO interface.
 * 
 *
 */
public interface NCCodeBOInterface extends CRUDInterface {
	public static final String _classRevision_ = "$Revision$";

	/**
	 * Fixed category strings. Every category parameter in this interface is a plain String, so the
	 * type system does not limit callers to these values, and spelling must match exactly.
	 */
	public static final String NC_CATEGORY_FAILURE = "FAILURE";
	public static final String NC_CATEGORY_DEFECT = "DEFECT";
	public static final String NC_CATEGORY_REPAIR = "REPAIR";

	/**
	 * Gets the NCCode properties.
	 * 
	 * @param myHandle
	 *            The handle of the NCCode whose properties are to be retrieved.
	 * @param className
	 *            The class name of the updater.
	 * 
	 * @return A Data object containing the properties of the NCCode.
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getProperties(BOHandle myHandle, String className) throws BasicBOBeanException;

	/**
	 * Return the NC data type for an NCCode 
	 * 
	 * @param ncCodeHandle
	 *            Object handle
	 *            
	 * @return data type Handle
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
    public BOHandle getNCDataTypeHandle(BOHandle ncCodeHandle) throws BasicBOBeanException;

	/**
	 * Return the data type fields for for an NCCode 
	 * 
	 * @param ncCodeHandle
	 *            Object handle
	 *            
	 * @return data type fields
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
    public Data getNCDataTypeFields(BOHandle ncCodeHandle) throws BasicBOBeanException;

	/**
	 * Return the NC data type and description for an NCCode 
	 * 
	 * @param key
	 *            Object data (ncCode, site)
	 *            
	 * @return data type data
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getNCDataType(Data key) throws BasicBOBeanException;

	/**
	 * Returns a list of valid failure codes for the given operationHandle.
	 * 
	 * @param Data (key)
	 *            {Data operationHandle, Data ncCategory, Data ncCode, Data.OUTPUT_Data parentCode} BOHandle
	 * @return Data of failure codes
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getValidCodes(Data key) throws BasicBOBeanException;
	
	/**
	 * NCCode handle to NCCode definition handle.
	 * 
	 * @param  myHandle
	 * 				NC code handle.
	 * 
	 * @return  Data (definition structure)
	 * 				{
	 * 					  NC_CATEGORY
	 * 					  DESCRIPTION
	 * 					  NC_CATEGORY_DESC
	 * 					  NC_DATA_TYPE
	 * 					  NC_DATA_TYPE_DESC
	 * 					  CHILDREN {
											  NC_CODE
	 * 									  CHILDREN {
	 * 														NC_CODE
	 * 									  }	
	 * 					  }                 				 	
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getNCDef( BOHandle myHandle) throws BasicBOBeanException;
	
	/**
	 * Return all NC Codes that are not already children of NC Codes as a hierarchy
	 * 
	 * @param site
	 *            Site
	 *            
	 * @return List of valid NC Categories
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
    public Data getUnusedSecondaries (String site) throws BasicBOBeanException;
    
    /**
     * Returns a list of NC codes that have the passed failure code as a secondary 
     * code with the information needed to display in the NC log
     * 
     * @param ncCodeHandle
     *            Object handle
     *            
     * @return Data NC items
     * 
     * @exception e -
     *                BasicBOBeanException thrown error or problem was
     *                encountered.
     * */
    public Data getNCCodeAsSecondary (BOHandle ncCodeHandle) throws BasicBOBeanException;

    /**
     * Return the hierarchical list of NC Codes for an NC category
     * 
     * @param category
     *            category
     *            
     * @return List of valid NC Codes
     * 
     * @exception e -
     *                BasicBOBeanException thrown error or problem was
     *                encountered.
     */
    public Data buildHierarchy (String category) throws BasicBOBeanException;

    /**
     * Build a hierarchical list of NC Codes for a given list of category and return it after inserting a code that was new.
     * 
     * @param category
     *            category
     * @param ncCode
     *            ncCode which is new
     * @param ncData
     *            existing hierarchy structure
     * @param code
     *            parent code of ncCode
     * @return List of valid NC Codes
     * 
     * @exception e -
     *                BasicBOBeanException thrown error or problem was
     *                encountered.
     */
    public Data insertIntoHierarchy (String category, String ncCode, Data ncData, String code) throws BasicBOBeanException;
    
    /**
     * Return the DPMO_Category using which a code should be counted in DPMO calculation
     * The DPMO category is standard data and is managed using external data 
     * 
     * @param code
     *            NC code
     * @param site
     *            site
     *            
     * @return DPMO Category handle
     * 
     * @exception e -
     *                BasicBOBeanException thrown error or problem was
     *                encountered.
     */
    public DPMOCategoryBOHandle getDPMO_CategoryHandle(String code, String site) throws BasicBOBeanException;
    
    /**
	 * Given an NC code, will check if it belongs in more than one place in the hierarchy of that
	 * code's category.
     * 
     * @param category category of the given code;
     * @param code NC code
     * @return true if the code is multi-parented, the hierarchy of it's category does not prevent certain 
     * disposition actions such as recall, etc. 
     * @throws BasicBOBeanException
     */
    public boolean isCodeMultiInHierarchy (String category, String code) throws BasicBOBeanException;

	/**
	 * Returns a list of NC codes categories to be used for the scrap reason 
	 * Only categories that carry valid codes will be returned
	 * 
	 * @param none
	 *            
	 * @return Vector of categories
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Vector getNCCategoryValues() throws BasicBOBeanException;

	/**
	 * Returns a Data object containing category name and description;  Only categories that carry valid codes will be in the outpu
	 * 
	 * @param categories
	 * @return Data object
	 *            
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getNCCategoriesDesc( Vector categories) throws BasicBOBeanException;


	/**
	 * Builds a hierarchy of NC codes  (same structure as the hierarchy built by buildHierarchy() method ) for the units current operation.
	 * 
	 * @param keyData include category and SFC
	 * @param statusData - Valid status data for the current operation.
	 * @return NC codes hierarchical map
	 * @throws BasicBOBeanException
	 */
	public Data buildNCCodeHierarchyForValidOperation(Data keyData, Data statusData) throws BasicBOBeanException;
	/**
	 * Given an NC Code handle, return all NC codes that are primary parents for that code
	 * (parents that do not have any other NC code as a parent of their own).
	 * @param ncCodeHandle
	 * @return List of all primary parent NC codes for the given NC code
	 * @throws BasicBOBeanException
	 */
	public Data getParentNCCodes(BOHandle ncCodeHandle ) throws BasicBOBeanException;
	/**
	 * Return a list of all NC Codes which have secondaries and the secondary codes belonging to those codes
	 * 
	 * @param site 
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getAllSecondariesNCCodes (String site) throws BasicBOBeanException;

	/**
	 * Return a list of all parents of the given NC code in the NC code category
	 * 
	 * @param ncCodeHandle
	 * 	category 
	 * 	ncCode
	 * 	
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getAllParentNCCodes(BOHandle ncCodeHandle) throws BasicBOBeanException;
	
	/**
	 * Return true will be returned if the second parameter is a parent of the first
	 * order of parents does not matter. 
	 * 
	 * @param ncCodeHandle, Parent NCCode;
	 * 	parent
	 * 			
	 * 	
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public boolean isParentNCCode(BOHandle ncCodeHandle, String parent)  throws BasicBOBeanException;

	/**
	 * Return the codes of primary NC codes in the supplied category
	 * 
	 * @param category 
	 * @param site 
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getAllNCCodes(String category, String site) throws BasicBOBeanException;
	
	
	/**
	 * Return the codes of primary NC codes in the supplied category
	 * 
	 * @param category 
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getPrimaryNCCodes(String category) throws BasicBOBeanException;
	
	/**
	 * Return the secondary codes that can be used with the given primary NC code
	 * 
	 * @param primaryNC 
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public Data getSecondaryNCCodes(BOHandle primaryNC) throws BasicBOBeanException;
	
	/**
	 * Determines whether the given NC can be secondary
	 * 
	 * @param site, category 
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public boolean canBeSecondary(String category,String site) throws BasicBOBeanException;	
	
	/**
	 * Returns true if the NCCodeHandle has been defined as valid for this OperationHandle.
	 * @param ncCodeHandle
	 * @param operationHandle
	 * @return true -if is valid
	 * @throws BasicBOBeanException
	 */
	public boolean isNCCodeVaildForOperation(BOHandle  ncCodeHandle, BOHandle operationHandle) throws BasicBOBeanException;
	/**
	 * Per the wording of getParentNCCodes, primary means having no NC code as a parent of its own.
	 * The category argument scopes the check, just as getPrimaryNCCodes lists primaries per
	 * category. The same code may therefore need checking separately for each category it appears
	 * in.
	 */
	public boolean isNCCodePrimary (BOHandle ncCodeHandle, String category) throws BasicBOBeanException;
	
	/**
	 *  Return the custom property
	 * 
	 * @param NCCodedefHandle, Property Name;
	 *            
	 * @return  custom property value
	 * 
	 * @exception e -
	 *                BasicBOBeanException thrown error or problem was
	 *                encountered.
	 */
	public String getCustomProperty (BOHandle ncCodeHandle, String propName) throws BasicBOBeanException;

	/**
	 * Obtains category and description for given NC Code  
	 * 
	 * @param ncCodeHandle - Contains site and NCCode
	 * 
	 * @return Category and Description data. 
	 * 
	 */
	public Data getNCCodeCategoryAndDescription(BOHandle ncCodeHandle);
	
        /**
         *  Obtains the description of the nc code
         * 
         * @param ncCodeHandle NC Code Key
         *            
         * @return  Description data
         * 
         */
	public Data getNCCodeLocalizedDescription(BOHandle ncCodeHandle);


}
