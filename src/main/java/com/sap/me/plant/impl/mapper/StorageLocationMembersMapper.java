/*
 * Maps a storage location domain object to its configuration and back. It translates the member
 * objects to and from the configuration's list of work center references, then lets
 * GenericBeanMapper copy the remaining properties.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.plant.StorageLocationConfiguration;
import com.sap.me.plant.domain.StorageLocationDO;
import com.sap.me.plant.domain.StorageLocationMemberDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to map StorageLocationDO / StorageLocationMemberDO's to
 * StorageLocationConfiguration.workCenterList.
 */
public class StorageLocationMembersMapper<A, B> extends GenericBeanMapper<A, B> {

    @SuppressWarnings("unchecked")
	public void map(A objectA, B objectB, BeanMapperFlag... flags)
        throws BeanMappingException {

        // The direction is picked from the runtime types. For any other pair no custom step runs,
        // and super.map is still called for every pair.
        if (objectA instanceof StorageLocationDO
                && objectB instanceof StorageLocationConfiguration) {
            mapDOToDTO((StorageLocationDO) objectA,
                    (StorageLocationConfiguration) objectB);
        } else if (objectB instanceof StorageLocationDO
                && objectA instanceof StorageLocationConfiguration) {
            mapDTOToDO((StorageLocationConfiguration) objectA,
                    (StorageLocationDO) objectB);
        }
        super.map(objectA, objectB, flags);
    }

    private void mapDTOToDO(StorageLocationConfiguration configuration,
            StorageLocationDO storageLocation) {
        // A null work center list leaves the domain object's member list unchanged, while an empty
        // one replaces it with an empty list.
        List<String> wcList = configuration.getWorkCenterList();
        if (wcList != null) {
            List<StorageLocationMemberDO> slMembers = new ArrayList<StorageLocationMemberDO>(
                    wcList.size());
            for (String workCenter : wcList) {
                // Each member pairs the configuration's own ref with one work center, so three
                // work centers give three members in the same order.
                StorageLocationMemberDO member = new StorageLocationMemberDO(
                        configuration.getRef(), workCenter);
                slMembers.add(member);
            }
            storageLocation.setStorageLocationMemberList(slMembers);
        }
    }

    private void mapDOToDTO(StorageLocationDO storageLocation,
            StorageLocationConfiguration configuration) {
        List<StorageLocationMemberDO> slMembers = storageLocation
                .getStorageLocationMemberList();
        // A null member list likewise leaves the configuration's work center list as it was;
        // otherwise each member adds its work center ref in order.
        if (slMembers != null) {
            List<String> wcList = new ArrayList<String>(slMembers.size());
            for (StorageLocationMemberDO member : slMembers) {
                wcList.add(member.getWorkCenterRef());
            }
            configuration.setWorkCenterList(wcList);
        }
    }
}
