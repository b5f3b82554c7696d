package com.ibm.ccd.element.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.CommonAttributesEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectIterator;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgNohNodeHierarchy;
import com.ibm.ccd.common.gendb.GenCtgNohNodeHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMapping;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable;
import com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributes;
import com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.generation.GenerateExportScript;
import com.ibm.ccd.common.interpreter.generation.GenerateImportScript;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.TrigoXSDNode;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * This class holds a tree of MutableNodes. So we can add, delete, modify nodes
 * inside specs This class is also responsible for committing all node
 * attributes into the GEN tables.
 */

public class MutableSpec extends Spec implements IMutableSpec {

  public static final String copyright =
        "Example Confidential OCO Source Materials, 5725-E59. "
         + "Copyright Example Corp. 2000, 2020 All Rights Reserved. "
         + "The source code for this program is not published "
         + "or otherwise divested of its trade secrets, "
         + "irrespective of what has been deposited with the U.S. Copyright Office.";
   /**
    * Default constructor for form wrapper class
    */
  public MutableSpec() {
    // Delegates with id, company, cache version and max version -1, an empty name and no attribute
    // map.
    this(-1, -1, "", -1, null, -1);
  }

  /**
   * This is the set of the ids of all nodes that are slated for
   * deletion. Nodes are marked as deleted when they are
   * removed. These nodes are skipped when toDB is called.
   */
  private FastIntHashSet m_nodesToDelete;

  /**
   * Master specs loaded while updating this subspec, cached by spec id
   * so that each one is loaded only once.
   */
  private FastIntObjectHashMap m_masterSpecs;

  /**
   * Node mappings of this master spec, by master spec node id
   */
  private FastIntObjectHashMap m_nodeMapping;

  /* Specifies if we are importing XSD */
  private boolean m_IsXSDImportSpec = false;

  private static Logger logger = Logger.getLogger(MutableSpec.class.getName());

  /**
   * This method returns the RootNode of this spec. If the spec does not have a
   * root node, a root node is created. The usual methods addNode, removeNode
   * etc do not work if the root node has not been created.
   *
   * @return the root node of this spec
   */
  public INode getRootNode() {
    // The root is created lazily with min and max occurrence "1", id -1 and the spec's name.
    // addNode and newNode call this first.
    if (m_rootNode == null) { // If Root node is not there then create
      HashMap attr = new HashMap();
      attr.put(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
      attr.put(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "1");
      Node root = createNode(-1, getName(), NodeTypeEnum.ROOTNODE_ENUM.db,
                             attr, getSpecId());
      _addNode(root);
    }
    return m_rootNode;
  }

  public boolean isLocalized() {
    // Clears the value cached by Spec, so the answer follows attributes changed on this mutable
    // spec since the last call.
    m_cachedLocalized = null;
    return super.isLocalized();
  }

  public boolean isLocalizeable() {
    m_cachedLocalizeable = null;
    return super.isLocalizeable();
  }

  /**
   * This constructor is the main one that calls the super class Spec
   *
   * @param id  Spec Id, Id of the spec
   * @param cmpId Company id
   * @param name Spec name, name of the spec
   * @param cache_version Cache Version of the spec
   * @param attributeValueByAttributeNames  Map of attribute values by
   *        attribute names
   * @param maxVer max version of the spec
   */
  public MutableSpec(int id, int cmpId, String name, int cache_version,
                     HashMap attributeValueByAttributeNames, int maxVer) {
    super(id, cmpId, name, cache_version, attributeValueByAttributeNames, maxVer);
	m_masterSpecs= new FastIntObjectHashMap();
    m_nodeMapping= new FastIntObjectHashMap();
  }

  /**
   * This method sets the spec id of the db spec
   *
   * @param id id of the spec
   */
  public void setId(int id) {
    m_dbSpec.setId(id);
  }

  /**
   * This method sets the name of the db spec
   *
   * @param name the name of the spec
  * @exception AustinException withAustin MessageID "common.error.invalid.name" and "spec"
   */
  public void setName(String name) {

    // Names with characters from the listed set are refused before anything is changed.
    if (! StringUtils.checkValidChars(name)) {
      throw new AustinException(
              AustinContext.getCurrentContext().getErrorMessage(
                      ResourceList.COMMON_ERROR_INVALID_NAME,
                      new String[]{"spec [" + name + "]", "[]{}:\\/\"'#@<>,*|"}));
    }

    m_dbSpec.setName(name);
  }

  /**
   * This method sets the type of the Spec
   *
   * @param name the type of the spec
   */
  public void setType(String name) {

    // Replaces any earlier type with a single value.
    ArrayList al = new ArrayList();
    al.add(name);
    this.getHmAttributeValuesByAttributeNames().put("TYPE", al);
  }

  /**
   * This method sets the company id in the database spec
   *
   * @param companyId
   */
  public void setCompanyId(int companyId) {
    m_dbSpec.setCompanyId(companyId);
  }

  /**
   * This sets the last modification version id of the Spec
   *
   * @param versionId Version id of the Spec
   */
  public void setLastModificationVersionId(int versionId) {
    m_lastModificationVersionId = versionId;
  }

  /**
   * This method validates the primary key of primary and lookup specs,
   * the number of child nodes and then every node of the spec tree.
   *
   * @return AustinMessage containing messageid if there are any invalid
   */
  public AustinMessage validate() {

    AustinContext ctx = AustinContext.getCurrentContext();

    // Primary and Look Up specs should have attribubute for key
    if (SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(getType()) ||
        SpecTypeEnum.LKP_SPEC_ENUM.db.equals(getType())) {
      // Check for PRIMARYKEY
      ArrayList alPrimaryKey = (ArrayList) this.getHmAttributeValuesByAttributeNames().
              get(CommonAttributesEnum.PRIMARY_KEY_ENUM.db);
      // Returned as a message rather than thrown, like the other spec-level checks. The caller
      // decides whether to throw.
      if (alPrimaryKey == null || alPrimaryKey.size() < 1) {
        // Austin message if validation fails
        return ctx.getLocaleContext().getMessage(
                ResourceList.ELEMENT_INFO_PRIMARY_KEY_ERROR);
      }
	  
      // verify that pk is a valid node
      String pk = (String)alPrimaryKey.get(0);
      // A primary key path that names no node throws. A path with more than one '/' is rejected
      // because the key must be a direct child of the root: "Spec/id" passes, "Spec/grp/id" does
      // not. A path with no '/' at all also passes this check.
      if(getINode(pk) == null)
      {
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
           ResourceList.ELEMENT_ERROR_NO_ATTRIBUTE_FOUND_IN_SPEC, new Object[]{pk}));
      }
      else if(pk.lastIndexOf('/') != pk.indexOf('/'))
      {
        // pk has to be a direct child of the root node
        return ctx.getLocaleContext().getMessage(
                ResourceList.ELEMENT_INFO_PRIMARY_KEY_ERROR);
      }
      else {
          // now verify that pk is of an allowed type
          String nodeType = getINode(pk).getAttributeValue("TYPE");
          // Two basic types, identified by their enum number, are refused as primary key type.
          // Both give the same message.
          if(BasicTypeEnum.getEnumFromDbName(nodeType).num == BasicTypeEnum.DATE) {
              return ctx.getLocaleContext().getMessage(
                      ResourceList.ELEMENT_INFO_INVALID_PRIMARY_KEY_TYPE_ERROR);
          } else if (BasicTypeEnum.getEnumFromDbName(nodeType).num == BasicTypeEnum.IMAGE) {
              return ctx.getLocaleContext().getMessage(
                      ResourceList.ELEMENT_INFO_INVALID_PRIMARY_KEY_TYPE_ERROR);
          }
      }

    }
    // Look up spec should at least have 2 nodes
    if (SpecTypeEnum.LKP_SPEC_ENUM.db.equals(getType())) {
      // Check for Child Nodes
      if (getRootNode().getChildren().length < 2) {
        // Austin message if validation ffails
        return ctx.getLocaleContext().getMessage(
                ResourceList.ELEMENT_INFO_LKP_ERROR);
      }
    }
    else {
      // Check for Child Nodes
      if (getRootNode().getChildren().length < 1) {
        // Austin message if validation ffails
        return ctx.getLocaleContext().getMessage(
                ResourceList.ELEMENT_INFO_NODE_REQUIRED);
      }
    }

    // Spec-level rules are checked first. Then the nodes are checked depth-first, and the first
    // failure is returned.
    return _validate(getRootNode()); // Validate the Spec Tree Also.
  }

  /**
   * This method is called by _validate with input parameter as a node
   * It passes each node to its child node to check its propertyes
   *
   * @param par Parent node of a spec
   * @return Austin Message id
   */
  protected AustinMessage _validate(INode par) {
    INode children[] = par.getChildren();
    // Pre-order walk: each child is validated before its own subtree. The first non-null message
    // ends the walk; null means every node passed.
    for (int i = 0; i < children.length; i++) {
      AustinMessage ret = null;
      IMutableNode child = (IMutableNode) children[i];
      ret = child.validate();
      if (ret != null) {
        return ret;
      }
      ret = _validate(child);
      if (ret != null) {
        return ret;
      }
    }
    return null;
  }

  /*
   *  This method will add the specified "value" to the attribute of the node
   *  given by "pathattr" (path@attribute). If the node does not exist it will create it.
   *  The method returns 'false' if "pathattr" contains no '@' and 'true' otherwise.
   *  Path should be full Path to the node and should start with the root node
   */
  public boolean setAttrValueUsingPathAttr(String pathattr, String value) {

    // strip off attribute name
    int sep = pathattr.indexOf('@');
    // Without '@' nothing is changed and false is returned.
    if (sep == -1) {
      return false;
    }
    String path = pathattr.substring(0, sep);
    // "Spec/a@TYPE+2" gives path "Spec/a" and attribute "TYPE+2". The '+' suffix is then cut off,
    // leaving "TYPE".
    String attr_name = pathattr.substring(sep + 1, pathattr.length());
    IMutableNode node = (IMutableNode) getINode(path);
    if (node == null) {
      // A missing node is created, which throws if its parent path does not exist.
      node = newNode(path);
    }
    sep = attr_name.indexOf('+');

    if (sep != -1) {
      attr_name = attr_name.substring(0, sep);
    }

    node.addToAttributeValues(attr_name, value);
    return true;
  }

  /*
   * This method will return the newly created node of the specified type to add to a mutableSpec.
   * Calling method should handle exceptions.
   * @param path never null or empty
   * @exception AustinException ELEMENT_ERROR_ATTEMPT_TO_ADD_SPEC_NODE
   * if path refers to a parent node that doesn't exist.
   * @return new node or null if the node could not be added
   */
  public IMutableNode newNode(String path) {
    IMutableNode newNode, parentNode;
    String parentPath;
    String childName;
    int index;

    // Ensures the root exists so a parent path starting at the root can be found.
    getRootNode(); // Create Root node first

    // gather the parent node name from the path
    index = path.lastIndexOf("/") > 0 ? path.lastIndexOf("/") : 0;
    // "Spec/a/b" gives parent "Spec/a" and child "b". With no '/' after the first character, the
    // parent path is the empty string.
    parentPath = path.substring(0, index);
    parentNode = (IMutableNode) getINode(parentPath);
    if (parentNode == null) {
      throw new AustinException(
              AustinContext.getCurrentContext().getErrorMessage(
                      ResourceList.ELEMENT_ERROR_ATTEMPT_TO_ADD_SPEC_NODE,
                      new Object[]{path, parentPath}));
    }

    // gather the child node name from the path
    index = path.lastIndexOf("/");
    // With no '/' at all, the whole path is the child name.
    if (index == -1) {
      childName = path;
    }
    else {
      childName = path.substring(index + 1);
    }

    if (m_IsXSDImportSpec) {
      newNode = new TrigoXSDNode(this);
    } else
      newNode = new MutableNode();

    // Puts the node last until checkOrdering renumbers the tree on the next toDB: set before it is
    // attached, as naming it sorts its parent's children.
    newNode.setOrder(Integer.MAX_VALUE);
    // The node is attached to its parent before it is named or registered. When addNode fails, the
    // parent still holds it.
    parentNode.addChild(newNode);
    newNode.setName(childName);
    newNode.setId(-1);
    newNode.setOwningSpecId(getSpecId());
    newNode.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);

    boolean bol = addNode(newNode);

    if (bol) {
      return newNode;
    }
    else {
      return null;
    }

  }

  /*
   * This method will add a copy of a node of some other MutableSpec to the current MutableSpec.
   * @param node that we want to add to the MutableSpec.
   * @exception AustinException ELEMENT_ERROR_SPEC_DOES_NOT_HAVE
   * if the sub-node locale is not in the current MutableSpec locale list.
   * @return new node or null if the node could not be added
   */
  public IMutableNode addSubNode(IMutableNode node) throws AustinException {
    IMutableNode newNode;

    // Check if the sub-node locales are included in the current MutableSpec
    if (node.isLocaleNode()) {
      // A locale node can only be added if this spec already has its locale.
      if (!getLocales().contains(node.getLocale())) {
        throw new AustinException(AustinContext.getCurrentContext().
                getErrorMessage(ResourceList.ELEMENT_ERROR_SPEC_DOES_NOT_HAVE,
                new Object[]{getName(), node.getLocale().getDisplayName(
                AustinContext.getCurrentContext().getLocaleContext().getLocale())}));
      }
    }
    // create the new node as an attribute node
    newNode = new MutableNode(-1, node.getRelativePath(),
                                 NodeTypeEnum.ATTRIBUTE_ENUM.db,
                                 null, node.getOwningSpecId());
    // The copy keeps the source node's owning spec id and relative path as its name, and cannot be
    // edited.
    newNode.setEditable(false);

    // Create a new representation of the attributes
    HashMap attrCopy = new HashMap(8);
    // The values are copied into new HashSets, so the copy does not share collections with the
    // source node. Duplicates collapse and order is not kept.
    Iterator cpyl = node.getAttributes().keySet().iterator();

    while (cpyl.hasNext()) {

      String sAttribName = (String) cpyl.next();
      Collection alAttribValues = node.getAttributeValues(sAttribName);

      // copy the Set of values
      Set copy = new HashSet();
      Iterator sValues = alAttribValues.iterator();
      while (sValues.hasNext()) {
          copy.add(sValues.next());
      }
      attrCopy.put(sAttribName, copy);
    }

    newNode.setAttributes(attrCopy);
    newNode.setOrder(Integer.MAX_VALUE);

    boolean added = addNode(newNode);

    // Failure is logged and reported as null rather than thrown.
    if (!added) {
      logger.error(MessageUtils.getErrorMessage(
                                   ResourceList.ELEMENT_ERROR_ADDING_SUBNODE,
                                   new Object[]{node.getPath()}));
      return null;
    }
    else {
      return newNode;
    }

  }

  /**
   * Set the primary key of a primary spec using a full path. The node must
   * already have been added to the spec.
   *
   * @param path the full path of the node
   */
  public void setPrimaryKeyAttributePath(String path) {

    if (!SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(getType()) &&
        !SpecTypeEnum.LKP_SPEC_ENUM.db.equals(getType())) {
      // Austin Message if validation ffails
      throw new AustinException(
              AustinContext.getCurrentContext().getErrorMessage(
                      ResourceList.ELEMENT_ERROR_TRIED_TO_SET_PRIMARY_KEY));
    }
    // The lookup is by exact full path, so the node must already be in the path map.
    INode pkNode = (INode) m_hmNodeObjectByNodeFullPath.get(path);
    if (pkNode == null) {
      // Austin message if validation ffails
      throw new AustinException(
              AustinContext.getCurrentContext().getErrorMessage(
                      ResourceList.ELEMENT_ERROR_TRIED_TO_SET_NONEXISTENT_NODE,
                      new Object[]{path}));
    }

    else if ( (pkNode.getOwningSpecId() == this.getId()) || ("1".equals(pkNode.
        getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db)))&&
                                                             ("1".equals(pkNode.
        getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db)))) {
      // Reached when the node is owned by this spec, or when both its min and max occurrence are
      // "1" (&& binds tighter than ||). The stored value is the path; toDB later replaces it with
      // the node id.
      this.setAttributeValue(CommonAttributesEnum.PRIMARY_KEY_ENUM.db,
                                 path);
    }
    else { // Austin message if validation ffails
      throw new AustinException(
              AustinContext.getCurrentContext().getInfoMessage(
                      ResourceList.ELEMENT_INFO_ADD_SUBSPEC_ERROR).toString());
    }
  }

  /**
   * This method will delete an attamibute from the hash map of attribute value
   * by attribute names.
   *
   * @param attr_name Name of the attribute to be deleted
   */
  public void deleteAttribute(String attr_name) {
    this.getHmAttributeValuesByAttributeNames().remove(attr_name);
  }

  /**
   * This method sets a single attribute value of a spec for a specified
   * attribute name
   *
   * @param attr_name Name of the attribute
   * @param attr_value value of that attribute
   */
  public void setAttributeValue(String attr_name, String attr_value) {

    // Replaces every value with a single one. Unlike setAttributeValues, it does not propagate
    // localization, even for the locale identifier.
    ArrayList al = new ArrayList();
    al.add(attr_value);
    this.getHmAttributeValuesByAttributeNames().put(attr_name, al);
  }

  /**
   * This method sets multiple attribute values for the specified attribute
   * name
   *
   * @param attr_name Name of the attribute
   * @param attr_values values of that attribute
   */
  public void setAttributeValues(String attr_name, ArrayList attr_values) {
    // The caller's list itself is stored as the value.
    this.getHmAttributeValuesByAttributeNames().put(attr_name, attr_values);

    if (SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db.equals(attr_name)) {
      propagateLocalizationInfo();
    }
  }

  /**
   * This method adds an attribute to the list of attribute values of the
   * spec and puts it into the hash map of values by attribute names
   *
   * @param attr_name  name of the attribute to be added
   * @param attr_value value of the attribute to be added
   */
  public void addToAttributeValues(String attr_name, String attr_value) {

    ArrayList al = (ArrayList) this.getHmAttributeValuesByAttributeNames().
            get(attr_name);
    if (al == null) {
      al = new ArrayList();
    }

    // A value already present is ignored and does not trigger propagation.
    if (! al.contains(attr_value)) {
      al.add(attr_value);
      this.getHmAttributeValuesByAttributeNames().put(attr_name, al);
      if (SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db.equals(attr_name)) {
        propagateLocalizationInfo();
      }
    }
  }

  public void setLocales(ArrayList locales) {
    ArrayList attr_values =
            LocaleUtils.getStringArrayListForLocales(
            locales);
    // The locale list is replaced as a whole and localization is always propagated.
    this.getHmAttributeValuesByAttributeNames().put(
            SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db, attr_values);
    propagateLocalizationInfo();
  }

  /**
   * This method inserts, updates, or deletes the first version of a spec
   * into GEN tables.
   *
   * @return the count of rows that were inserted or updated
   */
  public int toDB(int action) {

    String delimiter = "/";
    // Localization info is pushed to the nodes before validation and writing, so both see the
    // current locale settings.
    propagateLocalizationInfo();
    int current_version;
    int resUpd = -1;

    // spec type not specified, we can't do anithing, it is mandatory
    Assertion.failIfNot(null != getSpecType(),
                        "Spec type not specified for spec [" + getName() + "]");

    // Flushing caches that might be affected by the spec change.
    AustinContext austinContext = AustinContext.getCurrentContext();

    // short term cache: flush
    austinContext.getSessionContext().flushShortTermCacheByType(getCompanyId() + "_" + getName());
    austinContext.getSessionContext().flushSessionCacheByType("Spec::" + getId());

    austinContext.getSessionContext().flushShortTermCacheByKey("hmNodeByNodePathVersionId");
    austinContext.getSessionContext().flushShortTermCacheByKey("hmNodeByNodeIdVersionId");

    //short cache: flush
    austinContext.getSessionContext().flushCurrentNodeForNodeIdCache();
    // Update short-term cache of secondary nodes

    if (getSpecType() == SpecTypeEnum.SECONDARY_SPEC_ENUM) {

      austinContext.getSessionContext().flushSessionCacheByType(
              "Catalog::getSecondaryAttributeStandAloneNodes::");
      austinContext.getSessionContext().flushSessionCacheByType(
              "Catalog::getCategorySecondaryAttributes::");
      austinContext.getSessionContext().flushSessionCacheByType(
              "CategoryTree::getSecondaryAttributeStandAloneNodes::");

      // short term cache: flush on delete
      if (action == 1) {
        // Only the delete action flushes the category spec cache of a secondary spec.
        austinContext.getSessionContext().flushShortTermCacheByType(
         "Catalog::getCategorySpecs::");
      }
    }
	  else if (getSpecType() == SpecTypeEnum.PRIMARY_SPEC_ENUM) {
        austinContext.getSessionContext().flushShortTermCacheByType(
          "Catalog::getCategoryTreeSpecificAttributes::");
    }

    // The version is read once, so every row written, the catalog version and the last
    // modification id all share it.
    current_version = getCurrentVersion();
    // 0 = save, 1 = delete, 2 = update
    if (action != 1) {
      // Deletion (action 1) skips validation. Save (0) and update (2) throw the first validation
      // message.
      AustinMessage validateResult = validate();
      if (null != validateResult) {
        throw new AustinException(validateResult.toString());
      }
    }

    // Resets the counter, then renumbers every node in pre-order. For a root with children a
    // (child a1) and b: root 0, a 1, a1 2, b 3. The noh rows store these orders, and the delete
    // action runs this too.
    _order = 0;
    checkOrdering( (MutableNode) getRootNode());

    if (action == 0) {
        // The default group is built before insertion so that DEFAULT_CORE_GROUP already holds its
        // id when insertSpecAttributes writes the attributes. insertNewVersionOfSpec later empties
        // and fills the same group again.
        buildEmptyDefaultAttrGroup();
        resUpd = insertNewVersionOfSpec(current_version, delimiter);
    }

    else if (action == 2) {
        buildEmptyDefaultAttrGroup();
        resUpd = update(current_version, delimiter);
    }

    else if (action == 1) {
      // delete returns 0 when the spec is still in use, and then the generated group is left
      // alone.
      resUpd = delete(current_version, delimiter);
      if (resUpd > 0) {
        deleteDefaultAttrGroup();

      }
    // Only the delete branch notifies here. Save and update notify from insertNewVersionOfSpec.
    notifySpecChanged();
    }

    // Set the latest version update to this spec
    setLastModificationVersionId(current_version);

    // Stays -1 for any action other than 0, 1 or 2, although the last modification version is
    // still set.
    return resUpd;
  }
    static final boolean CALL_REMOTE_JVM=
          StringUtils.checkBoolean(Configuration.getValue("jvm_cache_synch_notification"), true);
    static final boolean IS_SYNC_CALL
          =StringUtils.checkBoolean(Configuration.getValue("jvm_cache_synch_notification_synchronous"), false);

   private void notifySpecChanged(){
     // clear the cached latest version of this spec so it is read again from the DB
      SpecLoader.getInstance().forceFlushLatestVersionCacheForSpec(getId());
      if (logger.isDebugEnabled()) {
        logger.debug("notifySpecChanged: " + getId());
      }
   }
    
  /*****************
  * DefaultCoreAttributeCollections for Dynamic Specs  
  ****************/
   private IAttrGroup buildEmptyDefaultAttrGroup(){
       IAttrGroup attrGroup=null;
       // Only primary and lookup specs get a generated group. For any other type, null is returned
       // and nothing is stored.
       if (SpecTypeEnum.PRIMARY_SPEC_ENUM == getSpecType() ||
           SpecTypeEnum.LKP_SPEC_ENUM == getSpecType()) { 
           String[] args = {this.getName()};
           Locale defaultLocale = LocaleContext.getDefaultLocale();
           AustinContext currentContext = AustinContext.getCurrentContext();
           String groupNamePattern;
           // If the message lookup for the default locale throws a NullPointerException, the name
           // pattern is taken for Locale.US instead.
           try {
              groupNamePattern = currentContext.getLocaleContext()
                               .getMessageByNameAndLocale(
                               "ELEMENT_INFO_GENERATED_GROUP_NAME", defaultLocale);
           }
           catch (NullPointerException npe) {
              groupNamePattern = currentContext.getLocaleContext()
                               .getMessageByNameAndLocale(
                               "ELEMENT_INFO_GENERATED_GROUP_NAME", Locale.US);
           }
           // The generated name is the message pattern with the spec name as argument {0}.
           String generatedGroupName = MessageFormat.format(groupNamePattern,
                                                           (Object[]) args);
           // find out if the generated group already exists
           attrGroup = new AttrGroupDataGatherer().getByName(generatedGroupName);
           // An existing group is emptied rather than recreated, so the group keeps its id across
           // saves.
           if (null==attrGroup){ // create the group, otherwise empty the existing one
              attrGroup= new AttrGroup(getCompanyId(), generatedGroupName,
                  AttributeGroupTypeEnum.GENERAL_ENUM, generatedGroupName);
              attrGroup.save();
           } else {
               new AttrGroupDataGatherer().clear(attrGroup.getId());
           } 
           setAttributeValue(SpecAttributeEnum.DEFAULT_CORE_GROUP_ENUM.db, 
                                            attrGroup.getId()+"");
        }
       return attrGroup;
   }
   /**
    * This method deletes the attribute group generated to present the core attributes
    * of a primary or lookup spec
    *     
    */
   private void deleteDefaultAttrGroup() {
       if (SpecTypeEnum.PRIMARY_SPEC_ENUM == getSpecType() ||
           SpecTypeEnum.LKP_SPEC_ENUM == getSpecType()) { 
           String[] args = {this.getName()};
           Locale defaultLocale = LocaleContext.getDefaultLocale();
           AustinContext currentContext = AustinContext.getCurrentContext();
           String groupNamePattern = currentContext.getLocaleContext()
                               .getMessageByNameAndLocale(
                                          "ELEMENT_INFO_GENERATED_GROUP_NAME", defaultLocale);
           String generatedGroupName = MessageFormat.format(groupNamePattern,
                   (Object[]) args);
           IAttrGroup attrGroup = new AttrGroupDataGatherer().getByName(generatedGroupName);
           if ( attrGroup != null) { // nothing to delete if the generated group is not found
              boolean success = new AttrGroupDataGatherer().delete(attrGroup.getId());
              // A generated group that exists but cannot be deleted aborts the operation with an
              // exception.
              if (!success) {
                 throw new AustinException(currentContext.getErrorMessage(
                         ResourceList.ELEMENT_ERROR_DEFAULT_CORE_ATTRIBUTE_COLLECTION_STILL));
              }
           }
        }
   }
   /**
    * Builds the empty generated attribute group and fills it with the required
    * nodes of a primary spec or with the whole lookup spec.
    */  
   private void populateDefaultAttrGroup(){
     IAttrGroup attrGroup=buildEmptyDefaultAttrGroup();
       if (null!=attrGroup){
         // A primary spec's group gets the required nodes, including groupings with min and max of
         // one. A lookup spec's group gets the whole spec as a dynamic spec.
         if (SpecTypeEnum.PRIMARY_SPEC_ENUM == getSpecType()) {
           // Add all the needed nodes
            new AttrGroupDataGatherer().addAll(attrGroup.getId(),
                                                      getRequiredNodes(true));
         }
        else if (SpecTypeEnum.LKP_SPEC_ENUM == getSpecType()) {
          new AttrGroupDataGatherer().addDynamicSpec(attrGroup.getId(),
              getId(), true);
        }
      }
   }

  public int insertNewVersionOfSpec(int current_version, String delimiter) {

    int insertedUpdateRowCount = 0;
    int original_id = this.getId();
    AustinContext austinContext = AustinContext.getCurrentContext();

    // Only a spec without a positive id gets an id from the sequence and a spec row. Later saves
    // add rows for the new version only.
    if (original_id <= 0) {
      // new spec: get the spec id from the db sequence
      int spec_id = GenCtgSpcSpecificationTable.
                    getSequence(ThreadResource.getResourceForCurrentThread()
                                .getDBContext());
      this.setId(spec_id);
      insertedUpdateRowCount += GenCtgSpcSpecificationTable.
             insertAll(ThreadResource.getResourceForCurrentThread().
                       getDBContext(), getSpecDBObject());
    }

    // Nodes are written before the spec attributes. For the primary key node,
    // processPathToNodeMapEntry replaces the PRIMARY_KEY value (a path when set by
    // setPrimaryKeyAttributePath) with the node id. insertSpecAttributes must then store that id,
    // not the path.
    insertedUpdateRowCount += insertNodesAndNodeHierachy(
                                         this.getAttributeValue(
                                            SpecAttributeEnum.PRIMARY_KEY_ENUM.db), current_version);

	// insert the spec attributes
    insertedUpdateRowCount += insertSpecAttributes(current_version);

    //insert the full path for each node
    insertPathHierarchy(this.getRootNode(), current_version);

    // ask the catalog mgr to create a new version
    if (original_id < 0) { // first version
      austinContext.getCatalogMgr().insertNewVersion(this,
          CtgVersionEnum.FIRST_VERSION_ENUM.db,
          CtgVersionEnum.FIRST_VERSION_ENUM.toString()).getId();
    }
    else {
      austinContext.getCatalogMgr().insertNewVersion(this,
          CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, "Spec Changed");
    }

    // generate scripts
    generateScripts();

    if (original_id < 0) {
      Enqueue.enQueueSpecAdded(
              AuditLog.getFormattedXMLForMessages(
                      "ELEMENT_INFO_SPEC_ADDED", new Object[]{getName()}),
                      getName(),
                      getSpecType().db);

    } else {
      Enqueue.enQueueSpecModified(
              AuditLog.getFormattedXMLForMessages(
                      "ELEMENT_INFO_SPEC_MODIFIED", new Object[]{getName()}),
              getName(),
              getSpecType().db);

    }
    // Filled after the nodes are written, so the group can refer to their ids.
    populateDefaultAttrGroup();

    notifySpecChanged();
    return insertedUpdateRowCount;
  }

  private int insertSpecAttributes(int current_version) {

    int updatedRowCount = 0;

    Iterator i = this.getHmAttributeValuesByAttributeNames().keySet().
            iterator();
    while (i.hasNext()) {
      String attr_name = (String) i.next();
      ArrayList spa_list = (ArrayList) this.getHmAttributeValuesByAttributeNames().
              get(attr_name);
      // One row is written per value of each attribute. A null list (such as an unset PK) writes
      // nothing.
      if (spa_list != null) { // The PK could be null
        for (int j = 0; j < spa_list.size(); j++) {
           GenCtgSpaSpecAttributes spa =
               new GenCtgSpaSpecAttributes(
                       getCompanyId(),
                       getId(),
                       attr_name,
                       (String) spa_list.get(j),
                       Checks.checkOrder(null),
                       current_version,
                       Const.MAX_VERSION);
            updatedRowCount += GenCtgSpaSpecAttributesTable.insert(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    spa);
          }
      }
    }
    return updatedRowCount;
  }

  private int insertNodesAndNodeHierachy(String primary_key_path, int current_version) {
    StringBuffer nodeScriptPaths = new StringBuffer();
    int insertedUpdateRowCount = processEachNodeInTurn(primary_key_path, nodeScriptPaths, current_version);

    // Script paths collected while writing the nodes are removed from the script cache in a single
    // call, and only if any were collected.
    if (nodeScriptPaths.length() > 0) {
      ScriptCache.getInstance().removeScriptAtPathFromCache(nodeScriptPaths.toString(), false);
    }

    return insertedUpdateRowCount;
  }

  private int processEachNodeInTurn(String primary_key_path, StringBuffer nodeScriptPaths, int current_version) {
    int insertedUpdateRowCount = 0;

    HashMap pathMap = getPathMap();
    // The paths come back sorted by ascending number of path elements. Walking the array from the
    // end therefore writes the deepest nodes first. For example, "Spec/a/b" is written before
    // "Spec/a", which is written before "Spec".
    String [] pathSet = makeOrderedPathSet(pathMap);
    // deepest paths first
    for (int j = pathSet.length-1; j >=0; j--) {
      // The primary key is recognised by comparing its stored value with each full path. It is
      // only matched while the attribute still holds a path.
      boolean isPrimaryKey = ( (primary_key_path !=null) && primary_key_path.equals(pathSet[j]));

      MutableNode node = (MutableNode) pathMap.get( pathSet[j]);// Full path of eachNode
      insertedUpdateRowCount += processPathToNodeMapEntry(isPrimaryKey, nodeScriptPaths, node, current_version);
    } //end for
    return insertedUpdateRowCount;
  }

  private String[] makeOrderedPathSet(HashMap pathMap) {
     Collection pathMapKeySet = pathMap.keySet();
     StringArrayOrderedByInteger stringArrayOrderedByInteger =
          new StringArrayOrderedByInteger(pathMapKeySet.size());


     Iterator iter = pathMapKeySet.iterator();
     while (iter.hasNext()) {
        String path = (String) iter.next();
        // The depth key is the number of '/'-separated elements: "Spec/a/b" gives 3. Paths of
        // equal depth keep the iteration order of the HashMap's key set, so their relative order
        // is not fixed.
        String[] pathElements = path.split("/");
        int numberOfPathElements = pathElements.length;
        stringArrayOrderedByInteger.addEntry(numberOfPathElements, path);
       }
      // now pull from that OrderedStringArray and pass it off
      String[] pathSet = stringArrayOrderedByInteger.getOrderedStringArray();
      return pathSet;
  }

  private int processPathToNodeMapEntry(boolean isPrimaryKey, StringBuffer nodeScriptPaths, MutableNode node, int current_version) {
    int insertedUpdateRowCount = 0;
    if (isPrimaryKey) {
      node.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db,
                                "1");
      node.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db,
                                "1");
    }
    // Nodes marked in m_nodesToDelete are left out of the new version.
    if (isNodeDeleted(node.getId())) {
      logger.debug("Not adding deleted node " + node.getPath() + " to spec " + getId());
    } else { // If Node is not deleted then insert it
        insertedUpdateRowCount += node.toDB(0, nodeScriptPaths, current_version);
    }
    //Now rebuild nodebyNodeid map
    m_hmNodeObjectByNodeId.put(node.getId(), node);
    if (isPrimaryKey) {
       // From here on the PRIMARY_KEY spec attribute holds the node id as a string, not its path.
       setAttributeValue(SpecAttributeEnum.PRIMARY_KEY_ENUM.db,
                         node.getId() + "");
    }
    return insertedUpdateRowCount;
  }

  public void insertPathHierarchy(INode parent,int current_version) {

    INode[] children = parent.getChildren();
    for (int i = 0; i < children.length; i++) {
        INode child = children[i];
        // A deleted child is skipped together with its whole subtree.
        if (!isNodeDeleted(child.getId())) {
          // do not add hierarchy if any of the two nodes has an invalid id
          logger.debug("Parent Id: " + parent.getId() + "Child Id: " + child.getId() + "Order : " + child.getOrder() );
          // A pair where either id is invalid gets no row, but the walk still descends into the
          // child.
          if (Checks.isNodeIdValid(parent.getId())
              && Checks.isNodeIdValid(child.getId())) {
             GenCtgNohNodeHierarchyTable.insert(
                             ThreadResource.getResourceForCurrentThread().
                             getDBContext(),
                             new GenCtgNohNodeHierarchy(
                                 getCompanyId(),
                                 getSpecDBObject().getId(),
                                 parent.getId(),
                                 child.getId(),
                                 child.getOrder(),
                                 current_version,
                                 Const.MAX_VERSION));
           }
           // recur on child's children, if node was not deleted step into
           insertPathHierarchy(child,current_version);
         }
    }
  }

  /**
   * Checks each table in turn and returns true at the first one that references this spec.
   */
  public boolean isUsed() {

    int resUpd = 0;
    int res = 0;

    AustinContext currentContext = AustinContext.getCurrentContext();
    // Check to see if spec is used in fee
    res = QueryExec.getSpecUseCountInFee(ThreadResource.getResourceForCurrentThread().
                                         getDBContext(), getId());
    if ( res > 0) {
      return true;
    };
    // Check to see if spec is used in syn
    res = QueryExec.getSpecUseCountInSyn(ThreadResource.getResourceForCurrentThread().
                                         getDBContext(), getId());
    if ( res > 0) {
      return true;
    };
  // Check to see if spec is used in csm
    res = QueryExec.getSpecUseCountInCsm(ThreadResource.getResourceForCurrentThread().
                                         getDBContext(), getId());
    if ( res > 0) {
      return true;
    };
   // Check to see if spec is used in csa
    res = QueryExec.getSpecUseCountInCsa(ThreadResource.getResourceForCurrentThread().
                                         getDBContext(),
                                         CategoryAttributeEnum.
                                         CATEGORY_SPEC_ID_ENUM.db, getId() + "");
    if ( res > 0) {
      return true;
    };
   // Check to see if spec is used in caa
    res = QueryExec.getSpecUseCountInCaa(ThreadResource.getResourceForCurrentThread().
                                         getDBContext(),
                                         ContainerAttributeEnum.
                                         SPEC_ID_ENUM.db,
                                         getId() + "");
    if ( res > 0) {
      return true;
    };
   // Check to see if spec is used in cta
    res = QueryExec.getSpecUseCountInCta(ThreadResource.getResourceForCurrentThread().
                                         getDBContext(),
                                         ContainerAttributeEnum.
                                         SPEC_ID_ENUM.db,
                                         getId() + "");
    if ( res > 0) {
      return true;
    };
  // Check to see if spec is used in obm
    res = QueryExec.getSpecUseCountInObm(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        getId(), SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db, getId(),
        SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db);
    if ( res > 0) {
      return true;
    };
    // Check to see if spec is used in doa
    res = QueryExec.getSpecUseCountInDoa(
        ThreadResource.getResourceForCurrentThread().
        getDBContext(), DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db,
        getId() + "");
    if ( res > 0) {
      return true;
    };
    // Check to see if spec is used in rea
    res = QueryExec.getSpecUseCountInRea(ThreadResource.getResourceForCurrentThread().
                                         getDBContext(), getId() + "");
    if ( res > 0) {
      return true;
    };

    // prevent deletion of a subspec that is still in use
    if (SpecTypeEnum.SUB_SPEC_ENUM.db.equals(getType())) {
      // A subspec is also in use while any spec still includes it.
      res = QueryExec.getSubSpecUseCount(
              ThreadResource.getResourceForCurrentThread().getDBContext()
              , getId(), Const.MAX_VERSION);
      if (res > 0) {
        return true;
      }
    }

    String[] args = {this.getName()};
    Locale defaultLocale = LocaleContext.getDefaultLocale();

    String groupNamePattern = currentContext.getLocaleContext()
                      .getMessageByNameAndLocale("ELEMENT_INFO_GENERATED_GROUP_NAME", defaultLocale);
    String generatedGroupName = MessageFormat.format(groupNamePattern,
     (Object[]) args);
    int attrGroupId = new AttrGroupDataGatherer().getIdByName(generatedGroupName);

    // The id of the spec's own generated group is passed along with the spec id for this last
    // check.
    res = QueryExec.getSpecUseCountInAgn(
            ThreadResource.getResourceForCurrentThread().
            getDBContext(), getId(), attrGroupId);
    if (res > 0) {
        return true;
    }
    return false;
 }

  public int delete(int current_version, String delimiter) {

    int resUpd = 0;
    int res = 0;

    // A spec referenced anywhere is not deleted and 0 is returned. The generated group is also
    // kept in that case.
    if (isUsed()) {
      return 0;
    }

    int attrGroupId = getAttributeGroupId();

    // The generated group is deleted before any spec rows. If that fails, nothing is deleted and 0
    // is returned.
    if (!new AttrGroupDataGatherer().delete(attrGroupId)){
         return 0;
    };

    return deleteReferences();
  }

  private int getAttributeGroupId() {
    String[] args = {this.getName()};
    Locale defaultLocale = LocaleContext.getDefaultLocale();

    String groupNamePattern = AustinContext.getCurrentContext()
                        .getLocaleContext().getMessageByNameAndLocale(
                                      "ELEMENT_INFO_GENERATED_GROUP_NAME", defaultLocale);
    String generatedGroupName = MessageFormat.format(groupNamePattern,
     (Object[]) args);
    int attrGroupId = new AttrGroupDataGatherer().getIdByName(generatedGroupName);
    return attrGroupId;
  }

    /**
     * Caches by name and node id are cleared first, then the rows of every table are deleted. The
     * deleted counts are summed, and the scripts go last.
     */
    private int deleteReferences() {
    // cleaning up spec name --> id caching
    SpecLoader.removeNodeIdsForSpec(this);

    String specName = getName();
    String cacheKey = SpecLoader.getSpecIdForNameCacheKey(specName);

    SpecLoader.getSpecNameToSpecIdCache().remove(cacheKey);

    int resUpd = 0;
    // delete into CTG_SPC
    resUpd += GenCtgSpcSpecificationTable.delById(
            ThreadResource.getResourceForCurrentThread().
            getDBContext(), getId());

    // delete into CTG_SPA
    resUpd += GenCtgSpaSpecAttributesTable.delBySpec(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            getCompanyId(), getId());

    // delete into CTG_NOA
    resUpd += GenCtgNoaNodeAttributesTable.delBySpec(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            getCompanyId(), getId());

    // delete into CTG_NOH
    resUpd += GenCtgNohNodeHierarchyTable.delBySpec(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            getCompanyId(), getId());

    // delete into CTG_NOM
    resUpd += GenCtgNomNodeMappingTable.deleteAllByMaster(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            getCompanyId(), getId());

    // delete into CTG_NOD
    resUpd += GenCtgNodNodeTable.delBySpec(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            getCompanyId(), getId());

    // delete generated import/export scripts for this spec
    deleteScripts();
    return resUpd;
  }

  /**
   * This method closes the previous version of the spec in the database and
   * inserts the current one; for a subspec the master specs using it are
   * updated too.
   *
   * @param current_version the version to write the spec with
   * @param delimiter path delimiter
   * @return Updated rows count
   */
  public int update(int current_version, String delimiter) {

    boolean isSubSpec = getSpecType() == SpecTypeEnum.SUB_SPEC_ENUM;

    // Rows of the previous version are closed at current_version - 1 before the new version's rows
    // are inserted at current_version.
    int updatedRowsCount = updateDatabaseTablesForOldVersionOfSpec(current_version - 1,
                                                                       getLastModificationVersionId(), isSubSpec);

    updatedRowsCount += insertNewVersionOfSpec(current_version, delimiter);

    //Clean master specs node mapping cache
    m_nodeMapping.clear();

    // A subspec change is pushed into every master spec only after the subspec's own new version
    // has been written.
    if (isSubSpec) {
        // whenever a subspec changes, update all master specs
        updateAnyMasterSpecs();
    }
    
    // Make sure to update all cross referencing of this dynamic spec's inline nodes
    new AttrGroupDataGatherer().updateAllAttrGroupsForDynamicSpecNodes(getId(), current_version);
    AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForSpec(this);

    return updatedRowsCount;
  }

  /**
   * This method looks all the specs (master specs) which refer this spec and update them
   */
  private void updateAnyMasterSpecs()
  {
    // This must run before m_nodesToDelete is released, because the deletion checks read that set.
    this.acquireAndProcessMasterSpecs();

    // Release sub spec resources
    m_nodesToDelete = null;

    logger.debug("Committing " + m_masterSpecs.size() + " master specs to the DB");

    // Each master is saved with action 2 (update), which validates it and closes its old version
    // in turn.
    for (FastIntObjectIterator iter = m_masterSpecs.getIterator(); iter.hasNext(); ) {
        MutableSpec masterSpec = (MutableSpec)iter.next();
        masterSpec.toDB(2);
    }

    // The cache is emptied only after every master has been saved.
    m_masterSpecs.clear();
  }

  /*
   * Closes the rows of the old version of the spec (spa, nod, noa, noh and,
   * for a master spec, nom) at old_version. Fails if the spec has been
   * modified since it was read.
   */
  private int updateDatabaseTablesForOldVersionOfSpec(int old_version,
      int old_last_modified_version, boolean isSubSpec) {

    int updatedRowCount = 0;

    // The spec attributes are closed first because they act as the concurrency check. The update
    // only matches rows of the last modification version read. If no row matches, the spec was
    // changed by someone else, and the exception is thrown before nod, noa, noh or nom rows are
    // touched.
    updatedRowCount = QueryExec.updateSpaNextVersion(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                old_version, getCompanyId(), getId(), old_last_modified_version,
                                                Const.MAX_VERSION);
    // Nothing updated means someone else has changed the Spec.

    if (updatedRowCount == 0) {
      throw new AustinException(
              AustinContext.getCurrentContext().getErrorMessage(
                      ResourceList.ELEMENT_ERROR_SPEC_MODIFIED_SINCE_READ,
                      new Object[]{getName()}));
    }
    updatedRowCount += QueryExec.updateNodNextVersion(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
      old_version, getCompanyId(), getId(), Const.MAX_VERSION);

    updatedRowCount += QueryExec.updateNoaNextVersion(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                     old_version, getCompanyId(),
                                                     getId(), Const.MAX_VERSION);
    updatedRowCount += QueryExec.updateNohNextVersion(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                     old_version, getCompanyId(),
                                                     getId(), Const.MAX_VERSION);
    if (!isSubSpec) { // MASTER spec
      updatedRowCount += processMasterSpecSubNodeEntries(old_version);
    }

    return updatedRowCount;
  }

  private int processMasterSpecSubNodeEntries(int old_version) {
      int updatedRowCount = 0;
      GenCtgNomNodeMapping[] subNodeEntries = GenCtgNomNodeMappingTable.getByMasterSpecId(
              ThreadResource.getResourceForCurrentThread().getDBContext(),
              getId(), Const.MAX_VERSION);

      // A master spec without sub node mappings updates no nom rows.
      if (subNodeEntries.length > 0) {
          // Cache the mappings of the nodes that are kept
          for (int i = 0; i < subNodeEntries.length; i++) {
              // Mappings of master nodes that are being deleted are not cached. All nom rows of
              // the old version are closed regardless.
              if (isNodeDeleted(subNodeEntries[i].getMasterSpecNodeId())) {
                  // this is an entry for a node that is going to go away
                   continue;
              }
              else
                    m_nodeMapping.put(subNodeEntries[i].getMasterSpecNodeId(), subNodeEntries[i]);
          }
          updatedRowCount += QueryExec.updateNomNextVersion(
              ThreadResource.getResourceForCurrentThread().getDBContext(),
              old_version, getCompanyId(), getId(), Const.MAX_VERSION);
      }
      return updatedRowCount;
  }

  private void acquireAndProcessMasterSpecs() {
      GenCtgNomNodeMapping[] nodeMappings = GenCtgNomNodeMappingTable.getMasterSpecsForSpec(
              ThreadResource.getResourceForCurrentThread().getDBContext(),
              getId(), Const.MAX_VERSION);
      for (int i = 0; i < nodeMappings.length; i++) {
          GenCtgNomNodeMapping nodeMapping = nodeMappings[i];

          int subNodeId = nodeMapping.getSubSpecNodeId();
          int masterSpecId = nodeMapping.getMasterSpecId();
          IMutableSpec masterSpec = getMasterSpecForMasterSpecId(masterSpecId);
          // A sub spec node counts as gone if it is no longer in the spec or has been marked for
          // deletion. The matching master node is then removed from the master spec.
          boolean subSpecNodeDeleted = getINode(subNodeId) == null ||
                  isNodeDeleted(subNodeId);
          int masterSpecNodeId = nodeMapping.getMasterSpecNodeId();

          if (subSpecNodeDeleted) {
              // The master node id is passed to removeNode as a string.
              masterSpec.removeNode("" + masterSpecNodeId);
          } else { //The sub-spec node still exists
              INode subSpecNode = getINode(subNodeId);
              // For a grouping node that still exists, only the name is carried over to the master
              // spec, and only when it differs.
              if (subSpecNode.isGrouping()) {
                  //Sub spec node is a grouping so we need to compare names
                  IMutableNode masterSpecNode = (IMutableNode)masterSpec.getINode(masterSpecNodeId);
                  String subSpecNodeName = subSpecNode.getName();
                  if (! masterSpecNode.getName().equals(subSpecNodeName))
                  {
                    masterSpecNode.setName(subSpecNodeName);
                  }
              }
          }
      }
  }

  /**
   * Returns the master spec with the given id, loading and caching it on first use.
   *
   * @param masterSpecId id of the master spec
   * @return the mutable master spec
   */
  private IMutableSpec getMasterSpecForMasterSpecId(int masterSpecId) {
      IMutableSpec masterSpec;
      // Each master spec is loaded once per update and reused. Several mappings into the same
      // master then edit one instance, which is saved once.
      if (m_masterSpecs.containsKey(masterSpecId)) {
          masterSpec = (IMutableSpec) m_masterSpecs.get(masterSpecId);
      } else {
          masterSpec = AustinContext.getCurrentContext().getCatalogMgr().getMutableSpecById(masterSpecId);
          m_masterSpecs.put(masterSpecId, masterSpec);
      }
      return masterSpec;
  }

  public void setLocalized(boolean u) {
    try {
      ( (MutableNode) getRootNode()).propagateLocalizationInfo(u);

      // isLocalized recomputes from the stored flag, so this compares with the value before the
      // change. Switching the flag drops the spec's locale list and default locale.
      if (u != isLocalized()) {
        getHmAttributeValuesByAttributeNames().remove(
                SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db);
        getHmAttributeValuesByAttributeNames().remove(
                SpecAttributeEnum.DEFAULT_LOCALE_ENUM.db);
      }

      setAttributeValue(
              SpecAttributeEnum.LOCALIZED_ENUM.db, u ? "yes" : "no");
    } catch (Exception e) {
      // Failures are printed, not thrown, so the caller is not told when localization could not be
      // set.
      e.printStackTrace();
    }
  }

  public boolean addNode(IMutableNode node)  {
    getRootNode(); // if root node is not initialized yet, add it
    // Any added node marks m_computedRTSNodeIds false.
    m_computedRTSNodeIds = false;
    return _addNode((Node) node);
  }

  /** This method is to be called when a node is removed.
   *
   * @param removed The node(true node) that is to be removed
   */

  void markNodeRemoved(INode removed) {
    getPathMap().remove(removed.getPath());
    getNodes().remove(removed.getId());
    // Only subspec nodes or shared nodes with a real id are remembered for deletion. A new node
    // (id -1) just leaves the maps.
    if ( (getSpecType() == SpecTypeEnum.SUB_SPEC_ENUM || removed.isSharedNode())
        && removed.getId() != -1) {
        if (m_nodesToDelete == null) {
            m_nodesToDelete = new FastIntHashSet();
        }
        m_nodesToDelete.add(removed.getId());
        logger.debug("(markNodeRemoved) Marked " + removed.getId() + " for deletion");
    }
  } //end markNodeRemoved()


  boolean isNodeDeleted(int nodeId) {
      boolean deleted;
      // With nothing marked yet, the set is null and no node counts as deleted.
      if (m_nodesToDelete == null) {
          deleted= false;
      } else {
        deleted= m_nodesToDelete.contains(nodeId);
      }
      return(deleted);
  }

  GenCtgNomNodeMapping getNodeMapForNode(int nodeId) {
      return (GenCtgNomNodeMapping) m_nodeMapping.get(nodeId);
  }

  public void removeNode(String path) {

    INode child = getINode(path);
    // Removing a path that does not exist is logged and ignored.
    if (child == null) {
        logger.debug("Attempt to remove non-existant node " + path + " from spec " + getName());
        return;
    }

    String parentPath = getParentPath(path);
    // The root has an empty parent path, so it is never detached from a parent.
    if (parentPath.length() > 0) {
        IMutableNode parent = (IMutableNode) getINode(parentPath);
        parent.removeChild(child);
    }

    // Same marking rule as markNodeRemoved.
    if ( (getSpecType() == SpecTypeEnum.SUB_SPEC_ENUM || child.isSharedNode())
            && child.getId() != -1) {
        if (m_nodesToDelete == null) {
            m_nodesToDelete = new FastIntHashSet();
        }
        m_nodesToDelete.add(child.getId());
        logger.debug("(reomveNode) Marked " + child.getId() + " for deletion");
    }
  }

  public void propagateLocalizationInfo() {
    try {
      boolean u = isLocalized();
      ( (MutableNode) getRootNode()).propagateLocalizationInfo(
              u);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void checkOrdering(IMutableNode node ) {
    // _order must be reset by the caller before the first call. Each child takes the next number
    // before its subtree is visited.
    node.setOrder(_order);
    INode[] children = node.getChildren();
    for (int i = 0; i < children.length; i++) {
      _order++;
      checkOrdering( (IMutableNode)children[i]);
    }
  }

  protected void generateScripts() {
    AustinContext currentContext = AustinContext.getCurrentContext();
    int sCmpId = currentContext.getCompanyId();
    // The effective company is switched to the spec's company for script generation. The finally
    // block restores it even when generation fails.
    try {
      // switch context to spec's company id
      currentContext.getSecurityContext().setEffCmpUsingId(getCompanyId());

      if (SpecTypeEnum.FILE_SPEC_ENUM.db.equals(getType())) {
        GenerateImportScript gen = new GenerateImportScript(this);
        gen.generateDefault();
        logger.info(
                MessageUtils.getInfoMessage(
                        ResourceList.ELEMENT_INFO_SUCCESSFULLY_GENERATED_DEFAULT_IMPORT_SCRIPT_FOR,
                new Object[] {getName()}));
      }
      else if (SpecTypeEnum.MKT_SPEC_ENUM.db.equals(getType())) {
        GenerateExportScript gen = new GenerateExportScript(this);
        gen.generateAll();
        logger.info(MessageUtils.getInfoMessage(
                ResourceList.ELEMENT_INFO_SUCCESSFULLY_GENERATED_EXPORT_SCRIPTS_FOR,
                new Object[]{getName()}));
      }
    }
    catch (Throwable e) {
      // Any Throwable is logged and swallowed, so a script failure never aborts the spec save.
      e.printStackTrace();
      logger.error(
              MessageUtils.getErrorMessage(
                      ResourceList.ELEMENT_ERROR_GENERATING_SCRIPTS,
              new Object[]{getName()}), e);
    }
    finally {
      // switch context back to user's company id
      currentContext.getSecurityContext().setEffCmpUsingId(sCmpId);
    }
  }

  protected void deleteScripts() {
    if (SpecTypeEnum.FILE_SPEC_ENUM.db.equals(getType())) {
      GenerateImportScript gen = new GenerateImportScript(this);
      gen.deleteDefaultGeneratedScripts();

      logger.info(MessageUtils.getInfoMessage(
              ResourceList.ELEMENT_INFO_SUCCESSFULLY_DELETED_IMPORT_SCRIPTS_FOR,
      new Object[]{getName()}));
    }
    else if (SpecTypeEnum.MKT_SPEC_ENUM.db.equals(getType())) {

      GenerateExportScript gen = new GenerateExportScript(this);
      gen.deleteAllGeneratedScripts();

      logger.info(MessageUtils.getInfoMessage(
              ResourceList.ELEMENT_INFO_SUCCESSFULLY_DELETED_EXPORT_SCRIPTS_FOR,
              new Object[] {getName()}));
    }
  }

  public int getCurrentVersion() {
    return AustinContext.getCurrentContext().getCatalogMgr().
            getCurrentVersion();
  }


  Node createNode(int id, String name, String nodeType, HashMap attributes,int owningSpec) {

    // create XSD nodes while an XSD import is running
    if (m_IsXSDImportSpec) {
      // During an XSD import every node created is a TrigoXSDNode.
      return new TrigoXSDNode(id, name, nodeType, attributes, owningSpec);
    }
    else {
      return new MutableNode(id, name, nodeType, attributes, owningSpec);
    }
  }

  Node createNode(int id, String name, String nodeType, HashMap attributes) {
    return createNode(id,name, nodeType, attributes, getSpecId());
  }

  public void setXSDImport(boolean value) {
      m_IsXSDImportSpec = value;
  }

  public void removeLocales(Set localesToRemove)
  {
    // A null set leaves the spec unchanged.
    if (null != localesToRemove) {
      IMutableNode parent = (IMutableNode) getRootNode();

      // Display names for the removed locales are cleared on the root and its direct children
      // only.
      parent.removeDisplayNameForLocales(localesToRemove);

      INode[] children = parent.getChildren();

      for (int i = 0; i < children.length; i++) {
        IMutableNode node = (IMutableNode) children[i];
        node.removeDisplayNameForLocales(localesToRemove);
      }

      // now remove the the locales from the spec
      Set existingLocales = getLocales();
      existingLocales.removeAll(localesToRemove);
      ArrayList updatedLocaleList = new ArrayList();
      Iterator i = existingLocales.iterator();
      while (i.hasNext()) {
        Locale tmp_locale = (Locale) i.next();
        // Null locales are dropped from the remaining list.
        if (null!=tmp_locale){
          updatedLocaleList.add(tmp_locale);
        }
      }
      this.setLocales(updatedLocaleList);
    }
  }

  /**
   * method to set unique node ids, starting at specNodeId, for the new nodes
   * that still have the id -1
   *
   * @param specNodeId int
   * @return int
   */
  public int setUniqueNodeIds(int specNodeId) {
    return setUniqueNodeIds(specNodeId, (IMutableNode) getRootNode());
  }

  /**
   * @param specNodeId int
   * @param aNode IMutableNode
   * @return int
   */
  public int setUniqueNodeIds(int specNodeId, IMutableNode aNode) {
    int oldId = aNode.getId();
    // Only nodes still holding -1 are renumbered. Nodes with an id keep it. Starting at 100, with
    // new children a (new child a1) and b: a 100, a1 101, b 102, and 103 is returned.
    if (oldId == -1) {
      // The -1 entry is removed so that the id map holds the node only under its new id.
      m_hmNodeObjectByNodeId.remove(oldId);
      aNode.setId(specNodeId++);
      m_hmNodeObjectByNodeId.put(aNode.getId(), aNode);
    }
    INode[] children = aNode.getChildren();
    for (int i = 0; i < children.length; i++) {
      INode child = children[i];
      specNodeId = setUniqueNodeIds(specNodeId, (IMutableNode) child);
    }
    // The next unused id, for the caller's next node.
    return specNodeId;
  }

  public ArrayList getRequiredNodes(boolean includeMinMaxOneGroupings) {
   return calculateRequiredNodes(includeMinMaxOneGroupings);
  }

  /**
   * A fixed-capacity array of strings kept in ascending order of an integer key. It is sized up
   * front to the exact number of entries that will be added.
   */
  private class StringArrayOrderedByInteger {
    private String[] _stringToBeOrdered;
    private int[] _ordinalNumber;
    private int _lastEntryUsed;

    public StringArrayOrderedByInteger(int sizeOfOrderedStringArray) {
      _stringToBeOrdered = new String[sizeOfOrderedStringArray];
      for (int i = 0; i < _stringToBeOrdered.length; i++) {
        _stringToBeOrdered[i] = null;
      }
      _ordinalNumber = new int[sizeOfOrderedStringArray];
      for (int i = 0; i < _ordinalNumber.length; i++) {
        // Empty slots hold Integer.MAX_VALUE, which is never below any key being added.
        _ordinalNumber[i] = Integer.MAX_VALUE;
      }
      _lastEntryUsed = -1;
    }
    private void populateEntry(int position, int ordinalNumber, String string) {
       _ordinalNumber[position] = ordinalNumber;
       _stringToBeOrdered[position] = string;
    }
    public boolean addEntry(int ordinalNumberToAdd, String stringToBeOrdered) {
      if (_lastEntryUsed >= _ordinalNumber.length) {
         logger.error(MessageUtils.getErrorMessage(
                               ResourceList.ELEMENT_ERROR_ORDEREDARRAY_FULL,
                               new Object[]{Integer.valueOf(_ordinalNumber.length)}));
         return false;
      }
      // Starting at the beginning of the stored values (we are looking to find
      // the position in the ordered array to put this one
      int i;
      // Insertion-sort step: the scan moves past every entry whose number is less than or equal to
      // the new one, so entries with equal numbers keep the order in which they were added. For
      // example, with [1:"S", 3:"S/a/b"] stored, adding 2:"S/a" stops at i = 1.
      for (i = 0; (ordinalNumberToAdd >= _ordinalNumber[i]) &&
            (i <= _lastEntryUsed); i++) {}
          // No code here.

      // Now see what we have
      if (i > _lastEntryUsed) {
        // we should just add this on, no need to move anything
        populateEntry(i, ordinalNumberToAdd, stringToBeOrdered);
      } else {
        // we have to move this up one to make room for the new guy
        // Go up the _ordinalNumber array until we get to i
        for (int j = _lastEntryUsed; j >= i; j--) {
          // Shifts entries i.._lastEntryUsed up by one slot, starting from the top so that no
          // entry is overwritten before it has been moved.
          populateEntry(j+1, _ordinalNumber[j], _stringToBeOrdered[j]);
        }
        // now we can put the new one in
        populateEntry(i, ordinalNumberToAdd, stringToBeOrdered);
      }
      _lastEntryUsed++;
      return true;
      }
    public String[] getOrderedStringArray() {
       String[] orderedStringArray;
       // The internal array is handed out only when every slot has been filled. Otherwise the
       // mismatch is logged and null is returned.
       if (_lastEntryUsed + 1 ==  _ordinalNumber.length ) {
            orderedStringArray = _stringToBeOrdered;
        } else {
          logger.error(MessageUtils.getErrorMessage(
                                ResourceList.ELEMENT_ERROR_ORDEREDARRAY_ONLY,
                                new Object[]{Integer.valueOf(_lastEntryUsed), Integer.valueOf(_ordinalNumber.length)}));
          orderedStringArray = null;
        }
        return orderedStringArray;
      }
  }
}
