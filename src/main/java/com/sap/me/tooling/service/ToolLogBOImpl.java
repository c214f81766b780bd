package com.sap.me.tooling.service;

import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.BasicProductionBean;
import com.sap.me.tooling.ToolLogBOInterface;
import com.sap.me.tooling.domain.ToolLogDAOInterface;
import com.sap.me.tooling.domain.ToolLogDTO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Business object for TOOL_LOG. Every CRUD and query call goes straight to dao, so setDao must run
 * before any of them, or they fail with a NullPointerException.
 */
public class ToolLogBOImpl extends BasicProductionBean implements
      ToolLogBOInterface {
   private ToolLogDAOInterface dao = null;

   /**
    * The default constructor for ToolLogBOImpl
    */
   public ToolLogBOImpl() {
      super();
      this.mainTable = "TOOL_LOG";
   }

   /**
    * Set the toolLogDAO object for this object.
    * 
    * @param dao
    *           The toolLogDAO object
    */
   public void setDao(BaseDAOInterface dao) {
      // The base class gets the DAO first. If the cast on the next line throws, the base is
      // already set while the typed field stays unchanged.
      super.setBaseDAO(dao);
      this.dao = (ToolLogDAOInterface) dao;
   }

   /**
    * This method is used to create a new toolLog for a toolNumber.
    * 
    * @param logdo
    *           The ToolLog to be created.
    * @return The created ToolLog.
    * @exception com.sap.me.frame.BasicBOBeanException
    *               The ToolLog could not be created.
    */
   @Override
   public ToolLogDTO create(ToolLogDTO logdo) throws BasicBOBeanException {
      return dao.create(logdo);
   }

   /**
    * Delete a ToolLog for a toolNumber.
    * 
    * @param logdo
    *           The ToolLog to be deleted.
    * @return The result of the delete.
    * @exception com.sap.me.frame.BasicBOBeanException
    *               The ToolLog could not be deleted.
    */
   @Override
   public int delete(ToolLogDTO logdo) throws BasicBOBeanException {
      return dao.delete(logdo);
   }

   /**
    * Read a ToolLog by the primary key.
    * 
    * @param logdo
    *           The ToolLog to be read.
    * @return The ToolLog that was read.
    * @exception com.sap.me.frame.BasicBOBeanException
    *               The ToolLog could not be returned.
    */
   @Override
   public ToolLogDTO read(ToolLogDTO logdo) throws BasicBOBeanException {
      return dao.read(logdo);
   }

   /**
    * This method is used to update information on a ToolLog for a ToolNumber.
    * 
    * @param logdo
    *           The ToolLog to be updated.
    * @return The updated ToolLog.
    * @exception com.sap.me.frame.BasicBOBeanException
    *               The ToolLog could not be updated.
    */
   @Override
   public ToolLogDTO update(ToolLogDTO logdo) throws BasicBOBeanException {
      return dao.update(logdo);
   }

   /**
    * This method is used to archive a ToolLog and all its components for a tool
    * number
    * 
    * @param input
    *           the Data to pass into this method with the following
    *           keys: PARENTHANDLE, PARENTCOLUMN, ARCHIVING, ARCHIVE_INPUT,
    *           ARCHIVE_OUTPUT
    * @exception com.sap.me.frame.BasicBOBeanException
    *               The ToolLog could not be archived.
    */
   @Override
   public void archive(Data input) throws BasicBOBeanException {
      boolean archiving = false;
      String arcString;

      // All five inputs are read before the flag is checked, so a missing required key fails here
      // even when archiving would be skipped.
      String parentHandle = (String) getRequiredInput(input, "PARENTHANDLE");
      String parentCol = (String) getRequiredInput(input, "PARENTCOLUMN");
      arcString = (String) getRequiredInput(input, "ARCHIVING");
      Data arcInput = (Data) getRequiredInput(input, "ARCHIVE_INPUT");
      StringBuffer arcOutput = (StringBuffer) getRequiredInput(input,
            "ARCHIVE_OUTPUT");

      // A null ARCHIVING flag only writes a trace message and returns. Nothing is archived and no
      // exception is raised.
      if (arcString == null) {
         Utils.traceMsg("No flag for archiving. Archive aborted", Utils.ARCHIVE);
         return;
      }
      // Archiving is on only for the exact lowercase text "true". Values such as "TRUE" or "yes"
      // leave it off.
      if (arcString.equals("true"))
         archiving = true;
      else
         archiving = false;

      // create query clause
      DynamicQuery queryClause = DynamicQueryFactory.newInstance();
      // Produces " WHERE <parentCol>=<parentHandle>", so only TOOL_LOG rows whose parent column
      // holds this handle are passed to archiveBasic. For example, "TOOL_NUMBER_BO" and handle H
      // select rows whose TOOL_NUMBER_BO equals H.
      queryClause = queryClause.append(" WHERE ").append(parentCol).append("=")
            .appendString(parentHandle);

      // call the base archive method
      archiveBasic("TOOL_LOG", queryClause, archiving, arcInput, arcOutput);
   }

   /**
    * This method is used to get the List of ToolLogs for a ToolNumber.
    * 
    * @param tldo
    *           The ToolNumber that gets searched for ToolLogs.
    * @return The data returned from this method.
    * @exception com.sap.me.frame.BasicBOBeanException
    *               The ToolLog could not be returned.
    */
   @Override
   public List find(ToolLogDTO tldo) throws BasicBOBeanException {
      return dao.find(tldo);
   }

   /**
    * This method is used to get the List of sorted ToolLogs for a ToolNumber.
    * 
    * @param tldo
    *           ToolLog that gets searched for ToolLogs.
    * @return The data returned from this method.
    * @exception com.sap.me.frame.BasicBOBeanException
    *               The ToolLog could not be returned.
    */
   @Override
   public List getToolLogsByERPGroup(ToolLogDTO tldo)
                                                     throws BasicBOBeanException {
      return dao.getToolLogsByERPGroup(tldo);
   }

   /**
    * This method is used to get the logged amount for this ToolLog and all
    * child ToolLogs.
    * 
    * @param tldo
    *           The ToolLog.
    * @return The data returned from this method.
    * @exception com.sap.me.frame.BasicBOBeanException
    *               The amount could not be returned.
    */
   @Override
   public BigDecimal getLoggedAmount(ToolLogDTO tldo)
         throws BasicBOBeanException {
      return dao.getLoggedAmount(tldo);
   }

   /**
    * This bean defines no custom data, and callers get null, not an empty list.
    */
   @Override
   public List getCustomDataDef(String site) throws BasicBOBeanException {
      return null;
   }

   @Override
   public BaseDAOInterface getDao() {
      return dao;
   }

   /**
    * No status codes are defined for tool logs, so callers get null.
    */
   @Override
   public List getValidStatusCodes(String site) throws BasicBOBeanException {
      return null;
   }

   @Override
   public String getDataSourceName() {
      // JNDI name of the pool that every query of this bean runs against.
      return "jdbc/jts/wipPool";
   }
}
