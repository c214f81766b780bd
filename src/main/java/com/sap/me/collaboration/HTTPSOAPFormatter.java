/*
 * Turns a Data map into a Java value object or array of the class named in the plug-in's parameter
 * string, and wraps it as a request. format parses parameterInfo on ";" into a map, reads its
 * "class" entry, and loads that class through getJavaClass. Array classes go through
 * ArrayPropertyMapper with their element type; any other class goes through the mapper
 * MapperFactory returns for it. Each outcome is reported in the returned Data: SUCCESS "true" with
 * RESULT holding a REQUEST entry, or SUCCESS "false" with ERROR_MESSAGE.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.ArrayPropertyMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.Map;

/**
 * This class formats data acquired from static data definition.
 */
public class HTTPSOAPFormatter implements CollaborationPlugInFormatter, CollaborationContextAware  {

	/**
	 * Java class of the data. Example: java.lang.String
	 */
	public static final String CLASS_PARAM = "class";

	private CollaborationMessage collaborationMessage;	
	

	/**
	 * Version of source
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/** 
	 * Construct the plugin
	 */
	public HTTPSOAPFormatter() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.collaboration.CollaborationPlugInFormatter#format(com.sap.me.frame.Data, java.lang.String)
	 */	
	@Override
	public Data format(Data inputInformation, String parameterInfo) {
		// SUCCESS starts as "true" and only the failure paths overwrite it, so a null input
		// returns success with no RESULT entry.
		Data retData = new Data("SUCCESS", "true");
		
		if (inputInformation == null) {
			return retData;
		}
		
		Map parameters = Utils.parseParameterInfo(parameterInfo, ";");
		String javaClass = (String) parameters.get(CLASS_PARAM);

		Class paramsClass = getJavaClass(javaClass);
		
		// A missing "class" entry and a class that cannot be loaded both land here; the message
		// text comes from the error resource key with the class name substituted for CLASS.
		if (paramsClass == null) {
			
			ResourceBundleGlobalizationServiceInterface resource = (ResourceBundleGlobalizationServiceInterface )GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
			Data data = new Data("CLASS", javaClass);
			retData.put("SUCCESS", "false");
			retData.put("ERROR_MESSAGE", Utils.replaceParameters(data, resource.getString("15949.simple")));
			return retData;
			
		}
		
	    Object requestObject;
	    try{
			// For an array class the mapper receives the element type, so "[Lcom.example.Foo;"
			// maps the data to Foo elements.
			if (paramsClass.isArray()) {
				requestObject = new ArrayPropertyMapper().mapDataToArray(inputInformation, paramsClass.getComponentType(), null);
			} else {
				requestObject=MapperFactory.instance().getMapper(paramsClass).mapDataToVO(inputInformation);
			}
	    }catch(MappingException me){
	    	retData.put("SUCCESS", "false");
	    	retData.put("ERROR_MESSAGE", me.toString());
	    	return retData;

	    }
	    Data request = new Data("REQUEST", requestObject);
		retData.put("RESULT", request);

		return retData;
	}

	/**
	 * Determines the java class of the data.
	 * @param javaClass - name of the java class in the form of "java.lang.Object"
	 * @return Java class of the data
	 */
	protected Class getJavaClass(String javaClass) {
		if (javaClass == null) {
			return null;
		}
		
		// Class.forName needs the trailing ";" in an object array's binary name, so
		// "[Ljava.lang.String" becomes "[Ljava.lang.String;"; primitive array names such as "[I"
		// do not start with "[L" and pass through unchanged.
		if (javaClass.startsWith("[L") && (!javaClass.endsWith(";"))){
			javaClass = javaClass + ";";
		}
		
		// Only ClassNotFoundException is caught and turned into null; errors thrown while loading
		// or initialising the class propagate to the caller of format.
		try {
			return Class.forName(javaClass);
		} catch (ClassNotFoundException e) {
		    Utils.traceMsg(e.getMessage(), Utils.EXCEPTION);
		}
		return null;
	}


	@Override
	public void setCollaborationContext(CollaborationMessage message) {
		collaborationMessage = message;
	}

}
