/*
 * Keeps the channel groups in one in-memory list, loaded from the GreenDao database when INSTANCE
 * is first used, and applies each change to both the database and that list. Every write first
 * checks the DAO session and does nothing when it is missing. Inserts and deletes re-sort the
 * groups by primary key. While loading, each group channel is linked to a live channel from
 * DeviceRepostiory, so the groups hold only channels that DeviceRepostiory has at that moment.
 */
package com.dallatia.camviewplus.model.data;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum GroupRepository implements DataSource<RSGroup> {
    INSTANCE;

    private static final String TAG = "GroupRepository";
    private List<RSGroup> models = new ArrayList<>();


    /**
     * Orders nulls first, then groups by ascending primary key; the keys are unboxed, so every
     * group must have a key before sorting.
     */
    Comparator<RSGroup> groupComparator = new Comparator<RSGroup>() {
        @Override
        public int compare(RSGroup o1, RSGroup o2) {
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null && o2 != null) {
                return -1;
            } else if (o1 != null && o2 == null) {
                return 1;
            }
            if (o1.getModel().getPrimaryKey() > o2.getModel().getPrimaryKey()) {
                return 1;
            } else if (o1.getModel().getPrimaryKey() < o2.getModel().getPrimaryKey()) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Same ordering as groupComparator, applied to one group's channel list.
     */
    Comparator<RSGroupChannel> channelComparator = new Comparator<RSGroupChannel>() {
        @Override
        public int compare(RSGroupChannel o1, RSGroupChannel o2) {
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null && o2 != null) {
                return -1;
            } else if (o1 != null && o2 == null) {
                return 1;
            }
            if (o1.getModel().getPrimaryKey() > o2.getModel().getPrimaryKey()) {
                return 1;
            } else if (o1.getModel().getPrimaryKey() < o2.getModel().getPrimaryKey()) {
                return -1;
            } else {
                return 0;
            }
        }
    };



    /**
     * Runs once on first access; if the database is not ready yet, the list stays empty until
     * loadAllGroups is called again.
     */
    GroupRepository() {
        loadAllGroups();
    }



    /**
     * Returns true, and logs, when either the session or its group DAO is unavailable.
     */
    private boolean checkDaoSessionNull(){

        if (GreenDaoHelper.getDaoSession() == null||GreenDaoHelper.getDaoSession().getGroupModelDao()==null) {
            Logger.e(TAG, "checkDaoSessionNull is null");
            return true;
        }
        return false;
    }


    /**
     * 根据groupKey删除数据
     * @param group
     */
    public void deleteGroup(RSGroup group) {

        if (checkDaoSessionNull()){
            return;
        }
        // Deletes the group row and every channel row it lists, then drops the group from the
        // cache; the group object's own channel list is left unchanged.
        if(group!=null) {
            GreenDaoHelper.getDaoSession().delete(group.getModel());
            for (RSGroupChannel channel : group.getChannelList()) {
                GreenDaoHelper.getDaoSession().delete(channel.getModel());
            }
            models.remove(group);
            Collections.sort(models, groupComparator);
        }
    }

    /**
     * 根据channelKey删除数据
     * @param group
     * @param groupChannel
     */
    public void deleteChannel(RSGroup group, RSGroupChannel groupChannel) {
        if (checkDaoSessionNull()){
            return;
        }

        // Removes the channel from the group object before deleting its row.
        if(group!=null&&groupChannel!=null) {
            group.deleteChannel(groupChannel);
            GreenDaoHelper.getDaoSession().delete(groupChannel.getModel());
        }
    }


    /**
     * 新建数据
     * @param group
     */
    public void insertGroup(RSGroup group) {
        if (checkDaoSessionNull()){
            return;
        }

        // Sorting runs after the insert and uses whatever key the model holds by then.
        if(group!=null) {
            GreenDaoHelper.getDaoSession().insert(group.getModel());
            models.add(group);
            Collections.sort(models, groupComparator);
        }
    }

    /**
     * 修改数据
     *
     * @param group
     */
    public void updateGroup(RSGroup group) {
        if (checkDaoSessionNull()){
            return;
        }
        try {
            // The database update runs before the cache lookup; if the group is not in the list,
            // indexOf gives -1, set throws, and the exception is only logged.
            GreenDaoHelper.getDaoSession().update(group.getModel());
            models.set(models.indexOf(group), group);
        } catch (Exception e) {
            Logger.d("updateGroup", "The error message is :%s", e.getMessage());
        }
    }

    /**
     * Linear search of the cached list; returns null when no group has that key.
     */
    public RSGroup getGroupById(long groupId) {
        for (RSGroup group : models) {
            if (group.getModel().getPrimaryKey().longValue() == groupId) {
                return group;
            }
        }
        return null;
    }

    public void insertChannel(RSGroup group, RSGroupChannel groupChannel) {
        if (checkDaoSessionNull()){
            return;
        }

        // After the insert, the group's channel list is re-sorted by primary key so the new
        // channel takes its place.
        if(group!=null&&groupChannel!=null) {
            GreenDaoHelper.getDaoSession().insert(groupChannel.getModel());
            group.insertChannel(groupChannel);
            Collections.sort(group.getChannelList(), channelComparator);
        }
    }

    /**
     * 加载数据库GroupModel和RSDevice相关数据
     *
     */
    public void loadAllGroups() {

        if (checkDaoSessionNull()) {
            Logger.e(TAG, "loadAllGroups getDaoSession is null");
            return;
        }

        // Builds a fresh list, in the order the DAO returns it, and swaps it in at the end through
        // setList.
        List<GroupModel> listGroups = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        List<RSGroup> rsGroups = new ArrayList<RSGroup>();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        // 加载全部分组
        for (GroupModel groupModel : listGroups) {
            // 分组中是否有效通道
            RSGroup rsGroup = new RSGroup(groupModel);
            rsGroups.add(rsGroup);
            List<GroupChannelModel> listChannels = GreenDaoHelper.getDaoSession().getGroupChannelModelDao()
                    .queryRaw("where GROUP_KEY=?", groupModel.getPrimaryKey() + "");
            List<RSGroupChannel> tempRsGroupChannel = new ArrayList<>();
            for (GroupChannelModel channelModel : listChannels) {
                RSGroupChannel rsGroupChannel = new RSGroupChannel(channelModel);
                rsGroupChannel.setRsGroup(rsGroup);
                // Group channels whose device channel no longer exists are left out of the list
                // and deleted from the database.
                if(deviceRepostiory.getChannelByChannelKey(rsGroupChannel.getModel().getChannelKey())!=null) {
                    rsGroupChannel.setRsChannel(deviceRepostiory.getChannelByChannelKey(rsGroupChannel.getModel().getChannelKey()));
                    tempRsGroupChannel.add(rsGroupChannel);
                }else{
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().delete(rsGroupChannel.getModel());
                }
            }
            rsGroup.setChannelList(tempRsGroupChannel);
        }
        setList(rsGroups);
    }


    /**
     * Does nothing if groups are already cached; otherwise reloads from the database and, only if
     * the list is still empty, inserts one group named by LIVE_FAVORITE_DEFAULT_GROUP. With no DAO
     * session the insert is skipped, so no default group is created.
     */
    public void setDefaultGroup(Context context) {
        if (!models.isEmpty()) {
            return;
        }
        loadAllGroups();
        if (models.isEmpty()) {
            GroupModel defaultGroupModel = new GroupModel();
            defaultGroupModel.setGroupName(context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP));
            insertGroup(new RSGroup(defaultGroupModel));
        }
    }

    /**
     * Treats the first cached group as the default and renames it to the current locale's resource
     * string when the stored name differs.
     */
    public void updateDefaultGroup(Context context) {
        if (models == null || models.isEmpty()) {
            return;
        }
        RSGroup rsGroup = models.get(0);
        String defaultGroupTitle = context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP);
        if (!rsGroup.getModel().getGroupName().equals(defaultGroupTitle)) {
            rsGroup.getModel().setGroupName(defaultGroupTitle);
            updateGroup(rsGroup);
        }
    }

    @Override
    public List<RSGroup> getList() {
        // Returns the live cached list, not a copy, so changes made by callers alter the cache.
        return models;
    }

    @Override
    public void setList(List<RSGroup> list) {
        // Empties the previous list object, then keeps a reference to the one passed in.
        models.clear();
        models = list;
    }

}
