package com.ralbenix.lotteryresult.model;

/**
 * A row of the settings screen: a separator, a check row or a text row. The type values are the
 * ones of SettingsFragment.SettingsListAdapter: 0 text, 1 check, 2 separator.
 */
public class SettingItem {

    private static final int TYPE_CHECK = 1;

    private static final int TYPE_SEPARATOR = 2;

    private final String title;

    private String subTitle;

    private boolean checked;

    private final int type;

    /**
     * A separator with the given title.
     */
    public SettingItem(String title) {
        this.title = title;
        // A separator has no subtitle and is never checked.
        this.type = TYPE_SEPARATOR;
    }

    /**
     * A check row.
     */
    public SettingItem(String title, String subTitle, boolean checked) {
        this.title = title;
        this.subTitle = subTitle;
        this.checked = checked;
        this.type = TYPE_CHECK;
    }

    /**
     * Takes any type value, e.g. 0 for a text row; checked stays false.
     */
    public SettingItem(String title, String subTitle, int type) {
        this.title = title;
        this.subTitle = subTitle;
        // The type is fixed at construction; only subtitle and checked change later.
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
