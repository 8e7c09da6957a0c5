/*
 * Binds a multi-type list of remote setting rows, where each row type pairs a view type id with
 * its own layout. addItemTypes registers those pairs. convert binds each row's data binding to its
 * item and then, through one if-chain on the view type, wires extra behavior such as spinners,
 * child click ids, nested channel and check lists, password fields and hour/minute watchers. The
 * optional lifecycle owner and the text click listener are shared by all rows. Listeners that must
 * not pile up on recycled views are kept in view tags, so each bind can remove the one added by
 * the previous bind.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ClickableTextSpan;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemButtonTextBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemCheckboxTextBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemDateTimeTextBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemEditTipsBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemIpcUpgradeBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemPasswordBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemSpinnerBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTextThreeSpinnerBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemTimeTextBinding;
import com.dallatia.camviewplus.databinding.LayoutRemoteItemUserBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.GridDividerDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;
import com.dallatia.camviewplus.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RemoteSettingMultiAdapter extends BaseRemoteSettingAdapter {
    /**
     * Stays null when the one-argument constructor is used; convert then gives the binding no
     * lifecycle owner and skips watching the spinner's disable flag.
     */
    private LifecycleOwner lifecycleOwner;

    public RemoteSettingMultiAdapter(List<MultiItemEntity> data, LifecycleOwner lifecycleOwner) {
        super(data);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Leaves lifecycleOwner null, so rows bound by this adapter get no LiveData-driven spinner
     * rebuilds.
     */
    public RemoteSettingMultiAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        addItemType(R.id.remote_setting_edit_item, R.layout.layout_remote_item_edit);
        addItemType(R.id.remote_setting_edit_double_item, R.layout.layout_remote_item_edit_double);
        addItemType(R.id.remote_setting_edit_tips_item, R.layout.layout_remote_item_edit_tips);
        addItemType(R.id.remote_setting_edit_time_item, R.layout.layout_remote_item_edit_time);
        addItemType(R.id.remote_setting_port_item, R.layout.layout_remote_item_port);
        addItemType(R.id.remote_setting_seekbar_item, R.layout.layout_remote_item_seekbar);
        addItemType(R.id.remote_setting_spinner_item, R.layout.layout_remote_item_spinner);
        addItemType(R.id.remote_setting_skip_item, R.layout.layout_remote_item_skip);
        addItemType(R.id.remote_setting_switch_item, R.layout.layout_remote_item_switch);
        addItemType(R.id.remote_setting_text, R.layout.layout_remote_item_text);
        addItemType(R.id.remote_setting_button_item, R.layout.layout_remote_item_button);
        addItemType(R.id.remote_setting_not_clickable_button_item, R.layout.layout_remote_item_not_clickable_button);
        addItemType(R.id.remote_setting_text_three_spinner_item, R.layout.layout_remote_item_text_three_spinner);
        addItemType(R.id.remote_setting_time_text_item, R.layout.layout_remote_item_time_text);
        addItemType(R.id.remote_setting_qr_code_item, R.layout.layout_remote_item_qr_view);
        addItemType(R.id.remote_setting_user_item, R.layout.layout_remote_item_user);
        addItemType(R.id.remote_setting_ipc_maintenance_upgrade_item, R.layout.layout_remote_item_ipc_upgrade);
        addItemType(R.id.remote_setting_user_password, R.layout.layout_remote_item_password);
        addItemType(R.id.remote_setting_user_password_tip, R.layout.layout_remote_item_password_with_tip);
        addItemType(R.id.remote_setting_user_default_password_tip, R.layout.layout_remote_item_user_password_not_null_with_tip);
        addItemType(R.id.remote_setting_user_password_strength, R.layout.layout_remote_item_password_strength);
        addItemType(R.id.remote_setting_divider, R.layout.layout_remote_item_divider);
        addItemType(R.id.remote_setting_checkbox_text, R.layout.layout_remote_item_checkbox_text);
        addItemType(R.id.remote_setting_record_channel, R.layout.layout_remote_item_record_channel);
        addItemType(R.id.remote_setting_date_time_text_item, R.layout.layout_remote_item_date_time_text);
        addItemType(R.id.remote_setting_double_button_item, R.layout.layout_remote_item_two_button);
        addItemType(R.id.remote_setting_rv_check_text_item, R.layout.layout_remote_item_rv_check_text);
        addItemType(R.id.remote_setting_button_text_item, R.layout.layout_remote_item_button_text);
        addItemType(R.id.remote_setting_divider_no_text, R.layout.layout_remote_item_divider_no_text);
        addItemType(R.id.remote_setting_progressbar_item, R.layout.layout_remote_item_progressbar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // The binding is taken from the row's existing item view, so a recycled row is rebound to
        // the new item rather than inflated again.
        final ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // 31 is the binding variable id of the bound item
        binding.setVariable(31, item);
        // Pending bindings are applied at once, so the views already show this item's values
        // before the type-specific steps below change the same views.
        binding.executePendingBindings();
        // Without an owner, LiveData expressions in the layout are not observed for later changes;
        // the row shows only the values present at bind time.
        if (lifecycleOwner != null) {
            binding.setLifecycleOwner(lifecycleOwner);
        }
        // A spinner row is set up once per bind, and again from the observer each time its disable
        // value changes.
        if (helper.getItemViewType() == R.id.remote_setting_spinner_item) {
            final SpinnerItem spinnerItem = (SpinnerItem) item;
            RSSpinner spinner = ((LayoutRemoteItemSpinnerBinding) binding).multiSpinner;
            setUpSpinner(spinnerItem, spinner);
            if (lifecycleOwner != null) {
                // The spinner is rebuilt whenever the disable flag changes. The observer from the
                // previous bind of this row is removed first, so each row observes only its item.
                Object oldItem = helper.itemView.getTag(R.id.remote_setting_spinner_item);
                Object oldObserver = spinner.getTag(R.id.remote_setting_spinner_item);
                // Both tags are null on a row's first bind, so the instanceof checks skip the
                // removal then. On later binds they remove the observer left on whichever item
                // this row showed before.
                if (oldItem instanceof SpinnerItem && oldObserver instanceof Observer) {
                    ((SpinnerItem) oldItem).getDisable().removeObserver((Observer) oldObserver);
                }
                Observer<Boolean> disableObserver = new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        setUpSpinner(spinnerItem, spinner);
                    }
                };
                // With an active owner, LiveData hands over its current value right away, so
                // setUpSpinner may run a second time during this bind.
                spinnerItem.getDisable().observe(lifecycleOwner, disableObserver);
                // The item goes on the item view and the observer on the spinner, both under the
                // same key, so the next bind of this recycled row can find and detach them.
                helper.itemView.setTag(R.id.remote_setting_spinner_item, spinnerItem);
                spinner.setTag(R.id.remote_setting_spinner_item, disableObserver);
            }
        } else if (helper.getItemViewType() == R.id.remote_setting_text_three_spinner_item) {
            // Each of the three spinners gets its own option list plus its own selected-text and
            // selected-position LiveData, passed to setUpDateTimeSpinner from the base adapter.
            TextThreeSpinnerItem textThreeSpinnerItem = (TextThreeSpinnerItem) item;
            List<String> firstItems = textThreeSpinnerItem.getFirstItems();
            MutableLiveData<String> firstSelected = textThreeSpinnerItem.getCheckedFirstItem();
            MutableLiveData<Integer> firstPosition = textThreeSpinnerItem.getCheckedFirstPosition();
            setUpDateTimeSpinner(textThreeSpinnerItem, firstItems, firstSelected, firstPosition, ((LayoutRemoteItemTextThreeSpinnerBinding) binding).firstSpinner);
            List<String> secondItems = textThreeSpinnerItem.getSecondItems();
            MutableLiveData<String> secondSelected = textThreeSpinnerItem.getCheckedSecondItem();
            MutableLiveData<Integer> secondPosition = textThreeSpinnerItem.getCheckedSecondPosition();
            setUpDateTimeSpinner(textThreeSpinnerItem, secondItems, secondSelected, secondPosition, ((LayoutRemoteItemTextThreeSpinnerBinding) binding).secondSpinner);
            List<String> thirdItems = textThreeSpinnerItem.getThirdItems();
            MutableLiveData<String> thirdSelected = textThreeSpinnerItem.getCheckedThirdItem();
            MutableLiveData<Integer> thirdPosition = textThreeSpinnerItem.getCheckedThirdPosition();
            setUpDateTimeSpinner(textThreeSpinnerItem, thirdItems, thirdSelected, thirdPosition, ((LayoutRemoteItemTextThreeSpinnerBinding) binding).thirdSpinner);
            // addOnClickListener sends taps on this view to the adapter's item child click
            // listener, which tells rows apart by view id.
            helper.addOnClickListener(((LayoutRemoteItemTextThreeSpinnerBinding) binding).contentTv.getId());
        } else if (helper.getItemViewType() == R.id.remote_setting_time_text_item) {
            // Both the value text and the label report taps as child clicks, so the screen can
            // open its own time picker.
            helper.addOnClickListener(((LayoutRemoteItemTimeTextBinding) binding).tvText.getId());
            helper.addOnClickListener(((LayoutRemoteItemTimeTextBinding) binding).labelText.getId());
        } else if (helper.getItemViewType() == R.id.remote_setting_user_item) {
            helper.addOnClickListener(((LayoutRemoteItemUserBinding) binding).primaryClickView.getId());
            helper.addOnClickListener(((LayoutRemoteItemUserBinding) binding).secondaryClickView.getId());
        } else if (helper.getItemViewType() == R.id.remote_setting_ipc_maintenance_upgrade_item) {
            helper.addOnClickListener(((LayoutRemoteItemIpcUpgradeBinding) binding).tvUpgradeState.getId());
        } else if (helper.getItemViewType() == R.id.remote_setting_edit_tips_item) {
            // This check and the tips-item check below are independent, so a tips item with
            // numeric input type gets both the key listener and the IME and filter setup.
            if (item instanceof BaseSettingItem) {
                if (((BaseSettingItem) item).getInputType() == InputType.TYPE_CLASS_NUMBER) {
                    ((LayoutRemoteItemEditTipsBinding) binding).editText.setKeyListener(DigitsKeyListener.getInstance(digits));
                }
            }
            if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) item;
                boolean imeActionDone = tipsItem.isImeActionDone();
                TextView textView = ((LayoutRemoteItemEditTipsBinding) binding).editText;
                // IME_ACTION_DONE shows a done key; otherwise the keyboard chooses its own action.
                if (imeActionDone) {
                    textView.setImeOptions(EditorInfo.IME_ACTION_DONE);
                } else {
                    textView.setImeOptions(EditorInfo.IME_ACTION_UNSPECIFIED);
                }
                EditText editText = helper.getView(R.id.first_et);
                // The field is looked up by id, and filters are applied only when the item
                // supplies some; with null, the field keeps whatever filters it already had.
                if (editText != null && tipsItem.getFilters() != null) {
                    editText.setFilters(tipsItem.getFilters());
                }
            }
        } else if (helper.getItemViewType() == R.id.remote_setting_checkbox_text) {
            // Tapping the box flips the item's boolean LiveData, and a null value is left
            // unchanged. Tapping the label goes through the holder's child click route instead.
            final CheckboxItem checkboxItem = (CheckboxItem) item;
            helper.addOnClickListener(((LayoutRemoteItemCheckboxTextBinding) binding).labelText.getId());
            ((LayoutRemoteItemCheckboxTextBinding) binding).checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkboxItem.getLabelValue().getValue() != null) {
                        checkboxItem.getLabelValue().setValue(!checkboxItem.getLabelValue().getValue());
                    }
                }
            });
            TextView textView = ((LayoutRemoteItemCheckboxTextBinding) binding).labelText;
            String labelText = checkboxItem.getLabelText();
            // The agreement text is compiled as a regular expression and searched in the label, so
            // any regex syntax inside that string is treated as pattern, not literal text.
            String matchString = StringHelper.getStringByResId(R.string.IDS_SETTINGS_AI_SETUP_AGREEMENT_2);
            SpannableString spannableString = new SpannableString(labelText);
            Pattern pattern = Pattern.compile(matchString);
            Matcher matcher = pattern.matcher(labelText);
            // Each match gets its own clickable span. If the label is "read X and X" and the
            // pattern is "X", two spans are added. The text and movement method are set only when
            // at least one match exists; with none, the label keeps its bound text.
            while (matcher.find()) {
                spannableString.setSpan(new ClickableTextSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The listener is read when the span is tapped, not when it is built, so
                        // one set after binding still gets the tap; while it is null, a tap does
                        // nothing.
                        if (clickTextListener != null) {
                            clickTextListener.onItemChildClickTextClick(((LayoutRemoteItemCheckboxTextBinding) binding).labelText);
                        }
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else if (helper.getItemViewType() == R.id.remote_setting_record_channel) {
            RecyclerView recordRv = helper.getView(R.id.rv_rec_channel);
            // A recycled row keeps its layout manager and decoration, so both are created only on
            // the first bind of that view.
            if (recordRv.getLayoutManager() == null) {
                // Columns are screen width divided by a 46-unit cell converted by SizeUtils.dp2px. A
                // 1080-wide screen with cells converting to 138 gives 7 columns. A count of 0 is
                // raised to 1 for the layout manager, but the divider decoration still receives
                // the raw count.
                int count = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(46.0F);
                recordRv.setLayoutManager(new GridLayoutManager(mContext, Math.max(count, 1)));
                if (recordRv.getItemDecorationCount() <= 0) {
                    recordRv.addItemDecoration(new GridDividerDecoration(10, count));
                }
            }
            final RecordChannelItem recordChannelItem = (RecordChannelItem) item;
            // The nested adapter is created once per view and afterwards gets the new item's list
            // through setNewData. That list is the very object held in the item's LiveData, which
            // the click handler below changes in place.
            RecordChannelAdapter adapter = (RecordChannelAdapter) recordRv.getAdapter();
            if (adapter == null) {
                adapter = new RecordChannelAdapter((List) recordChannelItem.getLabelValue().getValue());
                recordRv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData((List) recordChannelItem.getLabelValue().getValue());
            }
            // The listener is replaced on every bind so that it captures the item now shown in
            // this row.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<RecordChannel> channelItemList = recordChannelItem.getLabelValue().getValue();
                    // position 0 is the "all channels" entry
                    if (position != 0) {
                        // After flipping one channel, entry 0 is recomputed from entries 1 onward.
                        // With [all, 1, 2] where 1 is selected, tapping 2 selects it and then sets
                        // all to true; tapping 1 again clears 1 and all.
                        RecordChannel channelItem = channelItemList.get(position);
                        channelItem.setSelected(!channelItem.isSelected());
                        boolean allSelected = true;
                        for (int i = 1; i < channelItemList.size(); i++) {
                            if (!channelItemList.get(i).isSelected()) {
                                allSelected = false;
                                break;
                            }
                        }
                        channelItemList.get(0).setSelected(allSelected);
                    } else {
                        // Tapping entry 0 sets every entry, including itself, to the opposite of
                        // entry 0's old state; when all was true, every channel ends up cleared.
                        boolean selected = channelItemList.get(0).isSelected();
                        for (RecordChannel recordChannel : channelItemList) {
                            recordChannel.setSelected(!selected);
                        }
                    }
                    // The same list is set back so that LiveData observers hear about the change,
                    // even though the list was changed in place.
                    recordChannelItem.getLabelValue().setValue(channelItemList);
                    List<String> allChannelKey = recordChannelItem.getAllChannelKey();
                    if (allChannelKey != null) {
                        List<String> selectChannelKey = new ArrayList<>();
                        for (int i = 1; i < channelItemList.size(); i++) {
                            if (channelItemList.get(i).isSelected()) {
                                // Each selected channel's name is parsed as a 1-based index into
                                // allChannelKey, so name "3" takes allChannelKey.get(2). Names
                                // must be numeric and within the key list's size for this lookup
                                // to work.
                                selectChannelKey.add(allChannelKey.get(Integer.parseInt(channelItemList.get(i).getName()) - 1));
                            }
                        }
                        recordChannelItem.setSelectChannelKey(selectChannelKey);
                    }
                    // This adapter is the click callback's parameter, the nested channel adapter,
                    // so only the channel grid redraws.
                    adapter.notifyDataSetChanged();
                }
            });
        } else if (helper.getItemViewType() == R.id.remote_setting_date_time_text_item) {
            helper.addOnClickListener(((LayoutRemoteItemDateTimeTextBinding) binding).dateText.getId());
            helper.addOnClickListener(((LayoutRemoteItemDateTimeTextBinding) binding).timeText.getId());
        } else if (helper.getItemViewType() == R.id.remote_setting_button_text_item) {
            helper.addOnClickListener(((LayoutRemoteItemButtonTextBinding) binding).labelButton.getId());
        } else if (helper.getItemViewType() == R.id.remote_setting_rv_check_text_item) {
            RecyclerView policyRv = helper.getView(R.id.rv_check);
            if (policyRv.getLayoutManager() == null) {
                // A single column makes the check list a vertical list that still uses a grid
                // manager.
                policyRv.setLayoutManager(new GridLayoutManager(mContext, 1));
            }
            RvCheckTextItem rvCheckTextItem = (RvCheckTextItem) item;
            PolicyItemAdapter adapter = (PolicyItemAdapter) policyRv.getAdapter();
            if (adapter == null) {
                // The nested adapter receives the lifecycle owner as well, which may be null.
                adapter = new PolicyItemAdapter((List) rvCheckTextItem.getLabelValue().getValue(), lifecycleOwner);
                policyRv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData((List) rvCheckTextItem.getLabelValue().getValue());
            }
            // Tapping an unchecked entry checks it and clears all others. Tapping a checked entry
            // first sets it to false and then back to true, so it stays checked. With [false,
            // true, false], tapping 0 gives [true, false, false].
            adapter.setOnItemChildClickListener((adapters, view, position) -> {
                List<CheckItem> checkItems = rvCheckTextItem.getLabelValue().getValue();
                if (checkItems != null) {
                    CheckItem checkItem = checkItems.get(position);
                    boolean checked = checkItem.getLabelValue().getValue();

                    if (checkItem.getLabelValue().getValue() != null) {
                        checkItem.getLabelValue().setValue(!checked);
                    }
                    if (!checked) {
                        for (int i = 0; i < checkItems.size(); i++) {
                            if (i != position) {
                                checkItems.get(i).getLabelValue().setValue(false);
                            }
                        }
                    } else {
                        checkItem.getLabelValue().setValue(true);
                    }
                }
            });
        } else if (helper.getItemViewType() == R.id.remote_setting_user_password) {
            ((LayoutRemoteItemPasswordBinding) binding).passwordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Any editor action moves focus to the next focusable view below. Returning
                    // true marks the action as handled, so the keyboard's default action does not
                    // run.
                    View view = v.focusSearch(View.FOCUS_DOWN);
                    if (view != null) {
                        view.requestFocus(View.FOCUS_DOWN);
                    }
                    return true;
                }
            });
        } else if (helper.getItemViewType() == R.id.remote_setting_edit_item) {
            EditItem editItem = (EditItem) item;
            EditText editText = helper.getView(R.id.first_et);
            // Filters are applied only when the item supplies some, which matches the rule used
            // for the tips row.
            if (editText != null && editItem.getFilters() != null) {
                editText.setFilters(editItem.getFilters());
            }
        } else if (helper.getItemViewType() == R.id.remote_setting_user_default_password_tip) {
            final UserPasswordNotNullTipItem userPasswordItem = (UserPasswordNotNullTipItem) item;
            final PasswordView passwordView = helper.getView(R.id.password_view);
            // While the item uses the default password, the view is filled with a fixed
            // placeholder text and then set hidden, set up and redrawn.
            if (userPasswordItem.isUseDefaultPassword()) {
                passwordView.setText("defaultPassword1");
            }
            passwordView.setVisible(false);
            passwordView.setup();
            passwordView.invalidate();
            passwordView.setPasswordViewChangeListener(new PasswordView.PasswordViewChangeListener() {
                @Override
                public void onEyeVisibleChangeListener() {
                    // While the default is in use, turning the eye to visible shows empty text and
                    // hiding it again restores the placeholder, so the placeholder is never shown
                    // in plain form.
                    boolean visible = passwordView.isVisible();
                    if (userPasswordItem.isUseDefaultPassword()) {
                        passwordView.setText(visible ? "" : "defaultPassword1");
                    }
                }
            });
            passwordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The first focus change, gained or lost, while the default is in use clears
                    // the text, sets regex type 8 and turns the default off, so this runs at most
                    // once per item.
                    if (userPasswordItem.isUseDefaultPassword()) {
                        passwordView.setText("");
                        userPasswordItem.setRegexType(8);
                        userPasswordItem.setUseDefaultPassword(false);
                    }
                }
            });
        } else if (helper.getItemViewType() == R.id.remote_setting_edit_time_item) {
            final EditTimeItem editTimeItem = (EditTimeItem) item;
            final EditText editHourText = helper.getView(R.id.et_hour);
            final EditText editMinuteText = helper.getView(R.id.et_minute);

            // keeps the hour field at two digits within 00-23
            TextWatcher hourWatcher = new TextWatcher() {
                // oldText holds the field's text just before each edit, so a three-character
                // result is rewritten only when the edit actually changed the text.
                private String oldText = "";
                private String newText = "";
                private int firstPlace = 0;
                private int secondPlace = 0;
                private int thirdPlace = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    oldText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    newText = s.toString();
                    // A third digit typed into a full field is folded back to two digits. "017"
                    // becomes "17" and "023" becomes "23", while "024", "057" and "123" all become
                    // "23". Each character must be a digit for parseInt to succeed.
                    if (newText.length() == 3 && !oldText.equals(newText)) {
                        firstPlace = Integer.parseInt(newText.substring(0, 1));
                        secondPlace = Integer.parseInt(newText.substring(1, 2));
                        thirdPlace = Integer.parseInt(newText.substring(2, 3));
                        if (firstPlace == 0) {
                            if (secondPlace == 0 || secondPlace == 1) {
                                editHourText.setText((String.valueOf(secondPlace) + String.valueOf(thirdPlace)));
                            } else if (secondPlace == 2 && thirdPlace <= 3) {
                                editHourText.setText((String.valueOf(secondPlace) + String.valueOf(thirdPlace)));
                            } else {
                                editHourText.setText("23");
                            }
                        } else {
                            editHourText.setText("23");
                        }
                    } else if (newText.length() == 1) {
                        // setText here fires this watcher again, but the new text is two
                        // characters long, so neither branch runs a second time.
                        editHourText.setText("00");
                    }
                    // The cursor is placed at the end of the text, which is also valid when the
                    // field is cleared to empty, since neither branch rewrites a zero-length
                    // value.
                    editHourText.setSelection(editHourText.length());
                    // Every edit, including one that clears the field, is written to the item's
                    // hour LiveData, using the text as it stands after any rewrite above.
                    editTimeItem.getEditHourValue().setValue((String.valueOf(editHourText.getText())));
                }
            };
            // The previous bind's watcher is removed before the new one is added. Otherwise a
            // recycled field would still carry an old watcher that writes into the item it showed
            // before.
            Object oldHourWatcher = editHourText.getTag(R.id.et_hour);
            if (oldHourWatcher instanceof TextWatcher) {
                editHourText.removeTextChangedListener((TextWatcher) oldHourWatcher);
            }
            editHourText.addTextChangedListener(hourWatcher);
            editHourText.setTag(R.id.et_hour, hourWatcher);

            // keeps the minute field at two digits within 00-59
            TextWatcher minuteWatcher = new TextWatcher() {
                private String oldText = "";
                private String newText = "";
                private int firstPlace = 0;
                private int secondPlace = 0;
                private int thirdPlace = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    oldText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    newText = s.toString();
                    // As with the hour, only a changed three-character text is rewritten. "057"
                    // becomes "57", while "067" and "159" become "59".
                    if (newText.length() == 3 && !oldText.equals(newText)) {
                        firstPlace = Integer.parseInt(newText.substring(0, 1));
                        secondPlace = Integer.parseInt(newText.substring(1, 2));
                        thirdPlace = Integer.parseInt(newText.substring(2, 3));
                        if (firstPlace == 0){
                            // The lower bound always holds for a single digit, so only second
                            // digits 6 to 9 fall through to "59".
                            if (secondPlace >= 0 && secondPlace < 6) {
                                editMinuteText.setText((String.valueOf(secondPlace) + String.valueOf(thirdPlace)));
                            } else {
                                editMinuteText.setText("59");
                            }
                        } else {
                            editMinuteText.setText("59");
                        }
                    } else if (newText.length() == 1) {
                        // A one-character result resets the field to "00", and that rewrite is two
                        // characters long, so it does not trigger this branch again.
                        editMinuteText.setText("00");
                    }
                    editMinuteText.setSelection(editMinuteText.length());
                    // The minute LiveData receives the field text after any rewrite, empty text
                    // included.
                    editTimeItem.getEditMinuteValue().setValue((String.valueOf(editMinuteText.getText())));
                }
            };
            // As for the hour field, the watcher stored in the tag is swapped so each minute field
            // keeps exactly one watcher, tied to the current item.
            Object oldMinuteWatcher = editMinuteText.getTag(R.id.et_minute);
            if (oldMinuteWatcher instanceof TextWatcher) {
                editMinuteText.removeTextChangedListener((TextWatcher) oldMinuteWatcher);
            }
            editMinuteText.addTextChangedListener(minuteWatcher);
            editMinuteText.setTag(R.id.et_minute, minuteWatcher);
        }
    }

    /**
     * The listener is stored only here and read when a checkbox label span is tapped, so it may be
     * set before or after rows are bound.
     */
    public void setOnClickTextClickListener(TextClickListener listener) {
        this.clickTextListener = listener;
    }

    private TextClickListener clickTextListener;

    /**
     * Receives the checkbox row's label TextView whose agreement span was tapped.
     */
    public interface TextClickListener {
        void onItemChildClickTextClick(View view);
    }

    /**
     * Characters accepted by numeric tips fields: decimal digits and the dot.
     */
    private static final String digits = "0123456789.";
}
