/*
 * Moves sampling groups, their SFC links and sample plan snapshots between the WIP and archive
 * stores, one SFC at a time. The public methods read every link for an SFC and pass each one, with
 * its group, to a per-link step. Archiving flushes both stores and then runs a class-wide
 * synchronized step. That step uses a static map of still-pending SFCs per group, so the first SFC
 * of a group creates the archive group and later SFCs wait for it and update it. The source group
 * is deleted with its last SFC; otherwise only the link is deleted, and unarchiving mirrors this
 * without the map.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.sampling.domain.SamplePlanSnapshotDO;
import com.sap.me.sampling.domain.SamplingGroupDO;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class SamplingGroupDomainArchiveService extends  DefaultDomainArchiveService<SamplingGroupDO> implements SamplingGroupDomainArchiveServiceInterface {
	/**
	 * The four collaborating services are injected through the setters below and stay null until
	 * set.
	 */
	private SamplingGroupSfcDomainServiceInterface samplingGroupSfcDataAccessService = null;
	private SamplingGroupSfcDomainArchiveServiceInterface samplingGroupSfcDataAccessArchiveService = null;	
	private SamplePlanSnapshotDomainServiceInterface samplePlanSnapshotDataAccessService = null;
	private SamplePlanSnapshotDomainArchiveServiceInterface samplePlanSnapshotDataAccessArchiveService = null;
	
	/**
	 * Group id to the SFC refs of that group not yet archived; static, so it is shared by every
	 * instance, and it is only read or changed inside static synchronized methods.
	 */
	protected static final Map<String, List<String>> ARCHIVE_SAMPLING_GROUP_TO_SFC_MAP = new HashMap<>();
	/**
	 * One time-stamped entry per group id in the map, ordered oldest first, so stale map keys can
	 * be dropped from the head of the set.
	 */
	protected static final SortedSet<ArchiveSamplingGroupMapEntry> ARCHIVE_SAMPLING_GROUP_MAP_ENTRIES = new TreeSet<>();

	@Override
	public int archiveBySfc(String sfcRef) throws BusinessException {
		// Each link adds exactly 1, so the result is the number of WIP links found for sfcRef, and
		// 0 when there are none.
		int totalArchived = 0;
		SamplingGroupSfcDO exSamplingGroupSfcDO = new SamplingGroupSfcDO();
		exSamplingGroupSfcDO.setSfcRef(sfcRef);
		Collection<SamplingGroupSfcDO> wipSamplingGroupSfcDOList = samplingGroupSfcDataAccessService.readByExample(exSamplingGroupSfcDO);
		for (SamplingGroupSfcDO wipSamplingGroupSfcDO : wipSamplingGroupSfcDOList) {
			SamplingGroupDO wipSamplingGroupDO = dataAccessService.findById(wipSamplingGroupSfcDO.getSamplingGroupRef());
			totalArchived += archiveBySfc(wipSamplingGroupDO, wipSamplingGroupSfcDO);
		}
		return totalArchived;
	}

	@Override
	public int unarchiveBySfc(String sfcRef) throws BusinessException {
		// As in archiving, the count equals the number of archived links read for sfcRef.
		int totalUnArchived = 0;
		SamplingGroupSfcDO exSamplingGroupSfcDO = new SamplingGroupSfcDO();
		exSamplingGroupSfcDO.setSfcRef(sfcRef);
		Collection<SamplingGroupSfcDO> archSamplingGroupSfcDOList = samplingGroupSfcDataAccessArchiveService.readArchivedByExample(exSamplingGroupSfcDO);
		for (SamplingGroupSfcDO archSamplingGroupSfcDO : archSamplingGroupSfcDOList) {
			SamplingGroupDO archSamplingGroupDO = readArchivedById(archSamplingGroupSfcDO.getSamplingGroupRef());
			totalUnArchived += unarchiveBySfc(archSamplingGroupDO, archSamplingGroupSfcDO);
		}
		return totalUnArchived;
	}
	
	protected int archiveBySfc(SamplingGroupDO wipSamplingGroupDO, SamplingGroupSfcDO wipSamplingGroupSfcDO) throws BusinessException {
		// Both stores are flushed before the synchronized step, so the reads and writes below see
		// changes still pending in this session.
		dataAccessService.flush();
		archiveDataAccessService.flush();
		return archiveBySfc(this,wipSamplingGroupDO,wipSamplingGroupSfcDO);
	}
	
	/**
	 * Being static synchronized, this locks the class object, so archive steps from all instances
	 * run one at a time and the map check and the create-or-update choice cannot interleave; the
	 * instance is passed in to reach its services.
	 */
	protected static synchronized int archiveBySfc(SamplingGroupDomainArchiveService service, 
			SamplingGroupDO wipSamplingGroupDO, SamplingGroupSfcDO wipSamplingGroupSfcDO) throws BusinessException {
		SamplePlanSnapshotDO wipSamplePlanSnapshotDO = null;
		String wipSamplePlanSnapshotRef = wipSamplingGroupDO.getSamplePlanSnapshotRef();
		if (wipSamplePlanSnapshotRef != null) {
			wipSamplePlanSnapshotDO = service.samplePlanSnapshotDataAccessService.readById(wipSamplePlanSnapshotRef);
		}
		// check whether the archive group was already created for another SFC of this group
		boolean archiveGroupExists = checkArchiveSamplingGroupMap(wipSamplingGroupDO, wipSamplingGroupSfcDO.getSfcRef());
		// False means no other SFC of this group has been recorded yet, so this call creates the
		// archive group and copies the snapshot.
		if (archiveGroupExists == false) {
			SamplingGroupDO archSamplingGroupDO = new SamplingGroupDO();
			BeanMappingUtils.map(wipSamplingGroupDO, archSamplingGroupDO, BeanMapperFlag.FLAT);
			service.createArchiveObject(archSamplingGroupDO);
			if (wipSamplePlanSnapshotDO != null) {
				service.samplePlanSnapshotDataAccessArchiveService.create(wipSamplePlanSnapshotDO);
			}		
		} else {
			// first wait until the group can be found in the archive DB
			SamplingGroupDO archSamplingGroupDO = service.waitForArchiveGroup(wipSamplingGroupDO.getId());
			// updating archive group
			DateTimeInterface modifiedDateTime = archSamplingGroupDO.getModifiedDateTime();
			// The mapping also overwrites the archive copy's modified time, so it is saved above
			// and put back here, and the update carries the archive row's own timestamp.
			BeanMappingUtils.map(wipSamplingGroupDO, archSamplingGroupDO, BeanMapperFlag.FLAT);
			archSamplingGroupDO.setModifiedDateTime(modifiedDateTime);
			service.updateArchiveObject(archSamplingGroupDO);
			if (wipSamplePlanSnapshotDO != null) {
				service.samplePlanSnapshotDataAccessArchiveService.update(wipSamplePlanSnapshotDO);
			}
		}
		SamplingGroupSfcDO archSamplingGroupSfcDO = null;
		// A missing archive link is traced and leaves null, which selects create below; an
		// existing one is updated instead.
		try {
			archSamplingGroupSfcDO = service.samplingGroupSfcDataAccessArchiveService.readArchivedById(wipSamplingGroupSfcDO.getId());
		} catch (ObjectNotFoundException e) {
			Utils.traceMsg(e);
		}
		if (archSamplingGroupSfcDO == null) {
			service.samplingGroupSfcDataAccessArchiveService.create(wipSamplingGroupSfcDO);
		} else {
			service.samplingGroupSfcDataAccessArchiveService.update(wipSamplingGroupSfcDO);
		}
		// A list of at most one SFC means this is the group's last link, so the WIP group and its
		// snapshot go. For a group with SFCs A and B, archiving A deletes only link A.
		if (wipSamplingGroupDO.getSfcList().size() <= 1) {
			service.deleteObject(wipSamplingGroupDO);
			if (wipSamplePlanSnapshotDO != null) {
				service.samplePlanSnapshotDataAccessService.delete(wipSamplePlanSnapshotDO);
			}
		} else {
			service.samplingGroupSfcDataAccessService.delete(wipSamplingGroupSfcDO);
		}
		return 1;
	}
	
	/**
	 * Returns whether an earlier SFC of the group already started its archive. For SFCs A, B, C:
	 * archiving A stores [B, C] and returns false; B leaves [C] and returns true; C empties the
	 * list, drops both entries and returns true.
	 */
	protected static synchronized boolean checkArchiveSamplingGroupMap(SamplingGroupDO wipSamplingGroupDO, String sfcRef) {
		boolean returnValue = true;
		List<String> sfcRefList = ARCHIVE_SAMPLING_GROUP_TO_SFC_MAP.get(wipSamplingGroupDO.getId());
		if (sfcRefList == null) {
			returnValue = false;
			sfcRefList = new ArrayList<String>();
			List<SamplingGroupSfcDO> sfcDOList = wipSamplingGroupDO.getSfcList();
			for (SamplingGroupSfcDO sfcDO : sfcDOList) {
				if (sfcDO.getSfcRef().equals(sfcRef) == false) {
					sfcRefList.add(sfcDO.getSfcRef());
				}
			}
			ARCHIVE_SAMPLING_GROUP_TO_SFC_MAP.put(wipSamplingGroupDO.getId(), sfcRefList);
			ARCHIVE_SAMPLING_GROUP_MAP_ENTRIES.add(new ArchiveSamplingGroupMapEntry(wipSamplingGroupDO.getId()));
		} else {
			// Removing an SFC that is not in the list leaves it unchanged.
			sfcRefList.remove(sfcRef);
			if (sfcRefList.isEmpty()) {
				ARCHIVE_SAMPLING_GROUP_TO_SFC_MAP.remove(wipSamplingGroupDO.getId());
				// The entry has to be found by scanning, because entries compare by timestamp as
				// well as id.
				ARCHIVE_SAMPLING_GROUP_MAP_ENTRIES.remove(findArchiveSamplingGroupMapEntry(wipSamplingGroupDO.getId()));
			}
		}
		// Stale entries are pruned on every check, so no separate timer is needed.
		cleanupArchiveSamplingGroupMap();
		return returnValue;
	}
	
	/**
	 * Linear scan by group id, because the set is ordered by time and id; returns null when the
	 * group has no entry.
	 */
	protected static synchronized ArchiveSamplingGroupMapEntry findArchiveSamplingGroupMapEntry(String groupId) {
		Iterator<ArchiveSamplingGroupMapEntry> iter = ARCHIVE_SAMPLING_GROUP_MAP_ENTRIES.iterator();
		while (iter.hasNext()) {
			ArchiveSamplingGroupMapEntry entry = iter.next();
			if (entry.getGroupId().equals(groupId)) {
				return entry;
			}
		}
		return null;
	}
	
	/**
	 * The window is 24 * 60 * 60 * 1000 = 86,400,000 ms. Because the set is sorted oldest first,
	 * the loop stops at the first entry younger than that.
	 */
	protected static synchronized void cleanupArchiveSamplingGroupMap() {
		if (ARCHIVE_SAMPLING_GROUP_MAP_ENTRIES.isEmpty()) {
			return;
		}
		ArchiveSamplingGroupMapEntry firstEntry = ARCHIVE_SAMPLING_GROUP_MAP_ENTRIES.first();
		while (firstEntry.getCreatedDateTime() < System.currentTimeMillis() - 24 * 60 * 60 * 1000) { // more than 24 hour old
			ARCHIVE_SAMPLING_GROUP_TO_SFC_MAP.remove(firstEntry.getGroupId());
			ARCHIVE_SAMPLING_GROUP_MAP_ENTRIES.remove(firstEntry);
			if (ARCHIVE_SAMPLING_GROUP_MAP_ENTRIES.isEmpty()) {
				break;
			}
			firstEntry = ARCHIVE_SAMPLING_GROUP_MAP_ENTRIES.first();
		}
	}
	
	/**
	 * Polls until the archive group exists, because another SFC's archive step may have created it
	 * but not yet made it visible.
	 */
	protected SamplingGroupDO waitForArchiveGroup(String groupId) throws BusinessException {
		long startTime = System.currentTimeMillis();
		SamplingGroupDO archSamplingGroupDO = null;
		while (archSamplingGroupDO == null) {
			try {
				// For vendor "HDB" the WIP group row is locked and the archive row is read
				// plainly; for other vendors the archive row itself is read for update.
				if (Utils.getDBVendor().equals("HDB")) {	// for HDB lock the WIP group, then read the archive group
					dataAccessService.findByIdForUpdate(groupId);
					archSamplingGroupDO = archiveDataAccessService.findById(groupId);
				} else {
					archSamplingGroupDO = archiveDataAccessService.findByIdForUpdate(groupId);
				}				
			} catch (ObjectNotFoundException e1) {
				// After more than 60,000 ms the not-found exception is rethrown, which allows
				// roughly 60 one-second retries.
				if (System.currentTimeMillis() - startTime > 60 * 1000) {	// no longer than a minute
					throw e1;
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e2) {
					// The interrupt flag is restored before the interruption is wrapped as
					// business error 10001.
					Thread.currentThread().interrupt();
					throw new BusinessException(10001, e2);
				}
			}
		}
		return archSamplingGroupDO;
	}
	
	/**
	 * Reverse of archiving for one link. It is neither synchronized nor map-based: whether the WIP
	 * group exists is decided by reading it directly.
	 */
	protected int unarchiveBySfc(SamplingGroupDO archSamplingGroupDO, SamplingGroupSfcDO archSamplingGroupSfcDO) throws BusinessException {
		dataAccessService.flush();
		archiveDataAccessService.flush();
		SamplePlanSnapshotDO archSamplePlanSnapshotDO = null;
		String archSamplePlanSnapshotRef = archSamplingGroupDO.getSamplePlanSnapshotRef();
		if (archSamplePlanSnapshotRef != null) {
			archSamplePlanSnapshotDO = samplePlanSnapshotDataAccessArchiveService.readArchivedById(archSamplePlanSnapshotRef);
		}
		SamplingGroupDO wipSamplingGroupDO = null;
		try {
			wipSamplingGroupDO = dataAccessService.findById(archSamplingGroupDO.getId());
		} catch (ObjectNotFoundException e) {
			Utils.traceMsg(e);
		}
		if (wipSamplingGroupDO == null) {
			wipSamplingGroupDO = new SamplingGroupDO();
			BeanMappingUtils.map(archSamplingGroupDO, wipSamplingGroupDO, BeanMapperFlag.FLAT);
			createObject(wipSamplingGroupDO);
			if (archSamplePlanSnapshotDO != null) {
				samplePlanSnapshotDataAccessService.create(archSamplePlanSnapshotDO);				
			}		
		} else {
			// Keeps the WIP row's own modified time across the overwrite from the archive copy.
			DateTimeInterface modifiedDateTime = wipSamplingGroupDO.getModifiedDateTime();
			BeanMappingUtils.map(archSamplingGroupDO, wipSamplingGroupDO, BeanMapperFlag.FLAT);
			wipSamplingGroupDO.setModifiedDateTime(modifiedDateTime);
			updateObject(wipSamplingGroupDO);
			if (archSamplePlanSnapshotDO != null) {
				samplePlanSnapshotDataAccessService.update(archSamplePlanSnapshotDO);				
			}					
		}
		SamplingGroupSfcDO wipSamplingGroupSfcDO = null;
		try {
			wipSamplingGroupSfcDO = samplingGroupSfcDataAccessService.readById(archSamplingGroupSfcDO.getId());
		} catch (ObjectNotFoundException e) {
			Utils.traceMsg(e);
		}
		// A missing WIP link is created and an existing one is updated.
		if (wipSamplingGroupSfcDO == null) {
			samplingGroupSfcDataAccessService.create(archSamplingGroupSfcDO);
		} else {
			samplingGroupSfcDataAccessService.update(archSamplingGroupSfcDO);
		}
		// Same rule as archiving: the archive group and its snapshot are deleted with the last
		// link, otherwise only this archived link.
		if (archSamplingGroupDO.getSfcList().size() <= 1) {
			deleteArchiveObject(archSamplingGroupDO);
			if (archSamplePlanSnapshotDO != null) {
				samplePlanSnapshotDataAccessArchiveService.delete(archSamplePlanSnapshotDO);		
			}
		} else {
			samplingGroupSfcDataAccessArchiveService.delete(archSamplingGroupSfcDO);
		}
		return 1;
	}
	
	private void updateObject(SamplingGroupDO object) {
		dataAccessService.update(object);
	}
	
	protected void updateArchiveObject(SamplingGroupDO object) {
		archiveDataAccessService.update(object);
	}
	
	public void setSamplingGroupSfcDataAccessService(SamplingGroupSfcDomainServiceInterface samplingGroupSfcDataAccessService) {
		this.samplingGroupSfcDataAccessService = samplingGroupSfcDataAccessService;
	}
	
	public void setSamplingGroupSfcDataAccessArchiveService(SamplingGroupSfcDomainArchiveService samplingGroupSfcDataAccessArchiveService) {
		this.samplingGroupSfcDataAccessArchiveService = samplingGroupSfcDataAccessArchiveService;
	}	
	
	public void setSamplePlanSnapshotDataAccessService(SamplePlanSnapshotDomainServiceInterface samplePlanSnapshotDataAccessService) {
		this.samplePlanSnapshotDataAccessService = samplePlanSnapshotDataAccessService;
	}
	
	public void setSamplePlanSnapshotDataAccessArchiveService(SamplePlanSnapshotDomainArchiveServiceInterface samplePlanSnapshotDataAccessArchiveService) {
		this.samplePlanSnapshotDataAccessArchiveService = samplePlanSnapshotDataAccessArchiveService;
	}

	/**
	 * Orders entries by creation time, then group id. equals delegates to compareTo, so two
	 * entries are equal only when both values match, and hashCode uses the id alone, which equal
	 * entries share.
	 */
	protected static class ArchiveSamplingGroupMapEntry implements Comparable<ArchiveSamplingGroupMapEntry> {
		protected String groupId;
		protected Long createdDateTime;
		
		ArchiveSamplingGroupMapEntry(String groupId) {
			this.groupId = groupId;
			this.createdDateTime = System.currentTimeMillis();
		}
		
		@Override
		public boolean equals(Object o) {
			if (!(o instanceof SamplingGroupDomainArchiveService.ArchiveSamplingGroupMapEntry)) {
				return false;
			}
			return compareTo((SamplingGroupDomainArchiveService.ArchiveSamplingGroupMapEntry) o) == 0;
		}

		@Override
		public int hashCode() {
			return groupId.hashCode();
		}

		@Override
		public int compareTo(ArchiveSamplingGroupMapEntry o) {
			// A null argument sorts before any entry.
			if (o == null) {
				return 1;
			}
			// Ties on the millisecond are broken by group id, so two groups recorded in the same
			// millisecond both stay in the TreeSet instead of the second being dropped as a
			// duplicate.
			if (createdDateTime.equals(o.createdDateTime)) {
				return groupId.compareTo(o.groupId);
			}
			return createdDateTime.compareTo(o.createdDateTime);
		}

		public String getGroupId() {
			return groupId;
		}

		public Long getCreatedDateTime() {
			return createdDateTime;
		}
		
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("groupId=").append(groupId);
			builder.append(", createdDateTime=").append(createdDateTime);
			return builder.toString();
		}
	}

}
