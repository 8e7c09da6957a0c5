/*
 * Builds the data model for the face-intelligence toolbar. There are up to six toolbar items, and
 * each holds a one-element list: a switch row, initially off, whose nested sub-items carry fixed
 * numeric data types. getToolbarItemData keeps only the items whose feature flags are set.
 * getAIToolbarItemViewModel picks the first non-null item from such a list. Every builder is
 * static and creates new objects on each call, so no state is shared between calls.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultiAdapterItem;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FaceIntelligenceToolbarDataGenerator {

    /**
     * Returns the first non-null element in list order, or null when the list is null, empty or
     * holds only nulls; for [null, a, b] it returns a.
     */
    public static FaceIntelligenceToolbarItemViewModel getAIToolbarItemViewModel(List<FaceIntelligenceToolbarItemViewModel> viewModels) {
        if (viewModels == null) {
            return null;
        }

        FaceIntelligenceToolbarItemViewModel aiToolbarItemViewModel = null;
        for (FaceIntelligenceToolbarItemViewModel viewModel : viewModels) {
            if (viewModel != null) {
                aiToolbarItemViewModel = viewModel;
                return aiToolbarItemViewModel;
            }
        }

        return aiToolbarItemViewModel;
    }

    /**
     * Builds the items in a fixed order (face, pd, pidlcd, sod, cc, heat map) and appends each
     * only if its flag is true, so positions depend on the flags. With only hasPidLcd and
     * hasBodyHeatMap set, the result is pidlcd at index 0 and heat map at index 1. All flags false
     * yields an empty list, not null.
     */
    public static List<FaceIntelligenceToolbarItemViewModel> getToolbarItemData(boolean isFaceAnalysisConfig,
                                                                                boolean hasMultiChlPersonalIntelligenceBroatcast, boolean hasPidLcd, boolean hasObjSearch,
                                                                                boolean hasPassengerFlowStatistic, boolean hasBodyHeatMap) {

        List<FaceIntelligenceToolbarItemViewModel> mList = new ArrayList<>();

        // Each item uses the same drawable id for its data type and its image, and starts
        // unselected; it is fully built even when its flag leaves it out of the list.
        FaceIntelligenceToolbarItemViewModel viewModel_face = new FaceIntelligenceToolbarItemViewModel();
        viewModel_face.setDataType(R.drawable.selector_face);
        viewModel_face.viewStatus.obserSelected.set(false);
        viewModel_face.viewStatus.obserImage.set(R.drawable.selector_face);
        viewModel_face.setDataList(getFaceList());
        if (isFaceAnalysisConfig) {
            mList.add(viewModel_face);
        }

        FaceIntelligenceToolbarItemViewModel viewModel_pd = new FaceIntelligenceToolbarItemViewModel();
        viewModel_pd.setDataType(R.drawable.selector_figure_vehicle);
        viewModel_pd.viewStatus.obserSelected.set(false);
        viewModel_pd.viewStatus.obserImage.set(R.drawable.selector_figure_vehicle);
        viewModel_pd.setDataList(getPDList());
        if (hasMultiChlPersonalIntelligenceBroatcast) {
            mList.add(viewModel_pd);
        }

        FaceIntelligenceToolbarItemViewModel viewModel_pidlcd = new FaceIntelligenceToolbarItemViewModel();
        viewModel_pidlcd.setDataType(R.drawable.selector_pid_lcd);
        viewModel_pidlcd.viewStatus.obserSelected.set(false);
        viewModel_pidlcd.viewStatus.obserImage.set(R.drawable.selector_pid_lcd);
        viewModel_pidlcd.setDataList(getPidLcdList());
        if (hasPidLcd) {
            mList.add(viewModel_pidlcd);
        }

        FaceIntelligenceToolbarItemViewModel viewModel_sod = new FaceIntelligenceToolbarItemViewModel();
        viewModel_sod.setDataType(R.drawable.selector_sod);
        viewModel_sod.viewStatus.obserSelected.set(false);
        viewModel_sod.viewStatus.obserImage.set(R.drawable.selector_sod);
        viewModel_sod.setDataList(getSODList());
        if (hasObjSearch) {
            mList.add(viewModel_sod);
        }

        FaceIntelligenceToolbarItemViewModel viewModel_cc = new FaceIntelligenceToolbarItemViewModel();
        viewModel_cc.setDataType(R.drawable.selector_cc);
        viewModel_cc.viewStatus.obserSelected.set(false);
        viewModel_cc.viewStatus.obserImage.set(R.drawable.selector_cc);
        viewModel_cc.setDataList(getCCSList());
        if (hasPassengerFlowStatistic) {
            mList.add(viewModel_cc);
        }

        FaceIntelligenceToolbarItemViewModel viewModel_head_map = new FaceIntelligenceToolbarItemViewModel();
        viewModel_head_map.setDataType(R.drawable.selector_heat_map);
        viewModel_head_map.viewStatus.obserSelected.set(false);
        viewModel_head_map.viewStatus.obserImage.set(R.drawable.selector_heat_map);
        viewModel_head_map.setDataList(getHeatMapList());
        if (hasBodyHeatMap) {
            mList.add(viewModel_head_map);
        }

        return mList;
    }

    /**
     * Returns one switch row with two sub-items whose data types are 1537 and 1288.
     */
    private static List<MultiAdapterItem> getCCSList() {
        List<MultiAdapterItem> mList = new ArrayList<>();

        SwitchType1ItemViewModel model_turnon = new SwitchType1ItemViewModel(Utils.getApp());
        model_turnon.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_CC_FUNCTION, 0);
        model_turnon.setRightSwitch(false, 0);

        // Reuses the search-all title, but with data type 1537, which differs from the 1286 and
        // 1538 that the face and sod lists give their search-all entries.
        MultiAdapterItem model_ftp = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        model_ftp.setDataType(1537);
        model_turnon.addSubItem(model_ftp);

        MultiAdapterItem model_passenger_flow = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.INTELLIGENCE_PASSENGER_FLOW_STATISTICS, R.drawable.ic_collapsed);
        model_passenger_flow.setDataType(1288);
        model_turnon.addSubItem(model_passenger_flow);

        mList.add(model_turnon);

        return mList;
    }

    /**
     * The switch row is added to the list before its sub-items, but the list holds that same
     * object, so the later addSubItem calls still show in the result.
     */
    private static List<MultiAdapterItem> getFaceList() {
        List<MultiAdapterItem> mList = new ArrayList<>();

        SwitchType1ItemViewModel model_turnon = new SwitchType1ItemViewModel(Utils.getApp());
        model_turnon.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_FACE_FUNCTION, 0);
        model_turnon.setRightSwitch(false, 0);
        mList.add(model_turnon);

        MultiAdapterItem model_arrow1 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_ADDNEWFACE, R.drawable.ic_collapsed);
        // Four of the five face sub-items use their own title string id as the data type; only the
        // search-all entry below uses the fixed value 1286 instead.
        model_arrow1.setDataType(R.string.FACE_TITLE_ADDNEWFACE);
        model_turnon.addSubItem(model_arrow1);

        MultiAdapterItem model_arrow2 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHBYIMAGE, R.drawable.ic_collapsed);
        model_arrow2.setDataType(R.string.FACE_TITLE_SEARCHBYIMAGE);
        model_turnon.addSubItem(model_arrow2);

        MultiAdapterItem model_arrow3 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHBYNAME, R.drawable.ic_collapsed);
        model_arrow3.setDataType(R.string.FACE_TITLE_SEARCHBYNAME);
        model_turnon.addSubItem(model_arrow3);

        MultiAdapterItem model_arrow4 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        model_arrow4.setDataType(1286);
        model_turnon.addSubItem(model_arrow4);

        MultiAdapterItem model_arrow5 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_EDITGROUP, R.drawable.ic_collapsed);
        model_arrow5.setDataType(R.string.FACE_TITLE_EDITGROUP);
        model_turnon.addSubItem(model_arrow5);

        return mList;
    }

    /**
     * One switch row with a single heat-map sub-item of data type 1289.
     */
    private static List<MultiAdapterItem> getHeatMapList() {
        List<MultiAdapterItem> mList = new ArrayList<>();

        SwitchType1ItemViewModel model_turnon = new SwitchType1ItemViewModel(Utils.getApp());
        model_turnon.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_HEATMAP_FUNCTION, 0);
        model_turnon.setRightSwitch(false, 0);

        MultiAdapterItem model_ftp = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.INTELLIGENCE_HEAT_MAP, R.drawable.ic_collapsed);
        model_ftp.setDataType(1289);
        model_turnon.addSubItem(model_ftp);

        mList.add(model_turnon);
        return mList;
    }

    /**
     * Returns three new items (figure, vehicle, all) whose data types depend on the flag: true
     * gives 1539, 1540, 1541 and false gives 1283, 1284, 1285.
     */
    private static List<MultiAdapterItem> getObjectsList(boolean hasMultiChlPersonalIntelligenceBroatcast) {
        List<MultiAdapterItem> mList = new ArrayList<>();

        MultiAdapterItem model1 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHFIGURE, R.drawable.ic_collapsed);
        model1.setDataType(hasMultiChlPersonalIntelligenceBroatcast ? 1539 : 1283);
        mList.add(model1);

        MultiAdapterItem model2 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHVEHICLE, R.drawable.ic_collapsed);
        model2.setDataType(hasMultiChlPersonalIntelligenceBroatcast ? 1540 : 1284);
        mList.add(model2);

        MultiAdapterItem model3 = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        model3.setDataType(hasMultiChlPersonalIntelligenceBroatcast ? 1541 : 1285);
        mList.add(model3);

        return mList;
    }

    private static List<MultiAdapterItem> getPDList() {
        List<MultiAdapterItem> mList = new ArrayList<>();

        SwitchType1ItemViewModel model_turnon = new SwitchType1ItemViewModel(Utils.getApp());
        model_turnon.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_HUMANVEHICLE_FUNCTION, 0);
        model_turnon.setRightSwitch(false, 0);

        // getObjectsList creates new items on every call, so each loop pass builds a fresh list
        // and takes only element m from it. len is 3, so four calls in all yield sub-items of
        // types 1539, 1540 and 1541.
        int len = getObjectsList(true).size();
        for (int m = 0; m < len; m++) {
            model_turnon.addSubItem(getObjectsList(true).get(m));
        }
        mList.add(model_turnon);

        return mList;
    }

    private static List<MultiAdapterItem> getPidLcdList() {
        List<MultiAdapterItem> mList = new ArrayList<>();

        SwitchType1ItemViewModel model_turnon = new SwitchType1ItemViewModel(Utils.getApp());
        model_turnon.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_PIDLCD_FUNCTION, 0);
        model_turnon.setRightSwitch(false, 0);

        // Same pattern as getPDList but with the flag false, so the sub-items get types 1283, 1284
        // and 1285.
        int len = getObjectsList(false).size();
        for (int m = 0; m < len; m++) {
            model_turnon.addSubItem(getObjectsList(false).get(m));
        }
        mList.add(model_turnon);

        return mList;
    }

    /**
     * One switch row with a single search-all sub-item of data type 1538.
     */
    private static List<MultiAdapterItem> getSODList() {
        List<MultiAdapterItem> mList = new ArrayList<>();

        SwitchType1ItemViewModel model_turnon = new SwitchType1ItemViewModel(Utils.getApp());
        model_turnon.setLeftTextView(R.string.INTELLIGENCE_TURN_ON_SOD_FUNCTION, 0);
        model_turnon.setRightSwitch(false, 0);

        MultiAdapterItem model_object_search = new FaceIntelligenceItemViewModel(R.drawable.ic_setting, R.string.FACE_TITLE_SEARCHALL, R.drawable.ic_collapsed);
        model_object_search.setDataType(1538);
        model_turnon.addSubItem(model_object_search);

        mList.add(model_turnon);

        return mList;
    }

}
