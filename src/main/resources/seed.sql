-- Seed rows for a first start: one site and one user of it. Sites are stamped in milliseconds (as an answer carries
-- its modified time back on update) with the time zone Universal (UTC under a name the site services accept).
INSERT INTO SITE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, DESCRIPTION, IS_LOCAL, TYPE, TIME_ZONE)
VALUES ('SiteBO:1000', CURRENT_TIMESTAMP(3), CURRENT_TIMESTAMP(3), '1000', 'Plant 1000', 'true', 'P', 'Universal');
INSERT INTO USR (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, USER_ID)
VALUES ('UserBO:1000,ADMIN', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, '1000', 'ADMIN');
-- The transaction-log setting that every public-service call reads (logging off).
INSERT INTO TRANSACTION_LOG_TYPE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, TRANSACTION_TYPE, DESCRIPTION,
  ENABLE_PAYLOAD_LOGGING, ENABLE_RESULT_LOGGING, MAX_PAYLOAD_SIZE, AGING_PERIOD, MAX_RESULT_SIZE, SQL_EXECUTION_THRESHOLD,
  RECORD_TRANSACTION_METADATA, ENABLE_TRANSACTION_LOG, AUTO_DISABLE_TRANSACTION_LOG)
VALUES ('TransactionLogTypeBO:PAPI', CURRENT_TIMESTAMP(3), CURRENT_TIMESTAMP(3), 'PAPI', 'Public API calls',
  'false', 'false', 4000, 30, 4000, 0, 'false', 'false', 'false');
-- appconfig: the global site "*" under which system rules keep their default settings.
INSERT INTO SITE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, DESCRIPTION, IS_LOCAL, TIME_ZONE)
VALUES ('SiteBO:*', CURRENT_TIMESTAMP(3), CURRENT_TIMESTAMP(3), '*', 'Global', 'true', 'Universal');
-- browse: the most rows a browse answers (application setting max.records.for.browse, read by every browse).
INSERT INTO APPLICATION_SETTING (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SETTING, "VALUE", DESCRIPTION)
VALUES ('ApplicationSettingBO:max.records.for.browse', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'max.records.for.browse', '400', 'Most rows a browse answers');
-- plant: the transaction-log setting that every data-exchange message (the site initial-data load) reads (logging off).
INSERT INTO TRANSACTION_LOG_TYPE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, TRANSACTION_TYPE, DESCRIPTION,
  ENABLE_PAYLOAD_LOGGING, ENABLE_RESULT_LOGGING, MAX_PAYLOAD_SIZE, AGING_PERIOD, MAX_RESULT_SIZE, SQL_EXECUTION_THRESHOLD,
  RECORD_TRANSACTION_METADATA, ENABLE_TRANSACTION_LOG, AUTO_DISABLE_TRANSACTION_LOG)
VALUES ('TransactionLogTypeBO:XCHANGE', CURRENT_TIMESTAMP(3), CURRENT_TIMESTAMP(3), 'XCHANGE', 'Data exchange messages',
  'false', 'false', 4000, 30, 4000, 0, 'false', 'false', 'false');
-- diagnostics: the transaction-log setting that every web-service call reads (logging off).
INSERT INTO TRANSACTION_LOG_TYPE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, TRANSACTION_TYPE, DESCRIPTION,
  ENABLE_PAYLOAD_LOGGING, ENABLE_RESULT_LOGGING, MAX_PAYLOAD_SIZE, AGING_PERIOD, MAX_RESULT_SIZE, SQL_EXECUTION_THRESHOLD,
  RECORD_TRANSACTION_METADATA, ENABLE_TRANSACTION_LOG, AUTO_DISABLE_TRANSACTION_LOG)
VALUES ('TransactionLogTypeBO:WEBSERVICE', CURRENT_TIMESTAMP(3), CURRENT_TIMESTAMP(3), 'WEBSERVICE', 'Web service calls',
  'false', 'false', 4000, 30, 4000, 0, 'false', 'false', 'false');
-- report: the most rows a report answers (application setting max.records.for.report, read by every report).
INSERT INTO APPLICATION_SETTING (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SETTING, "VALUE", DESCRIPTION)
VALUES ('ApplicationSettingBO:max.records.for.report', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'max.records.for.report', '2500', 'Most rows a report answers');
-- report: whether reports show a shop order's end unit number (system rule DISPLAY_END_UNIT_NUMBER, read by the shop-order reports).
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE)
VALUES ('SystemRuleBO:DISPLAY_END_UNIT_NUMBER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'DISPLAY_END_UNIT_NUMBER', 'Display end unit number', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE)
VALUES ('SystemRuleSettingBO:*,SystemRuleBO:DISPLAY_END_UNIT_NUMBER', 'false', 'true', 'SystemRuleBO:DISPLAY_END_UNIT_NUMBER', '*');
-- report: whether manually collected parameters are kept in the ODS (system rule STORE_MANUAL_PARA_TO_ODS, read by the device history).
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE)
VALUES ('SystemRuleBO:STORE_MANUAL_PARA_TO_ODS', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'STORE_MANUAL_PARA_TO_ODS', 'Store manual parameters to ODS', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE)
VALUES ('SystemRuleSettingBO:*,SystemRuleBO:STORE_MANUAL_PARA_TO_ODS', 'false', 'true', 'SystemRuleBO:STORE_MANUAL_PARA_TO_ODS', '*');
-- report: the days before a certification expires in which it is reported as expiring (system rule CERT_EXPIRE_WARN_PERIOD, read by the certification report).
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE)
VALUES ('SystemRuleBO:CERT_EXPIRE_WARN_PERIOD', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'CERT_EXPIRE_WARN_PERIOD', 'Certification expiry warning days', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE)
VALUES ('SystemRuleSettingBO:*,SystemRuleBO:CERT_EXPIRE_WARN_PERIOD', '30', 'true', 'SystemRuleBO:CERT_EXPIRE_WARN_PERIOD', '*');
-- product definition: whether routings are authored here (system rule ME_AUTHORS_ROUTING, N: no) and the most loops of a
-- routing step (MAX_LOOP, 0: none), read by every operation create and update.
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE)
VALUES ('SystemRuleBO:ME_AUTHORS_ROUTING', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'ME_AUTHORS_ROUTING', 'ME authors routing', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE)
VALUES ('SystemRuleSettingBO:*,SystemRuleBO:ME_AUTHORS_ROUTING', 'N', 'true', 'SystemRuleBO:ME_AUTHORS_ROUTING', '*');
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE)
VALUES ('SystemRuleBO:MAX_LOOP', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'MAX_LOOP', 'Maximum loops', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE)
VALUES ('SystemRuleSettingBO:*,SystemRuleBO:MAX_LOOP', '0', 'true', 'SystemRuleBO:MAX_LOOP', '*');
-- ERP import: whether the site takes its master data from an ERP (system rule ERP_INTEGRATION, false: no), read by every ERP
-- routing and production-order import before ME_AUTHORS_ROUTING.
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE)
VALUES ('SystemRuleBO:ERP_INTEGRATION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ERP_INTEGRATION', 'ERP integration', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE)
VALUES ('SystemRuleSettingBO:*,SystemRuleBO:ERP_INTEGRATION', 'false', 'true', 'SystemRuleBO:ERP_INTEGRATION', '*');
-- ERP import: the ERP configuration of site 1000's operations (the fields an ERP operation import maps, and their
-- significance), read by every ERP operation import (an ERP routing with its operations).
INSERT INTO ERP_ME_OBJECT (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, TABLE_NAME)
VALUES ('ErpMeObjectBO:1000,OPERATION', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, '1000', 'OPERATION');
INSERT INTO ERP_FIELDS_DETAIL (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, ERP_ME_OBJECT_BO, FIELD_NAME, SIGNIFICANCE, IS_EDITABLE) VALUES
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,SITEREF', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'siteRef', 'H', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,OPERATION', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'operation', 'H', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,REVISION', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'revision', 'H', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,EFFECTIVEENDDATE', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'effectiveEndDate', 'H', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,EFFECTIVESTARTDATE', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'effectiveStartDate', 'H', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,EFFECTIVITYCONTROL', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'effectivityControl', 'H', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,PCADASHBOARDMODE', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'pcaDashboardMode', 'H', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,DESCRIPTION', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'description', 'I', 'true'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,REPORTINGSTEP', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'reportingStep', 'I', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,CONTROLKEYREF', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'controlKeyRef', 'I', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,CUSTOMFIELDLIST', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'customFieldList', 'I', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,ERPWORKCENTERREF', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'erpWorkCenterRef', 'I', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,REPORTINGCENTERREF', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'reportingCenterRef', 'I', 'false'),
('ErpFieldsDetailBO:ErpMeObjectBO:1000,OPERATION,RESOURCETYPEREF', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'ErpMeObjectBO:1000,OPERATION', 'resourceTypeRef', 'R', 'false');
-- production: whether a purchased component may be assembled at another revision than the BOM's (system rule ALLOW_REVCHANGE, read when an identifier is resolved against the BOM).
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE)
VALUES ('SystemRuleBO:ALLOW_REVCHANGE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ALLOW_REVCHANGE', 'Allow revision change', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE)
VALUES ('SystemRuleSettingBO:*,SystemRuleBO:ALLOW_REVCHANGE', 'false', 'true', 'SystemRuleBO:ALLOW_REVCHANGE', '*');
-- messaging: the alarm message types of the global site "*", under which a failing transaction log and a background
-- process raise their alarms (idat/types.idat gives each site its own), with their workflow ALARM.
INSERT INTO PROCESS_WF (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, PROCESS_WF, DESCRIPTION)
VALUES ('ProcessWorkflowBO:*,ALARM', CURRENT_TIMESTAMP(3), CURRENT_TIMESTAMP(3), '*', 'ALARM', 'Alarm');
INSERT INTO MESSAGE_TYPE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, MESSAGE_TYPE, DESCRIPTION, SEVERITY, PROCESS_WORKFLOW_BO, ENABLED,
  SUBJECT, BODY, SIGNAL_FLAG) VALUES
('MessageTypeBO:*,BKG_PROCESS_ERROR', CURRENT_TIMESTAMP(3), CURRENT_TIMESTAMP(3), '*', 'BKG_PROCESS_ERROR', 'Background process error', 'C',
  'ProcessWorkflowBO:*,ALARM', 'true', '%SOURCE% failed', '%MSG%', 'false'),
('MessageTypeBO:*,BKG_PROCESS_WARNING', CURRENT_TIMESTAMP(3), CURRENT_TIMESTAMP(3), '*', 'BKG_PROCESS_WARNING', 'Background process warning', 'W',
  'ProcessWorkflowBO:*,ALARM', 'true', '%SOURCE% warns', '%MSG%', 'false'),
('MessageTypeBO:*,TXN_LOG_ERROR', CURRENT_TIMESTAMP(3), CURRENT_TIMESTAMP(3), '*', 'TXN_LOG_ERROR', 'Transaction log error', 'C',
  'ProcessWorkflowBO:*,ALARM', 'true', 'Transaction log of %TXN_TYPE% failed', '%CAUSE%', 'false');
-- appconfig: the rule group GENERAL, which a rule that a user creates (SystemRuleService createSystemRule) names.
INSERT INTO SYSTEM_RULE_GROUP (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, RULE_GROUP, DESCRIPTION)
VALUES ('SystemRuleGroupBO:GENERAL', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'GENERAL', 'General');
-- System rules that the code reads by name, each with its global setting (site "*", overridable) at the value
-- the code treats as off or neutral; a rule without a setting is off until a site sets it. A rule is stamped in
-- whole seconds, as the older layer that updates it (a site's own setting) compares its stamp.
-- production: assembly, split, merge, start and hooks (off unless a site or an item overrides them).
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE) VALUES
('SystemRuleBO:ADJST_SFC_QTY_CMPL_ON_SPLT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ADJST_SFC_QTY_CMPL_ON_SPLT', 'Adjust SFC qty completed on split', 'S'),
('SystemRuleBO:ALLOW_NONBOM', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ALLOW_NONBOM', 'Allow non-BOM components', 'S'),
('SystemRuleBO:CHECK_COMP_AGAINST_PSA', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'CHECK_COMP_AGAINST_PSA', 'Check components against PSA', 'S'),
('SystemRuleBO:COPY_BUYOFF_DATA', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'COPY_BUYOFF_DATA', 'Copy buyoff data on split', 'S'),
('SystemRuleBO:COPY_DC_DATA', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'COPY_DC_DATA', 'Copy DC data on split', 'S'),
('SystemRuleBO:COPY_SFC_DATA', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'COPY_SFC_DATA', 'Copy SFC data on split', 'S'),
('SystemRuleBO:COPY_TOOLING_DATA', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'COPY_TOOLING_DATA', 'Copy tooling data on split', 'S'),
('SystemRuleBO:COPY_WI_VIEW_DATA', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'COPY_WI_VIEW_DATA', 'Copy work instruction views on split', 'S'),
('SystemRuleBO:DEFAULT_RESOURCE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'DEFAULT_RESOURCE', 'Default resource', 'S'),
('SystemRuleBO:DISPLAY_AUTOFILL_COMPONENT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'DISPLAY_AUTOFILL_COMPONENT', 'Display autofill component', 'S'),
('SystemRuleBO:MULTIPLE_DATA_COLLECTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'MULTIPLE_DATA_COLLECTION', 'Multiple data collection', 'S'),
('SystemRuleBO:REPEAT_TB_ASSY', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'REPEAT_TB_ASSY', 'Repeat time-based assembly', 'S'),
('SystemRuleBO:START_HOLD_SFC', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'START_HOLD_SFC', 'Start SFCs on hold', 'S'),
('SystemRuleBO:USE_NC_GROUP', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'USE_NC_GROUP', 'Use NC groups', 'S'),
('SystemRuleBO:STATIT_SERVER_HOSTNAME', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'STATIT_SERVER_HOSTNAME', 'SPC server host name', 'S'),
('SystemRuleBO:CNC_TYPE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'CNC_TYPE', 'CNC type', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE) VALUES
('SystemRuleSettingBO:*,SystemRuleBO:ADJST_SFC_QTY_CMPL_ON_SPLT', 'false', 'true', 'SystemRuleBO:ADJST_SFC_QTY_CMPL_ON_SPLT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ALLOW_NONBOM', 'false', 'true', 'SystemRuleBO:ALLOW_NONBOM', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:CHECK_COMP_AGAINST_PSA', 'false', 'true', 'SystemRuleBO:CHECK_COMP_AGAINST_PSA', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:COPY_BUYOFF_DATA', 'false', 'true', 'SystemRuleBO:COPY_BUYOFF_DATA', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:COPY_DC_DATA', 'false', 'true', 'SystemRuleBO:COPY_DC_DATA', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:COPY_SFC_DATA', 'false', 'true', 'SystemRuleBO:COPY_SFC_DATA', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:COPY_TOOLING_DATA', 'false', 'true', 'SystemRuleBO:COPY_TOOLING_DATA', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:COPY_WI_VIEW_DATA', 'false', 'true', 'SystemRuleBO:COPY_WI_VIEW_DATA', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:DEFAULT_RESOURCE', NULL, 'true', 'SystemRuleBO:DEFAULT_RESOURCE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:DISPLAY_AUTOFILL_COMPONENT', 'false', 'true', 'SystemRuleBO:DISPLAY_AUTOFILL_COMPONENT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:MULTIPLE_DATA_COLLECTION', 'false', 'true', 'SystemRuleBO:MULTIPLE_DATA_COLLECTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:REPEAT_TB_ASSY', 'false', 'true', 'SystemRuleBO:REPEAT_TB_ASSY', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:START_HOLD_SFC', 'false', 'true', 'SystemRuleBO:START_HOLD_SFC', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:USE_NC_GROUP', 'false', 'true', 'SystemRuleBO:USE_NC_GROUP', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:STATIT_SERVER_HOSTNAME', NULL, 'true', 'SystemRuleBO:STATIT_SERVER_HOSTNAME', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:CNC_TYPE', 'NONE', 'true', 'SystemRuleBO:CNC_TYPE', '*');
-- inventory and product definition: usage counts (0: unlimited), tracking, ERP imports, file attachments (no size limit, every type).
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE) VALUES
('SystemRuleBO:TRACK_INVENTORY', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'TRACK_INVENTORY', 'Track inventory', 'S'),
('SystemRuleBO:VALIDATE_COMP_USAGE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'VALIDATE_COMP_USAGE', 'Validate component usage', 'S'),
('SystemRuleBO:MAX_USAGE_COUNT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'MAX_USAGE_COUNT', 'Maximum usage count', 'S'),
('SystemRuleBO:MAX_USAGE_EVENT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'MAX_USAGE_EVENT', 'Maximum usage event', 'S'),
('SystemRuleBO:IGNORE_MTL_LOTSIZE_INV', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'IGNORE_MTL_LOTSIZE_INV', 'Ignore material lot size for inventory', 'S'),
('SystemRuleBO:BOM_NAME_EQUALS_ITEM_NAME', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'BOM_NAME_EQUALS_ITEM_NAME', 'BOM name equals item name', 'S'),
('SystemRuleBO:IGNORE_BOM_UPDATE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'IGNORE_BOM_UPDATE', 'Ignore BOM updates from ERP', 'S'),
('SystemRuleBO:IGNORE_ROUTER_UPDATE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'IGNORE_ROUTER_UPDATE', 'Ignore routing updates from ERP', 'S'),
('SystemRuleBO:SO_IMPORT_SFC_REUSE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'SO_IMPORT_SFC_REUSE', 'Reuse SFCs on shop order import', 'S'),
('SystemRuleBO:MAX_FILE_SIZE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'MAX_FILE_SIZE', 'Maximum file size (MB)', 'S'),
('SystemRuleBO:ALLOWED_FILE_TYPES', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'ALLOWED_FILE_TYPES', 'Allowed file types', 'S'),
('SystemRuleBO:LOCK_DOWN_FILE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'LOCK_DOWN_FILE', 'Lock down files', 'S'),
('SystemRuleBO:DESTINATION_PATH', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'DESTINATION_PATH', 'File attachment storage', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE) VALUES
('SystemRuleSettingBO:*,SystemRuleBO:TRACK_INVENTORY', 'false', 'true', 'SystemRuleBO:TRACK_INVENTORY', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:VALIDATE_COMP_USAGE', 'true', 'true', 'SystemRuleBO:VALIDATE_COMP_USAGE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:MAX_USAGE_COUNT', '0', 'true', 'SystemRuleBO:MAX_USAGE_COUNT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:MAX_USAGE_EVENT', NULL, 'true', 'SystemRuleBO:MAX_USAGE_EVENT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:IGNORE_MTL_LOTSIZE_INV', 'false', 'true', 'SystemRuleBO:IGNORE_MTL_LOTSIZE_INV', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:BOM_NAME_EQUALS_ITEM_NAME', 'false', 'true', 'SystemRuleBO:BOM_NAME_EQUALS_ITEM_NAME', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:IGNORE_BOM_UPDATE', 'false', 'true', 'SystemRuleBO:IGNORE_BOM_UPDATE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:IGNORE_ROUTER_UPDATE', 'false', 'true', 'SystemRuleBO:IGNORE_ROUTER_UPDATE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:SO_IMPORT_SFC_REUSE', 'false', 'true', 'SystemRuleBO:SO_IMPORT_SFC_REUSE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:MAX_FILE_SIZE', '0', 'true', 'SystemRuleBO:MAX_FILE_SIZE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ALLOWED_FILE_TYPES', '*', 'true', 'SystemRuleBO:ALLOWED_FILE_TYPES', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:LOCK_DOWN_FILE', 'false', 'true', 'SystemRuleBO:LOCK_DOWN_FILE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:DESTINATION_PATH', 'INTERNAL', 'true', 'SystemRuleBO:DESTINATION_PATH', '*');
-- packing, collaboration and transports: the SFC statuses of packing, messages and transports off.
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE) VALUES
('SystemRuleBO:SFC_INQUEUE_STATUS', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'SFC_INQUEUE_STATUS', 'SFC in queue status', 'S'),
('SystemRuleBO:SFC_INWORK_STATUS', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'SFC_INWORK_STATUS', 'SFC in work status', 'S'),
('SystemRuleBO:SFC_DONE_STATUS', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'SFC_DONE_STATUS', 'SFC done status', 'S'),
('SystemRuleBO:ENABLE_COLLABORATION_MSGS', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ENABLE_COLLABORATION_MSGS', 'Enable collaboration messages', 'S'),
('SystemRuleBO:ENABLE_CTS_EXPORT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ENABLE_CTS_EXPORT', 'Enable CTS export', 'S'),
('SystemRuleBO:ENABLE_CTS_IMPORT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ENABLE_CTS_IMPORT', 'Enable CTS import', 'S'),
('SystemRuleBO:VALIDATE_S2S_SOURCE_USER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'VALIDATE_S2S_SOURCE_USER', 'Validate site-to-site source user', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE) VALUES
('SystemRuleSettingBO:*,SystemRuleBO:SFC_INQUEUE_STATUS', '402', 'true', 'SystemRuleBO:SFC_INQUEUE_STATUS', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:SFC_INWORK_STATUS', '403', 'true', 'SystemRuleBO:SFC_INWORK_STATUS', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:SFC_DONE_STATUS', '405', 'true', 'SystemRuleBO:SFC_DONE_STATUS', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ENABLE_COLLABORATION_MSGS', 'false', 'true', 'SystemRuleBO:ENABLE_COLLABORATION_MSGS', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ENABLE_CTS_EXPORT', 'false', 'true', 'SystemRuleBO:ENABLE_CTS_EXPORT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ENABLE_CTS_IMPORT', 'false', 'true', 'SystemRuleBO:ENABLE_CTS_IMPORT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:VALIDATE_S2S_SOURCE_USER', 'false', 'true', 'SystemRuleBO:VALIDATE_S2S_SOURCE_USER', '*');
-- messages and documents: no mail server; prints go to the folder documents; no template folder (blank: the
-- document-services transport answers that it is missing).
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE) VALUES
('SystemRuleBO:MAIL_SERVER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'MAIL_SERVER', 'Mail server', 'S'),
('SystemRuleBO:SOURCE_MAIL_ADDRESS', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'SOURCE_MAIL_ADDRESS', 'Source mail address', 'S'),
('SystemRuleBO:DOC_DIR', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'DOC_DIR', 'Document directory', 'S'),
('SystemRuleBO:DOC_TEMPLATE_DIR', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'DOC_TEMPLATE_DIR', 'Document template directory', 'S'),
('SystemRuleBO:STORE_PDF_DOC', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'STORE_PDF_DOC', 'Store PDF documents', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE) VALUES
('SystemRuleSettingBO:*,SystemRuleBO:MAIL_SERVER', NULL, 'true', 'SystemRuleBO:MAIL_SERVER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:SOURCE_MAIL_ADDRESS', NULL, 'true', 'SystemRuleBO:SOURCE_MAIL_ADDRESS', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:DOC_DIR', 'documents', 'true', 'SystemRuleBO:DOC_DIR', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:DOC_TEMPLATE_DIR', ' ', 'true', 'SystemRuleBO:DOC_TEMPLATE_DIR', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:STORE_PDF_DOC', 'false', 'true', 'SystemRuleBO:STORE_PDF_DOC', '*');
-- archiving and retention: days before archiving, and the days a terminated user's data is kept.
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE) VALUES
('SystemRuleBO:DAYS_BEFORE_ARCHIVING', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'DAYS_BEFORE_ARCHIVING', 'Days before archiving', 'S'),
('SystemRuleBO:DAYS_BEFORE_ML_ARCHIVING', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'DAYS_BEFORE_ML_ARCHIVING', 'Days before message log archiving', 'S'),
('SystemRuleBO:WIP_USR_RETENTION_PERIOD', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'WIP_USR_RETENTION_PERIOD', 'WIP user data retention days', 'S'),
('SystemRuleBO:WIP_TRD_RETENTION_PERIOD', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'WIP_TRD_RETENTION_PERIOD', 'WIP transactional data retention days', 'S'),
('SystemRuleBO:WIP_TR_ANONYMIZED_PERIOD', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'WIP_TR_ANONYMIZED_PERIOD', 'WIP transactional anonymization days', 'S'),
('SystemRuleBO:ODS_USR_RETENTION_PERIOD', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_USR_RETENTION_PERIOD', 'ODS user data retention days', 'S'),
('SystemRuleBO:ODS_TRD_RETENTION_PERIOD', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_TRD_RETENTION_PERIOD', 'ODS transactional data retention days', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE) VALUES
('SystemRuleSettingBO:*,SystemRuleBO:DAYS_BEFORE_ARCHIVING', '30', 'true', 'SystemRuleBO:DAYS_BEFORE_ARCHIVING', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:DAYS_BEFORE_ML_ARCHIVING', '30', 'true', 'SystemRuleBO:DAYS_BEFORE_ML_ARCHIVING', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:WIP_USR_RETENTION_PERIOD', '3650', 'true', 'SystemRuleBO:WIP_USR_RETENTION_PERIOD', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:WIP_TRD_RETENTION_PERIOD', '3650', 'true', 'SystemRuleBO:WIP_TRD_RETENTION_PERIOD', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:WIP_TR_ANONYMIZED_PERIOD', '3650', 'true', 'SystemRuleBO:WIP_TR_ANONYMIZED_PERIOD', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_USR_RETENTION_PERIOD', '3650', 'true', 'SystemRuleBO:ODS_USR_RETENTION_PERIOD', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TRD_RETENTION_PERIOD', '3650', 'true', 'SystemRuleBO:ODS_TRD_RETENTION_PERIOD', '*');
-- resource tracking (OEE): tracking off, minor stops count against availability, simplified speed loss.
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE) VALUES
('SystemRuleBO:OEE_TRACKING', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'OEE_TRACKING', 'OEE tracking', 'S'),
('SystemRuleBO:OEE_CONSIDER_BREAK', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'OEE_CONSIDER_BREAK', 'OEE considers breaks', 'S'),
('SystemRuleBO:ALLOWED_DOWN_LIMIT_PAST', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ALLOWED_DOWN_LIMIT_PAST', 'Allowed down limit in the past (days)', 'S'),
('SystemRuleBO:MINOR_DOWN_THRESHOLD', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'MINOR_DOWN_THRESHOLD', 'Minor down threshold (minutes)', 'S'),
('SystemRuleBO:MINOR_DOWN_AFFECTS', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'MINOR_DOWN_AFFECTS', 'Minor down affects', 'S'),
('SystemRuleBO:PERFORMANCE_KPI_CALC', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'PERFORMANCE_KPI_CALC', 'Performance KPI calculation', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE) VALUES
('SystemRuleSettingBO:*,SystemRuleBO:OEE_TRACKING', 'false', 'true', 'SystemRuleBO:OEE_TRACKING', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:OEE_CONSIDER_BREAK', 'false', 'true', 'SystemRuleBO:OEE_CONSIDER_BREAK', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ALLOWED_DOWN_LIMIT_PAST', '5', 'true', 'SystemRuleBO:ALLOWED_DOWN_LIMIT_PAST', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:MINOR_DOWN_THRESHOLD', '0', 'true', 'SystemRuleBO:MINOR_DOWN_THRESHOLD', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:MINOR_DOWN_AFFECTS', 'A', 'true', 'SystemRuleBO:MINOR_DOWN_AFFECTS', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:PERFORMANCE_KPI_CALC', 'S', 'true', 'SystemRuleBO:PERFORMANCE_KPI_CALC', '*');
-- ODS: summaries by no extra column, no copy to the global site, no aging (0 days).
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE) VALUES
('SystemRuleBO:ODS_LAG_TIME', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_LAG_TIME', 'ODS lag time (minutes)', 'S'),
('SystemRuleBO:SUMMARIZE_BY_LOCAL_TZ', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'SUMMARIZE_BY_LOCAL_TZ', 'Summarize by local time zone', 'S'),
('SystemRuleBO:ODS_NCS_SUM_AT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'ODS_NCS_SUM_AT', 'ODS NC summary at', 'S'),
('SystemRuleBO:ODS_TCD_CONVERT_DISCRETE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TCD_CONVERT_DISCRETE', 'ODS converts time-based to discrete', 'S'),
('SystemRuleBO:ODS_TCD_ODS_COPY', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TCD_ODS_COPY', 'ODS copies time-based data', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_CMP_SFC_ITM', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_CMP_SFC_ITM', 'ODS ncs summary by cmp sfc itm', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_COMPONENT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_COMPONENT', 'ODS ncs summary by component', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_CUSTOMER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_CUSTOMER', 'ODS ncs summary by customer', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_CUST_DATA', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_CUST_DATA', 'ODS ncs summary by cust data', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_CUST_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_CUST_ORDER', 'ODS ncs summary by cust order', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_DISP_ROUT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_DISP_ROUT', 'ODS ncs summary by disp rout', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_EXT_LOT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_EXT_LOT', 'ODS ncs summary by ext lot', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_EXT_SER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_EXT_SER', 'ODS ncs summary by ext ser', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_GP_NC_CODE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_GP_NC_CODE', 'ODS ncs summary by gp nc code', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_IDENTIFIER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_IDENTIFIER', 'ODS ncs summary by identifier', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_INV_ID', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_INV_ID', 'ODS ncs summary by inv id', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_IN_NC_CODE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_IN_NC_CODE', 'ODS ncs summary by in nc code', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_LOCATION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_LOCATION', 'ODS ncs summary by location', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_OPER_TYPE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_OPER_TYPE', 'ODS ncs summary by oper type', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_REF_DES', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_REF_DES', 'ODS ncs summary by ref des', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_REP_CENTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_REP_CENTER', 'ODS ncs summary by rep center', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_RESOURCE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_RESOURCE', 'ODS ncs summary by resource', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_RESP_OPER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_RESP_OPER', 'ODS ncs summary by resp oper', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_ROUTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_ROUTER', 'ODS ncs summary by router', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_ROUTER_TYPE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_ROUTER_TYPE', 'ODS ncs summary by router type', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_SHOP_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_SHOP_ORDER', 'ODS ncs summary by shop order', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_STEP_ID', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_STEP_ID', 'ODS ncs summary by step id', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_TIMES_P', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_TIMES_P', 'ODS ncs summary by times p', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_USER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_USER', 'ODS ncs summary by user', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_VENDOR', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_VENDOR', 'ODS ncs summary by vendor', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_VEND_DATE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_VEND_DATE', 'ODS ncs summary by vend date', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_VEND_LOT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_VEND_LOT', 'ODS ncs summary by vend lot', 'S'),
('SystemRuleBO:ODS_NCS_SUM_BY_WORK_CENTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_SUM_BY_WORK_CENTER', 'ODS ncs summary by work center', 'S'),
('SystemRuleBO:ODS_RUS_SUM_BY_RES_TYPE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_RUS_SUM_BY_RES_TYPE', 'ODS rus summary by res type', 'S'),
('SystemRuleBO:ODS_RUS_SUM_BY_WORK_CENTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_RUS_SUM_BY_WORK_CENTER', 'ODS rus summary by work center', 'S'),
('SystemRuleBO:ODS_TTS_SUM_BY_CUSTOMER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TTS_SUM_BY_CUSTOMER', 'ODS tts summary by customer', 'S'),
('SystemRuleBO:ODS_TTS_SUM_BY_CUST_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TTS_SUM_BY_CUST_ORDER', 'ODS tts summary by cust order', 'S'),
('SystemRuleBO:ODS_TTS_SUM_BY_NC_CODE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TTS_SUM_BY_NC_CODE', 'ODS tts summary by nc code', 'S'),
('SystemRuleBO:ODS_TTS_SUM_BY_OPERATION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TTS_SUM_BY_OPERATION', 'ODS tts summary by operation', 'S'),
('SystemRuleBO:ODS_TTS_SUM_BY_ORDER_TYPE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TTS_SUM_BY_ORDER_TYPE', 'ODS tts summary by order type', 'S'),
('SystemRuleBO:ODS_TTS_SUM_BY_RESOURCE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TTS_SUM_BY_RESOURCE', 'ODS tts summary by resource', 'S'),
('SystemRuleBO:ODS_TTS_SUM_BY_SHOP_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TTS_SUM_BY_SHOP_ORDER', 'ODS tts summary by shop order', 'S'),
('SystemRuleBO:ODS_TTS_SUM_BY_TIMES_PROC', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TTS_SUM_BY_TIMES_PROC', 'ODS tts summary by times proc', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_COST_CENTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_COST_CENTER', 'ODS pos summary by cost center', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_CUSTOMER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_CUSTOMER', 'ODS pos summary by customer', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_CUST_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_CUST_ORDER', 'ODS pos summary by cust order', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_LCC', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_LCC', 'ODS pos summary by lcc', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_REP_CENTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_REP_CENTER', 'ODS pos summary by rep center', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_RESOURCE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_RESOURCE', 'ODS pos summary by resource', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_ROLLUP_CC', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_ROLLUP_CC', 'ODS pos summary by rollup cc', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_ROUTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_ROUTER', 'ODS pos summary by router', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_STEP_ID', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_STEP_ID', 'ODS pos summary by step id', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_USER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_USER', 'ODS pos summary by user', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_COST_CENTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_COST_CENTER', 'ODS pct summary by cost center', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_CUSTOMER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_CUSTOMER', 'ODS pct summary by customer', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_CUST_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_CUST_ORDER', 'ODS pct summary by cust order', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_LCC', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_LCC', 'ODS pct summary by lcc', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_REP_CENTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_REP_CENTER', 'ODS pct summary by rep center', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_RESOURCE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_RESOURCE', 'ODS pct summary by resource', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_ROLLUP_CC', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_ROLLUP_CC', 'ODS pct summary by rollup cc', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_ROUTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_ROUTER', 'ODS pct summary by router', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_STEP_ID', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_STEP_ID', 'ODS pct summary by step id', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_USER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_USER', 'ODS pct summary by user', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_COST_CENTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_COST_CENTER', 'ODS oct summary by cost center', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_CUSTOMER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_CUSTOMER', 'ODS oct summary by customer', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_CUST_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_CUST_ORDER', 'ODS oct summary by cust order', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_LCC', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_LCC', 'ODS oct summary by lcc', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_REP_CENTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_REP_CENTER', 'ODS oct summary by rep center', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_RESOURCE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_RESOURCE', 'ODS oct summary by resource', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_ROLLUP_CC', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_ROLLUP_CC', 'ODS oct summary by rollup cc', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_ROUTER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_ROUTER', 'ODS oct summary by router', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_STEP_ID', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_STEP_ID', 'ODS oct summary by step id', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_USER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_USER', 'ODS oct summary by user', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_SHOP_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_SHOP_ORDER', 'ODS pos summary by shop order', 'S'),
('SystemRuleBO:ODS_POS_SUM_BY_ORDER_TYPE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_SUM_BY_ORDER_TYPE', 'ODS pos summary by order type', 'S'),
('SystemRuleBO:ODS_PCT_SUM_BY_SHOP_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_SUM_BY_SHOP_ORDER', 'ODS pct summary by shop order', 'S'),
('SystemRuleBO:ODS_OCT_SUM_BY_ORDER_TYPE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_SUM_BY_ORDER_TYPE', 'ODS oct summary by order type', 'S'),
('SystemRuleBO:ODS_WCP_SUM_BY_CUSTOMER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_WCP_SUM_BY_CUSTOMER', 'ODS wcp summary by customer', 'S'),
('SystemRuleBO:ODS_WCP_SUM_BY_CUST_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_WCP_SUM_BY_CUST_ORDER', 'ODS wcp summary by cust order', 'S'),
('SystemRuleBO:ODS_WCP_SUM_BY_ITEM', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_WCP_SUM_BY_ITEM', 'ODS wcp summary by item', 'S'),
('SystemRuleBO:ODS_WCP_SUM_BY_ORDER_TYPE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_WCP_SUM_BY_ORDER_TYPE', 'ODS wcp summary by order type', 'S'),
('SystemRuleBO:ODS_WCP_SUM_BY_SHOP_ORDER', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_WCP_SUM_BY_SHOP_ORDER', 'ODS wcp summary by shop order', 'S'),
('SystemRuleBO:ODS_NCS_COPY_TO_GLOBAL', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_NCS_COPY_TO_GLOBAL', 'ODS NCS copy to global', 'S'),
('SystemRuleBO:ODS_OCT_COPY_TO_GLOBAL', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_OCT_COPY_TO_GLOBAL', 'ODS OCT copy to global', 'S'),
('SystemRuleBO:ODS_PCT_COPY_TO_GLOBAL', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_PCT_COPY_TO_GLOBAL', 'ODS PCT copy to global', 'S'),
('SystemRuleBO:ODS_POS_COPY_TO_GLOBAL', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_POS_COPY_TO_GLOBAL', 'ODS POS copy to global', 'S'),
('SystemRuleBO:ODS_RUS_COPY_TO_GLOBAL', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_RUS_COPY_TO_GLOBAL', 'ODS RUS copy to global', 'S'),
('SystemRuleBO:ODS_SOD_COPY_TO_GLOBAL', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_SOD_COPY_TO_GLOBAL', 'ODS SOD copy to global', 'S'),
('SystemRuleBO:ODS_TTS_COPY_TO_GLOBAL', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_TTS_COPY_TO_GLOBAL', 'ODS TTS copy to global', 'S'),
('SystemRuleBO:ODS_WCP_COPY_TO_GLOBAL', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'B', 'ODS_WCP_COPY_TO_GLOBAL', 'ODS WCP copy to global', 'S'),
('SystemRuleBO:ODS_NCD_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_NCD_ODS_RETENTION', 'ODS NCD retention days', 'S'),
('SystemRuleBO:ODS_NCS_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_NCS_ODS_RETENTION', 'ODS NCS retention days', 'S'),
('SystemRuleBO:ODS_OCT_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_OCT_ODS_RETENTION', 'ODS OCT retention days', 'S'),
('SystemRuleBO:ODS_PCT_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_PCT_ODS_RETENTION', 'ODS PCT retention days', 'S'),
('SystemRuleBO:ODS_PLD_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_PLD_ODS_RETENTION', 'ODS PLD retention days', 'S'),
('SystemRuleBO:ODS_POS_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_POS_ODS_RETENTION', 'ODS POS retention days', 'S'),
('SystemRuleBO:ODS_RUD_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_RUD_ODS_RETENTION', 'ODS RUD retention days', 'S'),
('SystemRuleBO:ODS_RUS_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_RUS_ODS_RETENTION', 'ODS RUS retention days', 'S'),
('SystemRuleBO:ODS_TCD_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_TCD_ODS_RETENTION', 'ODS TCD retention days', 'S'),
('SystemRuleBO:ODS_TTD_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_TTD_ODS_RETENTION', 'ODS TTD retention days', 'S'),
('SystemRuleBO:ODS_TTS_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_TTS_ODS_RETENTION', 'ODS TTS retention days', 'S'),
('SystemRuleBO:ODS_WCP_ODS_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_WCP_ODS_RETENTION', 'ODS WCP retention days', 'S'),
('SystemRuleBO:ODS_PLD_WIP_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_PLD_WIP_RETENTION', 'ODS PLD WIP retention days', 'S'),
('SystemRuleBO:ODS_RUD_WIP_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_RUD_WIP_RETENTION', 'ODS RUD WIP retention days', 'S'),
('SystemRuleBO:ODS_TCD_WIP_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_TCD_WIP_RETENTION', 'ODS TCD WIP retention days', 'S'),
('SystemRuleBO:ODS_TTD_WIP_RETENTION', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'I', 'ODS_TTD_WIP_RETENTION', 'ODS TTD WIP retention days', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE) VALUES
('SystemRuleSettingBO:*,SystemRuleBO:ODS_LAG_TIME', '0', 'true', 'SystemRuleBO:ODS_LAG_TIME', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:SUMMARIZE_BY_LOCAL_TZ', 'false', 'true', 'SystemRuleBO:SUMMARIZE_BY_LOCAL_TZ', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_AT', NULL, 'true', 'SystemRuleBO:ODS_NCS_SUM_AT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TCD_CONVERT_DISCRETE', 'false', 'true', 'SystemRuleBO:ODS_TCD_CONVERT_DISCRETE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TCD_ODS_COPY', 'false', 'true', 'SystemRuleBO:ODS_TCD_ODS_COPY', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_CMP_SFC_ITM', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_CMP_SFC_ITM', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_COMPONENT', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_COMPONENT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_CUSTOMER', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_CUSTOMER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_CUST_DATA', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_CUST_DATA', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_CUST_ORDER', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_CUST_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_DISP_ROUT', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_DISP_ROUT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_EXT_LOT', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_EXT_LOT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_EXT_SER', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_EXT_SER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_GP_NC_CODE', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_GP_NC_CODE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_IDENTIFIER', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_IDENTIFIER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_INV_ID', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_INV_ID', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_IN_NC_CODE', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_IN_NC_CODE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_LOCATION', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_LOCATION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_OPER_TYPE', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_OPER_TYPE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_REF_DES', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_REF_DES', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_REP_CENTER', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_REP_CENTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_RESOURCE', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_RESOURCE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_RESP_OPER', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_RESP_OPER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_ROUTER', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_ROUTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_ROUTER_TYPE', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_ROUTER_TYPE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_SHOP_ORDER', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_SHOP_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_STEP_ID', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_STEP_ID', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_TIMES_P', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_TIMES_P', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_USER', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_USER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_VENDOR', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_VENDOR', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_VEND_DATE', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_VEND_DATE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_VEND_LOT', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_VEND_LOT', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_SUM_BY_WORK_CENTER', 'false', 'true', 'SystemRuleBO:ODS_NCS_SUM_BY_WORK_CENTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_RUS_SUM_BY_RES_TYPE', 'false', 'true', 'SystemRuleBO:ODS_RUS_SUM_BY_RES_TYPE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_RUS_SUM_BY_WORK_CENTER', 'false', 'true', 'SystemRuleBO:ODS_RUS_SUM_BY_WORK_CENTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTS_SUM_BY_CUSTOMER', 'false', 'true', 'SystemRuleBO:ODS_TTS_SUM_BY_CUSTOMER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTS_SUM_BY_CUST_ORDER', 'false', 'true', 'SystemRuleBO:ODS_TTS_SUM_BY_CUST_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTS_SUM_BY_NC_CODE', 'false', 'true', 'SystemRuleBO:ODS_TTS_SUM_BY_NC_CODE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTS_SUM_BY_OPERATION', 'false', 'true', 'SystemRuleBO:ODS_TTS_SUM_BY_OPERATION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTS_SUM_BY_ORDER_TYPE', 'false', 'true', 'SystemRuleBO:ODS_TTS_SUM_BY_ORDER_TYPE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTS_SUM_BY_RESOURCE', 'false', 'true', 'SystemRuleBO:ODS_TTS_SUM_BY_RESOURCE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTS_SUM_BY_SHOP_ORDER', 'false', 'true', 'SystemRuleBO:ODS_TTS_SUM_BY_SHOP_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTS_SUM_BY_TIMES_PROC', 'false', 'true', 'SystemRuleBO:ODS_TTS_SUM_BY_TIMES_PROC', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_COST_CENTER', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_COST_CENTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_CUSTOMER', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_CUSTOMER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_CUST_ORDER', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_CUST_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_LCC', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_LCC', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_REP_CENTER', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_REP_CENTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_RESOURCE', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_RESOURCE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_ROLLUP_CC', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_ROLLUP_CC', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_ROUTER', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_ROUTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_STEP_ID', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_STEP_ID', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_USER', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_USER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_COST_CENTER', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_COST_CENTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_CUSTOMER', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_CUSTOMER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_CUST_ORDER', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_CUST_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_LCC', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_LCC', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_REP_CENTER', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_REP_CENTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_RESOURCE', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_RESOURCE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_ROLLUP_CC', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_ROLLUP_CC', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_ROUTER', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_ROUTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_STEP_ID', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_STEP_ID', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_USER', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_USER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_COST_CENTER', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_COST_CENTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_CUSTOMER', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_CUSTOMER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_CUST_ORDER', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_CUST_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_LCC', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_LCC', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_REP_CENTER', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_REP_CENTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_RESOURCE', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_RESOURCE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_ROLLUP_CC', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_ROLLUP_CC', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_ROUTER', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_ROUTER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_STEP_ID', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_STEP_ID', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_USER', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_USER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_SHOP_ORDER', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_SHOP_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_SUM_BY_ORDER_TYPE', 'false', 'true', 'SystemRuleBO:ODS_POS_SUM_BY_ORDER_TYPE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_SUM_BY_SHOP_ORDER', 'false', 'true', 'SystemRuleBO:ODS_PCT_SUM_BY_SHOP_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_SUM_BY_ORDER_TYPE', 'false', 'true', 'SystemRuleBO:ODS_OCT_SUM_BY_ORDER_TYPE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_WCP_SUM_BY_CUSTOMER', 'false', 'true', 'SystemRuleBO:ODS_WCP_SUM_BY_CUSTOMER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_WCP_SUM_BY_CUST_ORDER', 'false', 'true', 'SystemRuleBO:ODS_WCP_SUM_BY_CUST_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_WCP_SUM_BY_ITEM', 'false', 'true', 'SystemRuleBO:ODS_WCP_SUM_BY_ITEM', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_WCP_SUM_BY_ORDER_TYPE', 'false', 'true', 'SystemRuleBO:ODS_WCP_SUM_BY_ORDER_TYPE', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_WCP_SUM_BY_SHOP_ORDER', 'false', 'true', 'SystemRuleBO:ODS_WCP_SUM_BY_SHOP_ORDER', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_COPY_TO_GLOBAL', 'false', 'true', 'SystemRuleBO:ODS_NCS_COPY_TO_GLOBAL', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_COPY_TO_GLOBAL', 'false', 'true', 'SystemRuleBO:ODS_OCT_COPY_TO_GLOBAL', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_COPY_TO_GLOBAL', 'false', 'true', 'SystemRuleBO:ODS_PCT_COPY_TO_GLOBAL', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_COPY_TO_GLOBAL', 'false', 'true', 'SystemRuleBO:ODS_POS_COPY_TO_GLOBAL', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_RUS_COPY_TO_GLOBAL', 'false', 'true', 'SystemRuleBO:ODS_RUS_COPY_TO_GLOBAL', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_SOD_COPY_TO_GLOBAL', 'false', 'true', 'SystemRuleBO:ODS_SOD_COPY_TO_GLOBAL', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTS_COPY_TO_GLOBAL', 'false', 'true', 'SystemRuleBO:ODS_TTS_COPY_TO_GLOBAL', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_WCP_COPY_TO_GLOBAL', 'false', 'true', 'SystemRuleBO:ODS_WCP_COPY_TO_GLOBAL', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCD_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_NCD_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_NCS_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_NCS_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_OCT_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_OCT_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PCT_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_PCT_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PLD_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_PLD_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_POS_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_POS_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_RUD_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_RUD_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_RUS_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_RUS_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TCD_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_TCD_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTD_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_TTD_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTS_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_TTS_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_WCP_ODS_RETENTION', '0', 'true', 'SystemRuleBO:ODS_WCP_ODS_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_PLD_WIP_RETENTION', '0', 'true', 'SystemRuleBO:ODS_PLD_WIP_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_RUD_WIP_RETENTION', '0', 'true', 'SystemRuleBO:ODS_RUD_WIP_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TCD_WIP_RETENTION', '0', 'true', 'SystemRuleBO:ODS_TCD_WIP_RETENTION', '*'),
('SystemRuleSettingBO:*,SystemRuleBO:ODS_TTD_WIP_RETENTION', '0', 'true', 'SystemRuleBO:ODS_TTD_WIP_RETENTION', '*');
-- the system time granularities the ODS summaries of a site are assigned (TIME_GRANULARITY_ASSIGNMENT)
INSERT INTO TIME_GRANULARITY (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, TYPE, GRANULARITY, DESCRIPTION, ENABLED) VALUES
('TimeGranularityBO:HOUR', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'HOUR', 'Hour', 'true'),
('TimeGranularityBO:DAY', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'DAY', 'Day', 'true'),
('TimeGranularityBO:SHIFT', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'SHIFT', 'Shift', 'true'),
('TimeGranularityBO:NONE', CURRENT_TIMESTAMP(0), CURRENT_TIMESTAMP(0), 'S', 'NONE', 'None', 'true');
