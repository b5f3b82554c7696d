/*
 * Serves a page whose body is client-side JavaScript for a catalog explorer widget: search-result
 * nodes, the CatalogExplorer module with its action delegates, permission checks and tree/list
 * view switching, a filter (configuration) panel and a search panel. Each request gets a page
 * context from the default JspFactory, makes sure a session-scoped AustinContext bean named "ctx"
 * exists, and then writes the script text through the page's JspWriter. One server value,
 * EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT, is printed into the script as the tree's
 * MAX_RESULT_COUNT. In the script, most server work starts by passing checkLock, showing a
 * progress dialog and pointing a hidden iframe at module_url with a doit command plus the string
 * from getQueryString. The on* methods take the resulting ids and an errMsg, update the tree model
 * and close the dialog in a finally block.
 */
package js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import javax.servlet.jsp.JspException;

/**
 * Page servlet: HttpJspBase routes each request to _jspService below, which does all the work; the
 * class keeps no per-request fields, so concurrent requests share only the static init flag.
 */
public class catalogExplorer extends HttpJspBase {

	/**
	 * Static, so one flag covers every instance of this class; _jspService sets it to true right
	 * after the first _jspx_init call, and later requests skip the synchronized block entirely.
	 */
	private static boolean _jspx_inited = false;


	/**
	 * Empty one-time initialisation hook. _jspService calls it at most once per flag reset, and a
	 * JspException thrown here would reach the catch (Throwable) in _jspService and go to the page
	 * exception handler.
	 */
	public final void _jspx_init()
	throws JspException {
	
	}
	
	/**
	 * Writes the whole explorer script for one request. Order matters: the content type is set
	 * before the writer is obtained, the session bean is ensured before any script text, and the
	 * finally block releases the page context whether the writing succeeded or failed.
	 */
	public void _jspService(HttpServletRequest  request, HttpServletResponse response) throws IOException, ServletException {

		// DECLARE THE SERVICE METHOD VARIABLES
		JspFactory             _hfp_jspFactory = null;
		// Starts as null so the catch block can tell whether a page context was obtained before
		// the failure; handlePageException is only called when it was.
		PageContext            pageContext  = null;
		HttpSession            session      = null;
		JspWriter              out          = null;
		// Holds tag handlers that the finally block pops and releases; every entry is cast to
		// javax.servlet.jsp.tagext.Tag, so anything else pushed here would make the release loop
		// throw.
		Stack                  baseIterStack= new Stack();  	
	
		try {
	
			// INITIALIZE THE SERVICE METHOD VARIBALES
			if (_jspx_inited == false) {
			   synchronized (this) {
	               if (_jspx_inited == false) {
	                   this._jspx_init();
	                   _jspx_inited = true;
	               } 
			   }
	    	}	
			// The container's default JspFactory supplies the PageContext here and takes it back
			// in the finally block through releasePageContext.
			_hfp_jspFactory = JspFactory.getDefaultFactory();
			// Set before getPageContext and getOut, because a charset given after the response
			// writer exists no longer changes the encoding; ISO-8859-1 is the encoding of
			// everything written below.
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments are this servlet, the request and response, an empty error page URL,
			// needsSession true, an 8192-byte buffer and auto-flush true. With needsSession true
			// the page context carries an HTTP session, which the block below locks on.
			pageContext = _hfp_jspFactory.getPageContext(this,request,response,"", true, 8192, true);
			// The servlet context and config are fetched and discarded; nothing below reads them.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			// session and out are taken from the page context so that the bean lookup and every
			// script write go through the same context that is released in finally.
			session      = pageContext.getSession();
			out          = pageContext.getOut();
	
		// Output is buffered (8192 bytes), so text written before a failure can still be discarded
		// by clearBuffer in the catch block as long as the buffer has not flushed.
		out.write("\n");
		// create the session-scoped "ctx" bean if it does not exist yet
		synchronized (session) {
			// Locking on the session makes the read, the create and the store one step, so two
			// concurrent requests of one session cannot each create and store a different "ctx"
			// bean.
			AustinContext ctx = (AustinContext) pageContext.getAttribute("ctx", PageContext.SESSION_SCOPE);
			if (ctx == null) {
				try {
					// Beans.instantiate loads the class by name with this page class's class
					// loader and returns a new instance; the result is cast, so a class of another
					// type would throw ClassCastException, caught below and wrapped.
					ctx = (AustinContext) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.ccd.common.context.AustinContext");
				} catch (ClassNotFoundException e) {
					// A missing class becomes a java.lang.InstantiationException; it is thrown
					// from this catch clause, so the sibling catch (Exception) below does not see
					// it, and it reaches the outer catch (Throwable) and handlePageException.
					throw new InstantiationException(e.getMessage());
				} catch (Exception e) {
					throw new ServletException(" Cannot create bean of class com.ibm.ccd.common.context.AustinContext", e);
				}
				// Stored only when newly created, so an existing session bean is never replaced;
				// later pages of the same session find this instance under "ctx".
				pageContext.setAttribute("ctx", ctx, PageContext.SESSION_SCOPE);
			}
		}
		
		// From here on the response is static script text, except for the two out.print splices
		// inside newTree and getEditItemFunction.
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		// The empty constructor lets subclass prototypes be built with new EntryResultNode()
		// without running init; real set-up happens in init.
		out.write("function EntryResultNode ()\n");
		out.write("{\n");
		out.write("}\n");
		out.write("\n");
		// Registers the node under a numeric id on the EntryResultNode function so inline onclick
		// strings can reach it through jsRef. Example: the first node gets id 0, jsRef
		// "EntryResultNode['0']", domId "entryresultnode-0", expandDomId
		// "entryresultnode-0_paths_toggler_" and pathsDomId "entryresultnode-0_paths_".
		out.write("EntryResultNode.prototype.init = function (explorer, entryId, key, display) {\n");
		out.write("    this.id = EntryResultNode.id++;\n");
		out.write("    this.jsRef = \"EntryResultNode['\" +this.id + \"']\";\n");
		out.write("    this.domId = \"entryresultnode-\" + this.id;\n");
		out.write("    EntryResultNode [this.id] = this;\n");
		out.write("\n");
		out.write("    this.explorer = explorer;\n");
		out.write("    this.key = key;\n");
		out.write("    this.display = display;\n");
		// Any falsy display (undefined, null, empty string, 0) becomes null here, so getDisplay
		// falls back to the key.
		out.write("    if (!display)\n");
		out.write("    {\n");
		out.write("        this.display = null;\n");
		out.write("    }\n");
		out.write("    this.entryId = entryId;\n");
		out.write("\n");
		// These two ids must match the element ids that toString writes; _getPaths and onGetPaths
		// look the elements up by them.
		out.write("    this.expandDomId =  this.domId + \"_paths_toggler_\";\n");
		out.write("    this.pathsDomId = this.domId + \"_paths_\";\n");
		out.write("};\n");
		out.write("\n");
		// Counter read and then incremented by init; because category and item nodes run this same
		// init, both kinds draw ids from this one sequence and never collide in the
		// EntryResultNode registry.
		out.write("EntryResultNode.id = 0;\n");
		out.write("\n");
		// Click handler for the path toggle: it opens or closes the paths panel and swaps the
		// arrow glyph. The server request runs only on the first opening, and only when checkLock
		// succeeds; pathsLoaded is set only in that case, so if the explorer was locked a later
		// opening tries again.
		out.write("EntryResultNode.prototype._getPaths = function () {\n");
		out.write("\n");
		out.write("    var ele = document.getElementById(this.expandDomId);\n");
		out.write("    var pathsEle = document.getElementById(this.pathsDomId);\n");
		out.write("\n");
		out.write("\n");
		// Works because toString writes the panel with an inline style of display:none;
		// style.display reads only inline styles, so the first click sees 'none' and opens the
		// panel.
		out.write("    if(pathsEle.style.display == 'none')\n");
		out.write("    {\n");
		out.write("        ele.innerHTML = '&#xAB;';\n");
		out.write("        pathsEle.style.display = 'block';\n");
		out.write("        if (!this.pathsLoaded)\n");
		out.write("        {\n");
		out.write("            if(this.explorer.checkLock())\n");
		out.write("            {\n");
		// The loading text is shown before getPaths starts the request, so the panel is not empty
		// while the server works; onGetPaths later replaces it.
		out.write("                pathsEle.innerHTML = \"\" + GENERAL_INFO_LOADING_JS + \"\";\n");
		out.write("                this.getPaths();\n");
		out.write("                this.pathsLoaded = true;\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("    }\n");
		out.write("    else\n");
		out.write("    {\n");
		out.write("        ele.innerHTML = '&#xBB;';\n");
		out.write("        pathsEle.style.display = 'none';\n");
		out.write("    }\n");
		out.write("};\n");
		out.write("\n");
		// Hooks for subclasses: hasGetPaths decides whether toString adds the toggle and panel,
		// and showChildren decides whether onGetPaths passes this node's entryId into the browse
		// links.
		out.write("EntryResultNode.prototype.hasGetPaths = function () {\n");
		out.write("    return true;\n");
		out.write("};\n");
		out.write("\n");
		out.write("EntryResultNode.prototype.showChildren= function () {\n");
		out.write("    return false;\n");
		out.write("};\n");
		out.write("\n");
		// Callback with parallel arrays: displayPaths[i], paths[i] and ids[i] describe one path.
		// With two paths it writes two links joined with no separator; with none it writes one
		// "Unassigned" link aimed at UNASSIGNED_CATEGORY_ID. On an error the panel is emptied
		// after errorOccurred has shown the message.
		out.write("EntryResultNode.prototype.onGetPaths =\n");
		out.write("    function(displayPaths, paths, ids, errMsg) {\n");
		out.write("        var ele = document.getElementById(this.pathsDomId);\n");
		out.write("        var showChildren = this.showChildren();\n");
		out.write("\n");
		// -1 means no entry to select after browsing; only nodes whose showChildren returns true
		// (items) pass their own id instead.
		out.write("        var entryId = -1;\n");
		out.write("        if (showChildren)\n");
		out.write("        {\n");
		out.write("            entryId = this.entryId;\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        if(!this.explorer.errorOccurred(errMsg))\n");
		out.write("        {\n");
		out.write("            var searchModule = this.explorer.search;\n");
		out.write("            var str = null;\n");
		out.write("\n");
		out.write("            if(displayPaths.length > 0)\n");
		out.write("            {\n");
		out.write("                var buf = [];\n");
		out.write("                for(var i = 0; i < displayPaths.length; i++)\n");
		out.write("                {\n");
		out.write("                    buf.push(searchModule.formatBrowseToPath(paths[i], displayPaths[i], ids[i], entryId, showChildren));\n");
		out.write("                }\n");
		out.write("                str = buf.join(\"\");\n");
		out.write("            }\n");
		out.write("            else\n");
		out.write("            {\n");
		// The unassigned id is turned into a string with +"" so this call gets the same kind of
		// idPath argument as the loop above, which passes ids[i].
		out.write("                str = searchModule.formatBrowseToPath(\"Unassigned\", \"Unassigned\", CatalogExplorer.UNASSIGNED_CATEGORY_ID+\"\", entryId, showChildren);\n");
		out.write("            }\n");
		out.write("            ele.innerHTML = str;\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            ele.innerHTML = \"\";\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Combines display and key only when they differ. Example: display "Red Shirt", key "RS1"
		// gives "Red Shirt (RS1)"; display null, empty or equal to "RS1" gives "RS1".
		out.write("EntryResultNode.prototype.getDisplay = function () {\n");
		out.write("    var label;\n");
		out.write("    if (this.display && (this.key != this.display))\n");
		out.write("    {\n");
		out.write("        label = this.display + \" (\" + this.key + \")\";\n");
		out.write("    }\n");
		out.write("    else\n");
		out.write("    {\n");
		out.write("        label = this.key;\n");
		out.write("    }\n");
		out.write("\n");
		out.write("    return label;\n");
		out.write("};\n");
		out.write("\n");
		// Builds one result row: icon, label, and for nodes with hasGetPaths a toggle link and a
		// hidden paths panel. The label text is escaped with escapeForHtml before it is placed in
		// markup; the key goes into the title through PropText, which escapes it as well.
		out.write("EntryResultNode.prototype.toString = function () {\n");
		out.write("\n");
		out.write("    var key = this.key;\n");
		out.write("    var txt = escapeForHtml (this.getDisplay());\n");
		out.write("    \n");
		out.write("    var alt = new PropText([[\"Key\", key]]);\n");
		out.write("\n");
		// Only prototypes that define selectEntry (the category and item subclasses) get a
		// clickable link; a plain EntryResultNode gets a span.
		out.write("    if (this.selectEntry)\n");
		out.write("    {\n");
		out.write("        txt = \"<a \"+alt+\" href='' onclick=\\\"\"+this.jsRef+\".selectEntry();return false;\\\">\"+txt+\"</a>\";\n");
		out.write("    }\n");
		out.write("    else\n");
		out.write("    {\n");
		out.write("        txt = \"<span \"+alt+\">\"+txt+\"</span>\";\n");
		out.write("    }\n");
		out.write("\n");
		// iconSrc comes from the subclass prototype; the base prototype sets none.
		out.write("    var res = \"<div><img align=absmiddle src='\"+this.iconSrc+\"' border=0>&nbsp;\"+txt;\n");
		out.write("\n");
		// The toggle calls _getPaths through jsRef, and its id and the panel id are the ones
		// _getPaths and onGetPaths look up by; the panel starts with an inline display:none that
		// _getPaths depends on.
		out.write("    if (this.hasGetPaths())\n");
		out.write("    {\n");
		out.write("        res += \"&nbsp;<a href='' onclick=\\\"\"+this.jsRef+\"._getPaths();return false;\\\" id='\"+this.expandDomId+\"'>&#xBB;</a>\";\n");
		out.write("        res += \"<div style='display:none' id='\"+this.pathsDomId+\"'></div>\";\n");
		out.write("    }\n");
		out.write("\n");
		out.write("    res += \"</div>\";\n");
		out.write("    return res;\n");
		out.write("};\n");
		out.write("\n");
		out.write("\n");
		// CategoryResultNode and ItemResultNode inherit from EntryResultNode by replacing their
		// prototypes with an EntryResultNode instance.
		out.write("function CategoryResultNode ()\n");
		out.write("{\n");
		out.write("}\n");
		out.write("\n");
		// After this replacement CategoryResultNode.prototype.constructor is inherited from
		// EntryResultNode, which the init below depends on.
		out.write("CategoryResultNode.prototype = new EntryResultNode ();\n");
		out.write("\n");
		// Takes display before key, the reverse of EntryResultNode.init, and swaps them back in
		// the call below; onSearch passes obj[1] and obj[2] in this order.
		out.write("CategoryResultNode.prototype.init = function (explorer, entryId, display, key) {\n");
		// this.constructor resolves to EntryResultNode through the replaced prototype, so this
		// runs the base init with this node as this.
		out.write("    this.constructor.prototype.init.call(this, explorer, entryId, key, display);\n");
		// The handler is read from explorer.handlers once, at init, and kept on the node;
		// setHandlers must therefore be called before search results are built.
		out.write("    this.selectEntryHandler = this.explorer.getHandler(CatalogExplorer.ACTION_SELECT_CATEGORY.name);\n");
		// Reassigns the raw display argument, so a falsy display stays as given rather than null;
		// getDisplay tests truthiness, so it treats both the same way.
		out.write("    this.display = display;\n");
		out.write("};\n");
		out.write("\n");
		// Calls the stored handler with the explorer first, then ctrId, the entry id, verId and
		// the key.
		out.write("CategoryResultNode.prototype.selectEntry = function () {\n");
		out.write("    var handler = this.selectEntryHandler;\n");
		out.write("\n");
		out.write("    handler(this.explorer,\n");
		out.write("            this.explorer.ctrId,\n");
		out.write("            this.entryId,\n");
		out.write("            this.explorer.verId,\n");
		out.write("            this.key);\n");
		out.write("};\n");
		out.write("\n");
		// Evaluated while the script loads, so TrigoTree and its constants must already be defined
		// at that point.
		out.write("CategoryResultNode.prototype.iconSrc = TrigoTree.IMG_CATEGORY_SRC;\n");
		out.write("\n");
		// Passes jsRef with the request, so the request carries the string that names this node in
		// the EntryResultNode registry.
		out.write("CategoryResultNode.prototype.getPaths = function () {\n");
		out.write("    this.explorer.search.getCategoryPaths(this.entryId, this.jsRef);\n");
		out.write("};\n");
		out.write("\n");
		// ItemResultNode uses the same prototype chaining as CategoryResultNode.
		out.write("function ItemResultNode ()\n");
		out.write("{\n");
		out.write("}\n");
		out.write("\n");
		out.write("ItemResultNode.prototype = new EntryResultNode ();\n");
		out.write("\n");
		// Same argument swap as CategoryResultNode.init, but display is not reassigned afterwards,
		// so a falsy display stays null here.
		out.write("ItemResultNode.prototype.init = function (explorer, entryId, display, key) {\n");
		out.write("    this.constructor.prototype.init.call(this, explorer, entryId, key, display);\n");
		out.write("    this.selectEntryHandler = this.explorer.getHandler(CatalogExplorer.ACTION_SELECT_ITEM.name);\n");
		out.write("};\n");
		out.write("\n");
		// Reads the handler from explorer.handlers at call time, so a handler replaced through
		// setHandlers after init is the one used. Arguments follow ACTION_SELECT_ITEM's signature:
		// ctgId, item id, ctrId, verId, -1 in the catId slot, then the key.
		out.write("ItemResultNode.prototype.selectEntry = function () {\n");
		out.write("    var handler = this.explorer.getHandler(CatalogExplorer.ACTION_SELECT_ITEM.name);\n");
		out.write("    handler(this.explorer,\n");
		out.write("            this.explorer.ctgId,\n");
		out.write("            this.entryId,\n");
		out.write("            this.explorer.ctrId,\n");
		out.write("            this.explorer.verId,\n");
		out.write("            -1,\n");
		out.write("            this.key);\n");
		out.write("};\n");
		out.write("\n");
		out.write("ItemResultNode.prototype.iconSrc = TrigoTree.IMG_ITEM_SRC;\n");
		out.write("\n");
		// Item paths come from a separate server command, GET_PATHS_FOR_ITEM, through
		// getItemPaths.
		out.write("ItemResultNode.prototype.getPaths = function () {\n");
		out.write("    this.explorer.search.getItemPaths(this.entryId, this.jsRef);\n");
		out.write("};\n");
		out.write("\n");
		// Returning true makes onGetPaths pass this item's id into each browse link, so browsing
		// to a path can also target the item.
		out.write("ItemResultNode.prototype.showChildren= function () {\n");
		out.write("    return true;\n");
		out.write("};\n");
		out.write("\n");
		// Wraps an array of [name, value] pairs for rendering as a title attribute.
		out.write("function PropText (props)\n");
		out.write("{\n");
		out.write("    this.props = props;\n");
		out.write("}\n");
		out.write("\n");
		// Example: [["Key", "RS1"], ["Type", "A"]] gives " title='Key: RS1\nType: A'"; names and
		// values are escaped with escapeForHtml and pairs are joined by a newline.
		out.write("PropText.prototype.toString = function () {\n");
		out.write("    var buf = [];\n");
		out.write("    buf.push(\" title='\");\n");
		out.write("    var props = this.props;\n");
		out.write("\n");
		out.write("    var len = props.length;\n");
		out.write("    for (var i = 0; i < len; i++)\n");
		out.write("    {\n");
		// The newline goes before every pair except the first, so no pair has a trailing newline.
		out.write("        if (i > 0)\n");
		out.write("        {\n");
		out.write("            buf.push(\"\\n\");\n");
		out.write("        }\n");
		out.write("        var prop = props[i];\n");
		out.write("        buf.push(escapeForHtml (prop[0]) + \": \" + escapeForHtml (prop[1]));\n");
		out.write("    }\n");
		out.write("    buf.push(\"'\");\n");
		out.write("    return buf.join(\"\");\n");
		out.write("};\n");
		out.write("\n");
		out.write("\n");
		// Default verId set by baseInit; isActionAllowed allows adding, deleting and
		// recategorising only while verId equals this value.
		out.write("var CONST_MAX_VERSION = 999999999;\n");
		out.write("\n");
		out.write("function CatalogExplorer()\n");
		out.write("{\n");
		out.write("}\n");
		out.write("\n");
		// Id that the list view, the paths callback and the permission checks treat as the
		// unassigned category; onItemRemove uses the same -3 as a literal.
		out.write("CatalogExplorer.UNASSIGNED_CATEGORY_ID = -3;\n");
		// Separator inside path strings from the server: split on in browseToCategoryPath and
		// replaced by "/" or by PATH_DELIMITER when shown.
		out.write("CatalogExplorer.DB_INTERNAL_PATH_SEP = '\\uF8FF';\n");
		out.write("CatalogExplorer.PATH_DELIMITER = \"<span style=\\\"font-family: webdings\\\">&#052;</span>\";\n");
		// The two values of explorer.mode; toggleViewMode switches between them and toString uses
		// them to choose which pane is visible.
		out.write("CatalogExplorer.TREE_VIEW = \"treeview\";\n");
		out.write("CatalogExplorer.LIST_VIEW = \"listview\";\n");
		out.write("\n");
		// Each descriptor's name is both the key looked up in explorer.handlers and the name of
		// the delegate method built on the prototype; the signature is read only to count
		// arguments.
		out.write("CatalogExplorer.ACTION_SELECT_ITEM = {name: \"editItem\", signature: \"ctgId, itmId, ctrId, verId, catId, pk\"};\n");
		out.write("CatalogExplorer.ACTION_SELECT_CATEGORY = {name: \"editCategory\", signature: \"ctrId, catId, verId, display, pk\"};\n");
		out.write("CatalogExplorer.ACTION_SELECT_CATEGORY_ITEMS = {name: \"listItems\", signature: \"catId, ctgId, selId, ctrId, verId\"};\n");
		out.write("CatalogExplorer.ACTION_SHOW_CTX_MENU = {name: \"showCtxMenu\", signature: \"\"};\n");
		out.write("CatalogExplorer.ACTION_SHOW_ITEM_CTX_MENU = {name: \"showItemCtxMenu\", signature: \"node\"};\n");
		out.write("CatalogExplorer.ACTION_SHOW_ITEM_COUNT_CTX_MENU = {name: \"showItemCountCtxMenu\", signature: \"node\"};\n");
		out.write("CatalogExplorer.ACTION_SHOW_CATEGORY_CTX_MENU = {name: \"showCategoryCtxMenu\", signature: \"node\"};\n");
		out.write("CatalogExplorer.ACTION_DESTROY = {name: \"destroy\", signature: \"\"};\n");
		out.write("\n");
		// genActionHandlers builds one delegate per entry of this list, so an action missing here
		// gets no prototype method.
		out.write("CatalogExplorer.ACTIONS = [CatalogExplorer.ACTION_SELECT_ITEM,\n");
		out.write("                           CatalogExplorer.ACTION_SELECT_CATEGORY,\n");
		out.write("                           CatalogExplorer.ACTION_SELECT_CATEGORY_ITEMS,\n");
		out.write("                           CatalogExplorer.ACTION_SHOW_CTX_MENU,\n");
		out.write("                           CatalogExplorer.ACTION_SHOW_ITEM_CTX_MENU,\n");
		out.write("                           CatalogExplorer.ACTION_SHOW_ITEM_COUNT_CTX_MENU,\n");
		out.write("                           CatalogExplorer.ACTION_SHOW_CATEGORY_CTX_MENU,\n");
		out.write("                           CatalogExplorer.ACTION_DESTROY];\n");
		out.write("\n");
		// Inherits Module's members; this assignment must come before genActionHandlers and the
		// prototype defaults below, because replacing the prototype later would drop them.
		out.write("CatalogExplorer.prototype = new Module();\n");
		out.write("\n");
		out.write("// Generates a delegate method in the prototype of clazz for each member of ACTIONS to forword a\n");
		out.write("// call for a given ACTION to the appropriate instance handler.\n");
		// Builds each delegate from source text with new Function. Example: ACTION_SELECT_ITEM has
		// six names, giving the body var handler = this.handlers["editItem"]; if (handler){ return
		// handler(this, arguments[0], ..., arguments[5]);}. When no handler is registered the
		// delegate returns undefined.
		out.write("CatalogExplorer.genActionHandlers =\n");
		out.write("    function(clazz) {\n");
		out.write("        var actions = clazz.ACTIONS;\n");
		out.write("        var len = actions.length;\n");
		out.write("        var proto = clazz.prototype;\n");
		out.write("        for (var i = 0; i < len; i++)\n");
		out.write("        {\n");
		out.write("            var action = actions[i];\n");
		out.write("            var text = \"\"\n");
		out.write("                + \"var handler = this.handlers[\\\"\"+action.name+\"\\\"];\"\n");
		out.write("                + \"if (handler){ return handler(\";\n");
		out.write("\n");
		out.write("            // parse prototype to get the argument Count\n");
		out.write("            var argCnt;\n");
		// An empty signature means no forwarded arguments; without this check "".split(",") would
		// give one element and forward arguments[0].
		out.write("            if (action.signature == \"\")\n");
		out.write("            {\n");
		out.write("                argCnt = 0;\n");
		out.write("            }\n");
		out.write("            else\n");
		out.write("            {\n");
		// Counts names by commas: "node" gives 1, "ctgId, itmId, ctrId, verId, catId, pk" gives 6;
		// extra arguments passed to the delegate are dropped.
		out.write("                argCnt = action.signature.split(\",\").length;\n");
		out.write("            }\n");
		out.write("\n");
		out.write("            // first argument is always the instance\n");
		out.write("            text += \"this\";\n");
		out.write("\n");
		out.write("            for(var j = 0; j < argCnt; j++)\n");
		out.write("            {\n");
		out.write("                text += \", arguments[\" + j + \"]\";\n");
		out.write("            }\n");
		out.write("            text += \");}\";\n");
		out.write("\n");
		out.write("            // build method and put it in the prototype\n");
		// The built function runs with the caller's this, so this.handlers reads the instance's
		// handlers, or the shared prototype default.
		out.write("            var handler = new Function(text);\n");
		out.write("            proto[action.name] = handler;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Runs once at load for CatalogExplorer itself; a subclass with its own ACTIONS would need
		// its own call.
		out.write("CatalogExplorer.genActionHandlers(CatalogExplorer);\n");
		out.write("\n");
		// Singular nouns used to build user messages; baseInit also derives upper-case and
		// capitalised forms of itemNameLowerCase.
		out.write("CatalogExplorer.prototype.itemNameLowerCase = \"item\";\n");
		out.write("CatalogExplorer.prototype.categoryNameLowerCase = \"hierarchy node\";\n");
		out.write("CatalogExplorer.prototype.developerSecurityOverride = false; // hack to override security\n");
		out.write("CatalogExplorer.prototype.type = Module.CATALOG_EXPLORER;\n");
		out.write("CatalogExplorer.prototype.selVerDisabled = false;\n");
		out.write("CatalogExplorer.prototype.allowRootSelection = false;\n");
		out.write("CatalogExplorer.prototype.showItems = true;\n");
		out.write("CatalogExplorer.prototype.showUnassigned = true;\n");
		out.write("CatalogExplorer.prototype.restrictToItemIds = null;\n");
		// A single empty object on the prototype, shared by every explorer until setHandlers gives
		// an instance its own.
		out.write("CatalogExplorer.prototype.handlers = {};\n");
		out.write("\n");
		// baseInit must run first, because the search and configuration objects read explorer.id
		// while they initialise.
		out.write("CatalogExplorer.prototype.init =\n");
		out.write("    function(id, ctgName)\n");
		out.write("{\n");
		out.write("    this.baseInit(id, ctgName);\n");
		out.write("    this.search = new CatalogExplorerSearch(this);\n");
		out.write("    this.search.init(this);\n");
		out.write("    this.conf = new CatalogExplorerConf();\n");
		out.write("    this.conf.start_up(this);\n");
		out.write("}\n");
		out.write("\n");
		out.write("CatalogExplorer.prototype.setHandlers = function (handlers) {\n");
		out.write("    this.handlers = handlers;\n");
		out.write("};\n");
		out.write("\n");
		out.write("CatalogExplorer.prototype.getHandler = function (handlerName) {\n");
		out.write("    return this.handlers[handlerName];\n");
		out.write("};\n");
		out.write("\n");
		out.write("\n");
		// Resets the filter state to the whole catalog at the latest version and derives every DOM
		// id from the explorer id. Example: id "ce1" gives "ce1_statusPane", "ce1_treePane" and
		// the iframe name "iframe_catalog_explorer_server" followed by "ce1".
		out.write("CatalogExplorer.prototype.baseInit =\n");
		out.write("    function(id, ctgName)\n");
		out.write("{\n");
		out.write("    this.ctgName = ctgName;\n");
		out.write("    this.selType = \"E\"; // entire catalog\n");
		out.write("    this.selTreeId = \"-1\"; // entire catalog\n");
		out.write("    this.ctgId = -1;\n");
		out.write("    this.verId = CONST_MAX_VERSION; // latest version\n");
		out.write("    this.selId = -1; // entire catalog\n");
		out.write("    this.orgSelId = -1; // entire catalog\n");
		out.write("\n");
		out.write("    this.orgRestrictionId = null;\n");
		out.write("    this.fruitful = false;\n");
		out.write("\n");
		out.write("    this.id = id;\n");
		out.write("    this.status = \"\";\n");
		out.write("\n");
		out.write("    this.STATUS_ELT_ID = this.id + \"_statusPane\";\n");
		out.write("    this.TREE_ELT_ID = this.id + \"_treePane\";\n");
		out.write("    this.LIST_ELT_ID = this.id + \"_listPane\";\n");
		out.write("    this.ELT_ID = this.id + \"_elt_id\";\n");
		out.write("    this.ELT_LAYER_ID = this.id + \"_elt_layer_id\";\n");
		out.write("    this.DEBUG_ELT_ID = this.id + \"_debug_elt_id\";\n");
		out.write("\n");
		out.write("    this.security = new Object();\n");
		out.write("\n");
		out.write("    this.SERVER_NAME = \"iframe_catalog_explorer_server\"+this.id;\n");
		// The global registry entry and jsRef let inline handler strings such as
		// "CatalogExplorer['ce1'].showCtxMenu()" reach this instance.
		out.write("    CatalogExplorer[this.id] = this;\n");
		out.write("    this.jsRef = \"CatalogExplorer['\" + this.id + \"']\";\n");
		out.write("\n");
		out.write("\n");
		// Written to the prototype, so every explorer sees the forms made from the last
		// initialised one; example: "item" gives "ITEM" and "Item".
		out.write("    CatalogExplorer.prototype.itemNameUpperCase = this.itemNameLowerCase.toUpperCase();\n");
		out.write("    CatalogExplorer.prototype.itemNameCapitalize = this.itemNameLowerCase.charAt(0).toUpperCase() + this.itemNameLowerCase.substring(1);\n");
		out.write("\n");
		// Starts in tree view; toString uses this to decide which pane is shown first.
		out.write("    this.mode = CatalogExplorer.TREE_VIEW;\n");
		out.write("}\n");
		out.write("\n");
		out.write("\n");
		out.write("//CatalogExplorer.prototype.objectType = \"CatalogExplorer\";  // either CatalogExplorere or OrganizationExplorer\n");
		// Read once while the script loads to build module_url, so changing catalog_type
		// afterwards does not change module_url.
		out.write("CatalogExplorer.prototype.catalog_type = \"CATALOG\";  // either CATALOG or ORGANIZATION from CatalogTypeEnum\n");
		out.write("CatalogExplorer.prototype.module_url = \"/ccd_content/catalogExplorerServer.jsp?catalogType=\" + CatalogExplorer.prototype.catalog_type;  // either CatalogExplorere or OrganizationExplorer\n");
		// CatalogExplorerSearch is declared with a function declaration further down; declarations
		// are hoisted within the script, so its prototype already exists here.
		out.write("CatalogExplorerSearch.prototype.modifyItemWebaction = \"modifyitemindataentryscreen_webaction\";\n");
		out.write("CatalogExplorerSearch.prototype.categoryObjectName = GENERAL_INFO_CATEGORIES_JS;\n");
		out.write("CatalogExplorerSearch.prototype.itemObjectName = GENERAL_INFO_ITEMS_JS;\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		// String action codes compared in isActionAllowed; unlike the ACTIONS descriptors they do
		// not produce delegates.
		out.write("CatalogExplorer.ACTION_ADD_ITEMS = \"ACTION_ADD_ITEMS\";\n");
		out.write("CatalogExplorer.ACTION_DELETE_ITEMS = \"ACTION_DELETE_ITEMS\";\n");
		out.write("CatalogExplorer.ACTION_RECATEGORIZE_ITEMS = \"ACTION_RECATEGORIZE_ITEMS\";\n");
		out.write("CatalogExplorer.ACTION_EDIT_CATALOG_VIEWS = \"ACTION_EDIT_CATALOG_VIEWS\";\n");
		out.write("CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES = \"ACTION_EDIT_CATALOG_ATTRIBUTES\";\n");
		out.write("CatalogExplorer.ACTION_EDIT_CATEGORY_TREE_ATTRIBUTES = \"ACTION_EDIT_CATEGORY_TREE_ATTRIBUTES\";\n");
		out.write("CatalogExplorer.ACTION_MODIFY_ITEMS = \"ACTION_MODIFY_ITEMS\";\n");
		out.write("\n");
		out.write("CatalogExplorer.ACTION_ADD_CATEGORIES = \"ACTION_ADD_CATEGORIES\";\n");
		out.write("CatalogExplorer.ACTION_DELETE_CATEGORIES = \"ACTION_DELETE_CATEGORIES\";\n");
		out.write("CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES = \"ACTION_RECATEGORIZE_CATEGORIES\";\n");
		out.write("CatalogExplorer.ACTION_EDIT_ALL = \"ACTION_EDIT_ALL\";\n");
		out.write("CatalogExplorer.ACTION_RICH_SEARCH = \"ACTION_RICH_SEARCH\";\n");
		out.write("\n");
		out.write("// change this to true to see the hidden iframes and their js content\n");
		// When true, getQueryString adds debug=true and toString leaves the debug div holding the
		// server iframe visible.
		out.write("CatalogExplorer.DEBUG = false;\n");
		out.write("\n");
		// Example for id "ce1" with defaults:
		// "ctgExplorerId=ce1&ctgId=-1&ctgName=...&ctrId=...&fruitful=false&showUnassigned=true&showItems=true&orgRestrictionId=null&orgSelId=-1&selId=-1&selType=E&verId=999999999&TYPE=...";
		// restrict_to_item_ids is added only when restrictToItemIds is not null, and only ctgName
		// is passed through encode_utf8.
		out.write("CatalogExplorer.prototype.getQueryString =\n");
		out.write("    function() {\n");
		out.write("        return (CatalogExplorer.DEBUG ? \"debug=true&\" : \"\")+ \"ctgExplorerId=\" + this.id + \"&ctgId=\" + this.ctgId + \"&ctgName=\" + encode_utf8(this.ctgName) + \"&ctrId=\" + this.ctrId + \"&fruitful=\" + this.fruitful + \"&showUnassigned=\" + this.showUnassigned + (this.restrictToItemIds != null ? (\"&restrict_to_item_ids=\" + this.restrictToItemIds) : \"\" )+\n");
		out.write("        \"&showItems=\" + this.showItems +\n");
		out.write("        \"&orgRestrictionId=\" + this.orgRestrictionId + \"&orgSelId=\" + this.orgSelId + \"&selId=\" + this.selId + \"&selType=\" + this.selType + \"&verId=\" + this.verId + \"&TYPE=\" + this.TYPE;\n");
		out.write("\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// Switches the mode, rebuilds the target pane from the other pane's selection, then shows
		// one pane and hides the other.
		out.write("CatalogExplorer.prototype.toggleViewMode = function () {\n");
		out.write("    var mode = this.mode;\n");
		out.write("\n");
		out.write("    // toggle mode\n");
		// mode is updated in the same step, so the branches below test the new mode.
		out.write("    this.mode = mode = (mode == CatalogExplorer.TREE_VIEW ? CatalogExplorer.LIST_VIEW : CatalogExplorer.TREE_VIEW);\n");
		out.write("\n");
		out.write("    var listEle = document.getElementById(this.LIST_ELT_ID);\n");
		out.write("    var treeEle = document.getElementById(this.TREE_ELT_ID);\n");
		out.write("\n");
		out.write("    if (mode == CatalogExplorer.LIST_VIEW)\n");
		out.write("    {\n");
		out.write("\n");
		// The list view follows the tree's selected element; with nothing selected the list pane
		// is just shown as it is.
		out.write("        var selEle = this.tree.selectedEle;\n");
		out.write("        if (selEle)\n");
		out.write("        {\n");
		out.write("            if (selEle.isCategory)\n");
		out.write("            {\n");
		out.write("                this.displayNodeInListView(selEle, HierarchyListView.BROWSE_CATEGORY);\n");
		out.write("            }\n");
		out.write("            else\n");
		out.write("            {\n");
		// A selected item opens its parent category; an item under the unassigned category instead
		// sends the list view to its first path element.
		out.write("                if (selEle.parent.obj.id != CatalogExplorer.UNASSIGNED_CATEGORY_ID)\n");
		out.write("                {\n");
		out.write("                    this.displayNodeInListView(selEle.parent, HierarchyListView.BROWSE_CATEGORY);\n");
		out.write("                }\n");
		out.write("                else\n");
		out.write("                {\n");
		out.write("                    this.listViewBrowseToPath ([this.listView.path[0]], HierarchyListView.BROWSE_CATEGORY, false);\n");
		out.write("                }\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("    }\n");
		out.write("    else if (mode == CatalogExplorer.TREE_VIEW)\n");
		out.write("    {\n");
		// Going back to tree view hands the list view's path string to the server and shows
		// loading text until the tree comes back.
		out.write("        var path = this.listView.getPathAsStr();\n");
		out.write("        treeEle.innerHTML = GENERAL_INFO_LOADING_JS;\n");
		out.write("        this.browseToCategoryPath(path, -1, false);\n");
		out.write("    }\n");
		out.write("    else\n");
		out.write("    {\n");
		out.write("        alert(\"invalid mode:\" + mode);\n");
		out.write("    }\n");
		out.write("\n");
		// Pane visibility is set after the branches, so an invalid mode, which only alerts, still
		// hides both panes.
		out.write("    listEle.style.display = (mode == CatalogExplorer.LIST_VIEW ? \"block\" : \"none\");\n");
		out.write("    treeEle.style.display = (mode == CatalogExplorer.TREE_VIEW ? \"block\" : \"none\");\n");
		out.write("};\n");
		out.write("\n");
		out.write("\n");
		// Closes a pending progress dialog before alerting, so the message is not hidden behind
		// it.
		out.write("CatalogExplorer.prototype.showError =\n");
		out.write("    function (errMsg) {\n");
		out.write("        if(this.modal)\n");
		out.write("        {\n");
		out.write("            this.modal.close();\n");
		out.write("            this.modal = null;\n");
		out.write("        }\n");
		out.write("        alert(errMsg);\n");
		out.write("    };\n");
		out.write("\n");
		// Treats any non-empty message as an error and shows it; undefined, null and "" count as
		// success.
		out.write("CatalogExplorer.prototype.errorOccurred =\n");
		out.write("    function(errMsg) {\n");
		out.write("        if(errMsg && errMsg != null && errMsg != \"\")\n");
		out.write("        {\n");
		out.write("            this.showError(errMsg);\n");
		out.write("            return true;\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        return false;\n");
		out.write("    };\n");
		out.write("\n");
		// Allowed if either the explorer-wide security or the node's own security grants
		// deleteItems.
		out.write("CatalogExplorer.prototype.isActionDeleteItemsAllowed =\n");
		out.write("    function (node) {\n");
		out.write("       return this.security.deleteItems || node.getSecurity().deleteItems;\n");
		out.write("    };\n");
		out.write("\n");
		// When the tree allows items only on leaves, a non-leaf node always refuses; otherwise
		// explorer or node security decides.
		out.write("CatalogExplorer.prototype.isActionRecategorizeItemsAllowed =\n");
		out.write("    function (node) {\n");
		out.write("      if(!node.isLeafCategory() && this.tree.isItemsOnlyOnLeaves)\n");
		out.write("      {\n");
		out.write("         return false;\n");
		out.write("      }\n");
		out.write("      else\n");
		out.write("      {\n");
		out.write("          return this.security.recategorizeItems || node.getSecurity().recategorizeItems;\n");
		out.write("      }\n");
		out.write("    };\n");
		out.write("\n");
		// developerSecurityOverride is also OR-ed in here, and the leaf rule still has the last
		// word.
		out.write("CatalogExplorer.prototype.isActionAddItemsAllowed =\n");
		out.write("    function (node) {\n");
		out.write("        var security = node.getSecurity();\n");
		out.write("        var actionAllowed = this.security.addItems || security.addItems || this.developerSecurityOverride;\n");
		out.write("        if(!node.isLeafCategory() && this.tree.isItemsOnlyOnLeaves)\n");
		out.write("        {\n");
		out.write("            actionAllowed = false;\n");
		out.write("        }\n");
		out.write("        return actionAllowed;\n");
		out.write("    };\n");
		out.write("\n");
		out.write("CatalogExplorer.prototype.isActionModifyItemsAllowed =\n");
		out.write("    function (node) {\n");
		out.write("        var actionAllowed = this.security.modifyItems || node.getSecurity().modifyItems || this.developerSecurityOverride;\n");
		out.write("        return actionAllowed;\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// Returns false for any action string not listed in the switch. A null action only shows
		// an error, and the function then ends without a return value.
		out.write("CatalogExplorer.prototype.isActionAllowed =\n");
		out.write("    function (node, action) {\n");
		out.write("        var actionAllowed = false;\n");
		out.write("        if ( null == action )\n");
		out.write("        {\n");
		out.write("            this.showError(CATALOG_INFO_INVALID_ACTION_PASSED_JS + node);\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		// Read before the switch for every action, so treeModel must be set (by newTree) before
		// any permission check.
		out.write("            var rootCatId = this.treeModel.rootNode.categories[0].id;\n");
		out.write("            switch(action)\n");
		out.write("            {\n");
		out.write("                case CatalogExplorer.ACTION_ADD_ITEMS:\n");
		// Example: with verId 999999999 and a node that is not the root category, the result comes
		// from isActionAddItemsAllowed or the override; any older version gives false.
		out.write("                    if(this.verId == CONST_MAX_VERSION && node.getObjId() != rootCatId) // disable add if root category or not max version\n");
		out.write("                    {\n");
		out.write("                        actionAllowed =  this.isActionAddItemsAllowed(node) || this.developerSecurityOverride;\n");
		out.write("                    }\n");
		out.write("                    break;\n");
		out.write("\n");
		out.write("\n");
		// Edit-all is granted without any security lookup.
		out.write("                case CatalogExplorer.ACTION_EDIT_ALL:\n");
		out.write("                    actionAllowed = true;\n");
		out.write("                    break;\n");
		out.write("\n");
		// Searching depends only on the explorer-wide flag, not on the node.
		out.write("                case CatalogExplorer.ACTION_RICH_SEARCH:\n");
		out.write("                    actionAllowed = this.security.searchItems  || this.developerSecurityOverride;\n");
		out.write("                    break;\n");
		out.write("\n");
		out.write("                case CatalogExplorer.ACTION_DELETE_ITEMS:\n");
		out.write("                    if(this.verId == CONST_MAX_VERSION)\n");
		out.write("                    {\n");
		out.write("                        actionAllowed =  this.isActionDeleteItemsAllowed(node) || this.developerSecurityOverride;\n");
		out.write("                    }\n");
		out.write("                    break;\n");
		out.write("\n");
		out.write("                case CatalogExplorer.ACTION_RECATEGORIZE_ITEMS:\n");
		out.write("                    if(this.verId == CONST_MAX_VERSION)\n");
		out.write("                    {\n");
		out.write("                        actionAllowed =  this.isActionRecategorizeItemsAllowed(node)  || this.developerSecurityOverride;\n");
		out.write("                    }\n");
		out.write("                    break;\n");
		out.write("\n");
		out.write("                case CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES:\n");
		out.write("                    actionAllowed = this.security.editCatalogAttributes  || this.developerSecurityOverride;\n");
		out.write("                    break;\n");
		out.write("\n");
		out.write("                case CatalogExplorer.ACTION_EDIT_CATEGORY_TREE_ATTRIBUTES:\n");
		out.write("                    actionAllowed = this.security.editCategoryTreeAttributes  || this.developerSecurityOverride;\n");
		out.write("                    break;\n");
		out.write("\n");
		out.write("                case CatalogExplorer.ACTION_ADD_CATEGORIES:\n");
		// The unassigned category (id -3) can never receive sub-categories, whatever the security
		// says.
		out.write("                    if(this.verId == CONST_MAX_VERSION\n");
		out.write("                       && node.getObjId() != CatalogExplorer.UNASSIGNED_CATEGORY_ID)           // can't add categories the unassigned category\n");
		out.write("                    {\n");
		out.write("                        actionAllowed = this.security.addCategories || node.getSecurity().addCategories  || this.developerSecurityOverride;\n");
		out.write("                    }\n");
		out.write("                    break;\n");
		out.write("\n");
		out.write("                case CatalogExplorer.ACTION_DELETE_CATEGORIES:\n");
		// Deletion is refused for the tree root and the unassigned category before security is
		// consulted.
		out.write("                    if(this.verId == CONST_MAX_VERSION\n");
		out.write("                       && !node.isRoot() && node.getObjId() != CatalogExplorer.UNASSIGNED_CATEGORY_ID)                               // can't delete root node and unassigned category\n");
		out.write("                    {\n");
		out.write("                        actionAllowed = this.security.deleteCategories || node.getSecurity().deleteCategories  || this.developerSecurityOverride;\n");
		out.write("                    }\n");
		out.write("                    break;\n");
		out.write("\n");
		out.write("                case CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES:\n");
		out.write("                    if(this.verId == CONST_MAX_VERSION && !node.isRoot() && node.getObjId() != CatalogExplorer.UNASSIGNED_CATEGORY_ID) // can't recategorize root node and unassigned category\n");
		out.write("                    {\n");
		out.write("                        //alert(\"node.name = \" + node.name + \", this.security.recategorizeCategories = \" + this.security.recategorizeCategories +  \", node.getSecurity().recategorizeCategories =  \" + node.getSecurity().recategorizeCategories);\n");
		out.write("                        actionAllowed = this.security.recategorizeCategories || node.getSecurity().recategorizeCategories  || this.developerSecurityOverride;\n");
		out.write("                    }\n");
		out.write("                    break;\n");
		// Unlike the item edits above, this check has no version condition.
		out.write("                case CatalogExplorer.ACTION_MODIFY_ITEMS:\n");
		out.write("                    // Use to disable/enable user modification\n");
		out.write("                    actionAllowed =  this.isActionModifyItemsAllowed(node) || this.developerSecurityOverride;\n");
		out.write("                    break;\n");
		out.write("            }\n");
		out.write("\n");
		out.write("            return actionAllowed;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Title and moniker are built only from the catalog name.
		out.write("CatalogExplorer.prototype.getTitle =\n");
		out.write("    function () {\n");
		out.write("        return \"\" + GENERAL_INFO_CATALOG_JS + \" [\" + this.ctgName + \"]\";\n");
		out.write("    };\n");
		out.write("\n");
		out.write("CatalogExplorer.prototype.getMoniker =\n");
		out.write("    function () {\n");
		out.write("        return \"CatalogExplorer::\" + this.ctgName;\n");
		out.write("    };\n");
		out.write("\n");
		// Empty text hides the debug element; any other text places it 20 pixels up and left of
		// the element that raised the current window.event and shows the text with a count of
		// TABLE ancestors.
		out.write("CatalogExplorer.prototype.setDebug =\n");
		out.write("    function(str) {\n");
		out.write("        var elt = document.getElementById(this.DEBUG_ELT_ID);\n");
		out.write("        if(str == \"\")\n");
		out.write("        {\n");
		out.write("            elt.style.display = 'none';\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("\n");
		out.write("            var left = 0;\n");
		// Sums offsetLeft along the offsetParent chain to get a page position; example: offsets 10
		// and 100 give left 110 and posLeft 90.
		out.write("            var parent = window.event.srcElement;\n");
		out.write("            while(parent != null)\n");
		out.write("            {\n");
		out.write("                left += parent.offsetLeft;\n");
		out.write("                parent = parent.offsetParent;\n");
		out.write("            }\n");
		out.write("            elt.style.posLeft = left-20;\n");
		out.write("\n");
		out.write("            var top = 0;\n");
		out.write("            var tableCnt = 0;\n");
		// The same walk again for vertical offsets, also counting TABLE elements on the way.
		out.write("            var parent = window.event.srcElement;\n");
		out.write("            while(parent != null)\n");
		out.write("            {\n");
		out.write("                top += parent.offsetTop;\n");
		out.write("                if(parent.tagName  == \"TABLE\") {\n");
		out.write("                    tableCnt++;\n");
		out.write("                }\n");
		out.write("                parent = parent.offsetParent;\n");
		out.write("\n");
		out.write("            }\n");
		out.write("            elt.style.posTop = top-20;\n");
		out.write("\n");
		out.write("            elt.innerHTML = str +\"<br>table nesting: \" + tableCnt;\n");
		out.write("            elt.style.display = 'block';\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Only the catalog id is saved.
		out.write("CatalogExplorer.prototype.saveParams =\n");
		out.write("    function() {\n");
		out.write("        return \"\" + this.ctgId;\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// Overlay sized to the explorer's main element; checkLock shows it and unlock hides it, so
		// it covers the explorer while a request is pending.
		out.write("CatalogExplorer.prototype.renderEltLayer = function () {\n");
		out.write("        return \"<div id='\"+this.ELT_LAYER_ID+\"' class='transparentLayer' style=\\\"width:expression(eval(document.getElementById('\"+this.ELT_ID+\"').offsetWidth)); height:expression(eval(document.getElementById('\"+this.ELT_ID+\"').offsetHeight))}\\\"></div>\";\n");
		out.write("};\n");
		out.write("\n");
		// Concatenation calls the toString of the configuration and search objects, which render
		// their panels.
		out.write("CatalogExplorer.prototype.renderModules = function () {\n");
		out.write("    return \"<div>\" +\n");
		out.write("    this.conf +\n");
		out.write("    \"</div><div>\" +\n");
		out.write("    this.search +\n");
		out.write("    \"</div>\";\n");
		out.write("};\n");
		out.write("\n");
		// Layout: overlay, main div with the context-menu handler, configuration and search
		// panels, status line, refresh icon, tree and list panes, and the server iframe inside the
		// debug div, which stays hidden unless DEBUG is true.
		out.write("CatalogExplorer.prototype.toString =\n");
		out.write("    function () {\n");
		// The iframe's name is SERVER_NAME, which every server call uses to set its location, and
		// its onload runs onIFrameLoad.
		out.write("        var catalogExplorerServer = \"<iframe onload=\\\"CatalogExplorer['\"+this.id+\"'].onIFrameLoad();\\\" name=\\\"\"+this.SERVER_NAME+\"\\\" application=yes height=\\\"500\\\" width=\\\"500\\\"></iframe>\\n\";\n");
		out.write("\n");
		out.write("        var treeStr = \"\" + GENERAL_INFO_LOADING_JS + \"\";\n");
		out.write("\n");
		out.write("        var res = this.renderEltLayer() +\n");
		out.write("        \"<div id='\"+this.ELT_ID+\"'\" +\n");
		out.write("        \" oncontextmenu=\\\"CatalogExplorer['\"+this.id+\"'].showCtxMenu()\\\"\" +\n");
		out.write("        \" class=\\\"catalog-explorer\\\">\";\n");
		out.write("        res += this.renderModules();\n");
		out.write("        res += \"<div id='\"+this.STATUS_ELT_ID+\"'>\" +\n");
		out.write("        \"</div>\" +\n");
		out.write("        \"<div>\" +\n");
		out.write("        \"<img  onclick='CatalogExplorer[\\\"\"+this.id+\"\\\"].refreshModule()' style=\\\"cursor:hand\\\" border=0 alt=\\\"\" + GENERAL_INFO_REFRESH_JS + \"\\\" src=\\\"/locales/en_US/images/newlook/refresh.png\\\">\\n\" +\n");
		out.write("        \"</div>\" +\n");
		out.write("        \"<div  id='\"+this.TREE_ELT_ID+\"' style='display:\" + (this.mode == CatalogExplorer.TREE_VIEW ? \"block\" : \"none\") + \";'>\" +\n");
		out.write("\n");
		out.write("        treeStr +\n");
		out.write("        \"</div>\" + \"<div style='display:\" + (this.mode == CatalogExplorer.LIST_VIEW ? \"block\" : \"none\") + \"; padding-bottom: 2px;' id='\"+this.LIST_ELT_ID+\"'>\" +\n");
		// The tree pane starts with loading text; setTree later replaces it with the rendered
		// tree.
		out.write("        \"</div>\" + \"<div \" +  (CatalogExplorer.DEBUG ? \"\" : \"style='position:absolute;display:none;'\") +\" id='\"+this.DEBUG_ELT_ID+\"'>\" + catalogExplorerServer + \"</div>\" +\n");
		out.write("        //\"<div>\"+catalogExplorerServer+\"</div>\" +\n");
		out.write("        \"</div>\";\n");
		out.write("\n");
		out.write("        return res;\n");
		out.write("    };\n");
		out.write("\n");
		// Runs a one-shot callback after the iframe loads; the field is cleared before the call,
		// so a callback that sets a new callback or triggers another load does not run twice.
		out.write("CatalogExplorer.prototype.onIFrameLoad = function () {\n");
		out.write("    var callback = this.callback;\n");
		out.write("    if (callback)\n");
		out.write("    {\n");
		out.write("        this.callback = null;\n");
		out.write("        callback();\n");
		out.write("    }\n");
		out.write("};\n");
		out.write("\n");
		// Removes the item from one category (cat) and not from the catalog; the source category
		// id, tree id and catalog id travel as srcCatId, srcCtrId and srcCtgId.
		out.write("CatalogExplorer.prototype.removeItem =\n");
		out.write("    function(itemId, cat){\n");
		out.write("        if(this.checkLock())\n");
		out.write("        {\n");
		out.write("            var catId = cat.obj.id;\n");
		out.write("            var srcCtrId = cat.tree.ctrId;\n");
		out.write("            var srcCtgId = cat.tree.ctgId;\n");
		out.write("            var msg = encode_utf8(\"Removing \" + this.itemNameLowerCase);\n");
		out.write("            this.modal = window.showModelessDialog(\"/utils/delete.jsp?msg=\"+msg,\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n");
		// Setting the frame's location is the request; checkLock has already shown the overlay,
		// and the modeless dialog shows progress.
		out.write("            window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=REMOVE_ITEM&\" + this.getQueryString()\n");
		out.write("            + \"&itemId=\" + itemId\n");
		out.write("            + \"&srcCatId=\" + catId\n");
		out.write("            + \"&srcCtrId=\" + srcCtrId\n");
		out.write("            + \"&srcCtgId=\" + srcCtgId;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		// The finally block closes the progress dialog even if updating the tree throws.
		out.write("CatalogExplorer.prototype.onItemRemove =\n");
		out.write("    function(itmId, itmOldParentId, isUnassigned, errMsg) {\n");
		out.write("        try\n");
		out.write("        {\n");
		out.write("            if(!this.errorOccurred(errMsg))\n");
		out.write("            {\n");
		out.write("                var oldParent = this.treeModel.getCategory(itmOldParentId);\n");
		out.write("                oldParent.removeItem(itmId);\n");
		out.write("\n");
		// When the server reports the item has no category left, the item is added under the
		// unassigned category and that node is re-rendered.
		out.write("                // if we removed the item from the last category it was mapped to, isUnassigned will be true.\n");
		out.write("                // In this case add the item to the unassigned (-3) category\n");
		out.write("                var unassignedCatId = -3;\n");
		out.write("                if(isUnassigned)\n");
		out.write("                {\n");
		out.write("                    var newParent = this.treeModel.getCategory(unassignedCatId);\n");
		out.write("                    newParent.addItemFromGui(this.treeModel.getItem(itmId));\n");
		out.write("                    this.treeModel.renderNodes(newParent);\n");
		out.write("                }\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        finally\n");
		out.write("        {\n");
		out.write("            if(this.modal) { this.modal.close(); this.modal = null;}\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Deletes the item as a whole; only its id is added to the query string.
		out.write("CatalogExplorer.prototype.deleteItem =\n");
		out.write("    function(itemId){\n");
		out.write("        if(this.checkLock())\n");
		out.write("        {\n");
		out.write("            var msg = encode_utf8(\"Deleting \" + this.itemNameLowerCase);\n");
		out.write("            this.modal = window.showModelessDialog(\"/utils/delete.jsp?msg=\" + msg,\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n");
		out.write("            window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=DELETE_ITEM&\" + this.getQueryString() + \"&itemId=\" + itemId;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// deleteItem on the tree model does the GUI update; the dialog is closed in finally either
		// way.
		out.write("CatalogExplorer.prototype.onItemDelete  =\n");
		out.write("    function(itemId, errMsg) {\n");
		out.write("        try\n");
		out.write("        {\n");
		out.write("            if(!this.errorOccurred(errMsg))\n");
		out.write("            {\n");
		out.write("                this.treeModel.deleteItem(itemId);\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        finally\n");
		out.write("        {\n");
		out.write("            if(this.modal) { this.modal.close(); this.modal = null;}\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Shared sender for copy requests; msgStr becomes the dialog text after encode_utf8.
		out.write("CatalogExplorer.prototype._copyItem = function(itemId, dstCtrId, dstCatId, srcExplorerId, msgStr) {\n");
		out.write("    if(this.checkLock())\n");
		out.write("    {\n");
		out.write("        var msg = encode_utf8(msgStr);\n");
		out.write("        this.modal = window.showModelessDialog(\"/utils/delete.jsp?msg=\"+msg,\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n");
		out.write("        window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=COPY_ITEM&\"\n");
		out.write("        + this.getQueryString() + \"&itemId=\"\n");
		out.write("        + itemId + \"&dstCatId=\" + dstCatId\n");
		out.write("        + \"&dstCtrId=\" + dstCtrId\n");
		out.write("        + \"&srcCtgExplorerId=\" + srcExplorerId;\n");
		out.write("    }\n");
		out.write("};\n");
		out.write("\n");
		// Refuses to copy into a category the item already has as a parent; the lock is taken only
		// inside _copyItem, after that check.
		out.write("CatalogExplorer.prototype.copyItem =\n");
		out.write("    function(clipObject, dstCat, srcCat) {\n");
		out.write("       var itemId = clipObject.dbId;\n");
		out.write("       var dstCatId = dstCat.dbId;\n");
		out.write("       var dstCtrId = this.ctrId;\n");
		out.write("        var item = clipObject.obj;\n");
		out.write("        if(!item.hasParent(dstCatId))\n");
		out.write("        {\n");
		out.write("            var srcExplorerId = srcCat.tree.ctgExplorer.id;\n");
		out.write("            var msgStr = \"Copying \" + this.itemNameLowerCase;\n");
		out.write("            this._copyItem(itemId, dstCtrId, dstCatId, srcExplorerId, msgStr);\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_DESTINATION_CATEGORY_ALREADY_CONTAINS_JS + this.itemNameLowerCase + \" [\"+item.name+\"]\");\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// The item object comes from the source explorer's tree model, found through the
		// CatalogExplorer registry, so copying between two explorers works.
		out.write("CatalogExplorer.prototype.onItemCopy  =\n");
		out.write("    function(itmId, itmNewParentId, itmOldExplorerId, errMsg) {\n");
		out.write("        try\n");
		out.write("        {\n");
		out.write("            if(!this.errorOccurred(errMsg))\n");
		out.write("            {\n");
		out.write("                // update gui...\n");
		out.write("                var oldExplorer = CatalogExplorer[itmOldExplorerId];\n");
		out.write("                var newParent = this.treeModel.getCategory(itmNewParentId);\n");
		out.write("                newParent.addItemFromGui(oldExplorer.treeModel.getItem(itmId));\n");
		out.write("                this.treeModel.renderNodes(newParent);\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        finally\n");
		out.write("        {\n");
		out.write("            if(this.modal) { this.modal.close(); this.modal = null;}\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// The duplicate-parent check comes before checkLock, so a refused move never takes the
		// lock.
		out.write("CatalogExplorer.prototype.moveItem =\n");
		out.write("    function(itemNode, srcCat, dstCat) {\n");
		out.write("\n");
		out.write("        var srcCatId = srcCat.dbId;\n");
		out.write("        var itemId = itemNode.dbId;\n");
		out.write("        var item = itemNode.obj;\n");
		out.write("        var dstCatId = dstCat.dbId;\n");
		out.write("        var dstCtrId = this.ctrId;\n");
		out.write("        var srcCtrId = srcCat.tree.ctrId;\n");
		out.write("        if(!item.hasParent(dstCatId))\n");
		out.write("        {\n");
		out.write("            if(this.checkLock())\n");
		out.write("            {\n");
		out.write("                var msg = encode_utf8(\"Moving \" + this.itemNameLowerCase);\n");
		out.write("                this.modal = window.showModelessDialog(\"/utils/delete.jsp?msg=\"+msg,\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n");
		out.write("                window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=MOVE_ITEM&\" + this.getQueryString()\n");
		out.write("                    + \"&itemId=\" + itemId\n");
		out.write("                    + \"&srcCatId=\" + srcCatId\n");
		out.write("                    + \"&srcCtrId=\" + srcCtrId\n");
		out.write("                    + \"&srcCtgExplorerId=\" + srcCat.tree.ctgExplorer.id\n");
		out.write("                    + \"&dstCatId=\" + dstCatId\n");
		out.write("                    + \"&dstCtrId=\" + dstCtrId;\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_DESTINATION_CATEGORY_ALREADY_CONTAINS_JS + this.itemNameLowerCase + \" [\"+item.name+\"]\");\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Removes the item from the old parent in the source explorer's model and adds it under
		// the new parent in this one.
		out.write("CatalogExplorer.prototype.onItemMove  =\n");
		out.write("    function(itmId, itmOldParentId, itmNewParentId, itmOldExplorerId, errMsg) {\n");
		out.write("        try\n");
		out.write("        {\n");
		out.write("            if(!this.errorOccurred(errMsg))\n");
		out.write("            {\n");
		out.write("                var oldExplorer = CatalogExplorer[itmOldExplorerId];\n");
		out.write("                var oldParent = oldExplorer.treeModel.getCategory(itmOldParentId);\n");
		out.write("                oldParent.removeItem(itmId);\n");
		out.write("                var newParent = this.treeModel.getCategory(itmNewParentId);\n");
		out.write("                newParent.addItemFromGui(oldExplorer.treeModel.getItem(itmId));\n");
		out.write("                this.treeModel.renderNodes(newParent);\n");
		out.write("\n");
		out.write("                // keep object for copy menu\n");
		// After a move the clipboard is switched to copy, so the same object can still be pasted
		// again.
		out.write("                clipboard.semantics = 'copy';\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        finally\n");
		out.write("        {\n");
		out.write("            if(this.modal) { this.modal.close(); this.modal = null;}\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Refuses to copy a category into itself, into one of its descendants or into a parent it
		// already has, and only then takes the lock.
		out.write("CatalogExplorer.prototype.copyCategory =\n");
		out.write("    function(catToCopy, catNewParent){\n");
		out.write("\n");
		out.write("        // check if same cat\n");
		out.write("        if(catToCopy.dbId == catNewParent.dbId)\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_CANNOT_COPY_JS + this.categoryNameLowerCase + CATALOG_INFO_INTO_ITSELF_JS);\n");
		out.write("            return;\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        // check that catNewParent is not a descendent of catToCopy\n");
		// Walks up from the destination; example: destination C under B under A, copying A, the
		// walk visits B then A and stops with an alert.
		out.write("        var node = catNewParent;\n");
		out.write("        while(node.parent)\n");
		out.write("        {\n");
		out.write("           node = node.parent;\n");
		out.write("           if(node.dbId == catToCopy.dbId)\n");
		out.write("           {\n");
		out.write("               alert(CATALOG_INFO_CANNOT_COPY_JS + this.categoryNameLowerCase + CATALOG_INFO_INTO_ONE_DECENDENTS_JS);\n");
		out.write("               return;\n");
		out.write("           }\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        if(!catToCopy.obj.hasParent(catNewParent.dbId))\n");
		out.write("        {\n");
		out.write("            if(this.checkLock())\n");
		out.write("            {\n");
		out.write("                //alert(\"this.categoryNameLowerCase = \" + this.categoryNameLowerCase);\n");
		out.write("                var msg = encode_utf8(\"Copying \" + this.categoryNameLowerCase + \"\");\n");
		out.write("                this.modal = window.showModelessDialog(\"/utils/delete.jsp?msg=\"+msg,\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n");
		out.write("                window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=COPY_CATEGORY&\" + this.getQueryString() + \"&catToCopyId=\" + catToCopy.dbId + \"&catNewParentId=\" + catNewParent.dbId;\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_DESTINATION_JS + this.categoryNameLowerCase + CATALOG_INFO_ALREADY_CONTAINS_JS + this.categoryNameLowerCase + \" [\"+catToCopy.getDisplay()+\"]\");\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// catToMove is looked up but not used; the category is added under the new parent and that
		// parent is re-rendered.
		out.write("CatalogExplorer.prototype.onCategoryCopy =\n");
		out.write("    function(catId, catNewParentId, errMsg) {\n");
		out.write("        try\n");
		out.write("        {\n");
		out.write("            if(!this.errorOccurred(errMsg))\n");
		out.write("            {\n");
		out.write("                var catToMove = this.treeModel.getCategory(catId);\n");
		out.write("                var newParent = this.treeModel.getCategory(catNewParentId);\n");
		out.write("                newParent.addCategoryFromGui(this.treeModel.getCategory(catId));\n");
		out.write("                this.treeModel.renderNodes(newParent);\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        finally\n");
		out.write("        {\n");
		out.write("            if(this.modal) { this.modal.close(); this.modal = null;}\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// Same three checks as copyCategory, but the old parent's id is also sent so the server
		// can detach it.
		out.write("CatalogExplorer.prototype.moveCategory =\n");
		out.write("    function(catToMove, catOldParent, catNewParent){\n");
		out.write("\n");
		out.write("        // check if same cat\n");
		out.write("        if(catToMove.dbId == catNewParent.dbId)\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_CANNOT_MOVE_JS + this.categoryNameLowerCase + CATALOG_INFO_INTO_ITSELF_JS);\n");
		out.write("            return;\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        // check that catNewParent is not a descendent of catToMove\n");
		out.write("        var node = catNewParent;\n");
		out.write("    ");
		out.write("    while(node.parent)\n");
		out.write("        {\n");
		out.write("           node = node.parent;\n");
		out.write("           if(node.dbId == catToMove.dbId)\n");
		out.write("           {\n");
		out.write("               alert(CATALOG_INFO_CANNOT_MOVE_JS + this.categoryNameLowerCase + CATALOG_INFO_INTO_ONE_DECENDENTS_JS);\n");
		out.write("               return;\n");
		out.write("           }\n");
		out.write("        }\n");
		out.write("\n");
		out.write("\n");
		out.write("        if(!catToMove.obj.hasParent(catNewParent.dbId))\n");
		out.write("        {\n");
		out.write("            if(this.checkLock())\n");
		out.write("            {\n");
		out.write("                var msg = encode_utf8(CATALOG_INFO_MOVING_JS + this.categoryNameLowerCase + \"\");\n");
		out.write("                this.modal = window.showModelessDialog(\"/utils/delete.jsp?msg=\"+msg,\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n");
		out.write("                window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=MOVE_CATEGORY&\" + this.getQueryString() + \"&catToMoveId=\" + catToMove.dbId +\"&catOldParentId=\" + catOldParent.dbId + \"&catNewParentId=\" + catNewParent.dbId;\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_DESTINATION_JS + this.categoryNameLowerCase + CATALOG_INFO_ALREADY_CONTAINS_JS + this.categoryNameLowerCase + \" [\"+catToMove.name+\"]\");\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// The category is detached from its old parent before it is added to the new one, the
		// reverse order of the copy case.
		out.write("CatalogExplorer.prototype.onCategoryMove  =\n");
		out.write("    function(catId, catOldParentId, catNewParentId, errMsg) {\n");
		out.write("        try\n");
		out.write("        {\n");
		out.write("            if(!this.errorOccurred(errMsg))\n");
		out.write("            {\n");
		out.write("                var oldParent = this.treeModel.getCategory(catOldParentId);\n");
		out.write("                oldParent.removeCategory(catId);\n");
		out.write("\n");
		out.write("                var catToMove = this.treeModel.getCategory(catId);\n");
		out.write("                var newParent = this.treeModel.getCategory(catNewParentId);\n");
		out.write("                newParent.addCategoryFromGui(this.treeModel.getCategory(catId));\n");
		out.write("                this.treeModel.renderNodes(newParent);\n");
		out.write("\n");
		out.write("                // keep object for copy menu\n");
		out.write("                clipboard.semantics = 'copy';\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        finally\n");
		out.write("        {\n");
		out.write("            if(this.modal) { this.modal.close(); this.modal = null;}\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Checks run in order: both nodes the same type, not the same node, same parent; only then
		// is the lock taken.
		out.write("CatalogExplorer.prototype.reorderCategory =\n");
		out.write("    function(catToReorder, catToInsertBefore){\n");
		out.write("\n");
		out.write("        catOldParent = catToReorder.parent;\n");
		out.write("\n");
		out.write("        // make sure we are ordering like nodes\n");
		// A category may only be placed before a category and an item only before an item; mixing
		// them alerts and returns.
		out.write("        if ( catToReorder.obj.type != catToInsertBefore.obj.type )\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_REORDER_LIKE_NODES_JS\n");
		out.write("                  + \"\\n\" + \"( \" + this.categoryNameLowerCase + CATALOG_INFO_BEFORE_JS + this.categoryNameLowerCase + CATALOG_INFO_AND_JS + this.itemNameLowerCase + CATALOG_INFO_BEFORE_JS + this.itemNameLowerCase + \".\");\n");
		out.write("            return;\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        // check if same node\n");
		out.write("        if ( catToReorder.dbId == catToInsertBefore.dbId\n");
		out.write("             && catToReorder.obj.type == catToInsertBefore.obj.type )\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_CANNOT_REORDER_NODE_JS);\n");
		out.write("            return;\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        // check that category is being moved within its siblings\n");
		// Reordering is only among siblings; a target under another parent is refused.
		out.write("        if(catToInsertBefore.parent.dbId != catOldParent.dbId)\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_REORDER_WITHIN_SIBLINGS_JS);\n");
		out.write("            return;\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        if(this.checkLock())\n");
		out.write("        {\n");
		out.write("            var msg = encode_utf8(CATALOG_INFO_REORDERING_NODE_JS);\n");
		out.write("            this.modal = window.showModelessDialog(\"/utils/delete.jsp?msg=\"+msg,\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n");
		out.write("            window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=REORDER_CATEGORY&\" + this.getQueryString() + \"&catToReorderId=\" + catToReorder.dbId +\"&catOldParentId=\" + catOldParent.dbId + \"&catToInsertBeforeId=\" + catToInsertBefore.dbId + \"&parentNodeId=\" + catOldParent.eltId + \"&type=\" + catToReorder.obj.type;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("// assuming we can only reorder within siblings.\n");
		// Moves the object inside the same parent: remove it, then add it back before the object
		// with objToInsertBeforeId, then re-render the parent.
		out.write("CatalogExplorer.prototype.onCategoryReorder  =\n");
		out.write("    function(errMsg, objId, catParentId, objToInsertBeforeId, isItem) {\n");
		out.write("        try\n");
		out.write("        {\n");
		out.write("            if(!this.errorOccurred(errMsg))\n");
		out.write("            {\n");
		out.write("                var oldParent = this.treeModel.getCategory(catParentId);\n");
		out.write("\n");
		// isItem picks between the item and category lookups; each object is taken from the model
		// before removal so it can be reinserted.
		out.write("                if(isItem)\n");
		out.write("                {\n");
		out.write("                    var item = this.treeModel.getItem(objId)\n");
		out.write("                    oldParent.removeItem(objId);\n");
		out.write("                    oldParent.addItemFromGui(item, objToInsertBeforeId);\n");
		out.write("                }\n");
		out.write("                else\n");
		out.write("                {\n");
		out.write("                    var category = this.treeModel.getCategory(objId);\n");
		out.write("                    oldParent.removeCategory(objId);\n");
		out.write("                    oldParent.addCategoryFromGui(category, objToInsertBeforeId);\n");
		out.write("                }\n");
		out.write("\n");
		out.write("                this.treeModel.renderNodes(oldParent);\n");
		// On success this callback also releases the explorer lock and hides the overlay.
		out.write("                this.unlock();\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        finally\n");
		out.write("        {\n");
		out.write("            if(this.modal) { this.modal.close(); this.modal = null;}\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Only a leaf category may be deleted; otherwise an alert says to empty it first and no
		// request is sent.
		out.write("CatalogExplorer.prototype.deleteCategory =\n");
		out.write("    function(catId){\n");
		out.write("        if(this.treeModel.getCategory(catId).isLeaf())\n");
		out.write("        {\n");
		out.write("            if(this.checkLock())\n");
		out.write("            {\n");
		out.write("                var msg = encode_utf8(CATALOG_INFO_DELETING_JS + this.categoryNameLowerCase + \"\");\n");
		out.write("                this.modal = window.showModelessDialog(\"/utils/delete.jsp?msg=\"+msg,\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n");
		out.write("                window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=DELETE_CATEGORY&\" + this.getQueryString() + \"&catId=\" + catId;\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_CANNOT_DELETE_NONEMPTY_JS + this.categoryNameLowerCase + CATALOG_INFO_MAKE_SURE_THIS_JS + this.categoryNameLowerCase + CATALOG_INFO_HAS_NO_JS + this.itemNameLowerCase + CATALOG_INFO_S_OR_JS + this.categoryNameLowerCase + CATALOG_INFO_BEFORE_ATTEMPTING_DELETE_JS);\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// deleteCategory on the tree model removes the node from the GUI.
		out.write("CatalogExplorer.prototype.onCategoryDelete  =\n");
		out.write("    function(catId, errMsg) {\n");
		out.write("        try\n");
		out.write("        {\n");
		out.write("            if(!this.errorOccurred(errMsg))\n");
		out.write("            {\n");
		out.write("                this.treeModel.deleteCategory(catId);\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        finally\n");
		out.write("        {\n");
		out.write("            if(this.modal) { this.modal.close(); this.modal = null;}\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Uses the id fields of the objects passed in, and the parent's id tells the server which
		// link to drop.
		out.write("CatalogExplorer.prototype.removeCategory =\n");
		out.write("    function(cat, parentCat) {\n");
		out.write("        var catId = cat.id;\n");
		out.write("        var catParentId = parentCat.id;\n");
		out.write("        if(this.checkLock())\n");
		out.write("        {\n");
		out.write("            var msg = encode_utf8(CATALOG_INFO_REMOVING_JS + this.categoryNameLowerCase + \"\");\n");
		out.write("            this.modal = window.showModelessDialog(\"/utils/delete.jsp?msg=\"+msg,\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n");
		out.write("            window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=REMOVE_CATEGORY&\" + this.getQueryString() + \"&catId=\" + catId + \"&catParentId=\" + catParentId;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("CatalogExplorer.prototype.onCategoryRemove  =\n");
		out.write("    function(catId, catParentId, errMsg) {\n");
		out.write("        try\n");
		out.write("        {\n");
		out.write("            if(!this.errorOccurred(errMsg))\n");
		out.write("            {\n");
		out.write("                var oldParent = this.treeModel.getCategory(catParentId);\n");
		out.write("                oldParent.removeCategory(catId);\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        finally\n");
		out.write("        {\n");
		out.write("            if(this.modal) { this.modal.close(); this.modal = null;}\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Keeps the status text and writes it into the status element as HTML.
		out.write("CatalogExplorer.prototype.setStatus =\n");
		out.write("    function (status){\n");
		out.write("        this.status = status;\n");
		out.write("        document.getElementById(this.STATUS_ELT_ID).innerHTML = status;\n");
		out.write("    };\n");
		out.write("\n");
		// Shows the tree and builds both list views. Needs this.treeModel already set, as newTree
		// does, because the root category is read from it.
		out.write("CatalogExplorer.prototype.setTree  =\n");
		out.write("    function (tree){\n");
		out.write("        this.tree = tree;\n");
		out.write("        tree.ctgExplorer = this;\n");
		out.write("        tree.container = this;\n");
		out.write("        document.getElementById(this.TREE_ELT_ID).innerHTML = tree.display2();\n");
		out.write("\n");
		out.write("        // create and initialize new HierarchyListView\n");
		// The list view starts at the model's first root category, at index 0.
		out.write("        var rootCat = this.treeModel.rootNode.categories[0];\n");
		out.write("        var dirEnt = new CategoryDirEnt(rootCat.id, rootCat.name, 0);\n");
		out.write("        var listView = new HierarchyListView(dirEnt);\n");
		out.write("        listView.explorer = this;\n");
		out.write("        this.listView = listView;\n");
		out.write("\n");
		// The unassigned view is rendered after the main one in the same pane; both draw their
		// paths once they are in the DOM.
		out.write("        var unassignedListView = this.newUnassignedListView();\n");
		out.write("        document.getElementById(this.LIST_ELT_ID).innerHTML = listView + (unassignedListView != null ? unassignedListView : \"\");\n");
		out.write("        listView.renderPath();\n");
		out.write("\n");
		out.write("        if (unassignedListView != null)\n");
		out.write("        {\n");
		out.write("            unassignedListView.renderPath();\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Builds a list view rooted at the unassigned category and keeps it on the explorer for
		// listViewBrowseToPath.
		out.write("CatalogExplorer.prototype.newUnassignedListView = function () {\n");
		out.write("        var unassignedDirEnt = new CategoryDirEnt(CatalogExplorer.UNASSIGNED_CATEGORY_ID, \"Unassigned\", 0);\n");
		out.write("        var unassignedListView = new HierarchyListView(unassignedDirEnt);\n");
		out.write("        unassignedListView.explorer = this;\n");
		out.write("        this.unassignedListView = unassignedListView;\n");
		out.write("        return unassignedListView;\n");
		out.write("};\n");
		out.write("\n");
		// Creates the tree and its model, copying the current catalog, tree, version and selection
		// ids into the tree.
		out.write("CatalogExplorer.prototype.newTree =\n");
		out.write("    function () {\n");
		out.write("        var tree = new TrigoTree(this.id);\n");
		out.write("        tree.ctgId = this.ctgId;\n");
		out.write("        tree.ctrId = this.ctrId;\n");
		out.write("        tree.verId = this.verId;\n");
		// The row limit is printed from the server-side constant, so the script holds it as a
		// numeric literal.
		out.write("        tree.MAX_RESULT_COUNT = ");
		out.print(EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT);
		out.write(";\n");
		out.write("        this.tree = tree;\n");
		out.write("        this.tree.ctgExplorer = this;\n");
		out.write("        this.tree.container = this;\n");
		out.write("        this.tree.selTreeId = this.selTreeId;\n");
		out.write("        this.tree.selId = this.selId;\n");
		out.write("        this.tree.ref = \"CatalogExplorer['\"+this.id +\"'].tree\";\n");
		// The model wraps the tree, and isActionAllowed and setTree read from it afterwards.
		out.write("        this.treeModel = new MultiParentTreeModel(this.tree);\n");
		out.write("       this.newTreeSpecial();\n");
		out.write("    };\n");
		out.write("\n");
		out.write("// subclassed\n");
		// Hook for subclasses to choose the node class; the default is CatNode.
		out.write("CatalogExplorer.prototype.newTreeSpecial =\n");
		out.write("    function () {\n");
		out.write("        this.tree.Node = CatNode;\n");
		out.write("}\n");
		out.write("\n");
		out.write("\n");
		// Reloads the whole tree and closes the configuration panel if it was loaded, so it is
		// fetched again on next use.
		out.write("CatalogExplorer.prototype.refresh  =\n");
		out.write("    function() {\n");
		out.write("        this.wholeTreeServerSubmit(\"view\");\n");
		out.write("        if (this.conf.loaded)\n");
		out.write("        {\n");
		out.write("            this.conf.toggleConfigure(false);\n");
		out.write("            this.conf.loaded = false;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("CatalogExplorer.prototype.refreshExplorerTree =\n");
		out.write("    function(id) {\n");
		out.write("        this.wholeTreeServerSubmit(\"view\");\n");
		out.write("    };\n");
		out.write("\n");
		// A failed search only alerts; a successful one hands the rows to the search panel as
		// items.
		out.write("CatalogExplorer.prototype.onItemSearch =\n");
		out.write("    function (items, success, start, cnt) {\n");
		out.write("        if(success)\n");
		out.write("        {\n");
		out.write("            this.search.onSearch(items, false, start, cnt);\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_ERROR_IN_SEARCH_JS);\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("CatalogExplorer.prototype.onCategorySearch =\n");
		out.write("    function (categories, success, start, cnt) {\n");
		out.write("        if(success)\n");
		out.write("        {\n");
		out.write("            this.search.onSearch(categories, true, start, cnt);\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_ERROR_IN_SEARCH_JS);\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Renders a select from [label, value, optional flag] rows. A value like "S|42|7" is
		// compared by its second segment, "42". A null onchange renders the select disabled.
		// extra_html follows unless the selected row has a third element that is not true.
		out.write("function CatalogExplorer_renderSelect(id, options, selected, onchange, extra_html)\n");
		out.write("{\n");
		out.write("    if ( null == options )\n");
		out.write("        return CATALOG_INFO_NO_OPTIONS_AVAILABLE_JS;\n");
		out.write("\n");
		out.write("    var displayHtml = true;\n");
		out.write("    var res = \"<select id='\"+id+\"' class='catalogExplorer' \" + (onchange == null ? 'disabled': '') +  \" onchange='\"+onchange+\"'>\";\n");
		out.write("    for(i = 0; i < options.length; i++)\n");
		out.write("     {\n");
		out.write("        var curOptVal = options[i][1];\n");
		// Values without "|" are compared whole, as the version and tree lists are.
		out.write("        if (curOptVal.indexOf(\"|\") != -1)\n");
		out.write("        {\n");
		out.write("            curOptVal = (curOptVal.split(\"|\"))[1];\n");
		out.write("        }\n");
		out.write("        res += \"<option value='\" + options[i][1] + \"'  \"+(selected == curOptVal ? 'selected' : '')+\">\" + options[i][0] + \"</option>\";\n");
		out.write("        if (selected == curOptVal)\n");
		out.write("        {\n");
		out.write("            if (options[i].length > 2)\n");
		out.write("            {\n");
		// The third element only matters for the selected row; the last selected row decides
		// whether extra_html is shown.
		out.write("                displayHtml = (options[i][2] == true) ? true : false;\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("    }\n");
		out.write("    res += \"</select>\" + ( (null != extra_html && displayHtml) ? extra_html : \"\" );\n");
		out.write("    return res;\n");
		out.write("}\n");
		out.write("\n");
		// Loads one subtree: the category id and node id go out as catId and nid.
		out.write("CatalogExplorer.prototype.subtreeServerSubmit =\n");
		out.write("    function (ctrId, cnId, nid) {\n");
		out.write("        if(this.checkLock())\n");
		out.write("        {\n");
		out.write("            var location = this.module_url + \"&doit=BROWSE_CATEGORY&\" + this.getQueryString() + \"&catId=\" + cnId + \"&nid=\" + nid;\n");
		out.write("            window.frames[this.SERVER_NAME].location = location;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Reloads the module for the current filter state; the filter select handlers call this
		// after changing a field.
		out.write("CatalogExplorer.prototype.refreshModule =\n");
		out.write("    function () {\n");
		out.write("        if(this.checkLock())\n");
		out.write("        {\n");
		out.write("            var location = this.module_url + \"&doit=REFRESH_MODULE&\" + this.getQueryString() + \"&windowSysId=\" + this.windowSysId;\n");
		out.write("            window.frames[this.SERVER_NAME].location = location;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// DISPLAY_TREE reloads the whole tree; checkLock has already set locked to true.
		out.write("CatalogExplorer.prototype.wholeTreeServerSubmit =\n");
		out.write("    function () {\n");
		out.write("        if(this.checkLock())\n");
		out.write("        {\n");
		out.write("            this.locked = true;\n");
		out.write("            var location = this.module_url + \"&doit=DISPLAY_TREE&\" + this.getQueryString() + \"&windowSysId=\" + this.windowSysId;\n");
		out.write("            window.frames[this.SERVER_NAME].location = location;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// The one gate for server requests: the first caller sets locked and shows the overlay;
		// any caller while locked gets an alert and false. The flag stays true until unlock runs.
		out.write("CatalogExplorer.prototype.checkLock =\n");
		out.write("    function() {\n");
		out.write("        if(!this.locked)\n");
		out.write("        {\n");
		out.write("            document.getElementById(this.ELT_LAYER_ID).style.display = 'block';\n");
		out.write("            this.locked = true;\n");
		out.write("            return true;\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            alert(CATALOG_INFO_LOCKED_JS);\n");
		out.write("            return false;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Clears the flag even when the overlay element is not in the page.
		out.write("CatalogExplorer.prototype.unlock =\n");
		out.write("    function() {\n");
		out.write("        this.locked = false;\n");
		out.write("        var ele = document.getElementById(this.ELT_LAYER_ID);\n");
		out.write("        if(ele)\n");
		out.write("        {\n");
		out.write("            ele.style.display = 'none';\n");
		out.write("        }\n");
		out.write("};\n");
		out.write("\n");
		out.write("\n");
		// Returns a closure that calls the edit web action with the form and the ids when invoked.
		// The call order is ctgId, itmId, verId, ctrId, the string '0', catId, which differs from
		// this method's own parameter order.
		out.write("CatalogExplorer.prototype.getEditItemFunction =\n");
		out.write("       function (ctgId, itmId, ctrId, verId, catId) {\n");
		out.write("            var action = function () {\n");
		out.write("                ");
		// The function name and the form name are printed from string literals into the script.
		out.print("modifyitemindataentryscreen_webaction");
		out.write("\n");
		out.write("                ( document.");
		out.print("modifyitemindataentryscreen_webaction_form");
		out.write(" ,\n");
		out.write("                  ctgId, itmId, verId, ctrId, '0', catId); };\n");
		out.write("            return action;\n");
		out.write("       };\n");
		out.write("\n");
		out.write("\n");
		// Builds a root-first path of directory entries from a tree node. Example: C under B under
		// A under a root holder with no parent gives [A, B, C]; the holder is left out. With no
		// browseType it browses categories.
		out.write("CatalogExplorer.prototype.displayNodeInListView = function (n, browseType) {\n");
		out.write("        var explorer = this;\n");
		out.write("        var reversePath = [];\n");
		// The loop stops at the first node without a parent, so that node is never part of the
		// path.
		out.write("        while (n.parent)\n");
		out.write("        {\n");
		out.write("            reversePath.push(n);\n");
		out.write("            n = n.parent;\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        var path = [];\n");
		out.write("        for (var i = reversePath.length-1; i>=0; i--)\n");
		out.write("        {\n");
		out.write("            n = reversePath[i];\n");
		out.write("            var id = n.obj.id;\n");
		out.write("            var name = n.name;\n");
		out.write("            var idx = 0;\n");
		out.write("            var ent = new CategoryDirEnt(id, name, idx);\n");
		out.write("            ent.hlv = explorer.listView;\n");
		out.write("            path.push(ent);\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        if (!browseType)\n");
		out.write("        {\n");
		out.write("            browseType = HierarchyListView.BROWSE_CATEGORY;\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        this.listViewBrowseToPath(path, browseType, true);\n");
		out.write("};\n");
		out.write("\n");
		// When the path ends at the unassigned category the unassigned view becomes the target and
		// the main view is reset; otherwise the reverse. The target then takes the path and, if
		// fetchEntries is true, loads entries for its last element.
		out.write("CatalogExplorer.prototype.listViewBrowseToPath = function (path, browseType, fetchEntries)\n");
		out.write("{\n");
		out.write("    var lv;\n");
		out.write("    if (path[path.length-1] == CatalogExplorer.UNASSIGNED_CATEGORY_ID)\n");
		out.write("    {\n");
		out.write("        lv = this.unassignedListView;\n");
		out.write("        this.listView.refresh();\n");
		out.write("        this.listView.repaint();\n");
		out.write("    }\n");
		out.write("    else\n");
		out.write("    {\n");
		out.write("        lv = this.listView;\n");
		out.write("        var unassignedListView =  this.unassignedListView;\n");
		out.write("        if (unassignedListView != null)\n");
		out.write("        {\n");
		out.write("            unassignedListView.refresh();\n");
		out.write("            unassignedListView.repaint();\n");
		out.write("        }\n");
		out.write("    }\n");
		out.write("    lv.setPath(path);\n");
		out.write("    lv.repaint();\n");
		out.write("\n");
		// fetchEntries false only redraws; toggleViewMode uses that for unassigned items.
		out.write("    if (fetchEntries)\n");
		out.write("    {\n");
		out.write("        lv.fetchEntries(path.length-1, browseType);\n");
		out.write("    }\n");
		out.write("};\n");
		out.write("\n");
		// Skips the request when the tree already has that category selected, unless alwaysRefresh
		// is set.
		out.write("CatalogExplorer.prototype.browseToCategoryId = function (catId, itmId, showChildren, alwaysRefresh) {\n");
		out.write("\n");
		out.write("\n");
		out.write("    var selEle = this.tree.selectedEle;\n");
		out.write("    if (selEle && !alwaysRefresh)\n");
		out.write("    {\n");
		out.write("        var obj = selEle.obj;\n");
		out.write("        if (obj.type == Category.prototype.type && obj.id == catId)\n");
		out.write("        {\n");
		out.write("            // the tree is already focused on the right category\n");
		out.write("            return;\n");
		out.write("        }\n");
		out.write("    }\n");
		out.write("\n");
		out.write("    if(this.checkLock())\n");
		out.write("    {\n");
		out.write("        var location = this.module_url\n");
		out.write("        + \"&doit=BROWSE_TO_CATEGORY_PATH&\"\n");
		out.write("        + this.getQueryString()\n");
		out.write("        + \"&itmId=\" + itmId\n");
		out.write("        + \"&catId=\" + catId\n");
		out.write("        + \"&showChildren=\" + showChildren;\n");
		out.write("        window.frames[this.SERVER_NAME].location = location;\n");
		out.write("    }\n");
		out.write("};\n");
		out.write("\n");
		// The path string is encoded with encode_utf8 before it goes into the query string.
		out.write("CatalogExplorer.prototype.browseToCategoryPath = function (path, itmId, showChildren) {\n");
		out.write("    if(this.checkLock())\n");
		out.write("    {\n");
		out.write("        var location = this.module_url\n");
		out.write("        + \"&doit=BROWSE_TO_CATEGORY_PATH&\"\n");
		out.write("        + this.getQueryString()\n");
		out.write("        + \"&path=\" + encode_utf8(path)\n");
		out.write("        + \"&itmId=\" + itmId\n");
		out.write("        + \"&showChildren=\" + showChildren;\n");
		out.write("\n");
		out.write("        window.frames[this.SERVER_NAME].location = location;\n");
		out.write("    }\n");
		out.write("};\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		// Filter panel: version, category tree and selection selects, plus the populated-only
		// checkbox. start_up must run before any other method, since the DOM ids come from it.
		out.write("function CatalogExplorerConf()\n");
		out.write("{\n");
		out.write("}\n");
		out.write("\n");
		// All DOM ids derive from the explorer id; example: id "ce1" gives
		// "ce1_confTableData_selectVersionDomId".
		out.write("CatalogExplorerConf.prototype.start_up =\n");
		out.write("    function(explorer) {\n");
		out.write("    this.explorer = explorer;\n");
		out.write("    this.loaded = false;\n");
		out.write("    this.CONF_DATA_CONTAINER_ID = this.explorer.id + \"_confTableData\";\n");
		out.write("    this.SELECT_VERSION_DOM_ID = this.CONF_DATA_CONTAINER_ID + \"_selectVersionDomId\";\n");
		out.write("    this.SELECT_TREE_DOM_ID = this.CONF_DATA_CONTAINER_ID + \"_selectTreeDomId\";\n");
		out.write("    this.SELECT_SELECTION_DOM_ID = this.CONF_DATA_CONTAINER_ID + \"_selectSelectionDomId\";\n");
		out.write("    this.SELECT_ORG_SELECTION_DOM_ID = this.CONF_DATA_CONTAINER_ID + \"_selectOrgSelectionDomId\";\n");
		out.write("    this.SHOW_POPULATED_CATEGORIES_CHECKBOX_DOM_ID = this.CONF_DATA_CONTAINER_ID + \"_selectShowPopulatedCheckboxDomId\";\n");
		out.write("}\n");
		out.write("\n");
		out.write("\n");
		// Shows or hides the panel, then requests its data the first time it is used; the explorer
		// is told to re-render either way.
		out.write("CatalogExplorerConf.prototype.toggleConfigure =\n");
		out.write("    function(show) {\n");
		out.write("        var confTableData = document.getElementById(this.explorer.id + \"_confTableData\");\n");
		out.write("        var confHeaderLabelShow = document.getElementById(this.explorer.id + \"_confHeaderLabelShow\");\n");
		out.write("        var confHeaderLabelHide = document.getElementById(this.explorer.id + \"_confHeaderLabelHide\");\n");
		out.write("\n");
		out.write("        confTableData.style.display = (show ? 'block' : 'none');\n");
		out.write("        confTableData.style.width = (show ? '' : '0');\n");
		out.write("        confHeaderLabelShow.style.display = (show ? 'none' : 'block');\n");
		out.write("        confHeaderLabelHide.style.display = (show ? 'block' : 'none');\n");
		out.write("\n");
		out.write("        document.getElementById(this.explorer.id + \"_confTable\").className = (show ? 'catalogExplorer_confTable' : '');\n");
		out.write("\n");
		// Requested while loaded is false; init sets it once the data has arrived.
		out.write("        if(!this.loaded)\n");
		out.write("        {\n");
		out.write("            this.loadConfData();\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        if(show)\n");
		out.write("        {\n");
		out.write("            //confTableData.innerHTML = this.renderConfData();\n");
		out.write("            this.explorer.onRender();\n");
		out.write("        }\n");
		out.write("        else if(!show)\n");
		out.write("        {\n");
		out.write("            //confTableData.innerHTML = \"\";\n");
		out.write("            this.explorer.onRender();\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Submits the hidden form into the server iframe; the form's doit field is
		// RENDER_CONFIGURATION, and only the explorer id and catalog id are filled in.
		out.write("CatalogExplorerConf.prototype.loadConfData =\n");
		out.write("    function() {\n");
		out.write("        if(this.explorer.checkLock())\n");
		out.write("        {\n");
		out.write("            var f = document.getElementById(this.getFormName());\n");
		out.write("            f.ctgExplorerId.value = this.explorer.id;\n");
		out.write("            f.ctgId.value = this.explorer.ctgId;\n");
		out.write("            //f.verId.value = this.explorer.verId;\n");
		out.write("            //        f.selId = this.explorer.selId;\n");
		out.write("            //f.ctrId = this.explorer.ctrId;\n");
		out.write("            f.submit();\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// The form id used by both toString and loadConfData.
		out.write("CatalogExplorerConf.prototype.getFormName =\n");
		out.write("    function() {\n");
		out.write("        return this.explorer.id + '_catalog_explorer_conf_form';\n");
		out.write("    };\n");
		out.write("\n");
		// Checks that the current selection value, built as selType|selId|selTreeId (for example
		// "E|-1|-1"), is one of the offered options; if not, it resets to the whole catalog and
		// updates the select.
		out.write("CatalogExplorerConf.prototype.initSelection =\n");
		out.write("    function(selections) {\n");
		out.write("        var found = false;\n");
		out.write("        var selectedValue = (this.explorer.selType + \"|\" + this.explorer.selId + \"|\" + this.explorer.selTreeId);\n");
		out.write("        for (var i = 0; i < selections.length; i++)\n");
		out.write("        {\n");
		out.write("            var selId = selections[i][1];\n");
		out.write("            if (selId == selectedValue)\n");
		out.write("            {\n");
		out.write("                found = true;\n");
		out.write("                break;\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("\n");
		// Resetting also changes the explorer's query parameters, so the next request asks for the
		// whole catalog.
		out.write("        if (!found)\n");
		out.write("        {\n");
		out.write("            this.explorer.selId = -1;\n");
		out.write("            this.explorer.selTreeId = -1;\n");
		out.write("            this.explorer.selType = \"E\";\n");
		out.write("\n");
		out.write("            var ele = document.getElementById(this.SELECT_SELECTION_DOM_ID);\n");
		out.write("            var selectedValue = (this.explorer.selType + \"|\" + this.explorer.selId + \"|\" + this.explorer.selTreeId);\n");
		out.write("            updateSelect(ele, this.selections, selectedValue);\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Stores the three option lists and sets loaded before rendering, so renderConfData takes
		// its loaded branch.
		out.write("CatalogExplorerConf.prototype.init =\n");
		out.write("    function(versions, selections, trees) {\n");
		out.write("        this.versions = versions;\n");
		out.write("        this.selections = selections;\n");
		out.write("        this.trees = trees;\n");
		out.write("        this.loaded = true;\n");
		out.write("\n");
		out.write("        this.initSelection(selections);\n");
		out.write("\n");
		out.write("        document.getElementById(this.CONF_DATA_CONTAINER_ID).innerHTML = this.renderConfData();\n");
		out.write("\n");
		out.write("        this.explorer.onRender();\n");
		out.write("    };\n");
		out.write("\n");
		// Rewrites a select in place: the first values.length options are replaced, the extra ones
		// removed, and the match for selectedValue is selected, or index 0 if none matches.
		out.write("function updateSelect(ele, values, selectedValue)\n");
		out.write("{\n");
		out.write("    var options = ele.options;\n");
		out.write("    var size = Math.max(options.length, values.length);\n");
		out.write("    var selectedIndex = 0;\n");
		out.write("\n");
		out.write("    // overwrite old options with new options\n");
		out.write("    for(var i = 0; i <  size && i < values.length; i++)\n");
		out.write("    {\n");
		out.write("        options[i] = new Option(values[i][0], values[i][1]);\n");
		out.write("        if(selectedValue == values[i][1])\n");
		out.write("        {\n");
		out.write("            selectedIndex = i;\n");
		out.write("        }\n");
		out.write("    }\n");
		out.write("\n");
		out.write("    // if we had more options, remove these\n");
		out.write("    // note that setting options[j] = null, reduces the size of the options array by 1\n");
		// Setting the last option to null removes it and shortens the list, so the loop ends;
		// example: 5 options and 3 values remove two.
		out.write("    while(options.length > values.length)\n");
		out.write("    {\n");
		out.write("        var last = options.length -1;\n");
		out.write("        if(last >= 0)\n");
		out.write("        {\n");
		out.write("            options[last] = null;\n");
		out.write("        }\n");
		out.write("    }\n");
		out.write("\n");
		out.write("    ele.selectedIndex = selectedIndex;\n");
		out.write("}\n");
		out.write("\n");
		// Once loaded, updates the existing selects to the explorer's current values; before that,
		// it marks the panel loaded and renders it fresh.
		out.write("CatalogExplorerConf.prototype.refresh =\n");
		out.write("    function() {\n");
		out.write("        if(this.loaded)\n");
		out.write("        {\n");
		out.write("            var ele = document.getElementById(this.SELECT_VERSION_DOM_ID);\n");
		out.write("            var selectedValue = (this.explorer.verId + \"\");\n");
		out.write("            updateSelect(ele, this.versions, selectedValue);\n");
		out.write("\n");
		out.write("            if (this.trees != null)\n");
		out.write("            {\n");
		out.write("                var ele = document.getElementById(this.SELECT_TREE_DOM_ID);\n");
		out.write("                var selectedValue = (this.explorer.ctrId + \"\");\n");
		out.write("                updateSelect(ele, this.trees, selectedValue);\n");
		out.write("            }\n");
		out.write("\n");
		out.write("            if (this.selections != null)\n");
		out.write("            {\n");
		out.write("                var ele = document.getElementById(this.SELECT_SELECTION_DOM_ID);\n");
		out.write("                var selectedValue = (this.explorer.selType + \"|\" + this.explorer.selId + \"|\" + this.explorer.selTreeId);\n");
		out.write("                updateSelect(ele, this.selections, selectedValue);\n");
		out.write("            }\n");
		out.write("            this.updateShowPopulatedCategoriesCheckbox();\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            this.loaded = true;\n");
		out.write("            document.getElementById(this.CONF_DATA_CONTAINER_ID).innerHTML = this.renderConfData();\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// Stores the tree list and, when the current ctrId is not in it, falls back to the
		// explorer's primaryCtrId and alerts.
		out.write("CatalogExplorerConf.prototype.setTrees =\n");
		out.write("    function(trees) {\n");
		out.write("        this.trees = trees;\n");
		out.write("        if (trees != null)\n");
		out.write("        {\n");
		out.write("            var ctrIdStr = (this.explorer.ctrId + \"\");\n");
		out.write("            var foundTree = false;\n");
		out.write("\n");
		out.write("            for (var i = 0; i < trees.length; i++)\n");
		out.write("            {\n");
		out.write("                if (trees[i][1] == ctrIdStr)\n");
		out.write("                {\n");
		out.write("                    foundTree = true;\n");
		out.write("                    break;\n");
		out.write("                }\n");
		out.write("            }\n");
		out.write("\n");
		out.write("            if(!foundTree)\n");
		out.write("            {\n");
		out.write("                this.explorer.ctrId = this.explorer.primaryCtrId;\n");
		out.write("                var str = CATALOG_INFO_SELECTED_TREE_NOT_VALID_JS;\n");
		out.write("                alert(str);\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		out.write("CatalogExplorerConf.prototype.setVersions =\n");
		out.write("    function(versions) {\n");
		out.write("        this.versions = versions;\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		out.write("CatalogExplorerConf.prototype.showItemSelection =\n");
		out.write("    function() {\n");
		out.write("    return true;\n");
		out.write("    }\n");
		out.write("\n");
		out.write("CatalogExplorerConf.prototype.showCategoryTreeDropDown =\n");
		out.write("    function() {\n");
		out.write("    return true;\n");
		out.write("    }\n");
		out.write("\n");
		out.write("\n");
		// The checkbox is written checked when explorer.fruitful is true; the click handler blurs
		// it.
		out.write("CatalogExplorerConf.prototype.getShowPopulatedCategoriesCheckbox =\n");
		out.write("    function(onchangeFruitful) {\n");
		out.write("                return \"<tr><td colspan='2'>\"\n");
		out.write("                + GENERAL_INFO_POPULATED_CATEGORIES_JS\n");
		out.write("                + \"&nbsp;<input id='\" + this.SHOW_POPULATED_CATEGORIES_CHECKBOX_DOM_ID  + \"' type=checkbox \" + ( this.explorer.fruitful ? \"CHECKED\" : \"\")\n");
		out.write("                + \" onchange='\" + onchangeFruitful + \"' onclick='blur();'></td></tr>\";\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// A selection from another tree forces populated-only mode: example: selId 42, selTreeId
		// 7, ctrId 3 disables the box, checks it and sets fruitful true. With no selection, or the
		// same tree, the box is enabled and fruitful is left as it is.
		out.write("CatalogExplorerConf.prototype.updateShowPopulatedCategoriesCheckbox =\n");
		out.write("    function() {\n");
		out.write("        var selId = this.explorer.selId;\n");
		out.write("        var selTreeId = this.explorer.selTreeId;\n");
		out.write("        var treeId = this.explorer.ctrId;\n");
		out.write("        var same = (treeId == selTreeId);\n");
		out.write("        var noSelection = (selId == -1);\n");
		out.write("        var checkbox = document.getElementById(this.SHOW_POPULATED_CATEGORIES_CHECKBOX_DOM_ID);\n");
		// The checkbox may be absent from the page, so only its DOM state depends on it; fruitful
		// is set either way.
		out.write("        if (!noSelection && !same) // disable checkbox and set to checked\n");
		out.write("        {\n");
		out.write("            if (checkbox != null)\n");
		out.write("            {\n");
		out.write("                checkbox.disabled = true;\n");
		out.write("                checkbox.checked = true;\n");
		out.write("            }\n");
		out.write("            this.explorer.fruitful = true;\n");
		out.write("\n");
		out.write("        }\n");
		out.write("        else // enable checkbox\n");
		out.write("        {\n");
		out.write("            if (checkbox != null)\n");
		out.write("            {\n");
		out.write("                checkbox.disabled = false;\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// Renders the filter table; the inline handler strings change one explorer field and call
		// refreshModule.
		out.write("CatalogExplorerConf.prototype.renderConfData =\n");
		out.write("    function () {\n");
		out.write("        var res = \"<table id='configuretablecontents' cellpadding=1 cellspacing=1 class='catalogExplorer_confTableData'>\";\n");
		out.write("\n");
		out.write("        var onchangeTree = \"var ce = CatalogExplorer[\\\"\"+this.explorer.id +\"\\\"]; ce.ctrId = this.value;  ce.refreshModule(); \";\n");
		out.write("        var onchangeVersion = \"CatalogExplorer[\\\"\"+this.explorer.id+\"\\\"].verId = this.value; CatalogExplorer[\\\"\"+this.explorer.id+\"\\\"].refreshModule();\";\n");
		out.write("        var onchangeFruitful = \"var ce = CatalogExplorer[\\\"\"+this.explorer.id+\"\\\"]; CatalogExplorer[\\\"\"+this.explorer.id+\"\\\"].fruitful = this.checked; CatalogExplorer[\\\"\"+this.explorer.id+\"\\\"].refreshModule();\";\n");
		out.write("\n");
		// The option value "type|id|tree" is split into selType, selId and selTreeId, the same
		// format initSelection builds.
		out.write("        var onchangeSelection = \"var ce = CatalogExplorer[\\\"\"+this.explorer.id+\"\\\"]; ce.selType = (this.value.split(\\\"|\\\"))[0];ce.selId = (this.value.split(\\\"|\\\"))[1];  ce.selTreeId = (this.value.split(\\\"|\\\"))[2];   ce.refreshModule(); \";\n");
		out.write("        var selection_button = \"&nbsp;\"\n");
		out.write("        + \"<A style='TEXT-DECORATION: none' \"\n");
		out.write("        + \"onclick='EditSelection(CatalogExplorer[\\\"\" + this.explorer.id + \"\\\"].selId, CatalogExplorer[\\\"\" + this.explorer.id + \"\\\"].selType, getFrame(\\\"rightframe\\\"));\"\n");
		out.write("        + \"return false;' \"\n");
		out.write("        + \"href='' >\"\n");
		out.write("        + \"<IMG alt='edit this selection' src='/locales/en_US/images/newlook/action_edit_icon.gif' border=0>\"\n");
		out.write("        + \"</A>\"\n");
		out.write("        ;\n");
		out.write("\n");
		out.write("\n");
		out.write("        if(this.loaded)\n");
		out.write("        {\n");
		out.write("            var treeStuff = \"\";\n");
		out.write("            if (this.showCategoryTreeDropDown())\n");
		out.write("            {\n");
		out.write("              treeStuff = ((this.trees != null) ?  (\"<tr><td>\" + GENERAL_INFO_CATEGORY_JS\n");
		out.write("                + \"</td><td>\"\n");
		out.write("                + CatalogExplorer_renderSelect(this.SELECT_TREE_DOM_ID, this.trees, this.explorer.ctrId+\"\", onchangeTree)\n");
		out.write("                + \"</td></tr>\") : \"\");\n");
		out.write("            }\n");
		out.write("\n");
		// A null onchange makes CatalogExplorer_renderSelect render the version select disabled.
		out.write("            if (this.explorer.selVerDisabled)\n");
		out.write("            {\n");
		out.write("                onchangeVersion = null;\n");
		out.write("            }\n");
		out.write("//            var p = new Pager(0, 55, 20, '9999999');\n");
		out.write("//            p.showGoTo = false;\n");
		out.write("            res += \"<tr><td valign=top>\"\n");
		out.write("                + GENERAL_INFO_VERSION_JS\n");
		out.write("                + \"</td><td>\"\n");
		out.write("//                + p + \"<br>\"\n");
		out.write("                + CatalogExplorer_renderSelect(this.SELECT_VERSION_DOM_ID, this.versions, this.explorer.verId, onchangeVersion)\n");
		out.write("                + \"</td></tr>\"\n");
		out.write("                + treeStuff\n");
		out.write("\n");
		// The selection row uses selId as the selected value, matched against the second segment
		// of each "type|id|tree" option.
		out.write("                + (((this.selections != null) && (this.showItemSelection())) ?\n");
		out.write("                         \"<tr><td nowrap>\"\n");
		out.write("                        + GENERAL_INFO_ITEM_SELECTION_JS\n");
		out.write("                        + \"</td><td>\"\n");
		out.write("                        + CatalogExplorer_renderSelect(this.SELECT_SELECTION_DOM_ID, this.selections, this.explorer.selId+\"\", onchangeSelection, selection_button)\n");
		out.write("                        + \"</td></tr>\"\n");
		out.write("                        : \"\");\n");
		// The populated checkbox is added only for the catalog explorer module type.
		out.write("            if (this.explorer.type == Module.CATALOG_EXPLORER)\n");
		out.write("            {\n");
		out.write("                res += this.getShowPopulatedCategoriesCheckbox(onchangeFruitful);\n");
		out.write("            }\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            res += \"<tr><td>\"\n");
		out.write("                + \"\" + GENERAL_INFO_LOADING_JS + \"\"\n");
		out.write("                + \"</td></tr>\";\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        res += \"</table>\";\n");
		out.write("        return res;\n");
		out.write("    };\n");
		out.write("\n");
		// Renders the collapsible panel and, after it, the hidden form that loadConfData submits
		// into the server iframe.
		out.write("CatalogExplorerConf.prototype.toString =\n");
		out.write("    function() {\n");
		out.write("        var form = \"\"\n");
		out.write("        + \"<table cellspacing=0 cellpadding=0><tr><td><form id='\"+this.getFormName()+\"' name='\"+this.getFormName()+\"' target='\"+this.explorer.SERVER_NAME+\"' action='\" + CatalogExplorer.prototype.module_url + \"'>\"\n");
		out.write("        + \"<input type=hidden name='ctgExplorerId' value=''>\"\n");
		out.write("        + \"<input type=hidden name='ctgId' value=''>\"\n");
		out.write("        + \"<input type=hidden name='verId' value=''>\"\n");
		out.write("        + \"<input type=hidden name='selId' value=''>\"\n");
		out.write("        + \"<input type=hidden name='doit' value='RENDER_CONFIGURATION'>\"\n");
		out.write("        + \"<input type=hidden name='ctrId' value=''>\"\n");
		out.write("        + \"<input type=hidden name='catalogType' value='\" + this.explorer.catalog_type +\"'>\"\n");
		out.write("        + \"</form>\"\n");
		out.write("        + \"</td></tr></table>\"\n");
		out.write("        ;\n");
		out.write("\n");
		out.write("        var res = \"\"\n");
		out.write("        + \"<table id='\"+this.explorer.id+\"_confTable' bgcolor='#d4d4d4' cellpadding=0 cellspacing=1 width=100%>\"\n");
		out.write("        + \"<tr><td id='\"+this.explorer.id+\"_confHeader' class='catalog-explorer-conf-header'>\"\n");
		out.write("        + \"<span width=100% id='\"+this.explorer.id+\"_confHeaderLabelShow' style=\\\"cursor:hand\\\" onclick=\\\"CatalogExplorer['\"+this.explorer.id+\"'].conf.toggleConfigure(true);\\\">\"\n");
		out.write("        + GENERAL_INFO_SHOW_FILTER_JS\n");
		out.write("        + \" &#xBB;</span>\"\n");
		out.write("        + \"<span width=100% id='\"+this.explorer.id+\"_confHeaderLabelHide' style='display:none; cursor:hand' onclick=\\\"CatalogExplorer['\"+this.explorer.id+\"'].conf.toggleConfigure(false);\\\">&#xAB; \"\n");
		out.write("        + GENERAL_INFO_HIDE_FILTER_JS\n");
		out.write("        + \"</span>\"\n");
		out.write("        + \"</td></tr>\"\n");
		out.write("        + \"<tr><td id='\"+this.CONF_DATA_CONTAINER_ID+\"' style='display:none;' class='catalogExplorer_confTableData'>\"\n");
		out.write("        ;\n");
		out.write("        res += this.renderConfData();\n");
		out.write("        res += \"\"\n");
		out.write("        + \"</td></tr>\"\n");
		out.write("        + \"</table>\"\n");
		out.write("        + form\n");
		out.write("        ;\n");
		out.write("\n");
		out.write("        return res;\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// Search panel object; init must run after the explorer's baseInit, because every DOM id
		// is derived from the explorer id.
		out.write("function CatalogExplorerSearch()\n");
		out.write("{\n");
		out.write("}\n");
		out.write("\n");
		// Page size sent as resSize; onSearch builds its PagedList with the same value, 10.
		out.write("CatalogExplorerSearch.RES_SIZE = 10;\n");
		out.write("\n");
		// An explorer already set on the object is kept when none is passed. The attribute names
		// start as '?' until a server reply sets them.
		out.write("CatalogExplorerSearch.prototype.init = function(explorer)\n");
		out.write("{\n");
		out.write("    if (explorer)\n");
		out.write("    {\n");
		out.write("        this.explorer = explorer;\n");
		out.write("    }\n");
		out.write("    this.SEARCH_RESULTS = this.explorer.id + \"_searchResults\";\n");
		out.write("    this.SEARCH_RESULT_STATUS = this.explorer.id + \"_search_result_status\";\n");
		out.write("    this.SEARCH_RESULTS_HIDDEN_TABLE_ELT_ID = this.explorer.id + \"_search_results_hidden\";\n");
		out.write("    this.SEARCH_RESULTS_EXPAND_ELT_ID = this.explorer.id + \"_search_results_expand\";\n");
		out.write("    this.SEARCH_RESULTS_COLLAPSE_ELT_ID = this.explorer.id + \"_search_results_collapse\";\n");
		out.write("    this.SEARCH_DATA_CONTAINER_ID = this.explorer.id + \"_searchTableData\";\n");
		out.write("    this.SEARCH_COLUMNS_CONTAINER_ID = this.explorer.id + \"_searchColumnsContainer\";\n");
		out.write("    this.SEARCH_COLUMNS_ITEM_ID = this.explorer.id + \"_searchColumnsItem\";\n");
		out.write("    this.SEARCH_COLUMNS_CATEGORY_ID = this.explorer.id + \"_searchColumnsCategory\";\n");
		out.write("\n");
		out.write("    this.SEARCH_FIELDS_CATEGORY_ELT_ID = this.explorer.id + \"_search_fields_category\";\n");
		out.write("    this.SEARCH_FIELDS_ITEM_ELT_ID = this.explorer.id + \"_search_fields_item\";\n");
		out.write("\n");
		out.write("    this.eltId = this.explorer.id + \"_search\";\n");
		out.write("    this.startDate = null;\n");
		out.write("    this.endDate = null;\n");
		out.write("    this.loaded = false;\n");
		out.write("\n");
		// While they are still '?', the display and key attributes compare equal, so the column
		// selects offer only the key option.
		out.write("    // will get set after a server call\n");
		out.write("    this.catalogPkAttribute = '?';\n");
		out.write("    this.catalogDisplayAttribute = '?';\n");
		out.write("    this.hierarchyPkAttribute = '?';\n");
		out.write("    this.hierarchyDisplayAttribute = '?';\n");
		out.write("    this.hierarchyPathAttribute = '?';\n");
		out.write("    this.specialInit();\n");
		out.write("    this.formName = \"search_form_\" +this.explorer.id;\n");
		out.write("}\n");
		out.write("\n");
		out.write("CatalogExplorerSearch.prototype.specialInit = function()\n");
		out.write("{\n");
		out.write("    this.searchSelectName = this.SEARCH_COLUMNS_ITEM_ID;\n");
		out.write("}\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("CatalogExplorerSearch.prototype.MAX_RESULT_COUNT = 100;\n");
		out.write("CatalogExplorerSearch.prototype.categoryIconSrc = TrigoTree.IMG_CATEGORY_SRC;\n");
		out.write("CatalogExplorerSearch.prototype.itemIconSrc = TrigoTree.IMG_ITEM_SRC;\n");
		out.write("\n");
		// In tree view the server resolves the path; in list view the path is built here from the
		// parallel display and id paths.
		out.write("CatalogExplorerSearch.prototype.browseToCategoryPath =\n");
		out.write("    function(path, showChildren, displayPath, idPath, itmId){\n");
		out.write("        if (this.explorer.mode ==  CatalogExplorer.TREE_VIEW)\n");
		out.write("        {\n");
		out.write("            this.explorer.browseToCategoryPath(path, itmId, showChildren);\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            var displays = displayPath.split(CatalogExplorer.DB_INTERNAL_PATH_SEP);\n");
		out.write("            var ids  = idPath.split(CatalogExplorer.DB_INTERNAL_PATH_SEP);\n");
		out.write("            var path = [];\n");
		out.write("            for (var i = 0; i < displays.length; i++)\n");
		out.write("            {\n");
		out.write("                path.push(new CategoryDirEnt(ids[i], displays[i], 0));\n");
		out.write("            }\n");
		out.write("\n");
		out.write("            var browseType;\n");
		// itmId -1 means no item was picked, so the list view browses categories; any other value
		// browses items.
		out.write("            if (itmId == -1)\n");
		out.write("            {\n");
		out.write("                browseType = HierarchyListView.BROWSE_CATEGORIES;\n");
		out.write("\n");
		out.write("            }\n");
		out.write("            else\n");
		out.write("            {\n");
		out.write("                browseType = HierarchyListView.BROWSE_ITEMS;\n");
		out.write("            }\n");
		out.write("\n");
		out.write("            this.explorer.listViewBrowseToPath(path, browseType, true);\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		out.write("CatalogExplorerSearch.prototype.onBrowseToCategoryPath =\n");
		out.write("    function(){\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// Rebuilds the column selects, for example after a server reply has set the attribute
		// names.
		out.write("CatalogExplorerSearch.prototype.refresh =\n");
		out.write("    function() {\n");
		out.write("       document.getElementById(this.SEARCH_COLUMNS_CONTAINER_ID).innerHTML = this.getRowWithColumnsToSearchOn();\n");
		out.write("    };\n");
		out.write("\n");
		// Takes no lock itself; _getPaths calls checkLock before this.
		out.write("CatalogExplorerSearch.prototype.getCategoryPaths =\n");
		out.write("    function (id, jsRef) {\n");
		out.write("        var location = this.explorer.module_url + \"&doit=GET_PATHS_FOR_CATEGORY&\" + this.explorer.getQueryString() + \"&catId=\" + id + \"&jsRef=\" + jsRef;\n");
		out.write("        window.frames[this.explorer.SERVER_NAME].location = location;\n");
		out.write("    };\n");
		out.write("\n");
		// Builds a browse link: the title shows the path with "/" separators and is escaped, the
		// link text shows the display path with PATH_DELIMITER, and the raw strings go through
		// unicodeEscapeFormatString before being placed inside the onclick call.
		out.write("CatalogExplorerSearch.prototype.formatBrowseToPath = function (path, displayPath, idPath, itemId, showChildren) {\n");
		out.write("    var fmtPath = escapeForHtml(this.formatPathForMap(path));\n");
		out.write("    var fmtDisplayPath = this.formatPath(displayPath);\n");
		out.write("    var escPath = unicodeEscapeFormatString(path);\n");
		out.write("    var escDisplayPath = unicodeEscapeFormatString(displayPath);\n");
		out.write("    var escIdPath = unicodeEscapeFormatString(idPath);\n");
		out.write("    return \"<a class='catalog-explorer-search-browse-path' title='path: \" + fmtPath + \"' href='' onclick='\"+this.getJsHandleStr()+\".browseToCategoryPath(\\\"\"+escPath+\"\\\", \"+showChildren+\", \\\"\"+escDisplayPath+\"\\\", \\\"\"+escIdPath+\"\\\", \"+itemId+\");return false;'>\" + fmtDisplayPath + \"</a>\";\n");
		out.write("};\n");
		out.write("\n");
		// Replaces every separator with "/", for example "A", separator, "B" becomes "A/B".
		out.write("CatalogExplorerSearch.prototype.formatPathForMap =\n");
		out.write("    function(path) {\n");
		out.write("        var sep = \"/\";\n");
		out.write("        var re = new RegExp(CatalogExplorer.DB_INTERNAL_PATH_SEP, \"g\");\n");
		out.write("        var formattedPath = path.replace(re, sep);\n");
		out.write("        return formattedPath;\n");
		out.write("    }\n");
		out.write("\n");
		out.write("CatalogExplorerSearch.prototype.getItemPaths =\n");
		out.write("    function(id, jsRef) {\n");
		out.write("        var location = this.explorer.module_url + \"&doit=GET_PATHS_FOR_ITEM&\" + this.explorer.getQueryString() + \"&itemId=\" + id + \"&jsRef=\" + jsRef;\n");
		out.write("        window.frames[this.explorer.SERVER_NAME].location = location;\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		out.write("// This is useful and could replace the below call\n");
		// Returns the expression that reaches this search object from inline handlers through the
		// explorer registry.
		out.write("CatalogExplorerSearch.prototype.getJsHandleStr =\n");
		out.write("    function () {\n");
		out.write("        return \"CatalogExplorer[\\\"\"+this.explorer.id+\"\\\"].search\";\n");
		out.write("    };\n");
		out.write("\n");
		// Escapes the path first and then inserts newDelim, so the delimiter markup itself is
		// never escaped.
		out.write("CatalogExplorer.formatPath = function (path, oldDelim, newDelim) {\n");
		out.write("        path = escapeForHtml(path);\n");
		out.write("        var sep = newDelim;\n");
		out.write("        var re = RegExp(oldDelim,\"g\");\n");
		out.write("        var formattedPath = path.replace(re, sep);\n");
		out.write("        return formattedPath;\n");
		out.write("};\n");
		out.write("\n");
		out.write("CatalogExplorerSearch.prototype.formatPath =\n");
		out.write("    function(path) {\n");
		out.write("        return CatalogExplorer.formatPath(path,\n");
		out.write("                                   CatalogExplorer.DB_INTERNAL_PATH_SEP,\n");
		out.write("                                   CatalogExplorer.PATH_DELIMITER);\n");
		out.write("    };\n");
		out.write("\n");
		// Reads the chosen option of whichever column select is active; toggleItemCategorySearch
		// switches searchSelectName.
		out.write("CatalogExplorerSearch.prototype.getSearchColumns =\n");
		out.write("    function() {\n");
		out.write("        return getSelectedValue(document.getElementById(this.searchSelectName)).value;\n");
		out.write("    }\n");
		out.write("\n");
		// The doit command is the checked radio's value, ITEM_SEARCH or CATEGORY_SEARCH; start is
		// the paging offset.
		out.write("CatalogExplorerSearch.prototype.search =\n");
		out.write("    function(start) {\n");
		out.write("        var searchStr = this.getSearchStr();\n");
		out.write("        var type = this.getSearchType();\n");
		out.write("        var searchColumns = this.getSearchColumns();\n");
		out.write("     // commenting out date functionality\n");
		out.write("//         var start = null;\n");
		out.write("//         var end = null;\n");
		out.write("//         var dateoption = null;\n");
		out.write("//         if ( null == dateoption )\n");
		out.write("//         {\n");
		out.write("//             start = null;\n");
		out.write("//             end = null;\n");
		out.write("//         }\n");
		out.write("\n");
		out.write("//         if ( null != dateoption )\n");
		out.write("//         {\n");
		out.write("//             if ( dateoption == \"since\" )\n");
		out.write("//             {\n");
		out.write("//                 end = null;\n");
		out.write("//             }\n");
		out.write("//             if ( dateoption == \"on\" )\n");
		out.write("//             {\n");
		out.write("//                 end = start;\n");
		out.write("//             }\n");
		out.write("//             if ( dateoption == \"until\" )\n");
		out.write("//             {\n");
		out.write("//                 if ( null == end )\n");
		out.write("//                 {\n");
		out.write("//                     end = start;\n");
		out.write("//                 }\n");
		out.write("//                 start = null;\n");
		out.write("//             }\n");
		out.write("//             if ( dateoption == \"between\" )\n");
		out.write("//             {\n");
		out.write("//                 if ( null == end )\n");
		out.write("//                 {\n");
		out.write("//                     end = start;\n");
		out.write("//                 }\n");
		out.write("//             }\n");
		out.write("//         }\n");
		out.write("// END OF COMMENTING OUT DATE FUNCTIONALITY\n");
		out.write("\n");
		out.write("        if(this.explorer.checkLock())\n");
		out.write("        {\n");
		// The search string and columns are encoded with encode_utf8; RES_SIZE sets the page size.
		out.write("            var location =  this.explorer.module_url + \"&doit=\"+type+\"&\" + this.explorer.getQueryString() + \"&searchStr=\" + encode_utf8(searchStr) + \"&searchColumns=\"+ encode_utf8(searchColumns) + \"&start=\" + start + \"&resSize=\" + CatalogExplorerSearch.RES_SIZE;\n");
		out.write("            window.frames[this.explorer.SERVER_NAME].location = location;\n");
		out.write("            //+ \"&startDate=\" + this.startDate + \"&endDate=\" + this.endDate\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		// hasGetItemPaths is a prototype flag set to true.
		out.write("CatalogExplorerSearch.prototype.hasGetItemPaths = true;\n");
		// Builds result nodes from [id, display, key] rows, renders them in a pager and writes a
		// status line; paging calls search(start) again.
		out.write("CatalogExplorerSearch.prototype.onSearch =\n");
		out.write("    function (objs, isCategory, start, cnt) {\n");
		out.write("        var objName;\n");
		out.write("\n");
		out.write("        if(isCategory)\n");
		out.write("        {\n");
		out.write("            objName = \"categories\";\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            objName = this.explorer.itemNameLowerCase + \"s\";\n");
		out.write("        }\n");
		out.write("\n");
		out.write("\n");
		out.write("        var resultList = new PagedList(10);\n");
		out.write("        var self = this;\n");
		// The pager reruns the same search with the new start.
		out.write("        resultList.pager.onPage = function (start, end) {self.search(start);};\n");
		out.write("        resultList.pager.showGoTo = false;\n");
		out.write("        resultList.showPagerForSinglePage = false;\n");
		out.write("\n");
		out.write("        var results = [];\n");
		out.write("        var len = objs.length;\n");
		out.write("        var explorer = this.explorer;\n");
		out.write("        for (var i = 0; i < len; i++)\n");
		out.write("        {\n");
		out.write("            var obj = objs[i];\n");
		out.write("            var resNode;\n");
		out.write("            if (isCategory)\n");
		out.write("            {\n");
		out.write("                resNode = CategoryResultNode.newInstance(explorer, obj[0], obj[1], obj[2]);\n");
		out.write("            }\n");
		out.write("            else\n");
		out.write("            {\n");
		out.write("                resNode = ItemResultNode.newInstance(explorer, obj[0], obj[1], obj[2]);\n");
		out.write("            }\n");
		out.write("            results.push (resNode);\n");
		out.write("        }\n");
		out.write("        resultList.update(start, cnt, results);\n");
		out.write("        var elt = document.getElementById(this.SEARCH_RESULTS);\n");
		out.write("        elt.innerHTML = \"<div style='white-space:nowrap; padding-top:5px; padding-left: 5px; color:#000000'>\"+resultList+\"</div>\"\n");
		out.write("\n");
		out.write("        var status;\n");
		// A count of 0 gives the "no ... found" message; otherwise the count and plural noun are
		// shown, for example "10 items".
		out.write("        if(cnt == 0)\n");
		out.write("        {\n");
		out.write("            status = CATALOG_INFO_NO_JS+objName+CATALOG_INFO_FOUND_JS;\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            status = CATALOG_INFO_FOUND2_JS + \" \" + cnt + \" \" + objName + \".\";\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        status = \"<div class='searchResult'>\"+status+\"</div>\";\n");
		out.write("        var searchResultStatus = document.getElementById(this.SEARCH_RESULT_STATUS);\n");
		out.write("        searchResultStatus.innerHTML = status;\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// Shows or hides the extra results table and swaps the expand and collapse links.
		out.write("CatalogExplorerSearch.prototype.toggleExpandSearchResults =\n");
		out.write("    function(expand) {\n");
		out.write("        document.getElementById(this.SEARCH_RESULTS_HIDDEN_TABLE_ELT_ID).style.display = (expand ? 'block' : 'none');\n");
		out.write("        document.getElementById(this.SEARCH_RESULTS_EXPAND_ELT_ID).style.display = (!expand ? 'block' : 'none');\n");
		out.write("        document.getElementById(this.SEARCH_RESULTS_COLLAPSE_ELT_ID).style.display = (expand ? 'block' : 'none');\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// Asks the server for the search panel data using only the explorer id, catalog id and
		// tree id.
		out.write("CatalogExplorerSearch.prototype.loadSearchData =\n");
		out.write("    function() {\n");
		out.write("        if(this.explorer.checkLock())\n");
		out.write("        {\n");
		out.write("            this.locked = true;\n");
		out.write("            var location = this.explorer.module_url + \"&ctgExplorerId=\" + this.explorer.id + \"&doit=RENDER_SEARCH&\"\n");
		out.write("                + \"&ctgId=\" +  this.explorer.ctgId + \"&ctrId=\" + this.explorer.ctrId;\n");
		out.write("            window.frames[this.explorer.SERVER_NAME].location = location;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		// Shows the item or category field row and points searchSelectName at its select, so
		// getSearchColumns reads the visible one.
		out.write("CatalogExplorerSearch.prototype.toggleItemCategorySearch =\n");
		out.write("    function(itemSearch) {\n");
		out.write("        //alert (\"toggleItemCategorySearch itemSearch = \" + itemSearch);\n");
		out.write("        document.getElementById(this.SEARCH_FIELDS_ITEM_ELT_ID).style.display = (itemSearch ? 'block' : 'none');\n");
		out.write("        document.getElementById(this.SEARCH_FIELDS_CATEGORY_ELT_ID).style.display = (!itemSearch ? 'block' : 'none');\n");
		out.write("\n");
		out.write("        var searchFormName = \"search_form_\" + this.explorer.id;\n");
		out.write("\n");
		out.write("        if (itemSearch)\n");
		out.write("        {\n");
		out.write("            this.searchSelectName = this.SEARCH_COLUMNS_ITEM_ID;\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            this.searchSelectName = this.SEARCH_COLUMNS_CATEGORY_ID;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		// The two radios have different names, so the browser does not group them; these helpers
		// uncheck the other one and read the choice.
		out.write("//\n");
		out.write("//  for reason the dhtml generated radio buttons don't\n");
		out.write("//  behave properly if given the same name (ie bug). These\n");
		out.write("//  2 methods are a workaround to simulate the behaviour of\n");
		out.write("// them having the same name\n");
		out.write("\n");
		out.write("function bug_workaround_toggle(elt)\n");
		out.write("{\n");
		out.write("    elt.checked = false;\n");
		out.write("}\n");
		out.write("\n");
		// Returns the first radio's value if it is checked, otherwise the second's.
		out.write("function bug_workaround_selected(name1, name2)\n");
		out.write("{\n");
		out.write("    if(name1.checked)\n");
		out.write("        return name1.value;\n");
		out.write("    else\n");
		out.write("        return name2.value;\n");
		out.write("}\n");
		out.write("\n");
		out.write("\n");
		// The first call only requests the data; once loaded is true the call shows or hides the
		// panel.
		out.write("CatalogExplorerSearch.prototype.toggleSearch =\n");
		out.write("    function(show) {\n");
		out.write("        //alert(\"toggleSearch this.loaded = \" + this.loaded);\n");
		out.write("        if(!this.loaded)\n");
		out.write("        {\n");
		out.write("            this.loadSearchData();\n");
		out.write("        }\n");
		out.write("        else\n");
		out.write("        {\n");
		out.write("            var searchTableData = document.getElementById(this.explorer.id + \"_searchTableData\");\n");
		out.write("            var searchHeaderLabelShow = document.getElementById(this.explorer.id + \"_searchHeaderLabelShow\");\n");
		out.write("            var searchHeaderLabelHide = document.getElementById(this.explorer.id + \"_searchHeaderLabelHide\");\n");
		out.write("\n");
		out.write("            searchTableData.style.display = (show ? 'block' : 'none');\n");
		out.write("            searchHeaderLabelShow.style.display = (show ? 'none' : 'block');\n");
		out.write("            searchHeaderLabelHide.style.display = (show ? 'block' : 'none');\n");
		out.write("\n");
		out.write("            document.getElementById(this.explorer.id + \"_searchTable\").className = (show ? 'catalogExplorer_confTable' : '');\n");
		out.write("\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		out.write("CatalogExplorerSearch.prototype.itemSearchLabel = GENERAL_INFO_ITEM_SEARCH_JS;\n");
		out.write("\n");
		out.write("\n");
		// Both column rows are always rendered; only their display style decides which is visible.
		out.write("CatalogExplorerSearch.prototype.getRowWithColumnsToSearchOn =\n");
		out.write("    function() {\n");
		out.write("        var result;\n");
		out.write("        result =  this.getRowWithColumnsToSearchOnForItem()\n");
		out.write("                  + this.getRowWithColumnsToSearchOnForCategory();\n");
		out.write("\n");
		out.write("\n");
		out.write("        return result;\n");
		out.write("    }\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		// When the display attribute differs from the key, three options are offered and the
		// combined one, listed last, is preselected; otherwise only the key option is.
		out.write("CatalogExplorerSearch.prototype.getRowWithColumnsToSearchOnForItem =\n");
		out.write("    function() {\n");
		out.write("        var searchFormName = \"search_form_\" +this.explorer.id;\n");
		out.write("        return  \"\\n\" + \"                <div id='\" + this.SEARCH_FIELDS_ITEM_ELT_ID + \"' style='display: block' > \"\n");
		out.write("        + \"\\n\" + \"                <table border=0 cellspacing=0 cellpadding=0 width=100%> \"\n");
		out.write("        + \"\\n\" + \"                       <tr> \"\n");
		out.write("        + \"\\n\" + \"                         <td align=left nowrap>&nbsp;\" + CATALOG_INFO_SEARCH_ON_JS\n");
		out.write("        + \"\\n\" + \"          <select class='form' id='\" + this.SEARCH_COLUMNS_ITEM_ID + \"' name='searchColumnsItem' > \"\n");
		out.write("        + \"\\n\" + ((this.catalogDisplayAttribute != this.catalogPkAttribute) ? \" <option value='DISPLAY'>\"+ this.catalogDisplayAttribute + \"</option>\" : \"\")\n");
		out.write("        + \"\\n\" + \"          <option selected value='PK'>\"+ this.catalogPkAttribute +\"</option> \"\n");
		out.write("        + \"\\n\" + ((this.catalogDisplayAttribute != this.catalogPkAttribute) ? \"<option selected value='PK_DISPLAY'>\"\n");
		out.write("                        + this.catalogDisplayAttribute + \" or \" + this.catalogPkAttribute + \" </option> \" : \"\")\n");
		out.write("        + \"\\n\" + \"          </select></td>\"\n");
		out.write("        + \"\\n\" + \"        </tr> \"\n");
		out.write("        + \"\\n\" + \"                </table> \"\n");
		out.write("        + \"\\n\" + \"                </div> \";\n");
		out.write("    }\n");
		out.write("\n");
		out.write("CatalogExplorerSearch.prototype.showCategorySearchByDefault =\n");
		out.write("    function() {\n");
		out.write("       return false; // we're showing item search by default\n");
		out.write("       }\n");
		out.write("\n");
		// Display and path options appear only when they differ from the key (and the path also
		// from the display); the combined option lists only the ones present.
		out.write("CatalogExplorerSearch.prototype.getRowWithColumnsToSearchOnForCategory =\n");
		out.write("    function() {\n");
		out.write("        var searchFormName = \"search_form_\" +this.explorer.id;\n");
		out.write("        var optionDisplay = ((this.hierarchyDisplayAttribute != this.hierarchyPkAttribute) ? (\" <option value='DISPLAY'>\"+ this.hierarchyDisplayAttribute + \"</option>\") : \"\");\n");
		out.write("        var optionPath = ((this.hierarchyPathAttribute != this.hierarchyPkAttribute && this.hierarchyPathAttribute != this.hierarchyDisplayAttribute) ? (\" <option value='PATH'>\"+ this.hierarchyPathAttribute + \"</option>\") : \"\");\n");
		out.write("        return \"\\n\" + \"                <div id='\" + this.SEARCH_FIELDS_CATEGORY_ELT_ID + \"' style='display: \"\n");
		out.write("        + (this.showCategorySearchByDefault() ? \"block\" : \"none\") +  \"' > \"\n");
		out.write("        + \"\\n\" + \"                <table border=0 cellspacing=0 cellpadding=0 width=100%> \"\n");
		out.write("        + \"\\n\" + \"                       <tr> \"\n");
		out.write("        + \"\\n\" + \"                         <td align=left nowrap>&nbsp;\"+CATALOG_INFO_SEARCH_ON_JS\n");
		out.write("        + \"\\n\" + \"          <select class='form'  id='\" + this.SEARCH_COLUMNS_CATEGORY_ID + \"' name='searchColumnsCategory' > \"\n");
		out.write("        + \"\\n\" + optionDisplay\n");
		out.write("        + \"\\n\" + optionPath\n");
		out.write("        + \"\\n\" + \"          <option selected value='PK'>\"+ this.hierarchyPkAttribute +\"</option> \"\n");
		out.write("        + \"\\n\" + ((optionPath != \"\" || optionDisplay != \"\") ? \"<option selected value='PK_DISPLAY_PATH'>\"\n");
		out.write("                        + ((optionDisplay != \"\") ? (this.hierarchyDisplayAttribute + \" or \") : \"\")\n");
		out.write("                        + ((optionPath != \"\" ) ? (this.hierarchyPathAttribute + \" or \") : \"\")\n");
		out.write("                        + this.hierarchyPkAttribute\n");
		out.write("                        + \" </option> \" : \"\")\n");
		out.write("        + \"\\n\" + \"          </select></td>\"\n");
		out.write("        + \"\\n\" + \"        </tr> \"\n");
		out.write("        + \"\\n\" + \"                </table> \"\n");
		out.write("        + \"\\n\" + \"                </div> \";\n");
		out.write("\n");
		out.write("        }\n");
		out.write("\n");
		// Disables and unchecks the item radio and checks the category one; both lookups are
		// null-checked.
		out.write("CatalogExplorerSearch.prototype.disableItemSearch =\n");
		out.write("    function() {\n");
		out.write("\n");
		out.write("        var searchFormName = \"search_form_\" +this.explorer.id;\n");
		out.write("        var searchTypeEltName1 = this.explorer.id + \"_searchType_1\";\n");
		out.write("        var searchTypeEltName2 = this.explorer.id + \"_searchType_2\";\n");
		out.write("\n");
		out.write("        var itemRadioButton = getFormField(searchFormName, searchTypeEltName1);\n");
		out.write("        if (null != itemRadioButton)\n");
		out.write("        {\n");
		out.write("            itemRadioButton.disabled = true;\n");
		out.write("            itemRadioButton.checked = false;\n");
		out.write("        }\n");
		out.write("\n");
		out.write("        var catRadioButton = getFormField(searchFormName, searchTypeEltName2);\n");
		out.write("        if (null != catRadioButton)\n");
		out.write("        {\n");
		out.write("            catRadioButton.checked = true;\n");
		out.write("        }\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		// The two radios use different names; each click unchecks the other through
		// bug_workaround_toggle and switches the column select.
		out.write("CatalogExplorerSearch.prototype.getToggleItemCategorySearch =\n");
		out.write("    function(searchTypeEltName1, searchTypeEltName2, searchFormName) {\n");
		out.write("        return  \"        </tr>\"\n");
		out.write("        + \"\\n\" + \"          <td colspan=3>\"\n");
		out.write("        + \"\\n\" + \"                <table border=0 cellspacing=0 cellpadding=0 width=100%> \"\n");
		out.write("        + \"\\n\" + \"                       <tr> \"\n");
		out.write("        + \"\\n\" + \"                         <td align=left><input type='radio' name='\"+searchTypeEltName1+\"' value='ITEM_SEARCH' checked \"\n");
		out.write("        + \"\\n\" + \"                                               onclick='bug_workaround_toggle(getFormField(\\\"\"+searchFormName+\"\\\",\\\"\"+searchTypeEltName2+\"\\\")); \"\n");
		out.write("        + \" CatalogExplorer[\\\"\"+this.explorer.id+\"\\\"].search.toggleItemCategorySearch(true); return true; '></td> \"\n");
		out.write("            + \"\\n\" + \"                         <td align=left nowrap>\" + this.itemSearchLabel + \"&nbsp;&nbsp;&nbsp;</td> \"\n");
		out.write("        + \"\\n\" + \"                         <td align=left> \"\n");
		out.write("        + \"\\n\" + \"                             <input type='radio' name='\"+searchTypeEltName2+\"");
		out.write("' value='CATEGORY_SEARCH' \"\n");
		out.write("        + \"\\n\" + \"                                    onclick='bug_workaround_toggle(getFormField(\\\"\"+searchFormName+\"\\\", \\\"\"+searchTypeEltName1+\"\\\")); \"\n");
		out.write("        + \" CatalogExplorer[\\\"\"+this.explorer.id+\"\\\"].search.toggleItemCategorySearch(false);    return true;'></td> \"\n");
		out.write("        + \"\\n\" + \"                         <td width=100% align=left nowrap>\" + GENERAL_INFO_CATEGORY_SEARCH_JS + \"</td> \"\n");
		out.write("        + \"\\n\" + \"                       </tr> \"\n");
		out.write("        + \"\\n\" + \"                </table> \"\n");
		out.write("        + \"\\n\" + \"          </td> \"\n");
		out.write("        + \"\\n\" + \"        </tr>\";\n");
		out.write("        }\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		out.write("// MAYBE WE'LL IMPLEMENT THIS IN A FUTURE RELEASE\n");
		out.write("// DO NOT DELETE\n");
		out.write("// CatalogExplorerSearch.prototype.getCalendar =\n");
		out.write("//     function(searchFormName) {\n");
		out.write("//         return   \"        <tr valign='top'> \"\n");
		out.write("//         + \"\\n\" + \"          <td width='100%' colspan=3 nowrap> \"\n");
		out.write("//         + \"\\n\" + placeCalendar(searchFormName)\n");
		out.write("//         + \"\\n\" + \"          </td>\"\n");
		out.write("//         + \"\\n\" + \"        </tr>\";\n");
		out.write("// }\n");
		out.write("\n");
		out.write("//        + \"\\n\" + \"            <a href='javascript:CatalogExplorer[\\\"\"+this.explorer.id+\"\\\"].search.search(\"+jsSelected+\", document.\"+searchFormName+\".searchStr.value /*,  getStartDate(document.\"+searchFormName+\"), getEndDate(document.\"+searchFormName+\"), getDateType(document.\"+searchFormName+\")*/ );'>\"\n");
		out.write("\n");
		out.write("\n");
		out.write("// XXX don't show search result context menu for now as security has not been fully implemented for it yet\n");
		out.write("CatalogExplorer.prototype.showCatSearchCtxMenu = function (catId) {\n");
		out.write("//         var isLeaf = true; // PP_XXX hardcoded\n");
		out.write("//         showMenu([ new AddItemMenuItem(this, catId, isLeaf),\n");
		out.write("//                    new AddCategoryMenuItem(this, catId)]);\n");
		out.write("};\n");
		out.write("\n");
		out.write("\n");
		// Reads the text box by form name from the document.
		out.write("CatalogExplorerSearch.prototype.getSearchStr = function () {\n");
		out.write("    return document[this.formName].searchStr.value;\n");
		out.write("};\n");
		out.write("\n");
		// Radio names are derived from the explorer id, as in toString.
		out.write("CatalogExplorerSearch.prototype.getSearchType =\n");
		out.write("    function() {\n");
		out.write("        var searchTypeEltName1 = this.explorer.id + \"_searchType_1\";\n");
		out.write("        var searchTypeEltName2 = this.explorer.id + \"_searchType_2\";\n");
		out.write("        return bug_workaround_selected(getFormField(this.formName, searchTypeEltName1),\n");
		out.write("                                       getFormField(this.formName, searchTypeEltName2));\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
		out.write("\n");
		// Renders the collapsible search panel: form, column selects, status line and results
		// area.
		out.write("CatalogExplorerSearch.prototype.toString =\n");
		out.write("    function () {\n");
		out.write("\n");
		out.write("        var searchFormName = this.formName;\n");
		out.write("        var searchTypeEltName1 = this.explorer.id + \"_searchType_1\";\n");
		out.write("        var searchTypeEltName2 = this.explorer.id + \"_searchType_2\";\n");
		out.write("\n");
		out.write("        var searchCall = \"CatalogExplorer[\\\"\" + this.explorer.id\n");
		out.write("                          + \"\\\"].search.search(0);\";\n");
		out.write("                          //,  getStartDate(document.\"+searchFormName+\"), getEndDate(document.\"+searchFormName+\"), getDateType(document.\"+searchFormName+\")\n");
		// The form's submit runs search(0) and returns false, so the browser does not submit the
		// form itself.
		out.write("        var searchParams = \"\\n\" + \"onSubmit='\" + searchCall + \" return false; '\";\n");
		out.write("\n");
		out.write("\n");
		out.write("        var searchFormTable = \"\"\n");
		out.write("        + \"\\n\" + \"   <table border='0' cellspacing='0' cellpadding=0 width='100%'> \"\n");
		out.write("        + \"\\n\" + \"     <form name='\"+ searchFormName +\"' style='display:inline' \" + searchParams + \"; return true;' > \"\n");
		out.write("        + \"\\n\" + \"        <tr valign='top'>\"\n");
		out.write("        + \"\\n\" + \"          <td nowrap>&nbsp;\" + GENERAL_INFO_SEARCH_STRING_JS + \"&nbsp;<input class='form' name='searchStr' type='text'>&nbsp;</td> \"\n");
		out.write("        + \"\\n\" + \"          <td align='left' valign='middle' width='10' nowrap>\"\n");
		out.write("        + \"\\n\" + \"            <a href='' onclick='\" + searchCall + \"; return false;'>\"\n");
		out.write("        + \"\\n\" + \"               <img border=0 alt='\" + GENERAL_INFO_SEARCH_JS + \"' src='/locales/en_US/images/newlook/search.png'>\"\n");
		out.write("        + \"\\n\" + \"            </a>\"\n");
		out.write("        + \"\\n\" + \"          </td>\"\n");
		out.write("        + \"\\n\" + \"          <td width='100%'>&nbsp;</td>\"\n");
		out.write("        + \"\\n\" + \"        </tr>\"\n");
		out.write("//getSelectedValue(document.\"+searchFormName+\".searchColumns).value\n");
		out.write("        // We should Hide the calendar\n");
		out.write("        // DO NOT REMOVE -- COMMENTING OUT CALENDAR\n");
		out.write("        //         + \"\\n\" + this.getCalendar();\n");
		out.write("        + \"\\n\" + this.getToggleItemCategorySearch(searchTypeEltName1, searchTypeEltName2, searchFormName)\n");
		out.write("        + \"\\n\" + \"        <tr>\"\n");
		out.write("        + \"\\n\" + \"          <td colspan=3 id='\" + this.SEARCH_COLUMNS_CONTAINER_ID + \"' > \\n\"\n");
		out.write("        + this.getRowWithColumnsToSearchOn()\n");
		out.write("        + \"\\n\" + \"          </td> \"\n");
		out.write("        + \"\\n\" + \"        </tr> \"\n");
		out.write("        + \"\\n\" + \"     </form> \"\n");
		out.write("        + \"\\n\" + \"   </table> \";\n");
		out.write("\n");
		// The status and results divs are filled later by onSearch through their ids.
		out.write("        var searchTable =  \"<div>\" +\n");
		out.write("        \"<div>\" + searchFormTable + \"</div>\" +\n");
		out.write("        \"<div style='color:#000000' id='\"+this.SEARCH_RESULT_STATUS+\"'></div>\" +\n");
		out.write("        \"<div id='\"+this.SEARCH_RESULTS+\"'></div>\" +\n");
		out.write("        \"</div>\";\n");
		out.write("\n");
		out.write("        var res = \"<table id='\"+this.explorer.id+\"_searchTable' bgcolor='#d4d4d4' cellpadding=0 cellspacing=1 width=100%>\"+\n");
		out.write("        \"<tr><td id='\"+this.explorer.id+\"_searchHeader' class=\\\"catalog-explorer-conf-header\\\">\"+\n");
		out.write("        \"<span width=100% id='\"+this.explorer.id+\"_searchHeaderLabelShow' style=\\\"cursor:hand\\\" onclick=\\\"CatalogExplorer['\"+this.explorer.id+\"'].search.toggleSearch(true);\\\">\"+\n");
		out.write("        GENERAL_INFO_SHOW_SEARCH_JS +\n");
		out.write("        \" &#xBB;</span>\"+\n");
		out.write("        \"<span width=100% id='\"+this.explorer.id+\"_searchHeaderLabelHide' style='display:none; cursor:hand' onclick=\\\"CatalogExplorer['\"+this.explorer.id+\"'].search.toggleSearch(false);\\\">&#xAB; \"+\n");
		out.write("        GENERAL_INFO_HIDE_SEARCH_JS +\n");
		out.write("        \"</span>\"+\n");
		out.write("        \"</td></tr>\"+\n");
		out.write("        \"<tr><td id='\"+this.SEARCH_DATA_CONTAINER_ID+\"' style='display:none;' class='catalogExplorer_confTableData'>\";\n");
		out.write("        res += searchTable;\n");
		out.write("        res += \"</td></tr>\";\n");
		out.write("\n");
		out.write("        res += \"</table>\";\n");
		out.write("        return res;\n");
		out.write("    };\n");
		out.write("\n");
		out.write("\n");
	
		} catch (Throwable t) { 
			// Discards any unflushed script text, so a partial script is not sent with the error
			// page.
			if (out != null && out.getBufferSize() != 0) {
				out.clearBuffer();
			}
			// handlePageException forwards to error handling; without a page context the error is
			// dropped here.
			if (pageContext != null) {
				pageContext.handlePageException(t);
			}
			return;
		} finally {
			// Releases any tag handlers on the stack, whether the page succeeded or failed.
			while (baseIterStack.empty() != true) {
				((Tag)baseIterStack.pop()).release();
			}
			
			// Returns the page context to the factory; if the factory was never obtained there is
			// nothing to release.
			if(_hfp_jspFactory != null)
				_hfp_jspFactory.releasePageContext(pageContext);
		}
	}

}
