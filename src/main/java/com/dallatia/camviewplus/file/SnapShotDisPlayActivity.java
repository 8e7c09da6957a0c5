/*
 * Pages through local snapshots and recordings. onCreate inflates the layout with data binding and
 * hands the pager and a new adapter to SnapShotDisPlayViewModel. The view model turns the path
 * extras into file items, which the adapter then shows; the pager opens at the tapped position,
 * and that page becomes the view model's current position. Delete, share, rotate and save actions
 * run in the view model. Its savingState LiveData drives the progress dialog, and the adapter
 * exposes the page on screen through getCurrentView.
 */
package com.dallatia.camviewplus.file;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ImagePagerItemBinding;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBinding;
import com.dallatia.camviewplus.model.data.FileItemData;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the phone's snapshots and recordings one page each (extras "mPathList": the files as
 * listed, "position": the one tapped): rotate, delete, share and save to the gallery go through
 * SnapShotDisPlayViewModel; a recording's page has a play button that opens RecordPlayActivity.
 */
public class SnapShotDisPlayActivity extends BaseActivity {

    private SnapShotDisPlayViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        // The content view is set by DataBindingUtil in onCreate rather than through this id.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SnapshotdisplayBinding binding = DataBindingUtil.setContentView(this, R.layout.snapshotdisplay);
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        mViewModel = new SnapShotDisPlayViewModel(this, binding.snapshotViewpager, adapter);
        // Must run before setFiles, since the adapter takes the view model's list as it is then.
        mViewModel.initData(getIntent().getStringArrayListExtra("mPathList"));
        adapter.setFiles(mViewModel.getFileList());
        binding.snapshotViewpager.setAdapter(adapter);
        int position = getIntent().getIntExtra("position", 0);
        // The adapter is set first so the position is valid; without animation the chosen page
        // opens directly, and ViewPager clamps a position out of range.
        binding.snapshotViewpager.setCurrentItem(position, false);
        // Read back from the pager, not from the extra, so it matches the page really shown after
        // clamping.
        mViewModel.currentPosition = binding.snapshotViewpager.getCurrentItem();
        binding.setViewModel(mViewModel);
        // The toolbar's menu icon deletes the page's file.
        binding.toolbarLayout.titleMenuImg.setImageResource(R.drawable.ic_edit_delete);
        binding.toolbarLayout.titleMenuImg.setVisibility(View.VISIBLE);
        binding.toolbarLayout.titleMenuImg.setOnClickListener(v -> mViewModel.deleteFile());
        mViewModel.savingState.observe(this, saving -> {
            // Null is treated as false, so the dialog is dismissed unless saving is explicitly
            // true.
            if (Boolean.TRUE.equals(saving)) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
    }

    SnapShotDisPlayViewModel getViewModel() {
        return mViewModel;
    }

    /** One page a file: the picture (a recording shows its cover picture and a play button). */
    public static class ImagePagerAdapter extends PagerAdapter {

        private List<FileItemData> files = new ArrayList<>();
        /**
         * The page last made primary by the pager, i.e. the one on screen; null until the first
         * page is shown.
         */
        private View currentView;

        void setFiles(List<FileItemData> files) {
            this.files = files;
            // Recounts pages; with getItemPosition returning POSITION_NONE every page is rebuilt.
            notifyDataSetChanged();
        }

        public View getCurrentView() {
            return currentView;
        }

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its root view itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImagePagerItemBinding item = ImagePagerItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            FileItemData file = files.get(position);
            // A recording shows its cover image; if the chosen path is null the picture is left
            // empty.
            String picture = file.isVideoFile() ? file.coverPath.get() : file.filePath.get();
            if (picture != null) {
                try (FileInputStream in = new FileInputStream(picture)) {
                    // The whole file is decoded at full size; a file that can't be opened or read
                    // clears the picture instead of failing the page.
                    item.photoView.setImageBitmap(BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                    item.photoView.setImageBitmap(null);
                }
            }
            // Decoding has already finished synchronously, so the page's loading indicator is
            // hidden at once.
            item.progressBar.setVisibility(View.GONE);
            item.videoPlay.setVisibility(file.isVideoFile() ? View.VISIBLE : View.GONE);
            item.videoPlay.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(v.getContext(), RecordPlayActivity.class).putExtra("filePath", file.filePath.get())));
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the shown page so callers can reach its views, for example its picture.
            currentView = (View) object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt after a delete, so a removed file's page goes away.
            return POSITION_NONE;
        }
    }
}
