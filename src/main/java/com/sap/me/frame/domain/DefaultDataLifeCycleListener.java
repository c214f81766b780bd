/*
 * Forwards data-layer lifecycle callbacks to the repository's non-system listener for
 * domainObjectClass. processEvent maps each row to a value object, fills a missing id, and calls
 * the listener method named by the LifeCycleEvent by reflection. setDataAccessRepository and
 * setDomainObjectClass must run before any callback. setDomainObjectClass also resets the mapper,
 * so setMapper must come after it to take effect.
 */
package com.sap.me.frame.domain;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.DataLifeCycleListenerInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.dao.DataAccessRepositoryInterface;
import com.sap.me.frame.dao.EntityLifeCycleException;
import com.sap.me.frame.dao.EntityLifeCycleInterface;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.service.IDGeneratorInterface;

import java.beans.Expression;

import org.apache.log4j.Logger;

public class DefaultDataLifeCycleListener implements DataLifeCycleListenerInterface
{
	private Logger logger = Logger.getLogger(DefaultDataLifeCycleListener.class.getName());
	private DataAccessRepositoryInterface dataAccessRepository;
	private Class domainObjectClass;
	private ClassMapper mapper;

	public void afterCreate(Data data) throws BasicBOBeanException
	{
		processEvent(data, LifeCycleEvent.AFTER_CREATE);
	}

	/**
	 * Turns a BusinessException cause into a BasicBOBeanException for the caller to throw. With
	 * any other cause this method rethrows e itself, so it either returns a value or throws.
	 */
	protected BasicBOBeanException createBasicBOBeanException(EntityLifeCycleException e) throws EntityLifeCycleException
	{
		if (e.getCause() instanceof BusinessException)
			return Exceptions.convert((BusinessException) e.getCause());
		throw e;
	}

	public void afterDelete(Data data) throws BasicBOBeanException
	{
		processEvent(data, LifeCycleEvent.AFTER_DELETE);
	}

	public void afterLoad(Data data) throws BasicBOBeanException
	{
		processEvent(data, LifeCycleEvent.AFTER_LOAD);
	}

	public void afterUpdate(Data data) throws BasicBOBeanException
	{
		processEvent(data, LifeCycleEvent.AFTER_UPDATE);
	}

	public void onCreate(Data data) throws BasicBOBeanException
	{
		processEvent(data, LifeCycleEvent.ON_CREATE);
	}

	public void onDelete(Data data) throws BasicBOBeanException
	{

		processEvent(data, LifeCycleEvent.ON_DELETE);
	}

	public void onUpdate(Data data) throws BasicBOBeanException
	{
		processEvent(data, LifeCycleEvent.ON_UPDATE);
	}

	public boolean hasExtensions()
	{
		// The listener is fetched on every call rather than cached, so the answer follows the
		// repository's current registration.
		EntityLifeCycleInterface listener = dataAccessRepository.getNonSystemEntityLifeCycleListener(domainObjectClass);
		return listener != null;
	}

	protected void processEvent(Data data, LifeCycleEvent event) throws BasicBOBeanException
	{
		if (logger.isDebugEnabled())
			logger.debug("processEvent data: " + data + " event: " + event);
		EntityLifeCycleInterface listener = dataAccessRepository.getNonSystemEntityLifeCycleListener(domainObjectClass);
		// Only do the work if a live listener is involved
		if (listener == null || data == null || data.size() == 0)
			return;
		// Rows are handled one at a time. The first failing row ends the loop, so rows before it
		// have already reached the listener.
		for (Data row : data)
		{
			Object object = mapper.mapDataToVO(row);
			// Populate ID if needed
			validateAndPopulateObjectId(object, event);
			try
			{
				// TODO: Design a better option here!!!
				Expression expression = new Expression(listener, event.method, new Object[] { object });
				// Calls the public method whose name is event.method, with the value object as its
				// only argument; for example, ON_UPDATE calls listener.onUpdate(object).
				expression.execute();
			}
			catch (EntityLifeCycleException e)
			{
				throw createBasicBOBeanException(e);
			}
			catch (Exception e)
			{
				// Any other failure, such as no matching method on the listener, is wrapped in
				// EntityLifeCycleException.
				throw new EntityLifeCycleException(e);
			}
		}
	}

	protected void validateAndPopulateObjectId(Object object, LifeCycleEvent event)
	{
		// ON_CREATE is skipped, and objects that are not DomainObject have no id to set. For every
		// other event a null id is filled from the DefaultDomainIDGenerator service, with the
		// generated value turned into a String.
		if (!(object instanceof DomainObject) || event == LifeCycleEvent.ON_CREATE)
			return;
		DomainObject domainObject = (DomainObject) object;
		if (domainObject.getId() != null)
			return; // Id is already assigned

		// TODO: Sort out client-assigned/generated ID
		IDGeneratorInterface idGenerator = (IDGeneratorInterface) ServiceLocator
				.getCommonService("DefaultDomainIDGenerator");
		Object id = idGenerator.generateID(domainObject);
		domainObject.setId(id.toString());
	}

	protected static ClassMapper getMapper(Class forClass)
	{
		return MapperFactory.instance().getMapper(forClass, "com.sap.me.common$CrudDomainClassMapper");
	}

	protected enum LifeCycleEvent
	{

		AFTER_CREATE("afterCreate"),
		ON_CREATE("onCreate"),
		AFTER_UPDATE("afterUpdate"),
		ON_UPDATE("onUpdate"),
		AFTER_DELETE("afterDelete"),
		ON_DELETE("onDelete"),
		AFTER_LOAD("afterLoad");

		protected String method;

		private LifeCycleEvent(String value)
		{
			method = value;
		}
	}

	public void setDataAccessRepository(DataAccessRepositoryInterface dataAccessRepository)
	{
		this.dataAccessRepository = dataAccessRepository;
	}

	public void setDomainObjectClass(Class domainObjectClass)
	{
		this.domainObjectClass = domainObjectClass;
		this.mapper = getMapper(domainObjectClass);
	}

	public void setMapper(ClassMapper mapper)
	{
		this.mapper = mapper;
	}

}
