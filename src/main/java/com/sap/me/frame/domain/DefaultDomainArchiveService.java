/*
 * Moves objects between a primary and an archive data access service, and reads from either one.
 * archive copies each allowed object into the archive store (skipped in delete-only mode) and then
 * deletes it from the primary store. unarchive does the reverse: it creates each object in the
 * primary store and then deletes it from the archive. Both services can be injected through the
 * setters or looked up by objectClass in initialize, and must be present before any archive,
 * unarchive or read call.
 */
package com.sap.me.frame.domain;

import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.zaltero.frame.service.Initializable;

import java.util.Collection;
import java.util.Map;

/**
 * Moves objects between the primary and the archive data access services for objectClass.
 */
public class DefaultDomainArchiveService<T> implements DomainArchiveServiceInterface<T>, Initializable
{

	protected DataAccessInterface<T> dataAccessService;
	protected DataAccessInterface<T> archiveDataAccessService;
	/**
	 * When true, archive removes objects from the primary store without writing an archive copy.
	 */
	protected boolean deleteOnly;
	/**
	 * Used as the lookup key in initialize and written to trace output.
	 */
	protected Class<T> objectClass;

	/**
	 * Injected services are kept; only missing ones are looked up, and that lookup needs
	 * objectClass to be set first.
	 */
	@SuppressWarnings("unchecked")
	public void initialize()
	{
		if (dataAccessService == null)
			dataAccessService = DataAccessServiceFactory.getServiceByClass(objectClass);
		if (archiveDataAccessService == null)
			archiveDataAccessService = DataAccessServiceFactory
					.getArchiveServiceByClass(objectClass);
	}

	@Override
	/**
	 * {@inheritDoc}
	 */
	public int archive(Collection<? extends T> objects) throws BusinessException
	{
		logArchiving(true);
		int totalArchived = 0;
		for (T object : objects)
		{
			if (!isArchivingAllowed(object))
				continue;
			// The copy is written before the delete, so if the archive create throws, the loop
			// stops and the object stays in the primary store.
			if (!isDeleteOnly())
				createArchiveObject(object);
			deleteObject(object);
			// Counts deletions, so in delete-only mode objects are counted even though no archive
			// copy was made; objects refused by isArchivingAllowed are not counted.
			totalArchived++;
		}
		// For example, three objects with one refused by isArchivingAllowed return 2.
		return totalArchived;
	}

	/*
	 * Logs the archiving operation
	 */
	private void logArchiving(boolean archiving)
	{
		// The guard keeps the stack-trace text from being built when archive tracing is off.
		if (Utils.isTraceEnabled(Utils.ARCHIVE))
		{
			Utils.traceMsg("ArchiveBasic() objectClass:" + this.objectClass, Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic() archiving:" + archiving, Utils.ARCHIVE);
			Utils.traceMsg("ArchiveBasic(): stack trace:" + Utils.getStackTrace(), Utils.ARCHIVE);
		}
	}

	protected void createObject(T object)
	{
		dataAccessService.create(object);
	}

	protected void deleteObject(T object)
	{
		dataAccessService.delete(object);
	}

	protected void createArchiveObject(T object)
	{
		archiveDataAccessService.create(object);
	}

	protected void deleteArchiveObject(T object)
	{
		archiveDataAccessService.delete(object);
	}

	/**
	 * Hook for subclasses; by default every object may be archived.
	 */
	protected boolean isArchivingAllowed(T object)
	{
		return true;
	}

	/**
	 * Unlike archive, this neither consults isArchivingAllowed nor deleteOnly, so every object is
	 * counted.
	 */
	@Override
	public int unarchive(Collection<? extends T> objects) throws BusinessException
	{
		logArchiving(false);
		int totalUnarchived = 0;
		for (T object : objects)
		{
			// Creating before deleting means a failing create leaves the archived copy in place.
			createObject(object);
			deleteArchiveObject(object);
			totalUnarchived++;
		}
		return totalUnarchived;
	}

	@Override
	public Collection<T> readArchivedObjects(String namedQuery, Map<String, ? extends Object> parameters)
	{
		return archiveDataAccessService.find(namedQuery, parameters);
	}

	@Override
	public Collection<T> readObjects(String namedQuery, Map<String, ? extends Object> parameters)
	{
		return dataAccessService.find(namedQuery, parameters);
	}

	@Override
	public Collection<T> readArchivedByExample(T example, DomainFilterType... filters)
	{
		return archiveDataAccessService.findByExample(example, filters);
	}

	@Override
	@SuppressWarnings("unchecked")
	public T readArchivedById(Object id)
	{
		// The call goes through the raw type and the unchecked cast back to T, so a result of the
		// wrong type only fails where the caller uses it.
		return (T) ((DataAccessInterface) archiveDataAccessService).findById(id);
	}

	public void setDataAccessService(DataAccessInterface<T> dataAccessService)
	{
		this.dataAccessService = dataAccessService;
	}

	public void setArchiveDataAccessService(DataAccessInterface<T> archiveDataAccessService)
	{
		this.archiveDataAccessService = archiveDataAccessService;
	}

	public boolean isDeleteOnly()
	{
		return deleteOnly;
	}

	public void setDeleteOnly(boolean deleteOnly)
	{
		this.deleteOnly = deleteOnly;
	}

	public void setObjectClass(Class<T> objectClass)
	{
		this.objectClass = objectClass;
	}

}
