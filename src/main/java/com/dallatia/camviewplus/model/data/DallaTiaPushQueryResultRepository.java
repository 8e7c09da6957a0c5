/*
 * Caches the push query result rows in memory for the enum singleton, loading them from the
 * database once, when INSTANCE is first touched. Lookups scan only that cache, and batch deletion
 * removes rows from the database table and from the cache together.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import java.util.ArrayList;
import java.util.List;

public enum DallaTiaPushQueryResultRepository implements DataSource<DallaTiaPushQueryResultModel> {

    INSTANCE;
    private List<DallaTiaPushQueryResultModel> models = new ArrayList<>();

    DallaTiaPushQueryResultRepository() {
        loadAllToken();
    }

    private void loadAllToken() {
        setList(GreenDaoHelper.getDallaTiaPushQueryResultModelDao().loadAll());
    }

    @Override
    public List<DallaTiaPushQueryResultModel> getList() {
        return models;
    }

    @Override
    public void setList(List<DallaTiaPushQueryResultModel> list) {
        models = list;
    }

    /**
     * Linear scan that returns the first model whose device key matches, or null when none does.
     */
    public DallaTiaPushQueryResultModel getModelByDeviceKey(long devicekey){
        for (DallaTiaPushQueryResultModel model:models) {
            if(model.getDeviceKey() == devicekey){
                return model;
            }
        }
        return null;
    }

    public void deleteQueryResultModelList(List<DallaTiaPushQueryResultModel> models){
        if(GreenDaoHelper.getDallaTiaPushQueryResultModelDao() != null){
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().deleteInTx(models);
        }
        // Runs even when the DAO is null, so the cache is pruned without touching storage in that
        // case.
        this.models.removeAll(models);
    }
}
