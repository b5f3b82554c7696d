package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Fields declared in an interface are always public, static and final, so the modifiers written on
 * each line change nothing, and any class that implements this interface can use these names
 * without qualifying them. The numbers run from 15505 to 15744 with no gaps and no repeats, 240 in
 * all. Each name is tied to its own number, so giving two names the same number would make them
 * impossible to tell apart by value.
 */
public interface ResourceConstants4 {
    /**
     * This first block runs from 15505 to 15551 and has 47 entries. Each entry is an InfoResource
     * object built from its number once, when the interface is initialized. Because these are
     * objects and not compile-time constants, classes that use them read the field at run time
     * instead of copying a value in.
     */
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TITLE_COUNTRY_SEARCH = new InfoResource(15505);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_GLN = new InfoResource(15506);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ROLE = new InfoResource(15507);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_PARTNER_NAME = new InfoResource(15508);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ADDRESS1 = new InfoResource(15509);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ADDRESS2 = new InfoResource(15510);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ADDRESS3 = new InfoResource(15511);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CITY = new InfoResource(15512);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_STATE = new InfoResource(15513);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_COUNTRY = new InfoResource(15514);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_POSTAL_CODE = new InfoResource(15515);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_START_DATE = new InfoResource(15516);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_END_DATE = new InfoResource(15517);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_STATUS = new InfoResource(15518);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TIME_ZONE = new InfoResource(15519);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_LANGUAGE = new InfoResource(15520);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CONTACTS = new InfoResource(15521);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ADD_CONTACTS_TXT = new InfoResource(15522);
    /**
     * This entry is kept apart from PARTNER_NAME (15508) and CONTACT_NAME (15550). Each of the
     * three has its own number and does not stand in for the others.
     */
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_NAME = new InfoResource(15523);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_TELEPHONE = new InfoResource(15524);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_EMAIL = new InfoResource(15525);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_NO_CONTACTS = new InfoResource(15526);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_VIEW = new InfoResource(15527);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_EDIT = new InfoResource(15528);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_DELETE = new InfoResource(15529);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_SAVE_CONTACT_TXT = new InfoResource(15530);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_PARTNER_DETAILS_TXT = new InfoResource(15531);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_PARTNER_DETAIL = new InfoResource(15532);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CONTACT_DETAIL = new InfoResource(15533);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CATEGORY_MANAGER = new InfoResource(15534);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_AUTHORIZATIONS = new InfoResource(15535);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_ADMINISTRATOR = new InfoResource(15536);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_WORKFLOW_MANAGER = new InfoResource(15537);
    /**
     * This entry is kept apart from TITLE_COUNTRY_SEARCH (15505), SEARCH_STRING (15545) and
     * FIND_PARTNERS (15551). Each has its own number.
     */
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_SEARCH = new InfoResource(15538);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CONTACT = new InfoResource(15539);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_PARTY_ROLE = new InfoResource(15540);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CITY_NAME = new InfoResource(15541);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_COUNTRY_CODE = new InfoResource(15542);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_SEARCH_RESULTS = new InfoResource(15543);

    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_NO_SEARCH_RESULTS = new InfoResource(15544);

    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_SEARCH_STRING = new InfoResource(15545);


    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_BROWSE_ALPHABETICALLY = new InfoResource(15546);


    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CLICK_TO_ADD = new InfoResource(15547);


    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CODE = new InfoResource(15548);


    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_IS_ACTIVE = new InfoResource(15549);
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_CONTACT_NAME = new InfoResource(15550);

    /**
     * This is the last InfoResource entry. The next number, 15552, already belongs to the first
     * int constant below, so a new InfoResource cannot take 15552 without two names sharing one
     * number.
     */
    public static final InfoResource SUPPLY_TRADINGPARTNER_INFO_FIND_PARTNERS = new InfoResource(15551);

    /**
     * From here on the constants are plain int values, not InfoResource objects, running from
     * 15552 to 15744 with 193 entries. Because they are compile-time constants, the compiler
     * copies each value into every class that reads it. A changed number only reaches those
     * classes once they are recompiled.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_SYSTEMDB = 15552;

    public static final int SCRIPT_OPERATION_DESC_REPORTMISSINGINDEXES = 15553;

    public static final int SCRIPT_OPERATION_DESC_REPORTEXTRAINDEXES = 15554;

    public static final int SCRIPT_OPERATION_DESC_REPORTCHANGEDINDEXES = 15555;

    public static final int SCRIPT_OPERATION_DESC_REPORTINDEXSTATISTICS = 15556;

    public static final int SCRIPT_OPERATION_DESC_REPORTALLTABLEINDEXES = 15557;

    public static final int SCRIPT_OPERATION_DESC_LOGACTIONABLEMESSAGE = 15558;

    public static final int SCRIPT_OPERATION_DESC_FLUSHSCRIPTCACHE = 15559;

    public static final int SCRIPT_OPERATION_DESC_INTRANSACTION = 15560;

    /**
     * This is one constant, and so one number, for the combined if/else operation, not one per
     * keyword.
     */
    public static final int SCRIPT_OPERATION_DESC_IF_ELSE = 15561;

    public static final int SCRIPT_OPERATION_DESC_ADD = 15562;

    public static final int SCRIPT_OPERATION_DESC_REMOVE = 15563;

    public static final int SCRIPT_OPERATION_DESC_WHILE = 15564;

    public static final int SCRIPT_OPERATION_DESC_FOR = 15565;

    public static final int SCRIPT_OPERATION_DESC_RETURN = 15566;

    /**
     * As with IF_ELSE, break and continue share this single number.
     */
    public static final int SCRIPT_OPERATION_DESC_BREAK_CONTINUE = 15567;

    public static final int SCRIPT_OPERATION_DESC_GETSTRINGVALUEFORCLASSMEMBER = 15568;

    public static final int SCRIPT_OPERATION_DESC_RUNQUERY = 15569;

    public static final int SCRIPT_OPERATION_DESC_BIDITRANSFORM = 15570;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENCYSYMBOLBYCODE = 15571;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENCYDESCBYCODE = 15572;

    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYCURRENCIES = 15573;

    public static final int SCRIPT_OPERATION_DESC_SETCOMPANYCURRENCIES = 15574;

    public static final int SCRIPT_OPERATION_DESC_GETALLCURRENCIES = 15575;

    public static final int SCRIPT_OPERATION_DESC_TODAY = 15576;

    public static final int SCRIPT_OPERATION_DESC_NEW_DATE = 15577;

    public static final int SCRIPT_OPERATION_DESC_ISDATEBEFORE = 15578;

    public static final int SCRIPT_OPERATION_DESC_ISDATEAFTER = 15579;

    public static final int SCRIPT_OPERATION_DESC_FORMATDATE = 15580;

    public static final int SCRIPT_OPERATION_DESC_PARSEDATE = 15581;

    public static final int SCRIPT_OPERATION_DESC_REFORMATDATE = 15582;

    public static final int SCRIPT_OPERATION_DESC_ADDDATE = 15583;

    public static final int SCRIPT_OPERATION_DESC_GETDATEFIELD = 15584;

    public static final int SCRIPT_OPERATION_DESC_SETDATEFIELD = 15585;

    public static final int SCRIPT_OPERATION_DESC_GETTIME = 15586;

    public static final int SCRIPT_OPERATION_DESC_GETDATETIMEINUSERTIMEZONE = 15587;

    public static final int SCRIPT_OPERATION_DESC_GETDATEINPUTFORMAT = 15588;

    public static final int SCRIPT_OPERATION_DESC_GETDATEOUTPUTFORMAT = 15589;

    public static final int SCRIPT_OPERATION_DESC_SETDATEINPUTFORMAT = 15590;

    public static final int SCRIPT_OPERATION_DESC_SETDATEOUTPUTFORMAT = 15591;

    public static final int SCRIPT_OPERATION_DESC_GETWPCDBCONTEXT = 15592;

    public static final int SCRIPT_OPERATION_DESC_GETWPCDBCONNECTION = 15593;

    public static final int SCRIPT_OPERATION_DESC_RELEASEWPCDBCONNECTION = 15594;

    public static final int SCRIPT_OPERATION_DESC_OPENJDBCCONNECTION = 15595;

    public static final int SCRIPT_OPERATION_DESC_RELEASEJDBCCONNECTION = 15596;

    public static final int SCRIPT_OPERATION_DESC_LOADJAR = 15597;

    public static final int SCRIPT_OPERATION_DESC_COMMIT = 15598;

    public static final int SCRIPT_OPERATION_DESC_ROLLBACK = 15599;

    public static final int SCRIPT_OPERATION_DESC_EXECUTEQUERY = 15600;

    public static final int SCRIPT_OPERATION_DESC_EXECUTEUPDATE = 15601;

    public static final int SCRIPT_OPERATION_DESC_EXECUTEBATCHUPDATE = 15602;

    public static final int SCRIPT_OPERATION_DESC_NEXT = 15603;

    public static final int SCRIPT_OPERATION_DESC_GETCOLUMN = 15604;

    public static final int SCRIPT_OPERATION_DESC_GETCOLUMNAT = 15605;

    public static final int SCRIPT_OPERATION_DESC_LOGERROR = 15606;

    public static final int SCRIPT_OPERATION_DESC_LOGWARNING = 15607;

    public static final int SCRIPT_OPERATION_DESC_LOGDEBUG = 15608;

    public static final int SCRIPT_OPERATION_DESC_CATCHERROR = 15609;

    public static final int SCRIPT_OPERATION_DESC_THROWERROR = 15610;

    public static final int SCRIPT_OPERATION_DESC_NEW_EXCELBOOK = 15611;

    public static final int SCRIPT_OPERATION_DESC_SAVETODOCSTORE = 15612;

    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELSHEET = 15613;

    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELCELLSTYLE = 15614;

    public static final int SCRIPT_OPERATION_DESC_CREATEFONT = 15615;

    public static final int SCRIPT_OPERATION_DESC_CREATEROW = 15616;

    public static final int SCRIPT_OPERATION_DESC_GETEXCELSHEETS = 15617;

    public static final int SCRIPT_OPERATION_DESC_GETEXCELSHEET = 15618;

    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELL = 15619;

    public static final int SCRIPT_OPERATION_DESC_GETNBROWS = 15620;

    public static final int SCRIPT_OPERATION_DESC_GETNBCOLUMNS = 15621;

    public static final int SCRIPT_OPERATION_DESC_NEW_EXCELPARSER = 15622;

    public static final int SCRIPT_OPERATION_DESC_GETFIRSTROWNUM = 15623;

    public static final int SCRIPT_OPERATION_DESC_GETLASTROWNUM = 15624;

    public static final int SCRIPT_OPERATION_DESC_GETEXCELROW = 15625;

    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELCELL = 15626;

    public static final int SCRIPT_OPERATION_DESC_GETFIRSTCELLNUM = 15627;

    public static final int SCRIPT_OPERATION_DESC_GETLASTCELLNUM = 15628;

    public static final int SCRIPT_OPERATION_DESC_GETCELLOBJ = 15629;

    public static final int SCRIPT_OPERATION_DESC_SETCELLTYPE = 15630;

    public static final int SCRIPT_OPERATION_DESC_SETDATECELLVALUE = 15631;

    public static final int SCRIPT_OPERATION_DESC_SETNUMERICCELLVALUE = 15632;

    public static final int SCRIPT_OPERATION_DESC_SETSTRINGCELLVALUE = 15633;

    public static final int SCRIPT_OPERATION_DESC_SETEXCELSTYLE = 15634;

    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELLTYPE = 15635;

    public static final int SCRIPT_OPERATION_DESC_GETDATECELLVALUE = 15636;

    public static final int SCRIPT_OPERATION_DESC_GETNUMERICCELLVALUE = 15637;

    public static final int SCRIPT_OPERATION_DESC_GETSTRINGCELLVALUE = 15638;

    public static final int SCRIPT_OPERATION_DESC_SETFILLFOREGROUNDCOLOR = 15639;

    public static final int SCRIPT_OPERATION_DESC_SETFONT = 15640;

    public static final int SCRIPT_OPERATION_DESC_SETFILLBACKGROUNDCOLOR = 15641;

    public static final int SCRIPT_OPERATION_DESC_SETFILLPATTERN = 15642;

    public static final int SCRIPT_OPERATION_DESC_SETINDENTION = 15643;

    public static final int SCRIPT_OPERATION_DESC_SETALIGNMENT = 15644;

    public static final int SCRIPT_OPERATION_DESC_SETVERTICALALIGNMENT = 15645;

    public static final int SCRIPT_OPERATION_DESC_SETBORDERLEFT = 15646;

    public static final int SCRIPT_OPERATION_DESC_SETBORDERRIGHT = 15647;

    public static final int SCRIPT_OPERATION_DESC_SETBORDERTOP = 15648;

    public static final int SCRIPT_OPERATION_DESC_SETBORDERBOTTOM = 15649;

    public static final int SCRIPT_OPERATION_DESC_SETWRAPTEXT = 15650;

    public static final int SCRIPT_OPERATION_DESC_SETLEFTBORDERCOLOR = 15651;

    public static final int SCRIPT_OPERATION_DESC_SETRIGHTBORDERCOLOR = 15652;

    public static final int SCRIPT_OPERATION_DESC_SETTOPBORDERCOLOR = 15653;

    public static final int SCRIPT_OPERATION_DESC_SETBOTTOMBORDERCOLOR = 15654;

    public static final int SCRIPT_OPERATION_DESC_SETDATAFORMAT = 15655;

    public static final int SCRIPT_OPERATION_DESC_SETFONTNAME = 15656;

    public static final int SCRIPT_OPERATION_DESC_SETFONTHEIGHT = 15657;

    public static final int SCRIPT_OPERATION_DESC_SETITALIC = 15658;

    public static final int SCRIPT_OPERATION_DESC_SETBOLDWEIGHT = 15659;

    public static final int SCRIPT_OPERATION_DESC_SETUNDERLINE = 15660;

    public static final int SCRIPT_OPERATION_DESC_SETSTRIKEOUT = 15661;

    public static final int SCRIPT_OPERATION_DESC_SETCOLOR = 15662;

    public static final int SCRIPT_OPERATION_DESC_GETDATEFROMDOUBLEVALUE = 15663;

    public static final int SCRIPT_OPERATION_DESC_NEW_XMLDOCUMENT = 15664;

    public static final int SCRIPT_OPERATION_DESC_VALIDATEXML = 15665;

    public static final int SCRIPT_OPERATION_DESC_XMLDOCTOSTRING = 15666;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODES = 15667;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODE = 15668;

    public static final int SCRIPT_OPERATION_DESC_SETXMLNODEVALUE = 15669;

    public static final int SCRIPT_OPERATION_DESC_SETXMLNODEVALUES = 15670;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEVALUES = 15671;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEVALUE = 15672;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODENAME = 15673;

    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEPATH = 15674;

    /**
     * MIN and MAX are names of script operations, not the limits of this number range. MIN is
     * 15675, which is not the lowest number here (15505 is), and MAX is 15676, which is not the
     * highest (15744 is).
     */
    public static final int SCRIPT_OPERATION_DESC_MIN = 15675;

    public static final int SCRIPT_OPERATION_DESC_MAX = 15676;

    public static final int SCRIPT_OPERATION_DESC_TODOUBLE = 15677;

    public static final int SCRIPT_OPERATION_DESC_TOINTEGER = 15678;

    public static final int SCRIPT_OPERATION_DESC_RAND = 15679;

    public static final int SCRIPT_OPERATION_DESC_REFORMATDOUBLE = 15680;

    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBERBYPRECISION = 15681;

    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBERBYLOCPRECISION = 15682;

    public static final int SCRIPT_OPERATION_DESC_PARSEDOUBLE = 15683;

    public static final int SCRIPT_OPERATION_DESC_PARSENUMBER = 15684;

    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBER = 15685;

    public static final int SCRIPT_OPERATION_DESC_GETARIBAATTRIBUTE = 15686;

    public static final int SCRIPT_OPERATION_DESC_SETBYPASSAPPROVAL = 15687;

    public static final int SCRIPT_OPERATION_DESC_SLEEP = 15688;

    public static final int SCRIPT_OPERATION_DESC_GETPAGELAYOUTBYNAME = 15689;

    public static final int SCRIPT_OPERATION_DESC_NEW_PAGELAYOUT = 15690;

    public static final int SCRIPT_OPERATION_DESC_SAVEPAGELAYOUT = 15691;

    public static final int SCRIPT_OPERATION_DESC_BUILDRE = 15692;

    public static final int SCRIPT_OPERATION_DESC_NEW_RE = 15693;

    public static final int SCRIPT_OPERATION_DESC_MATCH = 15694;

    public static final int SCRIPT_OPERATION_DESC_SUBSTITUTE = 15695;

    public static final int SCRIPT_OPERATION_DESC_NEW_READER = 15696;

    /**
     * NEWCSVPARSER (15697) and NEW_CSVPARSER (15701) are two separate constants with different
     * numbers. The same holds for NEWDELIMPARSER and NEW_DELIMPARSER (15698 and 15702) and for
     * NEWFIXEDWIDTHPARSER and NEW_FIXEDWIDTHPARSER (15699 and 15703). Code that uses one spelling
     * gets that spelling's number, never the other's.
     */
    public static final int SCRIPT_OPERATION_DESC_NEWCSVPARSER = 15697;

    public static final int SCRIPT_OPERATION_DESC_NEWDELIMPARSER = 15698;

    public static final int SCRIPT_OPERATION_DESC_NEWFIXEDWIDTHPARSER = 15699;

    /**
     * FOREACHXMLNODE (15700) sits between the two spellings of the parser constants. This keeps
     * the underscore versions four numbers after the versions without an underscore, as worked out
     * above.
     */
    public static final int SCRIPT_OPERATION_DESC_FOREACHXMLNODE = 15700;

    public static final int SCRIPT_OPERATION_DESC_NEW_CSVPARSER = 15701;

    public static final int SCRIPT_OPERATION_DESC_NEW_DELIMPARSER = 15702;

    public static final int SCRIPT_OPERATION_DESC_NEW_FIXEDWIDTHPARSER = 15703;

    /**
     * PARSEXMLNODE (15704) and PARSEXMLNODEWITHNAMESPACE (15705) are separate numbers. One does
     * not fall back to the other.
     */
    public static final int SCRIPT_OPERATION_DESC_PARSEXMLNODE = 15704;

    public static final int SCRIPT_OPERATION_DESC_PARSEXMLNODEWITHNAMESPACE = 15705;

    public static final int SCRIPT_OPERATION_DESC_NEXTLINE = 15706;

    public static final int SCRIPT_OPERATION_DESC_FOREACHLINE = 15707;

    public static final int SCRIPT_OPERATION_DESC_SPLITLINE = 15708;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENTLINE = 15709;

    public static final int SCRIPT_OPERATION_DESC_CLOSEREADER = 15710;

    public static final int SCRIPT_OPERATION_DESC_CREATEJAVACONSTRUCTOR = 15711;

    /**
     * The create and run steps each have their own number, for constructors (15711 and 15712) and
     * for methods (15713 and 15714). A create constant should not be used where the matching run
     * constant is meant.
     */
    public static final int SCRIPT_OPERATION_DESC_RUNJAVACONSTRUCTOR = 15712;

    public static final int SCRIPT_OPERATION_DESC_CREATEJAVAMETHOD = 15713;

    public static final int SCRIPT_OPERATION_DESC_RUNJAVAMETHOD = 15714;

    public static final int SCRIPT_OPERATION_DESC_CREATEJAVAARRAY = 15715;

    /**
     * SCRIPTARRAYFROMJAVAARRAY (15716) and JAVAARRAYFROMSCRIPTARRAY (15717) name opposite
     * directions. The two numbers are next to each other, so they are easy to swap by mistake.
     */
    public static final int SCRIPT_OPERATION_DESC_SCRIPTARRAYFROMJAVAARRAY = 15716;

    public static final int SCRIPT_OPERATION_DESC_JAVAARRAYFROMSCRIPTARRAY = 15717;

    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTSTATSDELETEDCNT = 15718;

    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTPROGRESS = 15719;

    public static final int SCRIPT_OPERATION_DESC_GETLOGINSTRING = 15720;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENTUSERNAME = 15721;

    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYNAME = 15722;

    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYCODE = 15723;

    public static final int SCRIPT_OPERATION_DESC_GETUSERBYUSERNAME = 15724;

    public static final int SCRIPT_OPERATION_DESC_GETUSERS = 15725;

    public static final int SCRIPT_OPERATION_DESC_CREATEUSER = 15726;

    public static final int SCRIPT_OPERATION_DESC_CLONEUSER = 15727;

    public static final int SCRIPT_OPERATION_DESC_MOVEUSERTOORGANIZATION = 15728;

    public static final int SCRIPT_OPERATION_DESC_COPYUSERTOORGANIZATIONS = 15729;

    public static final int SCRIPT_OPERATION_DESC_REMOVEUSERFROMORGANIZATION = 15730;

    public static final int SCRIPT_OPERATION_DESC_GETUSEREMAIL = 15731;

    /**
     * GETUSERNAME (15732) is a different constant from GETCURRENTUSERNAME (15721) and from
     * GETUSERBYUSERNAME (15724). Each has its own number.
     */
    public static final int SCRIPT_OPERATION_DESC_GETUSERNAME = 15732;

    public static final int SCRIPT_OPERATION_DESC_GETUSERTITLE = 15733;

    public static final int SCRIPT_OPERATION_DESC_GETUSERENABLED = 15734;

    public static final int SCRIPT_OPERATION_DESC_GETUSERLDAPENABLED = 15735;

    public static final int SCRIPT_OPERATION_DESC_GETUSERPHONE = 15736;

    public static final int SCRIPT_OPERATION_DESC_GETUSERFAX = 15737;

    public static final int SCRIPT_OPERATION_DESC_GETUSERADDRESS = 15738;

    public static final int SCRIPT_OPERATION_DESC_GETUSERFIRSTNAME = 15739;

    public static final int SCRIPT_OPERATION_DESC_GETUSERLASTNAME = 15740;

    public static final int SCRIPT_OPERATION_DESC_GETUSERCOMPANYNAME = 15741;

    /**
     * GETUSERCOMPANYCODE (15742) is a different constant from GETCOMPANYCODE (15723), and the same
     * goes for GETUSERCOMPANYNAME (15741) versus GETCOMPANYNAME (15722). The numbers show they are
     * never interchangeable.
     */
    public static final int SCRIPT_OPERATION_DESC_GETUSERCOMPANYCODE = 15742;

    public static final int SCRIPT_OPERATION_DESC_GETUSERORGANIZATIONS = 15743;

    /**
     * This is the last constant, at 15744. A constant added after it would take 15745 to keep the
     * numbers in this interface unbroken and unique.
     */
    public static final int SCRIPT_OPERATION_DESC_GETUSERROLES = 15744;
}
