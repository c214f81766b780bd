package com.sap.me.wpmf;

import com.sap.ui.faces.component.sap.UIDataGrid;

/**
 * Implementers change the given UIDataGrid in place, since nothing is returned.
 */
public interface DataGridConfiguratorInterface {
	/**
	 * Configure the data grid.
	 */
	public void configureDataGrid(UIDataGrid dataGrid);
}
