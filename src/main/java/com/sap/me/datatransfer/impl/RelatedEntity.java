package com.sap.me.datatransfer.impl;

/**
 * An entity exported together with another: its domain object name, the named finder that reads
 * the related rows and the finder's parameter that takes the handle of the exported object. When
 * applied to the current revision, the rows of the current revision of a revisionable object are
 * exported as well.
 */
public class RelatedEntity {

	private final String entityName;
	private final String finderName;
	private final String parameterName;
	private final boolean appliedToCurrentRevision;

	public RelatedEntity(String entityName, String finderName, String parameterName) {
		this(entityName, finderName, parameterName, false);
	}

	public RelatedEntity(String entityName, String finderName, String parameterName, boolean appliedToCurrentRevision) {
		this.entityName = entityName;
		this.finderName = finderName;
		this.parameterName = parameterName;
		this.appliedToCurrentRevision = appliedToCurrentRevision;
	}

	public String getEntityName() {
		return entityName;
	}

	public String getFinderName() {
		return finderName;
	}

	public String getParameterName() {
		return parameterName;
	}

	public boolean isAppliedToCurrentRevision() {
		return appliedToCurrentRevision;
	}
}
