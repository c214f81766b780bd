/*
 * Formats an activity input DTO as an XML string, and a list of DTOs as one bracketed string of
 * per-element XML. For example, elements formatting to A and B give "[[xml:A], [xml:B]]"; an empty
 * list gives "[]" and null gives null.
 */
package com.sap.me.integration.impl.mapper;

import com.sap.me.common.impl.ObjectToXmlStringFormattingStrategy;

import java.util.List;

public class ExecuteMIITransactionInputStrategy extends ObjectToXmlStringFormattingStrategy {

	public ExecuteMIITransactionInputStrategy() {
		super();
	}

	@Override
	public Object execute(Object objDTO) {
		if (objDTO == null) {
			return objDTO;
		}

		/* set the common settings used by the underlying handler */
		setUseDefaultPrefixes(false);
		setMethodType("xml");
		
		if( objDTO instanceof List ){
			List dtoList = (List)objDTO;
			StringBuffer formattedListStr = new StringBuffer("[");
			
			
			for(Object inputDTO :dtoList){

				// The buffer holds only "[" before the first element, so separators fall between
				// elements only.
				if(formattedListStr.length() > 1){
					formattedListStr.append(", ");
				}		
				Object formattedInput = super.execute( inputDTO );
				formattedListStr.append("[xml:").append( formattedInput ).append("]");
			}
			
			formattedListStr.append("]");
			return formattedListStr.toString();
		} else {
			return super.execute( objDTO );
		}
	}
}
