/*
 * Renders and edits one node of a spec tree in the spec editor web UI, wrapping an IMutableNode
 * together with the per-request AustinContext. processRequest reads the doit request parameter and
 * runs one action: a flag toggle, adding or removing an attribute, creating, removing or moving a
 * node. It returns an HTML result or error block. updateAttributes writes submitted '_FIELD_'
 * values onto the node's existing attributes and, at the root, onto spec-level attributes.
 * getNodeDetail, getAddNode, toString and getExtraDetailRow build the HTML whose
 * perform_node_action handlers carry the same action names processRequest matches, so the names in
 * both directions must stay in step. The node's processed flag is cleared by processRequest, set
 * by getNodeDetail and consumed by toString to bold the label.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.NumberUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditNodeGroupAssociationsWA;
import com.ibm.ccd.common.web.webactions.gen.EditSubNodeSpecAssociationsWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.PopUpInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectCountryCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectLanguageCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.common.web.webobjects.validators.StringValidator;
import com.ibm.ccd.content.controls.NodeAttrCtrl;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.MutableSpec;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.INodeView;
import com.ibm.ccd.element.interfaces.ISpecView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * This is a NodeView class
 * Holds a spec node and
 * its children / UI state
 */
public class NodeView implements INodeView
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private static Logger logger = Logger.getLogger(NodeView.class.getName());

    /**
     * Set to true when processRequest or updateAttributes meets a failure; nothing in this class
     * clears it, so once set it stays true for the life of the view.
     */
    boolean errorOccurred;

    /**
     * Per-request context used for messages, images, settings, the database and the catalog
     * manager; every builder and action here reads it.
     */
    protected AustinContext m_ctx;

    /**
     * The node this view edits; all flag, attribute and structure changes are applied to this
     * object or to its spec.
     */
    protected IMutableNode m_node;

    protected ArrayList m_children;

    protected ArrayList m_parents;

    /**
     * Tree expansion state, starting expanded; only the expand and collapse actions in
     * processRequest change it.
     */
    protected boolean m_expanded = true;

    /**
     * Page number read from the local context once at construction and handed to every TableBean
     * this view builds.
     */
    protected int subMenu;

    /**
     * Image resource id stored by setImage; getImage chooses its images from user settings and
     * node flags instead of this field.
     */
    protected int IMAGE = ResourceList.SPECS_IMAGE_IMG_LEAF;

    /**
     * When true, builders disable inputs and leave out edit buttons; getNodeDetail also switches
     * it on for shared nodes, and no method here switches it back off.
     */
    protected boolean m_readOnly = false;

    /**
     * Reads the page from ctx's local context immediately, so ctx must already have a local
     * context when the view is built.
     */
    public NodeView(AustinContext ctx, IMutableNode node, boolean readOnly)
    {
        m_node = node;
        m_ctx = ctx;
        subMenu = ctx.getLocalContext().getPage();
        m_children = new ArrayList();
        m_parents = new ArrayList();
        m_readOnly = readOnly;
    }

    /**
     * Returns false here, which makes isPrimary false and suppresses primary key images and the
     * forced indexed state; a subclass returning true enables the node's primary key lookup.
     */
    public boolean hasPrimaryKey()
    {
        return false;
    }

    public boolean isReadOnly()
    {
        return m_readOnly;
    }

    /**
     * One-way switch with no matching setter to clear it; getNodeDetail calls it for shared nodes.
     */
    public void setReadOnly()
    {
        m_readOnly = true;
    }

    /**
     * The full path identifies the node everywhere: it is the message argument for results and,
     * escaped, the argument passed to every JavaScript action button.
     */
    public String getPath()
    {
        return getINode().getPath();
    }

    /**
     * gets name for node
     * @return node name
     */
    public String getName()
    {
        return getINode().getName();
    }

    /**
     * Maps the node's basic type to its type icon by comparing db codes one after another,
     * fetching the basic type again for each comparison. A type not listed here yields an empty
     * string, which getImage treats as no prefix at all.
     */
    public static String getAttrTypeImg(AustinContext ctx, INode node) throws AustinException
    {
        String attr_type_img = "";
        if (node.getBasicType().db.equals(BasicTypeEnum.BINARY_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_BINARY, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.CATEGORY_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_CATEGORY, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.CURRENCY_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_CURRENCY, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.DATE_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_DATE, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.TIMEZONE_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_TIMEZONE, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.NUMBER_ENUMERATION_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_ENUM_NUMBERS, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.STRING_ENUMERATION_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_ENUM_STRING, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.FLAG_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_FLAG, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.GROUPING_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_GROUP, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.IMAGE_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_IMAGE, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.IMAGE_URL_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_IMAGE_URL, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.INTEGER_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_INTEGER, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.LOOKUP_TABLE_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_LOOKUP, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.NUMBER_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_NUMBERS, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.PASSWORD_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_PASSWORD, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.RELATIONSHIP_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_RELATIONSHIP, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.SEQUENCE_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_SEQUENCE, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.STRING_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_STRING, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.THUMBNAIL_IMAGE_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_THUMBNAIL, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_THUMBNAIL_URL, -1, -1, "absmiddle");
        }
        else if (node.getBasicType().db.equals(BasicTypeEnum.URL_ENUM.db))
        {
            attr_type_img = ctx.getImageString(ResourceList.SPECS_IMAGE_BASICTYPE_URL, -1, -1, "absmiddle");
        }
        return attr_type_img;
    }

    /**
     * gets the image for the node
     * @return node image
     */
    public String getImage()
    {
        // retrieve preference
        final int IS_PRIMARY = 1, IS_UNIQUE = 2, IS_VALIDATED = 4, IS_CALCULATED = 8;
        // Default leaf image, kept when the fancy display setting is off and the node is not
        // primary.
        String img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF, -1, -1, "absmiddle");
        // attribute type image
        String attr_type_img = "";

        try
        {
            // The type icon is added only when the user's SPEC_DISPLAY_TYPE setting reads exactly
            // 'true'; a missing setting is turned into an empty string and counts as off.
            if (StringUtils.checkString(m_ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SPEC_DISPLAY_TYPE_ENUM.db,
                    "DEFAULT_INSTANCE"), "").equals("true"))
            {
                attr_type_img = getAttrTypeImg(m_ctx, m_node);
            }
            if (StringUtils.checkString(m_ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SPEC_DISPLAY_FANCY_ENUM.db,
                    "DEFAULT_INSTANCE"), "").equals("true"))
            {
                // Packs the flags into one sum. Primary and unique share a slot because the
                // ternary checks primary first, so 1 and 2 never add together. Example: unique,
                // validated and calculated give 2 + 4 + 8 = 14, the UNIQUE_VALID_VALUE image;
                // primary and calculated give 1 + 8 = 9.
                int n = (isPrimary() ? IS_PRIMARY : m_node.isUnique() ? IS_UNIQUE : 0) + (m_node.isValidated() ? IS_VALIDATED : 0) +
                        (m_node.isCalculated() ? IS_CALCULATED : 0);
                // The three slots can produce twelve sums, and each of them has its own case
                // below.
                switch (n)
                {
                    case 0:
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF, -1, -1, "absmiddle");
                        break;

                    case IS_PRIMARY:
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_PRIMARY, -1, -1, "absmiddle");
                        break;

                    case IS_UNIQUE:
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_UNIQUE, -1, -1, "absmiddle");
                        break;

                    case IS_VALIDATED:
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_VALID, -1, -1, "absmiddle");
                        break;

                    case (IS_PRIMARY + IS_VALIDATED):
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_PRIMARY_VALID, -1, -1, "absmiddle");
                        break;

                    case (IS_UNIQUE + IS_VALIDATED):
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_UNIQUE_VALID, -1, -1, "absmiddle");
                        break;

                    case IS_CALCULATED:
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_VALUE, -1, -1, "absmiddle");
                        break;

                    case (IS_PRIMARY + IS_CALCULATED):
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_PRIMARY_VALUE, -1, -1, "absmiddle");
                        break;

                    case (IS_UNIQUE + IS_CALCULATED):
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_UNIQUE_VALUE, -1, -1, "absmiddle");
                        break;

                    case IS_VALIDATED + IS_CALCULATED:
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_VALID_VALUE, -1, -1, "absmiddle");
                        break;

                    case (IS_PRIMARY + IS_VALIDATED + IS_CALCULATED):
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_PRIMARY_VALID_VALUE, -1, -1, "absmiddle");
                        break;

                    case (IS_UNIQUE + IS_VALIDATED + IS_CALCULATED):
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_UNIQUE_VALID_VALUE, -1, -1, "absmiddle");
                        break;

                    default:
                        img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF, -1, -1, "absmiddle");
                        break;
                }
            }
            else
            {
                // Without the fancy setting the only marker distinguished is primary.
                if (isPrimary())
                {
                    img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_PRIMARY, -1, -1, "absmiddle");
                }
            }
        }
        catch(AustinException e)
        {
            // A failed setting or flag lookup is logged and whatever image was chosen before it is
            // kept.
            logger.error("Austin Exception occured", e);
        }
    
		// Shared nodes show the shared image whatever was chosen above, but the type icon prefix
		// from the settings still applies.
		if (getINode().isSharedNode()) {
			logger.debug("Node is shared one " + getINode().getName());
			img_str = m_ctx.getImageString(ResourceList.SPECS_IMAGE_IMG_LEAF_SHARED, -1, -1, "absmiddle");
		}

        // Two non-breaking spaces separate the icons only when a type icon exists; otherwise the
        // leaf image is returned alone.
        return attr_type_img + (attr_type_img.equals("") ? "" : "&nbsp;&nbsp;") + img_str;
    }

    public void setImage(int Image)
    {
        IMAGE = Image;
    }

    /**
     * get id from node
     * @return id
     */
    public int getId()
    {
        return getINode().getId();
    }

    /**
     * gets the node
     * @return node
     */
    public IMutableNode getINode()
    {
        return m_node;
    }

    /**
     * checks if node's key is primary
     * @return true if primary key, otherwise false
     */
    public boolean isPrimary()
    {
        // Asks the node only when hasPrimaryKey allows it; a lookup failure is logged and reported
        // as not primary.
        if (hasPrimaryKey())
        {
            try
            {
                return getINode().isPrimaryKey();
            }
            catch(AustinException e)
            {
                logger.error("Austin Exception occured", e);
				return false;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * checks if node is a link attribute
     * @return true if the node links to the entries of another catalog, otherwise false
     */
    public boolean isLinkAttrMapped()
    {
        return getINode().isLink();
    }

    /**
     * checks if node is root
     * @return true is node is root, otherwise false
     */
    public boolean isRoot()
    {
        return getINode().isRoot();
    }

    /**
     * checks if node is expanded
     * @return true is node is expanded, otherwise false
     */
    public boolean isExpanded()
    {
        return m_expanded;
    }

    /**
     * sets expanded state of the node
     * @param expanded
     */
    public void setExpanded(boolean expanded)
    {
        m_expanded = expanded;
    }

    /**
     * Runs the one action named by the doit parameter and returns the HTML message it produced, or
     * an error block. An unknown or missing doit changes nothing except the cache flush. The
     * processed flag is cleared first, so toString draws the label plain unless getNodeDetail sets
     * it again later in the same request.
     */
    public String processRequest(ISpecView spec_view, HttpServletRequest request)
    {
        m_node.setProcessed(false);
        String ret = "";
        // error message if exception is raised
        String sErrorTxt = null;
        try
        {
            // Escaped path prepared once as the single argument of all the flag toggle messages
            // below.
            Object oPath[] = new Object[] { StringUtils.escapeForHTML(getPath()) };

            String doit = StringUtils.checkString(request.getParameter("doit"), "");
            // Every action except expand and collapse may change the spec, so the session cache
            // entries of type 'Spec::' plus the spec id are flushed first; for spec 42 that is
            // 'Spec::42'.
            if (!"expand".equals(doit) && !"collapse".equals(doit))
            {
                m_ctx.getSessionContext().flushSessionCacheByType("Spec::" + m_node.getSpec().getId());
            }
            // request "Expand"s current node.
            if ("expand".equals(doit))
            {
                setExpanded(true);
                ret += UtilBean.showResult(m_ctx, m_ctx.getMessage(ResourceList.SPEC_INFO_EXPANDED));
            }
            // request "Collapse's" current node.
            else if ("collapse".equals(doit))
            {
                setExpanded(false);
                ret += UtilBean.showResult(m_ctx, m_ctx.getMessage(ResourceList.SPEC_INFO_COLLAPSED));
            }
            // request to add new attribute to node.
            else if ("add_attr".equals(doit))
            {
                try
                {
                    // Keeping the exception text lets the catch at the end show the specific
                    // cause, such as the single-line string restriction, instead of the generic
                    // retrieval error.
                    ret += addNodeAttribute(request);
                }
                catch(AustinException e)
                {
                    sErrorTxt = e.toString();
                    throw e;
                }
            }
            // request to remove attribute from node.
            else if ("rem_attr".equals(doit))
            {
                // The attribute's db name comes from node_attr_name, the hidden field that
                // getNodeDetail writes into its form.
                String new_type = StringUtils.checkString(request.getParameter("node_attr_name"), "");
                getINode().deleteAttribute(new_type);
                ret += UtilBean.showResult(m_ctx, m_ctx.getMessage( ResourceList.SPEC_INFO_ATTRIBUTE_REMOVED, new Object[]
                { StringUtils.escapeForHTML(new_type), StringUtils.escapeForHTML(getPath()) }));
            }
            //request to set and reset editable attribute for node.
            else if ("_editable".equals(doit))
            {
                getINode().setEditable(true);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_EDITABLE).toString(oPath));
            }
            else if ("unset_editable".equals(doit))
            {
                getINode().setEditable(false);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_NOT_EDITABLE).toString(oPath));
            }
            // request to set and reset hidden attribute for node.
            else if ("_set_hidden".equals(doit))
            {
                getINode().setHidden(true);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_HIDDEN).toString(oPath));
            }
            else if ("_unset_hidden".equals(doit))
            {
                getINode().setHidden(false);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_NOT_HIDDEN).toString(oPath));
            }
            // request to set and reset non-persistent attribute for node.
            else if ("_set_non_persisted".equals(doit))
            {
                getINode().setNonPersisted(true);
                // Unsetting non-persisted later does not restore editability; the editable flag
                // stays off until it is toggled on its own.
                getINode().setEditable(false); // because a non persisted attribute cannot be editable
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_NON_PERSISTED).toString(oPath));
            }
            else if ("_unset_non_persisted".equals(doit))
            {
                getINode().setNonPersisted(false);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_NOT_NON_PERSISTED).toString(oPath));
            }
            // request to set and reset 'localized' attribute for node.
            else if ("_set_localized".equals(doit))
            {
                getINode().setLocalized(true);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_TO_LOCALIZED).toString(oPath));
            }
            else if ("_unset_localized".equals(doit))
            {
                getINode().setLocalized(false);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_NOT_LOCALIZED).toString(oPath));
            }
            // request to set and reset link attribute of the node.
            else if ("set_link".equals(doit))
            {
                getINode().setLink(true);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_LINK).toString(oPath));
            }
            else if ("unset_link".equals(doit))
            {
                getINode().setLink(false);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_NOT_LINK).toString(oPath));
            }
            // request to set and reset unique attribute of the node.
            else if ("_unique".equals(doit))
            {
                getINode().setUnique(true);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_UNIQUE).toString(oPath));
            }
            else if ("unset_unique".equals(doit))
            {
                getINode().setUnique(false);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_NOT_UNIQUE).toString(oPath));
            }
            // request to set and reset indexed attribute of the node.
            else if ("_set_indexed".equals(doit))
            {
                getINode().setIndexed(true);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_INDEXED).toString(oPath));
            }
            else if ("_unset_indexed".equals(doit))
            {
                getINode().setIndexed(false);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_NOT_INDEXED).toString(oPath));
            }
            // request to set and reset the cascade attribute of the node.
            else if ("_set_cascade".equals(doit))
            {
                getINode().setCascade(true);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_CASCADE).toString(oPath));
            }
            else if ("_unset_cascade".equals(doit))
            {
                getINode().setCascade(false);
                ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_SET_NOT_CASCADE)
                        .toString(oPath));
            }
            // request to set primary key for the node.
            else if ("_primary".equals(doit))
            {
                try
                {
                    // The spec records its primary key by path, so this node's full path becomes
                    // the key; a failure carries its own text to the error output.
                    getSpec().setPrimaryKeyAttributePath(getPath());
                    ret += UtilBean.showResult(m_ctx, m_ctx.getLocaleContext().getMessage(ResourceList.SPEC_INFO_PRIMARY_KEY_SET)
                            .toString(oPath));
                }
                catch(AustinException e)
                {
                    sErrorTxt = e.toString();
                    throw e;
                }
            }
            // request to add new node.
            else if ("add_node".equals(doit))
            {
                // add_node only renders the add form; the node is created when that form comes
                // back with the new_node action.
                ret += getAddNode(request);
            }
            // request to remove the node.
            else if ("rem_node".equals(doit))
            {
                // Removes this view's own node; _removeNode may refuse and return a plain
                // explanation instead of removing anything.
                ret += removeNode(getINode());
            }
            // request to create new node.
            else if (doit.equals("new_node"))
            {
                ret += addChildNode(request);
            }
            else if ("downnode".equals(doit))
            {
                // The downnode action calls moveNodeUp and upnode calls moveNodeDown; toString
                // binds the move-up image to downnode and the move-down image to upnode, so the
                // image and the movement agree.
                ret += moveNodeUp();
            }
            else if ("upnode".equals(doit))
            {
                ret += moveNodeDown();
            }
        }
        catch(AustinException e)
        {
            // Any AustinException from a branch ends here: the error flag is set, and the text
            // kept for add_attr or _primary is shown in place of the generic message. Text already
            // added to ret stays ahead of the error.
            errorOccurred = true;
            if (null == sErrorTxt)
            {
                ret += UtilBean.showError(m_ctx, m_ctx.getMessage(ResourceList.SPEC_ERROR_RETRIEVING_RESULT), e);
            }
            else
            {
                ret += UtilBean.showError(m_ctx, sErrorTxt, e);
            }
        }
        return ret;
    }

    public String moveNodeUp()
    {
        getINode().moveUp();
        return UtilBean.showResult(m_ctx, m_ctx.getMessage(ResourceList.SPEC_INFO_MOVE_NODE_UP, new Object[]
        {StringUtils.escapeForHTML(getPath())}));
    }

    public String moveNodeDown()
    {
        getINode().moveDown();
        return UtilBean.showResult(m_ctx, m_ctx.getMessage(ResourceList.SPEC_INFO_MOVE_NODE_DOWN, new Object[]
        {StringUtils.escapeForHTML(getPath())}));
    }

    /**
     * Copies one node of a sub spec into this view's spec, then descends into its children through
     * addSubSpec and returns all messages joined. A failed add is reported, but the children of
     * that node are still attempted.
     */
    private String addSubNode(IMutableNode node) throws AustinException
    {
        String ret = "";
        IMutableSpec spc = getSpec();
        // add the current node to the current spec being edited
        IMutableNode newNode;
        try
        {
            newNode = spc.addSubNode(node);
        }
        catch(AustinException ae)
        {
            // A failure becomes null so that the error message branch below reports it.
            newNode = null;
        }

        // A null path on the returned node is treated as a possible duplicate. The node is looked
        // up by spec name plus relative path, e.g. spec 'Item' with relative path 'Size/Width'
        // gives 'Item/Size/Width'. A different node at that path blocks the whole subtree; the
        // same id means it was added earlier, so only its children are processed.
        if (newNode != null)
            if (newNode.getPath() == null)
            {
                // could be a duplicate (check the relative path)
                IMutableNode existingNode = (IMutableNode) spc.getINode(spc.getName() + "/" + newNode.getRelativePath());
                if ((existingNode != null) && (existingNode.getId() != node.getId()))
                    ret += m_ctx.getMessage(ResourceList.SPEC_INFO_DUPLICATE_NODE_NOT_ADDED, new Object[]
                    { StringUtils.escapeForHTML(node.getRelativePath()) });
                else
                    ret += addSubSpec(node); // could be existing node (already added in this spec) so work on its sub nodes
            }
            else
            {
                ret += m_ctx.getMessage(ResourceList.SPEC_INFO_ADDED_TO_SPEC, new Object[]
                { StringUtils.escapeForHTML(newNode.getPath()) });
                // process all of the subnodes of the newNode
                ret += addSubSpec(node);
            }
        else
        {
            ret += m_ctx.getMessage(ResourceList.SPEC_INFO_ERROR_ADDING_TO_SPEC, new Object[]
            { StringUtils.escapeForHTML(node.getPath()) });
            ret += addSubSpec(node);
        }
        return ret;
    }

    /**
     * Walks node's children list and adds each one through addSubNode, which calls back here,
     * giving a depth-first copy of the whole subtree. A null children list ends that branch and
     * yields an empty string.
     */
    private String addSubSpec(IMutableNode node) throws AustinException
    {
        String ret = "";
        ArrayList nodes = node.getChildrenList();
        if (nodes != null)
        {
            int csize = nodes.size();
            for (int i = 0; i < csize; i++)
            {
                IMutableNode nnn = (IMutableNode) nodes.get(i);
                ret += addSubNode(nnn);
            }
        }

        return ret;
    }

    /**
     * Creates a named child under the path from node_path or, when sub_spec_id is given, copies
     * every node of that sub spec into this spec. Validation problems come back as HTML error
     * blocks; exceptions from the spec calls in the named-child path go to the caller.
     */
    public String addChildNode(HttpServletRequest request) throws AustinException
    {
        String name = StringUtils.checkString(request.getParameter("node_attr_value"), "");
        String path = StringUtils.checkString(request.getParameter("node_path"), "");
        // Example: node_path 'Item/Dimensions' with name 'Width' gives 'Item/Dimensions/Width';
        // the duplicate check below and the node creation both use this full path.
        String completePath = path + '/' + name;
        int subSpecId = StringUtils.checkInt(request.getParameter("sub_spec_id"), -1);
        IMutableSpec spc = getSpec();
        // -1 is the fallback handed to checkInt, so a missing parameter, or the empty hidden field
        // that getAddNode writes, selects the named-child path.
        if (subSpecId != -1)
        { /* adding a complete sub spec */
            String ret = "";
        	try
            {
                // get the sub spec
                IMutableSpec subspec = m_ctx.getCatalogMgr().getMutableSpecById(subSpecId);
                // verify that this spec has compatible locales with 'me'
                Set my_locales = spc.getLocales();
                Set subspec_locales = subspec.getLocales();
                // Locale sets must be equal as sets, so a sub spec with {en_US} is refused by a
                // spec with {en_US, fr_FR}, and nothing is copied.
                if (!my_locales.equals(subspec_locales))
                {
                    return UtilBean.showError(m_ctx
                            .getMessage(ResourceList.SPEC_ERROR_CANNOT_ADD_SUBSPEC_INFORMATION_MISMATCH));
                }
                ret = addSubSpec((IMutableNode) subspec.getRootNode());
            }
            catch(AustinException e)
            {
                // A failure while copying keeps the per-node messages gathered so far and appends
                // the generic error to them.
                ret += m_ctx.getMessage(ResourceList.SPEC_ERROR_ADDING_NODES_TO_SPEC);
            }
            return UtilBean.showResult(m_ctx, ret);
        }
        // An existing node at the full path blocks creation before the name is even validated.
        if (spc.getINode(completePath) != null)
        {
            return UtilBean.showError(m_ctx.getMessage(ResourceList.SPEC_ERROR_CANNOT_CREATE_DUPLICATE_NAME_NODE));
        }
        String msg = Node.isNameValid(name);
        if (msg != null)
        {
            return UtilBean.showError(msg);
        }

        IMutableNode parentNode = getINode();
        // The parent becomes a grouping so it can hold children; a non-root parent is also marked
        // as a type node, while the root keeps its own node type.
        parentNode.setAttributeType(BasicTypeEnum.GROUPING_ENUM);
        if (!parentNode.isRoot())
        {
            parentNode.setNodeType(NodeTypeEnum.TYPE_ENUM);
        }
        IMutableNode newNode = spc.newNode(completePath);
        // Id -1 marks the node as not yet stored; updateAttributes tests this id before applying
        // the used-spec precision check.
        newNode.setId(-1);
        newNode.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);

        return UtilBean.showResult(m_ctx, m_ctx.getMessage(ResourceList.SPEC_INFO_NEW_NODE_ADDED_TO_PATH, new Object[]
        {StringUtils.escapeForHTML(name), StringUtils.escapeForHTML(path) }));
    }

    /**
     * Adds the facet named by node_attr_name to the node by resetting it, then reports the
     * addition under the facet's localized label.
     */
    public String addNodeAttribute(HttpServletRequest request)
    {
        String new_type = StringUtils.checkString(request.getParameter("node_attr_name"), "");

        // SINGLE_LINE_STRING is allowed only on string nodes. The exception propagates to
        // processRequest, which shows its text; throwing it from a method with no throws clause
        // means AustinException is unchecked.
        if (new_type.equals("SINGLE_LINE_STRING") && (getINode().getBasicType() != BasicTypeEnum.STRING_ENUM))
        {
            throw new AustinException(m_ctx.getMessage(ResourceList.SPEC_ERROR_SINGLE_LINE_STRING_ATTRIBUTE_CAN_NOT_BE_USED));
        }
        getINode().resetAttribute(new_type);
        // The label comes from the facet enum; the names offered by the add dropdown are
        // SchemaFacetEnum db names from getValidNodeAttrValues.
        String nodeAttrDisplayName = SchemaFacetEnum.getEnumFromDbName(new_type).toString(m_ctx);

        return UtilBean.showResult(m_ctx, m_ctx.getMessage(ResourceList.SPEC_INFO_ATTRIBUTE_ADDED_TO_PATH, new Object[]
        { StringUtils.escapeForHTML(nodeAttrDisplayName), StringUtils.escapeForHTML(getPath()) }));
    }

    /**
     * Applies spec-wide settings submitted with the root node: locales through LocaleUtils first,
     * then default locale, file type and ignore-header, each only when its parameter is present.
     * Only file type and ignore-header produce change messages.
     */
    public String handleSpecAttributes(HttpServletRequest request) throws AustinException
    {

        String ret = "";

        IMutableSpec spec = getSpec();
        LocaleUtils.handleLocalesForSpec(request, spec);

        // update default locale if submitted
        String default_locale = request.getParameter("default_locale");
        if (null != default_locale)
        {
            spec.setAttributeValue(SpecAttributeEnum.DEFAULT_LOCALE_ENUM.db, default_locale);
        }

        // update file type if submitted
        String file_type = request.getParameter("file_type");
        if (null != file_type)
        {
            String oldValue = spec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db);
            spec.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db, file_type);
            // A message is added only when the value really changed; old and new file types appear
            // under their localized names.
            if(!file_type.equals(oldValue) )
                ret +=  m_ctx.getMessage( ResourceList.SPEC_INFO_ATTRIBUTE_MODIFIED_FOR_PATH ,
                        new Object[] { SpecAttributeEnum.FILE_TYPE_ENUM.toString(m_ctx),
                SpecFileTypeEnum.getEnumFromDbName(file_type).toString(m_ctx),
                SpecFileTypeEnum.getEnumFromDbName(oldValue).toString(m_ctx), StringUtils.escapeForHTML(getPath()) } );
        }

        String ignore_header = request.getParameter("ignore_header");
        if (null != ignore_header)
        {
            String oldValue = spec.getAttributeValue( SpecAttributeEnum.IGNORE_HEADER_ENUM.db ) ;
            spec.setAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db, ignore_header);
            // The submitted text is stored as given but compared after integer parsing. Stored '0'
            // with submitted '0' gives no message, '1' against '0' does, and a non-integer
            // submission compares as '0'.
            if(!(StringUtils.checkInt(ignore_header, 0)+"").equals(oldValue) )
                ret += m_ctx.getMessage( ResourceList.SPEC_INFO_ATTRIBUTE_MODIFIED_FOR_PATH , new Object[] {
                       SpecAttributeEnum.IGNORE_HEADER_ENUM.toString(m_ctx), ignore_header, oldValue, StringUtils.escapeForHTML(getPath()) } );
        }
        return ret;
    }

    /**
     * Casts the node's spec to the mutable interface; every editing path in this class relies on
     * the spec being mutable.
     */
    private IMutableSpec getSpec()
    {
        return (IMutableSpec) getINode().getSpec();
    }

    /**
     * For each of the node's locales, reads the '<locale>_display_name' field that
     * displayNodeLocalizationDetail renders, e.g. 'fr_FR_display_name'. An absent field leaves the
     * value alone, an empty one clears it, any other value is added. Always returns null, so
     * callers get no message from it.
     */
    public String handleNodeLocalizationInformation(HttpServletRequest request) throws AustinException
    {
        Set locales = getINode().getLocales();
        if (null != locales)
        {
            Iterator loc_iter = locales.iterator();
            while (loc_iter.hasNext())
            {
                Locale loc = (Locale) loc_iter.next();
                if (null != loc)
                {
                    String display_name = request.getParameter(loc.toString() + "_display_name");
                    if (null == display_name)
                    {
                        continue;
                    }
                    else if (StringUtils.isEmpty(display_name))
                    {
                        // reset value
                        getINode().resetAttribute(loc.toString() + "_display_name");
                    }
                    else
                    {
                        getINode().addToAttributeValues(loc.toString() + "_display_name", display_name);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Applies the detail form: spec attributes when this is the root, a rename, then every
     * attribute the node already has, in sorted order, from its '_FIELD_' parameter. Returns the
     * gathered change messages as a result block, or an empty string when nothing was reported.
     * Several validation failures return at once with only their own message, and attributes
     * handled before that point stay written.
     */
    public String updateAttributes(HttpServletRequest request) throws AustinException
    {
        String doit = StringUtils.checkString(request.getParameter("doit"), "");
        String ret = "";
        boolean isCurrencySymbolChanged = false;
        // Fallback precision for a currency change; it is replaced by the fraction digits of the
        // new currency when that currency is found.
        String defaultPrecision = "2";
        boolean isDefaultCurrencyPrecisionChanged = false;
        String changedCurrencySymbol = "";

        // if we're the root attributes are visible and we need to handle spec attr
        if (isRoot())
        {
            ret += handleSpecAttributes(request);
        }

        HashMap hmNodeAttr = getINode().getAttributes();
        boolean typeChanged = false;

        // rename the node if a new name was submitted
        String newNodeName = request.getParameter("_FIELD_name");
        // The node is renamed only for a non-empty name that differs from the current one; a
        // failure is reported in ret and processing continues under the old name.
        if (newNodeName != null && !"".equals(newNodeName))
        {
            IMutableNode node = getINode();
            if (!node.getName().equals(newNodeName))
            {
                String oldName = node.getName();
                try
                {
                    String msg= Node.isNameValid(newNodeName);
                    if(msg != null){
                        throw new AustinException(msg);
                    }
                    node.setName(newNodeName);
                    ret += m_ctx.getMessage( ResourceList.SPEC_INFO_NAME_MODIFIED, new Object[]
                    { StringUtils.escapeForHTML(newNodeName), StringUtils.escapeForHTML(oldName) });
                }
                catch(AustinException e)
                {
                    errorOccurred = true;
                    ret += m_ctx.getMessage( ResourceList.SPEC_ERROR_FAILED_TO_RENAME, new Object[]
                    { StringUtils.escapeForHTML(newNodeName), StringUtils.escapeForHTML(oldName)}) + "<BR>" + e.getMessage() + "<BR>";
                }
            }
        }
        
		int precision = 0;

		// precision from the request, used to validate number values below
		String requestPrecision = request.getParameter("_FIELD_PRECISION");

		// Precision for the number checks below comes from the request when present, otherwise
		// from the node. A '_FIELD_PRECISION' of '3' gives 3, while 'abc' returns the range error
		// immediately without the messages gathered so far.
		try {
			if (!(StringUtils.isEmpty(requestPrecision)))
				precision = Integer.parseInt(requestPrecision);
			else
				// no precision in the request: use the node's current precision
				precision = getINode().getPrecision();
		} catch (NumberFormatException e) {
			return UtilBean.showResult(m_ctx, m_ctx
					.getMessage(ResourceList.SPEC_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR));
		}
        // process all node attribute names
        String[] aAttribNames = (String[]) hmNodeAttr.keySet().toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        // sort attributes for pretty display -- not required actually
        Arrays.sort(aAttribNames);
        // fill the table with new form info
        for (int i = 0; i < aAttribNames.length; i++)
        {
            String sAttribName = aAttribNames[i];
            String sAttribNameString = null;
            SchemaFacetEnum sfe = SchemaFacetEnum.getEnumFromDbName(sAttribName);
            Collection ctemp = (Collection) hmNodeAttr.get(sAttribName);
            HashSet alAttribValues = null;
            if (ctemp != null)
                alAttribValues = new HashSet(ctemp);
            else
                alAttribValues = new HashSet();
            // Label used in messages: the localized facet name when the name is known, otherwise
            // the raw attribute name.
            if (!StringUtils.isEmpty(sAttribName))
            {
                if (null != sfe)
                {
                    sAttribNameString = sfe.toString(m_ctx);
                }
                else
                {
                    sAttribNameString = sAttribName;
                }
            }
            String oldValue = "";
            // For the PATTERN facet every stored value is checked against precision; the first
            // value whose NumberUtils.getPrecision exceeds it ends the whole update with a
            // precision error, leaving the remaining attributes untouched.
            if (sfe != null && sfe.num == SchemaFacetEnum.PATTERN)
            {// Validate that no value of this attribute is more precise than the precision
                ArrayList al = getINode().getAttributeValues(sAttribName);
                int size = al.size();
                for (int j = 0; j < size; j++)
                {
                    if (NumberUtils.getPrecision((String) al.get(j)) > precision)
                    {
                        errorOccurred = true;
                        ret += m_ctx
                                .getMessage(ResourceList.SPEC_INFO_ERROR_NUM_ENUM_PRECISION, new Object[]
                                { Integer.toString(precision) });
                        return ( StringUtils.isEmpty(ret)? "" : UtilBean.showResult(m_ctx, ret));
                    }
                }
            }
            String fieldName = "_FIELD_" + sAttribName;
            // Only attributes the node already has are read from the request; a field for an
            // attribute the node lacks is never looked at.
            String value = request.getParameter(fieldName);

            // Currency values keep only their first three characters, so a submitted value must be
            // at least that long. An empty or missing value becomes the marker 'NONE' so it passes
            // the emptiness check below, where it is turned back into an empty string.
            if (sAttribName.equals("CURRENCY"))
            {
                if (!("".equals(value) || value == null))
                {
                    // keep only the three-letter currency code
                    String temValue = value;
                    value = temValue.substring(0, 3);
                }
                else
                {
                    value = "NONE";
                }
            }
            // Unchecked checkboxes send no parameter, so a missing value for these two is written
            // as 'FALSE' instead of being skipped.
            if ( (sAttribName.equals("DATEONLY") || sAttribName.equals("SINGLE_LINE_STRING")) && ("".equals(value) || value == null) )
            {
                // if the attribute is checkbox related the null value should be changed into to false.
                value = "FALSE";
            }
            // Any other attribute without a submitted value keeps its stored value.
            if (!StringUtils.isEmpty(value))
            {
                if (sAttribName.equals("CURRENCY") && "NONE".equals(value))
                    value = "";
                if ("rem_node".equals(doit)
                        && SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName)
                        && BasicTypeEnum.GROUPING_ENUM.db.equals(value))
                {
                    continue; // we're getting rid of the type being grouping so don't write it out
                }
                // The old value is read before any write so that messages and rollbacks below can
                // use it.
                oldValue = getINode().getAttributeValue(sAttribName);
                if ("rem_node".equals(doit)
                        && SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName)
                        && BasicTypeEnum.GROUPING_ENUM.db.equals(value)
                        && BasicTypeEnum.STRING_ENUM.db.equals(oldValue))
                {
                    continue; // we're getting rid of the type being grouping
                    // so don't write it out
                }
                boolean changed = false;
                if (SchemaFacetEnum.CURRENCY_ENUM.num == sfe.num)
                {
                    // A code missing from the company currency list only adds a warning; the value
                    // is stored anyway.
                    String strSymbolvalue = LocaleUtils.getStrCompanyCurrency();
                    if (strSymbolvalue.indexOf(value) == -1)
                    {
                        ret += m_ctx.getMessage(ResourceList.SPEC_INFO_CURRENCY_ERROR, new Object[]
                        { value });
                    }
                    if (oldValue == null)
                        oldValue = "";
                    // The value is stored only when it differs; addToAttributeValues reports
                    // whether the node actually changed.
                    if (!oldValue.equals(value))
                        changed = getINode().addToAttributeValues(sAttribName, value);

                    if (changed)
                    {
                        // A new currency sets the precision that the PRECISION facet applies later
                        // in this loop, e.g. 'JPY' gives 0 and 'EUR' gives 2 fraction digits. This
                        // depends on the sorted order visiting the currency facet before the
                        // precision facet.
                        if (!"".equals(value))
                        {
                            Currency currency = Currency.getInstance(value);
                            if (currency != null)
                                defaultPrecision = Integer.toString(currency.getDefaultFractionDigits());
                        }
                        isCurrencySymbolChanged = true;
                        changedCurrencySymbol = value;
                    }
                }
                else if (SchemaFacetEnum.DEFAULT_VALUE_ENUM.num == sfe.num)
                {
                    try
                    {
                        String _value = "";
                        // Default values of number-like types are parsed from the user's locale
                        // into canonical strings, and getNodeDetail formats them back for display.
                        // Integer nodes use the integer parser with no precision; other types are
                        // stored exactly as typed.
                        if ((m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM) || (m_node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM)
                                || (m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM))
                        {
							_value = NumberGlobalizationHelper.parseLocalizedNumberString(value, precision,
									m_ctx.getLocaleContext().getLocale()).toString();
                        }
                        else if (m_node.getBasicType() == BasicTypeEnum.INTEGER_ENUM)
                        {
                            _value = NumberGlobalizationHelper.parseLocalizedIntegarString(value, m_ctx.getLocaleContext().getLocale()).toString();
                        }
                        else
                        {
                            _value = value;
                        }
                        changed = getINode().addToAttributeValues(sAttribName, _value);
                    }
                    catch (Exception e)
                    {
                        // Any parse or store failure puts the old value back and ends the update
                        // with an input type error naming the attribute, the value and the path.
                        getINode().setAttributeValue(sAttribName, oldValue);
                        return UtilBean.showResult(m_ctx, m_ctx.getMessage(
                                        ResourceList.SPEC_INFO_ERROR_INPUT_TYPE,
                                        new Object[] { StringUtils.escapeForHTML(sAttribNameString),
                                                StringUtils.escapeForHTML(value), StringUtils.escapeForHTML(getPath()) }));
                    }
                }
				else if (SchemaFacetEnum.PRECISION_ENUM.num == sfe.num) {
					// Missing old or new precision is treated as an empty string so the comparison
					// below can run.
					if (oldValue == null)
						oldValue = "";
					if (value == null)
						value = "";
					// A currency change earlier in this loop forces the precision to that
					// currency's default, overriding the submitted precision; the write happens
					// here and changed reuses its result below.
					if (isCurrencySymbolChanged) {
						isDefaultCurrencyPrecisionChanged = getINode().addToAttributeValues(sAttribName,
								defaultPrecision);
						value = defaultPrecision;
					}
					if (!oldValue.equals(value)) {
						try {
							int iPrecision = Integer.parseInt(value);
							// Negative precision is rejected and the old value restored.
							if (iPrecision < 0) {
								getINode().setAttributeValue(sAttribName, oldValue);
								return UtilBean.showResult(m_ctx, m_ctx
										.getMessage(ResourceList.SPEC_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR));
							}
							// handle spec is used check...
							if ((!"".equals(oldValue)) && (iPrecision < Integer.parseInt(oldValue))
									&& (getINode().getId() != -1)) {
								MutableSpec spc = (MutableSpec) getSpec();

								// Lowering the precision of a stored node (id not -1) in a spec
								// that is in use is refused, e.g. old '4' to new '2', and the old
								// value is restored. When the drop came from a currency change,
								// the message names the currency and its default precision.
								if (spc != null && spc.isUsed()) {
									getINode().setAttributeValue(sAttribName, oldValue);
									if (isDefaultCurrencyPrecisionChanged) {
										ret += m_ctx.getMessage(
												ResourceList.SPEC_INFO_DEFAULT_PRECISION_CHANGED_ERROR, new Object[] {
														changedCurrencySymbol, defaultPrecision });

										return UtilBean.showResult(m_ctx, ret);

									}
									else {
										return UtilBean.showResult(m_ctx, ret
												+ m_ctx.getMessage(ResourceList.SPEC_INFO_USED_SPEC));
									}
								}
							}
							// With a currency change the precision was already written above, so
							// changed mirrors that write instead of writing a second time.
							if (isCurrencySymbolChanged)
								changed = isDefaultCurrencyPrecisionChanged;
							else
								changed = getINode().addToAttributeValues(sAttribName, value);

						}
						catch (NumberFormatException e) {
							// A non-integer precision restores the old value and ends the update
							// with the range error.
							getINode().setAttributeValue(sAttribName, oldValue);
							return UtilBean.showResult(m_ctx, m_ctx
									.getMessage(ResourceList.SPEC_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR));
						}
					}
				}
                else {
                    changed = getINode().addToAttributeValues(sAttribName, value);
                }
                // Only real changes produce messages; type and lookup table values are converted
                // to readable names first.
                if (changed)
                {
                    if (SchemaFacetEnum.TYPE_ENUM.db.equals(sAttribName))
                    {
                        value = BasicTypeEnum.getEnumFromDbName(value).toString(m_ctx);
                        typeChanged = true;
                    }
                    else if (SchemaFacetEnum.LOOKUP_TABLE_ENUM.db.equals(sAttribName))
                    {
                        // Lookup table values are catalog ids. The new and old ids are both
                        // resolved to catalog names for the message; an old id with no catalog
                        // shows as 'undefined', and a new id with no catalog keeps the raw id.
                        int id = StringUtils.checkInt(value, Checks.CATALOG_ID_DEFAULT_VALUE);
                        DbContainer genLkp = GenCtgCtgCatalogTable.getById(m_ctx.getDBContext(), m_ctx.getCompanyId(), id);
                        if (null != genLkp)
                        {
                            value = genLkp.getName();
                        }
                        if (oldValue != null)
                        {
                            int oldIntValue = StringUtils.checkInt(oldValue, Checks.CATALOG_ID_DEFAULT_VALUE);
                            DbContainer genCtg = GenCtgCtgCatalogTable.getById(m_ctx.getDBContext(), m_ctx.getCompanyId(), oldIntValue);
                            if (null == genCtg)
                            {
                                oldValue = "undefined";
                            }
                            else
                            {
                                oldValue = genCtg.getName();
                            }
                        }
                    }
                    // For the type facet the new value shown is the readable label while the old
                    // value stays the stored db code.
                    ret += m_ctx.getMessage(
                            ResourceList.SPEC_INFO_ATTRIBUTE_MODIFIED_FOR_PATH,
                            new Object[]
                                      { StringUtils.escapeForHTML(sAttribNameString),
                                StringUtils.escapeForHTML(value),
                                        StringUtils.escapeForHTML(oldValue),
                                        StringUtils.escapeForHTML(getPath())
                            });
                }
            }
        }
        // After a type change, types that need a companion attribute get a reminder when it is
        // still missing: enumerations need values, lookup tables a table, currency a currency
        // code. Nothing is added automatically.
        if (typeChanged)
        {
            if (BasicTypeEnum.NUMBER_ENUMERATION_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if (getINode().getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db).size() == 0)
                {
                    ret += m_ctx.getMessage(ResourceList.SPEC_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.NUMBER_ENUMERATION_ENUM.toString(m_ctx), StringUtils.escapeForHTML(getPath()) });

                }
            }
            if (BasicTypeEnum.STRING_ENUMERATION_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if (getINode().getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db).size() == 0)
                {
                    ret += m_ctx.getMessage(ResourceList.SPEC_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.STRING_ENUMERATION_ENUM.toString(m_ctx), StringUtils.escapeForHTML(getPath()) });

                }
            }
            if (BasicTypeEnum.LOOKUP_TABLE_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if (getINode().getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db) == null)
                {
                    ret += m_ctx.getMessage(ResourceList.SPEC_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.LOOKUP_TABLE_ENUM.toString(m_ctx), StringUtils.escapeForHTML(getPath()) });

                }
            }
            if (BasicTypeEnum.CURRENCY_ENUM.db.equals(getINode().getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db)))
            {
                if (getINode().getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) == null)
                {
                    ret += m_ctx.getMessage(ResourceList.SPEC_INFO_ADDING_ATTRIBUTE_TO_PATH, new Object[]
                    { BasicTypeEnum.CURRENCY_ENUM.toString(m_ctx), StringUtils.escapeForHTML(getPath()) });

                }
            }
        }
        // Display names are applied only for localized specs, matching the per-locale fields
        // getNodeDetail renders.
        if (getINode().getSpec().isLocalized())
        {
            handleNodeLocalizationInformation(request);
        }
        return (StringUtils.isEmpty(ret) ? "" : UtilBean.showResult(m_ctx, ret));
    } // updateAttributes(HttpServletRequest)

    /**
     * Wraps the text from _removeNode as a result block, also when the removal was refused.
     */
    public String removeNode(IMutableNode node) throws AustinException
    {
        return UtilBean.showResult(m_ctx, _removeNode(node));
    }

    /**
     * Removes node from its spec unless a cta row named PATH_ATTRIBUTE holds its id as the value,
     * and returns the message to show. A null node yields an empty string and nothing is removed.
     */
    protected String _removeNode(IMutableNode node) throws AustinException{
        String ret = "";

        if (null == node)
        {
            return ret;
        }
        int iNodeId = node.getId();
        IMutableSpec spc = (IMutableSpec) node.getSpec();

        // check whether node is not associated as path attribute

		String query = "select cta_value from cta where cta_name='PATH_ATTRIBUTE' and cta_value='" + iNodeId + "'";
		// The node id goes into the query as a quoted string, so id 57 matches cta_value='57'; any
		// matching row blocks the deletion.
		String[] pathAttrs = (String[]) m_ctx.getDBContext().newQuery(query).execute(String1DProcessor.inst());
		if (pathAttrs.length > 0) {
			// This refusal text is built here rather than taken from the resource list, so it is
			// not localized.
			return "Cannot delete " + node.getPath() + " as it is associated as a path attribute.";
		}

        spc.removeNode(node.getPath());

        return m_ctx.getMessage(ResourceList.SPEC_INFO_REMOVED_THE_NODE) + StringUtils.escapeForHTML(node.getPath())+"<br>"+ ret;
    }

    /**
     * builds the form used to add a new child node to the current node.
     * @param request
     * @return the form html
     */
    public String getAddNode(HttpServletRequest request)
    {
        // Two columns: the name field and the action buttons.
        String[] row = new String[]
        { " " + m_ctx.getMessage(ResourceList.GENERAL_INFO_NAME),
                " " + m_ctx.getMessage(ResourceList.CATALOG_INFO_ACTION) };
        String header = m_ctx.getMessage(ResourceList.SPEC_INFO_ADD_ATTRIBUTE, new Object[]
        { StringUtils.escapeForHTML(getINode().getName()) });
        TableBean addTable = new TableBean(request, subMenu, header, row.length, null,
                null, null);
        Form _form = new Form(m_ctx, "node_action_form");
        // The text field is named node_attr_value, the parameter addChildNode reads as the new
        // node's name.
        InputCtrl _inputCtrl = new TextInputCtrl("node_attr_value", "", 50);
        _form.addCtrl(_inputCtrl);
        _inputCtrl.addValidator(new RequiredValidator(_inputCtrl, m_ctx
                .getMessage(ResourceList.SPEC_INFO_FIELD_MUST_HAVE_VALUE)));

        // invalidChar is the character list shown in the error message, while pattern is what the
        // validator receives; the two differ only by an extra escaped backslash at the end of
        // pattern.
        String invalidChar = "[]{}:\\\\/\"'#@<>,*|";
        String pattern = "[]{}:\\\\/\"'#@<>,*|\\\\";
        _inputCtrl.addValidator(new StringValidator( _inputCtrl, m_ctx.getMessage(
                ResourceList.GENERIC_ERROR_INVALID_NAME,
                new String [] { m_ctx.getMessage(ResourceList.WORKFLOW_INFO_NODE),
                        invalidChar }), pattern ));

        InputCtrl popup = null;
        try
        {
            // The popup URL carries the path escaped with entities and then URL-encoded in
            // Const.CHARSET_VALUE; an encoding failure only prints a stack trace.
            popup = new PopUpInputCtrl("?nodepath=" + URLEncoder.encode(StringUtils.escapeWithEntities(getPath()), Const.CHARSET_VALUE),
                    "x", ResourceList.PAGE_OBJ_SUB_SPEC_POPUP);
        }
        catch(UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        ((PopUpInputCtrl) popup).setSizes(400, 400, 50, 50, true, true);
        _form.addCtrl(popup);
        row[0] = "<input type=hidden name'node_attr_name' value='new_node_name'>\n"
                + _inputCtrl.toString()
                + "";
        SpecTypeEnum ste = getINode().getSpec().getSpecType();
        // The add button runs the form's JavaScript check first and calls add_new_node with the
        // escaped path only if it passes; returning false stops the browser from submitting by
        // itself.
        row[1] = UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage( ResourceList.SPECS_IMAGE_ADD_SPEC_NODE ) , "", -1, -1, "absmiddle", new StringBuilder().append("onclick='").append("if (").append(_form.getJSCheckFunction()).append(") ").append("{ add_new_node(\"").append(StringUtils.escapeForHTMLNoPreserve(getPath())).append("\") }; return false;'").toString(), false, null);

        // The sub spec popup icon is offered only for spec types other than SUB_SPEC,
        // SCRIPT_INPUT_SPEC, LKP_SPEC, MKT_SPEC and FILE_SPEC, and only when the enable_subspecs
        // configuration value is exactly 'yes'.
        if (!((SpecTypeEnum.SUB_SPEC_ENUM == ste) || (SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM == ste)
                || (SpecTypeEnum.LKP_SPEC_ENUM == ste) || (SpecTypeEnum.MKT_SPEC_ENUM == ste) || (SpecTypeEnum.FILE_SPEC_ENUM == ste)))
        {
            // check the configuration to see if this is allowed or not.
            if ("yes".equals(Configuration.getValue("enable_subspecs")))
            {
                String icon = m_ctx.getImage(ResourceList.SPECS_IMAGE_ADD_SUBSPEC_NODE).toString(-1, -1, "absmiddle") + "";
                row[1] += ((PopUpInputCtrl)popup).toString(icon);
            }
        }
        addTable.addRow(row);
        StringBuffer sb = new StringBuffer();
        // JS check for the validity of values entered
        sb.append("<script language=\"JavaScript\">\n");
        sb.append(_form.getJSValidationCode());
        sb.append("</script>\n");
        // Hidden fields carry the node's id and path plus an empty sub_spec_id, the parameter
        // addChildNode checks to choose between copying a sub spec and creating a named child.
        return addTable.displayTable() + sb.toString() + "\n" + "<input type=hidden name='sub_spec_id' value=''>" + "\n"
                + "<input type=hidden name='detail_node_id' value='" + getId() + "'>" + "\n"
                + "<input type=hidden name='detail_node_path' value='" + StringUtils.escapeForHTML(getPath()) + "'>";
    }

    /**
     * builds the locale selection table for the node's locales
     * @param request
     * @param _form
     * @return
     * @throws AustinException
     */
    public TableBean displayLocalizationTable(HttpServletRequest request, Form _form) throws AustinException
    {

        // The arrays are sized from the locale set before its null check, so the set must not be
        // null here; null entries are skipped, leaving trailing null slots in both arrays.
        Set locales = getINode().getLocales();
        String selected_locales = "";
        String[] texts_sel = new String[locales.size()];
        String[] values_sel = new String[locales.size()];
        if (null != locales)
        {
            int i = 0;
            Iterator loc_iter = locales.iterator();
            while (loc_iter.hasNext())
            {
                Locale loc = (Locale) loc_iter.next();
                if (null != loc)
                {
                    texts_sel[i] = loc.getDisplayLanguage() + " - " + loc.getDisplayCountry() + " (" + loc.toString() + ")";
                    values_sel[i] = loc.toString();
                    // Builds the comma-joined list for the selected_locales hidden field, e.g.
                    // 'en_US,fr_FR'.
                    selected_locales += (StringUtils.isEmpty(selected_locales) ? "" : ",") + loc.toString();
                    i++;
                }
            }
        }
        TableBean table1 = new TableBean(request, subMenu, "", 1, null, null, "width=100%");
        table1.setType(1);

        String[] cols = new String[1];
        String template;
        // The read-only template has only placeholder {0}; every add below except the selected
        // list is skipped when read-only, so that list fills {0}.
        if (isReadOnly())
        {
            template = "\n" + "<table width='100%'>" + "\n" + "   <tr>" + "\n" + "       <td>" + "\n"
                    + "           <table width='100%'>" + "\n" + "              <tr>" + "\n" + "                  <td>" + m_ctx.getMessage(
                            ResourceList.SPEC_INFO_SELECTED_BOLD) + "</td>" + "\n" + "              </tr>"
                    + "\n" + "              <tr>"
                    + "\n" + "                  <td>{0}</td>" + "\n" + "              </tr>" + "\n" + "           </table>"
                    + "\n" + "      </td>" + "\n" + "   </tr>" + "\n" + "</table>";
        }
        else
        {
            // Placeholders are filled in the order objects are added: {0} languages, {1}
            // countries, {2} remove, {3} add, {4} set default, {5} selected list, {6} default
            // locale display, {7} hidden inputs. Reordering any add below shifts the layout.
            template = "\n" + "<table width='100%'>"
                    + "\n"
                    + "   <tr>"
                    + "\n"
                    + "       <td valign=top>"
                    + "\n"
                    + "           <table width='100%'>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td>"
                    + m_ctx.getMessage( ResourceList.SPEC_INFO_LANGUAGES_BOLD) + "</td>"
                    + "\n"
                    + "                  <td>" + m_ctx.getMessage(ResourceList.SPEC_INFO_COUNTRIES_BOLD) + "</td>" + "\n"
                    + "              </tr>" + "\n" + "              <tr>" + "\n" + "                  <td>{0}</td>" + "\n"
                    + "                  <td>{1}</td>" + "\n" + "              </tr>" + "\n" + "           </table>" + "\n"
                    + "       </td>"
                    + "\n"
                    + "       <td><center>{2}</center><br><center>{3}</center><br><center>{4}</center></td>"
                    + "\n"
                    + "       <td valign=top>"
                    + "\n"
                    + "           <table width='100%' border=\"0\" cellspacing=\"0\" cellpadding=\"0\">"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td>"
                    + m_ctx.getMessage( ResourceList.SPEC_INFO_SELECTED_BOLD) + "</td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td><center>{5}</center><br>" + m_ctx.getMessage( ResourceList.SPEC_INFO_DEFAULT_LOCALE_COLON) + "<br>{6}<br><center>{7}</center></td>"
                    + "\n" + "              </tr>" + "\n" + "           </table>" + "\n" + "      </td>" + "\n" + "   </tr>" + "\n"
                    + "</table>";
        }
        ArrayList objects = new ArrayList(8);

        SelectInputCtrl ctrl_languages = new SelectLanguageCtrl(m_ctx, "languages");
        ctrl_languages.setStyle(2);
        ctrl_languages.setSorted(false);
        ctrl_languages.setSize(10);
        ctrl_languages.setWidth("200 px");
        if (!isReadOnly())
        {
            objects.add(ctrl_languages);
        }
        SelectInputCtrl ctrl_countries = new SelectCountryCtrl(m_ctx, "countries");
        ctrl_countries.setStyle(2);
        ctrl_countries.setSorted(false);
        ctrl_countries.setSize(10);
        ctrl_countries.setWidth("200 px");
        if (!isReadOnly())
        {
            objects.add(ctrl_countries);
        }
        if (!isReadOnly())
        {
            // Remove button script: when options are selected, it clears both default locale
            // fields if valueSelected reports the default among them and calls
            // removeMultipleSelectedOption; it then refreshes selected_locales through flatten and
            // returns false so nothing is submitted.
            objects.add(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getMap(ResourceList.PER_MAP_REMOVE), new StringBuilder().append("onclick='").append("  if (anyOptionsSelected(document.").append(_form.getName()).append(".locale_selection)) ")
                    .append(" {").append("    if (valueSelected(document.").append(_form.getName()).append(".locale_selection, ").append("                      document.").append(_form.getName()).append(".default_locale.value)) ")
                    .append("    {").append("       document.").append(_form.getName()).append(".default_locale_display.value = \"\"; ").append("       document.").append(_form.getName()).append(".default_locale.value = \"\"; ")
                    .append("    }").append("    removeMultipleSelectedOption(document.").append(_form.getName()).append(".locale_selection); ").append(" }").append(" document.").append(_form.getName()).append(".selected_locales.value = ")
                    .append("    flatten(document.").append(_form.getName()).append(".locale_selection, \",\"); ").append(" return false' ").toString(), false));
        }
        if (!isReadOnly())
        {
            // Add button script passes the languages, countries and locale_selection lists to
            // copyOptionHorizLocalization and then refreshes selected_locales.
            objects
                    .add(UtilBean
                            .getSubmitButtonJS(m_ctx, m_ctx.getMap(ResourceList.PER_MAP_ADD), new StringBuilder()
                            .append("onclick='").append("  copyOptionHorizLocalization(").append("      document.").append(_form.getName()).append(".languages, ")
                            .append("     document.").append(_form.getName()).append(".countries, ").append("     document.").append(_form.getName()).append(".locale_selection); ")
                            .append(" document.").append(_form.getName()).append(".selected_locales.value = ").append("    flatten(document.").append(_form.getName()).append(".locale_selection, \",\"); ")
                            .append(" return false' ").toString(), false));
        }
        if (!isReadOnly())
        {

            // Set default script does the same copy, then puts the text and value of the selected
            // entry into default_locale_display and default_locale and refreshes selected_locales.
            objects.add(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getMap(ResourceList.ELEMENT_MAP_SET_DEFAULT), new StringBuilder()
                    .append("onclick='").append("  copyOptionHorizLocalization(").append("      document.").append(_form.getName()).append(".languages, ").append("     document.")
                    .append(_form.getName()).append(".countries, ").append("     document.").append(_form.getName()).append(".locale_selection); ").append(" document.").append(
                            _form.getName()).append(".default_locale_display.value = ").append("     document.").append(_form.getName()).append(".locale_selection.options[document.")
                    .append(_form.getName()).append(".locale_selection.selectedIndex].text;").append(" document.").append(_form.getName()).append(".default_locale.value = ")
                    .append("     document.").append(_form.getName()).append(".locale_selection.options[document.").append(_form.getName()).append(".locale_selection.selectedIndex].value;")
                    .append(" document.").append(_form.getName()).append(".selected_locales.value = ").append("    flatten(document.").append(_form.getName())
                    .append(".locale_selection, \",\"); ").append(" return false' ").toString(), false));
        }
        // Lists the node's current locales; in read-only mode it is still shown but disabled.
        SelectInputCtrl ctrl_selected = new SelectInputCtrl(m_ctx, "locale_selection", texts_sel, values_sel);
        ctrl_selected.setDisplayNoOptionsMessage(false);
        ctrl_selected.setStyle(2);
        ctrl_selected.setSorted(false);
        ctrl_selected.setSize(8);
        ctrl_selected.setWidth("100%");
        ctrl_selected.setDisabled(isReadOnly());
        objects.add(ctrl_selected);

        // The spec's default locale, null when unset; the display field shows its language and
        // country names in the JVM default locale, since getDisplayLanguage and getDisplayCountry
        // are called without an argument.
        String default_locale = StringUtils.checkString(getINode().getSpec().getAttributeValue(SpecAttributeEnum.DEFAULT_LOCALE_ENUM.db),
                null);
        Locale default_locale_obj = null != default_locale ? LocaleUtils.getLocaleFromLocaleString(default_locale) : null;
        TextInputCtrl default_locale_display = new TextInputCtrl("default_locale_display", (null != default_locale_obj ? default_locale_obj
                .getDisplayLanguage()
                + " - " + default_locale_obj.getDisplayCountry() : ""), 40);
        default_locale_display.setMaxLength(100);
        default_locale_display.setEditable(false);
        _form.addCtrl(default_locale_display);
        // Validators are registered on the form even in read-only mode, where this field is not
        // placed in the template.
        default_locale_display.addValidator(new RequiredValidator(default_locale_display, m_ctx
                .getMessage(ResourceList.SPEC_INFO_FIELD_MUST_HAVE_VALUE)));

        String invalidChar =  "[]{}:\\\\/\"'#@<>,*|";
        String pattern =  "[]{}:\\\\/\"'#@<>,*|";
        default_locale_display.addValidator(new StringValidator( default_locale_display, m_ctx.getMessage(
                ResourceList.GENERIC_ERROR_INVALID_NAME,
                new String [] { m_ctx.getMessage(ResourceList.SPEC_INFO_DEFAULT_LOCALE),
                        invalidChar }), pattern ));
        if (!isReadOnly())
        {
            objects.add(default_locale_display);
        }
        // default_locale and selected_locales carry the choices back in the request;
        // handleSpecAttributes reads default_locale and passes the same request to
        // LocaleUtils.handleLocalesForSpec.
        String default_locale_ctrl = "" + "\n"
                + "<input name=\"default_locale\" type=\"hidden\" value=\"" + StringUtils.escapeForHTML(String.valueOf(default_locale)) + "\">" + "\n"
                + "<input name=\"selected_locales\" type=\"hidden\" value=\"" + selected_locales + "\">";
        if (!isReadOnly())
        {
            objects.add(default_locale_ctrl);
        }
        // MessageFormat inserts each object's string form into its placeholder in the template.
        cols[0] = MessageFormat.format(template, objects.toArray(new Object[0]));
        table1.addRow(cols);

        return table1;
    }

    /**
     * used to display available localized information for a node.
     * @param request
     * @param _form
     * @return
     */
    public TableBean displayNodeLocalizationDetail(HttpServletRequest request, Form _form)
    {
        TableBean table1 = new TableBean(request, subMenu, "", 2, new String[]
        { m_ctx.getMessage(ResourceList.SPEC_INFO_LOCALE),
                m_ctx.getMessage(ResourceList.SPEC_INFO_DISPLAY_NAME) }, null, "width=100%");

        try
        {
            String[] cols = new String[2];

            // One row per non-null locale; each text field is named '<locale>_display_name', the
            // name handleNodeLocalizationInformation reads back, e.g. 'de_DE_display_name'.
            Set locales = getINode().getLocales();
            if (null != locales)
            {
                Iterator loc_iter = locales.iterator();
                while (loc_iter.hasNext())
                {
                    Locale loc = (Locale) loc_iter.next();
                    if (null != loc)
                    {
                        String display_name = StringUtils.checkString(getINode()
                                .getAttributeValue(loc.toString() + "_display_name"), "");
                        TextInputCtrl ctrl_display_name = new TextInputCtrl(loc.toString() + "_display_name", display_name);
                        ctrl_display_name.setEditable(!isReadOnly());
                        ctrl_display_name.setLength(50);

                        _form.addCtrl(ctrl_display_name);
                        ctrl_display_name.addValidator(new RequiredValidator(ctrl_display_name,m_ctx
                                        .getMessage(ResourceList.SPEC_INFO_FIELD_MUST_HAVE_VALUE)));
                        String invalidChar =  "[]{}:\\\\/\"'#@<>,*|";
                        String pattern =  "[]{}:\\\\/\"'#@<>,*|";
                        ctrl_display_name.addValidator(
                                        new StringValidator( ctrl_display_name, m_ctx.getMessage( ResourceList.GENERIC_ERROR_INVALID_NAME,
                                                                                                  new String [] { m_ctx.getMessage(ResourceList.SPEC_INFO_DISPLAY_NAME),
                                                                                              invalidChar }), pattern ));
                        // The locale column is named in the editing user's locale, e.g. fr_FR
                        // shown to an English user as 'French (France)'.
                        cols[0] = loc.getDisplayName(m_ctx.getLocaleContext().getLocale());
                        cols[1] = ctrl_display_name.toString();
                        table1.addRow(cols);
                    }
                }
            }
        }
        catch(Exception e)
        {
            // A failure is logged and the rows built so far are returned.
            logger.error("Exception occured", e);
        }
        return table1;
    }

    /**
     * Empty hook called by getSpecDetails between the localized toggle row and the localization
     * row, where a subclass can add its own rows.
     */
    public void _getSpecDetails(TableBean detailTable, HttpServletRequest request)
    {

    }

    /**
     * Builds the root node's detail table: spec type, a localized toggle for localizeable specs,
     * hook rows, and locale selection or a read-only locale view for localized specs. Returns null
     * on AustinException.
     */
    public TableBean getSpecDetails(Form _form, HttpServletRequest request)
    {
        try
        {
            String[] row_2c = new String[]
            { "", "" };
            String disabled = isReadOnly() ? " disabled " : " ";

            String header = m_ctx.getMessage(ResourceList.SPEC_INFO_DETAILS_FOR, new Object[]
            { StringUtils.escapeForHTML(getINode().getSpec().getName()) });
            TableBean detailTable = new TableBean(request, subMenu, header, row_2c.length, null,
                    null, null);
            SpecTypeEnum ste = getINode().getSpec().getSpecType();
            row_2c[0] = m_ctx.getMessage(ResourceList.SPEC_INFO_SPEC_TYPE);
            row_2c[1] = ste.toString(m_ctx);
            detailTable.addRow(row_2c);

            if (getINode().getSpec().isLocalizeable())
            {
                row_2c[0] = m_ctx.getMessage(ResourceList.SPEC_INFO_LOCALIZED);
                // The checkbox does not submit its own state: a click sends _set_localized or
                // _unset_localized, picked from the current state, to perform_node_action and
                // returns false.
                row_2c[1] = "<input type=checkbox name=\"localized_" + StringUtils.escapeForHTML(getName()) + "\""
                        + (getINode().getSpec().isLocalized()? " checked " : " ")
                        + disabled
                        + " onclick='perform_node_action(\""
                        + (getINode().getSpec().isLocalized() ? "_unset_localized" : "_set_localized")
                        + "\", \"" + StringUtils.escapeForHTMLNoPreserve(getPath()) + "\"); return false;'>";
                detailTable.addRow(row_2c);
            }
            _getSpecDetails(detailTable, request);

            if (getINode().getSpec().isLocalized())
            {
                row_2c[0] = m_ctx.getMessage(ResourceList.SPEC_INFO_LOCALIZATION_INFORMATION);
                if (isReadOnly())
                {
                    row_2c[1] = LocaleUtils.viewLocalesForSpec(getINode().getSpec());
                }
                else
                {
                    row_2c[1] = LocaleUtils.selectLocalesForSpec(_form.getName(), getINode().getSpec());
                }
                detailTable.addRow(row_2c);
            }
            return detailTable;
        }
        catch(AustinException e)
        {
            return null;
        }
    }

    /**
     * Builds the full detail panel for this node as HTML plus a validation script and hidden
     * fields. It marks the node processed so toString bolds its label, and makes shared nodes
     * read-only for this render and every later one. Errors met while formatting values are shown
     * beneath the table.
     */
    public String getNodeDetail(HttpServletRequest request, boolean processed)throws AustinException{
        m_node.setProcessed(true);
        // if this node is a shared node that is existing, then set it
        // read-only
        boolean sharedNode = m_node.isSharedNode();
        if (sharedNode)
        {
            setReadOnly();
        }
        String formName = "node_action_form";
        Form _form = new Form(m_ctx, formName);
        String ret = "";

        TableBean detailTable;
        if (isRoot())
        {
            detailTable = getSpecDetails(_form, request);
        }
        else
        {
            String[] row_3c = new String[]
            { " " + m_ctx.getMessage(ResourceList.GENERAL_INFO_TYPE) + " ",
                    " " + m_ctx.getMessage(ResourceList.GENERAL_INFO_VALUE) + " ",
                    " " + m_ctx.getMessage(ResourceList.CATALOG_INFO_ACTION) + " " };
            String header = m_ctx.getMessage(ResourceList.SPEC_INFO_DETAILS_FOR, new Object[]
            { StringUtils.escapeForHTML(getINode().getName()) });
            detailTable = new TableBean(request, subMenu, header, row_3c.length, null,
                    null, null);
            // add fields for the name
            int length = 20;

            // The field is named _FIELD_name, which updateAttributes reads as the rename request.
            InputCtrl nameInputCtrl = new TextInputCtrl("_FIELD_name", getINode().getName(), length);
            _form.addCtrl(nameInputCtrl);

            // can't change name if we're a "local" node
            if (isReadOnly() || m_node.isLocaleNode() || sharedNode)
            {
                ((TextInputCtrl)nameInputCtrl).setDisabled(true);
            }
            nameInputCtrl.addValidator(new RequiredValidator(nameInputCtrl, m_ctx
                            .getMessage(ResourceList.SPEC_INFO_FIELD_MUST_HAVE_VALUE)));

            row_3c[0] = m_ctx.getMessage(ResourceList.GENERAL_INFO_NAME);
            row_3c[1] = nameInputCtrl.toString();
            row_3c[2] = "";
            detailTable.addRow(row_3c);

            if (sharedNode)
            {
                // Add a new row for owning spec of the shared node
                int owningSpcId = m_node.getOwningSpecId();
                String name = m_ctx.getCatalogMgr().getSpecNameById(owningSpcId);

                row_3c[0] = m_ctx.getMessage(ResourceList.SPEC_INFO_OWNING_SPEC).toString();
                row_3c[1] = "<b>" + StringUtils.escapeForHTML(name) + "</b>";
                row_3c[2] = "";
                detailTable.addRow(row_3c);
            }
            HashMap hmNodeAttr = m_node.getAttributes();
            // process all node attribute names
            String[] aAttribNames = (String[]) hmNodeAttr.keySet().toArray(
                    Const.JAVA_LANG_STRING_EMPTY_ARRAY);
            // sort attributes for pretty display -- not required actually
            Arrays.sort(aAttribNames);
            // fill the table with new form info
            for (int i = 0; i < aAttribNames.length; i++)
            {
                String sAttribName = aAttribNames[i];
                Collection ctemp = (Collection) hmNodeAttr.get(sAttribName);
                HashSet alAttribValues = null;
                if (ctemp != null)
                    alAttribValues = new HashSet(ctemp);
                else
                    alAttribValues = new HashSet();
                String sAttribNameString = null;
                SchemaFacetEnum sfe = SchemaFacetEnum.getEnumFromDbName(sAttribName);
                if (!StringUtils.isEmpty(sAttribName))
                {
                    if (null != sfe)
                    {
                        sAttribNameString = sfe.toString(m_ctx);
                    }
                    else
                    {
                        sAttribNameString = sAttribName;
                    }
                }
                // Flag facets and structural facets hidden by isAttributeVisible get no row here;
                // the flags appear as checkboxes in getExtraDetailRow instead.
                if (isAttributeVisible(sAttribName))
                {
                    row_3c[0] = sAttribNameString;
                    String fieldName = "_FIELD_" + sAttribName;
                    // Stored number defaults are canonical strings; they are formatted in the
                    // user's locale, with the node's precision for non-integers, before display,
                    // and updateAttributes parses them back. Only the first value taken from the
                    // set is converted.
                    if ((SchemaFacetEnum.DEFAULT_VALUE_ENUM.num == sfe.num)
                            && ((m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM) ||
                                    (m_node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM) ||
                                    (m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) ||
                                    (m_node.getBasicType() == BasicTypeEnum.INTEGER_ENUM) ) )
                    {
                        String val_1 = null;
                        String val_2 = null;
                        if (alAttribValues.iterator().hasNext())
                        {
                            val_1 = (String) alAttribValues.iterator().next();
                            if (val_1 != null && val_1.length() > 0)
                            {
                                try
                                {
                                    if (m_node.getBasicType() == BasicTypeEnum.INTEGER_ENUM)
                                    {
                                        val_2 = NumberGlobalizationHelper.formatIntegerToLocalizedString(
                                                                new Double(val_1), m_ctx.getLocaleContext().getLocale());
                                    }
                                    else
                                    {
                                        val_2 = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                                new Double(val_1), m_node.getPrecision(), m_ctx.getLocaleContext().getLocale());
                                    }
                                    alAttribValues.remove(val_1);
                                    alAttribValues.add(val_2);
                                }
                                catch (Exception e)
                                {
                                    // A stored value that cannot be formatted is reported and then
                                    // cleared on the node to an empty string.
                                    ret += m_ctx.getMessage(
                                                    ResourceList.SPEC_INFO_ERROR_INPUT_TYPE,
                                                    new Object[] { StringUtils.escapeForHTML(sAttribNameString),
                                                            StringUtils.escapeForHTML(val_1), StringUtils.escapeForHTML(getPath()) });
                                    // Since there is problem with retrieving database value , we
                                    // set a empty string.
                                    getINode().setAttributeValue(sAttribName, "");
                                }
                            }
                        }
                    }
                    // NodeAttrCtrl renders the input for this facet; text returned by
                    // buildInputCtrl joins the other messages shown under the table.
                    NodeAttrCtrl ctrl = new NodeAttrCtrl(m_ctx, _form, fieldName, this, sfe, alAttribValues);
                    try
                    {
                        ret += ctrl.buildInputCtrl();
                    }
                    catch(UnsupportedEncodingException e)
                    {
                        logger.error("UnsupportedEncodingException occured" ,e);
                    }
                    row_3c[1] = ctrl.toString();
                    // No remove button for read-only views, shared nodes, required facets or the
                    // locale identifier; otherwise the button calls rem_node_detail with the path
                    // and the attribute's db name.
                    row_3c[2] = (isReadOnly() || sharedNode || isRequired(sAttribName)
                            || (sfe.num == SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.num) ? "" : UtilBean.getSubmitButtonJS(m_ctx,
                            m_ctx.getImage( ResourceList.SPECS_IMAGE_REMOVE_SPEC_NODE ) , "", -1, -1, "absmiddle",
                            new StringBuilder().append("onclick='").append("rem_node_detail(\"").append(StringUtils.escapeForHTMLNoPreserve(getPath())).append("\", \"").append(sAttribName).append("\"); return false;'").toString(), false,
                            null));

                    // skip the display name of a localized spec and the
                    // enumeration / lookup attributes of a localized node
                    if (!getINode().getSpec().isLocalized() || (SchemaFacetEnum.DISPLAY_NAME_ENUM != sfe))
                    {
                        // Rows skipped here are still built and validated; only addRow is left out
                        // for the display name of a localized spec and for enumeration and lookup
                        // facets on localized nodes.
                        if (!(((SchemaFacetEnum.STRING_ENUMERATION_ENUM == sfe)
                                || (SchemaFacetEnum.NUMBER_ENUMERATION_ENUM == sfe)
                                || (SchemaFacetEnum.LOOKUP_TABLE_ENUM == sfe)) && getINode().isLocalized()))
                        {
                            detailTable.addRow(row_3c);
                        }
                    }
                }
            }
            // Localized specs get a display name row: a per-locale editor for non-leaf nodes or
            // when the parent is not localized, otherwise the node's display name as plain text.
            if (getINode().getSpec().isLocalized() && !getINode().isLocaleNode())
            {
                row_3c[0] = m_ctx.getMessage(ResourceList.SPEC_INFO_DISPLAY_NAME);

                if (getINode().getSpec().isLocalized() && (!getINode().isLeaf() || !getINode().getParent().isLocalized()))
                {
                    row_3c[1] = displayNodeLocalizationDetail(request, _form).displayTable();
                }
                else
                {
                    row_3c[1] = getINode().getDisplayName();
                }
                row_3c[2] = "";

                detailTable.addRow(row_3c);
            }
            // attributes can only be added if we're not read only
            if (!(isReadOnly() || sharedNode) )
            {
                String[] tmp = new String[2];
                // Dropdown values are facet db names and labels their localized names,
                // index-aligned because both come from getValidNodeAttr.
                tmp[0] = UtilBean.dropDown(m_ctx, "new_node_attr_name", getValidNodeAttrValues(), getValidNodeAttrNames(), "", "");
                tmp[1] = UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage( ResourceList.SPECS_IMAGE_ADD_SPEC_NODE ) , "", -1, -1, "absmiddle",
                        "onclick='add_node_detail(\"" + StringUtils.escapeForHTMLNoPreserve(getPath()) + "\"); return false;'", false, null);
                detailTable.addRow(tmp, new int[]{2, 1});
            }

            int nodeId = m_node.getId();
            associations:
            {
                // Associations are offered only for stored nodes (id not -1), and for shared nodes
                // only when isNewSubNode finds a noh row for this spec and node.
                if (nodeId != -1 && (!sharedNode || !isNewSubNode(m_ctx, m_node.getSpec().getId(), nodeId)))
                {
                    IMutableSpec spec = (IMutableSpec) m_node.getSpec();
                    int specId = spec.getId();
                    SpecTypeEnum specType = spec.getSpecType();
                    String[] tmp = null;
                    // Primary and secondary specs go straight on to the attribute collection row;
                    // sub specs add a spec association row first; every other type leaves the
                    // labelled block, skipping both rows.
                    switch( specType.num )
                    {
                        case SpecTypeEnum.PRIMARY_SPEC:
                        case SpecTypeEnum.SECONDARY_SPEC:
                            break;

                        case SpecTypeEnum.SUB_SPEC:
                            tmp = new String[] {
                                    m_ctx.getMessage(ResourceList.SPEC_INFO_SPEC_ASSOCIATION).toString(),
                                    new EditSubNodeSpecAssociationsWA(m_ctx, specId, nodeId).getSubmit(true) } ;
                            detailTable.addRow(tmp, new int[] { 2, 1 });
                            break;

                        default:
                            // other spec types offer no associations
                            break associations;
                    }
                    // Grouping nodes get no attribute collection association.
                    if (m_node.getBasicType() != BasicTypeEnum.GROUPING_ENUM)
                    {
                        tmp = new String[] {
                            m_ctx.getMessage(ResourceList.SPEC_INFO_ATTR_COLLECTION_ASSOCIATION),
                            new EditNodeGroupAssociationsWA(m_ctx, specId, nodeId, m_node.getName()).getSubmit(true) } ;
                        detailTable.addRow(tmp, new int[] { 2, 1 });
                    }
                }
            }
            // The flag checkbox row comes last in the table for non-root nodes.
            getExtraDetailRow(detailTable);
        }
        StringBuffer sb = new StringBuffer();
        // JS check for the validity of values entered
        sb.append("<script language=\"JavaScript\">\n");
        sb.append(_form.getJSValidationCode());
        sb.append("</script>\n");
        // Gathered messages appear after the hidden fields; node_attr_name is the field
        // processRequest reads for the add_attr and rem_attr actions.
        String Error = StringUtils.isEmpty(ret) ? "" : UtilBean.showResult(m_ctx, ret);
        return detailTable.displayTable() + sb.toString() + "\n" + "<input type=hidden name='node_attr_name'>" + "\n"
                + "<input type=hidden name='detail_node_id' value='" + getId() + "'>" + "\n"
                + "<input type=hidden name='detail_node_path' value='" + StringUtils.escapeForHTMLNoPreserve(getPath()) + "'>" +
                Error;

	}

	/**
	 * @param ctx
	 * @param specId
	 * @param nodeId
	 * @return true if given node id is a new sub node.
	 * @throws AustinException
	 */
	private static boolean isNewSubNode(AustinContext ctx, int specId, int nodeId) throws AustinException {
		// Counts noh rows linking specId to nodeId whose version bounds straddle the fixed value
		// in the query; zero rows means the node is new to the spec. Both ids are concatenated
		// into the SQL as integers.
		IQuery q = ctx.getDBContext().newQuery("select count(1) from noh where noh_spec_id = " + specId + " and noh_child_node_id = " + nodeId
			+ " and noh_next_version_id >= 999999999 and noh_version_id <= 999999999");
		return ((int[])q.execute(Int1DProcessor.inst()))[0] == 0;
	}

  /**
   * Decides which facets get a row in getNodeDetail: unknown names and the flag facets that
   * getExtraDetailRow shows as checkboxes are hidden, maximum length is hidden on grouping nodes,
   * and locale nodes hide length, occurrence, type and occurrences-to-display facets.
   */
  public boolean isAttributeVisible(String attrName)
    {
        try
        {
            SchemaFacetEnum sfe = SchemaFacetEnum.getEnumFromDbName(attrName);
            if (null == sfe)
            {
                return false;
            }
            if (    (SchemaFacetEnum.UNIQUE_ENUM == sfe) ||
                    (SchemaFacetEnum.EDITABLE_ENUM == sfe) || 
                    (SchemaFacetEnum.LINK_TO_CATALOG_ENUM == sfe) || 
                    (SchemaFacetEnum.COUNTRY_CODE_ENUM  == sfe) ||
                    (SchemaFacetEnum.LANGUAGE_CODE_ENUM == sfe) ||
                    (SchemaFacetEnum.LOCALIZED_ENUM  == sfe) ||
                    (SchemaFacetEnum.HIDDEN_ENUM  == sfe) ||
                    (SchemaFacetEnum.NON_PERSISTED_ENUM  == sfe) || 
                    (SchemaFacetEnum.CASCADE_ENUM  == sfe) ||
		   			(SchemaFacetEnum.INDEXED_ENUM == sfe) 
                    )
            {
                return false;
            }
            if( (SchemaFacetEnum.MAXLENGTH_ENUM == sfe) && (BasicTypeEnum.GROUPING_ENUM == getINode().getBasicType()) )
            {
                return false;
            }
            if (getINode().isLocaleNode()
                    && ((SchemaFacetEnum.MAXLENGTH_ENUM == sfe) || (SchemaFacetEnum.MINLENGTH_ENUM == sfe)
                            || (SchemaFacetEnum.MAX_OCCURRENCE_ENUM == sfe) || (SchemaFacetEnum.MIN_OCCURRENCE_ENUM == sfe)
                            || (SchemaFacetEnum.TYPE_ENUM == sfe) || (SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM == sfe)))
            {
                return false;
            }
            return true;
        }
        catch(AustinException e)
        {
            // show the attribute if it cannot be checked
        }
        return true;
    }

    /**
     * Delete is offered for editable, non-root, non-locale, non-primary nodes; toString uses this
     * to decide whether to draw the remove button.
     */
    public boolean canDelete()
    {
        if (isReadOnly() || isRoot() || getINode().isLocaleNode())
        {
            return false;
        }
			else if (isPrimary())
				return false;
		else
			return true;
	}

	public boolean canAdd() {
		try {
			// Add is offered only on the root node, and only when it is editable, not a locale
			// node and not localized; any exception while checking means no add button.
			return (isReadOnly() || !isRoot() || (getINode().isLocaleNode()) || getINode().isLocalized()) ? false : true;
		} catch (Exception e) {
			return false;
		}
    } // canAdd()

    /**
     * Required facets get no remove button in getNodeDetail. Occurrence, maximum length, type and
     * the non-persisted rule are required for every node; dates also require the timezone default
     * and language code, numbers and currencies the bidi text type, scale and language code, and
     * categories the default value.
     */
    public boolean isRequired(String attrName)
    {
        SchemaFacetEnum sfe = SchemaFacetEnum.getEnumFromDbName(attrName);
        if ( SchemaFacetEnum.MIN_OCCURRENCE_ENUM == sfe
                || SchemaFacetEnum.MAXLENGTH_ENUM == sfe
                || SchemaFacetEnum.MAX_OCCURRENCE_ENUM == sfe
                || SchemaFacetEnum.TYPE_ENUM == sfe
                || SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM == sfe)
        {
            return true;
        }
        if (m_node.getBasicType() == BasicTypeEnum.DATE_ENUM)
        {
            return ((SchemaFacetEnum.TIMEZONE_DEFAULT == sfe.num) || (SchemaFacetEnum.LANGUAGE_CODE == sfe.num));
        }
        if (m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM || m_node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM)
        {
            return ((SchemaFacetEnum.BIDI_TYPEOFTEXT == sfe.num) || (SchemaFacetEnum.SCALE == sfe.num) || (SchemaFacetEnum.LANGUAGE_CODE == sfe.num));
        }
        if (m_node.getBasicType() == BasicTypeEnum.CATEGORY_ENUM)
        {
            return (SchemaFacetEnum.DEFAULT_VALUE == sfe.num);
        }
        return false;
    }

	/**
	 * Facets a user may add from the detail page; getValidNodeAttrNames and getValidNodeAttrValues
	 * derive index-aligned label and value arrays from it, so this order is the dropdown order.
	 */
	public SchemaFacetEnum[] getValidNodeAttr() {
		return (new SchemaFacetEnum[] { SchemaFacetEnum.DEFAULT_VALUE_ENUM, SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
				SchemaFacetEnum.CURRENCY_ENUM, SchemaFacetEnum.PRECISION_ENUM, SchemaFacetEnum.MINLENGTH_ENUM,
				SchemaFacetEnum.NUMBER_ENUMERATION_ENUM, SchemaFacetEnum.PATTERN_ENUM,
				SchemaFacetEnum.STRING_ENUMERATION_ENUM, SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM });
	} // getValidNodeAttr()

    public String[] getValidNodeAttrNames()
    {
        SchemaFacetEnum[] enums = getValidNodeAttr();
        String dd_names[] = new String[enums.length];
        for (int z = 0; z < enums.length; z++)
        {
            dd_names[z] = enums[z].toString(m_ctx);
        }
        return dd_names;
    }

    public String[] getValidNodeAttrValues()
    {
        SchemaFacetEnum[] enums = getValidNodeAttr();
        String dd_values[] = new String[enums.length];
        for (int z = 0; z < enums.length; z++)
        {
            dd_values[z] = enums[z].db;
        }
        return dd_values;
    }

    /**
     * Fixed list of basic types in insertion order; a new array is built on every call.
     */
    public BasicTypeEnum[] getValidNodeAttrType() {
        ArrayList al = new ArrayList();
        al.add(BasicTypeEnum.CURRENCY_ENUM);
        al.add(BasicTypeEnum.DATE_ENUM);
        al.add(BasicTypeEnum.TIMEZONE_ENUM);
        al.add(BasicTypeEnum.FLAG_ENUM);
        al.add(BasicTypeEnum.IMAGE_URL_ENUM);
        al.add(BasicTypeEnum.INTEGER_ENUM);
        al.add(BasicTypeEnum.NUMBER_ENUM);
        al.add(BasicTypeEnum.STRING_ENUM);
        al.add(BasicTypeEnum.URL_ENUM);
        return (BasicTypeEnum[]) al.toArray(new BasicTypeEnum[0]);
    }


		/**
		 * Appends one full-width row of flag checkboxes, each shown only when the node allows that
		 * flag; a click sends the matching doit name through perform_node_action for
		 * processRequest to handle. An AustinException from any flag lookup is logged and the row
		 * is not added.
		 */
		public void getExtraDetailRow(TableBean table) {
			String[] extraRow = new String[1];
			int counter = 0;
			try {
				extraRow[0] = "<table cellpadding='2' cellSpacing='0'><tr>";
				// Read-only views and shared nodes disable every checkbox; the editable box also
				// stays disabled while the node is non-persisted, matching processRequest clearing
				// editable when non-persisted is set.
				String disabled = isReadOnly() || getINode().isSharedNode() ? " disabled " : " ";
				if (getINode().allowsEditability()) {
					extraRow[0] += "<td align=\"right\" nowrap>" + m_ctx.getMessage(ResourceList.SPEC_INFO_EDITABLE)
							+ "<input type=checkbox name=\"editable_" + StringUtils.escapeForHTML(getName()) + "\""
							+ (getINode().isEditable() ? " checked " : " ")
							+ (!isReadOnly() && !getINode().isNonPersisted() && !getINode().isSharedNode() ? " "
									: " disabled ")
							+ " onclick='perform_node_action(\"" + (getINode().isEditable() ? "unset_editable" : "_editable")
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve(getPath())
							+ "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					// The counter breaks the row only once, after the fourth checkbox: with all
					// eight flags shown the table holds two rows of four, with six it holds four
					// and then two.
					if (++counter == 4)
						extraRow[0] += "</tr><tr>";
				}
				if (!getINode().getBasicType().db.equals(BasicTypeEnum.GROUPING_ENUM.db)) {
					// The link action is chosen from the stored LINK_TO_CATALOG value being 'yes',
					// while the checked state comes from isLink.
					boolean isLink = "yes".equals(m_node.getAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db));
					if (getINode().allowsUniqueness()) {
						/* second button: unique */
						extraRow[0] += "<td align=\"right\" nowrap>" + m_ctx.getMessage(ResourceList.SPEC_INFO_UNIQUE)
								+ "<input type=checkbox name=\"unique_" + StringUtils.escapeForHTML(getName()) + "\""
								+ (getINode().isUnique() ? " checked " : " ") + disabled + " onclick='perform_node_action(\""
								+ (getINode().isUnique() ? "unset_unique" : "_unique") + "\", \""
								+ StringUtils.escapeForHTMLNoPreserve(getPath())
								+ "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
						if (++counter == 4)
							extraRow[0] += "</tr><tr>";
					}
					/* third button: link to catalog */
					if (getINode().isLinkable()) {
						extraRow[0] += "<td align=\"right\" nowrap>" + m_ctx.getMessage(ResourceList.SPEC_INFO_LINK)
								+ "<input type=checkbox name=\"link_to_" + StringUtils.escapeForHTML(getName()) + "\""
								+ (getINode().isLink() ? " checked " : " ") + disabled + " onclick='perform_node_action(\""
								+ (isLink ? "unset_link" : "set_link") + "\", \""
								+ StringUtils.escapeForHTMLNoPreserve(getPath())
								+ "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
						if (++counter == 4)
							extraRow[0] += "</tr><tr>";
					}
					/* forth button: hidden */
					if (getINode().allowsHidden()) {
						extraRow[0] += "<td align=\"right\" nowrap>" + m_ctx.getMessage(ResourceList.SPEC_INFO_HIDDEN)
								+ "<input type=checkbox name=\"hidden_" + StringUtils.escapeForHTML(getName()) + "\""
								+ (getINode().isHidden() ? " checked " : " ") + disabled + " onclick='perform_node_action(\""
								+ (getINode().isHidden() ? "_unset_hidden" : "_set_hidden") + "\", \""
								+ StringUtils.escapeForHTMLNoPreserve(getPath())
								+ "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
						if (++counter == 4)
							extraRow[0] += "</tr><tr>";
					}

					/* fifth button: indexed */
					String checkedHTML = "";
					// The click action still follows the stored isIndexed value, not this forced
					// checked state.
					if ((isPrimary() || getINode().isUnique() || getINode().isLink() ||
							(getINode().getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM))) {
						// primary, unique, linked and relationship attributes are
						// always indexed, so the flag is checked and cannot be
						// unchecked
						checkedHTML = " checked disabled ";
					}
					else if (getINode().isIndexed()) {
						checkedHTML = " checked ";
					}
					if (getINode().allowsIndexed()) {
						extraRow[0] += "<td align=\"right\" nowrap>" + m_ctx.getMessage(ResourceList.SPEC_INFO_INDEXED)
								+ "<input type=checkbox name=\"indexed_" + StringUtils.escapeForHTML(getName()) + "\"" + checkedHTML + disabled
								+ " onclick='perform_node_action(\"" + (getINode().isIndexed() ? "_unset_indexed" : "_set_indexed")
								+ "\", \"" + StringUtils.escapeForHTMLNoPreserve(getPath())
								+ "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
						if (++counter == 4)
							extraRow[0] += "</tr><tr>";
					}
				}
				if (getINode().allowsNonPersisted()) {
					/* sixth button: non_persistent */
					extraRow[0] += "<td align=\"right\" nowrap>" + m_ctx.getMessage(ResourceList.SPEC_INFO_NON_PERSISTENT)
							+ "<input type=checkbox name=\"non_persisted_" + StringUtils.escapeForHTML(getName()) + "\""
							+ (getINode().isNonPersisted() ? " checked " : " ") + disabled + " onclick='perform_node_action(\""
							+ (getINode().isNonPersisted() ? "_unset_non_persisted" : "_set_non_persisted") + "\", \""
							+ StringUtils.escapeForHTMLNoPreserve(getPath())
							+ "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					if (++counter == 4)
						extraRow[0] += "</tr><tr>";
				}
				if (!getINode().getBasicType().db.equals(BasicTypeEnum.GROUPING_ENUM.db)) {
					// check for localized status
					if (getINode().isLocalizeable()) {
						extraRow[0] += "<td align=\"right\" nowrap>" + m_ctx.getMessage(ResourceList.SPEC_INFO_LOCALIZED)
								+ "<input type=checkbox name=\"localized_" + StringUtils.escapeForHTML(getName()) + "\""
								+ (getINode().isLocalized() ? " checked " : " ") + disabled + " onclick='perform_node_action(\""
								+ (getINode().isLocalized() ? "_unset_localized" : "_set_localized") + "\", \""
								+ StringUtils.escapeForHTMLNoPreserve(getPath())
								+ "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
						if (++counter == 4)
							extraRow[0] += "</tr><tr>";
					}
					// Turn On/OFF cascade attribute flag for node
					if (getINode().allowsCascade()) {
						extraRow[0] += "<td align=\"right\" nowrap>" + m_ctx.getMessage(ResourceList.SPEC_INFO_CASCADE_ATTRIBUTES)
								+ "<input type=checkbox name=\"cascade_" + StringUtils.escapeForHTML(getName()) + "\""
								+ (getINode().isCascade() ? " checked " : " ") + disabled + " onclick='perform_node_action(\""
								+ (getINode().isCascade() ? "_unset_cascade" : "_set_cascade") + "\", \""
								+ StringUtils.escapeForHTMLNoPreserve(getPath())
								+ "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
						if (++counter == 4)
							extraRow[0] += "</tr><tr>";
					}
				}
				// A colspan of 3 spans the three-column detail table.
				extraRow[0] += "</tr></table>";
				// put it in a colspan of 3
				table.addRow(extraRow, new String[] { "colspan=3" });
			}
			catch (AustinException e) {
				logger.error("Austin Exception occured", e);
			}
		}

    /**
     * Renders the tree label for this node: move buttons, a detail link, then add and remove
     * buttons as canAdd and canDelete allow. It clears the processed flag after reading it, so the
     * bold label appears once per getNodeDetail call.
     */
    @Override
    public String toString()
    {
        String str = "";
        // Move buttons are left out for the root, for read-only views and for locale nodes.
        if ( (!isRoot()) && (!isReadOnly()) && (!getINode().isLocaleNode()) )
        {
            str += UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage( ResourceList.SPECS_IMAGE_IMG_MOVEUP ), "", -1, -1, "absmiddle",
                    "onclick='perform_node_action(\"downnode\", \"" + StringUtils.escapeForHTMLNoPreserve(getPath())+ "\"); return false;'", false, null) + "\n";
            str = str + UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage( ResourceList.SPECS_IMAGE_IMG_MOVEDOWN ), "", -1, -1, "absmiddle",
                    "onclick='perform_node_action(\"upnode\", \"" + StringUtils.escapeForHTMLNoPreserve(getPath())+ "\"); return false;'", false, null) + "\n";
        }
        str += "<a href='' onclick='perform_node_action(\"detail\", \"" + StringUtils.escapeForHTMLNoPreserve(getPath())+ "\"); return false'> ";

        String display_name = getName();
        // Locale nodes are labelled with their locale's name in the user's locale instead of the
        // node name.
        if (getINode().isLocaleNode())
        {
            display_name = getINode().getLocale().getDisplayName(m_ctx.getLocaleContext().getLocale());
        }
        // processed is true only when getNodeDetail ran on this node since the last render or
        // processRequest.
        if (m_node.getProcessed())
        {
            str += "<b>" + StringUtils.escapeForHTML(display_name) + "</b></a> ";
        }
        else
        {
            str += StringUtils.escapeForHTML(display_name) + "</a> ";
        }
        m_node.setProcessed( false );
        if ( canAdd() )
        {
            str += UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage( ResourceList.SPECS_IMAGE_ADD_SPEC_NODE ) , "", -1, -1, "absmiddle",
                    "onclick='perform_node_action(\"add_node\", \"" + StringUtils.escapeForHTMLNoPreserve(getPath())+ "\"); return false;'", false, null) + "\n";
        }
        if (canDelete())
        {
            str += UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage( ResourceList.SPECS_IMAGE_REMOVE_SPEC_NODE ) , "", -1, -1, "absmiddle",
                    "onclick='perform_node_action(\"rem_node\", \"" + StringUtils.escapeForHTMLNoPreserve(getPath())+ "\"); return false;'", false, null) + "\n";
        }
        return str;
    }

    /**
     * Returns the primary key checkbox for candidate nodes in editable views, and only while
     * Checks.isSpecIdValid rejects the spec's id; a click sends _primary, which makes this path
     * the spec's primary key.
     */
    public String extraString()
    {
        String str = "";
        boolean _primary_key_candidate =  getINode().isPrimaryKeyCandidate(); 
        if ( (_primary_key_candidate) && (!isReadOnly()) && (!Checks.isSpecIdValid(getINode().getSpec().getId())) )
        {
            str = "<input type=checkbox name=\"pri_" + StringUtils.escapeForHTML(getName()) + "\"  " + (isPrimary()? "checked " : " ")
                    + " onclick='perform_node_action(\"" + "_primary" + "\", \""
                    + StringUtils.escapeForHTMLNoPreserve(getPath()) + "\"); return false;' >\n";
        }
        return str;
    }

    /**
     * Hook returning an empty script here, as getCollapsedJS and getFormJS also do; a subclass can
     * supply real script.
     */
    public String getExpandedJS()
    {
        return "";
    }

    public String getCollapsedJS()
    {
        return "";
    }

    public String getFormJS(HttpServletRequest request, int subMenu, String formParams)
    {
        StringBuffer sb = new StringBuffer(100);
        return sb.toString();
    }

}
