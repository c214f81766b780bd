/*
 * Pulls identifying attributes out of a DOM payload whose root element is DX_REQUEST. Each element
 * child of the root is an action, and each action first yields an ACTION attribute. The key fields
 * of each object element under it follow, with key columns looked up in the metadata repository by
 * the part of the object tag before its first underscore. A TRANSACTION_NAME attribute built from
 * the first action and its first object element comes last. A payload that is not a DX_REQUEST
 * node yields null, not an empty collection.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.xml.DOMHelper;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/***************************************************************************
 * <p>
 * Description: The objective of this class is to identify and return typical data objects used in an xchange request.
 * </p>
 */

public class XChangeDataExtractionStrategy implements DataExtractionStrategyInterface {

    /**
     * Resolved through ServiceLocator on the first getKeyFields call and reused afterwards.
     */
    private MetaRepositoryInterface metaRepo = null;
    private static final String DX_REQUEST_TAG = "DX_REQUEST";

    private static final Logger logger = Logger.getLogger(XChangeDataExtractionStrategy.class.getName());

    @Override
    public Collection<AttributeValue> execute(Object payload) {
        Node root = getXChangeRequest(payload);
        // Remains null when the payload does not match, so callers must handle a null result.
        List<AttributeValue> allAttribs = null;
        if (root != null) {
            allAttribs = new ArrayList<AttributeValue>();

            // get all of the action tags
            Vector<Node> actions = DOMHelper.getAllElementChildNodes(root);
            // Computed before the loop but appended after it, so it is always the last entry when
            // the root matches.
            AttributeValue txnNameAttrib = createTransactionNameAttribute(actions);
            for (Node action : actions) {
                populateAttributes(action, allAttribs);
            }

            // the transaction name is added last
            allAttribs.add(txnNameAttrib);
        }

        return allAttribs;
    }

    /**
     * Example: a first action <UPDATE> whose first element child is <ITEM_RO> gives UPDATE.ITEM.
     * An action with no element children gives just UPDATE, and no actions at all gives an empty
     * name.
     */
    private AttributeValue createTransactionNameAttribute(Vector<Node> actions) {
        if (actions != null && actions.size() > 0) {
            // transaction name will be: ACTION + first ro object
            Node firstAction = actions.get(0);
            String actionName = firstAction.getNodeName();

            NodeList childList = firstAction.getChildNodes();
            if (childList != null) {
                // find the object tag
                int len = childList.getLength();
                for (int i = 0; i < len; i++) {
                    Node childNode = childList.item(i);

                    if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                        // get the object name but truncate the RO part
                        String objName = childNode.getNodeName();
                        // Only an underscore after the first character truncates; with no
                        // underscore, or one at index 0, the whole tag name is kept.
                        int underScoreIndex = objName.indexOf('_');
                        if (underScoreIndex > 0) {
                            objName = objName.substring(0, underScoreIndex);
                        }

                        actionName = actionName + "." + objName;
                        // Only the first element child is used; text or comment nodes before it
                        // are passed over by the node-type check.
                        break;
                    }
                }
            }

            return new AttributeValue("TRANSACTION_NAME", actionName);
        }

        return new AttributeValue("TRANSACTION_NAME", "");
    }

    private Node getXChangeRequest(Object node) {
        if (node != null && node instanceof Node) {
            Node tmp = (Node) node;
            // Matching is on the exact node name, so a Document node (named #document) or a tag in
            // other case is rejected.
            if (tmp.getNodeName().equals(DX_REQUEST_TAG)) {
                return tmp;
            }
        }

        return null;
    }

    private void populateAttributes(Node actionNode, List<AttributeValue> allAttribs) {
        String ROW_ELEMENT = "ROW";

        // add the ATTRIBUTE
        String actionName = actionNode.getNodeName();
        Vector<Node> objectTags = DOMHelper.getAllElementChildNodes(actionNode);

        allAttribs.add(new AttributeValue("ACTION", actionName));
        for (Node objectNode : objectTags) {
            Node extractNode = objectNode;

            // check for a ROW/txn-name structure for some actions
            Node rowNode = DOMHelper.getChildNodeByName(objectNode, ROW_ELEMENT);
            // If the object element has a ROW child, key values are read from inside that ROW,
            // while the key field list still comes from the object tag's name.
            if (rowNode != null) {
                extractNode = rowNode;
            }

            // An object whose tag has no usable underscore, or whose table has no template, adds
            // no key attributes, only the ACTION entry above.
            List<TemplateField> keyTemplates = getKeyFields(objectNode);
            if (keyTemplates != null) {
                for (TemplateField field : keyTemplates) {
                    AttributeValue attrib = extractAttribute(field.getColumnName(), extractNode);
                    // Key elements that are absent or have no child are skipped, so an object can
                    // yield fewer attributes than it has key fields.
                    if (attrib != null) {
                        allAttribs.add(attrib);
                    }
                }
            }
        }
    }

    private List<TemplateField> getKeyFields(Node objectNode) {
        String nodeName = objectNode.getNodeName();
        // obtain the metaRepo reference
        if (metaRepo == null) {
            metaRepo = (MetaRepositoryInterface) ServiceLocator.getService("com.sap.me.common", "MetaRepository");
        }

        // remove the _ro part
        int underscoreIndex = nodeName.indexOf('_');
        // Example: ITEM_RO looks up table ITEM; a tag without an underscore, or starting with one,
        // returns null without querying the repository.
        if (underscoreIndex > 0) {
            String tableName = nodeName.substring(0, underscoreIndex);

            // obtain the template from the meta data repository
            TemplateDefinition templateDef = metaRepo.getTemplateDefinitionByTableName(tableName);
            if (templateDef != null) {
                return templateDef.getKeyFields();
            }
        }

        return null;
    }

    private AttributeValue extractAttribute(String fieldName, Node extractNode) {
        Node fieldNode = DOMHelper.getChildNodeByName(extractNode, fieldName);
        if (fieldNode != null) {
            Node child = fieldNode.getFirstChild();
            // Only the first child node's value is used, with whitespace trimmed; an empty element
            // yields no attribute.
            if (child != null) {
                return new AttributeValue(fieldName, child.getNodeValue().trim());
            }
        }

        return null;
    }
}
