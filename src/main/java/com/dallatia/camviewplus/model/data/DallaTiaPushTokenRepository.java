/*
 * Holds the push token models in an in-memory list, filled once from the database when the enum
 * singleton is first used. Device-key lookup reads only that list, and batch deletion clears
 * matching rows from both the table and the list.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.ArrayList;
import java.util.List;

public enum DallaTiaPushTokenRepository implements DataSource<DallaTiaPushTokenModel> {

    INSTANCE;
    private List<DallaTiaPushTokenModel> models = new ArrayList<>();

    DallaTiaPushTokenRepository() {
        loadAllToken();
    }

    private void loadAllToken() {
        setList(GreenDaoHelper.getDallaTiaPushTokenModelDao().loadAll());
    }

    public void deleteDallaTiaPushTokenModelList(List<DallaTiaPushTokenModel> models){
        if(GreenDaoHelper.getDallaTiaPushTokenModelDao() != null){
            GreenDaoHelper.getDallaTiaPushTokenModelDao().deleteInTx(models);
        }
        this.models.removeAll(models);
    }

    @Override
    public List<DallaTiaPushTokenModel> getList() {
        return models;
    }

    @Override
    public void setList(List<DallaTiaPushTokenModel> list) {
        // Replaces the cached reference itself, so a list returned earlier by getList no longer
        // sees later changes made through this repository.
        models = list;
    }

    public DallaTiaPushTokenModel getModelByDeviceKey(long devicekey){
        for (DallaTiaPushTokenModel model:models) {
            if(model.getDeviceKey() == devicekey){
                return model;
            }
        }
        return null;
    }
}
