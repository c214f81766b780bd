package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import java.util.List;

/**
*  The interface for the ECOMaintenanceApplication.
*/
public interface ECOMaintenanceApplicationInterface extends ApplicationInterface {
  /**
   * Revision marker. As an interface field it is implicitly static and final, and it is visible in
   * every implementing class.
   */
  public static final String _classRevision_  = "$Revision: #1 $";
  
    /**
	*Creates a new ECO number for the site specified. The new number is provided by #ECONUM component attached to the ECO type constants.
	*/
	public String createECONumber(String site) throws BasicBOBeanException;
	
  /**
    * Sets the value of the indicated ECO to ACTIVE.
    */
  public void activateECO(Data data) throws BasicBOBeanException;

  /**
    * Cancel the indicated configuration change request.
    */
  public Data cancelECO(Data data) throws BasicBOBeanException;

  /**
    * Closes the indicated configuration change request.
    */
  public Data closeECO(Data data) throws BasicBOBeanException;

  /**
   * Create a new ECO object and store it in the database.
   */
  public Data createECO(Data data) throws BasicBOBeanException;

  /**
   * Update the details of an existing ECO (including it's Action Group's) in the database.
   */
  public Data updateECO(Data data) throws BasicBOBeanException;

  /**
   * Delete the details of an existing ECO (including it's Action Group's) from the database.
   */
  public Data deleteECO(Data data) throws BasicBOBeanException;

  /**
   * Retrieves the details of an existing ECO (including it's Action Group's) from the database.
   */
  public Data getECO(Data data) throws BasicBOBeanException;

  /**
   * Report Generation on ECO BO Data.
   */
  public Data generateReport(Data parms) throws BasicBOBeanException;

  /**
   * Searches and returns the list of ECOs based on the query parameters.
   */
  public Data findECOs(Data data) throws BasicBOBeanException;

    /**
    *  Calls nfreedmg() to set all editable fields in the data map to non editable.
    *  @param appVO Application Value Object containing the data map to alter.
    *  @return ApplicationVO containing the data map with all editable fields non editable.
    */
    public ApplicationVO disableAllFields(ApplicationVO appVO);

    /**
    *  Retrieves the number of SFC linked to the source SFC given an ECO.
    *  @param appVO Application Value Object to query on.
    *  @return The ECO SFC COUNT retrieved.
    */
    public Data checkForDuplicateAssociation(ApplicationVO appVO);

    /**
      * Check for the dynamic placeholders tagging of ECO in SFC_ROUTER table
      */
    public  Data checkForECOTagging(List dataVos) throws BasicBOBeanException;

    /**
    *  Retrieves the latest primary router for the given sfc on every call. This will have a
    *  high overhead. Also if the SFC does not have a associated router returns empty Data Map
    */
   public ApplicationVO getAssociatedSFCs(
       Data data) throws BasicBOBeanException;

   /**
	*  Sort the tablular data in the Action Group Table Based on the Eco, Url paramaters passed.
	*/
	public ApplicationVO sortActionGroupTable(ApplicationVO inputAppVO) throws BasicBOBeanException;
   /**
	*  Sort the tablular data in the Assoicated SFC of an ECO Based on the Eco, Url paramaters passed.
	*/
	public ApplicationVO sortSFCList(ApplicationVO inputAppVO) throws BasicBOBeanException;

    /**
          * Closes the ECO obejct passed in.
          */
        public ApplicationVO close(ApplicationVO appVO) throws BasicBOBeanException;

	/**
          * Cancels the ECO obejct passed in.
          */
     public ApplicationVO cancel(ApplicationVO appVO) throws BasicBOBeanException;
}
