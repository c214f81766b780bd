package com.sap.me.collaboration;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.util.Random;

/**
 * Plugin passes data through, appends the plugin name to the map and reports success.
 */
public class MockPlugin implements
		CollaborationPlugInDataAcquisitioner,
		CollaborationPlugInFormatter,
		CollaborationPlugInTransporter,
		CollaborationPlugInCallback,
		CollaborationContextAware  {

	/** __classRevision */
	public static String _classRevision = "$Revision: #1 $";


	/** Random number generator (currently unused) */
	Random random = new Random();
	
	private CollaborationMessage message;	

	/**
	 * Constructor for plugin
	 */
	public MockPlugin() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.collaboration.CollaborationPlugInDataAcquisitioner#dataAcquisition(com.sap.me.frame.Data, com.sap.me.frame.Data, java.lang.String)
	 */
	@Override
	public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo) {
		Utils.traceMsg("MockPlugin.dataAcquisition", Utils.DEBUGGING);
		// All four stages share doPlugin, so each one behaves the same way.
		return doPlugin(inputInformation, parameterInfo);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.collaboration.CollaborationPlugInFormatter#format(com.sap.me.frame.Data, java.lang.String)
	 */
	@Override
	public Data format(Data inputInformation, String parameterInfo) {
		Utils.traceMsg("MockPlugin.format", Utils.DEBUGGING);
		return doPlugin(inputInformation, parameterInfo);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.collaboration.CollaborationPlugInTransporter#transport(com.sap.me.frame.Data, java.lang.String)
	 */
	@Override
	public Data transport(Data inputInformation, String parameterInfo) {
		Utils.traceMsg("MockPlugin.transport", Utils.DEBUGGING);
		
		// message is set only by setCollaborationContext. If transport is called before that, it
		// throws a NullPointerException.
		Utils.traceMsg("MockPlugin.message " + message.toString(), Utils.DEBUGGING);
		return doPlugin(inputInformation, parameterInfo);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.collaboration.CollaborationPlugInCallback#processResponse(com.sap.me.frame.Data, java.lang.String)
	 */
	@Override
	public Data processResponse(Data inputInformation, String parameterInfo) {
		Utils.traceMsg("MockPlugin.processResponse", Utils.DEBUGGING);
		return doPlugin(inputInformation, parameterInfo);
	}
	
	/**
	 * Do some trivial work for the plugin.
	 * @param incomingData
	 * @param parameterInfo Not used
	 * @return Incoming data, appended with the plugin name, wrapped with a success flag
	 */
	protected Data doPlugin (Data incomingData, String parameterInfo) {
		// This changes the caller's Data in place. The key is the runtime class name, so a
		// subclass records its own name. The same instance is returned under RESULT. A null input
		// throws.
		incomingData.put(getClass().getName(), "true");
		return makeOutputData(incomingData);
	}
	
	/**
	 * Convenience method to return Data mapped with SUCCESS key "true" or "false" and the RESULT data.
	 * @param incomingData
	 * @return Data containing the resulting data from the plugin
	 */
	protected Data makeOutputData (Data incomingData) {
		Data result = new Data();
		// randomBoolean always returns true here. Overriding it in a subclass is the way to
		// produce SUCCESS false.
		boolean success = randomBoolean();
		result.put("SUCCESS", String.valueOf(success));
		result.put("RESULT", incomingData);
		return result;
	}
	
	/**
	 * Determines success of plugin
	 * @return always true
	 */
	protected boolean randomBoolean() {
		return true;
	}


	@Override
	public void setCollaborationContext(CollaborationMessage message) {
		this.message = message;
	}

}
