package com.ibm.ccd.common.locale;

import java.util.HashMap;

/**
 * Maps resource names to integer ids through static tables, so every caller in the process shares
 * the same maps and no instance is ever needed. Because the class implements the four
 * ResourceConstants interfaces, any constants they declare can be used by simple name inside this
 * class.
 */
public class ResourceList   implements ResourceConstants1,
                                       ResourceConstants2,
                                       ResourceConstants3,
                                       ResourceConstants4 {

    /**
     * messages name to id mapping
     */
    private final static HashMap msgNameToIdMapping = new HashMap(16916);

    /**
     * page name to id mapping
     */
    private final static HashMap pageNameToIdMapping;

    /**
     * Adds 416 message names whose ids run from 16500 to 16915 with no gaps. The first entry gets
     * 16500 and each later entry gets the next integer, so an entry's id is 16500 plus its
     * zero-based position in this list. For example, SCRIPT_OPERATION_DESC_EXPORTENV is at
     * position 11 and maps to 16500 + 11 = 16511. The map is a raw HashMap, so the values are
     * boxed Integers and getId casts them back.
     */
    private final static void initMsg33() {
        // 16500 to 16510 are the names ending in TOEXPORT, followed by EXPORTENV and IMPORTENV at
        // 16511 and 16512. The ids are literals, so moving a line changes no id. The position rule
        // above only holds while the list keeps its order.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETACTIONMODETOEXPORT", new Integer(16500));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDOBJECTBYNAMETOEXPORT", new Integer(16501));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDALLOBJECTSTOEXPORT", new Integer(16502));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCATALOGBYNAMETOEXPORT", new Integer(16503));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETHIERARCHYBYNAMETOEXPORT", new Integer(16504));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETITEMCATEGORYMAPTOEXPORT", new Integer(16505));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETHIERARCHYMAPTOEXPORT", new Integer(16506));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCATALOGNAMETOEXPORT", new Integer(16507));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETHIERARCHYNAMETOEXPORT", new Integer(16508));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTYPETOEXPORT", new Integer(16509));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTYPESTOEXPORT", new Integer(16510));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXPORTENV", new Integer(16511));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_IMPORTENV", new Integer(16512));
        // 16513 to 16533 hold the LDIF file and LDAP entry, attribute and object class names. The
        // two short names ISBINARY and ISEXTERNAL, at 16530 and 16531, fall inside this run.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATELDIFFILE", new Integer(16513));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSELDIFFILE", new Integer(16514));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_LDAPENTRYSET", new Integer(16515));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPENTRIES", new Integer(16516));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDLDAPENTRY", new Integer(16517));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_LDAPENTRY", new Integer(16518));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPDISTINGUISHEDNAME", new Integer(16519));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLDAPDISTINGUISHEDNAME", new Integer(16520));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLDAPOPERATION", new Integer(16521));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPOPERATION", new Integer(16522));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASSES", new Integer(16523));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDLDAPOBJECTCLASS", new Integer(16524));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTES", new Integer(16525));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDLDAPATTRIBUTE", new Integer(16526));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_LDAPATTRIBUTE", new Integer(16527));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTETYPE", new Integer(16528));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTEVALUE", new Integer(16529));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISBINARY", new Integer(16530));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISEXTERNAL", new Integer(16531));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_LDAPOBJECTCLASS", new Integer(16532));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASS", new Integer(16533));
        // 16534 to 16539 hold the BEGINPERF, ENDPERF and timer names.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BEGINPERF", new Integer(16534));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ENDPERF", new Integer(16535));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TIMER", new Integer(16536));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STARTTIMER", new Integer(16537));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STOPTIMER", new Integer(16538));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTIMERELAPSEDTIME", new Integer(16539));
        // 16540 to 16548 hold the widget and rendering names. INVALIDATE, at 16546, sits among
        // them.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDWIDGET", new Integer(16540));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PULLPROPERTYFROMWIDGET", new Integer(16541));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PUSHPROPERTYTOWIDGET", new Integer(16542));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWIDGETPROPERTY", new Integer(16543));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWIDGETPROPERTY", new Integer(16544));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RENDERWIDGET", new Integer(16545));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVALIDATE", new Integer(16546));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RENDERVERTICALBARS", new Integer(16547));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RENDERHORIZONTALBARS", new Integer(16548));
        // 16549 to 16554 hold the report and job names.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_REPORT", new Integer(16549));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETREPORTBYNAME", new Integer(16550));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNJOB", new Integer(16551));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STOPJOB", new Integer(16552));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_QUERYJOBSTATUS", new Integer(16553));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_QUERYJOBCOMPLETIONPERCENTAGE", new Integer(16554));
        // 16555 to 16579 hold the search query, selection and template names. This includes the
        // typed getters GETINT through GETSPEC at 16561 to 16571.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SEARCHQUERY", new Integer(16555));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTE", new Integer(16556));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTEINBACKGROUND", new Integer(16557));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RESET", new Integer(16558));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVECURSOR", new Integer(16559));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISDEFINED", new Integer(16560));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETINT", new Integer(16561));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFLOAT", new Integer(16562));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDOUBLE", new Integer(16563));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLONG", new Integer(16564));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETBOOLEAN", new Integer(16565));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTRING", new Integer(16566));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATE", new Integer(16567));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEM", new Integer(16568));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCATEGORY", new Integer(16569));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETHIERARCHY", new Integer(16570));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSPEC", new Integer(16571));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SEARCHSELECTION", new Integer(16572));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETITEMLOCATIONDATA", new Integer(16573));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_COPYSEARCHITEMLOCATIONTREEDATA", new Integer(16574));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_COPYSEARCHITEMDATA", new Integer(16575));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SEARCHTEMPLATE", new Integer(16576));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATEBYNAME", new Integer(16577));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATENAME", new Integer(16578));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETESEARCHTEMPLATE", new Integer(16579));
        // 16580 and 16581 are the two SOAP invocation names.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOKESOAPSERVER", new Integer(16580));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOKESOAPSERVERFORDOCLIT", new Integer(16581));
        // 16582 to 16645 hold the names containing COLAREA, together with the entry, step and
        // history names that sit among them.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_COLLABORATIONAREA", new Integer(16582));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCOLAREAACCESSCONTROLGROUP", new Integer(16583));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCOLAREAADMINUSERS", new Integer(16584));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAADMINUSERS", new Integer(16585));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCOLAREAADMINROLES", new Integer(16586));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAADMINROLES", new Integer(16587));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVECOLAREA", new Integer(16588));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKOUTENTRIES", new Integer(16589));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKOUTENTRY", new Integer(16590));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PUBLISHENTRIESTOSRCCONTAINER", new Integer(16591));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEENTRIESTOCOLAREA", new Integer(16592));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEENTRYTOCOLAREA", new Integer(16593));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNSTEPJOB", new Integer(16594));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSTEPENTRYTIMEOUT", new Integer(16595));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTEPENTRYTIMEOUT", new Integer(16596));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDENTRYINTOCOLAREA", new Integer(16597));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRYMERGESTATE", new Integer(16598));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DROPENTRIES", new Integer(16599));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DROPENTRY", new Integer(16600));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEENTRIESTONEXTSTEP", new Integer(16601));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEENTRYTONEXTSTEP", new Integer(16602));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREABYNAME", new Integer(16603));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAWORKFLOW", new Integer(16604));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREASRCCONTAINER", new Integer(16605));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREACONTAINER", new Integer(16606));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOCKCOLAREA", new Integer(16607));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UNLOCKCOLAREA", new Integer(16608));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISCOLAREALOCKED", new Integer(16609));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISENTRYRESERVEDINSTEP", new Integer(16610));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISENTRYRESERVED", new Integer(16611));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERNAMEFORRESERVEDENTRYINSTEP", new Integer(16612));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RELEASEENTRYINSTEP", new Integer(16613));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RESERVEENTRYINSTEP", new Integer(16614));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAENTRYHISTORY", new Integer(16615));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREASTEPHISTORY", new Integer(16616));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYBYTIMEPERIOD", new Integer(16617));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYDATE", new Integer(16618));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYUSER", new Integer(16619));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYENTRYKEY", new Integer(16620));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYWORKFLOW", new Integer(16621));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTTYPE", new Integer(16622));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYSTEPPATH", new Integer(16623));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTATTRIBUTE", new Integer(16624));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRIESINSTEP", new Integer(16625));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRYINSTEP", new Integer(16626));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTEPSFORENTRY", new Integer(16627));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETRESERVEDENTRIESINSTEP", new Integer(16628));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREA", new Integer(16629));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREASTEP", new Integer(16630));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEMSUBSET", new Integer(16631));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREANAME", new Integer(16632));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREAID", new Integer(16633));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREANAMES", new Integer(16634));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRIES", new Integer(16635));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORUSER", new Integer(16636));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORROLE", new Integer(16637));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPSFORUSER", new Integer(16638));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPSFORROLE", new Integer(16639));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPSXML", new Integer(16640));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPSXMLBYATTRVALUE", new Integer(16641));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYATTRIBUTE", new Integer(16642));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETENTRIESINFOXMLINSTEP", new Integer(16643));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYSELECTION", new Integer(16644));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DISABLEENTRYVALIDATION", new Integer(16645));
        // 16646 to 16707 hold the workflow names, most of them containing WFL. A few attribute
        // group, location hierarchy and recategorization names are mixed into this run.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_WORKFLOW", new Integer(16646));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETEWFL", new Integer(16647));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLNAME", new Integer(16648));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLNAME", new Integer(16649));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLDESC", new Integer(16650));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLDESC", new Integer(16651));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEWFLSTEP", new Integer(16652));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATENESTEDWFLSTEP", new Integer(16653));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLINITIALSTEP", new Integer(16654));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSUCCESSSTEP", new Integer(16655));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLFAILURESTEP", new Integer(16656));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPBYNAME", new Integer(16657));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLBYNAME", new Integer(16658));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPPATHS", new Integer(16659));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLCONTAINERTYPE", new Integer(16660));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPS", new Integer(16661));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVEWFL", new Integer(16662));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLACCESSCONTROLGROUP", new Integer(16663));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLACCESSCONTROLGROUP", new Integer(16664));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETALLWFLNAMES", new Integer(16665));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCATEGORYTREESFORRECATEGORIZATION", new Integer(16666));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPDESC", new Integer(16667));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPNAME", new Integer(16668));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPDESC", new Integer(16669));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPRESERVETOEDIT", new Integer(16670));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPRESERVETOEDIT", new Integer(16671));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETREQUIREDATTRIBUTEGROUPS", new Integer(16672));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETEDITABLEATTRIBUTEGROUPS", new Integer(16673));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETVIEWABLEATTRIBUTEGROUPS", new Integer(16674));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPVIEWS", new Integer(16675));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPVIEW", new Integer(16676));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLOCATIONHIERARCHYNAMES", new Integer(16677));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMODIFYLOCATIONHIERARCHYAVAILABILITY", new Integer(16678));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETMODIFYLOCATIONHIERARCHYAVAILABILITY", new Integer(16679));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPATTRIBUTEGROUPS", new Integer(16680));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETREQUIREDATTRIBUTEGROUPS", new Integer(16681));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEDITABLEATTRIBUTEGROUPS", new Integer(16682));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETVIEWABLEATTRIBUTEGROUPS", new Integer(16683));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERROLES", new Integer(16684));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERROLES", new Integer(16685));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERUSERS", new Integer(16686));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERUSERS", new Integer(16687));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPENTRYNOTIFICATION", new Integer(16688));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPENTRYNOTIFICATION", new Integer(16689));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTNOTIFICATION", new Integer(16690));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTNOTIFICATION", new Integer(16691));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDATE", new Integer(16692));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDATE", new Integer(16693));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDURATION", new Integer(16694));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDURATION", new Integer(16695));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPEXITVALUES", new Integer(16696));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNEXTWFLSTEPSFOREXITVALUE", new Integer(16697));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MAPWFLSTEPEXITVALUETONEXTSTEP", new Integer(16698));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPEXITVALUES", new Integer(16699));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPADDENTRIES", new Integer(16700));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPADDENTRIES", new Integer(16701));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPCATEGORIZEENTRIES", new Integer(16702));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPCATEGORIZEENTRIES", new Integer(16703));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPSCRIPTPATH", new Integer(16704));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPDEFAULTSCRIPTPATH", new Integer(16705));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWFLSTEPSCRIPTPATH", new Integer(16706));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWFLSTEPTYPE", new Integer(16707));
        // COMMITDB is the only name at 16708. The handler names and their single operations
        // follow, from 16709 to 16721.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_COMMITDB", new Integer(16708));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_LINKHANDLER", new Integer(16709));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UPDATELINKS", new Integer(16710));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_PATHSELECTIONHANDLER", new Integer(16711));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SELECTANDSETPATH", new Integer(16712));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_MULTIMOVEHANDLER", new Integer(16713));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEENTRIES", new Integer(16714));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOADWF", new Integer(16715));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKOUTITEM", new Integer(16716));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKOUTCATEGORY", new Integer(16717));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_CHILDCHECKINHANDLER", new Integer(16718));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKINCHILDS", new Integer(16719));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TIATTRVERIFIER", new Integer(16720));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VERIFYATTRGROUPSANDSETEXITVALUES", new Integer(16721));
        // 16722 to 16736 hold the GDS XML document and node names, along with a few other XML node
        // operations.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_GDSXMLDOCUMENT", new Integer(16722));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGDSXMLNODEVALUE", new Integer(16723));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETGDSXMLNODEVALUE", new Integer(16724));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGDSXMLNODENAME", new Integer(16725));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGDSXMLNODEPATH", new Integer(16726));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGDSXMLNODE", new Integer(16727));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDXMLNODE", new Integer(16728));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVEXMLNODE", new Integer(16729));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGDSXMLNODEBYPATH", new Integer(16730));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CLONEXMLNODE", new Integer(16731));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETVALUE", new Integer(16732));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGDSXMLNODES", new Integer(16733));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVEAUSTINNODES", new Integer(16734));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLSTRING", new Integer(16735));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGDSXMLNODEFROMXMLNODE", new Integer(16736));
        // From 16737 the publication message, trade item, link, subscription and GTIN names begin.
        // They are not split into separate runs.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNEWPUBLICATIONMESSAGEIDS", new Integer(16737));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNEWPUBLICATIONMESSAGEIDSBYTYPE", new Integer(16738));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPUBLICATIONMESSAGEIDSBYDATE", new Integer(16739));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_MESSAGEITEMHANDLER", new Integer(16740));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRADEITEMS", new Integer(16741));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATETRADEITEMS", new Integer(16742));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDCONFIRMATION", new Integer(16743));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLINKS", new Integer(16744));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHANGESTATE", new Integer(16745));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETHIERARCHYTREE", new Integer(16746));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETASSOCIATEDLINKS", new Integer(16747));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETINTERNALCODE", new Integer(16748));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETNODETYPE", new Integer(16749));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDCICCONFIRMATIONREASONCODES", new Integer(16750));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_CICSTATUS", new Integer(16751));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDRFCIN", new Integer(16752));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPARENT", new Integer(16753));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCHILD", new Integer(16754));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNUMBEROFCHILDREN", new Integer(16755));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNUMBEROFPARENTS", new Integer(16756));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROOTTRADEITEM", new Integer(16757));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISLEAF", new Integer(16758));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLINKQUANTITY", new Integer(16759));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATENOTIFICATION", new Integer(16760));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SUBSCRIPTION", new Integer(16761));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETERRORS", new Integer(16762));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVESUBSCRIPTION", new Integer(16763));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETESUBSCRIPTION", new Integer(16764));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETRECIPIENTGLN", new Integer(16765));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETRECIPIENTGLN", new Integer(16766));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSUBSCRIPTIONSTATUS", new Integer(16767));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSUBSCRIPTIONSTATUS", new Integer(16768));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGTIN", new Integer(16769));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETGTIN", new Integer(16770));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTARGETMARKET", new Integer(16771));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETTARGETMARKET", new Integer(16772));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSUBSCRIPTIONCATEGORY", new Integer(16773));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSUBSCRIPTIONCATEGORY", new Integer(16774));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATASOURCEGLN", new Integer(16775));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATASOURCEGLN", new Integer(16776));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SEARCHSUBSCRIPTION", new Integer(16777));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDMESSAGE", new Integer(16778));
        // From here, many names end in SS or DS, and the same operation under the two suffixes is
        // two unrelated keys. For example, SCRIPT_OPERATION_DESC_GETTRADEITEMSS is 16780 while
        // SCRIPT_OPERATION_DESC_GETTRADEITEMDS is 16804. Callers must pick the suffix that matches
        // their side.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TRADEITEMSS", new Integer(16779));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRADEITEMSS", new Integer(16780));
        // This key and the next differ by a single trailing S and are two separate entries, 16781
        // and 16782. String keys match only by exact equals, so a dropped or extra S at a call
        // site finds the other entry or none at all, never both.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETTRADEITEMATTRIBUTESSS", new Integer(16781));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETTRADEITEMATTRIBUTESS", new Integer(16782));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEMATTRIBUTEVALUESS", new Integer(16783));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEMMULTIVALUEATTRIBUTEVALUESS", new Integer(16784));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TOBOOLEAN", new Integer(16785));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VALIDATEGTIN", new Integer(16786));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VALIDATEGLN", new Integer(16787));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGTINCATEGORY", new Integer(16788));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGTINTREE", new Integer(16789));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDCHILD", new Integer(16790));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVECHILD", new Integer(16791));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVETRADEITEMSS", new Integer(16792));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SEARCHTRADEITEMS", new Integer(16793));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRADEITEMPARENTLINKS", new Integer(16794));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRADEITEMCHILDLINKS", new Integer(16795));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMODIFIEDTRADEITEMS", new Integer(16796));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETITEMS", new Integer(16797));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETINTERNALCATEGORYCODE", new Integer(16798));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VALIDATETRADEITEM", new Integer(16799));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VALIDATETRADEITEMATTRIBUTE", new Integer(16800));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VALIDATETRADEITEMATTRIBUTEGROUP", new Integer(16801));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TRADEITEMDS", new Integer(16802));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCHANGESPECIFICATTRIBUTE", new Integer(16803));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRADEITEMDS", new Integer(16804));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETTRADEITEMATTRIBUTESDS", new Integer(16805));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETTRADEITEMATTRIBUTEDS", new Integer(16806));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRADEITEMATTRIBUTEVALUEDS", new Integer(16807));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVETRADEITEMDS", new Integer(16808));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETALLTRADEITEMATTRIBUTES", new Integer(16809));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SEARCHTRADEITEMSDS", new Integer(16810));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETETMIPVARIANT", new Integer(16811));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETEGTIN", new Integer(16812));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISTRADEITEMCHECKEDOUT", new Integer(16813));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWWREEXCHANGESPECIFICATTRIBUTE", new Integer(16814));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISWWREINTEROPERABLE", new Integer(16815));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDITEMSS", new Integer(16816));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SYNCHRONIZEITEMCHANGESSS", new Integer(16817));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PUBLISHNEWITEMSS", new Integer(16818));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDINITIALLOADSS", new Integer(16819));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDITEMLINKSFORMASSTRANSACTIONSSS", new Integer(16820));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBVALUES", new Integer(16821));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_READGDSPROPERTIESSS", new Integer(16822));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SEARCHTRADEITEMSPAGINATEDSS", new Integer(16823));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PROCESSMASSTRANSACTIONSS", new Integer(16824));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETMASSIMPORTSS", new Integer(16825));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PUBLISHPUBLICATIONLIST", new Integer(16826));
        // 16827 to 16835 hold the trade item link names, including the parent and child GTIN
        // getters.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TRADEITEMLINK", new Integer(16827));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLINKATTRIBUTES", new Integer(16828));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLINKATTRIBUTE", new Integer(16829));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRADEITEMLINK", new Integer(16830));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVETRADEITEMLINK", new Integer(16831));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DELETETRADEITEMLINK", new Integer(16832));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLINKATTRIBUTEVALUE", new Integer(16833));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPARENTGTIN", new Integer(16834));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCHILDGTIN", new Integer(16835));
        // 16836 to 16843 hold the trading partner names.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TRADINGPARTNER", new Integer(16836));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TRADINGPARTNERDEMANDSIDE", new Integer(16837));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRADINGPARTNER", new Integer(16838));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETPARTNERATTRIBUTES", new Integer(16839));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETPARTNERATTRIBUTE", new Integer(16840));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVETRADINGPARTNER", new Integer(16841));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SEARCHTRADINGPARTNERS", new Integer(16842));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPARTNERATTRIBUTEVALUE", new Integer(16843));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATETRANSACTION", new Integer(16844));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISSTRING", new Integer(16845));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISLANGSPECIFICATTR", new Integer(16846));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETGDSLANGUAGES", new Integer(16847));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FLUSHGDSCACHE", new Integer(16848));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_WWREMESSAGEHANDLER", new Integer(16849));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SENDWWREMESSAGE", new Integer(16850));
        // 16851 to 16875 hold the validation result names, each typically as a setter and getter
        // pair on neighbouring ids.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_MESSAGEVALIDATIONRESULT", new Integer(16851));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TRADEITEMVALIDATIONRESULT", new Integer(16852));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_ATTRIBUTEVALIDATIONRESULT", new Integer(16853));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_VALIDATIONRESULTOBJECT", new Integer(16854));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDVALIDATIONRESULT", new Integer(16855));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDVALIDATIONRESULTOBJECT", new Integer(16856));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDTRADEITEMVALIDATIONRESULT", new Integer(16857));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDATTRIBUTEVALIDATIONRESULT", new Integer(16858));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETVALIDATIONRESULTOBJECTLIST", new Integer(16859));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRADEITEMVALIDATIONRESULTLIST", new Integer(16860));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETATTRIBUTEVALIDATIONRESULTLIST", new Integer(16861));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETVALIDATIONRESULTSTATUS", new Integer(16862));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETVALIDATIONRESULTSTATUS", new Integer(16863));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETVALIDATIONRESULTMESSAGE", new Integer(16864));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLOCALIZEDVALIDATIONRESULTMESSAGE", new Integer(16865));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDLOCALIZEDVALIDATIONRESULTMESSAGE", new Integer(16866));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETVALIDATIONRESULTMESSAGE", new Integer(16867));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETVALIDATIONRESULTHOLDER", new Integer(16868));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETVALIDATIONRESULTHOLDER", new Integer(16869));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETVALIDATIONRESULTTYPE", new Integer(16870));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETVALIDATIONRESULTTYPE", new Integer(16871));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRADEITEMSINMSGITEMDS", new Integer(16872));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETVALIDATIONRESULT", new Integer(16873));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMESSAGETYPENAME", new Integer(16874));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATAPOOLNAMEFORMSGITEM", new Integer(16875));
        // 16876 to 16885 hold the DS transaction, status updater and notification handler names.
        // Their SS counterparts sit 29 ids later, at 16905 to 16914. For example,
        // UPDATETRANSACTIONDS is 16878 and UPDATETRANSACTIONSS is 16907. The two runs are not in
        // the same order, so that offset does not hold for every pair.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TRANSACTIONHANDLERDS", new Integer(16876));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INSERTTRANSACTIONDS", new Integer(16877));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UPDATETRANSACTIONDS", new Integer(16878));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_STATUSUPDATERDS", new Integer(16879));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UPDATETRADEITEMGLOBALSTATUSDS", new Integer(16880));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UPDATETRADEITEMLOCALSTATUSDS", new Integer(16881));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UPDATESTATUSDS", new Integer(16882));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_NOTIFICATIONHANDLERDS", new Integer(16883));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NOTIFYUSERSFORACTIONDS", new Integer(16884));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NOTIFYUSERSFORACTIONWITHSTATUSDS", new Integer(16885));
        // 16886 to 16904 hold the internal sync, enrichment, initial load, validator and test data
        // names, then the GDS mass publication and inbound transaction entries.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_INTERNALSYNCHANDLER", new Integer(16886));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SYNCHRONIZE", new Integer(16887));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_ENRICHMENTHANDLER", new Integer(16888));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CANSTARTENRICHMENT", new Integer(16889));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STARTENRICHMENT", new Integer(16890));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_INITIALLOADSAVER", new Integer(16891));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVEINITLOADENTRIES", new Integer(16892));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_MESSAGEVALIDATOR", new Integer(16893));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKINITLOADANDSETEXITVAL", new Integer(16894));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_CATEGORYMAPPINGVALIDATOR", new Integer(16895));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VERIFYANDSETEXITVALUES", new Integer(16896));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTRANSACTIONDETAILS", new Integer(16897));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNWFTEST", new Integer(16898));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATETESTDATA", new Integer(16899));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GDSCREATEMASSPUBLICATIONITEMS", new Integer(16900));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GDSDELETEMASSPUBLICATIONITEMS", new Integer(16901));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GDSCHECKFILTERS", new Integer(16902));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGINBOUNDTRANSACTION", new Integer(16903));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETPREVIOUSLYFAILEDATTRIBUTESDATA", new Integer(16904));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_TRANSACTIONHANDLERSS", new Integer(16905));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INSERTTRANSACTIONSS", new Integer(16906));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UPDATETRANSACTIONSS", new Integer(16907));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_STATUSUPDATERSS", new Integer(16908));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UPDATESTATUSSS", new Integer(16909));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UPDATETRADEITEMGLOBALSTATUSSS", new Integer(16910));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UPDATETRADEITEMLOCALSTATUSSS", new Integer(16911));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_NOTIFICATIONHANDLERSS", new Integer(16912));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NOTIFYUSERSFORACTIONSS", new Integer(16913));
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NOTIFYUSERSFORACTIONWITHSTATUSSS", new Integer(16914));
        // This is the last entry, 16915. Keeping the run gapless means the next new name added
        // here would take 16916, the same figure passed as the map's initial capacity. The
        // capacity is only a sizing hint, though, and places no limit on ids or entries.
        msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOKEWORKFLOWSS", new Integer(16915));
    }

    /**
     * Used to return the integer msg ID of a given message msgName
     * @param msgName: The name of the message whose id is being requested
     * @return The integer ID
     */
    public final static int getId(String msgName) {
        // HashMap.get returns null when the key is absent, and the cast passes that null through
        // unchanged. A stored value that was not an Integer would fail here with
        // ClassCastException, but every value put by initMsg33 is an Integer.
        Integer id = (Integer) msgNameToIdMapping.get(msgName);
        // Unboxing a null Integer throws NullPointerException. A name with no entry therefore ends
        // the call with that exception, and so does one that differs only in case or in a trailing
        // suffix. No sentinel id is returned for a missing message.
        return id.intValue();
    }

    /**
     * Used to return the integer page ID of a given page name
     * @param pageName: The name of the page whose id is being requested
     * @return The integer ID
     */
    public final static int getPageId(String pageName) {
        // pageNameToIdMapping is a blank final static field, so the language allows it to be
        // assigned only once, during class initialization. The map object read here is fixed for
        // the life of the class, but its contents are not, since HashMap itself stays mutable.
        Integer id = (Integer) pageNameToIdMapping.get(pageName);
        // Unboxing fails with NullPointerException for a page name that has no entry, as in getId.
        // There is no fallback id.
        return id.intValue();
    }

}
