package com.sap.me.tooling.service;

import com.sap.me.frame.BaseBOImpl;
import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.tooling.ToolTimeLogBOInterface;
import com.sap.me.tooling.ToolTimeLogDTO;
import com.sap.me.tooling.domain.ToolTimeLogDAOInterface;

/**
 * ToolTimeLogBO implementation.
 */
public class ToolTimeLogBOImpl extends BaseBOImpl implements ToolTimeLogBOInterface
{
	/**
	 * Revision keyword text. It is not used in any logic shown here.
	 */
	public static final  	 String _classRevision_ = "$Revision: #1 $";
	/**
	 * Typed view of the same DAO handed to the base class. It stays null until setDao is called,
	 * so every method below depends on that call.
	 */
	private ToolTimeLogDAOInterface dao = null;
	/**
	 * Set the toolTimeLogDAO object for this object.
	 * 
	 * @param dao The toolTimeLogDAO object
	 */
	@Override
	public void setDao(BaseDAOInterface dao) { 
		// The base class is set first, so it holds the DAO even if the cast on the next line
		// throws ClassCastException.
		super.setDao(dao);
		this.dao = (ToolTimeLogDAOInterface)dao;		
	}	
	
	/**
	 * Insert a ToolTimeLog.
	 * 
	 * @param  dto 		        The ToolTimeLog to be created.
	 * @return            The inserted ToolTimeLog.
	 * @exception         The ToolTimeLog could not be created.
	 */
	@Override
	public ToolTimeLogDTO create (ToolTimeLogDTO dto) throws BasicBOBeanException{
		return dao.create(dto);
	}
	
	/**
	 * Read a ToolTimeLog by the primary key.
	 * 
	 * @param  dto 		The ToolTimeLog to be read.
	 * @return            The ToolTimeLog that was read.
	 * @exception         The ToolTimeLog could not be read.
	 */
	@Override
	public ToolTimeLogDTO read (ToolTimeLogDTO dto) throws BasicBOBeanException{
		return dao.read(dto);
	}
	
	/**
	 * Update a ToolTimeLog.
	 * 
	 * @param  dto 		        The ToolTimeLog to be updated.
	 * @return            The updated ToolTimeLog.
	 * @exception         The ToolTimeLog could not be updated.
	 */
	@Override
	public ToolTimeLogDTO update (ToolTimeLogDTO dto) throws BasicBOBeanException{
		return dao.update(dto);
	}
	
	/**
	 * Find all the ToolTimeLogs for a resource close those tools that are opened for that resource.	
	 * 
	 * @param  dto 		                            The ToolTimeLog to be updated for the params resource, endDate.
	 * @exception         The ToolTimeLog could not be updated.
	 */
    @Override
    public void closeActiveLogsForResource(ToolTimeLogDTO dto) throws BasicBOBeanException{
    	// Nothing is returned, so callers cannot see from this call how many logs were closed.
    	dao.closeActiveLogsForResource(dto);		
	}
	
	/**
	 * Find all the matching ToolTimeLogs for a resource.	
	 * 
	 * @param  dto                        The ToolTimeLog handle to match.
	 * @return            						  The matching ToolTimeLogs.
	 * @exception         							The ToolTimeLog could not be obtained.
	 */
    @Override
    public ToolTimeLogDTO[] getToolsForResource(ToolTimeLogDTO dto) throws BasicBOBeanException {
    	// Returns an array of the tool logs recorded for the resource given in dto.
    	return dao.getToolsForResource(dto);
    }
    
	/**
	 * Find all the matching ToolTimeLogs for a tool number group.	
	 * 
	 * @param  dto                        The ToolTimeLog handle to match.
	 * @return            						  The matching ToolTimeLogs.
	 * @exception         							The ToolTimeLog could not be obtained.
	 */
    @Override
    public ToolTimeLogDTO[] getResourceForToolNumber(ToolTimeLogDTO dto) throws BasicBOBeanException {			
		// Returns an array of the logs that match the tool number given in dto.
		return dao.getResourceForToolNumber(dto);
	}
		
}
