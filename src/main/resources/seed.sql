-- Seed rows for a first start: one site and one user of it.
INSERT INTO SITE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, DESCRIPTION, IS_LOCAL, TYPE, TIME_ZONE)
VALUES ('SiteBO:1000', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, '1000', 'Plant 1000', 'true', 'P', 'UTC');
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
VALUES ('SiteBO:*', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, '*', 'Global', 'true', 'UTC');
-- browse: the most rows a browse answers (application setting max.records.for.browse, read by every browse).
INSERT INTO APPLICATION_SETTING (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SETTING, "VALUE", DESCRIPTION)
VALUES ('ApplicationSettingBO:max.records.for.browse', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'max.records.for.browse', '400', 'Most rows a browse answers');
-- plant: the transaction-log setting that every data-exchange message (the site initial-data load) reads (logging off).
INSERT INTO TRANSACTION_LOG_TYPE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, TRANSACTION_TYPE, DESCRIPTION,
  ENABLE_PAYLOAD_LOGGING, ENABLE_RESULT_LOGGING, MAX_PAYLOAD_SIZE, AGING_PERIOD, MAX_RESULT_SIZE, SQL_EXECUTION_THRESHOLD,
  RECORD_TRANSACTION_METADATA, ENABLE_TRANSACTION_LOG, AUTO_DISABLE_TRANSACTION_LOG)
VALUES ('TransactionLogTypeBO:XCHANGE', CURRENT_TIMESTAMP(3), CURRENT_TIMESTAMP(3), 'XCHANGE', 'Data exchange messages',
  'false', 'false', 4000, 30, 4000, 0, 'false', 'false', 'false');
-- report: the most rows a report answers (application setting max.records.for.report, read by every report).
INSERT INTO APPLICATION_SETTING (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SETTING, "VALUE", DESCRIPTION)
VALUES ('ApplicationSettingBO:max.records.for.report', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'max.records.for.report', '2500', 'Most rows a report answers');
-- report: whether reports show a shop order's end unit number (system rule DISPLAY_END_UNIT_NUMBER, read by the shop-order reports).
INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION, RULE_TYPE)
VALUES ('SystemRuleBO:DISPLAY_END_UNIT_NUMBER', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'B', 'DISPLAY_END_UNIT_NUMBER', 'Display end unit number', 'S');
INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE)
VALUES ('SystemRuleSettingBO:*,SystemRuleBO:DISPLAY_END_UNIT_NUMBER', 'false', 'true', 'SystemRuleBO:DISPLAY_END_UNIT_NUMBER', '*');
