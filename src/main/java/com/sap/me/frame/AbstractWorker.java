package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicQuery;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.sql.Connection;

/**
 *  Base class for AbstractWorker BO objects. This class includes methods related
 *  to program flow and state. Each class extends this class should define it's own 
 *  inner class or utility class which extends this class and define worker specific 
 *  methods in it.
 */
public abstract class AbstractWorker {
    /**
     * Revision marker string; nothing in this class reads it.
     */
    static public String _classRevision_ = "$Revision: #1 $";
    
    /**
     * Every delegating method below dereferences this bean, so a worker built with the no-argument
     * constructor must have it set before any of them is called.
     */
    protected BasicBOBean basicBean=null;
    /**
     * Static, so the value is shared by all workers; each construction with a bean sets it to a
     * single quote.
     */
    protected static String post=null;
    
    /**
     * No-argument constructor for subclasses.
     */
    protected AbstractWorker(){};
    /**
     * AbstractWorker needs a base bean.
     * This constructor has dependency injection for AbstractWorker to fullfil it's responsibility
     * @param basicBean
     */
    public AbstractWorker(BasicBOBean basicBean){
        if(basicBean == null){
            throw new IllegalArgumentException("basicBean cannot be null");    
        }
        // The bean is kept as given, and all work in this class is forwarded to it.
        this.basicBean = basicBean;
        post="'";
    }
    public Data executeQuery(DynamicQuery query){
          return basicBean.executeQuery(query);
    }
    public Data executeQuery(DynamicQuery query,boolean convertDates){
          // Passes 0 as the bean's third argument; that value's meaning belongs to BasicBOBean.
          return basicBean.executeQuery(query,convertDates,0);
    }
    
    public int executeUpdate(DynamicQuery query){
        return basicBean.executeUpdate(query);
    }

    /**
     * Aborts the BO operation.
     * @param errorId MessageId
     * @param inputData Data object
     * @throws BasicBOBeanException
     */
    public void abort(int errorId, Data inputData) throws BasicBOBeanException{
        // Unlike the three-argument overload, this does not roll back the transaction itself.
        basicBean.abort(errorId, inputData);
    }

    /**
     * Aborts the BO operation.
     * @param e BasicBOBeanException object
     * @throws BasicBOBeanException
     */
    public void abort(BasicBOBeanException e) throws BasicBOBeanException{
        basicBean.abort(e);
    }
    /**
     * Aborts the operation and rolls back the transaction.
     * @param errorId MessageId
     * @param inputData Data object
     * @param e Exception object
     * @throws BasicBOBeanException
     */
    public void abort(int errorId, Data inputData, Exception e) throws BasicBOBeanException{
        // The rollback must come first: abort is declared to throw BasicBOBeanException, so a step
        // placed after it might never run.
        basicBean.doRollBack();
        basicBean.abort(errorId, inputData,e);
    }
    
    public void abortInvalidInput(String fieldName) throws BasicBOBeanException{
        basicBean.abortInvalidInput(fieldName);
    }
    
     public void abortInvalidInput(String fieldName, Object value) throws BasicBOBeanException{
        basicBean.abortInvalidInput(fieldName,value);
    }
     public void abortMissingInput(String fieldName) throws BasicBOBeanException{
        basicBean.abortMissingInput(fieldName);
    }
     /**
      * The getRequired* methods are plain delegates. The overloads with a row argument read that
      * row of a multi-row Data object; the others leave the row choice to the bean.
      */
     public BigDecimal getRequiredBigDecimal(Data inputData,String fieldName) throws BasicBOBeanException{
        return basicBean.getRequiredBigDecimal(inputData,fieldName);
    }
     public BigDecimal getRequiredBigDecimal(Data inputData,String fieldName,int row) throws BasicBOBeanException{
        return basicBean.getRequiredBigDecimal(inputData,fieldName,row);
    }
     public Boolean getRequiredBoolean(Data inputData,String fieldName) throws BasicBOBeanException{
        return basicBean.getRequiredBoolean(inputData,fieldName);
    }
     public Boolean getRequiredBoolean(Data inputData,String fieldName,int row) throws BasicBOBeanException{
        return basicBean.getRequiredBoolean(inputData,fieldName,row);
    }
     public BOHandle getRequiredHandle(Data inputData,String fieldName) throws BasicBOBeanException{
        return basicBean.getRequiredHandle(inputData,fieldName);
    }
     public BOHandle getRequiredHandle(Data inputData,String fieldName,int row) throws BasicBOBeanException{
        return basicBean.getRequiredHandle(inputData,fieldName,row);
    }
     public Object getRequiredInput(Data inputData,String fieldName) throws BasicBOBeanException{
        return basicBean.getRequiredInput(inputData,fieldName);
    }
     public Object getRequiredInput(Data inputData,String fieldName,int row) throws BasicBOBeanException{
        return basicBean.getRequiredInput(inputData,fieldName,row);
    }
     public DateTimeInterface getRequiredDateTime(Data inputData,String fieldName) throws BasicBOBeanException{
        return basicBean.getRequiredDateTime(inputData,fieldName);
    }
     public DateTimeInterface getRequiredDateTime(Data inputData,String fieldName,int row) throws BasicBOBeanException{
        return basicBean.getRequiredDateTime(inputData,fieldName,row);
    }

    /**
     * Returns EJB for a given service.
     * @param serviceName Service name
     * @return Object the EJB returned by the base bean
     */
    public Object getEJB(String serviceName){
      return basicBean.getEJB(serviceName);
    }

    /**
     * Determines if the bean is invoked in web container or ejb container.
     * @return boolean Returns true if code executed in appserver, false if process space
     */
    public final boolean isInContainer() {
      // Final, so subclasses cannot change container detection; the answer always comes from the
      // base bean.
      return basicBean.isInContainer();
    }

    /**
     * Return plain jdbc connection for the current datasource
     * @return Connection
     */
    public Connection getDBConnection(){
      // The connection comes from the bean; this class neither closes it nor keeps a reference to
      // it.
      return basicBean.getDBConnection();
    }
   
    /**
     * Performs an insert into the database given the table name and the data that
     * is to be inserted.
     * @param tableName the table that the data is to be inserted into
     * @param insertData the data that is to be inserted. The columns names
     *      are the same as the columns names in the table.
     * @return the number of rows that were inserted.
     */
    public int insertGeneric(String tableName, Data insertData){
      // Single-row insert; insertGenericMulti is the variant for several rows.
      return basicBean.insertGeneric(tableName, insertData);
    }
    
    /**
     * Insert method which takes a table name and a Data object containing data that
     * is to be inserted into the database table.
     * @param tableName the table that the data is to be inserted into
     * @param insertData the data that is to be inserted. The columns names
     *      are the same as the columns names in the table.
     * @return the number of rows that were inserted.
     */
    public int insertGenericMulti(String tableName, Data insertData)
        {
      return basicBean.insertGenericMulti(tableName, insertData);
    }
    

    /**
     * Deletes the row of the table that matches the look up criteria in the Data object.
     * @param tableName the table whose row is to be deleted
     * @param lookupCriteria the Data object with the column names and data values
     *      for those columns that should be used to lookup which row to delete.
     * @return the number of rows deleted.
     */ 
    public int deleteGeneric(String tableName, Data lookupCriteria)
        {
      // Returns the count reported by the bean, so it can be 0 when no row matched.
      return basicBean.deleteGeneric(tableName, lookupCriteria);
    }


    /**
     * Delete method which takes a table name and a Data object containing the
     * search criteria for the rows to delete.
     * @param tableName the table that is to be deleted from
     * @param lookupCriteria the data that has the search critera for the delete.
     * @return the number of rows that were deleted.
     */
    public int deleteGenericMulti(String tableName, Data lookupCriteria)
        {
      return basicBean.deleteGenericMulti(tableName, lookupCriteria);
    }
    
        
}
