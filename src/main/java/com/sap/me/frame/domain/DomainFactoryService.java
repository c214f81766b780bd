/*
 * Lazily supplies a domain service. An injected subject wins; otherwise the first getService call
 * resolves one by forClass and keeps it. With neither set, it returns null.
 */
package com.sap.me.frame.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.service.FactoryServiceInterface;

public class DomainFactoryService implements FactoryServiceInterface
{

	private DomainServiceInterface subject;
	private Class forClass;

	@Override
	public DomainServiceInterface getService() throws ServiceConfigurationException
	{
		if (forClass != null && subject == null)
		{
			subject = DomainServiceFactory.getServiceByClass(forClass);
		}
		return subject;
	}

	public void setSubject(DomainServiceInterface subject)
	{
		this.subject = subject;
	}

	public void setForClass(Class forClass)
	{
		this.forClass = forClass;
	}

}
