package com.sap.me.production;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the column names of a list configuration as they are configured, skipping empty ones.
 */
public class ListConfigDefaultAdapter implements ListConfigAdapterInterface
{

	public String[] getColumnNames(ListConfigDTO listConfigDTO)
	{
		List<String> names = new ArrayList<String>();
		if (listConfigDTO != null && listConfigDTO.getColumns() != null)
		{
			for (Object o : listConfigDTO.getColumns())
			{
				String columnName = ((ListConfigColumnDTO) o).getColumn();
				if (columnName != null && columnName.trim().length() != 0)
				{
					names.add(columnName);
				}
			}
		}
		return names.toArray(new String[0]);
	}

}
