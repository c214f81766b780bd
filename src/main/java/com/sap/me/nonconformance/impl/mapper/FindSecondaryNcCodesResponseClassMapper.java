/*
 * Maps a secondary NC codes response so that its secondaryNcCodes elements are written straight
 * into the result Data rather than nested under a key.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

public class FindSecondaryNcCodesResponseClassMapper extends GenericClassMapper {

    public FindSecondaryNcCodesResponseClassMapper() {
        super();
        registerClassPrivatePM("secondaryNcCodes", new InlineCollectionPropertyMapper());
    }
}
