package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.BOMComponentVO;

/**
 * <B>Purpose:</B><BR>
 * <P>
 * GenericClassMapper that moves the BOM_REF_DES data between the BOM_OPERATION container and the bomRefDes
 * property.
 */

public class BOMComponentVOClassMapper extends GenericClassMapper {

	public static final String _classRevision_ = "$Revision$";

	public BOMComponentVOClassMapper() {
		super();
	}

	protected Object mapDataToVOExtension(Data data, Object resultVO) {
		BOMComponentVO res = (BOMComponentVO) resultVO;

		BeanPropertyMapper mapRefDes = new BeanPropertyMapper();
		mapRefDes.setParent(this);

		// bomRefDes is read from the nested BOM_OPERATION container. When that container is absent
		// the property stays unset.
		Data refDesData = (Data) data.get("BOM_OPERATION");

		// map bomRefDes from inside the BOM_OPERATION container

		if (refDesData != null) {
			mapRefDes.mapToVO(this.getPropertyDescriptor("bomRefDes"),
					refDesData, res);
		}

		return res;
	}

	public Data mapVOToData(Object vo) throws MappingException {

		Data res = super.mapVOToData(vo);

		// move bomRefDes from the top level into the bomOperation container

		Data refDes = (Data) res.get("BOM_REF_DES");

		// Cleared first so the reference designators end up in one place only. They go nested
		// under BOM_OPERATION when it exists, and otherwise back at the top level.
		res.put("BOM_REF_DES", null);

		// if there is a bomOperation use it

		Data bomOperContainer = (Data) res.get("BOM_OPERATION");

		if (bomOperContainer == null && refDes != null) {
			res.put("BOM_REF_DES", refDes);
		}

		else if (bomOperContainer != null) {
			bomOperContainer.put("BOM_REF_DES", refDes);
		}
		return res;
	}
}
