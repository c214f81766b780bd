package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;

/**
 * The CollaborationClient class allows the ME API or other non-core ME code (i.e. customer code)
 * to send a message to the Collaboration Framework. The processEvent() method in this class is the main entry 
 * point into the framework.
 *
 */
public class CollaborationClient {

	/** $Revision: #1 $ */
	static final String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * Created eagerly when the class loads. The private constructor keeps this the only instance.
	 */
	private static CollaborationClient instance = new CollaborationClient();

	public static CollaborationClient instance()
	{
		return instance;
	}

	private CollaborationClient()
	{
		
	}

	/**
	 * The handler service is looked up again on every call, not cached.
	 */
	public void processEvent(String site, String action, Data inputData) throws BasicBOBeanException
	{
		getCollaborationHandler().processEvent(site, action, inputData);
	}
	
	/**
	 * Gets the collaboration handler.
	 *
	 * @return the collaboration handler
	 */
	private CollaborationHandlerSOInterface getCollaborationHandler()
	{
		return (CollaborationHandlerSOInterface) ServiceLocator.getService("CollaborationHandlerSO");
	}
	
	/**
	 * Static shortcut that does the same thing as instance().processEvent.
	 */
	public static void sendMessage(String site, String action, Data inputData) throws BasicBOBeanException
	{
		instance().processEvent(site, action, inputData);
	}

    /**
     * The object is mapped to Data before the try, so mapping failures are not converted. Only a
     * BasicBOBeanException from processing is converted to BusinessException.
     */
    public static void sendMessage(String site, String action, Object  inputDataTransferObject) throws BusinessException {
	   Data inputData = MapperFactory.mapToData( inputDataTransferObject );

	    try {
			instance().processEvent(site, action, inputData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert( e );
		}
	}


}
