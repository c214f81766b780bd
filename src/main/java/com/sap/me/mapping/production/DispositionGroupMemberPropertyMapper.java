/*
 * Converts between a disposition group member reference and its typed handle. mapToData builds a
 * DispositionGroupMemberBOHandle from the reference's site, group name and sequence and stores it
 * under the property's data key. mapToVO reads any BOHandle back, converts it, and rebuilds the
 * nested site, group and sequence objects. The static helpers work without a mapper instance.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.DispositionGroupMemberBOHandle;
import com.sap.xi.me.DispositionGroupMemberRef;
import com.sap.xi.me.DispositionGroupRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.sap.xi.sapglobal.gdt.LEN40Name;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;

public class DispositionGroupMemberPropertyMapper extends AbstractPropertyMapper {
	public static final String classRevision = "$Revision$"; //$NON-NLS-1$
	public DispositionGroupMemberPropertyMapper()
	{
	}
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
		if (value==null)
		{
			return;
		}
        DispositionGroupMemberBOHandle result = mapToHandle((DispositionGroupMemberRef)value);
		resultData.put(getDataKey(pd), result);
	}

    /**
     * The site comes from the member's own SiteRef through GBOPropertyMapper.getSite, which falls
     * back to the service context site when it is empty; the group's SiteRef is not read.
     */
    public static DispositionGroupMemberBOHandle mapToHandle(DispositionGroupMemberRef ref)
    {
        DispositionGroupRef groupRef = ref.getDispositionGroupRef();
        String site = GBOPropertyMapper.getSite(ref.getSiteRef());
        // The sequence BigDecimal is narrowed with longValue, so any fractional part is dropped;
        // e.g. 2.5 becomes 2.
        DispositionGroupMemberBOHandle result = new DispositionGroupMemberBOHandle(site, groupRef.getDispositionGroup().getValue(), ref.getSequence().getValue().longValue());
        return result;

    }

	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		BOHandle handle = originalData.getHandle(getDataKey(pd));
		// With no handle under the key, the property is left unset.
		if(handle == null)
		{
			return;
		}
        DispositionGroupMemberRef result = mapToReference(handle);
        setPropertyValue(pd, result, resultVO);

	}

    /**
     * One SiteRef instance is shared by the group reference and the member reference, and the
     * group name is wrapped in LEN40Name; e.g. sequence 10 returns as BigDecimal 10.
     */
    public static DispositionGroupMemberRef mapToReference(BOHandle handle)
    {
        DispositionGroupMemberBOHandle dispHandle = DispositionGroupMemberBOHandle.convert(handle);
        SiteRef site = new SiteRef();
        site.setSite(dispHandle.getSite());
        DispositionGroupRef groupRef = new DispositionGroupRef();
        groupRef.setSiteRef(site);
        LEN40Name dispGroup = new LEN40Name();
        dispGroup.setValue(dispHandle.getDispositionGroup());
        groupRef.setDispositionGroup(dispGroup);
        DispositionGroupMemberRef result = new DispositionGroupMemberRef();
        result.setDispositionGroupRef(groupRef);
        result.setSiteRef(site);
        INTEGERQuantity sequence = new INTEGERQuantity();
        sequence.setValue(BigDecimal.valueOf(dispHandle.getSequence()));
        result.setSequence(sequence);
        return result;
    }


}
