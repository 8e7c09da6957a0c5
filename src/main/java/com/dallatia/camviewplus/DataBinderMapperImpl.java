package com.dallatia.camviewplus;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to data binding through the DataBinderMapper base class from androidx.databinding.
 * Here the class holds only a lookup table and one int constant per layout, numbered from 1 to 324
 * with no gaps or repeats. Each constant's value is its identity in that numbering, so the values
 * must stay unique and must not be renumbered casually.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 324 equals the number of LAYOUT_ constants below, so filling the
     * table with one entry per constant needs no internal array growth. SparseIntArray keeps its
     * keys sorted and finds them by binary search. Adding a constant past 324 still works, because
     * the array grows, but the capacity then no longer matches the constant count. The field is
     * static and final, so one table is shared by every instance, and the reference is never
     * replaced.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(324);

    /**
     * The numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 when a key is absent, so
     * 0 is never used as a layout constant and stays free to mean "not found". For example, a
     * lookup for an unknown key yields 0, and no constant has that value.
     */
    private static final int LAYOUT_ACTFACTORCONFIG = 1;

    private static final int LAYOUT_ACTFINDSERVER = 2;

    private static final int LAYOUT_ACTIVITYCOMMONSETTINGS = 3;

    private static final int LAYOUT_ACTIVITYCRUISELIST = 4;

    private static final int LAYOUT_ACTIVITYCRUISESCHEDULE = 5;

    private static final int LAYOUT_ACTIVITYCRUISESEQUENCELIST = 6;

    private static final int LAYOUT_ACTIVITYCRUISESETTINGS = 7;

    private static final int LAYOUT_ACTIVITYEMAPERROR = 8;

    private static final int LAYOUT_ACTIVITYEMAPSHOW = 9;

    private static final int LAYOUT_ACTIVITYEVENTCENTER = 10;

    private static final int LAYOUT_ACTIVITYMESSAGE2 = 11;

    private static final int LAYOUT_ACTIVITYMESSAGEALARM = 12;

    private static final int LAYOUT_ACTIVITYMESSAGESHOW = 13;

    private static final int LAYOUT_ACTIVITYOPTIMIZING = 14;

    private static final int LAYOUT_ACTIVITYPTZCONTROL = 15;

    private static final int LAYOUT_ACTIVITYRAMINFO = 16;

    private static final int LAYOUT_ACTIVITYSEQUENCECONFIG = 17;

    private static final int LAYOUT_ACTIVITYTHEMESELECT = 18;

    private static final int LAYOUT_ACTIVITYUIDSETTINGS = 19;

    private static final int LAYOUT_ACTIVITYUPDATEFIRMWANRE = 20;

    private static final int LAYOUT_ACTIVITYUPDATEKERNEL = 21;

    /**
     * This constant and LAYOUT_ACTIVITYTHEMESELECT (18) are separate entries with different
     * values, 22 and 18. Two similar names do not mean the entries can be merged. The same holds
     * for LAYOUT_ACTUPDATEFIRMWANRE (23) beside LAYOUT_ACTIVITYUPDATEFIRMWANRE (20), and for
     * LAYOUT_ACTUPDATEKERNEL (24) beside LAYOUT_ACTIVITYUPDATEKERNEL (21).
     */
    private static final int LAYOUT_ACTTHEMESELECT = 22;

    private static final int LAYOUT_ACTUPDATEFIRMWANRE = 23;

    private static final int LAYOUT_ACTUPDATEKERNEL = 24;

    private static final int LAYOUT_ADALARMPUSHWINDOW = 25;

    private static final int LAYOUT_ADDTIMELAPSEWINDOW = 26;

    /**
     * The trailing 0 is part of the name. This entry is distinct from LAYOUT_ADDTIMELAPSEWINDOW
     * (26) and LAYOUT_ADDTIMELAPSEWINDOWIOS (28), and all three need their own values.
     */
    private static final int LAYOUT_ADDTIMELAPSEWINDOW0 = 27;

    private static final int LAYOUT_ADDTIMELAPSEWINDOWIOS = 28;

    private static final int LAYOUT_ALIPSETTINGS = 29;

    private static final int LAYOUT_APPLICATION_DETAIL_INFO_LAYOUT = 30;

    private static final int LAYOUT_ARMDISARMDIALOGFRAGMENT = 31;

    private static final int LAYOUT_AUTOSCANADAPTER = 32;

    private static final int LAYOUT_AUTOSCANITEM = 33;

    private static final int LAYOUT_BASE240ADAPTER = 34;

    private static final int LAYOUT_BASEFOUR = 35;

    private static final int LAYOUT_BASEFOURYELLOW = 36;

    private static final int LAYOUT_BASEONE = 37;

    private static final int LAYOUT_BASETWO = 38;

    private static final int LAYOUT_BASETWOYELLOW = 39;

    private static final int LAYOUT_BASEZERO = 40;

    private static final int LAYOUT_BASEZEROCHECK = 41;

    private static final int LAYOUT_BOTTOMSHEETLAYOUT = 42;

    private static final int LAYOUT_BOTTOMSHEETSIMPLEFUNCTION = 43;

    private static final int LAYOUT_CAMERAMODETIPADAPTER = 44;

    private static final int LAYOUT_CAMERAMODETIPDIALOG = 45;

    private static final int LAYOUT_CAMVIEW240DELETEDIALOG = 46;

    private static final int LAYOUT_CAMVIEW240LOADINGDIALOG = 47;

    private static final int LAYOUT_CAMVIEW240SHAREDIALOG = 48;

    private static final int LAYOUT_CAMVIEW280ADAPTER = 49;

    private static final int LAYOUT_CAMVIEW280ADDFILEPLANFROPTION = 50;

    private static final int LAYOUT_CAMVIEW280ADDFILEPLANTOOPTION = 51;

    private static final int LAYOUT_CAMVIEW280ADDFILEPLANTYPQOPTION = 52;

    private static final int LAYOUT_CAMVIEW280ALARMCLOUDINFOACTIVITY = 53;

    private static final int LAYOUT_CAMVIEW280APPLY = 54;

    private static final int LAYOUT_CAMVIEW280ASSOCIATEDWIDGETNAME = 55;

    private static final int LAYOUT_CAMVIEW280ASSPCIATIONOPTION = 56;

    private static final int LAYOUT_CAMVIEW280BACK = 57;

    private static final int LAYOUT_CAMVIEW280CHANGEPASSWORDFRAGMENT = 58;

    private static final int LAYOUT_CAMVIEW280CHOOSEPRODUCT = 59;

    private static final int LAYOUT_CAMVIEW280DATETIMEFORMAT = 60;

    private static final int LAYOUT_CAMVIEW280DEFENCEALARMLOG = 61;

    private static final int LAYOUT_CAMVIEW280DEFENCERTYPE = 62;

    private static final int LAYOUT_CAMVIEW280EVALUATEFRAGMENT = 63;

    private static final int LAYOUT_CAMVIEW280EXPANDEVENTNAME = 64;

    private static final int LAYOUT_CAMVIEW280EXTERNALINFORMATION = 65;

    private static final int LAYOUT_CAMVIEW280FEEDBACKREPAIR = 66;

    private static final int LAYOUT_CAMVIEW280FEEDBACKREPAIRINPUT = 67;

    private static final int LAYOUT_CAMVIEW280FILEPLANS = 68;

    private static final int LAYOUT_CAMVIEW280FIRMWAREUPDATE = 69;

    private static final int LAYOUT_CAMVIEW280FLOWANALYSIS = 70;

    private static final int LAYOUT_CAMVIEW280MORERINTERMINAL = 71;

    private static final int LAYOUT_CAMVIEW280MOREITEM = 72;

    private static final int LAYOUT_CAMVIEW280MOREOPERATION = 73;

    private static final int LAYOUT_CAMVIEW280MOREVIDEOPRODUCT = 74;

    private static final int LAYOUT_CAMVIEW280NVRMORERINCAMERA = 75;

    private static final int LAYOUT_CAMVIEW280RECEIVINGDETIAL = 76;

    private static final int LAYOUT_CAMVIEW280RECEIVINGLOCATION = 77;

    private static final int LAYOUT_CAMVIEW280RECEIVINGTRACK = 78;

    private static final int LAYOUT_CAMVIEW280SAVEPLAN = 79;

    private static final int LAYOUT_CAMVIEW280SELECTDEFAULT = 80;

    private static final int LAYOUT_CAMVIEW280SELECTNORMOPEN = 81;

    private static final int LAYOUT_CAMVIEW280SELECTTIMEWEEK = 82;

    private static final int LAYOUT_CAMVIEW280SELECTTYPE = 83;

    private static final int LAYOUT_CAMVIEW280SERVICE = 84;

    private static final int LAYOUT_CAMVIEW280SERVICEDETAIL = 85;

    private static final int LAYOUT_CAMVIEW280SETPLANNAME = 86;

    private static final int LAYOUT_CAMVIEW280SETRERIODTIME = 87;

    private static final int LAYOUT_CAMVIEW280SETTING = 88;

    private static final int LAYOUT_CAMVIEW280STORAGEREPLENISHMENT = 89;

    private static final int LAYOUT_CAMVIEW280STORAGEREPLENISHMENTACTION = 90;

    private static final int LAYOUT_CAMVIEW280STORAGEREPLENISHMENTAFFIRM = 91;

    private static final int LAYOUT_CAMVIEW3DSHOWFRAGMENT = 92;

    private static final int LAYOUT_CHANNEL_CARD_LAYOUT = 93;

    private static final int LAYOUT_CHANNELTIMESPINNERLAYOUT = 94;

    private static final int LAYOUT_CHANNELTIMEVISIONLAYOUT = 95;

    private static final int LAYOUT_CHANNELTIMEWEEKLAYOUT = 96;

    private static final int LAYOUT_CONNECTISDEFAULT = 97;

    private static final int LAYOUT_CONTROLDEFANDKEYBOARDLAYOUT = 98;

    private static final int LAYOUT_CONTROLTABLE = 99;

    private static final int LAYOUT_COUNTDOWNVIEW = 100;

    private static final int LAYOUT_DEFPANILAYOUT = 101;

    private static final int LAYOUT_DETAILSSETTINGS = 102;

    private static final int LAYOUT_DEVICELISTADAPTER = 103;

    private static final int LAYOUT_DEVICELOGITEM = 104;

    private static final int LAYOUT_DEVICENETINBUILDPAGELAYOUT = 105;

    private static final int LAYOUT_DRAWERLAYOUT = 106;

    private static final int LAYOUT_DROPDOWNLISTLAYOUT = 107;

    private static final int LAYOUT_DROPDOWNPANILAYOUT = 108;

    private static final int LAYOUT_E900SPEEDPANI = 109;

    private static final int LAYOUT_EMAPADD = 110;

    private static final int LAYOUT_EMAPCLIENT = 111;

    private static final int LAYOUT_EMAPMATERIALADD = 112;

    private static final int LAYOUT_EMAPREALEMAPSHOWPAGEADAPTER = 113;

    private static final int LAYOUT_EMAPREALEMAPSHOWPAGEFRAGMENT = 114;

    private static final int LAYOUT_EMAPREALEMAPSHOWPAGEVIEW = 115;

    private static final int LAYOUT_EMAPREQUESTTYPEFRAGMENT = 116;

    private static final int LAYOUT_EMAPSETTINGSPAGEFRAGMENT = 117;

    private static final int LAYOUT_EMAPSETTINGSPAGETIPFRAGMENT = 118;

    private static final int LAYOUT_EXPAND = 119;

    private static final int LAYOUT_FILEENCRYPTIONFRAGMENT = 120;

    private static final int LAYOUT_FILESHAREITEM = 121;

    private static final int LAYOUT_FILESHARESETTINGS = 122;

    private static final int LAYOUT_FORMATITEM = 123;

    private static final int LAYOUT_FRAGMENTALARMMESSAGESETTINGS = 124;

    private static final int LAYOUT_FRAGMENTALARMPUSHSETTING = 125;

    private static final int LAYOUT_FRAGMENTBACK = 126;

    private static final int LAYOUT_FRAGMENTCAMERAOPERATION = 127;

    private static final int LAYOUT_FRAGMENTCHANGEPSD = 128;

    private static final int LAYOUT_FRAGMENTCUSTOMTHEME = 129;

    private static final int LAYOUT_FRAGMENTFIREARMINGALARMANDALERTSETTINGS = 130;

    private static final int LAYOUT_FRAGMENTFTPSETTINGS = 131;

    private static final int LAYOUT_FRAGMENTGAMESTREAMING = 132;

    private static final int LAYOUT_FRAGMENTGUARDEVENTRECORDELETE = 133;

    private static final int LAYOUT_FRAGMENTHOMEPAGE = 134;

    private static final int LAYOUT_FRAGMENTLONGPRESSMORE = 135;

    private static final int LAYOUT_FRAGMENTMESSAGEDETAILS = 136;

    private static final int LAYOUT_FRAGMENTMESSAGEDETAILSCAMVIEW = 137;

    private static final int LAYOUT_FRAGMENTMESSAGESHOW = 138;

    private static final int LAYOUT_FRAGMENTMESSAGESHOWLINKINTEL2 = 139;

    private static final int LAYOUT_FRAGMENTNETWORKTYPEINTELTIP = 140;

    private static final int LAYOUT_FRAGMENTONLINEUPGRADEVERSION = 141;

    private static final int LAYOUT_FRAGMENTPLANSETTINGS = 142;

    private static final int LAYOUT_FRAGMENTPPC = 143;

    private static final int LAYOUT_FRAGMENTPREPARING = 144;

    private static final int LAYOUT_FRAGMENTQRCODE = 145;

    private static final int LAYOUT_FRAGMENTQRCODERECORD = 146;

    private static final int LAYOUT_FRAGMENTRECORDSCHEDULE = 147;

    private static final int LAYOUT_FRAGMENTREMOTEPUSH = 148;

    private static final int LAYOUT_FRAGMENTSAFETYDOOR = 149;

    private static final int LAYOUT_FRAGMENTSEARCHAPPLICATION = 150;

    private static final int LAYOUT_FRAGMENTSECUREEMAIL = 151;

    private static final int LAYOUT_FRAGMENTSECUREEMAILADDFRAGMENT = 152;

    private static final int LAYOUT_FRAGMENTSERVICESUPPORT = 153;

    private static final int LAYOUT_FRAGMENTSYSTEMSETTINGS = 154;

    private static final int LAYOUT_FRAGMENTTIMELAPSEPREVIEW = 155;

    private static final int LAYOUT_FRAGMENTUIDEDIT = 156;

    private static final int LAYOUT_FRAGMENTUIDEDITGUIDE = 157;

    private static final int LAYOUT_FRAMEINFO = 158;

    private static final int LAYOUT_GMAILADDUSER = 159;

    private static final int LAYOUT_IVMVPDEFENCEQUERY = 160;

    /**
     * This constant is one of several short, generic names, such as LAYOUT_ITEM, LAYOUT_EXPAND,
     * LAYOUT_MORE and LAYOUT_PLAN. Each is still a separate entry with its own number in the
     * sequence. Search for the exact constant when tracing a use, not a name prefix.
     */
    private static final int LAYOUT_ITEM = 161;

    private static final int LAYOUT_ITEMALARMLOG = 162;

    private static final int LAYOUT_ITEMAVGSPEED = 163;

    private static final int LAYOUT_ITEMBACK = 164;

    private static final int LAYOUT_ITEMCAMERALIST = 165;

    private static final int LAYOUT_ITEMCHANNELSTATUSAPPLY = 166;

    private static final int LAYOUT_ITEMCHANNELTIMEAPPLY = 167;

    private static final int LAYOUT_ITEMCUSTOMTHEME = 168;

    private static final int LAYOUT_ITEMDEVICECHANNELSTATUS = 169;

    private static final int LAYOUT_ITEMDEVICESYSTEMINFO = 170;

    private static final int LAYOUT_ITEMDIALOGACTIONS = 171;

    private static final int LAYOUT_ITEMDROPMENULAYOUT = 172;

    private static final int LAYOUT_ITEMDROPMENUTITLELAYOUT = 173;

    private static final int LAYOUT_ITEMEMAPSELECTOR = 174;

    private static final int LAYOUT_ITEMEVENTCENTERHEAD = 175;

    private static final int LAYOUT_ITEMEVENTCENTERLOG = 176;

    private static final int LAYOUT_ITEMFILEITEM = 177;

    private static final int LAYOUT_ITEMFILSHARE = 178;

    private static final int LAYOUT_ITEMFIRMVERSION = 179;

    private static final int LAYOUT_ITEMFORMAT = 180;

    private static final int LAYOUT_ITEMGUARDEVENTRECORD = 181;

    private static final int LAYOUT_ITEMHOMEPAGERECENTCONNECTION = 182;

    private static final int LAYOUT_ITEMLIVEVIEW = 183;

    private static final int LAYOUT_ITEMLOGINUID = 184;

    private static final int LAYOUT_ITEMLONGPRESSMORE = 185;

    private static final int LAYOUT_ITEMMEPLETVIEW = 186;

    private static final int LAYOUT_ITEMMESSAGEALARMHEAD = 187;

    private static final int LAYOUT_ITEMMESSAGEALARMHOST = 188;

    private static final int LAYOUT_ITEMMESSAGEALARMINFO = 189;

    private static final int LAYOUT_ITEMMESSAGESHOW = 190;

    private static final int LAYOUT_ITEMNETTYPE = 191;

    private static final int LAYOUT_ITEMNETWORKBIT = 192;

    private static final int LAYOUT_ITEMNODEFILEITEM = 193;

    private static final int LAYOUT_ITEMNVRSHARE = 194;

    private static final int LAYOUT_ITEMNVRSTATUS = 195;

    private static final int LAYOUT_ITEMPATLIST = 196;

    private static final int LAYOUT_ITEMPATSELECTOR = 197;

    private static final int LAYOUT_ITEMPLANRECORD = 198;

    private static final int LAYOUT_ITEMPLAYLIST = 199;

    private static final int LAYOUT_ITEMPLAYLISTITEM = 200;

    private static final int LAYOUT_ITEMPRESETPOINT = 201;

    private static final int LAYOUT_ITEMQUERYFORMAT = 202;

    private static final int LAYOUT_ITEMQUERYFORMATTITLE = 203;

    private static final int LAYOUT_ITEMQUERYSERIAL = 204;

    private static final int LAYOUT_ITEMQUERYSHARE = 205;

    private static final int LAYOUT_ITEMQUERYTITLE = 206;

    private static final int LAYOUT_ITEMRAMWORK = 207;

    private static final int LAYOUT_ITEMRECEIVINGTRACK = 208;

    private static final int LAYOUT_ITEMREMOTEPUSH = 209;

    private static final int LAYOUT_ITEMSELECTCOUNTRY = 210;

    private static final int LAYOUT_ITEMSETTINGS = 211;

    private static final int LAYOUT_ITEMSHAREMSG = 212;

    private static final int LAYOUT_ITEMSHAREMSGBOTTOM = 213;

    private static final int LAYOUT_ITEMSHAREMSGTITLE = 214;

    private static final int LAYOUT_ITEMSPEEDBYTE = 215;

    private static final int LAYOUT_ITEMSTASTUS = 216;

    private static final int LAYOUT_ITEMSTRING = 217;

    private static final int LAYOUT_ITEMTEXT = 218;

    private static final int LAYOUT_ITEMTIMELAPSEPREVIEW = 219;

    private static final int LAYOUT_ITEMTIMESELECTOR = 220;

    private static final int LAYOUT_ITEMUIDPUSH = 221;

    private static final int LAYOUT_ITEMVERSION = 222;

    private static final int LAYOUT_ITEMWIFI = 223;

    private static final int LAYOUT_JARVISCHATASR = 224;

    private static final int LAYOUT_JARVISCHATTTS = 225;

    private static final int LAYOUT_JARVISCHATWAKE = 226;

    private static final int LAYOUT_JOYSTICK1 = 227;

    private static final int LAYOUT_JOYSTICK2 = 228;

    private static final int LAYOUT_JOYSTICKBELL = 229;

    private static final int LAYOUT_JOYSTICKCAMERA = 230;

    private static final int LAYOUT_JOYSTICKDAIF = 231;

    private static final int LAYOUT_JOYSTICKDFH = 232;

    private static final int LAYOUT_JOYSTICKDFX = 233;

    private static final int LAYOUT_JOYSTICKDSS = 234;

    private static final int LAYOUT_JOYSTICKFIXED = 235;

    private static final int LAYOUT_JOYSTICKFX = 236;

    private static final int LAYOUT_JOYSTICKPXFIXED = 237;

    private static final int LAYOUT_JOYSTICKSX = 238;

    private static final int LAYOUT_JOYSTICKTRASH = 239;

    private static final int LAYOUT_JOYSTICKTYBD = 240;

    private static final int LAYOUT_JOYSTICKTYXC = 241;

    private static final int LAYOUT_JOYSTICKVDHC = 242;

    private static final int LAYOUT_JOYSTICKXHSC = 243;

    private static final int LAYOUT_LIGHTDIALOG = 244;

    private static final int LAYOUT_LOCATIONSETTING = 245;

    private static final int LAYOUT_LOGINACTIVITY = 246;

    private static final int LAYOUT_LOGINFRAGMENT = 247;

    private static final int LAYOUT_LOGINFRAGMENTCLOUDTYPE = 248;

    private static final int LAYOUT_LOGOUTDIALOG = 249;

    private static final int LAYOUT_MAINPAGE = 250;

    private static final int LAYOUT_MESSAGEFRAGMENT = 251;

    private static final int LAYOUT_MINEFRAGMENT = 252;

    private static final int LAYOUT_MOBILEPRESETMOTION = 253;

    private static final int LAYOUT_MODIFYORDELETEGROUP = 254;

    /**
     * The value 255 has no special role here. The constants are plain ints, not bytes, so values
     * from 256 upward stay distinct and do not wrap.
     */
    private static final int LAYOUT_MORE = 255;

    private static final int LAYOUT_MORECAMERA = 256;

    private static final int LAYOUT_MOREMSG = 257;

    private static final int LAYOUT_MORERECEIVINGPLAN = 258;

    private static final int LAYOUT_MOREVIDEO = 259;

    private static final int LAYOUT_MOREVIDEOPLANITEM = 260;

    private static final int LAYOUT_MOREVIDEOPLANRECORDLIST = 261;

    private static final int LAYOUT_MOTIONDETECTION = 262;

    private static final int LAYOUT_MOVEPOSITION = 263;

    private static final int LAYOUT_NAVIGATIONBOTTOM = 264;

    private static final int LAYOUT_OSD = 265;

    private static final int LAYOUT_OSDCHANNEL = 266;

    private static final int LAYOUT_OSDCUSTOM = 267;

    private static final int LAYOUT_OSDSET = 268;

    private static final int LAYOUT_OVERLOSDQUERY = 269;

    private static final int LAYOUT_OVERLOSDQUERYDIALOG = 270;

    private static final int LAYOUT_OVERLOSDQUERYLAYOUT = 271;

    private static final int LAYOUT_PARSSETTINGS = 272;

    private static final int LAYOUT_PLAN = 273;

    private static final int LAYOUT_PLANDETAILS = 274;

    private static final int LAYOUT_PLANRECEVING = 275;

    private static final int LAYOUT_PLANREF = 276;

    private static final int LAYOUT_PLANSEARCH = 277;

    private static final int LAYOUT_PLANSETTINGS = 278;

    private static final int LAYOUT_PLANSYNCHRONIZATIONINFORMATION = 279;

    private static final int LAYOUT_PLAYBACK240DELETEDIALOG = 280;

    private static final int LAYOUT_PLAYBACK240SHAREDIALOG = 281;

    private static final int LAYOUT_PLAYBACK300RECORDDETIAL = 282;

    private static final int LAYOUT_PLAYBACKDETAILBUTTON = 283;

    private static final int LAYOUT_PLAYBACKFILEITEMTEXT = 284;

    private static final int LAYOUT_PLAYBACKPLAN = 285;

    private static final int LAYOUT_PLAYBACKPLANADDRECORD = 286;

    private static final int LAYOUT_PLAYBACKPLANADDRECORDDIALOG = 287;

    private static final int LAYOUT_PLAYBACKPLANDATEITEM = 288;

    private static final int LAYOUT_PLAYBACKPLANDETAIL = 289;

    private static final int LAYOUT_PLAYBACKPLANEDITNAME = 290;

    private static final int LAYOUT_PLAYBACKPLANEDITTIME = 291;

    private static final int LAYOUT_PLAYBACKPLANITEM = 292;

    private static final int LAYOUT_PLAYERSETTINGS = 293;

    private static final int LAYOUT_PRODUCT = 294;

    private static final int LAYOUT_PTZCONTROLFRAGMENT = 295;

    private static final int LAYOUT_PULLMOREACTIVITY = 296;

    private static final int LAYOUT_QRCODESELECTDEDICE = 297;

    private static final int LAYOUT_RADARAIMDIALOG = 298;

    private static final int LAYOUT_RADARCONFIG = 299;

    private static final int LAYOUT_RADARINFO = 300;

    private static final int LAYOUT_RADARONLINEGETVISIONDIALOG = 301;

    private static final int LAYOUT_RADARONLINERANGEVALUEDIALOG = 302;

    private static final int LAYOUT_RADARRULE = 303;

    private static final int LAYOUT_RADARUPDATE = 304;

    private static final int LAYOUT_RADARZONE = 305;

    private static final int LAYOUT_RADIOACTIVITY = 306;

    private static final int LAYOUT_RADIOACTIVITYNEW = 307;

    private static final int LAYOUT_RADIOPIRREFERENCEACTIVITY = 308;

    private static final int LAYOUT_RADIOPIRREFERENCEITEM = 309;

    private static final int LAYOUT_RADIOREPEATEACTIVITY = 310;

    private static final int LAYOUT_RADIOREPEATEITEM = 311;

    private static final int LAYOUT_RADIOSETTINGS = 312;

    private static final int LAYOUT_RADIOTYPEACTIVITY = 313;

    private static final int LAYOUT_REALTIMEPOP = 314;

    private static final int LAYOUT_RECEIVINGLOCATION = 315;

    private static final int LAYOUT_RECEIVINGPLANDIALOG = 316;

    private static final int LAYOUT_RECEIVINGPLANITEM = 317;

    private static final int LAYOUT_RECEIVINGTIME = 318;

    private static final int LAYOUT_RECENTLOGIN = 319;

    private static final int LAYOUT_REMOTESETTINGS = 320;

    private static final int LAYOUT_REPLISTADAPTER = 321;

    private static final int LAYOUT_RESOLVEFORMATDIALOG = 322;

    private static final int LAYOUT_SAVEPLANNAMEDIALOG = 323;

    /**
     * This is the last and highest constant. Its value, 324, matches both the constant count and
     * the SparseIntArray capacity above. When adding an entry, continue the sequence with 325 and
     * raise the capacity to match. When removing an entry, keep the remaining values unique rather
     * than shifting them.
     */
    private static final int LAYOUT_SAVEPLANNAMELAYOUT = 324;
}
