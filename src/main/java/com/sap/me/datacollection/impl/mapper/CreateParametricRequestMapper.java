/*
 * Overrides the Data key lookup so that nine request properties map to fixed Data keys, while
 * every other property keeps the parent mapper's default.
 */
package com.sap.me.datacollection.impl.mapper;

import java.util.Arrays;

public class CreateParametricRequestMapper extends ParametricsClassMapper {

    // MUST BE SORTED!
	protected static final String[] SORTED_DTO_KEYS = new String[] {
		"existingParametricRecord",
		"gboRef",
		"overallElapsedTime",
		"parametricCustomList",
		"parametricMeasureList",
		"parametricRef",
		"previousSite",
		"setupTime",
		"unloadTime"
	};
	// Data keys in the same order as SORTED_DTO_KEYS
	protected static final String[] PARALLEL_DATA_KEYS = new String[] {
		"PA_EXISTING_RECORD",
		"PARA_CONTEXT_GBO",
		"ELAPSED_TIME",
		"PARAMETRIC_CUSTOM",
		"PARAMETRIC_MEASURE",
		"PA_HANDLE",
		"PREV_SITE",
		"SETUP_TIME_MS",
		"UNLOAD_TIME_MS"
	};
	
	
	@Override
	public String getDataKey(String forProperty) {
		// binarySearch requires SORTED_DTO_KEYS in ascending order, and a hit's index selects the
		// key at the same index of PARALLEL_DATA_KEYS. For example, gboRef is found at 1 and gives
		// PARA_CONTEXT_GBO, while a miss returns a negative position and falls back to the parent.
		int pos = Arrays.binarySearch(SORTED_DTO_KEYS, forProperty);
		if (pos >= 0)
			return PARALLEL_DATA_KEYS[pos];
		else
			return super.getDataKey(forProperty);
	}

}
