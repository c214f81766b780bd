package com.sap.me.frame.dao;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.service.FactoryServiceInterface;

/**
 * <p>Description: The Factory Service will create the Service upon request</p>
 * 
 */

public class ProductionFactoryService  implements FactoryServiceInterface {

	private DataAccessInterface subject;
	private Class forClass;
	
	public  ProductionFactoryService(){

	}

	/**
	 * 
	 * Creates service instance or retrieves existing ones from Service Factory (cache)
	 */
	public DataAccessInterface getService() throws ServiceConfigurationException {
		
		// The service is looked up at most once and then kept. An explicitly set subject is
		// returned as is, and null comes back if neither field is set.
		if(forClass != null && subject == null){
			subject=DataAccessServiceFactory.getServiceByClass(forClass);
		}
		return subject;	
	}

	
	public void setSubject(DataAccessInterface subject) {
		this.subject = subject;
	}

	public void setForClass(Class forClass) {
		this.forClass = forClass;
	}
}
