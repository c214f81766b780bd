/*
 * Generic bean mapper that requires a ToolGroupDTO on at least one side. When the target is a
 * ToolGroupDTO, it fills the activity ID and site from the current context and then runs the
 * generic property copy. When only the source is a ToolGroupDTO, it just runs the generic copy,
 * and any other pair is rejected.
 */
package com.sap.me.tooling.impl.mapper;

import com.sap.me.frame.service.CommonMethods;
import com.sap.me.tooling.ToolGroupDTO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

//Generic mapper to and from ToolGroupDTO; fills in activity and site when mapping to the DTO

public class ToolGroupDTOMapper <A, B> extends GenericBeanMapper<A, B>
{
    public static final String _classRevision_ = "$Revision$";

    @Override
    public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags)
        throws BeanMappingException
    {
        if (objectB instanceof ToolGroupDTO)
        {
            // These values are set before the generic copy, so any value it writes to the same
            // properties replaces them.
            mapToToolGroupDTO(objectA, (ToolGroupDTO)objectB);
        }
        else if ( ! (objectA instanceof ToolGroupDTO))
        {
            throw new BeanMappingException("The types are not supported by this mapper.");
        }
        super.map(objectA, objectB, beanMapperFlags);
    }

    private void mapToToolGroupDTO(Object object, ToolGroupDTO toolGroupDTO)
    {
        toolGroupDTO.setActivityID(CommonMethods.getActivityID());
        toolGroupDTO.setSite(CommonMethods.getSite());    
    }
}
