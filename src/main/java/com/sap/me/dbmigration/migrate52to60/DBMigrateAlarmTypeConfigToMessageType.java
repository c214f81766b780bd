/*
 * Migrates rows of the ALARM_TYPE_CONFIG table into MESSAGE_TYPE, MESSAGE_TYPE_USER_GROUP and
 * MESSAGE_TYPE_NOTIFICATION rows, using a bundled XML resource as the template for each message
 * type's settings. The private migrateTable reads every config row with a non-null ALARM_TYPE,
 * parses the XML resource once into a list of ROW nodes, and matches each row's trimmed alarm type
 * against the MESSAGE_TYPE value of those nodes. A direct match is inserted through
 * insertMessageType; a row without a match but with an activity handle goes to checkActivityBO,
 * which maps its activity to one of four fixed template rows. After all rows,
 * updateMessageTypeNotification adds mail recipients, and it relies on the MESSAGE_TYPE rows
 * written earlier already existing.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DBMigrateAlarmTypeConfigToMessageType extends DBMigrationBase {

    /**
     * Absolute classpath path, so getResourceAsStream resolves it from the classpath root rather
     * than relative to this class's package.
     */
    private static final String messageTypeIdat = "/com/sap/me/dbmigration/migrate52to60/MessageType.xml";
    private static final String COMMA = ",";
    /**
     * A text node whose value equals exactly this string is skipped by both DOM helpers; the
     * helpers reload it from the system property if it is ever null.
     */
    private static String lineSeparator = System.getProperty("line.separator");

    /**
     * Constant names are compared with the activity name from a row's ACTIVITY_BO handle;
     * isMappedActivity and the switch in checkActivityBO both rely on these exact names, and each
     * constant selects one fixed template row.
     */
    private enum activityEnum {
        CONSEC_NC_HOLD_REL, YIELD_HOLD_REL, SPC_VIOL_HOLD_REL, SPC_WARN_HOLD_REL;
    }

    private static final Logger logger = Logger.getLogger(DBMigrateAlarmTypeConfigToMessageType.class.getName());
    /**
     * Supplies the current timestamp for MODIFIED_DATE_TIME and for CREATED_DATE_TIME when the
     * source row has none.
     */
    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
            .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

    public DBMigrateAlarmTypeConfigToMessageType(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    public String[] getTables() {
        String[] tableList = { "ALARM_TYPE_CONFIG" };
        return tableList;
    }

    /**
     * Any exception from the private overload, including BasicBOBeanException, is logged and
     * swallowed here, so a failure part way through ends this table's migration without
     * propagating to the caller.
     */
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
        // if table does not exist, don't migrate
        if (!tableExists(table)) {
            log("DBMigrateActivity: table \"" + table + "\" does not exist in database type " + database + " - skipping migration");
            return;
        }
        try {
            migrateTable(table);
        }
        // catch any Exceptions and log exception
        catch (Exception ex) {
            logger.log(Level.WARNING, ex.getMessage(), ex);
            log(ex.toString());
        }
    }

    private void migrateTable(String table) throws BasicBOBeanException {
        // A null or empty name does nothing at all, not even the notification pass at the end.
        if (table == null || table.length() < 1) {
            return;
        }
        // A table of this name is only flagged as performed; it is never read and nothing is
        // copied from it.
        if (table != null && table.equals("AL_ALARM_TYPE_CONFIG")) {
            setSqlPerformed(true);
            return;
        }
        // create select sql
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT * FROM ").append(table);
        query.append(" where ALARM_TYPE is not null");

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            log("migrateTable-> sb: " + query);
        }

        // execute the query
        Data result = executeQuery(query.toString());
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            log("migrateTable-> result: " + result);
        }

        // With no result set, the row loop is skipped but the notification pass at the end still
        // runs.
        if (result != null) {
            Vector<Node> messageTypeNodes = null;
            Enumeration<Node> messageTypeEnum = null;
            InputStream inputStream = null;
            try {
                // Validation is switched on while external general and parameter entities are
                // switched off and secure processing is on; the parsed tree is read only through
                // the helpers below.
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
                dbf.setValidating(true);
                inputStream = this.getClass().getResourceAsStream(messageTypeIdat);

                DocumentBuilder builder = dbf.newDocumentBuilder();
                Document d = builder.parse(new InputSource(inputStream));

                // The document's children include the root element and the DOCTYPE node the
                // validation needs, both of this name; the lookup takes the element.
                Node rootNode = getChildNodeByName(d, "MESSAGE_TYPE_OBJECT");
                messageTypeNodes = getAllChildNodesByName(rootNode, "ROW");
                if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                    printNode(rootNode);
                    log("v1: " + messageTypeNodes.size());
                }
            } catch (SAXException saxEx) {
                log(saxEx.getMessage());
            } catch (Exception ex) {
                log(ex.getMessage());
            } finally {
                // Runs on success and on failure, so the resource stream is closed in every case.
                Utils.safeClose(inputStream);
            }

            // for each row of data do
            for (int i = 0; i < result.size(); i++) {
                // retrieve the next alarmType object
                String alarmType = result.getString("ALARM_TYPE", null, i);
                alarmType = alarmType.trim();
                String site = result.getString("SITE", null, i);
                if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                    log("migrateTable-> alarmType: " + alarmType + " i :" + i);
                }
                if (messageTypeNodes != null && !messageTypeNodes.isEmpty()) {
                    // A fresh enumeration is taken for each row because the search below consumes
                    // it; when the list is null or empty, messageTypeEnum is never assigned and
                    // stays null.
                    messageTypeEnum = messageTypeNodes.elements();
                }
                // Skips rows with an empty type, a wildcard type starting with "*", or no site;
                // only non-empty types are logged, so "*ALL" is reported as not migrated while an
                // all-blank type, trimmed to "", is skipped silently.
                if (alarmType == null || alarmType.length() <= 0 || alarmType.startsWith("*") || site == null) {
                    if (alarmType != null && alarmType.length() > 0) {
                        log("*************Record is NOT Migrated!*************");
                        log("Record: " + result.extractRow(i).toXMLString());
                    }
                    continue;
                }

                Node messageTypeNode = null;
                boolean foundIt = false;
                if (messageTypeEnum != null) {
                    // Linear scan that stops at the first node whose trimmed MESSAGE_TYPE equals
                    // the alarm type, leaving that node in messageTypeNode; without a match it
                    // ends on the last node, but foundIt stays false so that node is not used.
                    while (messageTypeEnum.hasMoreElements() && !foundIt) {
                        messageTypeNode = messageTypeEnum.nextElement();
                        String messageType = getChildNodeValueByName(messageTypeNode, "MESSAGE_TYPE");
                        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                            log("messageType e1: " + messageType);
                        }
                        if (messageType != null) {
                            messageType = messageType.trim();
                        }
                        if (messageType != null && messageType.equals(alarmType)) {
                            if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                                log("alarmType: " + alarmType);
                                log("messageType: " + messageType);
                            }
                            foundIt = true;
                        }
                    }
                }

                // Each row ends in exactly one of three outcomes: inserted from its matching
                // template, logged as not migrated when it has no activity handle, or handed to
                // checkActivityBO.
                if (foundIt) {
                    try {
                        insertMessageType(result.extractRow(i), alarmType, site, messageTypeNode);
                    } catch (BasicBOBeanException ex) {
                        log(" DBMigrateAlarmTypeConfigToMessageType Error :\n " + ex.getData());
                    }
                } else if (!foundIt && result.getHandle("ACTIVITY_BO", i) == null) {
                    log("*************Record is NOT Migrated!*************");
                    log("Record: " + result.extractRow(i).toXMLString());
                } else if (!foundIt) {
                    // if type is SPC_, CONSEC_NC or YIELD_HOLD then map according
                    // to the activity
                    try {
                        // The earlier search has consumed the enumeration, so a new one is needed
                        // for checkActivityBO to scan all template rows from the start.
                        if (messageTypeNodes != null && !messageTypeNodes.isEmpty()) {
                            messageTypeEnum = messageTypeNodes.elements();
                        }
                        checkActivityBO(result.extractRow(i), messageTypeEnum);
                    } catch (BasicBOBeanException ex) {
                        log(" DBMigrateAlarmTypeConfigToMessageType Error:\n  " + ex.getData());
                    }
                }
            }
        }
        updateMessageTypeNotification();
    }

    /**
     * Writes one MESSAGE_TYPE row whose settings come from the template node and whose description
     * and texts come from the config row, then writes its user group rows.
     */
    private void insertMessageType(Data data, String alarmType, String site, Node messageTypeNode)
            throws BasicBOBeanException {

        // values come from the matching row of MessageType.xml
        Node processWFNode = getChildNodeByName(messageTypeNode, "PROCESS_WORKFLOW_BO");
        // The workflow name sits one level deeper, inside the PROCESS_WORKFLOW_BO element of the
        // template row.
        String processWF = getChildNodeValueByName(processWFNode, "PROCESS_WF");

        String severity = getChildNodeValueByName(messageTypeNode, "SEVERITY");
        String autoClose = getChildNodeValueByName(messageTypeNode, "AUTO_CLOSE");
        String autoCloseInterval = getChildNodeValueByName(messageTypeNode, "AUTO_CLOSE_INTERVAL");
        String autoCloseIntervalUnit = getChildNodeValueByName(messageTypeNode, "AUTO_CLOSE_INTERVAL_UNIT");
        String signalFlag = getChildNodeValueByName(messageTypeNode, "SIGNAL_FLAG");
        String autoClosedByWF = getChildNodeValueByName(messageTypeNode, "AUTO_CLOSED_BY_WF");
        Node messageTypeUserGroupNode = getChildNodeByName(messageTypeNode, "MESSAGE_TYPE_USER_GROUP");

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            log("autoClose: " + autoClose);
            log("autoCloseInterval: " + autoCloseInterval);
            log("autoCloseIntervalUnit: " + autoCloseIntervalUnit);
            log("signalFlag: " + signalFlag);
            log("autoClosedByWF: " + autoClosedByWF);
            log("processWF " + processWF);

        }

        // For site "1000" and alarm type "RTW_SCRAP" this gives "MessageTypeBO:1000,RTW_SCRAP";
        // the same string is the foreign key in the user group and notification rows and is what
        // validateParentTable later looks up.
        String messageTypeRef = "MessageTypeBO:" + site + "," + alarmType;

        DynamicQuery sqlInsert = DynamicQueryFactory.insertInstance("MESSAGE_TYPE");
        sqlInsert.insertColumn("HANDLE", messageTypeRef);
        sqlInsert.insertColumn("SITE", site);
        sqlInsert.insertColumn("MESSAGE_TYPE", alarmType);
        sqlInsert.insertColumn("PROCESS_WORKFLOW_BO", "ProcessWorkflowBO:" + site + "," + processWF);
        sqlInsert.insertColumn("DESCRIPTION", data.getString("DESCRIPTION", ""));
        sqlInsert.insertColumn("SEVERITY", severity);
        sqlInsert.insertColumn("ENABLED", "true");

        // Replace the ALARM_TYPE keyword in the message subject with
        // MESSAGE_TYPE.
        StringBuffer subject = new StringBuffer(data.getString("HEADER_MASK", ""));
        // replaceAll takes a regular expression, but this pattern has no special characters, so it
        // matches literally; "Alarm %ALARM_TYPE% raised" becomes "Alarm %MESSAGE_TYPE% raised",
        // while "Line down" becomes "Line down %MESSAGE_TYPE%".
        if (subject.indexOf("%ALARM_TYPE%") != -1) {
            subject = new StringBuffer(subject.toString().replaceAll("%ALARM_TYPE%", "%MESSAGE_TYPE%"));
        } else {
            subject.append(" %MESSAGE_TYPE%");
        }
        sqlInsert.insertColumn("SUBJECT", subject.toString());

        StringBuffer body = new StringBuffer(data.getString("BODY_MASK", ""));
        // The footer, when present, is joined after " \n ", and " %.ALL.% " is appended unless
        // already present; body "B" with footer "F" gives "B \n F %.ALL.% ".
        if (data.getString("FOOTER_MASK", null) != null) {
            body.append(" \n ").append(data.getString("FOOTER_MASK", null));
        }
        if (body.toString().indexOf("%.ALL.%") == -1) {
            body.append(" %.ALL.% ");
        }

        sqlInsert.insertColumn("BODY", body.toString());

        // Boolean.valueOf yields true only for "true" in any case, and false for a missing
        // element. Integer.valueOf throws NumberFormatException for a missing or non-numeric
        // interval; being unchecked, it passes the per-row handlers and ends the loop through the
        // outer catch.
        sqlInsert.insertColumn("AUTO_CLOSE", Boolean.valueOf(autoClose));
        sqlInsert.insertColumn("AUTO_CLOSE_INTERVAL", Integer.valueOf(autoCloseInterval));
        sqlInsert.insertColumn("AUTO_CLOSE_INTERVAL_UNIT", autoCloseIntervalUnit);
        sqlInsert.insertColumn("SIGNAL_FLAG", Boolean.valueOf(signalFlag));
        sqlInsert.insertColumn("AUTO_CLOSED_BY_WF", Boolean.valueOf(autoClosedByWF));

        // Keeps the source row's creation time when it has one, otherwise stamps the current time.
        DateTimeInterface createdDateTime = data.getDateTime("CREATED_DATE_TIME");
        if (!Utils.isEmptyDateTime(createdDateTime)) {
            sqlInsert.insertColumn("CREATED_DATE_TIME", createdDateTime);
        } else {
            sqlInsert.insertColumn("CREATED_DATE_TIME", dateService.createDateTime());
        }

        sqlInsert.insertColumn("MODIFIED_DATE_TIME", dateService.createDateTime());

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            log("sbInsert: " + sqlInsert.toString());
        }

        // The message type row is written first because every user group row written next refers
        // to its handle.
        executeUpdate(sqlInsert);
        // now add MessageTypeUsergroups
        insertMessageTypeUserGroup(messageTypeRef, alarmType, site, messageTypeUserGroupNode);
    }

    /**
     * Handles rows whose alarm type has no template of its own: the row keeps its own alarm type
     * as the message type name but takes its settings from a fixed template row chosen by
     * activity. For example, activity YIELD_HOLD_REL with alarm type "MY_YIELD" inserts
     * "MessageTypeBO:<site>,MY_YIELD" using the settings of the RTW_YIELD_RATE template.
     */
    private void checkActivityBO(Data data, Enumeration<Node> messageTypeEnum) throws BasicBOBeanException {
        // if type is SPC_, CONSEC_NC or YIELD_HOLD then map according to
        // the activity
        ActivityBOHandle activityHandle = ActivityBOHandle.convert(data.getHandle("ACTIVITY_BO"));
        // Each of the four enum names starts with one of the tested prefixes, so in effect a row
        // passes exactly when its activity is one of those four names; any other activity is
        // logged as not migrated.
        if (activityHandle != null
                && (activityHandle.getActivity().startsWith("SPC_") || activityHandle.getActivity().startsWith("CONSEC_NC") || activityHandle
                        .getActivity().startsWith("YIELD_HOLD")) && isMappedActivity(activityHandle.getActivity())) {

            boolean foundIt = false;
            Node messageTypeNode = null;

            // With a null enumeration, meaning no template rows were loaded, nothing is inserted
            // and nothing is logged.
            if (messageTypeEnum != null) {
                String alarmType = data.getString("ALARM_TYPE", null);
                if (alarmType == null || alarmType.length() == 0) {
                    return;
                } else {
                    alarmType = alarmType.trim();
                    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        log("checkActivityBO ->alarmType : " + alarmType);
                    }
                    // Scans the remaining template rows until the first whose MESSAGE_TYPE equals
                    // the fixed name for the activity; the switch is evaluated again for every
                    // node visited.
                    while (messageTypeEnum.hasMoreElements() && !foundIt) {
                        messageTypeNode = messageTypeEnum.nextElement();
                        String messageType = getChildNodeValueByName(messageTypeNode, "MESSAGE_TYPE");
                        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                            log("checkActivityBO ->messageType e1: " + messageType);
                        }
                        if (messageType != null) {
                            messageType = messageType.trim();
                        }
                        // Rows reach here only after the main loop has rejected a null site, so
                        // the "" default is not expected to apply.
                        String site = data.getString("SITE", "");
                        // Only activities that are one of the four activityEnum names get here, so
                        // valueOf finds a constant for each of them.
                        switch (activityEnum.valueOf(activityHandle.getActivity())) {
                        case CONSEC_NC_HOLD_REL:
                            if (messageType != null && messageType.equals("RTW_CONSEC_NC")) {
                                insertMessageType(data, alarmType, site, messageTypeNode);
                                foundIt = true;
                            }
                            break;
                        case YIELD_HOLD_REL:
                            if (messageType != null && messageType.equals("RTW_YIELD_RATE")) {
                                insertMessageType(data, alarmType, site, messageTypeNode);
                                foundIt = true;
                            }
                            break;
                        case SPC_VIOL_HOLD_REL:
                            if (messageType != null && messageType.equals("SPC_ALARM_VIOLATION")) {
                                insertMessageType(data, alarmType, site, messageTypeNode);
                                foundIt = true;
                            }
                            break;
                        case SPC_WARN_HOLD_REL:
                            if (messageType != null && messageType.equals("SPC_ALARM_WARNING")) {
                                insertMessageType(data, alarmType, site, messageTypeNode);
                                foundIt = true;
                            }
                            break;
                        default:
                            break;
                        }
                    }
                }
            }
        } else {
            log("*************Record is NOT Migrated!*************");
            log("Record: " + data.toXMLString());
        }
    }

    /**
     * Collects the USER_GROUP value of every ROW/USER_GROUP_BO in the template's user group
     * element, skipping empty ones, and writes one link row per name. For example, group
     * "SUPERVISOR" gives handle "MessageTypeUserGroupBO:MessageTypeBO:1000,RTW_SCRAP,SUPERVISOR".
     */
    private void insertMessageTypeUserGroup(String messageTypeRef, String messageType, String site, Node userGroupNode)
            throws BasicBOBeanException {

        List<String> userGroupList = new ArrayList<String>();
        if (userGroupNode != null) {
            // Unlike most logging in this class, this count is logged whether or not debug tracing
            // is on.
            Vector<Node> userGroupNodes = getAllChildNodesByName(userGroupNode, "ROW");
            log("v1: " + userGroupNodes.size());
            for (Node childNode : userGroupNodes) {
                Node userGrpNode = getChildNodeByName(childNode, "USER_GROUP_BO");
                if (userGrpNode != null) {
                    String userGroup = getChildNodeValueByName(userGrpNode, "USER_GROUP");
                    if (userGroup != null && userGroup.length() > 0) {
                        userGroupList.add(userGroup);
                    }
                }
            }
        }
        // One insert object is reused for all groups; clear after each execute stops the columns
        // of one row carrying into the next.
        DynamicQuery sqlInsert = DynamicQueryFactory.insertInstance("MESSAGE_TYPE_USER_GROUP");
        for (String userGroup : userGroupList) {
            // If either messageType or site is null, no link rows are written, though the group
            // names have still been gathered.
            if (messageType != null && site != null) {
                sqlInsert.insertColumn("HANDLE", "MessageTypeUserGroupBO:" + messageTypeRef + "," + userGroup);
                sqlInsert.insertColumn("MESSAGE_TYPE_BO", messageTypeRef);
                sqlInsert.insertColumn("USER_GROUP_BO", "UserGroupBO:" + site + "," + userGroup);

                if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                    log("sbInsert: " + sqlInsert.toString());
                }

                executeUpdate(sqlInsert);
                sqlInsert.clear();
            }

        }

    }

    /**
     * Finds each mail destination of an alarm type by joining alarm_prop to alarm_filter on the
     * property handle and alarm_filter to the config table on alarm type; DISTINCT makes each
     * type, address and site combination appear once, with the site taken from alarm_prop.
     */
    private void updateMessageTypeNotification() throws BasicBOBeanException {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT distinct alarm_type_config.ALARM_TYPE , alarm_prop.DEST_ADDRESS, ALARM_PROP.SITE FROM alarm_prop, alarm_filter, alarm_type_config");

        query.append(" where alarm_prop.dest_type='MAIL' and alarm_prop.dest_address is not null "
                + " and alarm_prop.handle=alarm_filter.alarm_prop_bo "
                + "and alarm_type_config.alarm_type=alarm_filter.alarm_type");

        // execute the query
        Data result = executeQuery(query.toString());

        if (result != null) {
            DynamicQuery sqlInsert = DynamicQueryFactory.insertInstance("MESSAGE_TYPE_NOTIFICATION");

            // for each row of data do
            for (int i = 0; i < result.size(); i++) {
                // retrieve the next alarmType object
                String alarmType = result.getString("ALARM_TYPE", null, i);
                if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                    log("updateMessageTypeNotification->alarmType: " + alarmType);
                }
                if (alarmType != null) {
                    alarmType = alarmType.trim();
                }

                String site = result.getString("SITE", null, i);
                if (alarmType != null && alarmType.length() > 0 && site != null) {
                    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        log("alarmType: " + alarmType + " i :" + i);
                    }
                    // Any "*" anywhere in the type skips it, a wider test than the leading-"*"
                    // check in the main loop.
                    if (alarmType.indexOf("*") == -1) {
                        String messageTypeRef = "MessageTypeBO:" + site + "," + alarmType;
                        // Only message types already written by the main loop receive notification
                        // rows; a recipient of an unmigrated type is dropped silently.
                        if (validateParentTable(messageTypeRef)) {
                            // Each insert is executed before the next sequence is read, so two
                            // addresses for the same message type get consecutive numbers, such as
                            // 1 then 2.
                            BigDecimal sequence = generateSequence(messageTypeRef);
                            sqlInsert.insertColumn("HANDLE", "MessageTypeNotificationBO:" + messageTypeRef + "," + sequence);
                            sqlInsert.insertColumn("MESSAGE_TYPE_BO", messageTypeRef);
                            sqlInsert.insertColumn("SEQUENCE", sequence);
                            sqlInsert.insertColumn("EMAIL_ADDRESS", result.getString("DEST_ADDRESS", "", i));

                            if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                                log("sbInsert: " + sqlInsert.toString());
                            }

                            executeUpdate(sqlInsert);
                            sqlInsert.clear();
                        }
                    }
                }
            }
        }
    }

    // get the last sequence number from MESSAGE_TYPE_NOTIFICATION
    private BigDecimal generateSequence(String messageTypeRef) throws BasicBOBeanException {
        // Returns the next sequence for the message type, one more than the current maximum, so
        // existing sequences 1 and 2 give 3.
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select MAX(SEQUENCE) MAX_SEQUENCE from MESSAGE_TYPE_NOTIFICATION WHERE  MESSAGE_TYPE_BO=");
        query.appendString(messageTypeRef);

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            log("sb: " + query.toString());
        }

        // execute the query
        Data result = executeQuery(query.toString());

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            log("generateSequence -> " + result);
        }

        // When the query returns no rows, or MAX over no rows yields null, the sequence starts at
        // 1.
        BigDecimal maxSequence = BigDecimal.ONE;
        if (result != null && result.size() > 0) {
            maxSequence = result.getBigDecimal("MAX_SEQUENCE");
            if (maxSequence == null) {
                return BigDecimal.ONE;
            }
            else {
                return maxSequence.add(BigDecimal.ONE);
            }
        }
        return maxSequence;
    }

    // verify the record exists for generated site,messageType key
    private boolean validateParentTable(String messageTypeRef) throws BasicBOBeanException {
        // Returns true when at least one MESSAGE_TYPE row has this handle, and false otherwise.
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("select SITE, MESSAGE_TYPE from MESSAGE_TYPE WHERE  HANDLE=");
        query.appendString(messageTypeRef);

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            log("sb: " + query.toString());
        }

        // execute the query
        Data result = executeQuery(query.toString());

        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            log("validateParentTable result -> " + result);
        }

        if (result != null && result.size() != 0) {
            return true;
        }
        return false;
    }

    /**
     * Collects every direct child with the given name, of any node type, in document order; the
     * result is empty rather than null when the parent is null or has no children, so callers can
     * call size() directly.
     */
    private Vector<Node> getAllChildNodesByName(Node parentNode, String childName) {
        Vector<Node> retVec = new Vector<Node>();
        if (parentNode != null && parentNode.hasChildNodes()) {
            NodeList childList = parentNode.getChildNodes();
            int len = childList.getLength();
            for (int i = 0; i < len; i++) {
                Node childNode = childList.item(i);
                if (lineSeparator == null) {
                    lineSeparator = System.getProperty("line.separator");
                }
                // A text node is named "#text", so this skip avoids only comparing whitespace
                // nodes by name; it does not change which nodes match.
                if ((childNode.getNodeType() == Node.TEXT_NODE) && (childNode.getNodeValue().equals(lineSeparator))) {
                    continue;
                }
                if (childNode.getNodeName().equals(childName)) {
                    retVec.addElement(childNode);
                }
            }
        }
        return retVec;
    }

    /**
     * Returns the first child's value of the first matching element, which is its text:
     * <SEVERITY>HIGH</SEVERITY> gives "HIGH". The result is null when the element is absent or
     * empty, and it is not trimmed here.
     */
    private String getChildNodeValueByName(Node parentNode, String childName) {
        Node childNode = getChildNodeByName(parentNode, childName);
        if (childNode != null) {
            Node firstChildNode = childNode.getFirstChild();
            if (firstChildNode != null) {
                return firstChildNode.getNodeValue();
            }
        }
        return null;
    }

    /**
     * Returns the first direct child element with the given name, or null.
     */
    private Node getChildNodeByName(Node parentNode, String childName) {
        // Only element nodes match, so a DOCTYPE or text node with the same name is passed over.
        if (parentNode != null && parentNode.hasChildNodes()) {
            NodeList childList = parentNode.getChildNodes();
            int len = childList.getLength();
            for (int i = 0; i < len; i++) {
                Node childNode = childList.item(i);
                if (lineSeparator == null) {
                    lineSeparator = System.getProperty("line.separator");
                }
                if ((childNode.getNodeType() == Node.TEXT_NODE) && (childNode.getNodeValue().equals(lineSeparator))) {
                    continue;
                }
                if (childNode.getNodeType() == Node.ELEMENT_NODE && childNode.getNodeName().equals(childName)) {
                    return childNode;
                }
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive comparison against the four enum names; a true result means
     * activityEnum.valueOf in checkActivityBO will find a constant rather than throw
     * IllegalArgumentException.
     */
    private boolean isMappedActivity(String activity) {
        for (activityEnum value : activityEnum.values()) {
            if (value.name().equals(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For an element node getNodeValue returns null, so the log shows the element name followed by
     * "null".
     */
    private void printNode(Node node) {
        if (node != null) {
            log("Node(name, value): " + node.getNodeName() + ", " + node.getNodeValue());
        } else {
            log("Node is NULL");
        }
    }

}
