package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * This interface defines the delegate for the Disposition Function CRUD 
 * programming model (create in a  reference master data aspect). 
 * <p>
 * ************************************************************************************************************************
 * @see CRUDInterface
 */
public interface DispositionFunctionBOInterface extends CRUDInterface
{
  // *************************************************************************************************************************

  /**
   * @exclude
   */
  static final String _classRevision_ = "$Revision: #1 $";

  //properties

   /**
    * A common DispositionFunctionBO property is the SITE.
    */
   static final public String SITE = "SITE";

   /**
    * A common DispositionFunctionBO property is the DISPOSITION_FUNCTION.
    */
   static final public String DISPOSITION_FUNCTION = "DISPOSITION_FUNCTION";

   /**
    * A common DispositionFunctionBO property is the DESCRIPTION.
    */
   static final public String DESCRIPTION = "DESCRIPTION";

   /**
    * A common DispositionFunctionBO property is the ROUTER_BO.
    */
   static final public String ROUTER_BO = "ROUTER_BO";

   /**
    * The type of the Disposition Function, one of the *_TYPE values below
    */
   static final public String FUNCTION_TYPE = "FUNCTION_TYPE";
   /**
    * Type of Disposition Function that acts upon an SFCs currently active router step
    */
   static final public String IMMEDIATE_HOLD_TYPE = "I";

   /**
    * Type of Disposition Function that acts upon an SFC at the time of appearance in a future step
    */
   static final public String FUTURE_HOLD_TYPE = "F";

   /**
    * Type of Disposition Function that will depend on the specification of another router within the same primary router
    */
   static final public String LOCAL_REWORK_TYPE = "L";

   /**
    * Type of Disposition Function that will perform a special operation with in the current router
    */
   static final public String SPECIAL_OPERATION_TYPE = "S";

   /**
    * Type of Disposition Function that will move the SFC to a non-conforming router
    */
   static final public String NC_ROUTER_TYPE = "N";
   
   /**
    * Every FUNCTION_TYPE code is a single letter, and the ten defined here (I, F, L, S, N, D, R,
    * V, O, X) are all distinct. A new type needs an unused letter. Existing letters should stay
    * unchanged, because the letter, not the constant name, is the FUNCTION_TYPE value.
    */
   static final public String NON_STANDARD_NC_ROUTER_TYPE = "D";

   /**
    * Type of Disposition Function that will return the SFC to a particular step in it's current router
    */
   static final public String RETURN_TYPE = "R";
   
   /**
    * Type of Disposition Function that will return the SFC to a particular site
    */
   static final public String RETURN_TO_SITE_TYPE = "V";
   
   /**
    * A Type of Disposition Function that is customizable
    */
   static final public String OTHER_TYPE = "O";
   
   /**
    * A Type of Disposition Function that will only log the existence of a NC but will not perform any disposition effect
    */
   static final public String NO_DISPOSITION_TYPE = "X";

   /**
    * The getProperties returns the properties that are declared for the component instance named by
    * the handle instance. Values are returned with the key-value pairs packaged into a
    * Data object of which the format is specific to the component being inquired about.
    * <p>
    * @param handle refers to an instance of a BOHandle or null.
    * @param propertyList is the name, in a string list format, of all desired properties to be returned.
    * A value of "*" will cause all properties for the bo to be returned.
    * @exception BasicBOBeanException
    * @return Data object containing the key value pairs.
    */
   @Override
   public Data getProperties(BOHandle handle, String propertyList)
     throws BasicBOBeanException;

   /**
    * Is the disposition function valid for this sfc status.
    * @param handle the disposition function
    * @param sfcStatus the sfc status 
    * @return true if valid, otherwise false
    * @exception BasicBOBeanException thrown when system call fail.
    */
   public boolean isValidForStatus( BOHandle handle, BOHandle sfcStatus)
      throws BasicBOBeanException;
}
