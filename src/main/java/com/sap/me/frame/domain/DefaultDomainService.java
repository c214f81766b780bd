/*
 * Generic create, read, update and delete service for one domain class. It runs default-value
 * strategies and business validators before handing the object to a DataAccessInterface, then
 * translates data-layer exceptions into domain exceptions. create and update run strategies, then
 * validators, then persistence; delete skips the strategies. initialize must be called after the
 * setters: it resolves the data access service by objectClass when none was injected and wraps it
 * for maintenance mode, so calling setMaintenanceMode after initialize changes nothing.
 */
package com.sap.me.frame.domain;

import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.dao.EntityLifeCycleException;
import com.sap.me.frame.dao.IntegrityConstraintViolationException;
import com.sap.me.frame.dao.OptimisticLockException;
import com.sap.me.frame.dao.UniqueConstraintViolationException;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.StrategyInterface;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class DefaultDomainService<T> implements DomainServiceInterface<T>, Initializable
{

	protected DataAccessInterface<T> dataAccessService;
	/**
	 * validate runs these in list order. setValidators replaces the list rather than adding to it.
	 */
	protected List<BusinessValidationInterface<T>> validators = new LinkedList<BusinessValidationInterface<T>>();
	/**
	 * These run in list order before validation, so validators see the defaults they set.
	 */
	protected List<StrategyInterface<T>> defaultValuePopulationStrategies = new LinkedList<StrategyInterface<T>>();

	// Generic implementations need to know their class
	protected Class<T> objectClass;

	private boolean maintenanceMode = false;

	public DefaultDomainService()
	{
	}

	public DefaultDomainService(Class<T> objectClass)
	{
		this.objectClass = objectClass;
	}

	@SuppressWarnings("unchecked")
	public void initialize()
	{
		// An injected service is kept. Only a missing one is looked up from the repository by
		// objectClass, which must then be set.
		if (dataAccessService == null)
			dataAccessService = DataAccessServiceFactory.getRepository()
					.getDataAccessService(objectClass);
		if (maintenanceMode)
			dataAccessService = DataAccessServiceFactory.getMaintenanceServiceProxy(dataAccessService);
	}

	@Override
	public Object create(T object) throws InvalidFieldException, NonUniqueObjectException, BusinessException
	{
		// Populate Default Values
		populateDefaultValues(object);
		validate(object, DomainObjectEvent.CREATE.toString());
		Object id = null;
		try
		{
			id = dataAccessService.create(object);
		}
		catch (EntityLifeCycleException e)
		{
			handleEntityLifeCycleException(e);
		}
		catch (UniqueConstraintViolationException uniqueEx)
		{
			throw new NonUniqueObjectException(uniqueEx);
		}
		catch (IntegrityConstraintViolationException integrityEx)
		{
			// The identity may be null; String.valueOf turns it into the text "null" rather than
			// failing.
			String identity = String.valueOf(integrityEx.getIdentity());
			throw new InvalidFieldException(integrityEx.getFieldName(), object.getClass(), identity);
		}
		// handleEntityLifeCycleException always throws, so id is returned only after a successful
		// create.
		return id;
	}

	protected void populateDefaultValues(T object) throws BusinessException
	{
		for (StrategyInterface<T> strategy : defaultValuePopulationStrategies)
		{
			try
			{
				strategy.execute(object);
			}
			catch (BusinessException be)
			{
				// A BusinessException passes through unchanged, and any other exception from a
				// strategy is wrapped in BusinessRuntimeException. The first failure stops the
				// remaining strategies.
				throw be;
			}
			catch (Exception ex)
			{
				throw new BusinessRuntimeException(ex);
			}
		}
	}

	protected void handleEntityLifeCycleException(EntityLifeCycleException e) throws BusinessException
	{
		// A BusinessException raised inside a lifecycle listener is rethrown as itself. Any other
		// cause rethrows the EntityLifeCycleException unchanged.
		if (e.getCause() instanceof BusinessException)
			throw (BusinessException) e.getCause();
		throw e;
	}

	@Override
	public void delete(T object) throws ReferencedObjectRemovalException, BusinessException
	{
		validate(object, DomainObjectEvent.DELETE.toString());
		try
		{
			dataAccessService.delete(object);
		}
		catch (EntityLifeCycleException e)
		{
			handleEntityLifeCycleException(e);
		}
		catch (IntegrityConstraintViolationException integrityEx)
		{
			// An integrity violation on delete is reported with the table name taken from the
			// violation.
			throw new ReferencedObjectRemovalException(integrityEx.getTableName());
		}
	}

	@SuppressWarnings("unchecked")
	public T readById(Object id)
	{
		return (T) ((DataAccessInterface) dataAccessService).findById(id);
	}

	public Collection<T> readByExample(T example, DomainFilterType... filters)
	{
		return dataAccessService.findByExample(example, filters);
	}

	public void setMaintenanceMode(boolean mode)
	{
		maintenanceMode = mode;
	}

	@Override
	public void update(T object) throws InvalidObjectVersionException, InvalidFieldException, BusinessException
	{

		// Populate Default Values
		populateDefaultValues(object);
		validate(object, DomainObjectEvent.UPDATE.toString());
		try
		{
			dataAccessService.update(object);
		}
		catch (EntityLifeCycleException e)
		{
			handleEntityLifeCycleException(e);
		}
		catch (OptimisticLockException lockException)
		{
			throw new InvalidObjectVersionException(lockException);
		}
		catch (IntegrityConstraintViolationException integrityEx)
		{
			String identity = String.valueOf(integrityEx.getIdentity());
			throw new InvalidFieldException(integrityEx.getFieldName(), object.getClass(), identity);
		}
	}

	public T createInstance()
	{
		// Needs objectClass to be set, either through the constructor or through setObjectClass.
		return (T) ReflectionUtils.instantiate(objectClass);
	}

	public void validate(T object, String event) throws BusinessException
	{
		// The first validator that throws stops the rest and prevents the persistence step in
		// create, update or delete.
		for (BusinessValidationInterface<T> validator : validators)
		{
			validator.validate(object);
		}
	}

	public void setDataAccessService(DataAccessInterface<T> dataAccessService)
	{
		this.dataAccessService = dataAccessService;
	}

	public void setValidators(List<BusinessValidationInterface<T>> validators)
	{
		this.validators = validators;
	}

	public void setObjectClass(Class<T> objectClass)
	{
		this.objectClass = objectClass;
	}

	/*
	 * Sets the default-value population strategies
	 */
	public void setDefaultValuePopulationStrategies(List<StrategyInterface<T>> defaultValuePopulationStrategies)
	{

		this.defaultValuePopulationStrategies = defaultValuePopulationStrategies;
	}

	/**
	 * {@inheritDoc}
	 */
	public void flushByClass(Class<T> domainObjectClass)
	{

		dataAccessService.flushByClass(domainObjectClass);

	}

}
