package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Application Interface of the SFCBOMBO business object. Used to:
 * <li>add or remove components
 * <li>archive
 * <li>merge
 * <li>split
 * <li>change BOM
 */
public interface SFCBOMBOInterface extends CRUDInterface {
  public static final String _classRevision_ = "$Revision: #2 $";

  // Assembly record disposition options
  static final public String DISPOSITION_SCRAP = "scrap";

  /**
   * Disposition values are matched as exact, case-sensitive text. All three must stay distinct.
   */
  static final public String DISPOSITION_INVENTORY = "inventory";

  /**
   * Note that the text of this value differs from the constant name.
   */
  static final public String DISPOSITION_NONE = "noDisposition";

  /**
   * Restated from CRUDInterface with the same signature.
   */
  @Override
  public Data getProperties(BOHandle handle, String idfaList) throws BasicBOBeanException;

  /**
   * Release this SFCBOMBO's records.
   * 
   * @param data
   * @throws BasicBOBeanException
   */
  public void release(Data data) throws BasicBOBeanException;

  /**
   * get all assembled component data for the specified SFC.
   * 
   * @param data
   *          record including at a minimum the SFC
   * @return Data
   * @throws BasicBOBeanException
   */
  public Data getAssembledComponents(Data data) throws BasicBOBeanException;

  /**
   * get removed and assembled components data for the specified SFC.
   * 
   * @param data
   *          record including at a minimum the SFC
   * @return Data
   * @throws BasicBOBeanException
   */
  public Data getRemovedAndAssembledComponents(Data data) throws BasicBOBeanException;

  /**
   * get missing components data for the specified SFC.
   * 
   * @param data
   *          record including at a minimum the SFC
   * @return Data
   * @throws BasicBOBeanException
   */
  public Data getMissingComponents(Data data) throws BasicBOBeanException;

  /**
   * Adds or updates a component for the given SFC
   * 
   * @param data
   *          the incoming SFC data
   * @return assembly data for the passed SFC
   * @throws BasicBOBeanException
   */
  public Data addComponents(Data data) throws BasicBOBeanException;

  /**
   * Assembles components for the given SFC
   * 
   * @param data
   *          the incoming SFC data
   * @return assembly data for the passed SFC
   * @throws BasicBOBeanException
   */

  public Data assembleComponents(Data data) throws BasicBOBeanException;

  /**
   * Adds all components for the given SFC
   * 
   * @param data
   *          the incoming SFC data
   * @return assembly data for the passed SFC
   * @throws BasicBOBeanException
   */
  public Data addAllComponents(Data data) throws BasicBOBeanException;

  /**
   * adds the non-BOM component data specified.
   * 
   * @param data
   * @throws BasicBOBeanException
   */

  public void addNonBOMComponents(Data data) throws BasicBOBeanException;

  /**
   * removes a component from the given SFC.
   * 
   * @param data
   *          the incoming SFC data
   * @throws BasicBOBeanException
   */
  public void removeComponent(Data data) throws BasicBOBeanException;

  /**
   * removes all components from the given SFC.
   * 
   * @param data
   *          the incoming SFC data
   * @throws BasicBOBeanException
   */
  public void removeAll(Data data) throws BasicBOBeanException;

  /**
   * replaces a component on the given SFC.
   * 
   * @param data
   *          the incoming SFC data
   * @throws BasicBOBeanException
   */
  public void replaceComponent(Data data) throws BasicBOBeanException;

  /**
   * @param data
   *          componentData
   * @throws BasicBOBeanException
   */
  public int archive(Data data) throws BasicBOBeanException;

  /**
   * Merges components of the given SFC
   * 
   * @param input
   * @throws BasicBOBeanException
   */
  public void merge(Data input) throws BasicBOBeanException;

  /**
   * Splits components of the given SFC
   * 
   * @param input
   * @throws BasicBOBeanException
   */
  public void split(Data input) throws BasicBOBeanException;

  /**
   * Changes the Collected Bill of Materials to the new setup
   * 
   * @param newBOM
   * @throws BasicBOBeanException
   */
  public void changeBOM(Data newBOM) throws BasicBOBeanException;

  /**
   * Changes the BOM Name on the Collected Bill of Materials read from Data
   * 
   * @param newBOMName
   * @throws BasicBOBeanException
   */
  public void changeBOMNameOnly(Data newBOMName) throws BasicBOBeanException;

  /**
   * get all component records linked to an SFC
   * 
   * @param sfcBO
   * @return Data
   */
  public Data getAllBOMComponents(BOHandle sfcBO) throws BasicBOBeanException;

  /**
   * Overload of the handle form; the SFC comes inside the Data record.
   */
  public Data getAllBOMComponents(Data data) throws BasicBOBeanException;

  /**
   * get component records linked to an SFC
   * 
   * @param sfcBO
   * @return Data
   */
  public Data getAssemblyData(SFCBOHandle sfcBO) throws BasicBOBeanException;

  /**
   * Narrows the assembly lookup by component, SFC, location and assembly SFC. The location and
   * assembly SFC are strings, not handles.
   */
  public Data getAssemblyData(BOHandle componentBO, BOHandle sfcBO, String locationBO, String assemblySFC)
      throws BasicBOBeanException;

  /**
   * Returns only the BOM item as a String for the given component handle.
   */
  public String getBOMItem(BOHandle componentBO) throws BasicBOBeanException;

  /**
   * get as-built components.
   * 
   * @param input
   * @return Data
   */
  public Data getAsBuiltComponents(Data input) throws BasicBOBeanException;

  /**
   * Converts time based components to discrete ones.
   * 
   * @param input
   */
  public Data convertTBToDiscrete(Data input) throws BasicBOBeanException;

  /**
   * Find where the specified Component is used.
   * 
   * @param input
   * @return Data
   * @throws BasicBOBeanException
   */
  public Data findWhereUsed(Data input) throws BasicBOBeanException;

  /**
   * Find usage of the specified Component.
   * 
   * @param input
   * @return Data
   * @throws BasicBOBeanException
   */
  public Data findComponentUsage(Data input) throws BasicBOBeanException;

  /**
   * Takes a typed SFCBOHandle, so a plain BOHandle must be converted first.
   */
  public Data getSFCBOMBO(SFCBOHandle sfcBO) throws BasicBOBeanException;

  /**
   * get unfilled component records linked to an SFC
   * 
   * @param data
   * @return Data
   */
  public Data getUnfilledBOMComponents(Data data) throws BasicBOBeanException;

  /**
   * returns unfilled BOM components for an SFC at given operation
   * 
   * @param data
   *          sfc, operation
   * @return Data
   */
  public Data getUnfilledCompsForOper(Data data) throws BasicBOBeanException;

  /**
   * validates a BOM component alternate.
   * 
   * @param newData
   * @return boolean
   * @exception BasicBOBeanException
   */
  public boolean validateAlternate(Data newData) throws BasicBOBeanException;

  /**
   * Boolean form: checks the alternate item against the BOM and the original component.
   */
  public boolean validateItemAlternate(BOHandle bomBO, BOHandle altItemBO, BOHandle compBO)
      throws BasicBOBeanException;

  /**
   * The alternate is given as a string and the BOM as a handle.
   */
  public boolean validateBOMComponentAlternate(String alternate, BOHandle bomBO) throws BasicBOBeanException;

  /**
   * String-only variant: the BOM and the old component are handle strings, not BOHandles.
   */
  public boolean isValidBOMComponentAlternate(String alternate, String bomBO, String oldComp)
      throws BasicBOBeanException;

  /**
   * Overload that returns Data, built from the alternate's data and the component's data.
   */
  public Data validateItemAlternate(BOHandle altItemBO, Data altData, Data compData) throws BasicBOBeanException;

  /**
   * Checks that the component handle belongs to the BOM handle.
   */
  public boolean validateBOMComponent(BOHandle bomBO, BOHandle compBO) throws BasicBOBeanException;

  /**
   * get all assembly data of an SFC
   * 
   * @param sfcBO
   * @return Data
   */

  public Data getAllAssemblyData(SFCBOHandle sfcBO) throws BasicBOBeanException;

  /**
   * Persists the removal data passed in. The method returns nothing.
   */
  public void saveRemoveAssyData(Data removeAssemblyTextData) throws BasicBOBeanException;

  /**
   * Takes a typed SFCBOHandle, like getAssemblyData and getAllAssemblyData.
   */
  public Data getBOMComponentData(SFCBOHandle sfcBO) throws BasicBOBeanException;

  /**
   * Batch form that reads BOM components for several SFCs in one call.
   */
  public Data getMultipleSFCBOMComponents(Data input) throws BasicBOBeanException;

  /**
   * The two flags have different types: consumeQtyFlag is an int and parentQtyFlag is a String.
   */
  public Data getComponentSFCs(BOHandle componentBO, int consumeQtyFlag, String parentQtyFlag)
      throws BasicBOBeanException;

  /**
   * Batch counterpart of assembleComponents for several SFCs.
   */
  public Data assembleMultipleSFCBOMComponents(Data input) throws BasicBOBeanException;

  /**
   * Updates the non-BOM assembly record of a component for a parent SFC.
   * 
   * @param componentBO
   * @param parentSFC
   * @exception BasicBOBeanException
   */
  public void updateNonBOMAssyRecord(BOHandle componentBO, SFCBOHandle parentSFC) throws BasicBOBeanException;

  /**
   * Unlike most update methods, the input arrives as a String rather than Data.
   */
  public void updatePlannedAssyRecord(String newData) throws BasicBOBeanException;

  /**
   * The list selects which archive handles to expand.
   */
  public void expandArchiveHandles(String idfaList) throws BasicBOBeanException;

  /**
   * Restricts the assembled-component query to one operation, which is named in the input.
   */
  public Data getAssembledComponentsForOper(Data input) throws BasicBOBeanException;

  /**
   * Returns missing and assembled components together for several SFCs.
   */
  public Data getMissingAndAssembledCompsForSFCs(Data sfcOrderData) throws BasicBOBeanException;

  /**
   * Returns all BOM components that apply at one operation.
   */
  public Data getAllBOMComponentsForOper(Data input) throws BasicBOBeanException;

  /**
   * convert Time Base Components to Discrete.
   * 
   * @param input
   * @throws BasicBOBeanException
   */
  public void convertTimeBaseComponentsToDiscrete(Data input) throws BasicBOBeanException;

}
