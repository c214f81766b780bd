package com.sap.me.production;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list configuration as the older list layer hands it on: its columns (ListConfigColumnDTO, in
 * sequence order) and the maximum number of rows.
 */
public class ListConfigDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private List columns = new ArrayList();
	private int maxRows = -1;

	public List getColumns() {
		return columns;
	}

	public void setColumns(List columns) {
		this.columns = columns;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}
}
