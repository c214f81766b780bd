package com.sap.me.xchange;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.nonconformance.DispositionGroupMemberBOHandle;
import com.sap.me.nonconformance.IncidentNumberBOHandle;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCDataBOHandle;
import com.sap.me.nonconformance.NCServicesSOInterface;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Vector;

import org.w3c.dom.Node;

public class ProductionMessageFactory extends GRXMLMessageFactory {
	public static final String ACTIVITY_DEFAULT_TAG = "XML";

    /**
     * Builds one NC log row from an NC_LOG message. SITE, NC_CONTEXT and OWNER are required, and
     * every other element is added to the result only when it is present.
     */
    public Data buildNCLogDataRow(Node msgNode) throws BasicBOBeanException {
        SystemBase base = new SystemBase();
        base.init(JNDIUtils.DEFAULT_DATASOURCE, false);

        Data retData = new Data();

        String owner = null;

        String site = (String)BasicBOBean.validateValue("SITE", "SITE", domHelper
                .getRequiredNodeValue(msgNode, "SITE"));
        String sfc = (String)BasicBOBean.validateValue("NC_CONTEXT", "SFC", domHelper
                .getRequiredNodeValue(msgNode, "NC_CONTEXT"));

        // OWNER is mandatory. A null node is reported as error 12102 naming OWNER.
        Node ownerNode = domHelper.getRequiredNode(msgNode, "OWNER");
        if (ownerNode == null)
            throw new BasicBOBeanException(12102, new Data("NAME", "OWNER"));

        // The TYPE attribute on OWNER picks the kind of owner handle. Only the exact strings USER
        // and RESOURCE are recognised.
        String ownerType = (String)BasicBOBean.validateOptValue("OWNER ATTRIBUTE", "OWNER_TYPE", DOMHelper
                .getChildNodeAttrValueByName(msgNode, "OWNER", "TYPE"));
        
        if (ownerType != null) {
            if (ownerType.equals("USER")) {
                owner = (String)BasicBOBean.validateValue("OWNER", "USER_ID", ownerNode.getFirstChild().getNodeValue());
                if (owner != null)
                    retData.put("OWNER_GBO", new UserBOHandle(site, owner));
            }
            else if (ownerType.equals("RESOURCE")) {
                owner = (String)BasicBOBean.validateValue("OWNER", "RESRCE", ownerNode.getFirstChild().getNodeValue());
                if (owner != null)
                    retData.put("OWNER_GBO", new ResourceBOHandle(site, owner));
            }
        }

        // Fallback when TYPE is absent, is neither USER nor RESOURCE, or validation gave no owner.
        // The OWNER text is then re-validated and stored as a user ID.
        if (owner == null) {
            owner = (String)BasicBOBean.validateValue("OWNER", "USER_ID", ownerNode.getFirstChild().getNodeValue());
            if (owner != null)
                retData.put("OWNER_GBO", new UserBOHandle(site, owner));
        }

        // When ACTIVITY is absent, the activity defaults to ACTIVITY_DEFAULT_TAG.
        String activity = (String)BasicBOBean.validateOptValue("ACTIVITY", "ACTIVITY", DOMHelper
                .getChildNodeValueByName(msgNode, "ACTIVITY"));
        if (activity != null)
            retData.put("ACTIVITY", activity);
        else
            retData.put("ACTIVITY", ACTIVITY_DEFAULT_TAG);

        retData.put("SITE", site);
        retData.put("NC_CONTEXT_GBO", new SFCBOHandle(site, sfc));

        BigDecimal qty = (BigDecimal)BasicBOBean.validateOptValue("QTY", "QTY", DOMHelper.getChildNodeValueByName(
                msgNode, "QTY"));
        String location = (String)BasicBOBean.validateOptValue("LOCATION", "LOCATION", DOMHelper
                .getChildNodeValueByName(msgNode, "LOCATION"));
        String operation = (String)BasicBOBean.validateOptValue("OPERATION", "OPERATION", DOMHelper
                .getChildNodeValueByName(msgNode, "OPERATION"));
        String resource = (String)BasicBOBean.validateOptValue("RESOURCE", "RESRCE", DOMHelper
                .getChildNodeValueByName(msgNode, "RESOURCE"));
        // DATE_TIME is not validated here. It is parsed further down only when present.
        String dateTime = DOMHelper.getChildNodeValueByName(msgNode, "DATE_TIME");
        String NCCode = (String)BasicBOBean.validateOptValue("NC_CODE", "NC_CODE", DOMHelper.getChildNodeValueByName(
                msgNode, "NC_CODE"));
        String component = (String)BasicBOBean.validateOptValue("COMPONENT", "COMPONENT", DOMHelper
                .getChildNodeValueByName(msgNode, "COMPONENT"));
        String componentSFC = (String)BasicBOBean.validateOptValue("COMPONENT_SFC", "SFC", DOMHelper
                .getChildNodeValueByName(msgNode, "COMPONENT_SFC"));
        String identifier = (String)BasicBOBean.validateOptValue("IDENTIFIER", "IDENTIFIER", DOMHelper
                .getChildNodeValueByName(msgNode, "IDENTIFIER"));

        String failureID = (String)BasicBOBean.validateOptValue("FAILURE_ID", "FAILURE_ID", DOMHelper
                .getChildNodeValueByName(msgNode, "FAILURE_ID"));
        String defectCount = (String)BasicBOBean.validateOptValue("DEFECT_COUNT", "DEFECT_COUNT", DOMHelper
                .getChildNodeValueByName(msgNode, "DEFECT_COUNT"));
        String refDes = (String)BasicBOBean.validateOptValue("REF_DES", "REF_DES", DOMHelper.getChildNodeValueByName(
                msgNode, "REF_DES"));
        String comments = (String)BasicBOBean.validateOptValue("COMMENTS", "LONG_COMMENTS", DOMHelper
                .getChildNodeValueByName(msgNode, "COMMENTS"));
        String assemblyIncNum = (String)BasicBOBean.validateOptValue("ASSEMBLY_INCIDENT_NUM", "INCIDENT_NUMBER",
                DOMHelper.getChildNodeValueByName(msgNode, "ASSEMBLY_INCIDENT_NUM"));
        String batchIncNum = (String)BasicBOBean.validateOptValue("BATCH_INCIDENT_NUM", "INCIDENT_NUMBER", DOMHelper
                .getChildNodeValueByName(msgNode, "BATCH_INCIDENT_NUM"));
        String incidentNum = (String)BasicBOBean.validateOptValue("INCIDENT_NUMBER", "INCIDENT_NUMBER", DOMHelper
                .getChildNodeValueByName(msgNode, "INCIDENT_NUMBER"));
        String rootCauseOper = (String)BasicBOBean.validateOptValue("ROOT_CAUSE_OPER", "OPERATION", DOMHelper
                .getChildNodeValueByName(msgNode, "ROOT_CAUSE_OPER"));

        // A parent NC record is optional. When it is given, its SFC and the SITE attributes on SFC
        // and USER default to the message's own SFC and SITE, while USER is required.
        Node parentNCDataNode = DOMHelper.getChildNodeByName(msgNode, "PARENT_NC_DATA");
        if (parentNCDataNode != null) {
            String parentSFC = (String)BasicBOBean.validateOptValue("PARENT_NC_DATA_SFC", "SFC", DOMHelper
                    .getChildNodeValueByName(parentNCDataNode, "SFC"));
            String sequence = DOMHelper.getChildNodeValueByName(parentNCDataNode, "SEQUENCE");
            String incDateTime = DOMHelper.getChildNodeValueByName(parentNCDataNode, "INC_DATE_TIME");
            String parentUser = (String)BasicBOBean.validateValue("PARENT_NC_DATA_USER", "USER_ID", DOMHelper
                    .getChildNodeValueByName(parentNCDataNode, "USER"));
            String userSite = (String)BasicBOBean.validateOptValue("PARENT_USER SITE_ATTRIBUTE", "SITE", DOMHelper
                    .getChildNodeAttrValueByName(parentNCDataNode, "USER", "SITE"));
            String SFCSite = (String)BasicBOBean.validateOptValue("PARENT_SFC SITE_ATTRIBUTE", "SITE", DOMHelper
                    .getChildNodeAttrValueByName(parentNCDataNode, "SFC", "SITE"));
            if (parentSFC == null)
                parentSFC = sfc;
            if (SFCSite == null)
                SFCSite = site;

            String parentSFCHandle = new SFCBOHandle(SFCSite, parentSFC).toString();
            if (userSite == null)
                userSite = site;
            String parentUserHandle = new UserBOHandle(userSite, parentUser).toString();

            DateTimeInterface incDate = parseDate(incDateTime, "INC_DATE_TIME");

            // The parent handle is built from the string forms of the SFC and user handles plus
            // the raw sequence and the parsed incident time.
            retData.put("PARENT_NC_DATA_BO", new NCDataBOHandle(parentSFCHandle, parentUserHandle, sequence, incDate));
        } // end if parentNCDataNode not null
        if (qty != null)
            retData.put("QTY", qty);
        if (location != null)
            retData.put("LOCATION", location);
        // Operation and component handles are built with the fixed "#" revision argument.
        if (operation != null)
            retData.put("OPERATION_BO", new OperationBOHandle(site, operation, "#"));
        if (resource != null)
            retData.put("RESOURCE_BO", new ResourceBOHandle(site, resource));
        if (dateTime != null)
            retData.put("DATE_TIME", parseDate(dateTime, "DATE_TIME"));
        if (NCCode != null)
            retData.put("NC_CODE_BO", new NCCodeBOHandle(site, NCCode));
        if (component != null)
            retData.put("COMPONENT_BO", new ItemBOHandle(site, component, "#"));
        if (componentSFC != null)
            retData.put("COMPONENT_SFC_BO", new SFCBOHandle(site, componentSFC));
        if (identifier != null)
            retData.put("IDENTIFIER", identifier);

        if (failureID != null)
            retData.put("FAILURE_ID", failureID);
        if (defectCount != null)
            retData.put("DEFECT_COUNT", defectCount);
        if (refDes != null)
            retData.put("REF_DES", refDes);
        if (comments != null)
            retData.put("COMMENTS", comments);
        if (assemblyIncNum != null)
            retData.put("ASSEMBLY_INCIDENT_NUM", assemblyIncNum);
        if (batchIncNum != null)
            retData.put("BATCH_INCIDENT_NUM", batchIncNum);
        if (incidentNum != null)
            retData.put("INCIDENT_NUMBER_BO", new IncidentNumberBOHandle(site, incidentNum));
        // The root cause operation is resolved through the NCServicesSO bean rather than wrapped
        // directly in a handle. NCCode and operation are passed as read and may still be null
        // here.
        if (rootCauseOper != null) {
            NCServicesSOInterface ncServicesEJB = (NCServicesSOInterface)base.getEJB("NCServicesSO");
            retData.put("ROOT_CAUSE_OPER_BO", ncServicesEJB.getRootCauseOperation(sfc, site, NCCode, rootCauseOper,
                    operation));
        }

        // The secondary data is built from the same message node and nested under SECONDARY_DATA.
        Data secData = buildNCLogData(msgNode);
        retData.put("SECONDARY_DATA", secData);

        // Custom NC data pairs are kept only when both DATA_FIELD and DATA_ATTR are present. A
        // half-filled NC_DATA entry is skipped without an error.
        Node customDataNode = DOMHelper.getChildNodeByName(msgNode, "NC_CUSTOM_DATA");
        if (customDataNode != null) {
            Data ncCustomData = new Data();
            Vector ncDatas = DOMHelper.getAllChildNodesByName(customDataNode, "NC_DATA");
            for (int i = 0; i < ncDatas.size(); i++) {
                Node ncData = (Node)ncDatas.get(i);
                String attribute = (String)BasicBOBean.validateOptValue("DATA_FIELD", "DATA_FIELD",
                        DOMHelper.getChildNodeValueByName(ncData, "DATA_FIELD"));
                String value = (String)BasicBOBean.validateOptValue("DATA_ATTR", "DATA_ATTR", DOMHelper
                        .getChildNodeValueByName(ncData, "DATA_ATTR"));
                if (attribute != null && value != null) {
                    // Each kept pair is written under both keys at the same index, taken from
                    // ncCustomData.size() before the put, so the field and its value stay matched.
                    int ptr = ncCustomData.size();

                    ncCustomData.put("DATA_FIELD", attribute, ptr);
                    ncCustomData.put("DATA_ATTR", value, ptr);
                }
            }
            // NC_CUSTOM_DATA is added only if at least one pair was kept. An element holding only
            // partial pairs leaves the key out.
            if (ncCustomData.size() > 0)
                retData.put("NC_CUSTOM_DATA", ncCustomData);
        } // end if customDataNode not null

        // The whole row is traced at level 18.
        Utils.traceMsg("*********** retData buildNCLog ******\n" + retData, 18);

        return retData;

    }

	/**
	 * True only for a node named exactly NC_LOG.
	 */
	public boolean isNCLogMessage(Node msgNode) {
		return msgNode.getNodeName().equals("NC_LOG");
	}


	/**
	 * A PRODUCTION_RESPONSE wrapper is replaced by its first child node. Any other node is
	 * returned unchanged.
	 */
	public Node stripResponseNode(Node msgNode) {
		if (msgNode.getNodeName().equals("PRODUCTION_RESPONSE"))
			return DOMHelper.getFirstChildNode(msgNode);
		return msgNode;
	}

	/**
	 * Wraps the core NC response for inData in NC_INCIDENT_DONE begin and end tags.
	 */
	public String buildNCIncidentDoneResponse(Data inData) {
		StringBuffer ncIncDoneResp = new StringBuffer();

		ncIncDoneResp.append(buildBeginTag("NC_INCIDENT_DONE"));
		ncIncDoneResp.append(buildCoreNCResponse(inData));
		ncIncDoneResp.append(buildEndTag("NC_INCIDENT_DONE"));

		return ncIncDoneResp.toString();
	}

	/**
	 * Builds the data for an incident-done message. SITE, NC_CONTEXT, OPERATION and OWNER are
	 * required, and the other elements are added only when present.
	 */
	public Data buildNCIncidentDoneData(Node incidentNode)
			throws BasicBOBeanException {
		Data retData = new Data();

		String owner = null;

		String site = (String) BasicBOBean.validateValue("SITE", "SITE",
				domHelper.getRequiredNodeValue(incidentNode, "SITE"));
		String sfc = (String) BasicBOBean.validateValue("NC_CONTEXT", "SFC",
				domHelper.getRequiredNodeValue(incidentNode, "NC_CONTEXT"));
		String operation = (String) BasicBOBean.validateValue("OPERATION",
				"OPERATION", domHelper.getRequiredNodeValue(incidentNode,
						"OPERATION"));

		// Each handle is added only when every part it is built from is non-empty.
		if (!Utils.isEmpty(site)) {
			retData.put("SITE", site);
		}
		if (!Utils.isEmpty(site) && !Utils.isEmpty(sfc)) {
			retData.put("NC_CONTEXT_GBO", new SFCBOHandle(site, sfc));
		}
		if (!Utils.isEmpty(site) && !Utils.isEmpty(operation)) {
			retData.put("OPERATION_BO", new OperationBOHandle(site, operation, "#"));
		}

		// The owner is resolved the same way as in buildNCLogDataRow. A TYPE of USER or RESOURCE
		// picks the handle, and anything else falls back to a user ID.
		Node ownerNode = domHelper.getRequiredNode(incidentNode, "OWNER");
		String type = (String) BasicBOBean.validateOptValue("OWNER ATTRIBUTE",
				"OWNER_TYPE", DOMHelper.getChildNodeAttrValueByName(
						incidentNode, "OWNER", "TYPE"));

		if (type != null) {
			if (type.equals("USER")) {
				owner = (String) BasicBOBean.validateValue("OWNER", "USER_ID",
						ownerNode.getFirstChild().getNodeValue());

				if (owner != null) {
					retData.put("OWNER_GBO", new UserBOHandle(site, owner));
				}
			} else if (type.equals("RESOURCE")) {
				owner = (String) BasicBOBean.validateValue("OWNER", "RESRCE",
						ownerNode.getFirstChild().getNodeValue());

				if (owner != null) {
					retData.put("OWNER_GBO", new ResourceBOHandle(site, owner));
				}
			}
		}

		if (owner == null) {
			owner = (String) BasicBOBean.validateValue("OWNER", "USER_ID",
					ownerNode.getFirstChild().getNodeValue());
			if (owner != null) {
				retData.put("OWNER_GBO", new UserBOHandle(site, owner));
			}
		}

		String location = (String) BasicBOBean.validateOptValue("LOCATION",
				"LOCATION", DOMHelper.getChildNodeValueByName(incidentNode,
						"LOCATION"));
		if (location != null) {
			retData.put("LOCATION", location);
		}
		String activity = (String) BasicBOBean.validateOptValue("ACTIVITY",
				"ACTIVITY", DOMHelper.getChildNodeValueByName(incidentNode,
						"ACTIVITY"));
		// When ACTIVITY is absent, the activity defaults to ACTIVITY_DEFAULT_TAG.
		retData.put("ACTIVITY", activity != null ? activity : ACTIVITY_DEFAULT_TAG);

		// Each NC_DATA element becomes one NCDataBOHandle stored under HANDLE at the element's
		// position. Missing SFC and SITE attributes fall back to the message's SFC and SITE, and
		// USER is required per element.
		Node ncDataListNode = DOMHelper.getChildNodeByName(incidentNode,
				"NC_DATA_LIST");
		if (ncDataListNode != null) {
			Vector ncDataList = DOMHelper.getAllChildNodesByName(
					ncDataListNode, "NC_DATA");
			if (ncDataList != null) {
				int numDataNodes = ncDataList.size();
				int index;
				Node ncDataNode;
				String ncSFC, sfcSite;
				String sequence;
				String incDateTime;
				String ncUser, userSite;
				String ncSFCHandle;
				String ncUserHandle;
				Data ncDataListData = new Data();
				for (index = 0; index < numDataNodes; index++) {
					ncDataNode = (Node) ncDataList.elementAt(index);
					ncSFC = (String) BasicBOBean.validateOptValue("NC_DATA_SFC",
							"SFC", DOMHelper.getChildNodeValueByName(
									ncDataNode, "SFC"));
					sequence = DOMHelper
							.getChildNodeValueByName(ncDataNode, "SEQUENCE");
					incDateTime = DOMHelper.getChildNodeValueByName(ncDataNode,
							"INC_DATE_TIME");
					ncUser = (String) BasicBOBean.validateValue("NC_DATA_USER",
							"USER_ID", DOMHelper.getChildNodeValueByName(
									ncDataNode, "USER"));
					sfcSite = (String) BasicBOBean.validateOptValue(
							"NC_DATA_SFC SITE_ATTRIBUTE", "SITE", DOMHelper
									.getChildNodeAttrValueByName(ncDataNode,
											"SFC", "SITE"));
					userSite = (String) BasicBOBean.validateOptValue(
							"NC_DATA_SFC SITE_ATTRIBUTE", "SITE", DOMHelper
									.getChildNodeAttrValueByName(ncDataNode,
											"USER", "SITE"));
					if (ncSFC == null) {
						ncSFC = sfc;
					}
					if (sfcSite == null) {
						sfcSite = site;
					}
					ncSFCHandle = (new SFCBOHandle(sfcSite, ncSFC)).toString();
					if (userSite == null) {
						userSite = site;
					}
					ncUserHandle = (new UserBOHandle(userSite, ncUser))
							.toString();
					ncDataListData.put("HANDLE", new NCDataBOHandle(
							ncSFCHandle, ncUserHandle, sequence,
							parseDate(incDateTime, "INC_DATE_TIME")), index);
				}
				// NC_DATA_BO is stored even when the list has no NC_DATA elements, as long as a
				// Vector came back.
				retData.put("NC_DATA_BO", ncDataListData);
			}
		}

		Node dispFuncNode = DOMHelper.getChildNodeByName(incidentNode,
				"DISPOSITION_FUNCTION");
		// An empty DISPOSITION_FUNCTION element is ignored. The member handle is built only when
		// group, site and sequence are all non-empty.
		if (dispFuncNode != null && dispFuncNode.hasChildNodes()) {
			String dispGrp = (String) BasicBOBean.validateOptValue(
					"DISPOSITION_GROUP",
					"DISPOSITION_GROUP_NAME",
					DOMHelper.getChildNodeValueByName(dispFuncNode,
							"DISPOSITION_GROUP"));
			String sequence = DOMHelper.getChildNodeValueByName(dispFuncNode,
					"SEQUENCE");

			String dispGrpSite = (String) BasicBOBean
					.validateOptValue("DISPOSTION_GROUP SITE_ATTRIBUTE",
							"SITE", DOMHelper.getChildNodeAttrValueByName(
									dispFuncNode, "DISPOSITION_GROUP", "SITE"));
			if (dispGrpSite == null) {
				dispGrpSite = site;
			}
			if (!Utils.isEmpty(dispGrp) && !Utils.isEmpty(dispGrpSite)
					&& !Utils.isEmpty(sequence)) {
				// Long.parseLong throws NumberFormatException if SEQUENCE is not a whole number,
				// so a malformed sequence fails the whole message.
				retData.put("DISPOSITION_GROUP_MEMBER_BO",
						new DispositionGroupMemberBOHandle(dispGrpSite,
								dispGrp, Long.parseLong(sequence)));
			}
		}

		// Once ROUTER is present, its SITE, NAME and TYPE are required and REVISION is optional.
		// The router site does not default to the message site.
		Node routerNode = DOMHelper.getChildNodeByName(incidentNode, "ROUTER");
		if (routerNode != null) {
			String routerSite = (String) BasicBOBean.validateValue(
					"ROUTER_SITE", "SITE", DOMHelper.getChildNodeValueByName(
							routerNode, "SITE"));
			String routerName = (String) BasicBOBean.validateValue(
					"ROUTER_NAME", "ROUTER", DOMHelper.getChildNodeValueByName(
							routerNode, "NAME"));
			String routerType = (String) BasicBOBean.validateValue(
					"ROUTER_TYPE", "ROUTER_TYPE", DOMHelper
							.getChildNodeValueByName(routerNode, "TYPE"));
			String routerRevision = (String) BasicBOBean.validateOptValue(
					"ROUTER_REVISION", "REVISION", DOMHelper
							.getChildNodeValueByName(routerNode, "REVISION"));
			retData.put("ROUTER_BO", new RouterBOHandle(routerSite, routerName,
					routerType, routerRevision));
		}

		String returnStep = (String) BasicBOBean.validateOptValue(
				"RETURN_STEP", "STEP_ID", DOMHelper.getChildNodeValueByName(
						incidentNode, "RETURN_STEP"));
		if (returnStep != null) {
			retData.put("RETURN_STEP", returnStep);
		}

		// The future hold step is stored under SFC_FUTURE_HOLD_STEP_ID, not under its element
		// name.
		String futureHoldStep = (String) BasicBOBean.validateOptValue(
				"FUTURE_HOLD_STEP", "STEP_ID", DOMHelper.getChildNodeValueByName(
						incidentNode, "FUTURE_HOLD_STEP"));
		if (futureHoldStep != null) {
			retData.put("SFC_FUTURE_HOLD_STEP_ID", futureHoldStep);
		}

		// The scrap option is validated with the COLUMN_NAME field rules.
		String scrapOption = (String) BasicBOBean.validateOptValue(
				"SCRAP_COMPONENT_OPTION", "COLUMN_NAME",
				DOMHelper.getChildNodeValueByName(incidentNode,
						"SCRAP_COMPONENT_OPTION"));
		if (scrapOption != null) {
			retData.put("SCRAP_COMPONENT_OPTION", scrapOption);
		}
		
		// dateTimeString is reused for three optional timestamps. Each is parsed only when its
		// element exists.
		String dateTimeString = DOMHelper.getChildNodeValueByName(incidentNode, "DATE_TIME");
		if (dateTimeString != null) {
			retData.put("DATE_TIME", parseDate(dateTimeString, "DATE_TIME"));
		}

		// The begin and end timestamps are stored as NC_BEGIN_DATE and NC_END_DATE, which differ
		// from their element names.
		dateTimeString = DOMHelper.getChildNodeValueByName(incidentNode, "NC_BEGIN_DATE_TIME");
		if (dateTimeString != null) {
			retData.put("NC_BEGIN_DATE", parseDate(dateTimeString, "NC_BEGIN_DATE_TIME"));
		}

		dateTimeString = DOMHelper.getChildNodeValueByName(incidentNode, "NC_END_DATE_TIME");
		if (dateTimeString != null) {
			retData.put("NC_END_DATE", parseDate(dateTimeString, "NC_END_DATE_TIME"));
		}
		
		String resource = (String) BasicBOBean.validateOptValue("RESOURCE", "RESRCE"
						, DOMHelper.getChildNodeValueByName(incidentNode, "RESOURCE"));
		if (resource != null) {
			// Resource and NC code handles always use the message SITE.
			retData.put("RESOURCE_BO", new ResourceBOHandle(site, resource));
		}
		String ncCode = (String) BasicBOBean.validateOptValue("NC_CODE", "NC_CODE"
				, DOMHelper.getChildNodeValueByName(incidentNode, "NC_CODE"));
		if (ncCode != null) {
			retData.put("NC_CODE_BO", new NCCodeBOHandle(site, ncCode));
		}

		return retData;
	}
}
