package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.ChangeProductionResponse;
import com.sap.me.production.SfcProductionContext;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the context list of a ChangeProductionResponse and six parallel ref lists in
 * Data.
 */
public class SfcProductionContextMapper extends CollectionPropertyMapper{

	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {
		
		// a data = null?
		if (originalData == null || originalData.size() == 0){
			// Null or empty Data leaves resultVO untouched.
			return;
		}
		
		// pega as listas de refs
		List<String> sfcRefList = (List<String>) originalData.get("SFC_REF_LIST");
		// The six lists are parallel columns: element i of each belongs to context i. Every list
		// must be present and at least as long as SFC_REF_LIST, or the loop below throws.
		List<String> routerRefList = (List<String>) originalData.get("ROUTER_REF_LIST");
		List<String> operationRefList = (List<String>) originalData.get("OPERATION_REF_LIST");
		List<String > bomRefList = (List<String>) originalData.get("BOM_REF_LIST");
		List<String> itemRefList = (List<String>) originalData.get("ITEM_REF_LIST");
		List<String> shopOrderRefList = (List<String>) originalData.get("SHOP_ORDER_REF_LIST");

		
		// pega o obj de retorno
		if (resultVO == null){
			resultVO = new ChangeProductionResponse();
		}
		
		ChangeProductionResponse retVO = (ChangeProductionResponse) resultVO;
		
		SfcProductionContext sfcContext = null;
		List<SfcProductionContext> sfcContextList = new ArrayList<SfcProductionContext>();
		
		// cria os objetos contexto
		for (int i = 0; i < sfcRefList.size(); i++) {
			sfcContext = new SfcProductionContext();
			sfcContext.setSfcRef(sfcRefList.get(i));
			sfcContext.setBomRef(bomRefList.get(i));
			sfcContext.setItemRef(itemRefList.get(i));
			sfcContext.setRouterRef(routerRefList.get(i));
			sfcContext.setShopOrderRef(shopOrderRefList.get(i));
			sfcContext.setOperationRef(operationRefList.get(i));
			sfcContextList.add(sfcContext);
		}
	
		// coloca a lista no obj retorno
		retVO.setSfcProductionContextList(sfcContextList);

	}

	   // pode cair um MappingException
  public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException{
	  	// originalVo tem que ser uma instancia de ChangeProductionResponse
	   	if (originalVO == null || !(originalVO instanceof ChangeProductionResponse)){
	   		// Anything other than a ChangeProductionResponse writes nothing to resultData.
	   		return; // nao tenho o que fazer na vdd
	   	}

		// obj original
		ChangeProductionResponse origVO = (ChangeProductionResponse) originalVO;
	   	
		// recupera uma lista de sfccontext
		List<SfcProductionContext> sfcProductionContextList = origVO.getSfcProductionContextList();
		
		// cria as listas que vao como resposta de cada uma das informacoes
		List<String> sfcRefList = new ArrayList<String>();
		List<String> routerRefList = new ArrayList<String>();
		List<String> operationRefList = new ArrayList<String>();
		List<String> bomRefList = new ArrayList<String>();
		List<String> itemRefList = new ArrayList<String>();
		List<String> shopOrderRefList = new ArrayList<String>();
		
		// itera na lista, extrai as refs assoc e coloca nas listas corretas
		for (SfcProductionContext sfcContext : sfcProductionContextList) {
			sfcRefList.add(sfcContext.getSfcRef());
			routerRefList.add(sfcContext.getRouterRef());
			operationRefList.add(sfcContext.getOperationRef());
			bomRefList.add(sfcContext.getBomRef());
			itemRefList.add(sfcContext.getItemRef());
			shopOrderRefList.add(sfcContext.getShopOrderRef());
		}

		// coloca na data o resultado
		resultData.put("SFC_REF_LIST", sfcRefList);
		resultData.put("ROUTER_REF_LIST", routerRefList);
		resultData.put("OPERATION_REF_LIST", operationRefList);
		resultData.put("BOM_REF_LIST", bomRefList);
		resultData.put("ITEM_REF_LIST", itemRefList);
		resultData.put("SHOP_ORDER_REF_LIST", shopOrderRefList);
			
   }

}
