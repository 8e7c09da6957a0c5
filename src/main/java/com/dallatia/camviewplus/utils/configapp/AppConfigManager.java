/*
 * Chooses one AppConfig subclass from an app id and keeps it in static fields, so the whole app
 * reads a single settings object. initProduct must run first, and only its first call counts. It
 * maps each known id to a config class, falls back to EmptyPrivacyAppConfig for any other id, and
 * then copies the result into the two alias fields. The static accessors forward to that chosen
 * object and throw a NullPointerException if it is not set yet. The is...App checks do not use the
 * chosen config; each compares a fixed id with the package name the running app reports.
 */
package com.dallatia.camviewplus.utils.configapp;

public class AppConfigManager {

    /**
     * Null until initProduct runs; once it is non-null, any later initProduct call returns at
     * once.
     */
    public static AppConfig current;

    /**
     * The same config as current, under the names other callers read it by (set by initProduct).
     */
    public static AppConfig INSTANCE;
    /**
     * Assigned in the same step as INSTANCE, right after current, so all three fields hold one
     * object once initProduct has finished.
     */
    public static AppConfig appConfig;

    /**
     * Maps appId to one config by exact string match on the literal ids below. Nothing here checks
     * that appId is the running package name that the is...App checks compare against, so the two
     * can disagree.
     */
    public static void initProduct(String appId) {
        // The first call wins: a later call with a different id keeps the first config and leaves
        // the aliases, already set by then, untouched.
        if (current != null) {
            return;
        }
        // A String switch matches with equals, so case and every dot count, and a null appId
        // throws a NullPointerException before any case is tried.
        switch (appId) {
            case "com.dallatia.qsee":
                current = new QseeConfig();
                break;
            case "com.dallatia.hiviewhd":
                current = new HiViewHdAppConfig();
                break;
            case "com.dallatia.bascom":
                current = new DefaultRestrictedProfile();
                break;
            case "com.videosmart2.client":
                current = new VideoSmart2Config();
                break;
            case "com.dallatia.smeye":
                current = new SmeyeConfig();
                break;
            case "com.xiqcms":
                current = new XiqcmsAppConfig();
                break;
            case "com.homeguardsafe.client":
                current = new CastSmartHomeProfile();
                break;
            case "com.hdvision.client":
                current = new HdVisionAppConfig();
                break;
            case "com.client.lavision":
                current = new LaVisionConfig();
                break;
            // Ids that look alike are not merged: this one and two similar ids further down each
            // reach a different class, and a near miss of any of them reaches default instead.
            case "com.hdpro.client":
                current = new HdProAppConfig();
                break;
            case "com.client.uhdpro":
                current = new HdProDecodeProfile();
                break;
            case "com.client.gsvm":
                current = new GsvmAppConfig();
                break;
            case "com.client.espview":
                current = new EspviewConfig();
                break;
            case "com.iuvspro.client":
                current = new IuvsProConfig();
                break;
            case "com.client.infinityims":
                current = new InfinityImsConfig();
                break;
            case "com.client.matrixcamviewer":
                current = new MatrixCamViewerConfig();
                break;
            case "com.zipvision.client":
                current = new ZipVisionAppConfig();
                break;
            case "com.challenger.facina":
                current = new ChallengerConfig();
                break;
            case "com.eosvision.client":
                current = new MinimalPrivacyProfile();
                break;
            case "com.client.wtw.view10":
                current = new WtwConfig();
                break;
            case "com.provue.client":
                current = new ProvueAppConfig();
                break;
            case "com.gtec.serage":
                current = new SerageAppConfig();
                break;
            case "com.optimusview.client":
                current = new OptimusviewConfig();
                break;
            case "com.optivamobileviewer2.client":
                current = new CardDeviceProfile();
                break;
            case "com.maxxone.client":
                current = new MaxxoneAppConfig();
                break;
            case "com.client.hyicam":
                current = new HyicamConfig();
                break;
            case "com.cdmsmobile.client":
                current = new CdmsMobileConfig();
                break;
            case "com.ivsecx.client":
                current = new IvsecxAppConfig();
                break;
            case "com.client.lupa":
                current = new LupaAppConfig();
                break;
            case "com.client.lgipsoluteahd":
                current = new NoDbPathAppConfig();
                break;
            case "com.client.aiprogress":
                current = new AiprogressConfig();
                break;
            case "com.homeguardsafe.homeguardsafepro":
                current = new HomeguardsafeproConfig();
                break;
            case "com.dynosecurity.dynolive":
                current = new DynoLiveAppConfig();
                break;
            case "com.client.enives":
                current = new CastSmartHomeCardProfile();
                break;
            case "com.client.tecomview":
                current = new TecomviewConfig();
                break;
            case "com.client.sciview":
                current = new SciViewAppConfig();
                break;
            case "com.secomart.elderpro":
                current = new ElderproConfig();
                break;
            case "com.client.qrview":
                current = new QrViewConfig();
                break;
            case "com.mobileconnect.client":
                current = new MobileConnectAppConfig();
                break;
            case "com.client.digitusrecorder":
                current = new DigitusRecorderAppConfig();
                break;
            case "com.camiusview.client":
                current = new CamiusAppConfig();
                break;
            case "com.client.mtcamview":
                current = new MtcamviewConfig();
                break;
            case "com.bosvision.client":
                current = new BosvisionConfig();
                break;
            case "com.nivianconnect.client":
                current = new NivianconnectConfig();
                break;
            case "com.client.eurovmsplus":
                current = new EuroVmsPlusAppConfig();
                break;
            case "com.client.gvss":
                current = new GvssAppConfig();
                break;
            case "com.client.advisionwise":
                current = new AdvisionwiseConfig();
                break;
            // This id and the one further down with the same words in the other order are distinct
            // keys. They pick CdoublesLockAppConfig and CdoublesAppConfig, and isCDoublesApp and
            // isCDoublesProApp test them in the same pairing.
            case "com.cdoublespro.client":
                current = new CdoublesLockAppConfig();
                break;
            case "ca.defendercameras.client":
                current = new DefenderCamerasAppConfig();
                break;
            case "com.hilocctv.client":
                current = new HilocctvConfig();
                break;
            case "com.client.taiwanboss":
                current = new TaiwanbossviewConfig();
                break;
            case "com.unitedsecurity.alte":
                current = new FishEyeCardProfile();
                break;
            case "com.panda.client":
                current = new MultiLanguageCastProfile();
                break;
            case "com.client.rurucam":
                current = new StreamType4AppConfig();
                break;
            case "com.client.usavision":
                current = new B52AppConfig();
                break;
            case "com.client.ctviewer":
                current = new CtViewerAppConfig();
                break;
            case "com.client.polloconnect":
                current = new CastSmartHomeSkinProfile();
                break;
            case "com.gtc.eyegtc":
                current = new GtcAppConfig();
                break;
            case "com.client.fires2see":
                current = new Fires2SeeConfig();
                break;
            case "com.client.nazerview":
                current = new NazerviewConfig();
                break;
            case "com.vestacloudplus.client":
                current = new VestaCloudPlusConfig();
                break;
            case "com.redlinecloud.client":
                current = new RedlineCloudAppConfig();
                break;
            case "com.client.beward":
                current = new BewardConfig();
                break;
            case "com.vc.viewpro":
                current = new VcViewProAppConfig();
                break;
            case "com.client.eyecam":
                current = new EyecamConfig();
                break;
            case "com.client.ssdcloud":
                current = new SsdCloudConfig();
                break;
            case "com.client.enforcerslversion":
                current = new SkinCenterCropProfile();
                break;
            case "com.cortexiq.client":
                current = new CortexIqConfig();
                break;
            case "com.client.smartguardian":
                current = new SmartGuardianAppConfig();
                break;
            case "com.client.mobilecmssafe":
                current = new MobileCmsSafeAppConfig();
                break;
            case "com.client.frahmcftv":
                current = new FrahmCftvConfig();
                break;
            case "com.hstviewer.client":
                current = new HstviewerConfig();
                break;
            case "com.luxpro.usa":
                current = new LuxProAppConfig();
                break;
            case "com.client.cdoublespro":
                current = new CdoublesAppConfig();
                break;
            case "com.avycon.spxmobile":
                current = new AvyconAppConfig();
                break;
            case "com.avycon.theredmobile":
                current = new SyncAllStreamProfile();
                break;
            case "com.isiwiplus.client":
                current = new IsiwiPlusConfig();
                break;
            case "com.cd.cdqdlbs":
                current = new CdqdlbsConfig();
                break;
            case "com.gwcamview.client":
                current = new GwCamviewAppConfig();
                break;
            case "com.client.golmarview":
                current = new GolmarAppConfig();
                break;
            case "com.client.aicolor":
                current = new AicolorConfig();
                break;
            case "com.baetech.client":
                current = new BasicSkinProfile();
                break;
            case "com.specotech.specogray":
                current = new SpecograyConfig();
                break;
            case "com.hdpromobile.client":
                current = new HdProMobileAppConfig();
                break;
            case "com.client.vaiotikcloud":
                current = new VaiotikCloudConfig();
                break;
            case "com.livezon.client":
                current = new LivezonAppConfig();
                break;
            case "com.client.shanyview":
                current = new ShanyViewAppConfig();
                break;
            case "com.client.xmv":
                current = new XmvConfig();
                break;
            case "com.client.rxcamview":
                current = new RxCamViewConfig();
                break;
            case "com.client.erocam":
                current = new LanguageListProfile();
                break;
            case "com.client.balandi":
                current = new OemTypeProfile();
                break;
            case "com.homesafeview":
                current = new HomesafeviewConfig();
                break;
            case "com.espipview.client":
                current = new EspipviewConfig();
                break;
            case "com.client.maxronview":
                current = new MaxronAppConfig();
                break;
            case "com.client.infiviewcam":
                current = new InfiViewCamConfig();
                break;
            case "com.raydin.client":
                current = new RaydinConfig();
                break;
            // This is the only key with capital letters; because the match is case-sensitive, an
            // all-lowercase form of it falls through to default.
            case "com.kguard.KViewPro":
                current = new KViewProConfig();
                break;
            case "com.client.rcammonitor":
                current = new RcamMonitorAppConfig();
                break;
            case "com.client.gvdlumina":
                current = new GvdLuminaAppConfig();
                break;
            case "com.everfocus.epro":
                current = new EproConfig();
                break;
            case "com.client.concord":
                current = new ConcordAppConfig();
                break;
            case "com.ggmview.client":
                current = new GgmViewConfig();
                break;
            case "com.xvision.ipcctv":
                current = new XvisionIpcctvAppConfig();
                break;
            case "com.client.ihviewpro":
                current = new NoAccountWifiProfile();
                break;
            case "com.client.slpro":
                current = new SlProAppConfig();
                break;
            case "com.client.fivestarconnect":
                current = new FiveStarConnectConfig();
                break;
            case "com.client.eneoinsightmobile":
                current = new EneoInsightConfig();
                break;
            case "com.dallatia.bolidenew":
                current = new BolideNewConfig();
                break;
            case "com.mobileaiems.client":
                current = new MobileAiEmsConfig();
                break;
            case "com.client.dayzip":
                current = new DayZipConfig();
                break;
            case "com.novicamsmart.client":
                current = new NovicamSmartConfig();
                break;
            case "com.client.satvision":
                current = new SatvisionConfig();
                break;
            case "com.ismartvideo2.client":
                current = new ISmartVideo2Config();
                break;
            case "com.client.impulse":
                current = new ImpulseAppConfig();
                break;
            case "com.vantechpro.client":
                current = new VantechProConfig();
                break;
            // Any id not listed, a misspelled one included, gets EmptyPrivacyAppConfig, so every
            // path that returns normally leaves current set.
            default:
                current = new EmptyPrivacyAppConfig();
                break;
        }
        // The aliases are filled only here, after a new config is chosen; code that assigns
        // current directly leaves them as they were.
        INSTANCE = current;
        appConfig = current;
    }

    /**
     * The chosen config's settings that Kotlin callers read from this class directly.
     */
    public static String getCloudCustomId() { return current.getCloudCustomId(); }

    /**
     * Each accessor reads current at call time, so it must be called after initProduct; before
     * that, current is null and the call throws a NullPointerException.
     */
    public static boolean enableUserAccount() { return current.enableUserAccount(); }

    /**
     * Like the other forwarders, this returns whatever the chosen class answers; the base default
     * is true.
     */
    public static boolean showNotification() { return current.showNotification(); }

    public static boolean isSupportOnlineSearchToAddDevice() { return current.isSupportOnlineSearchToAddDevice(); }

    /**
     * Forwards the chosen config's limit, which is 100 unless its class overrides
     * getMaxDeviceCountLimit.
     */
    public static int getMaxDeviceCountLimit() { return current.getMaxDeviceCountLimit(); }

    /**
     * These checks ignore current and compare the running package name with a fixed id, so their
     * answer depends only on that package name.
     */
    public static boolean isCDoublesProApp() { return isMatchCustomApp("com.client.cdoublespro"); }

    public static boolean isMobileAiEmsApp() { return isMatchCustomApp("com.mobileaiems.client"); }

    public static boolean isTheRedMobileApp() { return isMatchCustomApp("com.avycon.theredmobile"); }

    /**
     * Pairs with isCDoublesProApp: the two ids hold the same words in a different order and differ
     * only by that order.
     */
    public static boolean isCDoublesApp() { return isMatchCustomApp("com.cdoublespro.client"); }

    public static boolean isDayZipApp() { return isMatchCustomApp("com.client.dayzip"); }

    public static boolean isHomeGuardSafeApp() { return isMatchCustomApp("com.homeguardsafe.client"); }

    public static boolean isSatvisionMobileProApp() { return isMatchCustomApp("com.client.satvision"); }

    public static boolean isHomeGuardSafeProApp() { return isMatchCustomApp("com.homeguardsafe.homeguardsafepro"); }

    public static boolean isRXCamViewApp() { return isMatchCustomApp("com.client.rxcamview"); }

    public static boolean isSmartGuardianApp() { return isMatchCustomApp("com.client.smartguardian"); }

    public static boolean isMobileCmsSafeApp() { return isMatchCustomApp("com.client.mobilecmssafe"); }

    public static boolean isEroCamApp() { return isMatchCustomApp("com.client.erocam"); }

    public static boolean isLuxProUsaApp() { return isMatchCustomApp("com.luxpro.usa"); }

    public static boolean isEnforcerSlVisionApp() { return isMatchCustomApp("com.client.enforcerslversion"); }

    public static boolean isAiColorApp() { return isMatchCustomApp("com.client.aicolor"); }

    public static boolean isSerageApp() { return isMatchCustomApp("com.gtec.serage"); }

    public static boolean isHomeSafeViewApp() { return isMatchCustomApp("com.homesafeview"); }

    public static boolean isSpecoGrayApp() { return isMatchCustomApp("com.specotech.specogray"); }

    public static boolean isHiViewHdApp() { return isMatchCustomApp("com.dallatia.hiviewhd"); }

    public static boolean isBaeViewApp() { return isMatchCustomApp("com.baetech.client"); }

    public static boolean isSatvisionApp() { return isMatchCustomApp("com.client.satvision"); }

    public static boolean isSsdCloudApp() { return isMatchCustomApp("com.client.ssdcloud"); }

    public static boolean isBascomApp() { return isMatchCustomApp("com.dallatia.bascom"); }

    public static boolean isSlProApp() { return isMatchCustomApp("com.client.slpro"); }

    public static boolean isVantechProApp() { return isMatchCustomApp("com.vantechpro.client"); }

    public static boolean isEneoInsightMobileApp() { return isMatchCustomApp("com.client.eneoinsightmobile"); }

    public static boolean isGolmarViewApp() { return isMatchCustomApp("com.client.golmarview"); }

    public static boolean isIuvsProApp() { return isMatchCustomApp("com.iuvspro.client"); }

    public static boolean isFiveStarConnectApp() { return isMatchCustomApp("com.client.fivestarconnect"); }

    public static boolean isZipVisionApp() { return isMatchCustomApp("com.zipvision.client"); }

    public static boolean isIvsecxApp() { return isMatchCustomApp("com.ivsecx.client"); }

    public static boolean isLupaApp() { return isMatchCustomApp("com.client.lupa"); }

    public static boolean isCtViewerApp() { return isMatchCustomApp("com.client.ctviewer"); }

    public static boolean isXvisionIpcctvApp() { return isMatchCustomApp("com.xvision.ipcctv"); }

    public static boolean isEfvmsApp() { return isMatchCustomApp("com.everfocus.epro"); }

    public static boolean isIsiwiPlusApp() { return isMatchCustomApp("com.isiwiplus.client"); }

    public static boolean isFrahmCftvApp() { return isMatchCustomApp("com.client.frahmcftv"); }

    public static boolean isAvyconApp() { return isMatchCustomApp("com.avycon.spxmobile"); }

    /**
     * With the literal on the calling side, equals returns false rather than throwing when the
     * reported package name is null. No result is cached, so each check calls
     * AppUtils.getAppPackageName again.
     */
    private static boolean isMatchCustomApp(String appId) {
        return appId.equals(com.blankj.utilcode.util.AppUtils.getAppPackageName());
    }
}
