package com.sap.me.cncdnc;

import com.sap.me.frame.AbstractWorker;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * <h3>CNCSOWorker.java</h3>
 * 
 * This class provides the Functional Services for the CNC Module.
 * <p>
 *
 * @version $Revision$
 */

public class CNCSOWorker extends AbstractWorker {
   
    /* Class Version */
    public static final String _classRevision_ = "$Revision$";
    
    /**
     * Simple default constructor
     */
    public CNCSOWorker() {
        super();
    }
    /**
     * Constructs the worker for the given bean.
     * @param bean - BasicBOBean
     */
    public CNCSOWorker(BasicBOBean bean){
        super(bean);
    }
    
    /**
     * For All the history that we log, 
     * 1, we require the CNC program BOHandle
     * 2, the current machine that we are trying to load to
     * 3, the current program reference file
     * 4, the loaded time of the CNC program on this machine.
     * 
     * @param machineName - the machine name
     * @param programBO - the Program BO
     * @param programReferenceFile - the CNC original program reference file
     * @param loadDateTime - the loaded date and time
     * @return BOHandle - the CNCProgramLogBO handle 
     * @throws BasicBOBeanException - exception
     */
    public BOHandle onLoadCNCProgram(String machineName, CNCProgramBOHandle programBO, 
        String programReferenceFile, DateTimeInterface loadDateTime) throws BasicBOBeanException{
        // The millis plus random suffix lets two loads of the same program and machine in one
        // millisecond usually get distinct handles.
        BOHandle programLogBOHandle = 
            CNCProgramBOHandle.createCNCProgramLogBOHandle(programBO, machineName, loadDateTime.getTimeInMillis());
        DynamicQuery dynaQuery = 
            DynamicQueryFactory.insertInstance("CNC_PROGRAM_LOG");
        // Every load inserts a new row, so earlier loads remain as history. IS_LOADED true marks
        // the load as current.
        dynaQuery.insertColumn("HANDLE", DynamicQuery.newParam(programLogBOHandle));
        dynaQuery.insertColumn("SITE", DynamicQuery.newParam(programBO.getSite()));
        dynaQuery.insertColumn("CNC_PROGRAM_BO", DynamicQuery.newParam(programBO));
        dynaQuery.insertColumn("PROGRAM_REFERENCE_FILE", DynamicQuery.newParam(programReferenceFile));
        dynaQuery.insertColumn("CNC_MACHINE", DynamicQuery.newParam(machineName));
        dynaQuery.insertColumn("IS_LOADED", DynamicQuery.newParam(Boolean.TRUE));
        // isMachineLoaded sorts on LOADED_DATE_TIME to find the latest load.
        dynaQuery.insertColumn("LOADED_DATE_TIME", DynamicQuery.newParam(loadDateTime));
        executeUpdate(dynaQuery);
        return programLogBOHandle;
    }
    /**
     * Do update the CNCProgramLogBO to indicate the unloading
     * @param site - Site
     * @param machineName - the machine name
     * @param unloadDateTime - the unloaded date and time
     * @return Data - we will return the same data in load to indicate the last status of IS_LOADED
     * @throws BasicBOBeanException - exception when machine is not loaded
     */
    public Data onUnloadCNCProgram(String site, String machineName, DateTimeInterface unloadDateTime)
    throws BasicBOBeanException{
        
        // The log rows come back newest first. A null result or a false IS_LOADED flag leads to
        // error 19854.
        Data logData = isMachineLoaded(site, machineName);
        if(logData != null && logData.getBoolean("IS_LOADED")){
            BOHandle logHandle = logData.getHandle("HANDLE");
            DynamicQuery sb = DynamicQueryFactory.newInstance();
            sb.append(" UPDATE CNC_PROGRAM_LOG ");
            // Only the row with this handle is changed; older log rows keep their values.
            sb.append(" SET IS_LOADED = 'false', UNLOADED_DATE_TIME = ");
            sb.appendDateTime(unloadDateTime);
            sb.append(" WHERE HANDLE = ");
            sb.appendHandle(logHandle);
            executeUpdate(sb);
            // The returned copy is updated to match the stored row, so callers see IS_LOADED false
            // without querying again.
            logData.put("IS_LOADED", Boolean.FALSE);
        }else{
            // This is also thrown when the machine has no log rows at all.
            throw new BasicBOBeanException(19854, 
                new Data("CNC_MACHINE",machineName));
        }
        
        return logData;
    }
    /**
     * This function will check whether the given machine is loaded
     * If not, it will return a Data with no records.
     * 
     * Otherwise, the top record will be the last record loaded.
     * If the IS_LOADED is true, means it is loaded.
     * If it is false, then it is not loaded
     * 
     * This method should not throw any exception since we will allow 
     * this doesn't contain any data and we don't complain
     * if the machine is not loaded
     * 
     * @param site - Site
     * @param machineName - machine name
     * @return Data with all the fields needed
     */
    public Data isMachineLoaded(String site, String machineName){
        // This method never throws for an unknown machine; it returns an empty result instead.
        DynamicQuery sb = DynamicQueryFactory.newInstance();
        sb.append(" SELECT HANDLE, IS_LOADED, CNC_PROGRAM_BO ");
        sb.append(" FROM CNC_PROGRAM_LOG ");
        sb.append(" WHERE SITE = ").appendString(site);
        sb.append(" AND CNC_MACHINE = ").appendString(machineName);
        // and do it in an order so that the latest loading is on the top
        sb.append(" ORDER BY LOADED_DATE_TIME DESC ");
        return executeQuery(sb);
    }
    /**
     * <p><h3>findAttachedProgram</h3>
     * 
     * This is a database lookup to retrieve the appropriate CNC programs that should be loaded on a
     * resource or machine.
     * 
     * @param 	searchCriteria pointer to the search criteria Sample Attributes:
     * <p>SITE			- Site (required)
     * <br>ITEM_BO			- Item
     * <br>ROUTER_BO		- Router
     * <br>STEP_ID			- Step ID
     * <br>OPERATION_BO		- Operation
     * <br>RESOURCE_BO		- Resource
     * 
     * @return The data with all of the attached programs for the several
     * 			Attachment points, or null if no criteria or site is given.
     * @throws BasicBOBeanException		Any SAP Business Exception.
     */
	public Data findAttachedProgram(Data searchCriteria)throws BasicBOBeanException{
		// Missing criteria or a missing site give null, not an exception, so callers must check
		// for null.
		if(searchCriteria == null || searchCriteria.size() == 0) {
            return null;
        }
		String site = (String)searchCriteria.get("SITE");
		//if site is not given, then nothing can be done
		
		if(site == null) {
            return null;
        }
		
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		
		// There is no comma after PR.HANDLE, so the handle is returned under the alias
		// CNC_PROGRAM_BO. DISTINCT merges rows only when every selected column matches, so one
		// program attached at several points still gives several rows.
		sb.append(" SELECT DISTINCT PR.HANDLE ").append("CNC_PROGRAM_BO").append(",").append(" ");
		sb.append("PR.PROGRAM_ID").append(",").append(" ");
		sb.append("PR.DESCRIPTION").append(",").append(" ");
		sb.append("PR.DISPLAY_DESCRIPTION").append(",").append(" ");
		sb.append("PR.PROGRAM_REFERENCE_FILE").append(",").append(" ");
		sb.append(" ATT.IS_ENABLED").append(",").append(" ");
		sb.append(" RES.CNC_MACHINE").append(",").append(" ");
		sb.append(" ATT.ITEM_BO").append(",").append(" ");
		sb.append(" ATT.ROUTER_BO").append(",").append(" ");
		sb.append(" ATT.STEP_ID").append(",").append(" ");
		sb.append(" ATT.OPERATION_BO").append(",").append(" ");
		sb.append(" ATT.RESOURCE_BO").append(" ");

		sb.append("FROM ").append("CNC_PROGRAM ");
		sb.append("PR ").append("JOIN ").append("CNC_ATTACHED ");
		sb.append("ATT ON ").append("ATT.CNC_PROGRAM_BO = PR.HANDLE ");
		
		//add resource join 
		sb.append("LEFT JOIN ").append("RESRCE ");
		sb.append("RES ON ").append("RES.HANDLE = ATT.RESOURCE_BO ");
		
		sb.append("WHERE ");
		sb.append("PR.").append("SITE").append(" = ").appendString(site);
		
		sb.append(" AND ").append("ATT.").append("IS_ENABLED").append(" = ").appendBoolean(Boolean.TRUE);
				
		// An attachment matches on the exact item handle, on NULL, or on revision "*". Revision
		// "#" also matches, but only when the requested revision is the current one. For example,
		// if B is current, asking for item A rev B matches attachments to B, "*", "#" and NULL.
		ItemBOHandle itemBOHandle = ItemBOHandle.convert(searchCriteria.getHandle("ITEM_BO"));
		
		if(itemBOHandle != null) {
			BOHandle itemRevBOHandle = null;
			ItemBOInterface itemBO = null;
			String currentRevision;
		    sb.append(" AND ( ").append("ATT.").append("ITEM_BO").append(" = ").appendHandle(itemBOHandle);
		    sb.append(" OR ").append("ATT.").append("ITEM_BO").append(" IS NULL ");
            itemRevBOHandle = new ItemBOHandle(site, itemBOHandle.getItem(), "*");
            sb.append(" OR ").append("ATT.").append("ITEM_BO").append(" = ").appendHandle(itemRevBOHandle);
            itemBO = (ItemBOInterface)getEJB("ItemBO");
            currentRevision = itemBO.getCurrentRevision(itemBOHandle);
            if(itemBOHandle.getRevision().equals(currentRevision)) {
                itemRevBOHandle = new ItemBOHandle(site, itemBOHandle.getItem(),
                    "#");
                sb.append(" OR ").append("ATT.").append("ITEM_BO").append(" = ").appendHandle(itemRevBOHandle);
            }
            sb.append(")");
		}
		
		// The router rules are the same as for items, plus one more. When the requested revision
		// is "#", attachments to the actual current revision also match.
		BOHandle routerH = searchCriteria.getHandle("ROUTER_BO");
		if(routerH != null) {
		    RouterBOHandle routerBOHandle = RouterBOHandle.convert(routerH);
			BOHandle routerRevBOHandle = null;
			RouterBOInterface routerBO = null;
			String currentRevision;
			sb.append(" AND ( ").append("ATT.").append("ROUTER_BO").append(" = ").appendHandle(routerBOHandle);
			sb.append(" OR ").append("ATT.").append("ROUTER_BO").append(" IS NULL ");
			//any revision
            routerRevBOHandle = new RouterBOHandle(site, routerBOHandle.getRouter(),
                routerBOHandle.getRouterType(), "*");
            sb.append(" OR ").append("ATT.").append("ROUTER_BO").append(" = ").appendHandle(routerRevBOHandle);
            routerBO = (RouterBOInterface)getEJB("RouterBO");
            currentRevision = routerBO.getCurrentRevision(routerBOHandle);
            //Current
            if(routerBOHandle.getRevision().equals(currentRevision)) {
                 routerRevBOHandle = new RouterBOHandle(site, routerBOHandle.getRouter(),
                     routerBOHandle.getRouterType(), "#");
                 sb.append(" OR ").append("ATT.").append("ROUTER_BO").append(" = ").appendHandle(routerRevBOHandle);
            }else if(routerBOHandle.getRevision().equals("#")){
                //specific
                 routerRevBOHandle = new RouterBOHandle(site, routerBOHandle.getRouter(),
                     routerBOHandle.getRouterType(), currentRevision);
                 sb.append(" OR ").append("ATT.").append("ROUTER_BO").append(" = ").appendHandle(routerRevBOHandle);
            }
			sb.append(")");
		}
		
		// The step and the operation each match their exact value or NULL.
		String stepID = (String)searchCriteria.get("STEP_ID");
		if(stepID != null) {
			sb.append(" AND (").append("ATT.").append("STEP_ID").append(" = ").appendString(stepID);
			sb.append(" OR ").append("ATT.").append("STEP_ID").append(" IS NULL) ");
		}
		
		BOHandle operationBOHandle = searchCriteria.getHandle("OPERATION_BO");
		if(operationBOHandle!= null) {
			sb.append(" AND (").append("ATT.").append("OPERATION_BO").append(" = ").appendHandle(operationBOHandle);
			sb.append(" OR ").append("ATT.").append("OPERATION_BO").append(" IS NULL) ");
		}
		
		BOHandle resourceBOHandle = searchCriteria.getHandle("RESOURCE_BO");
		// There is no IS NULL alternative here. Once a resource is given, only attachments naming
		// that exact resource match.
		if(resourceBOHandle != null) {
			sb.append(" AND ").append("ATT.").append("RESOURCE_BO").append(" = ").appendHandle(resourceBOHandle);
		}
		

		// The result has one row per matching attachment and may be empty.
		return executeQuery(sb);

		
	}
	
}
