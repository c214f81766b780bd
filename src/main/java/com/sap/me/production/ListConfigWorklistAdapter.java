package com.sap.me.production;

import java.util.ArrayList;
import java.util.List;

public class ListConfigWorklistAdapter implements ListConfigAdapterInterface
{

	/**
	 * Get the worklist columns to display.
	 * 
	 * @param listConfigDTO
	 *            DTO
	 * @return List of column names as data field labels
	 */
	public String[] getColumnNames(ListConfigDTO listConfigDTO)
	{
		// listConfigDTO and its column list must not be null. An empty result is an empty array,
		// never null.
		String[] columnArray = new String[0];
		List columns = listConfigDTO.getColumns();
		ArrayList temp = new ArrayList(0);
		for (int i = 0; i < columns.size(); i++)
		{
			ListConfigColumnDTO column = (ListConfigColumnDTO) columns.get(i);
			String columnName = column.getColumn();
			// Null or blank names are dropped, and the rest keep their order.
			if (columnName != null && columnName.trim().length() != 0)
			{
				// "INFO" in any letter case is replaced by the label "information".
				if (!columnName.equalsIgnoreCase("INFO"))
					temp.add(columnName);
				else
					temp.add("information");
			}
		}
		if (!temp.isEmpty())
		{
			columnArray = (String[]) temp.toArray(new String[0]);
		}
		return columnArray;
	}

}
