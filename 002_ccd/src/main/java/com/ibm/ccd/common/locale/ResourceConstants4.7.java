package com.ibm.ccd.common.locale;

/**
 * Integer resource identifiers for script operation descriptions.
 */
public interface ResourceConstants4
{
    /**
     * The values run from 15745 to 15997 with a step of one and no gaps: 253 constants, one per
     * line. Interface fields are implicitly public, static and final, and an int initialised with
     * a literal is a compile-time constant. A class that reads one gets the number copied into its
     * own bytecode. Renumbering an entry only reaches such a class after it is recompiled, so
     * existing numbers should stay fixed and new ones should be added instead.
     */
    public static final int SCRIPT_OPERATION_DESC_SETUSEREMAIL = 15745;
    public static final int SCRIPT_OPERATION_DESC_SETUSERTITLE = 15746;
    public static final int SCRIPT_OPERATION_DESC_SETUSERPHONE = 15747;
    public static final int SCRIPT_OPERATION_DESC_SETUSERFAX = 15748;
    public static final int SCRIPT_OPERATION_DESC_SETUSERADDRESS = 15749;
    public static final int SCRIPT_OPERATION_DESC_SETUSERFIRSTNAME = 15750;
    public static final int SCRIPT_OPERATION_DESC_SETUSERLDAPENABLED = 15751;
    public static final int SCRIPT_OPERATION_DESC_SETUSERLASTNAME = 15752;
    /**
     * The user block starts at 15745 and ends here with SAVEUSER and VALIDATEUSER at 15753 and
     * 15754. The role entries start right after.
     */
    public static final int SCRIPT_OPERATION_DESC_SAVEUSER = 15753;
    public static final int SCRIPT_OPERATION_DESC_VALIDATEUSER = 15754;
    public static final int SCRIPT_OPERATION_DESC_CREATEROLE = 15755;
    public static final int SCRIPT_OPERATION_DESC_GETROLEBYNAME = 15756;
    public static final int SCRIPT_OPERATION_DESC_GETUSERSFROMROLE = 15757;
    public static final int SCRIPT_OPERATION_DESC_GETALLUSERS = 15758;
    public static final int SCRIPT_OPERATION_DESC_GETROLESFORCOMPANY = 15759;
    public static final int SCRIPT_OPERATION_DESC_GETROLES = 15760;
    public static final int SCRIPT_OPERATION_DESC_GETROLENAME = 15761;
    public static final int SCRIPT_OPERATION_DESC_GETROLEDESCRIPTION = 15762;
    public static final int SCRIPT_OPERATION_DESC_SETUSERROLES = 15763;
    public static final int SCRIPT_OPERATION_DESC_SETLOCALESFORROLE = 15764;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALESFORROLE = 15765;
    /**
     * Access-control-group entries use 15766 to 15773.
     */
    public static final int SCRIPT_OPERATION_DESC_CREATEACCESSCONTROLGROUP = 15766;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPBYNAME = 15767;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPNAME = 15768;
    public static final int SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLE = 15769;
    public static final int SCRIPT_OPERATION_DESC_SETALLACCESSCONTROLGROUPFORROLE = 15770;
    /**
     * This is a separate identifier from SETACCESSCONTROLGROUPFORROLE at 15769, even though both
     * names share the same stem. Merging the two names onto one number would give both operations
     * the same description.
     */
    public static final int SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLEMIGRATION = 15771;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPPRIVSFORROLE = 15772;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPSFORROLE = 15773;
    /**
     * Authentication, LDAP entry and server, user name and security context use 15774 to 15780.
     */
    public static final int SCRIPT_OPERATION_DESC_AUTHENTICATEWPCUSER = 15774;
    public static final int SCRIPT_OPERATION_DESC_GETLDAPENTRYDN = 15775;
    public static final int SCRIPT_OPERATION_DESC_GETLDAPSERVERURL = 15776;
    public static final int SCRIPT_OPERATION_DESC_SETLDAPENTRYDN = 15777;
    public static final int SCRIPT_OPERATION_DESC_SETLDAPSERVERURL = 15778;
    public static final int SCRIPT_OPERATION_DESC_SETUSERNAME = 15779;
    public static final int SCRIPT_OPERATION_DESC_POPULATESECURITYCONTEXT = 15780;
    /**
     * The name is used as it stands. From here to 15788, the names carry no type prefix apart from
     * this one, so their position is the only sign that they belong together.
     */
    public static final int SCRIPT_OPERATION_DESC_FOREACHHMELEMENT = 15781;
    public static final int SCRIPT_OPERATION_DESC_INTERSECTVALUES = 15782;
    public static final int SCRIPT_OPERATION_DESC_MERGEVALUES = 15783;
    /**
     * Short generic names such as SIZE and SORT are unique only by their number. A later operation
     * with the same short name needs a differently spelled constant, or the interface will not
     * compile.
     */
    public static final int SCRIPT_OPERATION_DESC_SIZE = 15784;
    public static final int SCRIPT_OPERATION_DESC_KEYFORVALUE = 15785;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSKEY = 15786;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSVALUE = 15787;
    public static final int SCRIPT_OPERATION_DESC_SORT = 15788;
    /**
     * String building, parsing, checking, escaping and conversion entries take the longest single
     * run here, 15789 to 15829, which is 41 values.
     */
    public static final int SCRIPT_OPERATION_DESC_BUILDCSV = 15789;
    public static final int SCRIPT_OPERATION_DESC_BUILDDELIM = 15790;
    public static final int SCRIPT_OPERATION_DESC_BUILDFIXEDWIDTH = 15791;
    public static final int SCRIPT_OPERATION_DESC_CHECKSTRING = 15792;
    public static final int SCRIPT_OPERATION_DESC_CHECKINT = 15793;
    public static final int SCRIPT_OPERATION_DESC_CHECKDOUBLE = 15794;
    public static final int SCRIPT_OPERATION_DESC_CONCAT = 15795;
    public static final int SCRIPT_OPERATION_DESC_CONTAINS = 15796;
    public static final int SCRIPT_OPERATION_DESC_DECODEUSINGCHARSET = 15797;
    public static final int SCRIPT_OPERATION_DESC_ENCODEUSINGCHARSET = 15798;
    public static final int SCRIPT_OPERATION_DESC_ENDSWITH = 15799;
    public static final int SCRIPT_OPERATION_DESC_INDEXOF = 15800;
    public static final int SCRIPT_OPERATION_DESC_ISLOWERCASE = 15801;
    public static final int SCRIPT_OPERATION_DESC_ISUPPERCASE = 15802;
    public static final int SCRIPT_OPERATION_DESC_LASTINDEXOF = 15803;
    public static final int SCRIPT_OPERATION_DESC_LENGTH = 15804;
    public static final int SCRIPT_OPERATION_DESC_PARSECSV = 15805;
    public static final int SCRIPT_OPERATION_DESC_PARSEDELIM = 15806;
    public static final int SCRIPT_OPERATION_DESC_PARSEFIXEDWIDTH = 15807;
    public static final int SCRIPT_OPERATION_DESC_REMOVEHTML = 15808;
    public static final int SCRIPT_OPERATION_DESC_REPLACESTRING = 15809;
    public static final int SCRIPT_OPERATION_DESC_REPLACE = 15810;
    public static final int SCRIPT_OPERATION_DESC_REPLACECHARSNOTINDECRANGEWITHHEX = 15811;
    public static final int SCRIPT_OPERATION_DESC_RESIZESTRING = 15812;
    public static final int SCRIPT_OPERATION_DESC_STARTSWITH = 15813;
    public static final int SCRIPT_OPERATION_DESC_STRIPOUTNONASCII = 15814;
    public static final int SCRIPT_OPERATION_DESC_SUBSTRING = 15815;
    public static final int SCRIPT_OPERATION_DESC_TOLOWERCASE = 15816;
    public static final int SCRIPT_OPERATION_DESC_TOUPPERCASE = 15817;
    public static final int SCRIPT_OPERATION_DESC_TOTITLECASE = 15818;
    public static final int SCRIPT_OPERATION_DESC_TRIM = 15819;
    public static final int SCRIPT_OPERATION_DESC_ISSTRINGSINGLEBYTE = 15820;
    public static final int SCRIPT_OPERATION_DESC_URLENCODE = 15821;
    public static final int SCRIPT_OPERATION_DESC_GETPARENTPATH = 15822;
    public static final int SCRIPT_OPERATION_DESC_GETNAMEFROMPATH = 15823;
    public static final int SCRIPT_OPERATION_DESC_GETRIDOFROOTNAME = 15824;
    public static final int SCRIPT_OPERATION_DESC_ESCAPEFORJS = 15825;
    public static final int SCRIPT_OPERATION_DESC_ESCAPEFORHTML = 15826;
    public static final int SCRIPT_OPERATION_DESC_ESCAPEFORCSV = 15827;
    public static final int SCRIPT_OPERATION_DESC_ESCAPEWITHHTMLENTITIES = 15828;
    public static final int SCRIPT_OPERATION_DESC_UNESCAPEHTMLENTITIES = 15829;
    /**
     * Transaction, script-context, page, script lookup and invocation entries use 15830 to 15838.
     */
    public static final int SCRIPT_OPERATION_DESC_USETRANSACTION = 15830;
    public static final int SCRIPT_OPERATION_DESC_STARTTRANSACTION = 15831;
    public static final int SCRIPT_OPERATION_DESC_GETSCRIPTCONTEXTVALUE = 15832;
    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTCONTEXTVALUE = 15833;
    public static final int SCRIPT_OPERATION_DESC_GETPAGEURL = 15834;
    public static final int SCRIPT_OPERATION_DESC_GETSCRIPTBYPATH = 15835;
    public static final int SCRIPT_OPERATION_DESC_GETFUNCTIONBYNAME = 15836;
    public static final int SCRIPT_OPERATION_DESC_INVOKE = 15837;
    public static final int SCRIPT_OPERATION_DESC_RUNSCRIPT = 15838;
    /**
     * The logger entries occupy six consecutive values, 15840 to 15845. GETLOGGER comes first,
     * followed by one entry per level from DEBUG to FATAL.
     */
    public static final int SCRIPT_OPERATION_DESC_DUMPSYSTEMLOG = 15839;
    public static final int SCRIPT_OPERATION_DESC_GETLOGGER = 15840;
    public static final int SCRIPT_OPERATION_DESC_LOGGERDEBUG = 15841;
    public static final int SCRIPT_OPERATION_DESC_LOGGERINFO = 15842;
    public static final int SCRIPT_OPERATION_DESC_LOGGERWARN = 15843;
    public static final int SCRIPT_OPERATION_DESC_LOGGERERROR = 15844;
    public static final int SCRIPT_OPERATION_DESC_LOGGERFATAL = 15845;
    public static final int SCRIPT_OPERATION_DESC_DUMPCONTEXT = 15846;
    public static final int SCRIPT_OPERATION_DESC_GETMEMORYSUMMARY = 15847;
    public static final int SCRIPT_OPERATION_DESC_GETSYSTEMDEFAULTENCODING = 15848;
    public static final int SCRIPT_OPERATION_DESC_GETSCRIPTEXECUTIONMODE = 15849;
    public static final int SCRIPT_OPERATION_DESC_GETPRODUCTCENTERURL = 15850;
    /**
     * The four invocation-cache operations use 15851 to 15854, in the order get, put, remove,
     * clear.
     */
    public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHEGET = 15851;
    public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHEPUT = 15852;
    public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHEREMOVE = 15853;
    public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHECLEAR = 15854;
    public static final int SCRIPT_OPERATION_DESC_RUNJAVAAPIEXTENSIONPOINT = 15855;
    /**
     * Time-zone entries use 15856 to 15861. Both the user-level and the DB-value conversions sit
     * inside this block.
     */
    public static final int SCRIPT_OPERATION_DESC_GETUSERTIMEZONEDESC = 15856;
    public static final int SCRIPT_OPERATION_DESC_GETUSERTIMEZONEOFFSET = 15857;
    public static final int SCRIPT_OPERATION_DESC_SETUSERTIMEZONE = 15858;
    public static final int SCRIPT_OPERATION_DESC_GETTIMEZONEDESC = 15859;
    public static final int SCRIPT_OPERATION_DESC_PARSETIMEZONETODBVALUE = 15860;
    public static final int SCRIPT_OPERATION_DESC_GETTIMEZONEOFFSETFROMDBVALUE = 15861;
    /**
     * Output entries use 15862 to 15872. WRITE, CLOSE, SAVE and PRINT carry no scope prefix, so
     * each differs from similarly named entries only by its number.
     */
    public static final int SCRIPT_OPERATION_DESC_CREATEOTHEROUT = 15862;
    public static final int SCRIPT_OPERATION_DESC_WRITE = 15863;
    public static final int SCRIPT_OPERATION_DESC_WRITELN = 15864;
    public static final int SCRIPT_OPERATION_DESC_WRITEDOC = 15865;
    public static final int SCRIPT_OPERATION_DESC_CLOSE = 15866;
    public static final int SCRIPT_OPERATION_DESC_SAVE = 15867;
    public static final int SCRIPT_OPERATION_DESC_SETOUTPUTATTRIBUTE = 15868;
    public static final int SCRIPT_OPERATION_DESC_SETOUTPUTNAME = 15869;
    public static final int SCRIPT_OPERATION_DESC_PRINT = 15870;
    public static final int SCRIPT_OPERATION_DESC_PRINTLN = 15871;
    public static final int SCRIPT_OPERATION_DESC_PRINTXML = 15872;
    /**
     * File-writing variants use 15873 to 15876. Zip-archive entries follow at 15877 to 15883.
     */
    public static final int SCRIPT_OPERATION_DESC_WRITEFILE = 15873;
    public static final int SCRIPT_OPERATION_DESC_WRITEBINARYFILE = 15874;
    public static final int SCRIPT_OPERATION_DESC_WRITEFILEUSINGOUT = 15875;
    public static final int SCRIPT_OPERATION_DESC_WRITEFILEUSINGREADER = 15876;
    public static final int SCRIPT_OPERATION_DESC_ZIP = 15877;
    public static final int SCRIPT_OPERATION_DESC_UNZIP = 15878;
    /**
     * The underscore after NEW also appears in NEW_DISTRIBUTION, NEW_CATALOG and NEW_LOOKUPTABLE.
     * Other names here have no separator, so lookups by name must match this spelling exactly.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_ZIPARCHIVE = 15879;
    public static final int SCRIPT_OPERATION_DESC_GETCTGFILEDIFFSTATUS = 15880;
    public static final int SCRIPT_OPERATION_DESC_GETCTGFILEEXISTS = 15881;
    public static final int SCRIPT_OPERATION_DESC_ADDCTGFILE = 15882;
    public static final int SCRIPT_OPERATION_DESC_CLOSEZIPARCHIVE = 15883;
    /**
     * Mail, FTP, HTTP, multipart, data-source and HTML-mail entries use 15884 to 15896.
     */
    public static final int SCRIPT_OPERATION_DESC_SENDEMAIL = 15884;
    public static final int SCRIPT_OPERATION_DESC_SENDFTP = 15885;
    public static final int SCRIPT_OPERATION_DESC_SENDHTTP = 15886;
    public static final int SCRIPT_OPERATION_DESC_SENDHTTPSTRING = 15887;
    public static final int SCRIPT_OPERATION_DESC_GETHTTPRESPONSE = 15888;
    public static final int SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSESTATUS = 15889;
    public static final int SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSEHEADER = 15890;
    public static final int SCRIPT_OPERATION_DESC_GETFULLHTTPRESPONSE = 15891;
    public static final int SCRIPT_OPERATION_DESC_SENDMULTIPARTPOST = 15892;
    public static final int SCRIPT_OPERATION_DESC_SAVEMULTIPARTREQUESTDATA = 15893;
    public static final int SCRIPT_OPERATION_DESC_CREATEDATASOURCE = 15894;
    public static final int SCRIPT_OPERATION_DESC_GETFTP = 15895;
    public static final int SCRIPT_OPERATION_DESC_SENDHTMLEMAIL = 15896;
    public static final int SCRIPT_OPERATION_DESC_NEW_DISTRIBUTION = 15897;
    public static final int SCRIPT_OPERATION_DESC_GETDISTRIBUTIONBYNAME = 15898;
    /**
     * Import, aggregation, export and batch-processing entries use 15899 to 15904.
     */
    public static final int SCRIPT_OPERATION_DESC_CREATEIMPORT = 15899;
    public static final int SCRIPT_OPERATION_DESC_LOADIMPORT = 15900;
    public static final int SCRIPT_OPERATION_DESC_STARTAGGREGATIONBYNAME = 15901;
    public static final int SCRIPT_OPERATION_DESC_CREATEEXPORT = 15902;
    public static final int SCRIPT_OPERATION_DESC_STARTEXPORTBYNAME = 15903;
    public static final int SCRIPT_OPERATION_DESC_DISABLEBATCHPROCESSINGFORITEMS = 15904;
    /**
     * JMS entries span 15905 to 15922, which is 18 values.
     */
    public static final int SCRIPT_OPERATION_DESC_JMSGETCONTEXT = 15905;
    public static final int SCRIPT_OPERATION_DESC_JMSGETCONNECTIONFACTORY = 15906;
    public static final int SCRIPT_OPERATION_DESC_JMSGETMQCONNECTIONFACTORY = 15907;
    public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUECONNECTION = 15908;
    public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUESESSION = 15909;
    public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUEBYNAME = 15910;
    public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUE = 15911;
    public static final int SCRIPT_OPERATION_DESC_JMSDISCONNECT = 15912;
    public static final int SCRIPT_OPERATION_DESC_JMSCREATETEXTMSG = 15913;
    public static final int SCRIPT_OPERATION_DESC_JMSSENDMSGTOQUEUE = 15914;
    public static final int SCRIPT_OPERATION_DESC_JMSSENDMSG = 15915;
    public static final int SCRIPT_OPERATION_DESC_JMSRECEIVEMSGFROMQUEUE = 15916;
    public static final int SCRIPT_OPERATION_DESC_JMSRECEIVEMSG = 15917;
    public static final int SCRIPT_OPERATION_DESC_JMSGETTEXTFROMMSG = 15918;
    public static final int SCRIPT_OPERATION_DESC_JMSGETMESSAGEID = 15919;
    public static final int SCRIPT_OPERATION_DESC_JMSGETMESSAGECORRELATIONID = 15920;
    public static final int SCRIPT_OPERATION_DESC_JMSGETMESSAGEPROPERTIES = 15921;
    public static final int SCRIPT_OPERATION_DESC_JMSSETMESSAGETEXT = 15922;
    /**
     * MQ entries span 15923 to 15935. The queue-manager lookup by name follows at 15936.
     */
    public static final int SCRIPT_OPERATION_DESC_MQGETQUEUEMGR = 15923;
    public static final int SCRIPT_OPERATION_DESC_MQDISCONNECT = 15924;
    public static final int SCRIPT_OPERATION_DESC_MQSENDTEXTMSG = 15925;
    public static final int SCRIPT_OPERATION_DESC_MQSENDTEXTMSGWITHREPLY = 15926;
    public static final int SCRIPT_OPERATION_DESC_MQGETTEXTFROMMSG = 15927;
    public static final int SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSG = 15928;
    public static final int SCRIPT_OPERATION_DESC_MQSENDREPLY = 15929;
    public static final int SCRIPT_OPERATION_DESC_MQSENDREPLYWITHSTATUS = 15930;
    public static final int SCRIPT_OPERATION_DESC_MQGETXMLMESSAGECONTENT = 15931;
    public static final int SCRIPT_OPERATION_DESC_MQGETRESPONSETOMSG = 15932;
    public static final int SCRIPT_OPERATION_DESC_MQGETMESSAGEDIAGNOSTICS = 15933;
    public static final int SCRIPT_OPERATION_DESC_MQGETMESSAGEID = 15934;
    public static final int SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSGBYMESSAGEID = 15935;
    public static final int SCRIPT_OPERATION_DESC_QMGRGETMSGQUEUEBYNAME = 15936;
    /**
     * Message and queue entries use 15937 to 15949.
     */
    public static final int SCRIPT_OPERATION_DESC_SENDMSG = 15937;
    public static final int SCRIPT_OPERATION_DESC_GETMSGQUEUE = 15938;
    public static final int SCRIPT_OPERATION_DESC_GETMSGQUEUENAME = 15939;
    public static final int SCRIPT_OPERATION_DESC_GETMSGID = 15940;
    public static final int SCRIPT_OPERATION_DESC_GETMSGDOC = 15941;
    public static final int SCRIPT_OPERATION_DESC_SETMSGDOC = 15942;
    public static final int SCRIPT_OPERATION_DESC_GETMSGPROTOCOLRESPONSEDOC = 15943;
    public static final int SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSE = 15944;
    public static final int SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSEDOC = 15945;
    public static final int SCRIPT_OPERATION_DESC_GETMSGBYMSGID = 15946;
    public static final int SCRIPT_OPERATION_DESC_GETMESSAGEFROMQUEUE = 15947;
    public static final int SCRIPT_OPERATION_DESC_CREATEQUEUE = 15948;
    public static final int SCRIPT_OPERATION_DESC_GETMSGATTACHMENTS = 15949;
    public static final int SCRIPT_OPERATION_DESC_GETWEBSERVICEBYNAME = 15950;
    public static final int SCRIPT_OPERATION_DESC_CREATEWEBSERVICE = 15951;
    /**
     * From 15952 to 15977, getters and setters such as GETNAME, SETNAME and GETDESC have no scope
     * in their names. The web-service lookup at 15950 to 15951 and save and delete at 15978 to
     * 15979 surround them, and only that position groups them.
     */
    public static final int SCRIPT_OPERATION_DESC_GETNAME = 15952;
    public static final int SCRIPT_OPERATION_DESC_GETIMPLCLASS = 15953;
    public static final int SCRIPT_OPERATION_DESC_GETDESC = 15954;
    public static final int SCRIPT_OPERATION_DESC_GETURL = 15955;
    public static final int SCRIPT_OPERATION_DESC_GETWSDLURL = 15956;
    public static final int SCRIPT_OPERATION_DESC_GETWSDLDOCPATH = 15957;
    public static final int SCRIPT_OPERATION_DESC_GETWSDDDOCPATH = 15958;
    public static final int SCRIPT_OPERATION_DESC_GETPROTOCOL = 15959;
    public static final int SCRIPT_OPERATION_DESC_GETSTYLE = 15960;
    public static final int SCRIPT_OPERATION_DESC_GETIMPLSCRIPTPATH = 15961;
    public static final int SCRIPT_OPERATION_DESC_GETSTOREINCOMING = 15962;
    public static final int SCRIPT_OPERATION_DESC_GETSTOREOUTGOING = 15963;
    public static final int SCRIPT_OPERATION_DESC_ISDEPLOYED = 15964;
    public static final int SCRIPT_OPERATION_DESC_ISAUTHREQUIRED = 15965;
    public static final int SCRIPT_OPERATION_DESC_SETNAME = 15966;
    public static final int SCRIPT_OPERATION_DESC_SETIMPLCLASS = 15967;
    public static final int SCRIPT_OPERATION_DESC_SETDESC = 15968;
    public static final int SCRIPT_OPERATION_DESC_SETSTOREINCOMING = 15969;
    public static final int SCRIPT_OPERATION_DESC_SETWSDLDOCPATH = 15970;
    public static final int SCRIPT_OPERATION_DESC_SETWSDDDOCPATH = 15971;
    public static final int SCRIPT_OPERATION_DESC_SETIMPLSCRIPTPATH = 15972;
    public static final int SCRIPT_OPERATION_DESC_SETPROTOCOL = 15973;
    public static final int SCRIPT_OPERATION_DESC_SETSTYLE = 15974;
    public static final int SCRIPT_OPERATION_DESC_SETSTOREOUTGOING = 15975;
    public static final int SCRIPT_OPERATION_DESC_SETDEPLOYED = 15976;
    public static final int SCRIPT_OPERATION_DESC_SETAUTHREQUIRED = 15977;
    public static final int SCRIPT_OPERATION_DESC_SAVEWEBSERVICE = 15978;
    public static final int SCRIPT_OPERATION_DESC_DELETEWEBSERVICE = 15979;
    public static final int SCRIPT_OPERATION_DESC_LISTTRANSACTIONS = 15980;
    /**
     * The five assertion entries use 15981 to 15985. LISTTRANSACTIONS at 15980 sits between the
     * web-service and assertion blocks.
     */
    public static final int SCRIPT_OPERATION_DESC_ASSERTTRUE = 15981;
    public static final int SCRIPT_OPERATION_DESC_ASSERTFALSE = 15982;
    public static final int SCRIPT_OPERATION_DESC_ASSERTEQUALS = 15983;
    public static final int SCRIPT_OPERATION_DESC_ASSERTNULL = 15984;
    public static final int SCRIPT_OPERATION_DESC_ASSERTNOTNULL = 15985;
    /**
     * Catalog and lookup-table entries start at 15986 and continue to the end of the range.
     */
    public static final int SCRIPT_OPERATION_DESC_FOREACHCTGITEM = 15986;
    public static final int SCRIPT_OPERATION_DESC_NEW_CATALOG = 15987;
    public static final int SCRIPT_OPERATION_DESC_NEW_LOOKUPTABLE = 15988;
    public static final int SCRIPT_OPERATION_DESC_LINKCATALOG = 15989;
    public static final int SCRIPT_OPERATION_DESC_ADDSECONDARYCATEGORYTREE = 15990;
    public static final int SCRIPT_OPERATION_DESC_GETCATALOGID = 15991;
    public static final int SCRIPT_OPERATION_DESC_GETDESTINATIONCATALOG = 15992;
    public static final int SCRIPT_OPERATION_DESC_GETSOURCECATALOG = 15993;
    public static final int SCRIPT_OPERATION_DESC_GETCTGBYNAME = 15994;
    public static final int SCRIPT_OPERATION_DESC_LOADCATALOG = 15995;
    public static final int SCRIPT_OPERATION_DESC_EXPORTCATALOG = 15996;
    /**
     * This is the highest value in the interface. Appending at 15998 keeps the run unbroken.
     * Reusing any number from 15745 to 15997 would make two names share one resource identifier,
     * so the same text would be resolved for both operations.
     */
    public static final int SCRIPT_OPERATION_DESC_GETCTGNAME = 15997;
}
