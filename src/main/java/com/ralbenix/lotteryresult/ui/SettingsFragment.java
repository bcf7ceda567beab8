/*
 * Shows the notification settings as a list, with one checkbox row per switch and a text row that
 * opens the system ringtone picker, and writes the choices back to the default SharedPreferences
 * when the screen pauses. onAttach fetches the preferences, then onActivityCreated loads the
 * ringtone URI and builds the adapter. While building the rows, createAdapter records which
 * preference key each list position belongs to. onPause walks that position-to-key map and reads
 * each row's current state from the adapter. The first checkbox is a master switch: while it is
 * off, the adapter greys out every other row and disables it.
 */
package com.ralbenix.lotteryresult.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbenix.lotteryresult.R;
import com.ralbenix.lotteryresult.model.SettingItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SettingsFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Passed to startActivityForResult so that onActivityResult can tell the picker's reply apart
     * from other results.
     */
    private static final int REQUEST_CODE_PICK_RINGTONE = 45;
    /**
     * Preference keys that line up with the title and subtitle arrays: index 0 is the master
     * switch, and onActivityCreated reads the ringtone value from index 3.
     */
    String[] mKeyPrefsNotifications;
    SharedPreferences mPreferences;
    @BindView(R.id.listSettings)
    ListView mListView;
    SettingsListAdapter mAdapter;
    /**
     * List position to preference key, for rows that hold a preference. Separators are never
     * added. With a separator at 0, the master switch at 1 maps to key 0 and the loop's row i sits
     * at position i + 1.
     */
    private SparseArray<String> mKeyPrefs = new SparseArray<>();
    /**
     * Null here means no sound was chosen; onPause saves that as an empty string.
     */
    private Uri mRingtoneUri;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((MainActivity)activity).mTitle = getString(R.string.action_settings);
        // Must be set before onActivityCreated, which reads preferences both here and through
        // createAdapter.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mKeyPrefsNotifications = getResources().getStringArray(R.array.keys_pref_notification_settings);
        // Three cases: a missing key falls back to the default notification sound, a stored empty
        // string becomes null (no sound), and any other value is parsed as a URI.
        if (!mPreferences.contains(mKeyPrefsNotifications[3])) {
            mRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        } else {

            String ringtone = mPreferences.getString(mKeyPrefsNotifications[3], "");
            if (ringtone.isEmpty()) {
                mRingtoneUri = null;
            } else {
                mRingtoneUri = Uri.parse(ringtone);
            }

        }

        // Keeps the existing adapter when the view is recreated, so unsaved checkbox states held
        // in its items survive.
        if (mAdapter == null) {
            mAdapter = createAdapter();
        }
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        SharedPreferences.Editor editor = mPreferences.edit();
        // Positions come from mKeyPrefs, so separator rows are never visited.
        for (int i = 0; i < mKeyPrefs.size(); ++i) {

            int position = mKeyPrefs.keyAt(i);
            SettingItem item = mAdapter.mData.get(position);

            if (item.getType() == SettingsListAdapter.TYPE_ITEM_CHECK) {

                editor.putBoolean(mKeyPrefs.get(position), item.isChecked());

            } else if (item.getType() == SettingsListAdapter.TYPE_ITEM_TEXT) {

                // Saving null as "" lets the next onActivityCreated tell "no sound chosen" apart
                // from "never set", which falls back to the default sound.
                editor.putString(mKeyPrefs.get(position), mRingtoneUri == null ? "" : mRingtoneUri.toString());

            }
        }
        // commit writes synchronously, so the values are stored before onPause returns.
        editor.commit();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        SettingItem item = mAdapter.getItem(position);
        if (item.getType() == SettingsListAdapter.TYPE_ITEM_CHECK) {

            // Toggles through the checkbox so that its change listener, set in bindView, updates
            // the item and handles the master switch. This relies on the row's tag being the
            // ViewHolder set in getView.
            SettingsListAdapter.ViewHolder holder = (SettingsListAdapter.ViewHolder) view.getTag();
            holder.checkBox.setChecked(!holder.checkBox.isChecked());

        } else if (item.getType() == SettingsListAdapter.TYPE_ITEM_TEXT) {

            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            // Pre-selects the current choice in the picker; a null URI means no sound is currently
            // chosen.
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, mRingtoneUri);
            startActivityForResult(intent, REQUEST_CODE_PICK_RINGTONE);

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves mRingtoneUri unchanged. An accepted one replaces it, and a
        // null picked URI is later saved as "".
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_RINGTONE) {

            mRingtoneUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

        }
    }

    /**
     * The rows are one separator, the master switch, checkbox rows for indices 1 to n-2, then a
     * text row for the last index. Each non-separator row's position is registered in mKeyPrefs.
     */
    private SettingsListAdapter createAdapter() {

        SettingsListAdapter adapter = new SettingsListAdapter(getActivity());
        adapter.addSeparator(getString(R.string.notification_settings));

        String[] titles = getResources().getStringArray(R.array.title_notification_settings);
        String[] subTitles = getResources().getStringArray(R.array.subtitle_notification_settings);
        int numberOfSettings = titles.length;
        boolean isChecked;

        // Missing switches default to on.
        isChecked = mPreferences.getBoolean(mKeyPrefsNotifications[0], true);
        SettingItem item;
        // When the master switch is off, its subtitle is replaced with the inactive text and the
        // adapter is flagged, so the other rows render disabled.
        if (isChecked) {
            item = new SettingItem(titles[0], subTitles[0], isChecked);
            adapter.setNotificationInactive(false);
        } else {
            item = new SettingItem(titles[0], getString(R.string.subtitle_inactive), isChecked);
            adapter.setNotificationInactive(true);
        }
        adapter.addItem(item);
        // getCount() - 1 is the index of the item just added, here 1 because the separator
        // occupies 0.
        mKeyPrefs.put(adapter.getCount() - 1, mKeyPrefsNotifications[0]);
        // With 4 titles, indices 1 and 2 become checkboxes at positions 2 and 3, and index 3 is
        // left for the ringtone row at position 4.
        for (int i = 1; i < numberOfSettings - 1; i++) {

            isChecked = mPreferences.getBoolean(mKeyPrefsNotifications[i], true);
            adapter.addItem(new SettingItem(titles[i], subTitles[i], isChecked));
            mKeyPrefs.put(adapter.getCount() - 1, mKeyPrefsNotifications[i]);

        }

        // Built with the text row type instead of a checked state, so the row opens the picker and
        // onPause saves the URI string for it.
        adapter.addItem(new SettingItem(titles[numberOfSettings - 1], subTitles[numberOfSettings - 1], SettingsListAdapter.TYPE_ITEM_TEXT));
        mKeyPrefs.put(adapter.getCount() - 1, mKeyPrefsNotifications[numberOfSettings - 1]);

        return adapter;

    }

    /**
     * Mixes three row types; the type values 0..2 double as view types and must stay below
     * getViewTypeCount().
     */
    protected static class SettingsListAdapter extends BaseAdapter {

        public static final int TYPE_ITEM_CHECK = 1;
        public static final int TYPE_ITEM_TEXT = 0;
        public static final int TYPE_SEPARATOR = 2;
        private Context mContext;
        /**
         * Backing rows; a list position is also the item's index here and its item id.
         */
        private List<SettingItem> mData = new ArrayList<>();
        private LayoutInflater mInflater;
        /**
         * Separator positions and titles; only getSeparatorCount reads it.
         */
        private SparseArray<String> mSeparator = new SparseArray<>();
        /**
         * True while the master switch is off. Set from createAdapter and by the master checkbox
         * listener, it is read by isEnabled and bindView.
         */
        private boolean mNotificationInactive = false;
        private int colorDarkGray;
        private int colorBlack;

        public SettingsListAdapter(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(context);
            // Colors are resolved once, so bindView can use plain ints for greyed and normal
            // titles.
            colorDarkGray = context.getResources().getColor(android.R.color.darker_gray);
            colorBlack = context.getResources().getColor(android.R.color.black);
        }

        /**
         * A separator is a SettingItem built from its title alone, and its position is recorded in
         * mSeparator.
         */
        public void addSeparator(String item) {
            this.mData.add(new SettingItem(item));
            mSeparator.put(this.mData.size() - 1, item);
        }

        public void addItem(SettingItem item) {
            mData.add(item);
        }

        public void addItems(Collection<SettingItem> items) {
            mData.addAll(items);
        }

        public int getSeparatorCount() {
            return mSeparator.size();
        }

        public void setNotificationInactive(boolean notificationInactive) {
            this.mNotificationInactive = notificationInactive;
        }

        public void notifyDataSetChanged(List<SettingItem> data) {
            // The given list replaces the rows as-is and is then drawn; mSeparator is not touched.
            this.mData = data;
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The item's type is also the view type, which keeps recycled views matched to their
            // row layout.
            return mData.get(position).getType();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because separators, and the rows disabled while notifications are off, must
            // not be clickable.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // While notifications are off, only the master switch at position 1 stays enabled
            if (mNotificationInactive) {
                // Position 1 is where createAdapter places the master switch, after the single
                // separator.
                return position == 1;
            } else {
                return getItemViewType(position) != SettingsListAdapter.TYPE_SEPARATOR;
            }
        }

        @Override
        public int getCount() {

            return mData.size();
        }

        @Override
        public SettingItem getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            int type = getItemViewType(position);
            ViewHolder holder = null;
            SeparatorViewHolder sholder = null;
            // Fresh views are inflated per type and tagged with their holder. Because there are
            // several view types, a recycled convertView always carries the holder class for this
            // type.
            if (convertView == null) {
                if (type == TYPE_ITEM_TEXT) {
                    convertView = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else if (type == TYPE_ITEM_CHECK) {
                    convertView = mInflater.inflate(R.layout.list_item_2_check, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else if (type == TYPE_SEPARATOR) {
                    convertView = mInflater.inflate(R.layout.list_section_settings, parent, false);
                    sholder = new SeparatorViewHolder(convertView);
                    convertView.setTag(sholder);
                }
            } else {
                if (type == TYPE_ITEM_CHECK || type == TYPE_ITEM_TEXT) {
                    holder = (ViewHolder) convertView.getTag();
                } else if (type == TYPE_SEPARATOR) {
                    sholder = (SeparatorViewHolder) convertView.getTag();
                }
            }
            // Exactly one of holder and sholder is non-null, matching type.
            bindView(type, position, holder, sholder);
            return convertView;
        }

        private void bindView(int type, int position, ViewHolder holder, SeparatorViewHolder sholder) {
            final SettingItem item = mData.get(position);
            if (type == TYPE_ITEM_TEXT) {
                holder.titleTextView.setText(item.getTitle());
                holder.subTitleTextView.setText(item.getSubTitle());
                if (mNotificationInactive) {

                    holder.titleTextView.setTextColor(colorDarkGray);

                } else {

                    holder.titleTextView.setTextColor(colorBlack);

                }

            } else if (type == TYPE_ITEM_CHECK) {

                holder.titleTextView.setText(item.getTitle());
                holder.subTitleTextView.setText(item.getSubTitle());
                // The listener is replaced before setChecked below, so a recycled checkbox
                // changing state writes into this row's item rather than the previous one.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setChecked(isChecked);
                        // Only the master switch restores or replaces its subtitle, flips the
                        // inactive flag and redraws every row, so the others grey out or
                        // re-enable.
                        if (position == 1) {
                            if (isChecked) {
                                // Index 0 of the subtitle array is the master switch's normal
                                // subtitle, as in createAdapter.
                                item.setSubTitle(mContext.getResources().getStringArray(R.array.subtitle_notification_settings)[0]);
                                mNotificationInactive = false;
                            } else {
                                item.setSubTitle(mContext.getString(R.string.subtitle_inactive));
                                mNotificationInactive = true;
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
                holder.checkBox.setChecked(item.isChecked());

                // While inactive, only position 1 keeps an enabled checkbox and a black title;
                // every other checkbox row is disabled and greyed.
                if (mNotificationInactive) {
                    if (position == 1) {
                        holder.checkBox.setEnabled(true);
                        holder.titleTextView.setTextColor(colorBlack);
                    } else {
                        holder.checkBox.setEnabled(false);
                        holder.titleTextView.setTextColor(colorDarkGray);
                    }
                } else {
                    holder.checkBox.setEnabled(true);
                    holder.titleTextView.setTextColor(colorBlack);
                }
            } else {

                sholder.separatorTextView.setText(item.getTitle());

            }
        }

        @Override
        public int getViewTypeCount() {
            // Three view types, matching the type values 0 to 2.
            return 3;
        }

        /**
         * Shared by text and checkbox rows; checkBox stays null for text rows.
         */
        class ViewHolder {

            @Nullable
            @BindView(android.R.id.checkbox)
            CheckBox checkBox;
            @BindView(android.R.id.text1)
            TextView titleTextView;
            @BindView(android.R.id.text2)
            TextView subTitleTextView;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class SeparatorViewHolder {

            @BindView(R.id.textSeparator)
            TextView separatorTextView;

            public SeparatorViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }


    }
}
