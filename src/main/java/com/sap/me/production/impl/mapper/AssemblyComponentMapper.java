package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.production.AssemblyComponent;

/**
 * Custom mapper class for AssemblyComponent that needs to have special logic for source data of AssemblyComponent.The result of mapping
 * are AssemblyComponent VO that can come in Assembly.
 * 
 */
public class AssemblyComponentMapper extends GenericClassMapper {

  /**
   * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapDataToVO(com.sap.me.frame.Data)
   * @param data data that needs to be mapped
   * @return AssemblyComponent VO
   */
  @Override
  public Object mapDataToVO(Data data) throws MappingException {
    // Whitespace-only refDes and location become null, so "  " and an absent value read the same.
    AssemblyComponent assemblyComponent = (AssemblyComponent) super.mapDataToVO(data);
    String refDes = assemblyComponent.getRefDes();
    if (refDes != null && refDes.trim().length() == 0) {
      assemblyComponent.setRefDes(null);
    }
    String location = assemblyComponent.getLocation();
    if (location != null && location.trim().length() == 0) {
      assemblyComponent.setLocation(null);
    }
    // The actual component ref is built from row 0's CT_COMPONENT, REVISION and SITE.
    String ctComponent = (String) data.get("CT_COMPONENT", 0);
    String ctComponentRevision = (String) data.get("REVISION", 0);
    String site = (String) data.get("SITE", 0);

    ItemBOHandle itemHandle = new ItemBOHandle(site, ctComponent, ctComponentRevision);
    assemblyComponent.setActualComponentRef(itemHandle.toString());
    
	// BOM_COMPONENT_BO wins. CT_BOM_COMPONENT_HANDLE is the fallback, and the ref is null when
	// both are missing.
	String bomComponentRef = data.getString("BOM_COMPONENT_BO", null, 0);
	if(bomComponentRef == null){
		bomComponentRef = data.getString("CT_BOM_COMPONENT_HANDLE", null, 0);
	}
	assemblyComponent.setBomComponentRef(bomComponentRef);
	
    return assemblyComponent;
  }

  /**
   * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapVOToData(java.lang.Object)
   * @param vo VO that needs to be mapped
   * @return mapped data including the actual component item
   */
  @Override
  public Data mapVOToData(Object vo) throws MappingException {
    // Other types are rejected before the generic mapping runs.
    if (!(vo instanceof AssemblyComponent)) {
      throw new MappingException("Invalid input type! It should be instance of AssemblyComponent");
    }
    Data resData = super.mapVOToData(vo);

    // To achieve correct mapping the structure must stay unchanged, but the Data object must be changed
    // actual component
    String actualComponentRef = ((AssemblyComponent) vo).getActualComponentRef();
    // This reverses mapDataToVO: item and revision go into their own columns and the full handle
    // goes under COMPONENT_BO. SITE is not written back.
    ItemBOHandle itemHandle = new ItemBOHandle(actualComponentRef);
    resData.put("CT_COMPONENT", itemHandle.getItem());
    resData.put("REVISION", itemHandle.getRevision());

    resData.put("COMPONENT_BO", itemHandle);

    return resData;
  }
}
