package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.math.BigDecimal;

/**
 * Remote interface for Customer Order business object.
 */
public interface CustomerOrderBOInterface extends CRUDInterface
{
    // Revision Control
    public static final String classRevision = "$Revision$";

    /**
     * This is the implied default when inData gives neither CREATED_BY nor CREATED_BY_CODE.
     * dbCreate accepts either the long name or the short name.
     */
    public static final String CREATED_BY_MANUAL = "MANUAL";

    /**
     * Set CREATED_BY to this for orders brought in from outside. The long-or-short-name rule also
     * applies here.
     */
    public static final String CREATED_BY_IMPORTED = "IMPORTED";

    /**
     * This method will check if a customer order exists for the given site/customerOrder.
     * @param customerOrderBOHandle
     * @return
     * @throws BasicBOBeanException
     */
    public boolean isValid(BOHandle customerOrderBOHandle) throws BasicBOBeanException;

    /**
     * Generate a new order number
     * @param companyPrefixData
     * @return om:CustomerOrderBOHandle
     * @throws BasicBOBeanException
     */
    public String generateOrderNumber(Data companyPrefixData) throws BasicBOBeanException;

    /**
     * Performs dbRetrieve() using inData values and creates a new customer order object within site/customer_order
     *
     * If neither CREATED_BY or CREATED_BY_CODE is provided then the implied default of CREATED_BY_MANUAL
     * will be used. Values can be either the long or short name.
     *
     * @param inData including values for all fields except CREATED_BY_CODE.
     * @param startLifeCycle will control if the object's lifecycle process will be started, if present. Default is true.
     * @param commit will control the transaction from within the method.
     *
     * @throws BasicBOBeanException
     */
    @Override
    public void dbCreate(Data inData, boolean startLifeCycle, boolean commit) throws BasicBOBeanException;

    /**
     * Performs dbUpdate() using inData values.
     *
     * @param inData including the key values and object properties to be updated.
     * @param startLifeCycle will control if the object's lifecycle process will be started, if present. Default is true.
     * @param commit will control the transaction from within the method.
     * @throws BasicBOBeanException
     */
    @Override
    public void dbUpdate(Data inData, boolean startLifeCycle, boolean validate, boolean commit) throws BasicBOBeanException;

    /**
     * Get the customer belonging to customer order
     * @param inDate containing the customerOrder SITE and CUSTOMER_ORDER
     * @returns outData containing "CUSTOMER_BO"
     * @throws BasicBOBeanException
     */
    public String getCustomer(Data inData) throws BasicBOBeanException;

    /**
    * Get the PRIORITY belonging to customer order
    * @param inDate containing the SITE and CUSTOMER_ORDER
    * @returns outData containing "PRIORITY"
    * @throws BasicBOBeanException
    */
    public BigDecimal getPriority(Data inData) throws BasicBOBeanException;


    /**
     * Determine whether the Customer Order is valid to release Shop Orders by validating that there is/are 
     * any remaining ready_to_build (ready for Service) Customer Order Detail Lines.
     * @param inData containing the SITE and CUSTOMER_ORDER fields
     * @throws BasicBOBeanException
     */
    public void isValidToReleaseSO(Data inData) throws BasicBOBeanException;

    /**
     * 
     * @param inData containing the SITE and CUSTOMER_ORDER fields
     * @throws BasicBOBeanException
     */
    public void isValidToUpdateSO(Data inData) throws BasicBOBeanException;    

    /**
     * 
     * @param inData containing the SITE and CUSTOMER_ORDER fields and the SHOP_ORDER to be deleted
     * @throws BasicBOBeanException
     */
    public void shopOrderDelete(Data inData) throws BasicBOBeanException;

    /**
     * Determine whether the Customer Order is valid to create SO by validating that there is/are 
     * any remaining ready_to_build (ready for Service) Customer Order Detail Lines.
     * @param inData containing the SITE and CUSTOMER_ORDER fields
     * @throws BasicBOBeanException
     */
    public void isValidToCreateSO(Data inData) throws BasicBOBeanException;

    /**
     * Determine the Qty Allocated
     * @param inData containing the SITE and CUSTOMER_ORDER fields
     * @returns Quantity allocated
     * @throws BasicBOBeanException
     */
    public BigDecimal getAllocatedQty(Data inData) throws BasicBOBeanException;
    
    /**
     * Increase Qty Allocated by qty where the value of qty can be negative
     * @param inData
     * @throws BasicBOBeanException
     */
    public void adjustAllocatedQty(Data inData) throws BasicBOBeanException;

    /**
     * Get the WIP report data for a customer order
     * @param customerOrder
     * @throws BasicBOBeanException
     */
    public Data getCustomerOrderWipReportData(Data customerOrder) throws BasicBOBeanException;

}
