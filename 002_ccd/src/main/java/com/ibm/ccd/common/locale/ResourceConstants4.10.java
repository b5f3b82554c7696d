package com.ibm.ccd.common.locale;

/**
 * Fields of an interface are implicitly public, static and final, and these int literals are
 * compile-time constants, so Java copies their values into every class that reads them. Changing a
 * value therefore takes effect only in classes compiled again afterwards. The run goes from 0x4044
 * (16452) to 0x4131 (16689), which is 238 ids, each exactly one more than the one above it, with
 * no gaps and no repeats.
 */
public interface ResourceConstants4 {
	// Resource ids for script operation descriptions.
	public static final int SCRIPT_OPERATION_DESC_GETNODEID = 0x4044;

	/**
	 * The value is one more than GETNODEID (0x4044 + 1 = 0x4045). Inserting a constant in the
	 * middle of the list means either reusing a taken value or renumbering everything after it,
	 * and renumbering shifts every later id.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODENAME = 0x4045;

	public static final int SCRIPT_OPERATION_DESC_GETNODEDISPLAYNAME = 0x4046;

	public static final int SCRIPT_OPERATION_DESC_GETLOCALENODE = 0x4047;

	public static final int SCRIPT_OPERATION_DESC_GETNODECHILDREN = 0x4048;

	public static final int SCRIPT_OPERATION_DESC_ISNODEGROUPING = 0x4049;

	public static final int SCRIPT_OPERATION_DESC_ISNODENONPERSISTED = 0x404A;

	public static final int SCRIPT_OPERATION_DESC_GETSPECATTRIBNAMES = 0x404B;

	public static final int SCRIPT_OPERATION_DESC_GETSPECATTRIBPATHS = 0x404C;

	public static final int SCRIPT_OPERATION_DESC_GETNODESPEC = 0x404D;

	public static final int SCRIPT_OPERATION_DESC_GETNODELOCALE = 0x404E;

	public static final int SCRIPT_OPERATION_DESC_GETSPECNODES = 0x404F;

	/**
	 * 0x404F + 1 = 0x4050, the first carry in the run. Ids stay strictly ascending by one.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETNODEBYPATH = 0x4050;

	public static final int SCRIPT_OPERATION_DESC_GETNODEATTRIBUTEVALUE = 0x4051;

	public static final int SCRIPT_OPERATION_DESC_GETNODEATTRIBUTEVALUES = 0x4052;

	public static final int SCRIPT_OPERATION_DESC_GETNODELOOKUPTABLENAME = 0x4053;

	public static final int SCRIPT_OPERATION_DESC_GETSPECNAMELIST = 0x4054;

	/**
	 * SETNODEEDITABLE sits between read-style operations. Order in this list follows the numbers,
	 * not the get/set pairing, so pairs are not always adjacent.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETNODEEDITABLE = 0x4055;

	public static final int SCRIPT_OPERATION_DESC_ISNODEINDEXED = 0x4056;

	public static final int SCRIPT_OPERATION_DESC_SETNODEINDEXED = 0x4057;

	public static final int SCRIPT_OPERATION_DESC_GETPRIMARYKEYNODE = 0x4058;

	public static final int SCRIPT_OPERATION_DESC_LOADSPECFROMXML = 0x4059;

	public static final int SCRIPT_OPERATION_DESC_BUILDTESTSPECMAP = 0x405A;

	public static final int SCRIPT_OPERATION_DESC_NEW_SPECMAP = 0x405B;

	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECMAPNAME = 0x405C;

	public static final int SCRIPT_OPERATION_DESC_GETSPECMAPBYNAME = 0x405D;

	public static final int SCRIPT_OPERATION_DESC_GETSPECMAPSRCOBJECT = 0x405E;

	public static final int SCRIPT_OPERATION_DESC_GETSPECMAPDSTOBJECT = 0x405F;

	public static final int SCRIPT_OPERATION_DESC_MAP = 0x4060;

	public static final int SCRIPT_OPERATION_DESC_SAVESPECMAP = 0x4061;

	public static final int SCRIPT_OPERATION_DESC_NEW_WORKENTRYLIST = 0x4062;

	public static final int SCRIPT_OPERATION_DESC_GETWORKENTRYAT = 0x4063;

	public static final int SCRIPT_OPERATION_DESC_GETWORKENTRYLISTSIZE = 0x4064;

	public static final int SCRIPT_OPERATION_DESC_SYNCWORKENTRYAT = 0x4065;

	public static final int SCRIPT_OPERATION_DESC_SAVEMARKEDENTRIES = 0x4066;

	public static final int SCRIPT_OPERATION_DESC_GETMARKEDENTRIES = 0x4067;

	public static final int SCRIPT_OPERATION_DESC_GETENTRYFROMWORKENTRY = 0x4068;

	public static final int SCRIPT_OPERATION_DESC_GETWORKENTRYSTATE = 0x4069;

	public static final int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKED = 0x406A;

	public static final int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKEDNEW = 0x406B;

	public static final int SCRIPT_OPERATION_DESC_SETWORKENTRYMARKED = 0x406C;

	public static final int SCRIPT_OPERATION_DESC_MARKWORKENTRYDIRTY = 0x406D;

	public static final int SCRIPT_OPERATION_DESC_GETINDEXESOFENTRIESHAVINGSTATE = 0x406E;

	public static final int SCRIPT_OPERATION_DESC_ADDWORKENTRY = 0x406F;

	public static final int SCRIPT_OPERATION_DESC_REMOVEWORKENTRY = 0x4070;

	public static final int SCRIPT_OPERATION_DESC_NEW_WORKENTRY = 0x4071;

	public static final int SCRIPT_OPERATION_DESC_NEW_ENVOBJECTLIST = 0x4072;

	public static final int SCRIPT_OPERATION_DESC_SETTYPETOEXPORT = 0x4073;

	public static final int SCRIPT_OPERATION_DESC_SETACTIONMODETOEXPORT = 0x4074;

	public static final int SCRIPT_OPERATION_DESC_ADDOBJECTBYNAMETOEXPORT = 0x4075;

	public static final int SCRIPT_OPERATION_DESC_ADDALLOBJECTSTOEXPORT = 0x4076;

	public static final int SCRIPT_OPERATION_DESC_SETCATALOGBYNAMETOEXPORT = 0x4077;

	public static final int SCRIPT_OPERATION_DESC_SETHIERARCHYBYNAMETOEXPORT = 0x4078;

	public static final int SCRIPT_OPERATION_DESC_SETITEMCATEGORYMAPTOEXPORT = 0x4079;

	public static final int SCRIPT_OPERATION_DESC_SETHIERARCHYMAPTOEXPORT = 0x407A;

	public static final int SCRIPT_OPERATION_DESC_GETCATALOGNAMETOEXPORT = 0x407B;

	public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYNAMETOEXPORT = 0x407C;

	public static final int SCRIPT_OPERATION_DESC_GETTYPETOEXPORT = 0x407D;

	public static final int SCRIPT_OPERATION_DESC_GETTYPESTOEXPORT = 0x407E;

	public static final int SCRIPT_OPERATION_DESC_EXPORTENV = 0x407F;

	/**
	 * 0x407F + 1 = 0x4080, another carry that keeps the sequence contiguous.
	 */
	public static final int SCRIPT_OPERATION_DESC_IMPORTENV = 0x4080;

	public static final int SCRIPT_OPERATION_DESC_CREATELDIFFILE = 0x4081;

	public static final int SCRIPT_OPERATION_DESC_PARSELDIFFILE = 0x4082;

	public static final int SCRIPT_OPERATION_DESC_NEW_LDAPENTRYSET = 0x4083;

	public static final int SCRIPT_OPERATION_DESC_GETLDAPENTRIES = 0x4084;

	public static final int SCRIPT_OPERATION_DESC_ADDLDAPENTRY = 0x4085;

	public static final int SCRIPT_OPERATION_DESC_NEW_LDAPENTRY = 0x4086;

	public static final int SCRIPT_OPERATION_DESC_GETLDAPDISTINGUISHEDNAME = 0x4087;

	public static final int SCRIPT_OPERATION_DESC_SETLDAPDISTINGUISHEDNAME = 0x4088;

	public static final int SCRIPT_OPERATION_DESC_SETLDAPOPERATION = 0x4089;

	public static final int SCRIPT_OPERATION_DESC_GETLDAPOPERATION = 0x408A;

	public static final int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASSES = 0x408B;

	public static final int SCRIPT_OPERATION_DESC_ADDLDAPOBJECTCLASS = 0x408C;

	public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTES = 0x408D;

	public static final int SCRIPT_OPERATION_DESC_ADDLDAPATTRIBUTE = 0x408E;

	public static final int SCRIPT_OPERATION_DESC_NEW_LDAPATTRIBUTE = 0x408F;

	public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTETYPE = 0x4090;

	public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTEVALUE = 0x4091;

	public static final int SCRIPT_OPERATION_DESC_ISBINARY = 0x4092;

	public static final int SCRIPT_OPERATION_DESC_ISEXTERNAL = 0x4093;

	public static final int SCRIPT_OPERATION_DESC_NEW_LDAPOBJECTCLASS = 0x4094;

	public static final int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASS = 0x4095;

	public static final int SCRIPT_OPERATION_DESC_BEGINPERF = 0x4096;

	public static final int SCRIPT_OPERATION_DESC_ENDPERF = 0x4097;

	public static final int SCRIPT_OPERATION_DESC_NEW_TIMER = 0x4098;

	public static final int SCRIPT_OPERATION_DESC_STARTTIMER = 0x4099;

	public static final int SCRIPT_OPERATION_DESC_STOPTIMER = 0x409A;

	public static final int SCRIPT_OPERATION_DESC_GETTIMERELAPSEDTIME = 0x409B;

	public static final int SCRIPT_OPERATION_DESC_BUILDWIDGET = 0x409C;

	public static final int SCRIPT_OPERATION_DESC_PULLPROPERTYFROMWIDGET = 0x409D;

	public static final int SCRIPT_OPERATION_DESC_PUSHPROPERTYTOWIDGET = 0x409E;

	public static final int SCRIPT_OPERATION_DESC_GETWIDGETPROPERTY = 0x409F;

	/**
	 * SETWIDGETPROPERTY (0x40A0) directly follows GETWIDGETPROPERTY (0x409F). Such pairs differ by
	 * one only where they were declared next to each other, so code must not derive one id from
	 * the other.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWIDGETPROPERTY = 0x40A0;

	public static final int SCRIPT_OPERATION_DESC_RENDERWIDGET = 0x40A1;

	public static final int SCRIPT_OPERATION_DESC_INVALIDATE = 0x40A2;

	public static final int SCRIPT_OPERATION_DESC_RENDERVERTICALBARS = 0x40A3;

	public static final int SCRIPT_OPERATION_DESC_RENDERHORIZONTALBARS = 0x40A4;

	public static final int SCRIPT_OPERATION_DESC_NEW_REPORT = 0x40A5;

	public static final int SCRIPT_OPERATION_DESC_GETREPORTBYNAME = 0x40A6;

	public static final int SCRIPT_OPERATION_DESC_RUNJOB = 0x40A7;

	public static final int SCRIPT_OPERATION_DESC_STOPJOB = 0x40A8;

	public static final int SCRIPT_OPERATION_DESC_QUERYJOBSTATUS = 0x40A9;

	public static final int SCRIPT_OPERATION_DESC_QUERYJOBCOMPLETIONPERCENTAGE = 0x40AA;

	public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHQUERY = 0x40AB;

	public static final int SCRIPT_OPERATION_DESC_EXECUTE = 0x40AC;

	public static final int SCRIPT_OPERATION_DESC_EXECUTEINBACKGROUND = 0x40AD;

	public static final int SCRIPT_OPERATION_DESC_RESET = 0x40AE;

	public static final int SCRIPT_OPERATION_DESC_MOVECURSOR = 0x40AF;

	public static final int SCRIPT_OPERATION_DESC_ISDEFINED = 0x40B0;

	public static final int SCRIPT_OPERATION_DESC_GETINT = 0x40B1;

	public static final int SCRIPT_OPERATION_DESC_GETFLOAT = 0x40B2;

	public static final int SCRIPT_OPERATION_DESC_GETDOUBLE = 0x40B3;

	public static final int SCRIPT_OPERATION_DESC_GETLONG = 0x40B4;

	public static final int SCRIPT_OPERATION_DESC_GETBOOLEAN = 0x40B5;

	public static final int SCRIPT_OPERATION_DESC_GETSTRING = 0x40B6;

	public static final int SCRIPT_OPERATION_DESC_GETDATE = 0x40B7;

	public static final int SCRIPT_OPERATION_DESC_GETITEM = 0x40B8;

	public static final int SCRIPT_OPERATION_DESC_GETCATEGORY = 0x40B9;

	public static final int SCRIPT_OPERATION_DESC_GETHIERARCHY = 0x40BA;

	public static final int SCRIPT_OPERATION_DESC_GETSPEC = 0x40BB;

	public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHSELECTION = 0x40BC;

	public static final int SCRIPT_OPERATION_DESC_SETITEMLOCATIONDATA = 0x40BD;

	public static final int SCRIPT_OPERATION_DESC_COPYSEARCHITEMLOCATIONTREEDATA = 0x40BE;

	public static final int SCRIPT_OPERATION_DESC_COPYSEARCHITEMDATA = 0x40BF;

	public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHTEMPLATE = 0x40C0;

	public static final int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATEBYNAME = 0x40C1;

	public static final int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATENAME = 0x40C2;

	public static final int SCRIPT_OPERATION_DESC_DELETESEARCHTEMPLATE = 0x40C3;

	public static final int SCRIPT_OPERATION_DESC_INVOKESOAPSERVER = 0x40C4;

	public static final int SCRIPT_OPERATION_DESC_INVOKESOAPSERVERFORDOCLIT = 0x40C5;

	public static final int SCRIPT_OPERATION_DESC_NEW_COLLABORATIONAREA = 0x40C6;

	public static final int SCRIPT_OPERATION_DESC_SETCOLAREAACCESSCONTROLGROUP = 0x40C7;

	public static final int SCRIPT_OPERATION_DESC_SETCOLAREAADMINUSERS = 0x40C8;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAADMINUSERS = 0x40C9;

	public static final int SCRIPT_OPERATION_DESC_SETCOLAREAADMINROLES = 0x40CA;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAADMINROLES = 0x40CB;

	public static final int SCRIPT_OPERATION_DESC_SAVECOLAREA = 0x40CC;

	public static final int SCRIPT_OPERATION_DESC_CHECKOUTENTRIES = 0x40CD;

	public static final int SCRIPT_OPERATION_DESC_CHECKOUTENTRY = 0x40CE;

	public static final int SCRIPT_OPERATION_DESC_PUBLISHENTRIESTOSRCCONTAINER = 0x40CF;

	public static final int SCRIPT_OPERATION_DESC_MOVEENTRIESTOCOLAREA = 0x40D0;

	public static final int SCRIPT_OPERATION_DESC_MOVEENTRYTOCOLAREA = 0x40D1;

	public static final int SCRIPT_OPERATION_DESC_RUNSTEPJOB = 0x40D2;

	public static final int SCRIPT_OPERATION_DESC_SETSTEPENTRYTIMEOUT = 0x40D3;

	public static final int SCRIPT_OPERATION_DESC_GETSTEPENTRYTIMEOUT = 0x40D4;

	public static final int SCRIPT_OPERATION_DESC_ADDENTRYINTOCOLAREA = 0x40D5;

	public static final int SCRIPT_OPERATION_DESC_GETENTRYMERGESTATE = 0x40D6;

	public static final int SCRIPT_OPERATION_DESC_DROPENTRIES = 0x40D7;

	public static final int SCRIPT_OPERATION_DESC_DROPENTRY = 0x40D8;

	public static final int SCRIPT_OPERATION_DESC_MOVEENTRIESTONEXTSTEP = 0x40D9;

	public static final int SCRIPT_OPERATION_DESC_MOVEENTRYTONEXTSTEP = 0x40DA;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREABYNAME = 0x40DB;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAWORKFLOW = 0x40DC;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREASRCCONTAINER = 0x40DD;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREACONTAINER = 0x40DE;

	public static final int SCRIPT_OPERATION_DESC_LOCKCOLAREA = 0x40DF;

	public static final int SCRIPT_OPERATION_DESC_UNLOCKCOLAREA = 0x40E0;

	public static final int SCRIPT_OPERATION_DESC_ISCOLAREALOCKED = 0x40E1;

	public static final int SCRIPT_OPERATION_DESC_ISENTRYRESERVEDINSTEP = 0x40E2;

	public static final int SCRIPT_OPERATION_DESC_ISENTRYRESERVED = 0x40E3;

	public static final int SCRIPT_OPERATION_DESC_GETUSERNAMEFORRESERVEDENTRYINSTEP = 0x40E4;

	public static final int SCRIPT_OPERATION_DESC_RELEASEENTRYINSTEP = 0x40E5;

	public static final int SCRIPT_OPERATION_DESC_RESERVEENTRYINSTEP = 0x40E6;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAENTRYHISTORY = 0x40E7;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREASTEPHISTORY = 0x40E8;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYBYTIMEPERIOD = 0x40E9;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYDATE = 0x40EA;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYUSER = 0x40EB;

	/**
	 * History accessors run from 0x40EA to 0x40F0 in one block. Their order matches declaration
	 * order, not any order of fields in a record.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYENTRYKEY = 0x40EC;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYWORKFLOW = 0x40ED;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTTYPE = 0x40EE;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYSTEPPATH = 0x40EF;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTATTRIBUTE = 0x40F0;

	public static final int SCRIPT_OPERATION_DESC_GETENTRIESINSTEP = 0x40F1;

	public static final int SCRIPT_OPERATION_DESC_GETENTRYINSTEP = 0x40F2;

	public static final int SCRIPT_OPERATION_DESC_GETSTEPSFORENTRY = 0x40F3;

	public static final int SCRIPT_OPERATION_DESC_GETRESERVEDENTRIESINSTEP = 0x40F4;

	public static final int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREA = 0x40F5;

	public static final int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREASTEP = 0x40F6;

	public static final int SCRIPT_OPERATION_DESC_GETITEMSUBSET = 0x40F7;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAME = 0x40F8;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREAID = 0x40F9;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMES = 0x40FA;

	public static final int SCRIPT_OPERATION_DESC_GETENTRIES = 0x40FB;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORUSER = 0x40FC;

	public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORROLE = 0x40FD;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORUSER = 0x40FE;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORROLE = 0x40FF;

	/**
	 * 0x40FF + 1 = 0x4100, so the run stays unbroken where the third hex digit carries. The jump
	 * in the printed digits is not a gap.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSXML = 0x4100;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSXMLBYATTRVALUE = 0x4101;

	public static final int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYATTRIBUTE = 0x4102;

	public static final int SCRIPT_OPERATION_DESC_GETENTRIESINFOXMLINSTEP = 0x4103;

	public static final int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYSELECTION = 0x4104;

	public static final int SCRIPT_OPERATION_DESC_DISABLEENTRYVALIDATION = 0x4105;

	public static final int SCRIPT_OPERATION_DESC_NEW_WORKFLOW = 0x4106;

	public static final int SCRIPT_OPERATION_DESC_DELETEWFL = 0x4107;

	public static final int SCRIPT_OPERATION_DESC_SETWFLNAME = 0x4108;

	public static final int SCRIPT_OPERATION_DESC_GETWFLNAME = 0x4109;

	public static final int SCRIPT_OPERATION_DESC_GETWFLDESC = 0x410A;

	public static final int SCRIPT_OPERATION_DESC_SETWFLDESC = 0x410B;

	public static final int SCRIPT_OPERATION_DESC_CREATEWFLSTEP = 0x410C;

	public static final int SCRIPT_OPERATION_DESC_CREATENESTEDWFLSTEP = 0x410D;

	public static final int SCRIPT_OPERATION_DESC_GETWFLINITIALSTEP = 0x410E;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSUCCESSSTEP = 0x410F;

	public static final int SCRIPT_OPERATION_DESC_GETWFLFAILURESTEP = 0x4110;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPBYNAME = 0x4111;

	public static final int SCRIPT_OPERATION_DESC_GETWFLBYNAME = 0x4112;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPATHS = 0x4113;

	public static final int SCRIPT_OPERATION_DESC_GETWFLCONTAINERTYPE = 0x4114;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPS = 0x4115;

	public static final int SCRIPT_OPERATION_DESC_SAVEWFL = 0x4116;

	public static final int SCRIPT_OPERATION_DESC_GETWFLACCESSCONTROLGROUP = 0x4117;

	public static final int SCRIPT_OPERATION_DESC_SETWFLACCESSCONTROLGROUP = 0x4118;

	public static final int SCRIPT_OPERATION_DESC_GETALLWFLNAMES = 0x4119;

	public static final int SCRIPT_OPERATION_DESC_SETCATEGORYTREESFORRECATEGORIZATION = 0x411A;

	/**
	 * SETWFLSTEPDESC (0x411B) comes before GETWFLSTEPDESC (0x411D), with GETWFLSTEPNAME between
	 * them. Setter and getter ids are not consistently ordered either way.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPDESC = 0x411B;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPNAME = 0x411C;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPDESC = 0x411D;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPRESERVETOEDIT = 0x411E;

	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPRESERVETOEDIT = 0x411F;

	/**
	 * The three SET...ATTRIBUTEGROUPS ids (0x4120–0x4122) and the three GET... ids (0x4129–0x412B)
	 * are separate blocks. They keep the same required, editable, viewable order, so the offset
	 * from each setter to its getter is 9.
	 */
	public static final int SCRIPT_OPERATION_DESC_SETREQUIREDATTRIBUTEGROUPS = 0x4120;

	public static final int SCRIPT_OPERATION_DESC_SETEDITABLEATTRIBUTEGROUPS = 0x4121;

	public static final int SCRIPT_OPERATION_DESC_SETVIEWABLEATTRIBUTEGROUPS = 0x4122;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEWS = 0x4123;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEW = 0x4124;

	public static final int SCRIPT_OPERATION_DESC_GETLOCATIONHIERARCHYNAMES = 0x4125;

	public static final int SCRIPT_OPERATION_DESC_GETMODIFYLOCATIONHIERARCHYAVAILABILITY = 0x4126;

	public static final int SCRIPT_OPERATION_DESC_SETMODIFYLOCATIONHIERARCHYAVAILABILITY = 0x4127;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPATTRIBUTEGROUPS = 0x4128;

	public static final int SCRIPT_OPERATION_DESC_GETREQUIREDATTRIBUTEGROUPS = 0x4129;

	public static final int SCRIPT_OPERATION_DESC_GETEDITABLEATTRIBUTEGROUPS = 0x412A;

	public static final int SCRIPT_OPERATION_DESC_GETVIEWABLEATTRIBUTEGROUPS = 0x412B;

	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERROLES = 0x412C;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERROLES = 0x412D;

	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERUSERS = 0x412E;

	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERUSERS = 0x412F;

	public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPENTRYNOTIFICATION = 0x4130;

	/**
	 * This is the last id in the run. A constant appended here would take 0x4132 to keep the
	 * sequence contiguous. The compiler does not reject two constants with the same int value, so
	 * check uniqueness by hand before adding one.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPENTRYNOTIFICATION = 0x4131;

}
