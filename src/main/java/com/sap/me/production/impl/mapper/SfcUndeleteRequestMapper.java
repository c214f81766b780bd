package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.UndeleteSfcRequest;
import com.sap.me.user.UserBOHandle;

/**
 * Undelete request mapper. Action detail and SCRAP_CODE are kept in step in both directions.
 */
public class SfcUndeleteRequestMapper extends GenericClassMapper{
	
	/**
	 * MapDataToVo Impl.
	 * 
	 */
	public Object mapDataToVO( Data data ) throws MappingException {
		
		// cria o bo e chama o padrao
		UndeleteSfcRequest mergeSfcRequest = (UndeleteSfcRequest) super.mapDataToVO(data);
		
		// usa o SCRAP_CODE quando nao ha action detail
		if( mergeSfcRequest.getActionDetail() == null && data.getString( "SCRAP_CODE", null ) != null )
			mergeSfcRequest.setActionDetail( data.getString( "SCRAP_CODE", null ) );
		
		// An explicit action detail wins. SCRAP_CODE is only used when the action detail is null.
		return mergeSfcRequest;
	}
	
	/**
	 * MapVOToData Impl.
	 */
	public Data mapVOToData(Object vo) throws MappingException {
		
		// chama o default
		UndeleteSfcRequest mergeSfcRequest = (UndeleteSfcRequest) vo;
		
		// define o resultado do processamento (resultado = data para a service)
		Data result = super.mapVOToData(vo);
		
		// define os valores comuns
		result.put( "SITE", CommonMethods.getSite() );
		// ACTIVITY and USER_BO come from the current session, not from the request. USER_BO is
		// always the current user.
		result.put( "ACTIVITY", CommonMethods.getActivityID() );
		result.put( "USER_BO", new UserBOHandle(CommonMethods.getUserRef()) );
		result.put( "SITE", CommonMethods.getSite() );
	
		// campo scrapcode
		result.put( "SCRAP_CODE", mergeSfcRequest.getActionDetail() );
		
		// campo actiondetail
		result.put( "ACTION_DETAIL", mergeSfcRequest.getActionDetail() );
				
		// formata a ref do SFC como bohandle
		BOHandle sfcHandle = new SFCBOHandle( mergeSfcRequest.getSfcRef() );
		// seta o bo no bohandle
		result.put( "SFC_BO", sfcHandle );

		//returna a data
		return result;
	}
}
