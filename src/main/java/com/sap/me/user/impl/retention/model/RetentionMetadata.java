/*
 * Holds the list of table entries read for retention. The getter and setter copy the list, so
 * callers never share the internal list. Before any set, the getter returns an immutable empty
 * list; after a null set, it returns a new empty list.
 */
package com.sap.me.user.impl.retention.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RetentionMetadata {

	private List<RetentionMetadataTable> retentionMetadataTable;

	public List<RetentionMetadataTable> getRetentionMetadataTable() {
		if (retentionMetadataTable == null) {
			return Collections.emptyList();
		}
		return new ArrayList<RetentionMetadataTable>(retentionMetadataTable);
	}

	public void setRetentionMetadataTable(List<RetentionMetadataTable> retentionMetadataTable) {
		if(retentionMetadataTable == null) {
			this.retentionMetadataTable = Collections.emptyList();
		} else {
			this.retentionMetadataTable = new ArrayList<RetentionMetadataTable>(retentionMetadataTable);
		}
	}

}
