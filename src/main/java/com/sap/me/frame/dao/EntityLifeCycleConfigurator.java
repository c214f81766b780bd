/*
 * Registers a lifecycle listener for one entity class during service initialization. After
 * setEntityClass, setListenerClass and setName have been called, initialize checks that both
 * classes are present. It then instantiates the listener reflectively and adds it to the
 * repository obtained from DataAccessServiceFactory. If either class is missing, the problem is
 * logged under the service configuration category and raised as a ServiceConfigurationException,
 * so nothing is registered.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.service.Nameable;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.logging.Logger;

/**
 * Configures a listener for the lifecycle events of a domain object
 * 
 *
 */
public class EntityLifeCycleConfigurator implements ServiceInitializerInterface, Nameable {
	static final Logger logger = Logger.getLogger(EntityLifeCycleConfigurator.class.getName());
	
	private Class entityClass;
	private Class<? extends EntityLifeCycleInterface> listenerClass;
	private String serviceName;
	
	
	public void initialize() {
		logger.info("Loading " + toString());
		try {
			this.validateConfiguration();
		} catch (InvalidEntityListenerConfigurationException e) {
			Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).severe("Invalid listener configuration for " +
					serviceName);
			Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).severe("Valid configuration must specify both "
					+ "listenerClass and entityClass properties");
			throw new ServiceConfigurationException(e);
		}
		DataAccessRepositoryInterface repository = DataAccessServiceFactory.getRepository();
		// A new listener instance is created on every initialize call, so the listener class must
		// be instantiable by ReflectionUtils.instantiate.
		repository.addEntityLifeCycleListener(entityClass, (EntityLifeCycleInterface)ReflectionUtils.instantiate(
				listenerClass));
		logger.info("Successfully loaded " + toString());
	}

	private void validateConfiguration() throws InvalidEntityListenerConfigurationException {
		// Both classes must be set; serviceName may be null because it is only used in messages.
		if(listenerClass == null || entityClass == null)
			throw new InvalidEntityListenerConfigurationException(serviceName);	
	}
	
	public void deInitialize() {
		// no resources allocated; no op
	}

	public void setEntityClass(Class domainObjectClass) {
		this.entityClass = domainObjectClass;
	}

	public void setListenerClass(Class<? extends EntityLifeCycleInterface> listenerClass) {
		this.listenerClass = listenerClass;
	}

	public void setName(String name) {
		this.serviceName = name;
	}

	/**
	 * Also used for the start and success log lines of initialize.
	 */
	@Override
	public String toString() {
		return "EntityLifeCycleConfiguration service name: " + this.serviceName + "; entity class: " + this.entityClass + "; listener: " +
				this.listenerClass;
	}

	
}
