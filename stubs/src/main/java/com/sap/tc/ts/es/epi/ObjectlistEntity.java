/*
 * Stand-in for the transport system's export API of the application server (not on Maven Central).
 * Only the members the project calls. No transport system runs beside this program, so the
 * export manager factory reports it as not configured (TsConfigurationException).
 */
package com.sap.tc.ts.es.epi;

import java.util.Iterator;

public abstract class ObjectlistEntity {

	public abstract String getObjectID();

	public abstract String getObjectType();

	public abstract String getObjectName();

	public abstract Boolean isDeletion();

	public abstract long getLastModifiedAt();

	public abstract Iterator getLanguageParts();

	public abstract String getMasterLanguage();

	public abstract Boolean isCompletelyContained();
}
