/*
 * Adapter that lists format-type keys as rows, each with a checkbox and a localized label, with a
 * single checked row. mCurrentCheck holds that row. A checkbox click stores the row, reports it
 * through OnItemClickListener and rebinds every row, so only the new row stays checked.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;

import java.util.List;

public class FormatTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keys expected in the list; onBindViewHolder maps each one to one of three label strings.
     */
    private static final String FORMAT_TYPE_ONLY_RECORD = "OnlyHddRecord";
    private static final String FORMAT_TYPE_ALL_DATA = "AllHddData";
    private static final String FORMAT_TYPE_ONLY_DATA = "OnlyHddData";

    private OnItemClickListener mOnItemClickListener;
    private List<String> mList;
    /**
     * Starts at 0, so the first row shows checked before any click.
     */
    private int mCurrentCheck = 0;

    public FormatTypeAdapter(List<String> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Both branches set the state because holders are recycled and would otherwise keep a
        // previous row's check.
        if (position == mCurrentCheck) {
            myViewHolder.checkBox.setChecked(true);
        } else {
            myViewHolder.checkBox.setChecked(false);
        }
        if (mList != null) {
            String content = mList.get(position);
            // A key that matches none of the three cases leaves the label text unchanged.
            switch (content) {
                case FORMAT_TYPE_ALL_DATA:
                    myViewHolder.textView.setText(R.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG1);
                    break;
                case FORMAT_TYPE_ONLY_RECORD:
                    myViewHolder.textView.setText(R.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG2);
                    break;
                case FORMAT_TYPE_ONLY_DATA:
                    myViewHolder.textView.setText(R.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG3);
                    break;
            }
        }

        // setOnItemClickListener must be called before any click, since the listener is invoked
        // without a null check. Example: with three rows and row 0 checked, tapping row 2 sets
        // mCurrentCheck to 2 and reports 2, and the rebind then clears row 0.
        myViewHolder.checkBox.setOnClickListener(view -> {
            mCurrentCheck = position;
            mOnItemClickListener.onItemClick(view, position);
            notifyDataSetChanged();
        });

    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies layout params.
        View inflaterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_item, parent, false);
        MyViewHolder holder = new MyViewHolder(inflaterView);
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox checkBox;
        AppCompatTextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.tv_select_checkbox);
            textView = itemView.findViewById(R.id.tv_select_text);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
