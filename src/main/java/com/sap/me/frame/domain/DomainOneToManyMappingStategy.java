/*
 * Persists one-to-many children through each child class's domain service instead of direct data
 * access, so default-value strategies, validators and exception translation apply to each child.
 */
package com.sap.me.frame.domain;

import com.sap.me.frame.dao.EntityLifeCycleException;
import com.sap.me.frame.dao.OneToManyMappingStrategy;

public class DomainOneToManyMappingStategy<E> extends OneToManyMappingStrategy<E>
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void createChildren(Class childClass, Iterable children)
	{
		DomainServiceInterface service = getDomainService(childClass);
		for (Object child : children)
		{
			try
			{
				service.create(child);
			}
			catch (BusinessException e)
			{
				// A BusinessException is wrapped in EntityLifeCycleException and ends the loop,
				// leaving earlier children already created; the same holds for delete and update
				// below.
				throw new EntityLifeCycleException(e);
			}

		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void deleteChildren(Class childClass, Iterable children)
	{
		DomainServiceInterface service = getDomainService(childClass);
		for (Object child : children)
		{
			try
			{
				service.delete(child);
			}
			catch (BusinessException e)
			{
				throw new EntityLifeCycleException(e);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void updateChildren(Class childClass, Iterable children)
	{
		DomainServiceInterface service = getDomainService(childClass);
		for (Object child : children)
		{
			try
			{
				service.update(child);
			}
			catch (BusinessException e)
			{
				throw new EntityLifeCycleException(e);
			}
		}
	}

	protected DomainServiceInterface getDomainService(Class forClass)
	{
		// Resolved once per call, before the loop, so all children of one call share the same
		// service.
		return DomainServiceFactory.getServiceByClass(forClass);
	}

}
