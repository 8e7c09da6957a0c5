/*
 * Lists the device's external images through MediaStore and keeps those in buckets named "Camera"
 * or "images" as item view models, held by the single shared enum instance. loadAllAlbumImage runs
 * the query on an IO thread and then posts setList to the main thread, which replaces the model
 * list in place. checkAlbumFile toggles a model's check flag and keeps the list of selected
 * thumbnail paths in step with it. setList clears that selection on every load, so paths checked
 * before a reload are dropped.
 */
package com.dallatia.camviewplus.faceintelligence.data;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel;
import com.dallatia.camviewplus.model.data.DataSource;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import functional.ResultConsumer;

public enum AlbumRepostiory implements DataSource<AlbumFileItemViewModel> {
    INSTANCE;

    private final static  String TAG = AlbumRepostiory.class.getSimpleName();
    /**
     * queryImageFile reads these columns by position 0 to 6, so this order must match those
     * getString, getLong and getFloat calls; reordering the array mismaps the fields.
     */
    private final static String[] STORE_IMAGES = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.SIZE
    };
    /**
     * The same list object is returned by getList and refilled by setList, so a caller holding it
     * sees each reload.
     */
    List<AlbumFileItemViewModel> models = new ArrayList<>();
    /**
     * Paths of checked models in the order they were checked; checkAlbumFile never adds a path
     * twice, and the getter returns this list itself.
     */
    ArrayList<String> checkAlbumFileSet = new ArrayList<>();

    /**
     * 检索图像文件
     */
    private List<AlbumFile> queryImageFile(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // Null selection, arguments and sort order ask for every external image in the provider's
        // default order.
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES, null, null, null);

        List<AlbumFile> albumFiles = new ArrayList<>();
        // A null cursor gives an empty list instead of an exception.
        if (cursor == null) return albumFiles;
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            String bucket = cursor.getString(1);
            String mimeType = cursor.getString(2);
            long addDate = cursor.getLong(3);
            float latitude = cursor.getFloat(4);
            float longitude = cursor.getFloat(5);
            long size = cursor.getLong(6);

            AlbumFile albumFile = new AlbumFile();
            albumFile.setMediaType(1);
            albumFile.setPath(path);
            albumFile.setBucketName(bucket);
            albumFile.setMimeType(mimeType);
            albumFile.setAddDate(addDate);
            albumFile.setLatitude(latitude);
            albumFile.setLongitude(longitude);
            albumFile.setSize(size);
            albumFiles.add(albumFile);
        }
        cursor.close();
        return albumFiles;
    }

    public void checkAlbumFile(AlbumFileItemViewModel model) {
        if(model != null) {
            // Toggle: a checked model is unchecked and its path removed; an unchecked one is
            // checked and its path added only if absent. Clicking the same item twice leaves the
            // set as it was.
            if (model.obserCheck.get()) {
                model.obserCheck.set(false);
                checkAlbumFileSet.remove(model.obserThumbPath.get());

            } else {
                model.obserCheck.set(true);
                if (!checkAlbumFileSet.contains(model.obserThumbPath.get()))
                    checkAlbumFileSet.add(model.obserThumbPath.get());
            }
        }
    }

    public ArrayList<String> getCheckAlbumFileSet() {
        return checkAlbumFileSet;
    }

    @Override
    public List<AlbumFileItemViewModel> getList() {
        return models;
    }

    public void loadAllAlbumImage(final Context context, ResultConsumer<Intent> receiver) {
        Observable<Intent> observable = Observable.create((ObservableOnSubscribe<Intent>) emitter -> {
                   List<AlbumFile> albumFiles = queryImageFile(context);
                   // This local list shadows the models field, so the field is not touched on the
                   // IO thread; it is filled here and handed over only through setList on the main
                   // thread.
                   List<AlbumFileItemViewModel> models = new ArrayList<>();
                   for (int i = 0; i < albumFiles.size(); i++) {
                       AlbumFile albumFile = albumFiles.get(i);
                       if (albumFile == null) continue;
                       Logger.e(TAG, "===============>> " + albumFile.getBucketName());
                       // Exact, case-sensitive match on the bucket name; a null bucket matches
                       // neither name, so that image is skipped.
                       if("Camera".equals(albumFile.getBucketName())
                               || "images".equals(albumFile.getBucketName()))
                           models.add(new AlbumFileItemViewModel(albumFile, 0));
                   }
                   // scheduleDirect posts the list swap to the main thread, so models and
                   // checkAlbumFileSet are only changed there.
                   AndroidSchedulers.mainThread().scheduleDirect(() -> setList(models));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

                // Observable.create is lazy, so with a null receiver nothing subscribes and the
                // MediaStore query never runs.
                if(receiver != null)
                    observable.subscribe(receiver);
    }


    @Override
    public void setList(List<AlbumFileItemViewModel> list) {
        // Clearing the selection first means no checked path outlives the list it was chosen from.
        checkAlbumFileSet.clear();
        models.clear();
        models.addAll(list);
    }
}
