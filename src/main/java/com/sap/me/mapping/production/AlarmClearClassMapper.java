/*
 * Registers string-reference mappers for the reason code and clearing user references, each given
 * two column names.
 */
package com.sap.me.mapping.production;

import com.sap.me.mapping.WebServiceGenericClassMapper;

public class AlarmClearClassMapper extends WebServiceGenericClassMapper {
    public AlarmClearClassMapper()
    {
        registerClassPrivatePM("reasonCodeRef",new VORef2StringPropertyMapper("REASON_CODE","REASON_CODE"));
        registerClassPrivatePM("clearUserRef", new VORef2StringPropertyMapper("USER","USER_ID"));

    }
}
