/*
 * Mutable holder that pairs an id with a domain object and the domain service that handles that
 * object, so the three travel together.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.frame.domain.DomainServiceInterface;

public class DomainEntity {
	private String id;
	private Object domainObject;
	private DomainServiceInterface domainService;

	/**
	 * Stores the arguments as given, without checks.
	 */
	public DomainEntity(String id, Object doObject,
			DomainServiceInterface domainService) {
		super();
		this.id = id;
		this.domainObject = doObject;
		this.domainService = domainService;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Object getDomainObject() {
		return domainObject;
	}

	public void setDomainObject(Object doObject) {
		this.domainObject = doObject;
	}

	public DomainServiceInterface getDomainService() {
		return domainService;
	}

	public void setDomainService(DomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	
}
